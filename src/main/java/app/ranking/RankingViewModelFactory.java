/*
 * A Provider that hands out a new RankingViewModel on every get; only the factory itself is
 * shared, as SingletonHolder.INSTANCE.
 */
package app.ranking;

import javax.inject.Provider;

public final class RankingViewModelFactory  implements Provider {

    public static final class SingletonHolder {
        public static final RankingViewModelFactory INSTANCE = new RankingViewModelFactory();
    }

    @Override
    public final Object get(){
        return new RankingViewModel();
    }
}
