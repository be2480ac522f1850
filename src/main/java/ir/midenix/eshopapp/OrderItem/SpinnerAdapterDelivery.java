/*
 * Supplies delivery options to a Spinner, using a separate row layout for the open drop-down list
 * and for the closed, selected view. Both views reuse inflated rows through a ViewHolder kept in
 * the view tag. When the constructor receives null, the adapter starts with one placeholder entry
 * until SetItems replaces the list.
 */
package ir.midenix.eshopapp.OrderItem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import ir.midenix.eshopapp.MainActivity;
import ir.midenix.eshopapp.R;

import java.util.ArrayList;

public class SpinnerAdapterDelivery extends ArrayAdapter<ClassDelivery> {
    /**
     * Field initializers run after the super constructor, so getContext() already returns the
     * context passed in.
     */
    private LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    public SpinnerAdapterDelivery(Context context, ArrayList<ClassDelivery> items) {
        // A null list is replaced by GetDefault's single placeholder, so the spinner is never
        // built without data.
        super(context, 0, items == null ? GetDefault() : items);
    }

    private static ArrayList<ClassDelivery> GetDefault() {
        ArrayList<ClassDelivery> listMini = new ArrayList<>();
        listMini.add(new ClassDelivery(0, "نحوه تحویل سفارش", 0.0));

        return listMini;
    }

    private static class ViewHolder {
        private TextView Title;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating with a null parent means the row's root layout parameters are not applied.
            convertView = vi.inflate(R.layout.spinner_row, null);
            holder.Title = (TextView) convertView
                    .findViewById(R.id.txt_title);
            holder.Title.setTypeface(MainActivity.IRANSansMobile);
            convertView.setTag(holder);
        } else holder = (ViewHolder) convertView.getTag();

        ClassDelivery row_pos = getItem(position);


        if (row_pos != null) {
            holder.Title.setText(row_pos.DeliveryTitle);

        }
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = vi.inflate(R.layout.spinner_row_selected, null);
            holder.Title = (TextView) convertView.findViewById(R.id.txt_title);
            holder.Title.setTypeface(MainActivity.IRANSansMobile);
            convertView.setTag(holder);
        } else holder = (ViewHolder) convertView.getTag();


        ClassDelivery row_pos = getItem(position);


        if (row_pos != null) {
            holder.Title.setText(row_pos.DeliveryTitle);

        }
        return convertView;
    }

    public void SetItems(ArrayList<ClassDelivery> items) {
        // The placeholder is only added by the constructor, so passing an empty list here leaves
        // the spinner with no rows.
        clear();
        addAll(items);
        notifyDataSetChanged();
    }
}
