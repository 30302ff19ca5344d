/*
 * Callback interface that receives only the dialog an item belongs to.
 */
package cn.jalmeza.nbdialog.listener;

import cn.jalmeza.nbdialog.NBDialog;

public interface ItemClickListener
{
    void onClick(NBDialog dialog);
}
