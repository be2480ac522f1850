package ir.midenix.eshopapp.AccountDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of GetAccountDetail: the profile under "Data", null when the server has none.
 */
public class ClassAccountDetails {
    @SerializedName("Data")
    @Expose
    public ClassAccountDetail AccountDetail;
}
