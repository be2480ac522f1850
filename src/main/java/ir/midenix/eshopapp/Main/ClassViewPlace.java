/*
 * Gson model of one place as the web service sends and receives it: titles, contacts, numbered
 * category and phone slots, images, coordinates, and the current user's bookmark, favorite, rate
 * and view values. Each @Expose field is tied to a fixed JSON key by @SerializedName, so renaming
 * a Java field is harmless but changing a key breaks the server contract. ExplorerActivity
 * receives lists of these inside ClassPlaces. It opens a place by its PlaceID, and IClassViewPlace
 * posts a whole instance back to save a place.
 */
package ir.midenix.eshopapp.Main;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.midenix.eshopapp.ItemGroup.ClassViewItemGroup;

import java.util.ArrayList;

public class ClassViewPlace {
    /**
     * The long id passed as an Intent extra when a place is opened, so a receiving screen must
     * read it with getLongExtra.
     */
    @Expose
    @SerializedName("PlaceID")
    public long PlaceID ;
    @Expose
    @SerializedName("RecordID")
    public String RecordID ;
    /**
     * The initial values on these fields come from the implicit no-argument constructor that Gson
     * uses, so keys absent from the JSON leave them as empty text, false or 0 rather than null.
     */
    @Expose
    @SerializedName("Title")
    public String Title ="";
    @Expose
    @SerializedName("Manager")
    public String Manager="";
    @Expose
    @SerializedName("ImagePathName")
    public String ImagePathName="";
    @Expose
    @SerializedName("Address")
    public String Address="";
    @Expose
    @SerializedName("UserBookmark")
    public boolean UserBookmark =false;
    @Expose
    @SerializedName("UserFavorite")
    public boolean UserFavorite =false;
    @Expose
    @SerializedName("UserRate")
    public double UserRate =0;
    /**
     * Starts as an empty list, so code that iterates a place whose JSON omits this key sees zero
     * groups instead of a null reference.
     */
    @Expose
    @SerializedName("ListItemGroup")
    public ArrayList<ClassViewItemGroup> ListItemGroup =new ArrayList<>();
    @Expose
    @SerializedName("UserView")
    public int UserView =0;
    @Expose
    @SerializedName("UserID")
    public int UserID ;
    /**
     * Five numbered id slots, paired by suffix with the five SubCategoryName fields below; these
     * have no initial value, so missing keys leave ids at 0 and names null.
     */
    @Expose
    @SerializedName("SubCategoryID")
    public int SubCategoryID ;
    @Expose
    @SerializedName("SubCategoryID2")
    public int SubCategoryID2 ;
    @Expose
    @SerializedName("SubCategoryID3")
    public int SubCategoryID3 ;
    @Expose
    @SerializedName("SubCategoryID4")
    public int SubCategoryID4 ;
    @Expose
    @SerializedName("SubCategoryID5")
    public int SubCategoryID5 ;
    @Expose
    @SerializedName("SubCategoryName")
    public String SubCategoryName ;
    @Expose
    @SerializedName("SubCategoryName2")
    public String SubCategoryName2 ;
    @Expose
    @SerializedName("SubCategoryName3")
    public String SubCategoryName3 ;
    @Expose
    @SerializedName("SubCategoryName4")
    public String SubCategoryName4 ;
    @Expose
    @SerializedName("SubCategoryName5")
    public String SubCategoryName5 ;
    /**
     * Mobile1 to Mobile5 and Phone1 to Phone5 are separate numbered slots rather than a list, so
     * each must be read and checked for null individually.
     */
    @Expose
    @SerializedName("Mobile1")
    public String Mobile1 ;
    @Expose
    @SerializedName("Mobile2")
    public String Mobile2 ;
    @Expose
    @SerializedName("Mobile3")
    public String Mobile3 ;
    @Expose
    @SerializedName("Mobile4")
    public String Mobile4 ;
    @Expose
    @SerializedName("Mobile5")
    public String Mobile5 ;
    @Expose
    @SerializedName("Phone1")
    public String Phone1 ;
    @Expose
    @SerializedName("Phone2")
    public String Phone2 ;
    @Expose
    @SerializedName("Phone3")
    public String Phone3 ;
    @Expose
    @SerializedName("Phone4")
    public String Phone4 ;
    @Expose
    @SerializedName("Phone5")
    public String Phone5 ;
    @Expose
    @SerializedName("WebSite")
    public String WebSite ;
    @Expose
    @SerializedName("Email")
    public String Email ;
    @Expose
    @SerializedName("AgentCode")
    public String AgentCode ;
    @Expose
    @SerializedName("StateName")
    public String StateName ;
    @Expose
    @SerializedName("StateID")
    public int StateID ;
    @Expose
    @SerializedName("CityName")
    public String CityName ;
    @Expose
    @SerializedName("CityID")
    public int CityID ;
    /**
     * Two separate image path lists, each starting empty so that a missing key yields zero paths.
     */
    @Expose
    @SerializedName("ImagePathNames")
    public ArrayList<String>ImagePathNames =new ArrayList<>();
    @Expose
    @SerializedName("ImageTempPathNames")
    public ArrayList<String>ImageTempPathNames =new ArrayList<>();
    @Expose
    @SerializedName("Lat")
    public double Lat ;
    @Expose
    @SerializedName("Lng")
    public double Lng ;
    @Expose
    @SerializedName("Description")
    public String Description ;
    @Expose
    @SerializedName("IndexShow")
    public int IndexShow ;
    public String ImageLogoPathName="";
    public String ImageLogoPathNCard="";
    public String ImageLogoPathLicence="";
    /**
     * Boxed Boolean rather than boolean, so a JSON null can leave it null even though it starts as
     * false; unboxing such a value would throw.
     */
    @Expose
    @SerializedName("PlaceNotification")
    public Boolean PlaceNotification=false ;

}
