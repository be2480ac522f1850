/*
 * Gson request body for saving an order: user, payment type, note, club credit used, an extra cost
 * with its title, the basket lines and the delivery address. Each is sent under the JSON key of
 * the same name.
 */
package ir.midenix.eshopapp.OrderItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of SaveOrder: the basket and its delivery address.
 */
public class ClassSaveOrder {
    @SerializedName("UserID")
    @Expose
    public int UserID;
    @SerializedName("TypePay")
    @Expose
    public int TypePay;
    @SerializedName("Description")
    @Expose
    public String Description;
    @SerializedName("UsePrestige")
    @Expose
    public double UsePrestige;
    @SerializedName("SumCost")
    @Expose
    public double SumCost;
    @SerializedName("CostTitle")
    @Expose
    public String CostTitle;
    /**
     * Starts as an empty list, so an order with no lines added serializes as [] rather than null.
     */
    @SerializedName("ListOrderItems")
    @Expose
    public List<ClassOrderItem> ListOrderItems = new ArrayList<>();
    @SerializedName("DeliveryOrderAddress")
    @Expose
    public ClassOrderAddress DeliveryOrderAddress;
}
