/*
 * Builder for the list dialog: it holds the item strings, a selection listener and a button label,
 * and build passes itself to a new ListDialog.
 */
package cn.jalmeza.nbdialog;

import android.content.Context;

import java.util.List;

public class ListDialogBuilder extends NBDialogBuilder
{
    public ListDialogBuilder(Context context)
    {
        super(context);
        // Default button label, assigned after the superclass constructor has run.
        buttonText = "\u786E\u5B9A";
    }

    public ListDialog createListDialog()
    {
        return new ListDialog(context, this);
    }

    public ListDialogBuilder setListener(SelectListener listener)
    {
        this.listener = listener;
        return this;
    }

    public ListDialogBuilder setItems(List<String> items)
    {
        this.items = items;
        return this;
    }

    @Override
    public NBDialog build()
    {
        return createListDialog();
    }

    String buttonText;
    SelectListener listener;
    List<String> items;
}
