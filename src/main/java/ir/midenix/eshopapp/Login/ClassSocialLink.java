package ir.midenix.eshopapp.Login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A social network link of the shop; "Telegram" is opened by the send-idea menu.
 */
public class ClassSocialLink {
    @SerializedName("SocialName")
    @Expose
    public String SocialName = "";
    @SerializedName("Link")
    @Expose
    public String Link = "";
}
