/*
 * Renders a list of ClassOtherUserAddress records as RecyclerView rows and reports taps through
 * one OnItemClickListener, tagged with a TypeSelect value. The adapter keeps the list it was given
 * and a listener set through SetItemClickListener, and onBindViewHolder hands both the row's
 * record and that listener to ViewHolder.bind. The selected row is not stored here. Each bind
 * reads it from the static OrderDeliveryAddressActivity.SelectedOtherUserAddress, so after that
 * field changes a row updates only once it is rebound. bind first restyles the row as unselected
 * and then applies the selected style when the row matches.
 */
package ir.midenix.eshopapp.OrderItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.midenix.eshopapp.MainActivity;
import ir.midenix.eshopapp.R;

import java.util.List;

public class OtherUserAddressAdapter extends RecyclerView.Adapter<OtherUserAddressAdapter.ViewHolder> {
    /**
     * Held by reference and not copied, so getItemCount and onBindViewHolder read the caller's own
     * list, and changes the caller makes appear once the adapter is notified.
     */
    private List<ClassOtherUserAddress> data;
    /**
     * Stays null until SetItemClickListener is called. The value is handed to each row when it is
     * bound, so setting it later reaches only rows bound afterwards.
     */
    private OtherUserAddressAdapter.OnItemClickListener listener = null;

    public OtherUserAddressAdapter(List<ClassOtherUserAddress> data) {
        this.data = data;
    }

