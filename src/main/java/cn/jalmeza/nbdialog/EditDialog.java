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
        config.contentView = LayoutInflater.from(context).inflate(LayoutRes.et_dialog_content_center, null);
        if(!TextUtils.isEmpty(((EditDialogBuilder)config).content))
        {
            ((EditText)config.contentView.findViewById(IdRes.content)).setText(((EditDialogBuilder)config).content);
        }
        return config.contentView;
    }

    @Override
    public View createFooterView()
    {
        config.footerView = LayoutInflater.from(context).inflate(LayoutRes.nb_dialog_fooder_center, null);
        config.footerView.findViewById(IdRes.single_button).setVisibility(8);
        TextView leftButton = (TextView)config.footerView.findViewById(IdRes.single_button_left);
        if(!TextUtils.isEmpty(((EditDialogBuilder)config).leftButtonText))
        {
            leftButton.setText(((EditDialogBuilder)config).leftButtonText);
        }
        leftButton.setOnClickListener(new EditLeftClickListener(this));
        TextView rightButton = (TextView)config.footerView.findViewById(IdRes.single_button_right);
        if(!TextUtils.isEmpty(((EditDialogBuilder)config).rightButtonText))
        {
            rightButton.setText(((EditDialogBuilder)config).rightButtonText);
        }
        rightButton.setOnClickListener(new EditRightClickListener(this, rightButton));
        return config.footerView;
    }

    @Override
    public View createHeaderView()
    {
        config.headerView = LayoutInflater.from(context).inflate(LayoutRes.et_dialog_header_center, null);
        return config.headerView;
    }
}
