/*
 * Moves the fragment's banner pager forward one page at a time on the shared main handler. It
 * wraps to the first page after the last and schedules itself again every 2.5 seconds.
 */
package com.obronex.easytowards.ui.resume;

class BannerAutoScrollTask implements Runnable {

    final HomeFragment fragment;

    BannerAutoScrollTask(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void run() {
        // Pending posts are cleared first, so repeated starts keep a single scheduled run.
        HomeFragment.mainHandler.removeCallbacks(fragment.autoScrollTask);
        int currentPosition = fragment.viewPager.getCurrentItem();

        int max = null != fragment.viewPager.getAdapter() ? fragment.viewPager.getAdapter()
                .getCount() : 0;

        //Circley scroll
        if (currentPosition + 1 >= max) {
            // With 3 pages, position 2 gives 3 >= 3 and wraps to 0. With no adapter, max is 0 and
            // this branch is always taken.
            fragment.viewPager.setCurrentItem(0);
        } else {
            fragment.viewPager.setCurrentItem(currentPosition + 1);
        }

        HomeFragment.mainHandler.postDelayed(fragment.autoScrollTask, 2500L);
    }
}
