/*
 * Callback that receives the dialog, a view and an integer position on selection.
 */
package cn.jalmeza.nbdialog;

import android.view.View;

public interface SelectCallback
{

    public abstract void onSelect(NBDialog dialog, View view, int position);
}
