/*
 * Forwards a click on the text dialog to its configured dismissListener, with the dialog and the
 * text view captured at construction; with no listener set, nothing happens.
 */
package cn.jalmeza.nbdialog;

import android.view.View;
import android.widget.TextView;

class TextButtonClickListener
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

    final TextDialog dialog;
    private final TextView textView;

    TextButtonClickListener(TextDialog textDialog, TextView textView)
    {
        dialog = textDialog;
        this.textView = textView;
    }
}
