package novel.api;

import cf.f_2;
import cf.t_2;

import com.galsara.naroreader.data.model.Novel;

import java.util.List;

import coroutines.context.d_2;

public interface NovelSearchApi {
    /**
     * Suspending call whose continuation receives the novel list. out=json is always sent.
     */
    @f_2("novelapi/api?out=json")
    Object searchNovels(@t_2("word") String word, @t_2("genre") String genre, @t_2("type") String type, @t_2("ncode") String ncode,
            @t_2("lim") Integer limit, @t_2("order") String order, @t_2("userid") Integer userId, d_2<? super List<Novel>> continuation);
}
