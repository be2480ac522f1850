/*
 * Gson model with two values, RemainPrestige and TotalMessage; a reply that lacks either key
 * leaves its zero default in place.
 */
package ir.midenix.eshopapp.WebService;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClassDashboard {
    @SerializedName("RemainPrestige")
    @Expose
    public double RemainPrestige = 0;

    @SerializedName("TotalMessage")
    @Expose
    public int TotalMessage = 0;
}
