/*
 * Retrofit interface: GetDelivery_CALL posts the shared Parameter body to api/SyncGetDelivery and
 * parses the reply as ClassDeliveries.
 */
package ir.midenix.eshopapp.OrderItem;

import ir.midenix.eshopapp.WebService.Parameter;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Delivery methods.
 */
public interface IClassDelivery {
    @POST("api/SyncGetDelivery")
    Call<ClassDeliveries> GetDelivery_CALL(@Body Parameter DefaultParameter);
}
