/*
 * Retrofit suspend endpoints that return raw response bodies: a novel's index by ncode with an
 * optional "p" query, and one page chosen by ncode and page path segments.
 */
package novel.api;

import okhttp3.ResponseBody;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface NovelContentApi {
    @GET("{ncode}")
    Object getNovelIndex(@Path("ncode") String ncode, @Query("p") String page, Continuation<? super Response<ResponseBody>> continuation);

    @GET("{ncode}/{page}")
    Object getNovelPage(@Path("ncode") String ncode, @Path("page") String page, Continuation<? super Response<ResponseBody>> continuation);
}
