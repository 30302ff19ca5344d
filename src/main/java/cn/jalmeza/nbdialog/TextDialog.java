/*
 * Builds a message dialog with a centred header, a TextView showing the TextDialogBuilder's
 * content, and a footer reduced to one button labelled from the builder. createContentView casts
 * config unconditionally, while createFooterView checks its type first.
 */
package cn.jalmeza.nbdialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public class TextDialog extends NBDialog
{

    public TextDialog(Context context, NBDialogBuilder builder)
    {
        super(context, builder);
    }

    @Override
    public View createContentView()
    {
        View contentView = LayoutInflater.from(context).inflate(LayoutRes.nb_dialog_content_center, null);
        // When content is null or empty, the TextView keeps the layout's default text.
        if(!TextUtils.isEmpty(((TextDialogBuilder)config).content))
        {
            ((TextView)contentView.findViewById(IdRes.content)).setText(((TextDialogBuilder)config).content);
        }
        return contentView;
    }

    @Override
    public View createFooterView()
    {
        View footerView = LayoutInflater.from(context).inflate(LayoutRes.nb_dialog_fooder_center, null);
        // Hiding the double group leaves only the single button of the shared footer.
        footerView.findViewById(IdRes.double_group).setVisibility(View.GONE);
        TextView textView = (TextView)footerView.findViewById(IdRes.single_button);
        // Unlike content, buttonText gets no emptiness check and is set as is, even when null.
        if(config instanceof TextDialogBuilder)
        {
            textView.setText(((TextDialogBuilder)config).buttonText);
        }
        textView.setOnClickListener(new TextButtonClickListener(this, textView));
        return footerView;
    }

    @Override
    public View createHeaderView()
    {
        return LayoutInflater.from(context).inflate(LayoutRes.nb_dialog_header_center, null);
    }
}
