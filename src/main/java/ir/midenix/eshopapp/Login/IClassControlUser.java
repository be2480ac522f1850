package ir.midenix.eshopapp.Login;

import ir.midenix.eshopapp.AccountDetail.ClassAccountDetail;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Checks the stored UserID and RecordID at start-up.
 */
public interface IClassControlUser {
    @POST("api/SyncControlUser")
    Call<ClassConfirmAccount> ControlUser_CALL(@Body ClassAccountDetail DefaultParameter);
}
