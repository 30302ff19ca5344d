/*
 * Forwards a click, with the dialog and the clicked view, to the bottomListener of the
 * three-button dialog's config; the cast requires that config to be a ThreeButtonDialogBuilder.
 */
package cn.jalmeza.nbdialog;

import android.view.View;

class ThreeButtonBottomClickListener
    implements android.view.View.OnClickListener
{

    @Override
    public void onClick(View v)
    {
        if(((ThreeButtonDialogBuilder)dialog.config).bottomListener != null)
        {
            ((ThreeButtonDialogBuilder)dialog.config).bottomListener.onClick(dialog, v);
        }
    }

    final ThreeButtonDialog dialog;

    ThreeButtonBottomClickListener(ThreeButtonDialog threeButtonDialog)
    {
        dialog = threeButtonDialog;
    }
}
