package ir.midenix.eshopapp.Login;

import ir.midenix.eshopapp.AccountDetail.ClassAccountDetail;
import ir.midenix.eshopapp.WebService.ClassResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Sends Mobile and Onvan; the server sends a confirmation code to the mobile.
 */
public interface IClassLogin {
    @POST("api/SyncLogin")
    Call<ClassResult> Login_CALL(@Body ClassAccountDetail DefaultParameter);
}
