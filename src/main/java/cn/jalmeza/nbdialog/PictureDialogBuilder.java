/*
 * Builder for the picture dialog that stores a top and a bottom click listener, and build passes
 * it to a new PictureDialog.
 */
package cn.jalmeza.nbdialog;

import android.content.Context;

import cn.jalmeza.nbdialog.listener.OnDialogClickListener;

public class PictureDialogBuilder extends NBDialogBuilder
{
    public PictureDialogBuilder(Context context)
    {
        super(context);
    }

    public PictureDialog createPictureDialog()
    {
        return new PictureDialog(context, this);
    }

    /**
     * Sets both listeners at once; passing null for either makes its click handler ignore that
     * click.
     */
    public PictureDialogBuilder setListeners(OnDialogClickListener topListener, OnDialogClickListener bottomListener)
    {
        this.topListener = topListener;
        this.bottomListener = bottomListener;
        return this;
    }

    @Override
    public NBDialog build()
    {
        return createPictureDialog();
    }

    OnDialogClickListener topListener;
    OnDialogClickListener bottomListener;
}
