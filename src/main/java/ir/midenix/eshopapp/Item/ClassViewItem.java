/*
 * Gson model of one shop item, as the item calls return it and as SaveItemByPlace sends it. The
 * list adapters read its prices, discount, rate, favorite flag, image path and code to fill a
 * card. The constructor's defaults fill in for keys the JSON leaves out. Boxed fields the
 * constructor skips, such as Price2 or Remain, may still be null, while absent primitive fields
 * read as 0 or false.
 */
package ir.midenix.eshopapp.Item;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ClassViewItem {
    @SerializedName("ItemName")
    @Expose
    public String ItemName;
    @SerializedName("DecriptionSmall")
    @Expose
    public String DecriptionSmall;
    @SerializedName("DecriptionFull")
    @Expose
    public String DecriptionFull;
    /**
     * Appended to MainActivity.BaseURL to load the card image; null clears the image instead.
     */
    @SerializedName("ImagePathName")
    @Expose
    public String ImagePathName;
    @SerializedName("ImageTumbPathName")
    @Expose
    public String ImageTumbPathName;
    @SerializedName("IsShow")
    @Expose
    public Boolean IsShow;

    @SerializedName("DuesPercent")
    @Expose
    public Double DuesPercent;
    @SerializedName("TaxPercent")
    @Expose
    public Double TaxPercent;
    /**
     * Chooses the card price in MainItemAdapter: 1 to 4 pick Price1 to Price4, 5 to 7 pick
     * ConsumerPrice, ConsumerPrice1 and ConsumerPrice2, and any other value keeps Price1. For
     * example, 6 shows ConsumerPrice1.
     */
    @SerializedName("TypePrice")
    @Expose
    public int TypePrice;

    @SerializedName("Price1")
    @Expose
    public Double Price1;
    @SerializedName("Price2")
    @Expose
    public Double Price2;
    @SerializedName("Price3")
    @Expose
    public Double Price3;
    @SerializedName("Price4")
    @Expose
    public Double Price4;
    @SerializedName("ConsumerPrice")
    @Expose
    public Double ConsumerPrice;
    @SerializedName("ConsumerPrice1")
    @Expose
    public Double ConsumerPrice1;
    @SerializedName("ConsumerPrice2")
    @Expose
    public Double ConsumerPrice2;
    @SerializedName("TotalRate")
    @Expose
    public int TotalRate;
    /**
     * The cards cut this to its integer part to pick a rate icon, so 3.8 shows as 3; null and
     * values outside 1 to 5 show the empty icon.
     */
    @SerializedName("Rate")
    @Expose
    public Double Rate;
    /**
     * The adapters unbox this to choose the filled or outlined heart; the constructor starts it at
     * false.
     */
    @SerializedName("IsFavorite")
    @Expose
    public Boolean IsFavorite;
    @SerializedName("AllowBuy")
    @Expose
    public Boolean AllowBuy;
    @SerializedName("CodeFani")
    @Expose
    public String CodeFani;
    @SerializedName("Description")
    @Expose
    public String Description;
    @SerializedName("UnitName")
    @Expose
    public String UnitName;
    @SerializedName("Remain")
    @Expose
    public Double Remain;

    @SerializedName("AllowBuyItemByZero")
    @Expose
    public Boolean AllowBuyItemByZero;
    @SerializedName("AllowMultiPrice")
    @Expose
    public Boolean AllowMultiPrice;
    @SerializedName("ImagePathNames")
    @Expose
    public ArrayList<String> ImagePathNames;
    @SerializedName("ImageTumbPathNames")
    @Expose
    public ArrayList<String> ImageTumbPathNames;
    /**
     * The adapters compare this with the ItemCode of each basket entry to show the basket count on
     * a card.
     */
    @SerializedName("ItemCode")
    @Expose
    public String ItemCode;
    @SerializedName("ItemGroupCode")
    @Expose
    public String ItemGroupCode;

    @SerializedName("SettingAllowBuyItem")
    @Expose
    public int SettingAllowBuyItem;
    @SerializedName("ShowItemRemain")
    @Expose
    public int ShowItemRemain;
    @SerializedName("SettingShowItemRemain")
    @Expose
    public int SettingShowItemRemain;
    @SerializedName("ItemFloats")
    @Expose
    public ArrayList<ClassItemFloat> ItemFloats;
    /**
     * When true, both adapters show PriceDiscount as the current price next to a struck-through
     * regular price.
     */
    @SerializedName("HasDiscount")
    @Expose
    public boolean HasDiscount;
    @SerializedName("PriceDiscount")
    @Expose
    public Double PriceDiscount;
    @SerializedName("DiscountPercent")
    @Expose
    public Double DiscountPercent;
    @SerializedName("Discount")
    @Expose
    public Double Discount;
    @SerializedName("NotSaleAlone")
    @Expose
    public boolean NotSaleAlone;
    @SerializedName("NameStore")
    @Expose
    public String NameStore;

    @SerializedName("RecordID")
    @Expose
    public String RecordID;
    @SerializedName("PlaceID")
    @Expose
    public long PlaceID;

    @SerializedName("PlaceName")
    @Expose
    public String PlaceName;
    @SerializedName("NamePrice1")
    @Expose
    public String NamePrice1;
    @SerializedName("NamePrice2")
    @Expose
    public String NamePrice2;
    @SerializedName("NamePrice3")
    @Expose
    public String NamePrice3;
    @SerializedName("NamePrice4")
    @Expose
    public String NamePrice4;
    @SerializedName("SearchWord")
    @Expose
    public String SearchWord;
    @SerializedName("ItemGroupName")
    @Expose
    public String ItemGroupName;
    @SerializedName("ImageTempPathNames")
    @Expose
    public ArrayList<String> ImageTempPathNames;

    /**
     * Gson builds instances through this constructor, so keys absent from the JSON keep these
     * defaults. Boxed fields not set here, such as Rate, stay null.
     */
    public ClassViewItem() {
        IsFavorite = false;
        HasDiscount = false;
        PriceDiscount = 0.0;
        DiscountPercent = 0.0;
        Discount = 0.0;
        NotSaleAlone = false;
        NameStore = "-";
        Price1 = 0.0;
        // Lists start empty, so code reading them needs no null check when the keys are absent.
        ImagePathNames = new ArrayList<>();
        ImageTumbPathNames = new ArrayList<>();
        ItemFloats = new ArrayList<>();
        RecordID = "";
        PlaceID = 0;
        PlaceName = "";
        NamePrice1 = "";
        NamePrice2 = "";
        NamePrice3 = "";
        NamePrice4 = "";
        SearchWord = "";
        ItemGroupName = "";
        ImageTempPathNames = new ArrayList<>();
    }
}
