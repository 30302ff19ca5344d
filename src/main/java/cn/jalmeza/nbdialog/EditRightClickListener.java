/*
 * Click handler that forwards a click to the edit dialog's configured dismissListener, passing the
 * dialog and the text view captured at construction.
 */
package cn.jalmeza.nbdialog;

import android.view.View;
import android.widget.TextView;

class EditRightClickListener
    implements android.view.View.OnClickListener
{

    @Override
    public void onClick(View v)
    {
        if(dialog.config.dismissListener != null)
        {
            // The captured textView is passed, not the clicked view v.
            dialog.config.dismissListener.onClick(dialog, textView);
        }
    }

    final EditDialog dialog;
    private final TextView textView;

    EditRightClickListener(EditDialog editDialog, TextView textView)
    {
        dialog = editDialog;
        this.textView = textView;
    }
}
