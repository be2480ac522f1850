package ir.midenix.eshopapp.OrderItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of GetOtherUserAddress with the addresses under "Data".
 */
public class ClassOtherUserAddresses {
    @SerializedName("Data")
    @Expose
    public ArrayList<ClassOtherUserAddress> ListOtherUserAddress = new ArrayList<>();
}
