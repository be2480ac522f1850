/*
 * Retrofit interface: GetOtherUserAddress_CALL posts the shared Parameter body to
 * api/SyncGetOtherUserAddress and parses the reply as ClassOtherUserAddresses.
 */
package ir.midenix.eshopapp.OrderItem;

import ir.midenix.eshopapp.WebService.Parameter;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Delivery addresses of Parameter.UserID.
 */
public interface IClassOtherUserAddress {
    @POST("api/SyncGetOtherUserAddress")
    Call<ClassOtherUserAddresses> GetOtherUserAddress_CALL(@Body Parameter DefaultParameter);
}
