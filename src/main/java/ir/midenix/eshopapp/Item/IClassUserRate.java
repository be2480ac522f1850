/*
 * Retrofit declarations to post one ClassUserRate and to fetch rates, whose reply Gson decodes
 * into ClassUserRates with its Data list.
 */
package ir.midenix.eshopapp.Item;

import ir.midenix.eshopapp.WebService.ClassResult;
import ir.midenix.eshopapp.WebService.Parameter;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IClassUserRate {

    @POST("api/SyncAddUserRate")
    Call<ClassResult> AddUserRate_CALL(@Body ClassUserRate Parameters);

    @POST("api/SyncGetUserRate")
    Call<ClassUserRates> GetUserRate_CALL(@Body Parameter Parameters);

}
