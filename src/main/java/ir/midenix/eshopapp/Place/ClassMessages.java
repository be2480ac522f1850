/*
 * Gson response wrapper for messages: a text message, a success flag and the list read from the
 * JSON key Data into LisMessage.
 */
package ir.midenix.eshopapp.Place;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ClassMessages {
    @SerializedName("Message")
    @Expose()
    public String Message = "";
    @SerializedName("Result")
    @Expose()
    public boolean Result = false;
    @SerializedName("Data")
    @Expose()
    public ArrayList<ClassMessage> LisMessage = new ArrayList<>();
}
