/*
 * Runs either loadCities or loadJobs of the owning fragment on a pool thread while holding the
 * fragment's lock, so the two loads never overlap.
 */
package com.obronex.easytowards.base;

class FragmentDataLoader implements Runnable {

    final CityJobPickerFragment owner;
    private final boolean cities;

    FragmentDataLoader(CityJobPickerFragment owner, boolean cities) {
        this.owner = owner;
        this.cities = cities;
    }

    @Override
    public void run() {
        owner.lock.lock();
        try {
            if (cities) {
                owner.loadCities();
            } else {
                owner.loadJobs();
            }
        } finally {
            owner.lock.unlock();
        }
    }
}
