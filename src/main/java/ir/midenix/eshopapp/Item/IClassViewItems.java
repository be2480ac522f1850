/*
 * Retrofit declarations for item calls: list queries, fetch by ID, save and delete by place, and
 * image upload. Each method returns an unstarted Call that the caller must execute or enqueue.
 */
package ir.midenix.eshopapp.Item;

import ir.midenix.eshopapp.WebService.ClassResult;
import ir.midenix.eshopapp.WebService.Parameter;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IClassViewItems {

    @POST("api/SyncGetItems")
    Call<ClassViewItems> GetViewItem_CALL(@Body Parameter Parameters);

    @POST("api/SyncGetItemByID")
    Call<ClassViewItemRow> GetItemByID_CALL(@Body Parameter Parameters);

    @POST("api/SyncDeleteItemByPlace")
    Call<ClassResult> DeleteItemByPlace_CALL(@Body Parameter Parameters);

    @POST("api/SyncSaveItemByPlace")
    Call<ClassResult> SaveItemByPlace_CALL(@Body ClassViewItem Parameters);

    @POST("api/SyncGetItemsByPlace")
    Call<ClassViewItems> GetItemsByPlace_CALL(@Body Parameter Parameters);

    @POST("api/SyncGetNewItems")
    Call<ClassViewItems> GetViewNewItem_CALL(@Body Parameter Parameters);

    @POST("api/SyncGetItemDiscount")
    Call<ClassViewItems> GetItemDiscount_CALL(@Body Parameter Parameters);

    /**
     * The RequestBody goes out as given, bypassing the converter, so the caller supplies the file
     * bytes and media type.
     */
    @POST("UploadFile/UploadImageItem")
    Call<ClassResult> UploadImageItem(@Body RequestBody file);
}
