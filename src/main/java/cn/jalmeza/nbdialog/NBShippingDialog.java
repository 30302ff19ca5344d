/*
 * Shipping-option dialog that fills the NBDialog slots with its own inflated views and reports
 * taps as numeric choices. The header's iv_shipping view and the three rb_ part views in the
 * content route to onClick, which passes the dialog, the tapped view and an index to the
 * NBShippingDialogBuilder listener. The footer shows one confirm button whose text comes from that
 * builder. These hooks run only for slots the builder leaves null.
 */
package cn.jalmeza.nbdialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public class NBShippingDialog extends NBDialog implements View.OnClickListener {

    public NBShippingDialog(Context context, NBDialogBuilder config) {
        super(context, config);
    }

    @Override
    public View createContentView() {
        // Inflating with a null parent means the layout root's own layout_ attributes are not
        // applied.
        View contentView = LayoutInflater.from(context).inflate(LayoutRes.nb_shipping_content_center, null);
        contentView.findViewById(IdRes.rb_thirty_part).setOnClickListener(this);
        contentView.findViewById(IdRes.rb_fifty_part).setOnClickListener(this);
        contentView.findViewById(IdRes.rb_onehundred_part).setOnClickListener(this);
        return contentView;

    }

    @Override
    public View createFooterView() {
        View footerView = LayoutInflater.from(context).inflate(LayoutRes.nb_dialog_fooder_center, null);
        // The two-button group is hidden so only single_button remains.
        footerView.findViewById(IdRes.double_group).setVisibility(View.GONE);
        TextView confirm = (TextView) footerView.findViewById(IdRes.single_button);
        // With any other builder type the button keeps the layout's text.
        if (config instanceof NBShippingDialogBuilder) {
            confirm.setText(((NBShippingDialogBuilder) config).text);
        }
        confirm.setOnClickListener(new NBShippingFooterClickListener(this, confirm));
        return footerView;
    }

    @Override
    public View createHeaderView() {
        View headerView = LayoutInflater.from(context).inflate(LayoutRes.nb_shipping_header_center, null);
        headerView.findViewById(IdRes.iv_shipping).setOnClickListener(this);
        return headerView;
    }

    @Override
    public void onClick(View v) {
        // Indices are fixed by id: iv_shipping gives 0, rb_thirty_part 1, rb_fifty_part 2,
        // rb_onehundred_part 3; nothing is sent when the builder is another type or has no
        // listener.
        if (v.getId() == IdRes.iv_shipping) {
            if (config instanceof NBShippingDialogBuilder && ((NBShippingDialogBuilder) config).listener != null)
                ((NBShippingDialogBuilder) config).listener.onSelect(this, v, 0);
        } else if(v.getId() == IdRes.rb_thirty_part){
            if (config instanceof NBShippingDialogBuilder && ((NBShippingDialogBuilder) config).listener != null)
                ((NBShippingDialogBuilder) config).listener.onSelect(this, v, 1);
        } else if(v.getId() == IdRes.rb_fifty_part){
            if (config instanceof NBShippingDialogBuilder && ((NBShippingDialogBuilder) config).listener != null)
                ((NBShippingDialogBuilder) config).listener.onSelect(this, v, 2);
        } else if(v.getId() == IdRes.rb_onehundred_part){
            if (config instanceof NBShippingDialogBuilder && ((NBShippingDialogBuilder) config).listener != null)
                ((NBShippingDialogBuilder) config).listener.onSelect(this, v, 3);
        }
    }
}
