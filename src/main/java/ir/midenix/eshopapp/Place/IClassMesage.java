/*
 * Retrofit service: the get call sends a Parameter and returns ClassMessages, while the send call
 * posts a ClassMessage as the body and returns ClassResult.
 */
package ir.midenix.eshopapp.Place;

import ir.midenix.eshopapp.WebService.ClassResult;
import ir.midenix.eshopapp.WebService.Parameter;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IClassMesage
{
    @POST("api/SyncGetMessage")
    Call<ClassMessages> GetMessage_CALL(@Body Parameter parameter);


    @POST("api/SyncSendMessage")
    Call<ClassResult> SendMessage_CALL(@Body ClassMessage parameter);

}
