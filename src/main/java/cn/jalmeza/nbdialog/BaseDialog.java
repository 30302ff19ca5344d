/*
 * Abstract base for the library's dialogs. It applies a dim theme at construction, and runs the
 * subclass's initView from onCreate to build the content.
 */
package cn.jalmeza.nbdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

public abstract class BaseDialog extends Dialog
{
    protected boolean canceledOnTouchOutside = true;
    public Context context;

    public BaseDialog(Context context)
    {
        super(context, StyleRes.NBDialogDimTheme);
        this.context = context;
        // The field initializer has already run, so this always passes true; a subclass
        // initializer runs too late to change this call.
        setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    @Override
    public void dismiss()
    {
        super.dismiss();
    }

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void show()
    {
        super.show();
    }
}
