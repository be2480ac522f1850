/*
 * Holds one slider entry: the image value that Gson reads from SliderImage.
 */
package ir.midenix.eshopapp.Main;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClassSlider {
    @Expose
    @SerializedName("SliderImage")
    public String SliderImage;
}
