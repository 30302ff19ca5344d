/*
 * Shows a selectable list of the builder's items, with a header title and icon and a single footer
 * button. Item taps and header-icon taps both go to the builder's listener.onSelect. Item taps
 * pass their position and the icon passes -2, and the tapped row then becomes the adapter's
 * highlighted selection. The adapter is created only in createContentView, so onItemClick depends
 * on that having run first.
 */
package cn.jalmeza.nbdialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

public class ListDialog extends NBDialog implements android.view.View.OnClickListener, android.widget.AdapterView.OnItemClickListener
{

    protected ListView listView;

    public ListDialog(Context context, NBDialogBuilder builder)
    {
        super(context,builder);
    }

    @Override
    public View createContentView()
    {
        View contentView = LayoutInflater.from(context).inflate(LayoutRes.nb_dialog_list_content, null);
        listView = (ListView)contentView.findViewById(IdRes.lv_list_content);
        // The adapter keeps a back-reference to this dialog so it can read resources for the
        // highlight colour.
        adapter = new ListItemAdapter(this, context, LayoutRes.nb_dialog_list_item, ((ListDialogBuilder)config).items);
        listView.setAdapter(adapter);
        adapter.notifyDataSetInvalidated();
        listView.setOnItemClickListener(this);
        return contentView;
    }

    @Override
    public View createFooterView()
    {
        View footerView = LayoutInflater.from(context).inflate(LayoutRes.nb_dialog_fooder_center, null);
        // Hiding the left/right pair leaves only the single button showing.
        footerView.findViewById(IdRes.double_group).setVisibility(View.GONE);
        TextView textView = (TextView)footerView.findViewById(IdRes.single_button);
        // This cast is guarded, unlike the others in this class, and when the check fails the
        // button keeps the layout's default text.
        if(config instanceof ListDialogBuilder)
        {
            textView.setText(((ListDialogBuilder)config).buttonText);
        }
        textView.setOnClickListener(new ListButtonClickListener(this,textView));
        return footerView;
    }

    @Override
    public View createHeaderView()
    {
        View headerView = LayoutInflater.from(context).inflate(LayoutRes.nb_shipping_header_center, null);
        ((TextView)headerView.findViewById(IdRes.title)).setText("\u9009\u62E9\u62DB\u8058\u4F1A");
        // Only the icon gets a click handler, and onClick checks its id before reporting.
        headerView.findViewById(IdRes.iv_shipping).setOnClickListener(this);
        return headerView;
    }

    @Override
    public void onClick(View view)
    {
        // position -2 reports a click on the header icon
        if(view.getId() == IdRes.iv_shipping && ((ListDialogBuilder)config).listener != null)
        {
            ((ListDialogBuilder)config).listener.onSelect(this, view, -2);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int position, long id)
    {
        if(((ListDialogBuilder)config).listener != null)
        {
            ((ListDialogBuilder)config).listener.onSelect(this, view, position);
        }
        // The listener runs before the highlight moves. notifyDataSetInvalidated then makes the
        // list redraw its rows with the new selection.
        adapter.setSelectedPosition(position);
        adapter.notifyDataSetInvalidated();
    }

    private ListItemAdapter adapter;
}
