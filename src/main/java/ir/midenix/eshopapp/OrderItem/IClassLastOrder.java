package ir.midenix.eshopapp.OrderItem;

import ir.midenix.eshopapp.WebService.Parameter;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The order in Parameter.OrderID, or the user's latest order when it is empty.
 */
public interface IClassLastOrder {
    @POST("api/SyncGetLastOrder")
    Call<ClassLastOrders> GetLastOrder_CALL(@Body Parameter DefaultParameter);
}
