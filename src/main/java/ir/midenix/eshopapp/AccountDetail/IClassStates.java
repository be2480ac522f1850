/*
 * Retrofit POST that sends a Parameter as the body and returns the states as ClassStates.
 */
package ir.midenix.eshopapp.AccountDetail;

import ir.midenix.eshopapp.WebService.Parameter;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IClassStates {
    @POST("api/SyncGetStates")
    Call<ClassStates> GetStates_CALL(@Body Parameter DefaultParameter);
}
