package app.ranking;

public final class ViewModelProviderFactory  implements tc.a_2{

    public static final class SingletonHolder {
        public static final ViewModelProviderFactory INSTANCE = new ViewModelProviderFactory();
    }

    @Override
    public final Object get(){
        return new PlaceholderViewModel();
    }
}
