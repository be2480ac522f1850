/*
 * Gson wrapper for the rate-list reply: Data maps to ListUserRates and Message to the server text,
 * and the list starts empty.
 */
package ir.midenix.eshopapp.Item;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ClassUserRates {
    @SerializedName("Data")
    public ArrayList<ClassUserRate> ListUserRates = new ArrayList<ClassUserRate>();
    @SerializedName("Message")
    public String Message = "";

    public ClassUserRates() {
        ListUserRates = new ArrayList<>();
    }
}
