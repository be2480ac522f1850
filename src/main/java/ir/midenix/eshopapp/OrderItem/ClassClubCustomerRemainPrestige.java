package ir.midenix.eshopapp.OrderItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.midenix.eshopapp.WebService.ClassDashboard;

/**
 * Reply of GetRemain: the club credit (RemainPrestige) of ClassDashboard with Result and Message.
 */
public class ClassClubCustomerRemainPrestige extends ClassDashboard {
    @SerializedName("Result")
    @Expose
    public boolean Result = false;
    @SerializedName("Message")
    @Expose
    public String Message = "";
}
