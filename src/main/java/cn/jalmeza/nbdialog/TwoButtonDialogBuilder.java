/*
 * Builder for the two-button dialog: setContent stores the message, and each build call creates a
 * new TwoButtonDialog configured with this builder.
 */
package cn.jalmeza.nbdialog;

import android.content.Context;

public class TwoButtonDialogBuilder extends NBDialogBuilder
{
    public TwoButtonDialogBuilder(Context context)
    {
        super(context);
    }

    public TwoButtonDialog createTwoButtonDialog()
    {
        return new TwoButtonDialog(context, this);
    }

    public TwoButtonDialogBuilder setContent(String content)
    {
        this.content = content;
        return this;
    }

    @Override
    public NBDialog build()
    {
        return createTwoButtonDialog();
    }

    String content;
    String leftButtonText;
    String rightButtonText;
}
