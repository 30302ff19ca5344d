/*
 * Handles a tap on one banner page. It logs an analytics event, finds the image bean at the stored
 * position in the fragment's banner data, and opens that bean's source URL in a web activity.
 */
package com.obronex.easytowards.ui.resume;

import android.content.Intent;
import android.view.View;

import com.obronex.easytowards.model.HomeImageBean;
import com.obronex.easytowards.ui.activity.HomeWebActivity;

import java.util.List;

class BannerClickListener implements android.view.View.OnClickListener {

    private int position;
    final HomeFragment fragment;

    public BannerClickListener(HomeFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        com.umeng.analytics.MobclickAgent.onEvent(fragment.getActivity(), "lunbotu");

        // The position must be a valid index into the fragment's data list, or get throws.
        String url = ((HomeImageBean) ((List) fragment.imageData.getData()).get(position)).getSource();
        // Empty and "(null)" sources open nothing.
        if (!"".equals(url) && !"(null)".equals(url) && url != null) {
            Intent intent = new Intent(fragment.getActivity(), HomeWebActivity.class);
            intent.putExtra("url", url);
            fragment.startActivity(intent);
        }
    }
}
