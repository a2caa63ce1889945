/*
 * Observer callback that binds the selected episode into the table screen's layout, and shows the
 * card that holds it only when there is an episode.
 */
package app.novel.episode;

import android.view.View;

import com.galsara.naroreader.ui.novel.episode.NovelTableFragment;

import app.model.NovelBody;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ReadMoreBindHandler extends Lambda implements Function1 {
    public final NovelTableFragment fragment;

    public ReadMoreBindHandler(NovelTableFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        NovelBody body = (NovelBody) value;
        NovelTableFragment owner = fragment;

        // A null episode is not bound, so the previously bound episode stays in the layout and
        // only the card is hidden.
        if (body != null) {
            owner.getBinding().setEpisode(body);
        }

        boolean hasBody = body != null;
        View readMoreButton = owner.getBinding().cardView;
        Intrinsics.checkNotNullExpressionValue(readMoreButton, "binding.readMoreButton");
        // GONE, unlike INVISIBLE, frees the card's space when nothing is selected.
        readMoreButton.setVisibility(hasBody ? View.VISIBLE : View.GONE);

        return Unit.INSTANCE;
    }
}
