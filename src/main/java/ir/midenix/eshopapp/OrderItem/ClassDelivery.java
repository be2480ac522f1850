/*
 * Gson model of a delivery method: its ID, its title, whether it needs an address, and its cost.
 */
package ir.midenix.eshopapp.OrderItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A delivery method and its cost.
 */
public class ClassDelivery {
    @SerializedName("DeliveryID")
    @Expose
    public int DeliveryID;
    @SerializedName("DeliveryTitle")
    @Expose
    public String DeliveryTitle;
    @SerializedName("ISAddress")
    @Expose
    public boolean ISAddress;
    @SerializedName("Cost")
    @Expose
    public double Cost;

    /**
     * Instances built with this constructor leave ISAddress false, because only Gson-filled
     * objects carry the server's value.
     */
    public ClassDelivery(int DeliveryID, String DeliveryTitle, double Cost) {
        this.DeliveryID = DeliveryID;
        this.DeliveryTitle = DeliveryTitle;
        this.Cost = Cost;
    }
}
