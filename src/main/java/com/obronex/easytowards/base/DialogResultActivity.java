/*
 * Shows a bottom, full-width picture dialog whose two click listeners start taking or picking a
 * photo, and passes each activity result to the subclass through onImageResult.
 */
package com.obronex.easytowards.base;

import android.content.Intent;
import android.text.TextUtils;

import cn.jalmeza.nbdialog.NBGravity;

import com.obronex.easytowards.utils.ActivityResultUtils;
import com.obronex.easytowards.utils.ImageFile;

public abstract class DialogResultActivity extends TitleBarActivity {
    private ImageFile selectedResult = null;

    /**
     * Defaults to false; the value is passed to getImagePath for every result.
     */
    public boolean shouldCropResult() {
        return false;
    }

    /**
     * 底部菜单
     */
    public void showBottomMenu() {
        new cn.jalmeza.nbdialog.PictureDialogBuilder(this).setListeners(new TakePhotoListener(this), new PickPhotoListener(this)).setGravity(NBGravity.BOTTOM).setFullWidth(true).setDismissListener(new DialogDismissListener(this)).build().show();

    }

    protected abstract void onImageResult(ImageFile imageFile, String uploadedFile);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both extractors are tried on every result, so onImageResult may run twice: once with a
        // path and a null file, and once with a file and an empty path.
        String uploadedFile = ActivityResultUtils.getImagePath(requestCode, resultCode, data, this, shouldCropResult());
        if (!TextUtils.isEmpty(uploadedFile)) {
            onImageResult(null, uploadedFile);
        }

        ImageFile imageFile = ActivityResultUtils.getImageFile(requestCode, resultCode, data, this);
        if (imageFile != null) {
            onImageResult(imageFile, "");
        }
    }
}
