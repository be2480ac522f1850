/*
 * Gson model of a user profile; each public field maps to the JSON key of the same name, and
 * @Expose marks every field for Gson when it is set to honor that annotation. The int IDs for
 * state, city and township default to 0 when the key is absent, and the text fields stay null.
 * AccountDetailForm displays the text fields and hides the null or empty ones.
 */
package ir.midenix.eshopapp.AccountDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Profile of a user. Request body of EditProfile, ControlUser, Login and ConfirmMobile; also ClassConfigiguration.AccountDetail.
 */
public class ClassAccountDetail {
    @SerializedName("UserID")
    @Expose
    public int UserID;
    @SerializedName("RecordID")
    @Expose
    public String RecordID;
    @SerializedName("Onvan")
    @Expose
    public String Onvan;
    @SerializedName("NationalCode")
    @Expose
    public String NationalCode;
    @SerializedName("CityCode")
    @Expose
    public String CityCode;
    @SerializedName("Phone")
    @Expose
    public String Phone;
    @SerializedName("Mobile")
    @Expose
    public String Mobile;
    @SerializedName("Email")
    @Expose
    public String Email;
    @SerializedName("Address")
    @Expose
    public String Address;
    @SerializedName("Postcode")
    @Expose
    public String Postcode;
    @SerializedName("StateID")
    @Expose
    public int StateID;
    @SerializedName("StateName")
    @Expose
    public String StateName;
    @SerializedName("CityID")
    @Expose
    public int CityID;
    @SerializedName("CityName")
    @Expose
    public String CityName;
    @SerializedName("TownshipID")
    @Expose
    public int TownshipID;
    @SerializedName("ZoneName")
    @Expose
    public String ZoneName;
    @SerializedName("Location")
    @Expose
    public String Location;
    @SerializedName("ConfirmCode")
    @Expose
    public String ConfirmCode;
}
