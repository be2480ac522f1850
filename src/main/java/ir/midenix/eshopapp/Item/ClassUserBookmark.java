/*
 * Request body for the place-bookmark call, carrying user, place and item code under keys named
 * like the fields.
 */
package ir.midenix.eshopapp.Item;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClassUserBookmark {
    @SerializedName("UserID")
    @Expose
    public int UserID;
    @SerializedName("PlaceID")
    @Expose
    public long PlaceID;
    @SerializedName("ItemCode")
    @Expose
    public String ItemCode;
}
