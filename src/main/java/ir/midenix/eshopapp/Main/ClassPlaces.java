/*
 * Wraps a list of places from the JSON key Data; it starts empty, so an omitted key leaves no
 * null.
 */
package ir.midenix.eshopapp.Main;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ClassPlaces {
    @SerializedName("Data")
    public ArrayList<ClassViewPlace> ListPlace;

    @SerializedName("Message")
    public String Message;


    public ClassPlaces() {
        ListPlace = new ArrayList<>();
        Message = "";
    }
}
