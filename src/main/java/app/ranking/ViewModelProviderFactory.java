package app.ranking;

import javax.inject.Provider;

public final class ViewModelProviderFactory  implements Provider {

    public static final class SingletonHolder {
        public static final ViewModelProviderFactory INSTANCE = new ViewModelProviderFactory();
    }

    @Override
    public final Object get(){
        return new PlaceholderViewModel();
    }
}
