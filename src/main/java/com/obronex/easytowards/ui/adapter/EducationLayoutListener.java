package com.obronex.easytowards.ui.adapter;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * After the row container's first layout, sets both of the adapter's side columns to the container
 * height times the number of degree records, halved, then unregisters itself so each registration
 * runs once. With a 120 px row and 3 records, the product 360 is divided using integer division,
 * giving 180 px.
 */
class EducationLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final EducationAdapter adapter;
    private final EducationHolder holder;

    EducationLayoutListener(EducationAdapter adapter, EducationHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onGlobalLayout() {
        // 两侧视图高度按列表项高度和条目数调整
        ViewGroup.LayoutParams layoutParams = adapter.leftColumn.getLayoutParams();
        layoutParams.height =  holder.container.getHeight()*adapter.degreeList.size()/2;
        adapter.leftColumn.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams2 = adapter.rightColumn.getLayoutParams();
        layoutParams2.height =  holder.container.getHeight()*adapter.degreeList.size()/2;
        adapter.rightColumn.setLayoutParams(layoutParams2);
        holder.container.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
