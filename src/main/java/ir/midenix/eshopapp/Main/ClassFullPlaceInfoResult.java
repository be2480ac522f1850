/*
 * Holds one combined JSON reply for a single place: its info, item groups, items, discounted
 * items, remaining prestige, and a Result flag with its Message.
 */
package ir.midenix.eshopapp.Main;

import com.google.gson.annotations.SerializedName;

import ir.midenix.eshopapp.Item.ClassViewItem;
import ir.midenix.eshopapp.ItemGroup.ClassViewItemGroup;

import java.util.ArrayList;

public class ClassFullPlaceInfoResult {

    @SerializedName("PlaceInfo")
    public ClassViewPlace PlaceInfo;
    @SerializedName("ItemGroups")
    public ArrayList<ClassViewItemGroup> ListItemGroups;
    @SerializedName("Items")
    public ArrayList<ClassViewItem> ListItems;
    @SerializedName("ItemDiscounts")
    public ArrayList<ClassViewItem> ListItemDiscounts;
    @SerializedName("RemainPrestige")
    public double RemainPrestige;
    @SerializedName("Result")
    public boolean Result;
    @SerializedName("Message")
    public String Message;


    /**
     * Starts every field non-null, so a reply that omits PlaceInfo or a list still leaves an empty
     * object to read.
     */
    public ClassFullPlaceInfoResult() {
        PlaceInfo = new ClassViewPlace();
        ListItemGroups = new ArrayList<>();
        ListItems = new ArrayList<>();
        ListItemDiscounts = new ArrayList<>();
        RemainPrestige = 0;
        Result = false;
        Message = "";
    }
}
