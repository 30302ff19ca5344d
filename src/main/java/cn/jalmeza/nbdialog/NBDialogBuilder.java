/*
 * Collects dialog settings in a mutable builder and hands the builder itself to NBDialog through
 * build(). Each setter stores one value and returns the same builder, so calls chain in any order
 * before build(), and none checks its argument, so null gravity or listeners are stored as given.
 * Header, content and footer views and the background have no setter here and are protected,
 * reachable from subclasses and from classes of this package, while windowAnimations is public and
 * assigned directly.
 */
package cn.jalmeza.nbdialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import cn.jalmeza.nbdialog.listener.DismissListener;
import cn.jalmeza.nbdialog.listener.ItemClickListener;

public class NBDialogBuilder{
    protected Context context;
    protected View headerView;
    protected View contentView;
    protected View footerView;
    protected Drawable background;
    protected FrameLayout.LayoutParams layoutParams;
    /**
     * Starts at CENTER, so a builder that never calls setGravity still carries a position;
     * setGravity(null) replaces it with null.
     */
    protected NBGravity gravity = NBGravity.CENTER;
    protected ItemClickListener itemClickListener;
    protected DismissListener dismissListener;
    protected boolean fullWidth = false;
    /**
     * Starts at -1 until a caller assigns the field.
     */
    public int windowAnimations=-1;

    /**
     * 初始化builder，context不可为null
     */
    public NBDialogBuilder(Context context) {
        // Throws before the field is assigned, so no builder exists with a null context, and
        // build() always passes a non-null one.
        if (context == null) throw new NullPointerException("Context may not be null");

        this.context = context;
    }
    public NBDialogBuilder setLayoutParams(FrameLayout.LayoutParams layoutParams){
        this.layoutParams=layoutParams;
        return this;
    }

    //设置dialog的位置
    public NBDialogBuilder setGravity(NBGravity gravity) {

        this.gravity = gravity;
        return this;
    }
    //设置dialog的点击事件
    public NBDialogBuilder setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }
    //设置dialog的消失事件
    public NBDialogBuilder setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }
    //设置dialog是否占满宽度
    public NBDialogBuilder setFullWidth(boolean fullWidth) {
        this.fullWidth = fullWidth;
        return this;
    }

    /**
     * 根据builder配置创建Dialog
     *
     */
    public NBDialog build() {
        // Nothing is copied here: the dialog receives a reference to this same builder, not a
        // snapshot of its fields.
        return new NBDialog(context, this);
    }
}
