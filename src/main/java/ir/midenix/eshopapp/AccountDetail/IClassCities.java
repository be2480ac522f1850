/*
 * Retrofit POST that sends a Parameter as the body and returns the cities as ClassCities.
 */
package ir.midenix.eshopapp.AccountDetail;

import ir.midenix.eshopapp.WebService.Parameter;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IClassCities {
    @POST("api/SyncGetCities")
    Call<ClassCities> GetCities_CALL(@Body Parameter DefaultParameter);
}
