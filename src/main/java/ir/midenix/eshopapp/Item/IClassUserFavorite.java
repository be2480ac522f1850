/*
 * Retrofit declarations that post a favorite place, a bookmarked place or a favorite item, each
 * decoding a ClassResult. The place and item favorite calls share ClassUserFavorite and differ
 * only in endpoint.
 */
package ir.midenix.eshopapp.Item;

import ir.midenix.eshopapp.WebService.ClassResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IClassUserFavorite {
    @POST("api/SyncAddUserPlaceFavorite")
    Call<ClassResult> AddUserFavoritePlace_CALL(@Body ClassUserFavorite Parameters);
    @POST("api/SyncAddUserPlaceBookmark")
    Call<ClassResult> AddUserBookmarkPlace_CALL(@Body ClassUserBookmark Parameters);
    @POST("api/SyncAddUserFavorite")
    Call<ClassResult> AddUserFavorite_CALL(@Body ClassUserFavorite Parameters);
}
