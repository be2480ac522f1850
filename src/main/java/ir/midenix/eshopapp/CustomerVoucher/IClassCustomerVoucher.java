/*
 * Retrofit interface with one POST to api/SyncGetCustomerVoucher that sends the Parameter as the
 * request body and returns the ledger reply.
 */
package ir.midenix.eshopapp.CustomerVoucher;

import ir.midenix.eshopapp.WebService.Parameter;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Ledger of the user in Parameter.UserID.
 */
public interface IClassCustomerVoucher {
    @POST("api/SyncGetCustomerVoucher")
    Call<ClassCustomerVouchers> GetCustomerVoucher_CALL(@Body Parameter DefaultParameter);
}
