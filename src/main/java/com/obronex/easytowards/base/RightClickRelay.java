/*
 * Click listener that forwards every click, with the clicked view, to the owning title-bar
 * activity's right-click handler.
 */
package com.obronex.easytowards.base;

import android.view.View;

class RightClickRelay implements View.OnClickListener {

    final TitleBarActivity owner;

    RightClickRelay(TitleBarActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.onRightClick(v);
    }
}
