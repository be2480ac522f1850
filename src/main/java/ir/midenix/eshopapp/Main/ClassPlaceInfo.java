/*
 * Wraps one place read from the JSON key Data into ViewPlace, together with a Message string.
 */
package ir.midenix.eshopapp.Main;

import com.google.gson.annotations.SerializedName;

public class ClassPlaceInfo {
    @SerializedName("Data")
    public ClassViewPlace ViewPlace;

    @SerializedName("Message")
    public String Message;

    public ClassPlaceInfo() {
        ViewPlace = new ClassViewPlace();
        Message = "";
    }
}
