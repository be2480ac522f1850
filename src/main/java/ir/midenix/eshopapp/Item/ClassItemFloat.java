/*
 * Gson model of one float record of an item, read from JSON keys named like its fields.
 * ClassViewItem carries a list of these in ItemFloats, and that list starts empty.
 */
package ir.midenix.eshopapp.Item;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClassItemFloat {
    @SerializedName("RecordID")
    @Expose
    public String RecordID;
    @SerializedName("TypeAfloat")
    @Expose
    public int TypeAfloat;
    @SerializedName("Code")
    @Expose
    public String Code;
    @SerializedName("Name")
    @Expose
    public String Name;
    @SerializedName("AvgValue")
    @Expose
    public double AvgValue;
    @SerializedName("TrakingNumber")
    @Expose
    public long TrakingNumber;
    @SerializedName("ProductionDate")
    @Expose
    public String ProductionDate;
    @SerializedName("ExpiryDate")
    @Expose
    public String ExpiryDate;
    @SerializedName("AlarmDate")
    @Expose
    public String AlarmDate;

    public double Total = 0;
}
