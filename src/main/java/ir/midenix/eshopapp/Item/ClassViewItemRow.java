/*
 * Gson wrapper for the single-item reply: Data maps to Item and Message to the server text.
 */
package ir.midenix.eshopapp.Item;

import com.google.gson.annotations.SerializedName;

public class ClassViewItemRow {
    @SerializedName("Data")
    public ClassViewItem Item = new ClassViewItem();
    @SerializedName("Message")
    public String Message = "";

    public ClassViewItemRow() {
        Item = new ClassViewItem();
    }
}
