/*
 * JSON response wrapper for the category request: the Data array fills ListCategory, and Message
 * carries the server's text.
 */
package ir.midenix.eshopapp.Main;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ClassCategories {
    @SerializedName("Data")
    public ArrayList<ClassViewCategory> ListCategory;

    @SerializedName("Message")
    public String Message;

    public ClassCategories() {
        ListCategory = new ArrayList<>();
        Message = "";
    }
}
