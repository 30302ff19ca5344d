/*
 * Forwards a click, with the dialog and the clicked view, to the bottomListener of the picture
 * dialog's config; the cast requires that config to be a PictureDialogBuilder.
 */
package cn.jalmeza.nbdialog;

import android.view.View;

class PictureBottomClickListener
    implements android.view.View.OnClickListener
{

    @Override
    public void onClick(View v)
    {
        if(((PictureDialogBuilder)dialog.config).bottomListener != null)
        {
            ((PictureDialogBuilder)dialog.config).bottomListener.onClick(dialog, v);
        }
    }

    final PictureDialog dialog;

    PictureBottomClickListener(PictureDialog pictureDialog)
    {
        dialog = pictureDialog;
    }
}
