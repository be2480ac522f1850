/*
 * Gson response wrapper for a list of factors, with the JSON key Data mapped to ListFactor and a
 * message and success flag beside it.
 */
package ir.midenix.eshopapp.Place;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ClassFactors {
    @Expose
    @SerializedName("Message")
    public String Message = "";
    @Expose
    @SerializedName("Result")
    public boolean Result = false;
    @Expose
    @SerializedName("Data")
    public ArrayList<ClassFactor> ListFactor = new ArrayList<>();
}
