/*
 * Retrofit service with two POST calls taking a Parameter body: the first returns ClassSubscribes,
 * the second a ClassResult for the buy request.
 */
package ir.midenix.eshopapp.Place;

import ir.midenix.eshopapp.WebService.ClassResult;
import ir.midenix.eshopapp.WebService.Parameter;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IClassSubscribe
{
    @POST("api/SyncGetSubscribe")
    Call<ClassSubscribes> GetSubscribe_CALL(@Body Parameter parameter);


    @POST("api/SyncBuySubscribe")
    Call<ClassResult> BuySubscribe_CALL(@Body Parameter parameter);

}
