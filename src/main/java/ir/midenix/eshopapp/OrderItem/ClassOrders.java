package ir.midenix.eshopapp.OrderItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of GetOrders with the orders under "Data".
 */
public class ClassOrders {
    @SerializedName("Data")
    @Expose
    public ArrayList<ClassOrder> ListOrers = new ArrayList<>();
}
