/*
 * Click listener that forwards every click, with the clicked view, to the owning title-bar
 * activity's left-click handler.
 */
package com.obronex.easytowards.base;

import android.view.View;

class LeftClickRelay implements View.OnClickListener {

    final TitleBarActivity owner;

    LeftClickRelay(TitleBarActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.onLeftClick(v);
    }
}
