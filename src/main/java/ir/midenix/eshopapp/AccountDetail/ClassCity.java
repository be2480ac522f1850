/*
 * Gson model of a city, read from the "CityID" and "CityName" keys; the constructor also lets code
 * build a city directly from both values.
 */
package ir.midenix.eshopapp.AccountDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One city of a state.
 */
public class ClassCity {
    @SerializedName("CityID")
    @Expose
    public int CityID;
    @SerializedName("CityName")
    @Expose
    public String CityName;

    public ClassCity(int CityID, String CityName) {
        this.CityID = CityID;
        this.CityName = CityName;
    }
}
