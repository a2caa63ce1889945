/*
 * Abstract hook for a clear-text icon: the caller assigns editText, and each subclass supplies the
 * step run after the text is cleared.
 */
package app.textfield;

import android.widget.EditText;

/**
 * The clear-text end icon of a text field, as ClearTextClickListener uses it (Material's own
 * ClearTextEndIconDelegate is package-private): the field it clears, and the step that refreshes
 * the icon once the text is gone.
 */
public abstract class ClearTextHandler {
    public EditText editText;

    public abstract void onTextCleared();
}
