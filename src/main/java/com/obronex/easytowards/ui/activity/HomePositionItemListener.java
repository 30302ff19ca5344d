/*
 * Opens JobdetailsActivity for the tapped row, passing that row's id as the "jid" extra.
 */
package com.obronex.easytowards.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class HomePositionItemListener implements AdapterView.OnItemClickListener {

    private final HomeActivity activity;

    HomePositionItemListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes activity.positions directly, so that list must match what the
        // adapter shows.
        activity.startActivity(new Intent(activity, JobdetailsActivity.class).putExtra("jid", activity.positions.get(position).getId()));
    }
}
