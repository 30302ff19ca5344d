/*
 * Click handler that forwards a click to the edit dialog's configured itemClickListener, passing
 * the dialog; when no listener is set, nothing happens.
 */
package cn.jalmeza.nbdialog;

import android.view.View;

class EditLeftClickListener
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

    final EditDialog dialog;

    EditLeftClickListener(EditDialog editDialog)
    {
        dialog = editDialog;
    }
}
