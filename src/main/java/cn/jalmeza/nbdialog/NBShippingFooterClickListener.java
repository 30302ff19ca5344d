/*
 * Forwards a click to the dismiss listener in the dialog's config, passing the dialog and the
 * stored TextView rather than the clicked view.
 */
package cn.jalmeza.nbdialog;

import android.view.View;
import android.widget.TextView;

class NBShippingFooterClickListener
    implements android.view.View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        // With no listener configured, the click does nothing at all.
        if(dialog.config.dismissListener != null)
        {
            dialog.config.dismissListener.onClick(dialog, textView);
        }
    }

    final NBShippingDialog dialog;
    private final TextView textView;

    NBShippingFooterClickListener(NBShippingDialog dialog, TextView textView)
    {
        this.dialog = dialog;
        this.textView = textView;
    }
}
