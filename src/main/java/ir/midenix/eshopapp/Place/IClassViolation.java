/*
 * Retrofit service whose single call posts a ClassViolation body and returns a ClassResult.
 */
package ir.midenix.eshopapp.Place;

import ir.midenix.eshopapp.WebService.ClassResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IClassViolation
{
    @POST("api/SyncSendViolation")
    Call<ClassResult> SendMessage_CALL(@Body ClassViolation parameter);

}
