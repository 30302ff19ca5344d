/*
 * Applies home-page data to HomeFragment's views on the handler's thread. Each message id selects
 * which part to redraw. Most cases read data the fragment already holds; the urgent-position case
 * instead takes its list from the message itself.
 */
package com.obronex.easytowards.ui.resume;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.obronex.easytowards.model.HomeStatisticsBean;
import com.obronex.easytowards.model.ShippingBean;
import com.obronex.easytowards.ui.adapter.HomeResumeAdapter;

import java.util.List;

// 首页数据返回后更新界面：1024 轮播图，1025 统计，1026 推荐简历，1028 急招职位
class HomeMessageHandler extends Handler {
    final HomeFragment fragment;

    HomeMessageHandler(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void handleMessage(Message msg) {
        // getActivity() returns null once the fragment is detached, and the update is then dropped
        // rather than touching its views.
        if (fragment.getActivity() == null) {
            return;
        }
        switch (msg.what) {
            case 1024:
                fragment.showBanners();
                break;
            case 1025:
                // Only the first statistics record is shown, and its three totals fill the three
                // counters.
                HomeStatisticsBean statistics = fragment.statisticsBean.getData().get(0);
                fragment.resumeTotalText.setText(statistics.getResume_total());
                fragment.favorTotalText.setText(statistics.getResume_favor_total());
                fragment.downloadTotalText.setText(statistics.getResume_download_total());
                break;
            case 1026:
                fragment.resumeGrid.setAdapter(new HomeResumeAdapter(fragment.getActivity(),
                        fragment.recommendBean.getData()));
                break;
            case 1028:
                // msg.obj must be a non-empty List of ShippingBean, and only its first item is
                // shown.
                ShippingBean shipping = ((List<ShippingBean>) msg.obj).get(0);
                fragment.shippingLayout.setVisibility(View.VISIBLE);
                fragment.shippingTitleText.setText(shipping.getTitle());
                fragment.shippingInfoText.setText(shipping.getJob_type() + "  " + shipping.getSalary());
                // For example, a resume_num of 3 and a resume_max of 10 display as 已收到简历 3/10 份.
                fragment.shippingCountText.setText("已收到简历 " + shipping.getResume_num() + "/" + shipping.getResume_max() + " 份");
                break;
        }
    }
}
