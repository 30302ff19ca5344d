/*
 * Hosts four resume tabs (received, favorites, download, job fair) in R.id.et_resume_fl, plus a
 * title bar toggle for batch mode. Radio clicks go to showTab, which hides each existing tab
 * fragment and shows or lazily adds the chosen one under a fixed tag, while currentTab records the
 * choice. Those tags let initDefaultTab find the same fragments again after a restore. The title
 * bar frame switches batch mode on the current tab's fragment, locks or unlocks all four radios
 * and posts an IntValue on the event bus.
 */
package com.obronex.easytowards.ui.resume;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.obronex.easytowards.R;
import com.obronex.easytowards.base.BaseFragment;
import com.obronex.easytowards.model.IntValue;
import com.obronex.easytowards.utils.EventBusPoster;

public class ResumeTabFragment extends BaseFragment implements
		View.OnClickListener {

	/**
	 * Holds the latest transaction; showTab begins a new one per call because a
	 * FragmentTransaction can be committed only once.
	 */
	private FragmentTransaction transaction;

	/**
	 * 接收简历
	 */
	private RadioButton receiveRadio;
	/**
	 * 收藏简历
	 */
	private RadioButton collectRadio;

	/**
	 * 招聘会简历
	 */
	private RadioButton jobfairRadio;
	/**
	 * 下载简历
	 */
	private RadioButton downloadRadio;

	/**
	 * Each tab fragment is created lazily by showTab or found by tag after a restore; null means
	 * that tab has not been added yet.
	 */
	private CollectResumeListFragment collectFragment;
	private DownloadResumeListFragment downloadFragment;
	private ReceiveResumeListFragment receiveFragment;
	private JobFairResumeFragment jobfairFragment;
	private TextView titleView;
	private ImageView rightIcon;
	private FrameLayout rightFrame;
	private TextView cancelView;
	/**
	 * true means batch mode is off, so the next title bar click enters it; false means the next
	 * click leaves it.
	 */
	private boolean editing=true;

	private void bindClickListeners() {
		receiveRadio.setOnClickListener(this);
		collectRadio.setOnClickListener(this);
		downloadRadio.setOnClickListener(this);
		jobfairRadio.setOnClickListener(this);
		rightFrame.setOnClickListener(this);
	}

	/**
	 * action 1 to 4 selects received, favorites, download or job fair; any other value commits
	 * nothing, so the hides queued by hideAllTabs are not applied.
	 */
	private void showTab(int action) {
		transaction = getFragmentManager().beginTransaction();
		// Hides and the following show or add share one transaction, so at most one tab fragment
		// is visible after the commit.
		hideAllTabs(transaction);
		switch (action) {
		case 1:
			if (receiveFragment != null) {
				transaction.show(receiveFragment).commit();
			} else {
				receiveFragment = new ReceiveResumeListFragment();
				// The tag must match the one initDefaultTab looks up, otherwise a restored
				// fragment would come back null and a second copy would be added here.
				transaction.add(R.id.et_resume_fl, receiveFragment, "receive").commit();
			}
			break;
		case 2:
			if (collectFragment != null) {
				transaction.show(collectFragment).commit();
			} else {
				collectFragment = new CollectResumeListFragment();
				transaction.add(R.id.et_resume_fl, collectFragment, "collect").commit();
			}
			break;
		case 3:
			if (downloadFragment != null) {
				transaction.show(downloadFragment).commit();
			} else {
				downloadFragment = new DownloadResumeListFragment();
				transaction.add(R.id.et_resume_fl, downloadFragment, "download").commit();
			}
			break;
		case 4:
			if (jobfairFragment != null) {
				transaction.show(jobfairFragment).commit();
			} else {
				jobfairFragment = new JobFairResumeFragment();
				transaction.add(R.id.et_resume_fl, jobfairFragment, "jobfair").commit();
			}
			break;
		}
	}

	/**
	 * On first creation only the received tab is added, via replace; after a restore the fragments
	 * already exist, so they are looked up by tag, and tabs never opened come back null.
	 */
	private void initDefaultTab(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			receiveFragment = new ReceiveResumeListFragment();
			getActivity().getSupportFragmentManager().beginTransaction()
					.replace(R.id.et_resume_fl, receiveFragment, "receive").commit();
		} else {
			receiveFragment = (ReceiveResumeListFragment) getFragmentManager().findFragmentByTag("receive");
			collectFragment = (CollectResumeListFragment) getFragmentManager().findFragmentByTag("collect");
			downloadFragment = (DownloadResumeListFragment) getFragmentManager().findFragmentByTag("download");
			jobfairFragment = (JobFairResumeFragment) getFragmentManager().findFragmentByTag("jobfair");
		}
	}

	private void hideAllTabs(FragmentTransaction transaction) {
		if (receiveFragment != null) {
			transaction.hide(receiveFragment);
		}

		if (collectFragment != null) {
			transaction.hide(collectFragment);
		}
		if (downloadFragment != null) {
			transaction.hide(downloadFragment);
		}

		if (jobfairFragment != null) {
			transaction.hide(jobfairFragment);
		}
	}

	private void findViews(View view) {
		titleView = (TextView) view.findViewById(R.id.titlebar_title);
		rightIcon = (ImageView) view.findViewById(R.id.titlebar_right);
		rightFrame = (FrameLayout) view.findViewById(R.id.titlebar_right_frame);
		cancelView = (TextView) view.findViewById(R.id.titlebar_right_cancle);
		titleView.setVisibility(View.VISIBLE);
		rightIcon.setVisibility(View.VISIBLE);
		titleView.setText("简历");
		receiveRadio = (RadioButton) view.findViewById(R.id.et_receive_resume);
		collectRadio = (RadioButton) view.findViewById(R.id.et_collect_resume);
		jobfairRadio=(RadioButton) view.findViewById(R.id.et_jobfair_resume);
		downloadRadio = (RadioButton) view.findViewById(R.id.et_download_resume);
	}

	/**
	 * 当前显示的tab;
	 */
	private int currentTab = 1;

	/**
	 * Radio clicks switch tabs and record currentTab; the title bar frame toggles batch mode for
	 * whichever tab currentTab names.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.et_receive_resume:
			showTab(1);
			currentTab = 1;
			break;
		case R.id.et_collect_resume:
			showTab(2);
			currentTab = 2;
			break;
		case R.id.et_download_resume:
			showTab(3);
			currentTab = 3;
			break;
		case R.id.et_jobfair_resume:
			showTab(4);
			currentTab = 4;
			break;

		case R.id.titlebar_right_frame:
			// Entering batch mode disables all four radios so the tab cannot change meanwhile,
			// turns on batch mode in the current tab's fragment and posts IntValue(2).
			if (editing) {
				rightIcon.setVisibility(View.GONE);
				cancelView.setVisibility(View.VISIBLE);
				editing = false;
				if (currentTab == 1) {
					collectRadio.setEnabled(false);
					receiveRadio.setEnabled(false);
					downloadRadio.setEnabled(false);
					jobfairRadio.setEnabled(false);
					receiveFragment.setBatchMode(true);
				}
				if (currentTab == 2) {
					receiveRadio.setEnabled(false);
					collectRadio.setEnabled(false);
					downloadRadio.setEnabled(false);
					jobfairRadio.setEnabled(false);
					collectFragment.setBatchMode(true);
				}
				if (currentTab == 3) {
					collectRadio.setEnabled(false);
					receiveRadio.setEnabled(false);
					downloadRadio.setEnabled(false);
					jobfairRadio.setEnabled(false);
					downloadFragment.setBatchMode(true);
				}
				if (currentTab == 4) {
					collectRadio.setEnabled(false);
					receiveRadio.setEnabled(false);
					downloadRadio.setEnabled(false);
					jobfairRadio.setEnabled(false);
					jobfairFragment.setBatchMode(true);
				}
				EventBusPoster.post(new IntValue(2));
			} else {
				// Leaving batch mode mirrors the branch above: radios enabled again, batch mode
				// off in the current tab's fragment, IntValue(1) posted.
				rightIcon.setVisibility(View.VISIBLE);
				cancelView.setVisibility(View.GONE);
				editing = true;

				if (currentTab == 1) {
					receiveRadio.setEnabled(true);
					collectRadio.setEnabled(true);
					downloadRadio.setEnabled(true);
					jobfairRadio.setEnabled(true);
					receiveFragment.setBatchMode(false);
				}
				if (currentTab == 2) {
					receiveRadio.setEnabled(true);
					collectRadio.setEnabled(true);
					downloadRadio.setEnabled(true);
					jobfairRadio.setEnabled(true);
					collectFragment.setBatchMode(false);
				}
				if (currentTab == 3) {
					collectRadio.setEnabled(true);
					receiveRadio.setEnabled(true);
					downloadRadio.setEnabled(true);
					jobfairRadio.setEnabled(true);
					downloadFragment.setBatchMode(false);
				}
				if (currentTab == 4) {
					collectRadio.setEnabled(true);
					receiveRadio.setEnabled(true);
					downloadRadio.setEnabled(true);
					jobfairRadio.setEnabled(true);
					jobfairFragment.setBatchMode(false);
				}
				EventBusPoster.post(new IntValue(1));
			}
			break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_resume, container, false);
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Each time this fragment becomes visible again it returns to the received tab, both in
		// the container and in the checked radio.
		if (!hidden) {
			showTab(1);
			currentTab = 1;
			receiveRadio.setChecked(true);
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		findViews(view);
		bindClickListeners();
		// findViews must fill the fields before bindClickListeners uses them; initDefaultTab uses
		// savedInstanceState to choose between creating and looking up tabs.
		initDefaultTab(savedInstanceState);
	}

}
