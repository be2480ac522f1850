/*
 * Gson wrapper for item-list replies: Data maps to ListItems and Message to the server text, and
 * the list starts empty.
 */
package ir.midenix.eshopapp.Item;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ClassViewItems {
    @SerializedName("Data")
    public ArrayList<ClassViewItem> ListItems = new ArrayList<ClassViewItem>();
    @SerializedName("Message")
    public String Message = "";

    public ClassViewItems() {
        ListItems = new ArrayList<>();
    }
}
