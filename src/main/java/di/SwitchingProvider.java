/*
 * Builds a new object on every get() from whatever its delegate returns, so the delegate must
 * match caseIndex or the cast throws ClassCastException; where one shared result is wanted,
 * AppComponent wraps this provider in DoubleCheck.
 */
package di;

import javax.inject.Provider;

import bookmark.ui.BookmarkDelegateImpl;
import java.util.Map;
import app.novel.NovelRepository;

public final class SwitchingProvider implements Provider {
    public final Provider delegate;
    public final int caseIndex;

    public SwitchingProvider(Provider delegate, int caseIndex) {
        this.caseIndex = caseIndex;
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        // 0 wraps the view model map, any other index wraps the novel repository
        switch(caseIndex) {
            case 0:
                Map map = (Map) delegate.get();
                return new ViewModelFactory(map);

            default:
                NovelRepository repository = (NovelRepository) delegate.get();
                return new BookmarkDelegateImpl(repository);
        }
    }
}
