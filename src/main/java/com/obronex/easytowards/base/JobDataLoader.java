/*
 * Runnable that calls the owner's job loading directly, without taking the lock the city loader
 * holds.
 */
package com.obronex.easytowards.base;

class JobDataLoader implements Runnable {

    final CityJobPickerActivity owner;

    JobDataLoader(CityJobPickerActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.loadJobs();
    }
}
