/*
 * Retrofit interface: GetRemain_CALL posts the shared Parameter body to api/SyncGetRemain and
 * parses the reply as ClassClubCustomerRemainPrestige.
 */
package ir.midenix.eshopapp.OrderItem;

import ir.midenix.eshopapp.WebService.Parameter;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Club credit of Parameter.UserID.
 */
public interface IClassClubCustomerRemainPrestige {
    @POST("api/SyncGetRemain")
    Call<ClassClubCustomerRemainPrestige> GetRemain_CALL(@Body Parameter DefaultParameter);
}
