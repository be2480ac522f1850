/*
 * Array adapter that shows ClassCity names in a spinner. It uses one row layout for the closed
 * spinner and another for the open list, both set in the app's font. It works on the list handed
 * to its constructor, so the owner can change that list and then call notifyDataSetChanged. A null
 * list is replaced by a single placeholder city with ID 0.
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

public class SpinnerAdapterCity extends ArrayAdapter<ClassCity> {

    private boolean IsShowCode = false;
    private LayoutInflater inflater;

    public SpinnerAdapterCity(Context activity, ArrayList<ClassCity> items) {
        // Passes resource 0 because getView and getDropDownView inflate their own layouts, so the
        // base class never inflates one.
        super(activity, 0, (items == null) ? GetDefault() : items);

        this.inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    private static ArrayList<ClassCity> GetDefault() {
        ArrayList<ClassCity> dataSet = new ArrayList<>();
        dataSet.add(new ClassCity(0, "خالی می باشد"));

        return dataSet;
    }

    /**
     * Works through the adapter's backing list, so the list given to the constructor is emptied
     * and refilled too.
     */
    public void SetItems(ArrayList<ClassCity> items) {
        this.clear();
        this.addAll(items);
        this.notifyDataSetChanged();
    }

    @Override
    public View getDropDownView(int position, View convertView1, ViewGroup parent) {
        ViewHolder holder;
        View convertView;

        // A recycled row already carries its ViewHolder in its tag, so the lookup and font setup
        // run only when a row is first inflated.
        if (convertView1 == null) {
            holder = new ViewHolder();

            convertView = inflater.inflate(R.layout.spinner_row, null);

            holder.Title= (TextView) convertView.findViewById(R.id.txt_title);
            holder.Title.setTypeface(MainActivity.IRANSansMobile);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView1.getTag();
            convertView=convertView1;
        }

        ClassCity item = getItem(position);

        // A null item leaves the recycled row's previous text in place.
        if (item != null) {
            holder.Title.setText(item.CityName);
        }

        return convertView;
    }

    @Override
    public View getView(int position, View convertView1, ViewGroup parent) {
        ViewHolder holder;
        View convertView;

        if (convertView1 == null) {
            holder = new ViewHolder();

            // The closed spinner uses the selected-row layout, while the drop-down list uses the
            // plain row layout.
            convertView = inflater.inflate(R.layout.spinner_row_selected, null);

            holder.Title= (TextView) convertView.findViewById(R.id.txt_title);
            holder.Title.setTypeface(MainActivity.IRANSansMobile);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView1.getTag();
            convertView=convertView1;
        }

        ClassCity item = getItem(position);

        if (item != null) {
            holder.Title.setText(item.CityName);

        }

        return convertView;
    }

    private static class ViewHolder {
        private TextView Code;
        private TextView Title;

    }
}
