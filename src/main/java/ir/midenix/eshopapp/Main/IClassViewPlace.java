/*
 * Retrofit interface for the place endpoints; each method only builds a Call, which sends nothing
 * until the caller enqueues or executes it. Paths are relative to the base URL of the Retrofit
 * instance that implements this interface. Most calls take a Parameter body. The calls that change
 * data send a whole ClassViewPlace, a ClassPlaceNotification or a raw upload body, and get back a
 * ClassResult.
 */
package ir.midenix.eshopapp.Main;

import ir.midenix.eshopapp.Place.ClassPlaceNotification;
import ir.midenix.eshopapp.WebService.ClassResult;
import ir.midenix.eshopapp.WebService.Parameter;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IClassViewPlace {
    @POST("api/SyncGetPlace")
    Call<ClassPlaces> GetPlace_CALL(@Body Parameter item );
    @POST("api/SyncGetTopPlace")
    Call<ClassPlaces> GetTopPlace_CALL(@Body Parameter item );
    @POST("api/SyncGetMyPlace")
    Call<ClassPlaces> GetMyPlace_CALL(@Body Parameter item );
    @POST("api/SyncGetMyPlaceByID")
    Call<ClassMyPlace> GetMyPlaceByID_CALL(@Body Parameter item );
    /**
     * ExplorerActivity uses this call, filling only PageIndex and UserID in the Parameter.
     */
    @POST("api/SyncGetExplorerPlace")
    Call<ClassPlaces> GetExplorerPlace_CALL(@Body Parameter item );

    @POST("api/SyncGetPlaceInfo")
    Call<ClassPlaceInfo> GetPlaceInfo_CALL(@Body Parameter item );
    @POST("api/SyncGetFullPlaceInfo")
    Call<ClassFullPlaceInfoResult> GetFullPlaceInfo_CALL(@Body Parameter item );

    @POST("api/SyncDeleteImageByPath")
    Call<ClassResult> DeleteImageByPath_CALL(@Body Parameter item );
    @POST("api/SyncSavePlace")
    Call<ClassResult> SavePlace_CALL(@Body ClassViewPlace Info );
    @POST("api/SyncSetPlaceNotification")
    Call<ClassResult> SetPlaceNotification_CALL(@Body ClassPlaceNotification Info );


    /**
     * Takes a prebuilt RequestBody that skips the converter, so the caller sets its content and
     * media type; this path also sits outside the api/ prefix.
     */
    @POST("UploadFile/UploadDocumentPlace")
    Call<ClassResult> UploadDocumentPlace(@Body RequestBody DocParams );

    @POST("api/SyncGetFullMainInfo")
    Call<ClassFullMainInfoResult> GetFullMainInfo_CALL(@Body Parameter item );

}
