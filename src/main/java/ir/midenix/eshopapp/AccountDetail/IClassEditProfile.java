/*
 * Retrofit POST that sends the edited ClassAccountDetail as the body and returns a ClassResult.
 */
package ir.midenix.eshopapp.AccountDetail;

import ir.midenix.eshopapp.WebService.ClassResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IClassEditProfile {
    @POST("api/SyncEditProfile")
    Call<ClassResult> SetEdit_CALL(@Body ClassAccountDetail DefaultParameter);
}
