/*
 * Adapts a list of PositionBean items to rows that each show a title, status, salary line and
 * refresh time. The base adapter calls createItemView, createHolder and bindView for each row.
 */
package com.obronex.easytowards.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obronex.easytowards.R;
import com.obronex.easytowards.base.BaseListAdapter;
import com.obronex.easytowards.base.ViewHolder;
import com.obronex.easytowards.model.PositionBean;

import java.util.List;

public class ClaimPositionAdapter extends BaseListAdapter {

	public ClaimPositionAdapter(Context context, List<?> list) {
		super(context, list);
	}

	@Override
	protected View createItemView(View view, ViewGroup parent,
			LayoutInflater mInflater) {
		// Inflating with a null parent means the root layout params in the item XML are not
		// applied.
		view = mInflater.inflate(R.layout.activity_claim_position_item, null);
		return view;
	}

	@Override
	protected ViewHolder createHolder(View view, int position) {
		ClaimPositionHolder holder = new ClaimPositionHolder();
		holder.title = (TextView) view.findViewById(R.id.tv_position_title);
		holder.status = (TextView) view.findViewById(R.id.tv_position_status);
		holder.salary = (TextView) view.findViewById(R.id.tv_position_salary);
		holder.time = (TextView) view.findViewById(R.id.tv_position_time);
		return holder;
	}

	@Override
	protected void bindView(ViewHolder holder, int position, View convertView) {
		// Expects every list element to be a PositionBean. Any other type throws
		// ClassCastException here.
		PositionBean bean = (PositionBean) list.get(position);
		ClaimPositionHolder positionHolder = (ClaimPositionHolder) holder;
		positionHolder.title.setText(bean.getTitle());
		positionHolder.status.setText(bean.getStatus());
		// Builds work type, two spaces, then min-max. For example, type T with min 3000 and max
		// 5000 gives "T  3000-5000". A null part prints as "null".
		positionHolder.salary.setText(bean.getWork_type() + "  " + bean.getSalary_min() + "-" + bean.getSalary_max());
		positionHolder.time.setText("刷新时间：" + bean.getRefresh_time());
	}
	

}
