package ir.midenix.eshopapp.OrderItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of GetLastOrder with the order under "Data".
 */
public class ClassLastOrders {
    @SerializedName("Result")
    @Expose
    public boolean Result = false;
    @SerializedName("Data")
    @Expose
    public ClassLastOrder LastOrder;
}
