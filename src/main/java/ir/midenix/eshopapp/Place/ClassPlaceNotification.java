/*
 * Gson model pairing a place and a user with a notification on or off flag; the ids default to
 * zero when missing.
 */
package ir.midenix.eshopapp.Place;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClassPlaceNotification {
    @Expose
    @SerializedName("PlaceID")
    public long PlaceID;
    @Expose
    @SerializedName("UserID")
    public int UserID;
    @Expose
    @SerializedName("Notification")
    public boolean Notification = false;
}
