/*
 * Retrofit suspend search that always asks for JSON output; every filter is a nullable query
 * value, and Retrofit leaves out any that are null.
 */
package novel.api;

import retrofit2.http.GET;
import retrofit2.http.Query;

import com.galsara.naroreader.data.model.Novel;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface NovelSearchApi {
    @GET("novelapi/api?out=json")
    Object searchNovels(@Query("word") String word, @Query("genre") String genre, @Query("type") String type, @Query("ncode") String ncode,
            @Query("lim") Integer limit, @Query("order") String order, @Query("userid") Integer userId, Continuation<? super List<Novel>> continuation);
}
