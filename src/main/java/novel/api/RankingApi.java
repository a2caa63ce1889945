/*
 * Retrofit suspend call that fetches a ranking list as JSON, with the kind chosen by the rtype
 * query value.
 */
package novel.api;

import retrofit2.http.GET;
import retrofit2.http.Query;

import java.util.List;

import ranking.RankingNovel;

import kotlin.coroutines.Continuation;

public interface RankingApi {
    @GET("rank/rankget?out=json")
    Object getRanking(@Query("rtype") String rankingType, Continuation<? super List<RankingNovel>> continuation);
}
