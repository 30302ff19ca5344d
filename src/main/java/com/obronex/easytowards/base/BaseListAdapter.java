/*
 * Base list adapter built on the view-holder pattern: subclasses inflate an item view, build a
 * holder and bind data, and getView decides when each step runs. The item id is simply the
 * position.
 */
package com.obronex.easytowards.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 列表适配器基类：子类创建条目布局、持有者并绑定数据
 */
public abstract class BaseListAdapter extends BaseAdapter {
    public Context context;
    /**
     * Raw List so subclasses can cast items to their own type; getCount and getItem read it
     * directly, so it must not be null.
     */
    protected List list;

    public BaseListAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    protected abstract View createItemView(View convertView, ViewGroup parent, LayoutInflater layoutInflater);

    protected abstract ViewHolder createHolder(View convertView, int position);

    protected abstract void bindView(ViewHolder holder, int position, View convertView);

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and given a holder once; recycled rows reuse the holder stored in
        // the tag, so createHolder sees only the first position a row showed.
        if (convertView == null) {
            convertView = createItemView(convertView, parent, LayoutInflater.from(context));
            holder = createHolder(convertView, position);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Runs for new and recycled rows alike, so bindView must set every field the row shows.
        bindView(holder, position, convertView);
        return convertView;
    }
}
