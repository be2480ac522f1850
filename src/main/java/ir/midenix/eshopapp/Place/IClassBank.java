/*
 * Retrofit service with two POST calls that each send a Parameter as the request body. One returns
 * ClassBanks and the other a ClassResult.
 */
package ir.midenix.eshopapp.Place;

import ir.midenix.eshopapp.WebService.ClassResult;
import ir.midenix.eshopapp.WebService.Parameter;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IClassBank {

    @POST("api/SyncGetBank")
    Call<ClassBanks> GetBank_CALL(@Body Parameter parameter);


    @POST("api/SyncOnlinePayFactor")
    Call<ClassResult> OnlinePayFactor_CALL(@Body Parameter parameter);

}
