/*
 * Fills a BookmarkFragment's injected fields from the application component: its dispatching
 * Android injector and the view model factory taken from the component's provider.
 */
package di;

import dagger.android.AndroidInjector;

import com.galsara.naroreader.ui.bookmark.BookmarkFragment;

public final class BookmarkFragmentMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public BookmarkFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object target) {
        // Any other target type throws ClassCastException here, so this injector suits
        // BookmarkFragment instances only.
        BookmarkFragment instance = (BookmarkFragment) target;
        instance.androidInjector = component.dispatchingAndroidInjector();
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
    }
}
