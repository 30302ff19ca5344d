/*
 * Pages a fixed list of prebuilt views in a ViewPager and uses each view itself as the page key.
 * instantiateItem adds the view at a position and returns it, isViewFromObject matches by
 * identity, and destroyItem removes that same view. The list therefore must not change while the
 * pager shows it.
 */
package com.obronex.easytowards.ui.adapter;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

public class ResumePagerAdapter extends PagerAdapter {
    private List<View> pages;

    public ResumePagerAdapter(List<View> pages) {
        this.pages = pages;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(pages.get(position));
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager)container).addView(pages.get(position));
        return pages.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Parcelable saveState(){
        // No state is saved, so the pager has nothing to restore when it is recreated.
        return null;
    }
}
