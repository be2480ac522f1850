/*
 * Gson model of the configuration the server returns under "Data" after sign-in or mobile
 * confirmation: the account plus shop settings such as Currency, TimeWork, payment flags and
 * SocialLinks.
 */
package ir.midenix.eshopapp.Login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.midenix.eshopapp.AccountDetail.ClassAccountDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * Server settings and the signed-in account, kept in MainActivity.Configiguration.
 */
public class ClassConfigiguration {
    /**
     * Fields keep these initial values when a key is missing from the reply, since Gson builds the
     * object with its no-argument constructor.
     */
    @SerializedName("AccountDetail")
    @Expose
    public ClassAccountDetail AccountDetail = new ClassAccountDetail();
    @SerializedName("CrispChatID")
    @Expose
    public String CrispChatID = "";
    @SerializedName("HasOwnerPlace")
    @Expose
    public boolean HasOwnerPlace;
    @SerializedName("SocialLinks")
    @Expose
    public List<ClassSocialLink> SocialLinks = new ArrayList<>();
    @SerializedName("Currency")
    @Expose
    public String Currency = "";
    @SerializedName("TimeWork")
    @Expose
    public String TimeWork = "";
    @SerializedName("OnlinePay")
    @Expose
    public String OnlinePay = "";
    @SerializedName("AllowPayInPlace")
    @Expose
    public boolean AllowPayInPlace;
    @SerializedName("SettingPayOrderCradNumber")
    @Expose
    public boolean SettingPayOrderCradNumber;
    @SerializedName("SettingPayOrderAccountNumber")
    @Expose
    public boolean SettingPayOrderAccountNumber;
}
