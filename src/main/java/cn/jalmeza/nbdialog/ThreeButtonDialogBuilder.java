/*
 * Builder for the three-button dialog: it stores a status string and top, centre and bottom click
 * listeners, and build passes itself to a new ThreeButtonDialog.
 */
package cn.jalmeza.nbdialog;

import android.content.Context;

import cn.jalmeza.nbdialog.listener.OnDialogClickListener;

public class ThreeButtonDialogBuilder extends NBDialogBuilder
{

    public ThreeButtonDialogBuilder(Context context)
    {
        super(context);
    }

    public ThreeButtonDialog createThreeButtonDialog()
    {
        return new ThreeButtonDialog(context, this);
    }

    public ThreeButtonDialogBuilder setStatus(String status)
    {
        this.status = status;
        return this;
    }

    /**
     * The argument order is top, centre, bottom; the three ThreeButton click handlers read these
     * fields back by casting the dialog's config to this builder.
     */
    public ThreeButtonDialogBuilder setListeners(OnDialogClickListener topListener, OnDialogClickListener centreListener, OnDialogClickListener bottomListener)
    {
        this.topListener = topListener;
        this.bottomListener = bottomListener;
        this.centreListener = centreListener;
        return this;
    }

    @Override
    public NBDialog build()
    {
        return createThreeButtonDialog();
    }

    OnDialogClickListener topListener;
    OnDialogClickListener centreListener;
    OnDialogClickListener bottomListener;
    String status;
}
