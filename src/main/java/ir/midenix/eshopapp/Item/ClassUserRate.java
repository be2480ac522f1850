/*
 * One user's rate and comment on an item at a place, posted by AddUserRate_CALL and returned in
 * the Data list of GetUserRate_CALL.
 */
package ir.midenix.eshopapp.Item;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClassUserRate {

    @SerializedName("UserID")
    @Expose
    public int UserID;
    @SerializedName("PlaceID")
    @Expose
    public long PlaceID;
    @SerializedName("ItemCode")
    @Expose
    public String ItemCode;
    @SerializedName("Rate")
    @Expose
    public int Rate;
    @SerializedName("DateRate")
    @Expose
    public String DateRate;
    @SerializedName("DateRateFa")
    @Expose
    public String DateRateFa;
    @SerializedName("Comment")
    @Expose
    public String Comment;
}
