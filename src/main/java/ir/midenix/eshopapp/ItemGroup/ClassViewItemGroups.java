/*
 * Wraps a group-list reply: the JSON key Data fills ListItemGroups, which starts empty so a reply
 * without Data gives an empty list.
 */
package ir.midenix.eshopapp.ItemGroup;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ClassViewItemGroups {
    @SerializedName("Data")
    public ArrayList<ClassViewItemGroup> ListItemGroups = new ArrayList<>();
    @SerializedName("Message")
    public String Message = "";
    @SerializedName("ListParent")
    public ArrayList<String> ListParent = new ArrayList<>();

    public ClassViewItemGroups() {
        ListItemGroups = new ArrayList<>();
    }
}
