/*
 * Gson response wrapper whose Data key fills LastSubscribe, with a message and a success flag; its
 * fields carry no Expose marks.
 */
package ir.midenix.eshopapp.Place;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ClassSubscribes {
    @SerializedName("Message")
    public String Message = "";
    @SerializedName("Result")
    public boolean Result = false;
    @SerializedName("Data")
    public ArrayList<ClassSubscribe> LastSubscribe = new ArrayList<>();
}
