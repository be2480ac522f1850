/*
 * Gson model of a state, read from the "StateID" and "StateName" keys; SpinnerAdapterState shows
 * StateName.
 */
package ir.midenix.eshopapp.AccountDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One state (province).
 */
public class ClassState {
    @SerializedName("StateID")
    @Expose
    public int StateID;
    @SerializedName("StateName")
    @Expose
    public String StateName;
}
