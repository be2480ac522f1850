/*
 * Gson data holder for one basket or order line: item codes and name, place, quantity, price
 * tiers, consumer prices, discount, tax and dues. The same class is serialized into the save-order
 * body and filled from order-line replies, so its JSON keys serve both directions.
 */
package ir.midenix.eshopapp.OrderItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A basket line, sent in ClassSaveOrder and returned as an order line.
 */
public class ClassOrderItem {
    @SerializedName("ItemCode")
    @Expose
    public String ItemCode;
    /**
     * ItemCode2 starts as an empty string, so it is sent as "" instead of being left out when the
     * caller never sets it.
     */
    @SerializedName("ItemCode2")
    @Expose
    public String ItemCode2 = "";
    @SerializedName("ItemName")
    @Expose
    public String ItemName;
    @SerializedName("PlaceName")
    @Expose
    public String PlaceName;
    @SerializedName("PlaceID")
    @Expose
    public long PlaceID;
    @SerializedName("Total")
    @Expose
    public double Total;
    @SerializedName("Price")
    @Expose
    public double Price;
    @SerializedName("ImagePathName")
    @Expose
    public String ImagePathName;
    /**
     * The boxed Boolean and Double fields are preset to false or 0.0, and a reply that leaves a
     * key out keeps that preset. A JSON null for the key sets the field to null, so code that
     * unboxes these fields has to allow for it.
     */
    @SerializedName("AllowBuy")
    @Expose
    public Boolean AllowBuy = false;
    @SerializedName("AllowBuyItemByZero")
    @Expose
    public Boolean AllowBuyItemByZero = false;
    @SerializedName("Remain")
    @Expose
    public Double Remain = 0.0;
    @SerializedName("AllowMultiPrice")
    @Expose
    public Boolean AllowMultiPrice = false;
    @SerializedName("Price1")
    @Expose
    public Double Price1 = 0.0;
    @SerializedName("Price2")
    @Expose
    public Double Price2 = 0.0;
    @SerializedName("Price3")
    @Expose
    public Double Price3 = 0.0;
    @SerializedName("Price4")
    @Expose
    public Double Price4 = 0.0;
    @SerializedName("ConsumerPrice")
    @Expose
    public Double ConsumerPrice = 0.0;
    @SerializedName("ConsumerPrice1")
    @Expose
    public Double ConsumerPrice1 = 0.0;
    @SerializedName("ConsumerPrice2")
    @Expose
    public Double ConsumerPrice2 = 0.0;
    /**
     * Discount, DiscountPercent, Tax and Dues are primitive doubles, unlike TaxPercent and
     * DuesPercent. They read as 0.0 when the key is missing and can never be null.
     */
    @SerializedName("Discount")
    @Expose
    public double Discount;
    @SerializedName("DiscountPercent")
    @Expose
    public double DiscountPercent;
    @SerializedName("TaxPercent")
    @Expose
    public Double TaxPercent = 0.0;
    @SerializedName("DuesPercent")
    @Expose
    public Double DuesPercent = 0.0;
    @SerializedName("Tax")
    @Expose
    public double Tax;
    @SerializedName("Dues")
    @Expose
    public double Dues;
    /**
     * TypePrice is a primitive int and reads as 0 when the key is missing.
     */
    @SerializedName("TypePrice")
    @Expose
    public int TypePrice;
    @SerializedName("NotSaleAlone")
    @Expose
    public boolean NotSaleAlone;
}
