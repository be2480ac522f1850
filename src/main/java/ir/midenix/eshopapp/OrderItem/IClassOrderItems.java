/*
 * Retrofit interface: GetOrderItems_CALL posts the shared Parameter body to api/SyncGetOrderItems
 * and parses the reply as ClassOrderItems.
 */
package ir.midenix.eshopapp.OrderItem;

import ir.midenix.eshopapp.WebService.Parameter;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Lines of the order in Parameter.OrderID.
 */
public interface IClassOrderItems {
    @POST("api/SyncGetOrderItems")
    Call<ClassOrderItems> GetOrderItems_CALL(@Body Parameter DefaultParameter);
}
