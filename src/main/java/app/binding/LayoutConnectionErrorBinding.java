package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import retry.RetryCallback;

/**
 * Holds the retry button and its callback. FragmentNovelListBindingImpl forwards its invalidation and
 * pending-binding checks to this binding.
 */
public abstract class LayoutConnectionErrorBinding extends ViewDataBinding {

    public static final int STATE_NONE = 0;
    public final Button retryButton;
    public RetryCallback retryListener;

    public LayoutConnectionErrorBinding(Object bindingComponent, View view, Button retryButton) {
        super(bindingComponent, view, 0);
        this.retryButton = retryButton;
    }

    public abstract void setRetryListener(RetryCallback retryCallback);
}
