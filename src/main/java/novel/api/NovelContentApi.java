package novel.api;

import ae.d0_2;

import af.a0_2;

import cf.f_2;
import cf.s_2;
import cf.t_2;

import coroutines.context.d_2;

public interface NovelContentApi {
    /**
     * ncode fills the path and page is sent as query p.
     */
    @f_2("{ncode}")
    Object getNovelIndex(@s_2("ncode") String ncode, @t_2("p") String page, d_2<? super a0_2<d0_2>> continuation);

    /**
     * Here page is a path segment, giving "{ncode}/{page}".
     */
    @f_2("{ncode}/{page}")
    Object getNovelPage(@s_2("ncode") String ncode, @s_2("page") String page, d_2<? super a0_2<d0_2>> continuation);
}
