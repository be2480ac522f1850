/*
 * Request body for the favorite-place and favorite-item calls, carrying user, place and item code.
 */
package ir.midenix.eshopapp.Item;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClassUserFavorite {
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
