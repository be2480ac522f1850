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

    public SpinnerAdapterState(Context activity, ArrayList<ClassState> items) {
        super(activity, 0, items);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return GetRow(R.layout.spinner_row, position, convertView);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return GetRow(R.layout.spinner_row_selected, position, convertView);
    }

    private View GetRow(int layout, int position, View convertView) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(layout, null);
            ((TextView) convertView.findViewById(R.id.txt_title)).setTypeface(MainActivity.IRANSansMobile);
        }
        ClassState item = getItem(position);
        if (item != null)
            ((TextView) convertView.findViewById(R.id.txt_title)).setText(item.StateName);
        return convertView;
    }
}
