/*
 * On click, clears the text of a ClearTextHandler's EditText and then notifies the handler through
 * onTextCleared.
 */
package app.widget;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import app.textfield.ClearTextHandler;

public final class ClearTextClickListener implements View.OnClickListener {
    /**
     * Declared as Object but cast to ClearTextHandler on every click; any other type throws
     * ClassCastException there.
     */
    public final Object target;

    public ClearTextClickListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Editable editableText;
        ClearTextHandler handler = (ClearTextHandler) this.target;
        EditText editText = handler.editText;
        // A null editText makes the click do nothing, not even onTextCleared. A null Editable
        // skips only the clear.
        if (editText != null) {
            editableText = editText.getText();
            if (editableText != null) {
                editableText.clear();
            }
            handler.onTextCleared();
        }
    }
}
