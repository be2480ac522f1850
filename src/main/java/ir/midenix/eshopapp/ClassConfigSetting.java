package ir.midenix.eshopapp;

/**
 * Settings kept on the device (Tools.GetConfigSetting / SetConfigSetting), not sent to the server.
 */
public class ClassConfigSetting {
    public int RegisterStep;
    public int UserID;
    public String UserRecordID = "";
    public String Mobile = "";
    public String CrispChatID = "";
    public String FullName = "";
}
