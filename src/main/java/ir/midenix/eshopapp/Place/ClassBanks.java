/*
 * Gson response wrapper for a bank list: a message, a success flag and the banks read from the
 * JSON key Data into LisBank.
 */
package ir.midenix.eshopapp.Place;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ClassBanks {
    @SerializedName("Message")
    @Expose()
    public String Message = "";
    @SerializedName("Result")
    @Expose()
    public boolean Result = false;
    @SerializedName("Data")
    @Expose()
    public ArrayList<ClassBank> LisBank = new ArrayList<>();
}
