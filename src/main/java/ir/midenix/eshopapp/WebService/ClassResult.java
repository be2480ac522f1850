/*
 * Gson model for the server's reply to save calls; Transaction treats a reply as successful only
 * when Result is true. Missing keys keep these defaults, so an empty JSON object reads as failure.
 * The JSON key Data is stored in the field Url.
 */
package ir.midenix.eshopapp.WebService;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ClassResult {

    @SerializedName("Result")
    public boolean Result = false;

    @SerializedName("Message")
    public String Message = "";

    @SerializedName("Flag")
    public Boolean Flag = false;

    @SerializedName("Data")
    public String Url = "";

    @SerializedName("IsURL")
    public boolean IsURL = false;

    @SerializedName("ArrayResult")
    public ArrayList<String> ArrayResult = new ArrayList<>();
}
