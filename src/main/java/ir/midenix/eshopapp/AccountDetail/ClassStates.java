package ir.midenix.eshopapp.AccountDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of GetStates with the states under "Data".
 */
public class ClassStates {
    @SerializedName("Data")
    @Expose
    public ArrayList<ClassState> ListState = new ArrayList<>();
}
