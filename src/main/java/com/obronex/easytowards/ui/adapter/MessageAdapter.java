/*
 * Fills message rows from MessageBean entries with a headline, date, summary, unread dot and
 * selection checkbox. An edit-mode flag, set through setShowCheckbox, decides whether the
 * checkboxes are shown on each bind.
 */
package com.obronex.easytowards.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.obronex.easytowards.R;
import com.obronex.easytowards.base.BaseListAdapter;
import com.obronex.easytowards.base.ViewHolder;
import com.obronex.easytowards.model.MessageBean;

import java.util.List;

public class MessageAdapter extends BaseListAdapter {
	
	/**
	 * Reassigned on every bindView, so it only points at the holder bound most recently.
	 */
	private MessageHolder holder;
	/**
	 * Starts false, so checkboxes stay hidden until setShowCheckbox(true) is called.
	 */
	private boolean showCheckbox;

	public MessageAdapter(Context context, List<?> list) {
		super(context, list);
	}

	@Override
	protected View createItemView(View view, ViewGroup parent, LayoutInflater mInflater) {
		view = mInflater.inflate(R.layout.fragment_my_message, null);
		return view;
	}
	
	@Override
	protected ViewHolder createHolder(View view, int position) {
		MessageHolder holder = new MessageHolder();
		holder.checkBox = (CheckBox) view.findViewById(R.id.cb_data_select);
		holder.headline = (TextView) view.findViewById(R.id.tv_message_headline);
		holder.date = (TextView) view.findViewById(R.id.tv_message_date);
		holder.content = (TextView) view.findViewById(R.id.tv_message_content);
		holder.unreadDot = (ImageView) view.findViewById(R.id.message_circle);
		return holder;
	}

	@Override
	protected void bindView(ViewHolder hold, int position, View convertView) {
        holder = (MessageHolder) hold;
		MessageBean messageBean = (MessageBean) list.get(position);
		holder.headline.setText(messageBean.getTitle());
		holder.date.setText(messageBean.getAdd_time());
		holder.content.setText(messageBean.getSummary());
		// Only a status of "0" shows the unread dot. Any other value, including null, hides it.
		if("0".equals(messageBean.getStatus()))
			holder.unreadDot.setVisibility(View.VISIBLE);
		else
			holder.unreadDot.setVisibility(View.GONE);
		
		if(showCheckbox)
			holder.checkBox.setVisibility(View.VISIBLE);
		else
			holder.checkBox.setVisibility(View.GONE);
		
		// Set on every bind so that a recycled row takes its new item's check state instead of
		// keeping the previous one.
		holder.checkBox.setChecked(messageBean.isChecked());
	}
	
	/** 设置是否为编辑状态 */
	public void setShowCheckbox(boolean showCheckbox) {
		// Only rows bound after this call change. Rows already on screen keep their old checkbox
		// visibility until they are rebound.
		this.showCheckbox = showCheckbox;
	}
	
}
