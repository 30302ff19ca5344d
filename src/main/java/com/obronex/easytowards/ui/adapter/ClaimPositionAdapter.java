package com.obronex.easytowards.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obronex.easytowards.R;
import com.obronex.easytowards.base.BaseListAdapter;
import com.obronex.easytowards.base.ViewHolder;

import java.util.List;

public class ClaimPositionAdapter extends BaseListAdapter {

	public ClaimPositionAdapter(Context context, List<?> list) {
		super(context, list);
	}

	@Override
	protected View createItemView(View view, ViewGroup parent,
			LayoutInflater mInflater) {
		view = mInflater.inflate(R.layout.activity_claim_position_item, null);
		return view;
	}

	@Override
	protected ViewHolder createHolder(View view, int position) {
		return null;
	}

	@Override
	protected void bindView(ViewHolder holder, int position, View convertView) {
		
	}
	

}
