/*
 * Declares no methods; DownloadManager's private field of this type stays null.
 */
package com.obronex.easytowards.utils;

public interface UpdateCallback {

}
