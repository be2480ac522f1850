/*
 * Retrofit POST that sends a Parameter as the body and returns the zones as ClassZones.
 */
package ir.midenix.eshopapp.AccountDetail;

import ir.midenix.eshopapp.WebService.Parameter;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IClassZones {
    @POST("api/SyncGetZones")
    Call<ClassZones> GetZones_CALL(@Body Parameter DefaultParameter);
}
