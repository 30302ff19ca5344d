/*
 * Same signature as SelectCallback; ListDialogBuilder stores this type as its listener.
 */
package cn.jalmeza.nbdialog;

import android.view.View;

public interface SelectListener
{

    void onSelect(NBDialog dialog, View view, int position);
}
