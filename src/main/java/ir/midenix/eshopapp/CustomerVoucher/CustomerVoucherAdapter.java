/*
 * RecyclerView adapter that reads the list it was given at every bind, without copying it, so its
 * owner changes that list and then notifies the adapter. Each ViewHolder looks up its four
 * TextViews and sets their fonts once, when created. bind only sets text, formatting the debit and
 * credit amounts with Tools.DoubleToString.
 */
package ir.midenix.eshopapp.CustomerVoucher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.midenix.eshopapp.MainActivity;
import ir.midenix.eshopapp.R;
import ir.midenix.eshopapp.Tools;

import java.util.List;

/**
 * One item_customer_voucher row per statement line.
 */
public class CustomerVoucherAdapter extends RecyclerView.Adapter<CustomerVoucherAdapter.ViewHolder> {
    private List<ClassCustomerVoucher> data;

    public CustomerVoucherAdapter(List<ClassCustomerVoucher> data) {
        // Kept by reference; changes the owner makes to this list show after a notify call.
        this.data = data;
    }

    @NonNull
    @Override
    public CustomerVoucherAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the row's layout params apply
        // and RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_voucher, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomerVoucherAdapter.ViewHolder holder, int position) {
        holder.bind(data.get(position));
    }

    @Override
    public int getItemCount() {
        // Follows the current size of the shared list.
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView TextView_Date, TextView_Description, TextView_Debtor, TextView_Creditor;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            TextView_Date = (TextView) itemView.findViewById(R.id.TextView_Date);
            // The date and amount fields use the bold numeric font and the description uses the
            // regular one.
            TextView_Date.setTypeface(MainActivity.IranYekanWebBold);
            TextView_Description = (TextView) itemView.findViewById(R.id.TextView_Description);
            TextView_Description.setTypeface(MainActivity.IRANSansMobile);
            TextView_Debtor = (TextView) itemView.findViewById(R.id.TextView_Debtor);
            TextView_Debtor.setTypeface(MainActivity.IranYekanWebBold);
            TextView_Creditor = (TextView) itemView.findViewById(R.id.TextView_Creditor);
            TextView_Creditor.setTypeface(MainActivity.IranYekanWebBold);
        }

        public void bind(ClassCustomerVoucher item) {
            TextView_Date.setText(item.Date);
            TextView_Description.setText(item.Description);
            TextView_Debtor.setText(Tools.DoubleToString(item.Debtor));
            TextView_Creditor.setText(Tools.DoubleToString(item.Creditor));
        }
    }
}
