/*
 * Dismisses the given dialog when the back key is released, and consumes only that release.
 */
package cn.jalmeza.nbdialog;

import android.view.KeyEvent;
import android.view.View;

/**
 * 监听返回键，松开时关闭dialog
 */
class NBDialogKeyListener implements View.OnKeyListener{
    final NBDialog dialog;

    NBDialogKeyListener(NBDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // A back-key press (ACTION_DOWN) falls through and returns false, so it is not consumed.
        // Other keys reach the break on release and also return false.
        switch (event.getAction()) {
            case  KeyEvent.ACTION_UP:
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                    return true;
                }
                break;
        }
        return false;
    }
}
