/*
 * Holds one combined JSON reply with sliders, top and new places, discounted items, remaining
 * prestige, and a Result flag with its Message. Gson fills each field from the key named in its
 * annotation.
 */
package ir.midenix.eshopapp.Main;

import com.google.gson.annotations.SerializedName;

import ir.midenix.eshopapp.Item.ClassViewItem;

import java.util.ArrayList;

public class ClassFullMainInfoResult {

    @SerializedName("Sliders")
    public ArrayList<ClassSlider> Sliders;
    @SerializedName("TopPlace")
    public ArrayList<ClassViewPlace> TopPlace;
    @SerializedName("NewPlace")
    public ArrayList<ClassViewPlace> NewPlace;
    @SerializedName("ItemDiscounts")
    public ArrayList<ClassViewItem> ListItemDiscounts;
    @SerializedName("RemainPrestige")
    public double RemainPrestige;
    @SerializedName("Result")
    public boolean Result;
    @SerializedName("Message")
    public String Message;


    /**
     * The empty lists, zero and false stay in place for any key that the JSON leaves out.
     */
    public ClassFullMainInfoResult() {
        Sliders = new ArrayList<>();
        TopPlace = new ArrayList<>();
        NewPlace = new ArrayList<>();
        ListItemDiscounts = new ArrayList<>();
        RemainPrestige = 0;
        Result = false;
        Message = "";
    }
}
