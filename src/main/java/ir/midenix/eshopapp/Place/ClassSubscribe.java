/*
 * Gson model of one subscription option with its title, description, price, discount percent and
 * month count, all defaulting to empty or zero when absent from the JSON.
 */
package ir.midenix.eshopapp.Place;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClassSubscribe {
    @Expose
    @SerializedName("SubscribeID")
    public String SubscribeID = "";
    @Expose
    @SerializedName("SubscribeTitle")
    public String SubscribeTitle = "";
    @Expose
    @SerializedName("Description")
    public String Description = "";
    @Expose
    @SerializedName("Price")
    public double Price = 0D;
    @Expose
    @SerializedName("DiscountPercent")
    public double DiscountPercent = 0D;
    @Expose
    @SerializedName("Month")
    public int Month = 0;
}
