/*
 * Gson model of one factor record linking a subscription, a place and a user, with its price
 * totals, dates, cancel flag and payment details. Every field has a non-null default, so keys
 * absent from the JSON leave empty strings, zeros or false.
 */
package ir.midenix.eshopapp.Place;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClassFactor {
    @Expose
    @SerializedName("FactorID")
    public String FactorID = "";
    @Expose
    @SerializedName("SubscribeID")
    public String SubscribeID = "";
    @Expose
    @SerializedName("PlaceTitle")
    public String PlaceTitle = "";
    @Expose
    @SerializedName("SubscribeTitle")
    public String SubscribeTitle = "";
    @Expose
    @SerializedName("UserID")
    public int UserID = 0;
    @Expose
    @SerializedName("PlaceID")
    public long PlaceID = 0;
    @Expose
    @SerializedName("CreateUserID")
    public int CreateUserID = 0;
    @Expose
    @SerializedName("ExpireDateFa")
    public String ExpireDateFa = "";
    /**
     * The sums are kept as doubles exactly as the server sends them; nothing here derives one from
     * another.
     */
    @Expose
    @SerializedName("SumPrice")
    public double SumPrice = 0D;
    @Expose
    @SerializedName("SumDiscount")
    public double SumDiscount = 0D;
    @Expose
    @SerializedName("SumDiscountPercent")
    public double SumDiscountPercent = 0D;
    @Expose
    @SerializedName("SumFactor")
    public double SumFactor = 0D;
    @Expose
    @SerializedName("Description")
    public String Description = "";
    /**
     * Fields ending in Fa carry dates as plain text and are never parsed in this class.
     */
    @Expose
    @SerializedName("DateFactorFa")
    public String DateFactorFa = "";
    @Expose
    @SerializedName("Cancel")
    public boolean Cancel = false;
    @Expose
    @SerializedName("IsPay")
    public boolean IsPay = false;
    @Expose
    @SerializedName("PayDateFa")
    public String PayDateFa = "";
    @Expose
    @SerializedName("PayMessage")
    public String PayMessage = "";
    @Expose
    @SerializedName("PaymentID")
    public String PaymentID = "";
    @Expose
    @SerializedName("ReferenceNumber")
    public String ReferenceNumber = "";
}
