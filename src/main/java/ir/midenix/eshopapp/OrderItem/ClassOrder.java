/*
 * Gson model of one order summary row, with each field read from the JSON key of the same name.
 */
package ir.midenix.eshopapp.OrderItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the order history.
 */
public class ClassOrder {
    @SerializedName("OrderID")
    @Expose
    public String OrderID;
    @SerializedName("OrderNo")
    @Expose
    public long OrderNo;
    @SerializedName("OrderDate")
    @Expose
    public String OrderDate;
    @SerializedName("TotalItem")
    @Expose
    public int TotalItem;
    @SerializedName("OrderPrice")
    @Expose
    public double OrderPrice;
    @SerializedName("Status")
    @Expose
    public String Status;
    /**
     * False both when the server sends false and when the key is missing.
     */
    @SerializedName("IsPay")
    @Expose
    public boolean IsPay;
    @SerializedName("FullName")
    @Expose
    public String FullName;
    @SerializedName("Address")
    @Expose
    public String Address;
    @SerializedName("Description")
    @Expose
    public String Description;
}
