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
        config.contentView = LayoutInflater.from(context).inflate(LayoutRes.nb_diaog_botton_picture_content, null);
        config.contentView.findViewById(IdRes.top).setOnClickListener(new PictureTopClickListener(this));
        config.contentView.findViewById(IdRes.bottom).setOnClickListener(new PictureBottomClickListener(this));
        return config.contentView;
    }

    @Override
    public View createFooterView()
    {
        config.footerView = LayoutInflater.from(context).inflate(LayoutRes.nb_dialog_bottom_fooder, null);
        View button = config.footerView.findViewById(IdRes.single_button);
        button.setOnClickListener(new PictureFooterClickListener(this, button));
        return config.footerView;
    }
}
