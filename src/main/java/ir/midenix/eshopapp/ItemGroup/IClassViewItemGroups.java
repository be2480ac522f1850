/*
 * Declares the Retrofit endpoints for item groups. Each method returns a Call that the caller runs
 * with execute or enqueue, and the argument is sent as the POST body. Most methods take a
 * Parameter and return ClassViewItemGroups or ClassResult; TabItemActivity uses
 * GetViewItemGroup_CALL. The two upload methods post a raw RequestBody, and the second also
 * attaches a Callback as a request tag keyed by its type.
 */
package ir.midenix.eshopapp.ItemGroup;

import ir.midenix.eshopapp.WebService.ClassResult;
import ir.midenix.eshopapp.WebService.Parameter;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Tag;

public interface IClassViewItemGroups {
    //Sync
    @POST("api/SyncDeleteItemGroupsByPlace")
    Call<ClassResult> DeleteItemGroupsByPlace_CALL(@Body Parameter pro);
    //Sync
    @POST("api/SyncGetAllItemGroupsByPlace")
    Call<ClassViewItemGroups> GetAllItemGroupsByPlace_CALL(@Body Parameter pro);
    //Sync
    @POST("api/SyncGetItemGroupsByPlace")
    Call<ClassViewItemGroups> GetItemGroupsByPlace_CALL(@Body Parameter pro);
    //Sync
    @POST("api/SyncGetLastItemGroupsByPlace")
    Call<ClassViewItemGroups> GetLastItemGroupsByPlace_CALL(@Body Parameter pro);
    //Sync
    @POST("api/SyncGetItemGroups")
    Call<ClassViewItemGroups> GetViewItemGroup_CALL(@Body Parameter pro);
    //Sync
    @POST("api/SyncSaveItemGroupsByPlace")
    Call<ClassResult> SaveItemGroupsByPlace_CALL(@Body Parameter pro);

    //For Upload File
    @POST("UploadFile/UploadImageItemGroup")
    Call<ResponseBody> UploadImageItemGroup(
            @Body RequestBody file);
    @POST("api/SyncUploadImageItemGroup")
    Call<ClassResult> UploadImageItemGroup_CALL(
            @Body RequestBody file,
            @Tag Callback<String> callback);
}
