/*
 * Forwards a click, with the dialog and the clicked view, to the topListener of the three-button
 * dialog's config; the cast requires that config to be a ThreeButtonDialogBuilder.
 */
package cn.jalmeza.nbdialog;

import android.view.View;

class ThreeButtonTopClickListener
    implements android.view.View.OnClickListener
{

    @Override
    public void onClick(View v)
    {
        if(((ThreeButtonDialogBuilder)dialog.config).topListener != null)
        {
            ((ThreeButtonDialogBuilder)dialog.config).topListener.onClick(dialog, v);
        }
    }

    final ThreeButtonDialog dialog;

    ThreeButtonTopClickListener(ThreeButtonDialog threeButtonDialog)
    {
        dialog = threeButtonDialog;
    }
}
