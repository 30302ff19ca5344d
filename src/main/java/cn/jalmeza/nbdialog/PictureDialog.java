/*
 * Builds a picture-choice dialog whose content holds a top and a bottom option. Its footer, from
 * the bottom-footer layout, holds a single button. Each of the three views gets its own listener
 * that receives this dialog, and createHeaderView is not overridden here.
 */
package cn.jalmeza.nbdialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public class PictureDialog extends NBDialog
{

    public PictureDialog(Context context, NBDialogBuilder builder)
    {
        super(context, builder);
    }

    @Override
    public View createContentView()
    {
        View contentView = LayoutInflater.from(context).inflate(LayoutRes.nb_diaog_botton_picture_content, null);
        contentView.findViewById(IdRes.top).setOnClickListener(new PictureTopClickListener(this));
        contentView.findViewById(IdRes.bottom).setOnClickListener(new PictureBottomClickListener(this));
        return contentView;
    }

    @Override
    public View createFooterView()
    {
        View footerView = LayoutInflater.from(context).inflate(LayoutRes.nb_dialog_bottom_fooder, null);
        View button = footerView.findViewById(IdRes.single_button);
        // The footer listener is also given the button view itself.
        button.setOnClickListener(new PictureFooterClickListener(this, button));
        return footerView;
    }
}
