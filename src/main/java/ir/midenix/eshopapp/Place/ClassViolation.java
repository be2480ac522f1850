/*
 * Data record sent as the body of IClassViolation's request and read or written by Gson under the
 * JSON key in each SerializedName. Strings start empty and ids at 0, so keys missing from parsed
 * JSON keep these defaults.
 */
package ir.midenix.eshopapp.Place;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClassViolation
{
    @Expose
    @SerializedName("MessageID")
    public String MessageID = "";

    @Expose
    @SerializedName("DateRegEn")
    public String DateRegEn = "";

    @Expose
    @SerializedName("DateRegFa")
    public String DateRegFa = "";

    @Expose
    @SerializedName("DateSeenEn")
    public String DateSeenEn = "";

    @Expose
    @SerializedName("DateSeenFa")
    public String DateSeenFa = "";

    @Expose
    @SerializedName("PlaceID")
    public long PlaceID = 0;

    @Expose
    @SerializedName("CreateUserID")
    public int CreateUserID = 0;

    @Expose
    @SerializedName("Description")
    public String Description = "";

    @Expose
    @SerializedName("PlaceName")
    public String PlaceName = "";
}
