/*
 * Builder for the shipping dialog: holds a text value and a selection callback, and build() passes
 * the builder itself to the NBShippingDialog constructor.
 */
package cn.jalmeza.nbdialog;

import android.content.Context;

public class NBShippingDialogBuilder extends NBDialogBuilder
{
    public NBShippingDialogBuilder(Context context)
    {
        super(context);
        // Default text, set before any caller can replace the field.
        text = "\u786E\u5B9A";
    }

    public NBShippingDialogBuilder setListener(SelectCallback listener)
    {
        this.listener = listener;
        return this;
    }

    @Override
    public NBDialog build()
    {
        return new NBShippingDialog(context, this);
    }

    String text;
    SelectCallback listener;
}
