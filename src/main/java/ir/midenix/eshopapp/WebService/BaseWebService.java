/*
 * Builds one Retrofit proxy for each of the app's endpoint interfaces and exposes them as public
 * fields, so a caller creates a BaseWebService and then calls, for example,
 * iClassSaveOrder.SaveOrder_CALL(...).enqueue(...). The constructor fills every field by calling
 * RetrofitInstance once per interface. Each proxy therefore gets its own Retrofit and
 * OkHttpClient, all built from the same settings: 30-second connect, read and write timeouts, a
 * lenient Gson converter, and MainActivity.BaseURL as the base address. The base URL is read while
 * the constructor runs, so an instance keeps whatever address was set at that moment.
 */
package ir.midenix.eshopapp.WebService;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import ir.midenix.eshopapp.AccountDetail.IClassAccountDetail;
import ir.midenix.eshopapp.AccountDetail.IClassCities;
import ir.midenix.eshopapp.AccountDetail.IClassEditProfile;
import ir.midenix.eshopapp.AccountDetail.IClassStates;
import ir.midenix.eshopapp.AccountDetail.IClassZones;
import ir.midenix.eshopapp.CustomerVoucher.IClassCustomerVoucher;
import ir.midenix.eshopapp.Item.IClassUserFavorite;
import ir.midenix.eshopapp.Item.IClassUserRate;
import ir.midenix.eshopapp.Item.IClassViewItemOffers;
import ir.midenix.eshopapp.Item.IClassViewItems;
import ir.midenix.eshopapp.ItemGroup.IClassViewItemGroups;
import ir.midenix.eshopapp.Login.IClassConfirmMobile;
import ir.midenix.eshopapp.Login.IClassControlUser;
import ir.midenix.eshopapp.Login.IClassLogin;
import ir.midenix.eshopapp.Main.IClassSlider;
import ir.midenix.eshopapp.Main.IClassViewCategory;
import ir.midenix.eshopapp.Main.IClassViewPlace;
import ir.midenix.eshopapp.MainActivity;
import ir.midenix.eshopapp.OrderItem.IClassClubCustomerRemainPrestige;
import ir.midenix.eshopapp.OrderItem.IClassDelivery;
import ir.midenix.eshopapp.OrderItem.IClassLastOrder;
import ir.midenix.eshopapp.OrderItem.IClassOrderItems;
import ir.midenix.eshopapp.OrderItem.IClassOrders;
import ir.midenix.eshopapp.OrderItem.IClassOtherUserAddress;
import ir.midenix.eshopapp.OrderItem.IClassPayOnline;
import ir.midenix.eshopapp.OrderItem.IClassSaveOrder;
import ir.midenix.eshopapp.OrderItem.IClassSaveOtherUserAddress;
import ir.midenix.eshopapp.OrderItem.IClassSaveRateOrder;
import ir.midenix.eshopapp.Place.IClassBank;
import ir.midenix.eshopapp.Place.IClassFactor;
import ir.midenix.eshopapp.Place.IClassMesage;
import ir.midenix.eshopapp.Place.IClassSubscribe;
import ir.midenix.eshopapp.Place.IClassViolation;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds no state besides the proxies, and no field is reassigned in this class. To pick up a
 * changed base URL, a caller must build a new instance, as Transaction does for each request.
 */
public class BaseWebService {
    /**
     * Each field holds a Retrofit-generated implementation of the interface it is typed as.
     * Calling one of its methods only builds a Call; the request goes out when the caller enqueues
     * it, as Transaction does.
     */
    public IClassViewItems iClassViewItems;
    public IClassViewItemOffers iClassViewItemOffers;
    public IClassViewItemGroups iClassViewItemGroups;
    public IClassOrders iClassOrders;
    public IClassOrderItems iClassOrderItems;
    public IClassSaveOrder iClassSaveOrder;
    public IClassAccountDetail iClassAccountDetail;
    public IClassLogin iClassLogin;
    public IClassConfirmMobile iClassConfirmMobile;
    public IClassEditProfile iClassEditProfile;
    public IClassStates iClassStates;
    public IClassCities iClassCities;
    public IClassZones iClassZones;
    public IClassUserRate iClassUserRate;
    public IClassUserFavorite iClassUserFavorite;
    public IClassDelivery iClassDelivery;
    public IClassOtherUserAddress iClassOtherUserAddress;
    public IClassSaveOtherUserAddress iClassSaveOtherUserAddress;
    public IClassSlider iClassSlider;
    public IClassCustomerVoucher iClassCustomerVoucher;
    public IClassControlUser iClassControlUser;
    public IClassLastOrder iClassLastOrder;
    public IClassPayOnline iClassPayOnline;
    public IClassClubCustomerRemainPrestige iClassClubCustomerRemainPrestige;
    public IClassSaveRateOrder iClassSaveRateOrder;
    public IClassViewCategory iClassViewCategory;
    public IClassViewPlace iClassViewPlace;
    public IClassSubscribe iClassSubscribe;
    public IClassFactor iClassFactor;
    public IClassBank iClassBank;
    public IClassMesage iClassMesage;
    public IClassViolation iClassViolation;

