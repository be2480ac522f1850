package ir.midenix.eshopapp.Login;

import ir.midenix.eshopapp.AccountDetail.ClassAccountDetail;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Sends Mobile and ConfirmCode; a true Result carries the configuration.
 */
public interface IClassConfirmMobile {
    @POST("api/SyncConfirmMobile")
    Call<ClassConfirmAccount> ConfirmMobile_CALL(@Body ClassAccountDetail DefaultParameter);
}
