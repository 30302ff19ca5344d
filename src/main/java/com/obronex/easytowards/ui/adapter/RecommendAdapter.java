/*
 * Adapts a list of recommendation items through the three BaseListAdapter hooks. Each row is
 * inflated from fragment_resume_recommend. No holder is created and binding does nothing, so each
 * row shows the layout exactly as inflated.
 */
package com.obronex.easytowards.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obronex.easytowards.R;
import com.obronex.easytowards.base.BaseListAdapter;
import com.obronex.easytowards.base.ViewHolder;

import java.util.List;

public class RecommendAdapter extends BaseListAdapter {
    public RecommendAdapter(Context context, List<?> items) {
        super(context, items);
    }

    @Override
    protected View createItemView(View convertView, ViewGroup parent, LayoutInflater layoutInflater) {
        // The incoming convertView is ignored, so each call inflates a new view; with a null
        // parent, the list's layout params are not applied to the root.
        convertView = layoutInflater.inflate(R.layout.fragment_resume_recommend, null);
        return convertView;
    }

    @Override
    protected ViewHolder createHolder(View convertView, int position) {
        return null;
    }

    @Override
    protected void bindView(ViewHolder viewHolder, int position, View convertView) {

    }
}
