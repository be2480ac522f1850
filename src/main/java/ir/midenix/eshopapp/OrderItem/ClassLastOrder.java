/*
 * Gson model of one past order, covering its identity, date and time, status, payment, customer
 * and address. It also holds the money totals, the order's lines and the user's rating. Every
 * field reads the JSON key with the same name as the field.
 */
package ir.midenix.eshopapp.OrderItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One order with its lines; also the body of SaveRateOrder.
 */
public class ClassLastOrder {
    /**
     * OrderID is text and OrderNo is a separate numeric value.
     */
    @SerializedName("OrderID")
    @Expose
    public String OrderID;
    @SerializedName("OrderNo")
    @Expose
    public long OrderNo;
    @SerializedName("Status")
    @Expose
    public String Status;
    @SerializedName("OrderDate")
    @Expose
    public String OrderDate;
    @SerializedName("OrderTime")
    @Expose
    public String OrderTime;
    @SerializedName("PayType")
    @Expose
    public String PayType;
    @SerializedName("FullName")
    @Expose
    public String FullName;
    @SerializedName("Mobile")
    @Expose
    public String Mobile;
    @SerializedName("Address")
    @Expose
    public String Address;
    @SerializedName("Description")
    @Expose
    public String Description;
    @SerializedName("IsPay")
    @Expose
    public boolean IsPay;
    @SerializedName("AllowShowSaveRateOrder")
    @Expose
    public boolean AllowShowSaveRateOrder;
    @SerializedName("HasRateByUser")
    @Expose
    public boolean HasRateByUser;
    @SerializedName("SumOrderItem")
    @Expose
    public double SumOrderItem;
    @SerializedName("SumTaxDues")
    @Expose
    public double SumTaxDues;
    @SerializedName("SumCost")
    @Expose
    public double SumCost;
    @SerializedName("SumDiscount")
    @Expose
    public double SumDiscount;
    @SerializedName("SumPrestige")
    @Expose
    public double SumPrestige;
    @SerializedName("SumOrder")
    @Expose
    public double SumOrder;
    /**
     * Starts empty, so when the key is absent from the JSON the list is empty rather than null. An
     * explicit null in the JSON still replaces it with null.
     */
    @SerializedName("ListOrderItem")
    @Expose
    public ArrayList<ClassOrderItem> ListOrderItem = new ArrayList<>();
    @SerializedName("RateComment")
    @Expose
    public String RateComment;
    /**
     * Both ratings default to 0 when the key is absent, which cannot be told apart from an
     * explicit 0.
     */
    @SerializedName("RateOrder")
    @Expose
    public int RateOrder;
    @SerializedName("RateDelivery")
    @Expose
    public int RateDelivery;
}
