/*
 * Opens the company data screen for the signed-in user, passing the uid and status of the first
 * user record in the session.
 */
package com.obronex.easytowards.ui.activity;

import android.content.Intent;
import android.view.View;

import com.obronex.easytowards.UserSession;
import com.obronex.easytowards.model.LoginBean;

class HomeCompanyDataListener implements View.OnClickListener {

    private final HomeActivity activity;

    HomeCompanyDataListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LoginBean user = UserSession.getUserInfo().getData().get(0);
        Intent intent = new Intent(activity, CompanyDataActivity.class);
        intent.putExtra("uid", user.getUid());
        intent.putExtra("status", user.getStatus());
        activity.startActivity(intent);
    }
}
