package ir.midenix.eshopapp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Settings kept on the device (Tools.GetConfigSetting / SetConfigSetting), not sent to the server.
 */
public class ClassConfigSetting {
    @SerializedName("RegisterStep")
    @Expose
    public int RegisterStep;
    @SerializedName("UserID")
    @Expose
    public int UserID;
    @SerializedName("UserRecordID")
    @Expose
    public String UserRecordID = "";
    @SerializedName("Mobile")
    @Expose
    public String Mobile = "";
    @SerializedName("CrispChatID")
    @Expose
    public String CrispChatID = "";
    @SerializedName("FullName")
    @Expose
    public String FullName = "";
}
