/*
 * Forwards a click on the two-button dialog to its configured dismissListener, passing the dialog
 * and the button view given at construction; with no listener set, the click is ignored.
 */
package cn.jalmeza.nbdialog;

import android.view.View;
import android.widget.TextView;

class RightButtonClickListener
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

    final TwoButtonDialog dialog;
    private final TextView textView;

    RightButtonClickListener(TwoButtonDialog twoButtonDialog, TextView rightButton)
    {
        dialog = twoButtonDialog;
        textView = rightButton;
    }
}
