package ir.midenix.eshopapp.OrderItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of GetOrderItems with the lines under "Data".
 */
public class ClassOrderItems {
    @SerializedName("Data")
    @Expose
    public ArrayList<ClassOrderItem> ListOrerItems = new ArrayList<>();
}
