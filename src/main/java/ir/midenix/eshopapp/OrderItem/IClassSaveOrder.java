/*
 * Retrofit interface: SaveOrder_CALL serializes a ClassSaveOrder as the JSON body of
 * api/SyncSaveOrder and parses the reply as ClassResult.
 */
package ir.midenix.eshopapp.OrderItem;

import ir.midenix.eshopapp.WebService.ClassResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Saves the basket as an order.
 */
public interface IClassSaveOrder {
    @POST("api/SyncSaveOrder")
    Call<ClassResult> SaveOrder_CALL(@Body ClassSaveOrder DefaultParameter);
}
