/*
 * Declares one Retrofit call that POSTs a Parameter body to the category sync path and returns
 * ClassCategories.
 */
package ir.midenix.eshopapp.Main;

import ir.midenix.eshopapp.WebService.Parameter;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IClassViewCategory {
    @POST("api/SyncGetCategory")
    Call<ClassCategories> GetCategory_CALL(@Body Parameter item );
}
