/*
 * Fills home grid items from HomeRecommendBean entries, each showing a job name, a major and an
 * avatar. It shows at most ten entries. The avatar is loaded remotely when a usable head image
 * exists; otherwise a default drawable is chosen by sex.
 */
package com.obronex.easytowards.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.obronex.easytowards.R;
import com.obronex.easytowards.base.BaseListAdapter;
import com.obronex.easytowards.base.ViewHolder;
import com.obronex.easytowards.model.HomeRecommendBean;
import com.obronex.easytowards.utils.BaseRequest;

import java.util.List;

public class HomeResumeAdapter extends BaseListAdapter{

	private Context context ; 
	public HomeResumeAdapter(Context context, List<?> list) {
		super(context, list);
		this.context = context ;
	}

	@Override
	protected View createItemView(View view, ViewGroup parent, LayoutInflater mInflater) {
		 view = mInflater.inflate(R.layout.fragment_home_resume_gridview_item, null);
		 return view;
	}

	@Override
	protected ViewHolder createHolder(View view, int position) {
		HomeResumeHolder homeResumeHolder = new HomeResumeHolder();
		homeResumeHolder.position = (TextView) view.findViewById(R.id.tv_home_resume_position);
		homeResumeHolder.schoolMajor = (TextView) view.findViewById(R.id.tv_home_resume_school_major);
		homeResumeHolder.image = (ImageView) view.findViewById(R.id.home_resume_img);
		homeResumeHolder.matched = (TextView) view.findViewById(R.id.home_resume_matched) ;
		return homeResumeHolder;
	}

	@Override
	protected void bindView(ViewHolder holder, int position, View convertView) {
		HomeResumeHolder resumeHolder = (HomeResumeHolder) holder;
		//设置item高度
		convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));//设置item高度
		
		// Expects every list element to be a HomeRecommendBean. Any other type throws
		// ClassCastException.
		HomeRecommendBean bean = (HomeRecommendBean) list.get(position);
		
		resumeHolder.position.setText(bean.getJob_name());
		resumeHolder.schoolMajor.setText(bean.getMajor_name());
		// Null, empty and the literal text "(null)" all count as no image. Only other values go to
		// loadAvatar, which also receives the sex.
		if(bean.getHead_img() != null && !bean.getHead_img().equals("") && !bean.getHead_img().equals("(null)")){
			BaseRequest.loadAvatar(bean.getHead_img(), resumeHolder.image, bean.getSex());
		}
		else{
			// In the fallback, exactly "男" picks the boy default. Any other value, including null,
			// picks the girl default.
			if("男".equals(bean.getSex()))
		    	resumeHolder.image.setImageResource(R.drawable.et_default_boy);
		    else
		    	resumeHolder.image.setImageResource(R.drawable.et_default_girl);
		}
		
	}

	@Override
	public int getCount() {
		// Caps the grid at ten items: a list of 14 shows 10, and a list of 3 shows 3. bindView
		// therefore never sees a position above 9.
		return list.size()<10?list.size(): 10;
	}
}
