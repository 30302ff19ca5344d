/*
 * Title-bar click listener that routes taps on each side's frame or inner view to the owner's
 * listener for that side.
 */
package com.obronex.easytowards.base;

import android.view.View;

import com.obronex.easytowards.R;

class TitleBarClickDispatcher implements View.OnClickListener {

    final TitleBarActivity owner;

    TitleBarClickDispatcher(TitleBarActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.titlebar_left_frame:
            case R.id.titlebar_left:
                if(owner.leftClickListener != null) {
                    // Passes the frame rather than the tapped view, so a side's listener always
                    // receives the same view.
                    owner.leftClickListener.onClick(owner.leftFrame);
                }
                break;

            case R.id.titlebar_right_frame:
            case R.id.titlebar_right:
                if(owner.rightClickListener != null) {
                    owner.rightClickListener.onClick(owner.rightFrame);
                }
                break;

            // Other ids do nothing.
            default:
                break;
        }
    }
}
