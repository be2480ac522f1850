/*
 * Gson model of one bank entry, its name and display title mapped from JSON keys of the same
 * names.
 */
package ir.midenix.eshopapp.Place;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClassBank {
    @SerializedName("BankName")
    @Expose()
    public String BankName = "";
    @SerializedName("BankTitle")
    @Expose()
    public String BankTitle = "";
}
