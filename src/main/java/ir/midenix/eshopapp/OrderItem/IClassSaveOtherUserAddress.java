package ir.midenix.eshopapp.OrderItem;

import ir.midenix.eshopapp.WebService.ClassResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Adds, edits or (Action "Delete") deletes a delivery address.
 */
public interface IClassSaveOtherUserAddress {
    @POST("api/SyncSaveOtherUserAddress")
    Call<ClassResult> SaveOtherUserAddress_CALL(@Body ClassOtherUserAddress DefaultParameter);
}
