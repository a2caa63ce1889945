/*
 * ViewPager2 adapter that makes one RankingNovelListFragment page per ranking type string. The
 * page at position i gets the i-th string as its rtype argument and, as its order argument, the
 * order string of the RankingOrderType constant at index i.
 */
package com.galsara.naroreader.ui.ranking;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import ranking.RankingOrderType;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;


public final class RankingPagerAdapter extends FragmentStateAdapter {

    public final List<String> rankingTypes;

    public RankingPagerAdapter(Fragment fragment, List<String> rankingTypes) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");

        this.rankingTypes = rankingTypes;
    }

    @Override
    public final int getItemCount() {
        return rankingTypes.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        String rtype = rankingTypes.get(position);
        // Pairing depends on index: the enum's declaration order must match the order of
        // rankingTypes.
        RankingOrderType order = RankingOrderType.values()[position];
        Intrinsics.checkNotNullParameter(rtype, "rtype");
        Fragment fragment = new RankingNovelListFragment();
        // The fragment reads these two keys from its arguments, which are kept across recreation.
        Bundle bundle = new Bundle();
        bundle.putString("arg_key_rtype", rtype);
        bundle.putString("arg_key_ranking_order_type", order.getOrder());
        fragment.setArguments(bundle);
        return fragment;
    }
}
