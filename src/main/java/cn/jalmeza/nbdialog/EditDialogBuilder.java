/*
 * Builder for the edit dialog: it collects the content text, and build hands this builder as
 * configuration to a new EditDialog.
 */
package cn.jalmeza.nbdialog;

import android.content.Context;

public class EditDialogBuilder extends NBDialogBuilder
{

    public EditDialogBuilder(Context context)
    {
        super(context);
    }

    /**
     * Each call creates a new dialog that is given this same builder.
     */
    public EditDialog createEditDialog()
    {
        return new EditDialog(context, this);
    }

    public EditDialogBuilder setContent(String content)
    {
        this.content = content;
        return this;
    }

    @Override
    public NBDialog build()
    {
        return createEditDialog();
    }

    String content;
    String leftButtonText;
    String rightButtonText;
}
