/*
 * Builder for the text dialog: it holds the content and a button label that the constructor
 * defaults, and build passes this builder to a new TextDialog.
 */
package cn.jalmeza.nbdialog;

import android.content.Context;

public class TextDialogBuilder extends NBDialogBuilder
{

    public TextDialogBuilder(Context context)
    {
        super(context);
        buttonText = "\u786E\u5B9A";
    }

    public TextDialog createTextDialog()
    {
        return new TextDialog(context, this);
    }

    public TextDialogBuilder setContent(String content)
    {
        this.content = content;
        return this;
    }

    @Override
    public NBDialog build()
    {
        return createTextDialog();
    }

    String buttonText;
    String content;
}
