/*
 * Forwards a click, with the dialog and the clicked view, to the centreListener of the
 * three-button dialog's config; the cast requires that config to be a ThreeButtonDialogBuilder.
 */
package cn.jalmeza.nbdialog;

import android.view.View;

class ThreeButtonCentreClickListener
    implements android.view.View.OnClickListener
{

    @Override
    public void onClick(View v)
    {
        if(((ThreeButtonDialogBuilder)dialog.config).centreListener != null)
        {
            ((ThreeButtonDialogBuilder)dialog.config).centreListener.onClick(dialog, v);
        }
    }

    final ThreeButtonDialog dialog;

    ThreeButtonCentreClickListener(ThreeButtonDialog threeButtonDialog)
    {
        dialog = threeButtonDialog;
    }
}
