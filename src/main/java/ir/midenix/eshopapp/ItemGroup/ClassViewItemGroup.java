/*
 * Holds one item group as Gson parses it from web-service JSON: code, name, parent code, level,
 * child flag and image paths. Image has no Gson annotations, so only the constructors set it, with
 * 0 as the default. RecordID, Parent_Code and TypeLevel keep their initial values when the JSON
 * omits them.
 */
package ir.midenix.eshopapp.ItemGroup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClassViewItemGroup {
    @SerializedName("ItemGroupCode")
    @Expose
    public String ItemGroupCode;
    @SerializedName("ItemGroupName")
    @Expose
    public String ItemGroupName;
    public int Image;
    @SerializedName("RecordID")
    @Expose
    public String RecordID = "";
    @SerializedName("Parent_Code")
    @Expose
    public int Parent_Code = 0;
    @SerializedName("TypeLevel")
    @Expose
    public int TypeLevel = 0;
    @SerializedName("HasChild")
    @Expose
    public Boolean HasChild;
    @SerializedName("ImagePathName")
    @Expose
    public String ImagePathName;
    @SerializedName("ImageLargePathName")
    @Expose
    public String ImageLargePathName;

    public ClassViewItemGroup() {
        Image = 0;
    }

    public ClassViewItemGroup(String ItemGroupCode, String ItemGroupName, int Image) {
        this.ItemGroupCode = ItemGroupCode;
        this.ItemGroupName = ItemGroupName;
        this.Image = Image;
    }

    public ClassViewItemGroup(String ItemGroupName) {
        Image = 0;
        this.ItemGroupName = ItemGroupName;
    }
}
