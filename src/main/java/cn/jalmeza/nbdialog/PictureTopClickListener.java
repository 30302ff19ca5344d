/*
 * Forwards a click, with the dialog and the clicked view, to the topListener of the picture
 * dialog's config; the cast requires that config to be a PictureDialogBuilder.
 */
package cn.jalmeza.nbdialog;

import android.view.View;

class PictureTopClickListener
    implements android.view.View.OnClickListener
{

    @Override
    public void onClick(View v)
    {
        if(((PictureDialogBuilder)dialog.config).topListener != null)
        {
            ((PictureDialogBuilder)dialog.config).topListener.onClick(dialog, v);
        }
    }

    final PictureDialog dialog;

    PictureTopClickListener(PictureDialog pictureDialog)
    {
        dialog = pictureDialog;
    }
}
