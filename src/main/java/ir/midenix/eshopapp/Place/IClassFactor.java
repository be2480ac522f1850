/*
 * Retrofit service with one POST call that sends a Parameter and returns ClassFactors.
 */
package ir.midenix.eshopapp.Place;

import ir.midenix.eshopapp.WebService.Parameter;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IClassFactor {

    @POST("api/SyncGetFactorByUser")
    Call<ClassFactors> GetFactorByUser_CALL(@Body Parameter parameter);

}
