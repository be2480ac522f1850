/*
 * Retrofit POST that sends a Parameter as the body and returns the account detail wrapped in
 * ClassAccountDetails.
 */
package ir.midenix.eshopapp.AccountDetail;

import ir.midenix.eshopapp.WebService.Parameter;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IClassAccountDetail {
    @POST("api/SyncGetAccountDetail")
    Call<ClassAccountDetails> GetAccountDetail_CALL(@Body Parameter DefaultParameter);
}
