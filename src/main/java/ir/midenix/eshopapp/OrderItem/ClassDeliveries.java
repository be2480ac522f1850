package ir.midenix.eshopapp.OrderItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of GetDelivery with the methods under "Data".
 */
public class ClassDeliveries {
    @SerializedName("Data")
    @Expose
    public ArrayList<ClassDelivery> ListDeliveries = new ArrayList<>();
}
