package ir.midenix.eshopapp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One delivery time slot shown by PopupChoseDeliveryTime; local only.
 */
public class ClassDeliveryTime {
    @SerializedName("DeliveryTime")
    @Expose
    public String DeliveryTime = "";
    @SerializedName("TimeRemain")
    @Expose
    public String TimeRemain = "";
}
