/*
 * Click handler that passes the two-button dialog to its configured itemClickListener when a click
 * arrives; a null listener makes the click a no-op.
 */
package cn.jalmeza.nbdialog;

import android.view.View;

class LeftButtonClickListener
    implements android.view.View.OnClickListener
{

    @Override
    public void onClick(View v)
    {
        if(dialog.config.itemClickListener != null)
        {
            dialog.config.itemClickListener.onClick(dialog);
        }
    }

    final TwoButtonDialog dialog;

    LeftButtonClickListener(TwoButtonDialog twoButtonDialog)
    {
        dialog = twoButtonDialog;
    }
}
