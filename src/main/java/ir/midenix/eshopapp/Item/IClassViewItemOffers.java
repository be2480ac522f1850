/*
 * Retrofit declaration that fetches offer items, decoded into a ClassViewItems list like the other
 * list calls.
 */
package ir.midenix.eshopapp.Item;

import ir.midenix.eshopapp.WebService.Parameter;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IClassViewItemOffers {
    @POST("api/SyncGetItemOffers")
    Call<ClassViewItems> GetViewItemOffer_CALL(@Body Parameter Parameters);
}
