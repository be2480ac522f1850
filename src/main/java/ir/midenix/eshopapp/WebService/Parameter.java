/*
 * Gson request body of identifiers and filter values. The Gson built in BaseWebService does not
 * exclude fields lacking Expose, so those annotations change nothing there. Fields left null are
 * omitted from the JSON: the uninitialised strings, Image, CategoryID and CategoryAdvertizeCode.
 * Primitive fields are always written, so UserID goes out as 0 if it was never assigned.
 */
package ir.midenix.eshopapp.WebService;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Parameter {

    /**
     * Gson writes a byte[] as a JSON array of numbers, not as a Base64 string, so an image of n
     * bytes becomes n numbers in the body.
     */
    @SerializedName("Image")
    @Expose
    public byte[] Image;

    @SerializedName("ItemCode")
    @Expose
    public String ItemCode;

    @SerializedName("ItemGroupCode")
    @Expose
    public String ItemGroupCode;

    @SerializedName("ItemGroupName")
    @Expose
    public String ItemGroupName;

    @SerializedName("OrderID")
    @Expose
    public String OrderID;

    @SerializedName("PageIndex")
    @Expose
    public int PageIndex;

    @SerializedName("RecordID")
    @Expose
    public String RecordID;

    @SerializedName("SearchWord")
    @Expose
    public String SearchWord;

    @SerializedName("SubscribeID")
    @Expose
    public String SubscribeID;

    @SerializedName("UserID")
    @Expose
    public int UserID = 0;

    @SerializedName("StateID")
    @Expose
    public int StateID = 0;

    @SerializedName("IsFavorite")
    @Expose
    public Boolean IsFavorite = false;

    @SerializedName("CityID")
    @Expose
    public int CityID = 0;

    @SerializedName("FactorNo")
    @Expose
    public long FactorNo = 0;

    @SerializedName("OperactionCode")
    @Expose
    public String OperactionCode = "";

    @SerializedName("BankName")
    @Expose
    public String BankName = "";

    /**
     * Because the type is Integer, a null value is left out of the JSON. CityID and StateID, by
     * contrast, are sent as 0 when unset.
     */
    @SerializedName("CategoryID")
    @Expose
    public Integer CategoryID = null;

    @SerializedName("CategoryAdvertizeCode")
    @Expose
    public Integer CategoryAdvertizeCode = null;

    @SerializedName("PlaceID")
    @Expose
    public long PlaceID = 0;

    @SerializedName("IsBookmark")
    @Expose
    public Boolean IsBookmark = false;

    @SerializedName("IsNewest")
    @Expose
    public Boolean IsNewest = false;

    @SerializedName("IsOrderMyPlace")
    @Expose
    public Boolean IsOrderMyPlace = false;
}
