package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding extends ViewDataBinding {

    public String title;

    public TitleTextBinding(View root, Object component) {
        // Zero observed local fields, since the title is a plain value.
        super(0, root, component);
    }

    public abstract void setTitle(String title);
}
