package novel.api;

import cf.f_2;
import cf.t_2;

import java.util.List;

import ranking.RankingNovel;

import coroutines.context.d_2;

public interface RankingApi {
    /**
     * rankingType is sent as rtype alongside the fixed out=json.
     */
    @f_2("rank/rankget?out=json")
    Object getRanking(@t_2("rtype") String rankingType, d_2<? super List<RankingNovel>> continuation);
}
