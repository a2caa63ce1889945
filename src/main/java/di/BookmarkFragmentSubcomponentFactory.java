package di;

import com.galsara.naroreader.ui.bookmark.BookmarkFragment;

public final class BookmarkFragmentSubcomponentFactory implements qc.a_2.a_3 {
    public final AppComponent component;

    public BookmarkFragmentSubcomponentFactory(AppComponent app) {
        this.component = app;
    }

    /**
     * A wrong type throws ClassCastException. The fragment is not stored by the injector.
     */
    @Override
    public qc.a_2 a(Object instance) {
        // fails fast on null
        ((BookmarkFragment)instance).getClass();
        return new BookmarkFragmentMembersInjector(component);
    }
}
