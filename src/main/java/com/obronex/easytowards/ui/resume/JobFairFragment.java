/*
 * Hosts two child pages switched by two radio buttons. The first button shows an
 * AllJobFairFragment and the second a JobFairListFragment. Each page is added to
 * R.id.fair_container under the tag all or mine the first time it is chosen, and only shown after
 * that. onViewCreated binds the views, loads the default page and then sets the listeners, in that
 * order. Each switch hides both pages in one transaction before showing the chosen one, and
 * becoming visible again resets to the first page.
 */
package com.obronex.easytowards.ui.resume;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.obronex.easytowards.R;

/**
 * 招聘会页面
 * 
 */
public class JobFairFragment extends Fragment implements OnClickListener{

	private TextView titleText;

	private RadioButton allRadio;
	private RadioButton mineRadio;
	private AllJobFairFragment allFairFragment;
	private JobFairListFragment myFairFragment;

	@Override
	public View onCreateView(final LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {	
		View view = inflater.inflate(R.layout.fragment_fair, container, false);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		findViews(view);// 绑定View
		initDefaultFragment(savedInstanceState);// 首次加载默认Fragment
		setListeners();// 为RadioButton绑定事件监听器
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden) {// 重新显示时切回全部
			showTab(1);
			allRadio.setChecked(true);
		}
	}	

	/**
	 * 设置监听
	 */
	private void setListeners() {
		allRadio.setOnClickListener(this);
		mineRadio.setOnClickListener(this);		
	}

	/**
	 * 设置要显示的fragment
	 * 
	 * @param tabId
	 */
	private void showTab(int tabId) {
		FragmentManager fm = getFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		// Hiding both pages first leaves only the chosen page visible once the transaction
		// commits.
		hideFragments(ft);
		// A tab id other than 1 or 2 commits nothing, so the hide calls stay in an uncommitted
		// transaction.
		switch (tabId) {
		case 1:
			// A null field means this fragment has not added the page yet, so it is created and
			// added under its tag.
			if (allFairFragment != null) {
				ft.show(allFairFragment).commit();
			} else {
				allFairFragment = new AllJobFairFragment();
				ft.add(R.id.fair_container, allFairFragment, "all").commit();
			}
			break;
		case 2:
			if (myFairFragment != null) {
				ft.show(myFairFragment).commit();
			} else {
				myFairFragment = new JobFairListFragment();
				ft.add(R.id.fair_container, myFairFragment, "mine").commit();
			}
			break;		
		}
	}

	/**
	 * 设置一进入时加载的fragment
	 * 
	 * @param savedInstanceState
	 */
	private void initDefaultFragment(Bundle savedInstanceState) {
		// On a first creation the default page is put in through the activity's fragment manager
		// with replace. After recreation both pages are looked up by tag, and either may come back
		// null if it was never added.
		if (savedInstanceState == null) {
			allFairFragment = new AllJobFairFragment();
			getActivity().getSupportFragmentManager().beginTransaction()
					.replace(R.id.fair_container, allFairFragment, "all").commit();
		} else {// 重建时取回恢复的fragment
			allFairFragment = (AllJobFairFragment) getFragmentManager().findFragmentByTag("all");
			myFairFragment = (JobFairListFragment) getFragmentManager().findFragmentByTag("mine");
		}
	}

	/**
	 * 隐藏fragment
	 * 
	 * @param ft
	 */
	private void hideFragments(FragmentTransaction ft) {
		if (allFairFragment != null) {
			ft.hide(allFairFragment);
		}
		if (myFairFragment != null) {
			ft.hide(myFairFragment);
		}		
	}

	private void findViews(View view) {
		titleText = (TextView)view.findViewById(R.id.titlebar_title);
		
		allRadio = (RadioButton) view.findViewById(R.id.job_fair__all);
		mineRadio = (RadioButton) view.findViewById(R.id.job_fair__mine);
	}

	@Override
	public void onClick(View v) {
		// Routes the clicked view's id to the matching tab: 1 for all, 2 for mine.
		switch (v.getId()) {
		case R.id.job_fair__all:// 全部
			showTab(1);
			break;
		case R.id.job_fair__mine:// 我参加的招聘会
			showTab(2);
			break;		
		}
	}
}
