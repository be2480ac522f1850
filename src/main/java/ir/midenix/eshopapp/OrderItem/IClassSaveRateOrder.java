package ir.midenix.eshopapp.OrderItem;

import ir.midenix.eshopapp.WebService.ClassResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Saves the rating of an order (OrderID, RateOrder, RateDelivery, RateComment).
 */
public interface IClassSaveRateOrder {
    @POST("api/SyncSaveRateOrder")
    Call<ClassResult> SaveRateOrder_CALL(@Body ClassLastOrder DefaultParameter);
}
