/*
 * Base binding for a chapter heading row. It holds the title string and leaves setTitle to
 * ItemNovelTableChapterBindingImpl, which writes the title into the view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemNovelTableChapterBinding extends ViewDataBinding {

    public String title;

    public ItemNovelTableChapterBinding(View root, Object component) {
        // Zero observed local fields, since the title is a plain value.
        super(component, root, 0);
    }

    public abstract void setTitle(String title);
}
