/*
 * Gson data holder for one saved delivery address of a user. It is filled from the address-list
 * reply and sent as the body when an address is saved. Contact, state and city (ID and name),
 * postcode, address and location map one to one onto JSON keys.
 */
package ir.midenix.eshopapp.OrderItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A delivery address of the user; ID 0 is the profile address. Also the body of SaveOtherUserAddress.
 */
public class ClassOtherUserAddress {
    /**
     * OtherUserAddressID is a primitive int, so an absent key reads as 0, the same value the class
     * comment gives the profile address.
     */
    @SerializedName("OtherUserAddressID")
    @Expose
    public int OtherUserAddressID;
    @SerializedName("UserID")
    @Expose
    public int UserID;
    /**
     * Action travels with the save body as a plain string; the save interface's comment names
     * "Delete" as the value for removal.
     */
    @SerializedName("Action")
    @Expose
    public String Action;
    @SerializedName("AddressTitle")
    @Expose
    public String AddressTitle;
    @SerializedName("FullName")
    @Expose
    public String FullName;
    @SerializedName("CityCode")
    @Expose
    public String CityCode;
    @SerializedName("Phone")
    @Expose
    public String Phone;
    @SerializedName("Mobile")
    @Expose
    public String Mobile;
    @SerializedName("StateID")
    @Expose
    public int StateID;
    @SerializedName("StateName")
    @Expose
    public String StateName;
    @SerializedName("CityID")
    @Expose
    public int CityID;
    @SerializedName("CityName")
    @Expose
    public String CityName;
    @SerializedName("Postcode")
    @Expose
    public String Postcode;
    @SerializedName("Address")
    @Expose
    public String Address;
    @SerializedName("Location")
    @Expose
    public String Location;
}
