/*
 * Retrofit interface: PayOnline_CALL posts the shared Parameter body to api/SyncPayOnline and
 * parses the reply as ClassPayOnline.
 */
package ir.midenix.eshopapp.OrderItem;

import ir.midenix.eshopapp.WebService.Parameter;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Starts online payment of Parameter.OrderID through Parameter.BankName.
 */
public interface IClassPayOnline {
    @POST("api/SyncPayOnline")
    Call<ClassPayOnline> PayOnline_CALL(@Body Parameter DefaultParameter);
}
