/*
 * Builds a confirm-style dialog with a centred header, a TextView showing the
 * TwoButtonDialogBuilder's content, and a footer with a left and right button in place of the
 * single one. Every view method casts config to TwoButtonDialogBuilder, so config must be of that
 * type.
 */
package cn.jalmeza.nbdialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public class TwoButtonDialog extends NBDialog
{

    public TwoButtonDialog(Context context, NBDialogBuilder builder)
    {
        super(context, builder);
    }

    @Override
    public View createContentView()
    {
        View contentView = LayoutInflater.from(context).inflate(LayoutRes.nb_dialog_content_center, null);
        // When content is null or empty, the TextView keeps the layout's default text.
        if(!TextUtils.isEmpty(((TwoButtonDialogBuilder)config).content))
        {
            ((TextView)contentView.findViewById(IdRes.content)).setText(((TwoButtonDialogBuilder)config).content);
        }
        return contentView;
    }

    @Override
    public View createFooterView()
    {
        View footerView = LayoutInflater.from(context).inflate(LayoutRes.nb_dialog_fooder_center, null);
        // Hiding the single button leaves only the left/right pair visible.
        footerView.findViewById(IdRes.single_button).setVisibility(View.GONE);
        TextView leftButton = (TextView)footerView.findViewById(IdRes.single_button_left);
        // When the builder's label is null or empty, the button keeps the layout's default label,
        // and the same holds for the right button below.
        if(!TextUtils.isEmpty(((TwoButtonDialogBuilder)config).leftButtonText))
        {
            leftButton.setText(((TwoButtonDialogBuilder)config).leftButtonText);
        }
        leftButton.setOnClickListener(new LeftButtonClickListener(this));
        TextView rightButton = (TextView)footerView.findViewById(IdRes.single_button_right);
        if(!TextUtils.isEmpty(((TwoButtonDialogBuilder)config).rightButtonText))
        {
            rightButton.setText(((TwoButtonDialogBuilder)config).rightButtonText);
        }
        // The right listener is handed the button view as well, while the left listener gets only
        // the dialog.
        rightButton.setOnClickListener(new RightButtonClickListener(this, rightButton));
        return footerView;
    }

    @Override
    public View createHeaderView()
    {
        return LayoutInflater.from(context).inflate(LayoutRes.nb_dialog_header_center, null);
    }
}
