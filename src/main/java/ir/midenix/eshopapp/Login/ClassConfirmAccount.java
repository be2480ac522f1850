package ir.midenix.eshopapp.Login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of ControlUser and ConfirmMobile: the configuration under "Data" when Result is true.
 */
public class ClassConfirmAccount {
    @SerializedName("Result")
    @Expose
    public boolean Result = false;
    @SerializedName("Message")
    @Expose
    public String Message = "";
    @SerializedName("Data")
    @Expose
    public ClassConfigiguration Configiguration;
}