    @Override
    public OtherUserAddressAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent for its layout params with attachToRoot false, because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_other_user_address, parent, false);
        return new ViewHolder(view);
    }

    public void SetItemClickListener(OtherUserAddressAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(data.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Kinds of action reported to OnItemClickListener. The rows built by this adapter emit only
     * Select, Edit and Delete.
     */
    public enum TypeSelect {
        Delete,
        Edit,
        Select,
        LongSelect,
        New
    }

    /**
     * Receives the tapped record together with the kind of action, so one callback serves row
     * taps, edit taps and delete taps.
     */
    public interface OnItemClickListener {
        void onItemClick(ClassOtherUserAddress item, TypeSelect typeSelect);
    }

    /**
     * Caches the row's views, looked up once per inflated row, so bind only has to set text,
     * colours and listeners.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView TextView_AddressTitle;
        private TextView TextView_FullName_Title;
        private TextView TextView_FullName;
        private TextView TextView_Phone_Title;
        private TextView TextView_Phone;
        private TextView TextView_CityCode_Title;
        private TextView TextView_CityCode;
        private TextView TextView_StateCity_Title;
        private TextView TextView_StateCity;
        private TextView TextView_Mobile_Title;
        private TextView TextView_Mobile;
        private TextView TextView_PostCode_Title;
        private TextView TextView_PostCode;
        private TextView TextView_Address;
        private TextView TextView_Address_Title;
        private ImageView ImageView_Edit;
        private ImageView ImageView_Delete;
        private ImageView ImageView_CheckBox;

        public ViewHolder(View view) {
            super(view);
            // Label views get the IRANSansMobile face and value views the IranYekanWebBold face.
            // The address value is the exception and uses IRANSansMobile like the labels.
            TextView_AddressTitle = view.findViewById(R.id.TextView_AddressTitle);
            TextView_AddressTitle.setTypeface(MainActivity.IRANSansMobile);

            TextView_FullName_Title = view.findViewById(R.id.TextView_FullName_Title);
            TextView_FullName_Title.setTypeface(MainActivity.IRANSansMobile);
            TextView_FullName = view.findViewById(R.id.TextView_FullName);
            TextView_FullName.setTypeface(MainActivity.IranYekanWebBold);

            TextView_Phone_Title = view.findViewById(R.id.TextView_Phone_Title);
            TextView_Phone_Title.setTypeface(MainActivity.IRANSansMobile);
            TextView_Phone = view.findViewById(R.id.TextView_Phone);
            TextView_Phone.setTypeface(MainActivity.IranYekanWebBold);

            TextView_CityCode_Title = view.findViewById(R.id.TextView_CityCode_Title);
            TextView_CityCode_Title.setTypeface(MainActivity.IRANSansMobile);
            TextView_CityCode = view.findViewById(R.id.TextView_CityCode);
            TextView_CityCode.setTypeface(MainActivity.IranYekanWebBold);

            TextView_StateCity_Title = view.findViewById(R.id.TextView_StateCity_Title);
            TextView_StateCity_Title.setTypeface(MainActivity.IRANSansMobile);
            TextView_StateCity = view.findViewById(R.id.TextView_StateCity);
            TextView_StateCity.setTypeface(MainActivity.IranYekanWebBold);

            TextView_Mobile_Title = view.findViewById(R.id.TextView_Mobile_Title);
            TextView_Mobile_Title.setTypeface(MainActivity.IRANSansMobile);
            TextView_Mobile = view.findViewById(R.id.TextView_Mobile);
            TextView_Mobile.setTypeface(MainActivity.IranYekanWebBold);

            TextView_PostCode_Title = view.findViewById(R.id.TextView_PostCode_Title);
            TextView_PostCode_Title.setTypeface(MainActivity.IRANSansMobile);
            TextView_PostCode = view.findViewById(R.id.TextView_PostCode);
            TextView_PostCode.setTypeface(MainActivity.IranYekanWebBold);

            TextView_Address = view.findViewById(R.id.TextView_Address);
            TextView_Address.setTypeface(MainActivity.IRANSansMobile);

            TextView_Address_Title = view.findViewById(R.id.TextView_Address_Title);
            TextView_Address_Title.setTypeface(MainActivity.IRANSansMobile);

            ImageView_Edit = view.findViewById(R.id.ImageView_Edit);
            ImageView_Delete = view.findViewById(R.id.ImageView_Delete);

            ImageView_CheckBox = view.findViewById(R.id.ImageView_CheckBox);
        }

        public void bind(final ClassOtherUserAddress item, final OtherUserAddressAdapter.OnItemClickListener listener) {
            // Reset to visible because holders are recycled: a holder last bound to an item with
            // OtherUserAddressID 0 had this icon hidden.
            ImageView_Delete.setVisibility(View.VISIBLE);

            TextView_AddressTitle.setText(item.AddressTitle);
            TextView_FullName.setText(item.FullName);
            TextView_CityCode.setText(item.CityCode);
            TextView_Phone.setText(item.Phone);
            TextView_Mobile.setText(item.Mobile);
            // Joined with a bare comma, so StateName "A" and CityName "B" give "A,B". A null part
            // prints as "null" by Java string concatenation.
            TextView_StateCity.setText(item.StateName + "," + item.CityName);
            TextView_PostCode.setText(item.Postcode);
            TextView_Address.setText(item.Address);

            // From here to the selection check, the row returns to the unselected look: the
            // checkbox image is cleared and the unselected colour is set on every label background
            // and value text. Without this, a recycled holder that last showed the selected
            // address would keep its highlight.
            ImageView_CheckBox.setImageResource(0);
            TextView_AddressTitle.setBackgroundColor(itemView.getResources().getColor(R.color.color_text_unselected));
            TextView_FullName_Title.setBackgroundColor(itemView.getResources().getColor(R.color.color_text_unselected));
            TextView_CityCode_Title.setBackgroundColor(itemView.getResources().getColor(R.color.color_text_unselected));
            TextView_Phone_Title.setBackgroundColor(itemView.getResources().getColor(R.color.color_text_unselected));
            TextView_Mobile_Title.setBackgroundColor(itemView.getResources().getColor(R.color.color_text_unselected));
            TextView_StateCity_Title.setBackgroundColor(itemView.getResources().getColor(R.color.color_text_unselected));
            TextView_PostCode_Title.setBackgroundColor(itemView.getResources().getColor(R.color.color_text_unselected));
            TextView_Address_Title.setBackgroundColor(itemView.getResources().getColor(R.color.color_text_unselected));
            TextView_Address.setTextColor(itemView.getResources().getColor(R.color.color_text_unselected));
            TextView_FullName.setTextColor(itemView.getResources().getColor(R.color.color_text_unselected));
            TextView_Phone.setTextColor(itemView.getResources().getColor(R.color.color_text_unselected));
            TextView_CityCode.setTextColor(itemView.getResources().getColor(R.color.color_text_unselected));
            TextView_Mobile.setTextColor(itemView.getResources().getColor(R.color.color_text_unselected));
            TextView_StateCity.setTextColor(itemView.getResources().getColor(R.color.color_text_unselected));
            TextView_PostCode.setTextColor(itemView.getResources().getColor(R.color.color_text_unselected));

            // Highlights the row when the static selection is non-null and its OtherUserAddressID
            // equals this item's. For example, a selection with ID 7 highlights only the row whose
            // ID is 7, and one with ID 0 highlights a row with ID 0. A null selection leaves every
            // row unselected.
            if ((OrderDeliveryAddressActivity.SelectedOtherUserAddress != null && OrderDeliveryAddressActivity.SelectedOtherUserAddress.OtherUserAddressID == item.OtherUserAddressID) ||
                    (OrderDeliveryAddressActivity.SelectedOtherUserAddress != null && OrderDeliveryAddressActivity.SelectedOtherUserAddress.OtherUserAddressID == 0 && item.OtherUserAddressID == 0)) {
                // In the selected look the checkmark appears, label backgrounds take the selected
                // background colour and value texts take the selected text colour.
                ImageView_CheckBox.setImageResource(R.drawable.ic_check_black);
                TextView_AddressTitle.setBackgroundColor(itemView.getResources().getColor(R.color.color_back_selected));
                TextView_Address.setTextColor(itemView.getResources().getColor(R.color.color_text_selected));
                TextView_Address_Title.setBackgroundColor(itemView.getResources().getColor(R.color.color_back_selected));

                TextView_FullName.setTextColor(itemView.getResources().getColor(R.color.color_text_selected));
                TextView_FullName_Title.setBackgroundColor(itemView.getResources().getColor(R.color.color_back_selected));

                TextView_Phone.setTextColor(itemView.getResources().getColor(R.color.color_text_selected));
                TextView_Phone_Title.setBackgroundColor(itemView.getResources().getColor(R.color.color_back_selected));

                TextView_CityCode.setTextColor(itemView.getResources().getColor(R.color.color_text_selected));
                TextView_CityCode_Title.setBackgroundColor(itemView.getResources().getColor(R.color.color_back_selected));

                TextView_Mobile.setTextColor(itemView.getResources().getColor(R.color.color_text_selected));
                TextView_Mobile_Title.setBackgroundColor(itemView.getResources().getColor(R.color.color_back_selected));

                TextView_StateCity.setTextColor(itemView.getResources().getColor(R.color.color_text_selected));
                TextView_StateCity_Title.setBackgroundColor(itemView.getResources().getColor(R.color.color_back_selected));

                TextView_PostCode.setTextColor(itemView.getResources().getColor(R.color.color_text_selected));
                TextView_PostCode_Title.setBackgroundColor(itemView.getResources().getColor(R.color.color_back_selected));
            }

            // Rows with OtherUserAddressID 0 never show the delete icon, whether or not they are
            // selected.
            if (item.OtherUserAddressID == 0) {
                ImageView_Delete.setVisibility(View.GONE);
            }

            // Listeners are reassigned on every bind, so each tap reports the record this holder
            // currently shows and not one from an earlier binding.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item, OtherUserAddressAdapter.TypeSelect.Select);
                }
            });

            ImageView_Edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item, OtherUserAddressAdapter.TypeSelect.Edit);
                }
            });

            ImageView_Delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item, OtherUserAddressAdapter.TypeSelect.Delete);
                }
            });
        }
    }
}
