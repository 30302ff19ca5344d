/*
 * Shows three stacked options and wires each one to its own listener holding this dialog. Which
 * options are greyed depends on the ThreeButtonDialogBuilder's status string. Greying only changes
 * the text colour to #dcdcdc, and all three listeners stay attached whatever the status.
 */
package cn.jalmeza.nbdialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public class ThreeButtonDialog extends NBDialog
{
    public ThreeButtonDialog(Context context, NBDialogBuilder builder)
    {
        super(context, builder);
    }

    @Override
    public View createContentView()
    {
        View contentView = LayoutInflater.from(context).inflate(LayoutRes.nb_dialog_bottom_content, null);
        TextView mTvTop = (TextView)contentView.findViewById(IdRes.top);
        TextView mTvCentre = (TextView)contentView.findViewById(IdRes.centre);
        TextView mTvBottom = (TextView)contentView.findViewById(IdRes.bottom);
        // A status equal to the first string greys the bottom option, and one equal to the second
        // string greys the top option. Any other value, null included, greys both, since equals is
        // called on the literal, and the centre option is never greyed.
        if("\u6B63\u5E38".equals(((ThreeButtonDialogBuilder)config).status))
        {
            mTvBottom.setTextColor(Color.parseColor("#dcdcdc"));
        } else
            if("\u4E0B\u7EBF".equals(((ThreeButtonDialogBuilder)config).status))
            {
                mTvTop.setTextColor(Color.parseColor("#dcdcdc"));
            } else
            {
                mTvBottom.setTextColor(Color.parseColor("#dcdcdc"));
                mTvTop.setTextColor(Color.parseColor("#dcdcdc"));
            }
        mTvTop.setOnClickListener(new ThreeButtonTopClickListener(this));
        mTvCentre.setOnClickListener(new ThreeButtonCentreClickListener(this));
        mTvBottom.setOnClickListener(new ThreeButtonBottomClickListener(this));
        return contentView;
    }
}
