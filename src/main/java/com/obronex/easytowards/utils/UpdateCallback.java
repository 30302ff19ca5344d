package com.obronex.easytowards.utils;

public abstract interface UpdateCallback {

}
