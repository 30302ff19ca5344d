package com.obronex.easytowards.base;

class FragmentDataLoader implements Runnable {

    final BaseFragment2 owner;
    private final boolean cities;

    FragmentDataLoader(BaseFragment2 owner, boolean cities) {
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
