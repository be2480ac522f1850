package ir.midenix.eshopapp.AccountDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of GetCities with the cities under "Data".
 */
public class ClassCities {
    @SerializedName("Data")
    @Expose
    public ArrayList<ClassCity> ListCity = new ArrayList<>();
}
