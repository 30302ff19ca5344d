/*
 * Callback receiving both the dialog and the view that triggered it.
 */
package cn.jalmeza.nbdialog.listener;

import android.view.View;

import cn.jalmeza.nbdialog.NBDialog;

public interface OnDialogClickListener
{
    void onClick(NBDialog dialog, View view);
}
