package ir.midenix.eshopapp.OrderItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of PayOnline: Data is the gateway URL (IsURL true) or page content.
 */
public class ClassPayOnline {
    @SerializedName("Result")
    @Expose
    public boolean Result = false;
    @SerializedName("Message")
    @Expose
    public String Message = "";
    @SerializedName("Data")
    @Expose
    public String Data = "";
    @SerializedName("IsURL")
    @Expose
    public Boolean IsURL = false;
}
