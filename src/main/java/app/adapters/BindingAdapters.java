/*
 * Static helpers that data-binding code calls to set a view's visibility, its dark-mode text
 * colour and a novel's status label from bound values. Both setSettingsStyle overloads share
 * darkModeTextColor, which yields a colour only when the system is in night mode and a state is
 * given.
 */
package app.adapters;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import app.settings.SettingsState;
import com.galsara.naroreader.R;
import com.galsara.naroreader.ui.widget.verticaltext.VerticalTextView;

/**
 * The app's own binding adapters (visibility, the reader's dark-mode text colour, the novel
 * status text), called from the bindings' executeBindings.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** Shows the view when visible is true, otherwise takes it out of the layout. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** In dark mode, colours the text with the reader's chosen dark-mode text colour. */
    public static void setSettingsStyle(TextView view, SettingsState state) {
        // A null result leaves the view's current text colour untouched.
        Integer color = darkModeTextColor(view.getResources(), state);
        if (color != null) {
            view.setTextColor(color);
        }
    }

    /** The vertical-writing twin of setSettingsStyle(TextView, SettingsState). */
    public static void setSettingsStyle(VerticalTextView view, SettingsState state) {
        Integer color = darkModeTextColor(view.getResources(), state);
        if (color != null) {
            view.setTextColor(color);
        }
    }

    /** The state's text colour, or null outside dark mode. */
    private static Integer darkModeTextColor(Resources resources, SettingsState state) {
        // The mask keeps only the night bits of uiMode, so UI_MODE_NIGHT_NO and
        // UI_MODE_NIGHT_UNDEFINED both lead to null.
        int nightMode = resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if (state == null || nightMode != Configuration.UI_MODE_NIGHT_YES) {
            return null;
        }
        return state.getTextColor();
    }

    /**
     * The novel's status: a short story (novelType 2), or a serial that is finished (end 0) or
     * still running.
     */
    public static void setStatusText(TextView view, Integer novelType, Integer end) {
        // novelType is checked first, so novelType 2 with end 0 still shows the short-story text.
        // novelType 1 with end 0 shows finished, and a null end shows ongoing.
        if (novelType != null && novelType == 2) {
            view.setText(R.string.novel_status_short);
        } else if (end != null && end == 0) {
            view.setText(R.string.novel_status_finished);
        } else {
            view.setText(R.string.novel_status_ongoing);
        }
    }
}
