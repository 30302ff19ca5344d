/*
 * Launches the camera or the gallery and recovers the chosen image in onActivityResult. Request
 * codes 101 and 102 tell the two results apart. The camera shot's file is kept in a static field
 * from takePhoto until getImageFile, so they must be called in that order; clear() forgets the
 * file.
 */
package com.obronex.easytowards.utils;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * 拍照、从相册选择图片，并从 onActivityResult 取回图片
 */
public class ActivityResultUtils {
	private static final int TAKE_PHOTO = 101;
	private static final int PICK_PHOTO = 102;
	private static File photoFile;

	public static void takePhoto(Activity activity) {
		// A millisecond timestamp gives each shot its own file name in the app's external cache.
		photoFile = new File(activity.getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
		activity.startActivityForResult(intent, TAKE_PHOTO);
	}

	public static void pickPhoto(Activity activity) {
		activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_PHOTO);
	}

	/**
	 * 相册选择的图片路径，其他情况返回 null
	 */
	public static String getImagePath(int requestCode, int resultCode, Intent data, Activity activity, boolean crop) {
		if (requestCode != PICK_PHOTO || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
			return null;
		}
		Uri uri = data.getData();
		if ("file".equals(uri.getScheme())) {
			return uri.getPath();
		}
		Cursor cursor = activity.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
		if (cursor == null) {
			return null;
		}
		// A result with no row, or the null cursor handled above, yields null. The cursor is
		// closed before returning.
		String path = cursor.moveToFirst() ? cursor.getString(0) : null;
		cursor.close();
		return path;
	}

	/**
	 * 拍照得到的图片，其他情况返回 null
	 */
	public static ImageFile getImageFile(int requestCode, int resultCode, Intent data, Activity activity) {
		if (requestCode != TAKE_PHOTO || resultCode != Activity.RESULT_OK || photoFile == null) {
			return null;
		}
		return new ImageFile(photoFile.getPath());
	}

	public static void clear() {
		photoFile = null;
	}
}
