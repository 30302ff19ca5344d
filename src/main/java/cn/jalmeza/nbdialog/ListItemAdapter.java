/*
 * Adapts a list of strings to rows for ListDialog. It remembers one selected position and paints
 * that row with the pressed colour, leaving every other row transparent. The dialog sets the
 * position and then invalidates the data so that getView repaints.
 */
package cn.jalmeza.nbdialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

class ListItemAdapter extends ArrayAdapter
{

    public void setSelectedPosition(int position)
    {
        selectedPosition = position;
    }

    public String getText(int position)
    {
        return (String)super.getItem(position);
    }

    /**
     * Because getItem is routed through getText, items must be Strings, and any other element type
     * fails the cast.
     */
    @Override
    public Object getItem(int position)
    {
        return getText(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        LinearLayout content;
        String item = (String)super.getItem(position);
        // A new row is a LinearLayout wrapping the inflated item layout. A recycled row is reused
        // as is, which relies on convertView being a LinearLayout made here.
        if(convertView == null)
        {
            content = new LinearLayout(getContext());
            LayoutInflater vi = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            vi.inflate(itemLayout, content, true);
        } else
        {
            content = (LinearLayout)convertView;
        }
        TextView textView = (TextView)content.findViewById(IdRes.tv_test);
        textView.setText(item);
        // The background is set in both branches because a recycled row may still carry the
        // highlight from another position.
        if(position == selectedPosition)
        {
            content.setBackgroundColor(dialog.context.getResources().getColor(ColorRes.nb_button_pressed_cblue));
        } else
        {
            content.setBackgroundColor(Color.TRANSPARENT);
        }
        return content;
    }

    public ListItemAdapter(ListDialog listDialog, Context context, int itemLayout, List list)
    {
        super(context, itemLayout, list);
        // A value of -1 matches no position, so no row is highlighted until one is tapped.
        selectedPosition = -1;
        dialog = listDialog;
        this.itemLayout = itemLayout;
    }

    final ListDialog dialog;
    private int itemLayout;
    private int selectedPosition;
}
