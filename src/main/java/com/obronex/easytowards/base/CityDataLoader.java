/*
 * Runs the owner's city load while holding the owner's lock.
 */
package com.obronex.easytowards.base;

class CityDataLoader implements Runnable {

    final CityJobPickerActivity owner;

    CityDataLoader(CityJobPickerActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.lock.lock();
        try {
            owner.loadCities();
        } catch (Exception e) {

        } finally {
            // Released in finally, so a load that throws still frees the lock.
            owner.lock.unlock();
        }
    }
}
