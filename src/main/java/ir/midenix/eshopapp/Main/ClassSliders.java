/*
 * Wraps the slider list from the JSON key Data; it starts empty, so an omitted key leaves no null.
 */
package ir.midenix.eshopapp.Main;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ClassSliders {
    @SerializedName("Data")
    public ArrayList<ClassSlider> ListSliders;

    @SerializedName("Message")
    public String Message;


    public ClassSliders() {
        ListSliders = new ArrayList<>();
        Message = "";
    }
}
