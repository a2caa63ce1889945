/*
 * Builds the swipe sensitivity dialog. The constructor wires a lazy NovelDetailViewModel, scoped
 * to this fragment through the Swipe providers and using viewModelFactory as its factory.
 * onCreateDialog first copies mutableSwipeSensitivity into a Ref.IntRef.
 * SwipeSensitivitySeekListener then receives that ref and the binding, and the OK button's
 * SwipeSensitivitySaveListener receives the fragment and the same ref. Because the view model is
 * read at the very start of onCreateDialog, viewModelFactory must already be set by then.
 */
package com.galsara.naroreader.ui.novel.detail.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBindings;
import kotlin.LazyKt;
import com.galsara.naroreader.R;

import app.binding.DialogSwipeSensitivitySettingBinding;

import app.di.DaggerDialogFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import app.dialog.listener.SwipeSensitivitySaveListener;
import app.dialog.listener.SwipeSensitivitySeekListener;

import app.novel.detail.NovelDetailViewModel;

public final class SwipeSensitivitySettingDialogFragment extends DaggerDialogFragment {

    public static final int DEFAULT_ARG = 0;

    /**
     * Created on the first getValue call, from the store, extras and factory providers passed in
     * the constructor.
     */
    public final ViewModelLazy viewModel;

    /**
     * Nothing in this class assigns it. If it is still null when onCreateDialog starts, the
     * factory provider throws before any layout is inflated.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public SwipeSensitivitySettingDialogFragment() {
        SwipeOwnerProvider ownerProvider = new SwipeOwnerProvider(this);
        // One lazy owner feeds both the store provider and the extras provider, so both resolve
        // the same owner, this fragment, and resolve it only once.
        Lazy lazyHolder = LazyKt.lazy(new SwipeStoreOwnerProvider(ownerProvider));
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(NovelDetailViewModel.class),
                new SwipeStoreProvider(lazyHolder),
                new SwipeCreationExtrasProvider(lazyHolder),
                new ViewModelFactoryProvider()
        );
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Shared between the seek bar listener and the OK button listener
        Ref.IntRef sensitivity = new Ref.IntRef();
        // This read comes before the builder because the OK listener below already needs the
        // filled ref.
        Number value = ((NovelDetailViewModel) viewModel.getValue()).mutableSwipeSensitivity.getValue();
        // If the view model holds no sensitivity yet, the dialog starts at 3.
        if (value == null) value = 3;
        sensitivity.element = value.intValue();

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme)
                .setTitle(getString(R.string.swipe_sensitivity_setting_title))
                .setPositiveButton(R.string.dialog_ok, new SwipeSensitivitySaveListener(this, sensitivity));

        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_swipe_sensitivity_setting, null, false);

        // Bind the inflated layout; the last looked-up id names the missing view on failure
        int missingId = R.id.swipe_sensitivity_setting_seekbar;
        // Here the seek bar is looked up first, so the lookup order is seek bar, strong, value,
        // weak.
        SeekBar seekBar = ViewBindings.findChildViewById(view, R.id.swipe_sensitivity_setting_seekbar);
        if (seekBar != null) {
            missingId = R.id.swipe_sensitivity_setting_strong;
            if (ViewBindings.findChildViewById(view, R.id.swipe_sensitivity_setting_strong) != null) {
                missingId = R.id.swipe_sensitivity_setting_value;
                TextView swipeSensitivityValue = ViewBindings.findChildViewById(view, R.id.swipe_sensitivity_setting_value);
                if (swipeSensitivityValue != null) {
                    missingId = R.id.swipe_sensitivity_setting_weak;
                    if (ViewBindings.findChildViewById(view, R.id.swipe_sensitivity_setting_weak) != null) {
                        // The root is cast to ConstraintLayout, so a layout with a root of another
                        // type fails here with a ClassCastException instead of the missing-view
                        // error.
                        ConstraintLayout root = (ConstraintLayout) view;
                        DialogSwipeSensitivitySettingBinding binding =
                                new DialogSwipeSensitivitySettingBinding(seekBar, swipeSensitivityValue, root);

                        // The label and the thumb start from the same ref value that the OK
                        // listener holds.
                        swipeSensitivityValue.setText(String.valueOf(sensitivity.element));

                        // Min and max are set before progress, so the start value is clamped into
                        // 1 to 8. For example, a stored 10 puts the thumb at 8, while the label
                        // and the ref keep 10, because the listener is attached only after
                        // setProgress.
                        seekBar.setMin(1);
                        seekBar.setMax(8);
                        seekBar.setProgress(sensitivity.element);
                        seekBar.setOnSeekBarChangeListener(new SwipeSensitivitySeekListener(sensitivity, binding));

                        AlertDialog dialog = builder.create();
                        dialog.setView(root);
                        // Taps outside the dialog do not dismiss it.
                        dialog.setCanceledOnTouchOutside(false);
                        return dialog;
                    }
                }
            }
        }
        // Reached only when a lookup failed, and missingId then names that view. For example, it
        // names swipe_sensitivity_setting_weak when the other three views were found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Supplies the factory lazily, at view model creation, because viewModelFactory is still unset
     * when the constructor runs.
     */
    private final class ViewModelFactoryProvider extends Lambda implements Function0 {
        public ViewModelFactoryProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            ViewModelProvider.Factory factory = viewModelFactory;
            if (factory != null) return factory;
            // This call always throws; the throw null after it is never reached and only lets the
            // method end without a return value.
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
    }
}
