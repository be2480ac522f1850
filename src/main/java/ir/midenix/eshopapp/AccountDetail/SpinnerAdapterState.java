/*
 * ArrayAdapter over ClassState items that draws its rows from its own layouts, so the resource id
 * passed to super is 0 and unused. getView builds the closed spinner's view and getDropDownView
 * builds the rows of the open list. Both reuse a recycled view through a ViewHolder stored in its
 * tag, so each layout is inflated and its font set once per view. Only the text changes when a row
 * is rebound.
 */
package ir.midenix.eshopapp.AccountDetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import ir.midenix.eshopapp.MainActivity;
import ir.midenix.eshopapp.R;

import java.util.ArrayList;

/**
 * Shows StateName in a spinner, like SpinnerAdapterCity: spinner_row in the open list,
 * spinner_row_selected in the closed spinner. The given list is the backing list.
 */
public class SpinnerAdapterState extends ArrayAdapter<ClassState> {

    private LayoutInflater inflater;

    public SpinnerAdapterState(Context activity, ArrayList<ClassState> items) {
        super(activity, 0, items);

        // Fetched once from the adapter's context and reused for every inflation.
        this.inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getDropDownView(int position, View convertView1, ViewGroup parent) {
        ViewHolder holder;
        View convertView;

        if (convertView1 == null) {
            holder = new ViewHolder();

            // Inflated with a null parent, so the layout params of the row's XML root are not
            // applied.
            convertView = inflater.inflate(R.layout.spinner_row, null);

            holder.Title= (TextView) convertView.findViewById(R.id.txt_title);
            holder.Title.setTypeface(MainActivity.IRANSansMobile);

            convertView.setTag(holder);
        } else {
            // A recycled view already carries its holder in the tag; this relies on convertView1
            // having been created by this same method.
            holder = (ViewHolder) convertView1.getTag();
            convertView=convertView1;
        }

        ClassState item = getItem(position);

        // getItem returns the list entry itself, so a null entry leaves the recycled row showing
        // the previous state's name.
        if (item != null) {
            holder.Title.setText(item.StateName);
        }

        return convertView;
    }

    @Override
    public View getView(int position, View convertView1, ViewGroup parent) {
        ViewHolder holder;
        View convertView;

        if (convertView1 == null) {
            holder = new ViewHolder();

            convertView = inflater.inflate(R.layout.spinner_row_selected, null);

            holder.Title= (TextView) convertView.findViewById(R.id.txt_title);
            holder.Title.setTypeface(MainActivity.IRANSansMobile);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView1.getTag();
            convertView=convertView1;
        }

        ClassState item = getItem(position);

        if (item != null) {
            holder.Title.setText(item.StateName);
        }

        return convertView;
    }

    /**
     * Caches the title TextView, so findViewById and the font setup run once per inflated view.
     */
    private static class ViewHolder {
        private TextView Title;
    }
}
