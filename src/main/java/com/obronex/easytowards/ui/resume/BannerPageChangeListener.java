package com.obronex.easytowards.ui.resume;

import android.support.v4.view.ViewPager;

import java.util.List;

class BannerPageChangeListener implements ViewPager.OnPageChangeListener {

    boolean userScrolling;
    final HomeFragment fragment;

    BannerPageChangeListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
        userScrolling = false;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The modulo maps the pager position onto the image list, so with 4 images position 5
        // highlights indicator 1. An empty list throws ArithmeticException here.
        fragment.highlightIndicator(position % ((List) fragment.imageData.getData()).size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            // At idle, landing on either end page jumps to the other end, but only while
            // userScrolling is false.
            case ViewPager.SCROLL_STATE_IDLE:     //No scroll

                //Idle on the last page: jump back to the first one
                if (fragment.viewPager.getCurrentItem() == fragment.viewPager.getAdapter().getCount() - 1 && !userScrolling) {
                    fragment.viewPager.setCurrentItem(0);

                    //Idle on the first page: jump to the last one
                } else if (fragment.viewPager.getCurrentItem() == 0 && !userScrolling) {
                    fragment.viewPager.setCurrentItem(fragment.viewPager.getAdapter().getCount() - 1);
                }
                break;

            // The user starts dragging
            case ViewPager.SCROLL_STATE_DRAGGING:
                userScrolling = false;
                break;

            // The pager is settling to its final position
            case ViewPager.SCROLL_STATE_SETTLING:
                // Set when settling and cleared when dragging starts. The idle jump depends on
                // this flag.
                userScrolling = true;
                break;
        }
    }
}
