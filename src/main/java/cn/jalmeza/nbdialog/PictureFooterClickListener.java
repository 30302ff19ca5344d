/*
 * Forwards a click to the picture dialog's configured dismissListener, passing the dialog and the
 * view captured at construction rather than the one clicked.
 */
package cn.jalmeza.nbdialog;

import android.view.View;

class PictureFooterClickListener
    implements android.view.View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        if(dialog.config.dismissListener != null)
        {
            dialog.config.dismissListener.onClick(dialog, textView);
        }
    }

    final PictureDialog dialog;
    private final View textView;

    PictureFooterClickListener(PictureDialog pictureDialog, View view)
    {
        dialog = pictureDialog;
        textView = view;
    }
}
