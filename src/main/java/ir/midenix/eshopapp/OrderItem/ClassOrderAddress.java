/*
 * Gson data holder for an order's delivery details: recipient, contact numbers, address, location,
 * state and city, delivery method, message, date, time and a gift flag. Each public field maps to
 * the JSON key of the same name.
 */
package ir.midenix.eshopapp.OrderItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Delivery address and time sent inside ClassSaveOrder.
 */
public class ClassOrderAddress {
    @SerializedName("FullName")
    @Expose
    public String FullName;
    @SerializedName("Mobile")
    @Expose
    public String Mobile;
    @SerializedName("Phone")
    @Expose
    public String Phone;
    @SerializedName("Address")
    @Expose
    public String Address;
    @SerializedName("PostalCode")
    @Expose
    public String PostalCode;
    @SerializedName("Location")
    @Expose
    public String Location;
    /**
     * StateID, CityID and DeliveryID are primitive ints, so a key that is absent from the JSON
     * leaves them at 0 rather than null.
     */
    @SerializedName("StateID")
    @Expose
    public int StateID;
    @SerializedName("CityID")
    @Expose
    public int CityID;
    @SerializedName("DeliveryID")
    @Expose
    public int DeliveryID;
    @SerializedName("DeliveryMessage")
    @Expose
    public String DeliveryMessage;
    @SerializedName("DeliveryDate")
    @Expose
    public String DeliveryDate;
    @SerializedName("DeliveryTime")
    @Expose
    public String DeliveryTime;
    @SerializedName("HasGift")
    @Expose
    public boolean HasGift;
}