    /**
     * Thirty-two interfaces are registered here, one per public field. Adding an endpoint
     * interface needs both a new field and a matching create line; a field without one stays null,
     * and callers that use it get a NullPointerException.
     */
    public BaseWebService() {
        // Each line builds a separate Retrofit and OkHttpClient through RetrofitInstance. The 32
        // proxies share the same settings but not the same client objects or connection pools.
        iClassViewItems = RetrofitInstance().create(IClassViewItems.class);
        iClassViewItemOffers = RetrofitInstance().create(IClassViewItemOffers.class);
        iClassViewItemGroups = RetrofitInstance().create(IClassViewItemGroups.class);
        iClassOrders = RetrofitInstance().create(IClassOrders.class);
        iClassOrderItems = RetrofitInstance().create(IClassOrderItems.class);
        iClassSaveOrder = RetrofitInstance().create(IClassSaveOrder.class);
        iClassAccountDetail = RetrofitInstance().create(IClassAccountDetail.class);
        iClassLogin = RetrofitInstance().create(IClassLogin.class);
        iClassConfirmMobile = RetrofitInstance().create(IClassConfirmMobile.class);
        iClassEditProfile = RetrofitInstance().create(IClassEditProfile.class);
        iClassStates = RetrofitInstance().create(IClassStates.class);
        iClassCities = RetrofitInstance().create(IClassCities.class);
        iClassZones = RetrofitInstance().create(IClassZones.class);
        iClassUserRate = RetrofitInstance().create(IClassUserRate.class);
        iClassUserFavorite = RetrofitInstance().create(IClassUserFavorite.class);
        iClassDelivery = RetrofitInstance().create(IClassDelivery.class);
        iClassOtherUserAddress = RetrofitInstance().create(IClassOtherUserAddress.class);
        iClassSaveOtherUserAddress = RetrofitInstance().create(IClassSaveOtherUserAddress.class);
        iClassSlider = RetrofitInstance().create(IClassSlider.class);
        iClassCustomerVoucher = RetrofitInstance().create(IClassCustomerVoucher.class);
        iClassControlUser = RetrofitInstance().create(IClassControlUser.class);
        iClassLastOrder = RetrofitInstance().create(IClassLastOrder.class);
        iClassPayOnline = RetrofitInstance().create(IClassPayOnline.class);
        iClassClubCustomerRemainPrestige = RetrofitInstance().create(IClassClubCustomerRemainPrestige.class);
        iClassSaveRateOrder = RetrofitInstance().create(IClassSaveRateOrder.class);
        iClassViewCategory = RetrofitInstance().create(IClassViewCategory.class);
        iClassViewPlace = RetrofitInstance().create(IClassViewPlace.class);
        iClassSubscribe = RetrofitInstance().create(IClassSubscribe.class);
        iClassFactor = RetrofitInstance().create(IClassFactor.class);
        iClassBank = RetrofitInstance().create(IClassBank.class);
        iClassMesage = RetrofitInstance().create(IClassMesage.class);
        iClassViolation = RetrofitInstance().create(IClassViolation.class);
    }

    /**
     * Returns a newly configured Retrofit on every call instead of a cached one. It is public, so
     * other code can call it directly to create a proxy for an interface not listed above.
     */
    public Retrofit RetrofitInstance() {
        // The three timeouts are independent. With 30 seconds each, opening a connection may take
        // up to 30 s, and each single read or write may stall up to 30 s. A slow but steady
        // response can therefore take well over 30 s in total without failing.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder().connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS).build();

        // setLenient lets Gson accept JSON that strict parsing would reject, such as unquoted
        // names or single-quoted strings. Slightly malformed server replies are then still turned
        // into response objects instead of ending in onFailure.
        Gson gson = new GsonBuilder().setLenient().create();
        // MainActivity.BaseURL is read here at build time. Retrofit.Builder throws
        // IllegalArgumentException if the URL is not a valid HTTP(S) URL or its path does not end
        // in a slash, and that exception would propagate out of the BaseWebService constructor.
        return new Retrofit.Builder().baseUrl(MainActivity.BaseURL).addConverterFactory(GsonConverterFactory.create(gson)).client(okHttpClient).build();
    }
}
