/*
 * Builds the three parts of an editable-text dialog from layout resources, filling them from the
 * EditDialogBuilder held in config: an EditText prefilled with content, and a footer with a left
 * and right button. Every view method casts config to EditDialogBuilder, so config must be of that
 * type or a ClassCastException is thrown.
 */
package cn.jalmeza.nbdialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class EditDialog extends NBDialog
{

    public EditDialog(Context context, NBDialogBuilder builder)
    {
        super(context, builder);
    }

    @Override
    public View createContentView()
    {
        View contentView = LayoutInflater.from(context).inflate(LayoutRes.et_dialog_content_center, null);
        // TextUtils.isEmpty is true for both null and empty content, and in either case the
        // EditText keeps the layout's own text.
        if(!TextUtils.isEmpty(((EditDialogBuilder)config).content))
        {
            ((EditText)contentView.findViewById(IdRes.content)).setText(((EditDialogBuilder)config).content);
        }
        return contentView;
    }

    @Override
    public View createFooterView()
    {
        View footerView = LayoutInflater.from(context).inflate(LayoutRes.nb_dialog_fooder_center, null);
        // The shared footer layout holds both a single button and a left/right pair, and hiding
        // the single button leaves only the pair.
        footerView.findViewById(IdRes.single_button).setVisibility(View.GONE);
        TextView leftButton = (TextView)footerView.findViewById(IdRes.single_button_left);
        if(!TextUtils.isEmpty(((EditDialogBuilder)config).leftButtonText))
        {
            leftButton.setText(((EditDialogBuilder)config).leftButtonText);
        }
        leftButton.setOnClickListener(new EditLeftClickListener(this));
        TextView rightButton = (TextView)footerView.findViewById(IdRes.single_button_right);
        if(!TextUtils.isEmpty(((EditDialogBuilder)config).rightButtonText))
        {
            rightButton.setText(((EditDialogBuilder)config).rightButtonText);
        }
        // Unlike the left listener, the right listener is also given the button view itself.
        rightButton.setOnClickListener(new EditRightClickListener(this, rightButton));
        return footerView;
    }

    @Override
    public View createHeaderView()
    {
        return LayoutInflater.from(context).inflate(LayoutRes.et_dialog_header_center, null);
    }
}
