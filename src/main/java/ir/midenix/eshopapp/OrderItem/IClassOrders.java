package ir.midenix.eshopapp.OrderItem;

import ir.midenix.eshopapp.WebService.Parameter;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Order history of Parameter.UserID (IsOrderMyPlace: orders of the user's places).
 */
public interface IClassOrders {
    @POST("api/SyncGetOrders")
    Call<ClassOrders> GetOrders_CALL(@Body Parameter DefaultParameter);
}
