/*
 * Builds the home screen. onViewCreated binds views, then starts four requests (banner,
 * statistics, recommended resumes, urgent jobs), each through a helper that receives this
 * fragment. showBanners turns imageData into pager pages and indicator dots and schedules
 * BannerAutoScrollTask on mainHandler, and onDestroyView removes that task. Tapping "换一批" re-runs
 * requestRecommend, and grid taps open resume details by index into recommendBean.
 */
package com.obronex.easytowards.ui.resume;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obronex.easytowards.R;
import com.obronex.easytowards.UserSession;
import com.obronex.easytowards.base.BaseFragment;
import com.obronex.easytowards.model.Commonbean;
import com.obronex.easytowards.model.HomeImageBean;
import com.obronex.easytowards.model.HomeRecommendBean;
import com.obronex.easytowards.model.HomeStatisticsBean;
import com.obronex.easytowards.ui.activity.ResumeDetailsActivity;
import com.obronex.easytowards.ui.activity.ResumeRecdActivity;
import com.obronex.easytowards.ui.activity.ShippingResumeActivity;
import com.obronex.easytowards.ui.adapter.ResumePagerAdapter;
import com.obronex.easytowards.utils.BaseRequest;
import com.obronex.easytowards.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 首页：轮播图、统计、推荐简历（换一批）、急招职位
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

	/**
	 * Static and bound to the main looper, so it outlives any single fragment; onDestroyView must
	 * remove autoScrollTask from it.
	 */
	static Handler mainHandler = new Handler(Looper.getMainLooper());
	Runnable autoScrollTask = new BannerAutoScrollTask(this);
	Handler messageHandler = new HomeMessageHandler(this);

	ViewPager viewPager;
	private LinearLayout indicatorLayout;
	TextView resumeTotalText;
	TextView favorTotalText;
	TextView downloadTotalText;
	GridView resumeGrid;
	View otherBatchIcon;
	View shippingLayout;
	TextView shippingTitleText;
	TextView shippingInfoText;
	TextView shippingCountText;

	/**
	 * Parsed responses read by showBanners and onItemClick; they are null until assigned.
	 */
	Commonbean<List<HomeImageBean>> imageData;
	Commonbean<List<HomeStatisticsBean>> statisticsBean;
	Commonbean<List<HomeRecommendBean>> recommendBean;
	private String uid;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_home, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		viewPager = (ViewPager) view.findViewById(R.id.home_banner);
		indicatorLayout = (LinearLayout) view.findViewById(R.id.home_banner_indicator);
		resumeTotalText = (TextView) view.findViewById(R.id.tv_home_resume_total);
		favorTotalText = (TextView) view.findViewById(R.id.tv_home_favor_total);
		downloadTotalText = (TextView) view.findViewById(R.id.tv_home_download_total);
		resumeGrid = (GridView) view.findViewById(R.id.home_resume_grid);
		otherBatchIcon = view.findViewById(R.id.home_other_batch_icon);
		shippingLayout = view.findViewById(R.id.home_shipping);
		shippingTitleText = (TextView) view.findViewById(R.id.tv_home_shipping_title);
		shippingInfoText = (TextView) view.findViewById(R.id.tv_home_shipping_info);
		shippingCountText = (TextView) view.findViewById(R.id.tv_home_shipping_count);

		viewPager.setOnPageChangeListener(new BannerPageChangeListener(this));
		resumeGrid.setOnItemClickListener(this);
		view.findViewById(R.id.home_other_batch).setOnClickListener(this);
		view.findViewById(R.id.home_resume_more).setOnClickListener(this);
		shippingLayout.setOnClickListener(this);

		// Must be set before requestParams runs, since it supplies ent_user_id for all four
		// requests.
		uid = UserSession.getUserInfo().getData().get(0).getUid();
		new HomeBannerHandler(this, requestParams("ent_index_banner"), "HomeFragment");
		new HomeStatisticsHandler(this, requestParams("ent_index_statistics"));
		// The first load also goes through requestRecommend, so the refresh icon spins from the
		// start.
		requestRecommend();
		new HomeShippingHandler(this, requestParams("ent_job_emergent_view"));
	}

	@Override
	public void onDestroyView() {
		// Drops the pending banner scroll so the task does not run after the views are gone.
		mainHandler.removeCallbacks(autoScrollTask);
		super.onDestroyView();
	}

	private JSONObject requestParams(String type) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("token", "YOUR_API_TOKEN");
		map.put("type", type);
		map.put("ent_user_id", uid);
		return new JSONObject(map);
	}

	// 请求推荐简历，换一批图标转动到返回为止
	private void requestRecommend() {
		// One full turn about the icon's centre, pivot 0.5 of its own width and height, 800 ms per
		// turn and repeated without end; nothing in this class stops it.
		RotateAnimation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		animation.setDuration(800);
		animation.setRepeatCount(Animation.INFINITE);
		otherBatchIcon.startAnimation(animation);
		// A new helper is created on each call, so a second tap while one request is pending
		// starts another.
		new HomeRecommendHandler(this, requestParams("ent_index_recommend_list"));
	}

	// 轮播图及指示点，每2.5秒翻页
	void showBanners() {
		List<View> pages = new ArrayList<View>();
		indicatorLayout.removeAllViews();
		// Adds one page and one 8 dp dot with 3 dp side margins per image; an empty list gives an
		// empty pager and no dots.
		for (int i = 0; i < imageData.getData().size(); i++) {
			ImageView image = new ImageView(getActivity());
			image.setScaleType(ImageView.ScaleType.CENTER_CROP);
			BaseRequest.loadImage(imageData.getData().get(i).getImg(), image);
			image.setOnClickListener(new BannerClickListener(this, i));
			pages.add(image);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DisplayUtils.dpToPx(8), DisplayUtils.dpToPx(8));
			params.setMargins(DisplayUtils.dpToPx(3), 0, DisplayUtils.dpToPx(3), 0);
			View dot = new View(getActivity());
			dot.setBackgroundResource(R.drawable.home_banner_indicator);
			indicatorLayout.addView(dot, params);
		}
		viewPager.setAdapter(new ResumePagerAdapter(pages));
		highlightIndicator(0);
		// Removes any earlier post first, so repeated calls leave one scroll task scheduled, first
		// firing 2500 ms later.
		mainHandler.removeCallbacks(autoScrollTask);
		mainHandler.postDelayed(autoScrollTask, 2500L);
	}

	/**
	 * Selects only the dot at position; an out-of-range position leaves every dot deselected.
	 */
	void highlightIndicator(int position) {
		for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
			indicatorLayout.getChildAt(i).setSelected(i == position);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.home_other_batch:
			requestRecommend();
			break;
		case R.id.home_resume_more:
			startActivity(new Intent(getActivity(), ResumeRecdActivity.class));
			break;
		case R.id.home_shipping:
			startActivity(new Intent(getActivity(), ShippingResumeActivity.class));
			break;
		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(getActivity(), ResumeDetailsActivity.class);
		// Grid positions are used directly as indexes into recommendBean's data.
		intent.putExtra("rid", recommendBean.getData().get(position).getId());
		startActivity(intent);
	}
}
