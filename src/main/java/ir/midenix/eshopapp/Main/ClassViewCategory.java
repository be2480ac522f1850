/*
 * Describes one category row from the category service. CategoryActivity lists these rows and
 * opens either deeper categories or places, depending on HasChild.
 */
package ir.midenix.eshopapp.Main;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClassViewCategory {
    @Expose
    @SerializedName("CategoryID")
    public int CategoryID;

    @Expose
    @SerializedName("SubCategoryID")
    public int SubCategoryID;

    @Expose
    @SerializedName("CategoryName")
    public String CategoryName;

    @Expose
    @SerializedName("ImagePathName")
    public String ImagePathName;

    /**
     * True sends a tap to another CategoryActivity; false, which is also the default, sends it to
     * PlaceActivity.
     */
    @Expose
    @SerializedName("HasChild")
    public boolean HasChild;

    @Expose
    @SerializedName("Total")
    public int Total;

    public ClassViewCategory() {
        HasChild = false;
        Total = 0;
        CategoryName = "";
        ImagePathName = "";
    }
}
