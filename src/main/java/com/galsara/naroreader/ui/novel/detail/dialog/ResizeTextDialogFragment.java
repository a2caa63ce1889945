/*
 * Builds the text size dialog. The constructor wires a lazy NovelDetailViewModel, scoped to this
 * fragment through the ResizeText providers and using viewModelFactory as its factory.
 * onCreateDialog inflates the layout, checks its four child views and sets up a 10 to 48 seek bar.
 * Seek changes go to TextSizeSeekListener together with the binding, while the OK button's
 * TextSizeSaveListener receives only the fragment. viewModelFactory must be set before
 * onCreateDialog first reads the view model.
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

import app.binding.DialogResizeTextBinding;

import app.di.DaggerDialogFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.dialog.listener.TextSizeSaveListener;
import app.dialog.listener.TextSizeSeekListener;

import app.novel.detail.NovelDetailViewModel;

/**
 * Text size dialog. It opens with a seek bar and a label, both seeded from
 * NovelDetailViewModel.mutableTextSize.
 */
public final class ResizeTextDialogFragment extends DaggerDialogFragment {

    public static final int DEFAULT_ARG = 0;

    /**
     * Created on the first getValue call, from the store, extras and factory providers passed in
     * the constructor.
     */
    public final ViewModelLazy viewModel;

    /**
     * Nothing in this class assigns it. It must hold a factory before the view model is first
     * read, or the factory provider throws.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public ResizeTextDialogFragment() {

        ResizeTextOwnerProvider ownerProvider = new ResizeTextOwnerProvider(this);
        // One lazy owner feeds both the store provider and the extras provider, so both resolve
        // the same owner, this fragment, and resolve it only once.
        Lazy lazyHolder = LazyKt.lazy(new ResizeTextStoreOwnerProvider(ownerProvider));
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(NovelDetailViewModel.class),
                new ResizeTextStoreProvider(lazyHolder),
                new ResizeTextCreationExtrasProvider(lazyHolder),
                new ViewModelFactoryProvider()
        );
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme)
                .setTitle(getString(R.string.resize_text_title))
                .setPositiveButton(R.string.dialog_ok, new TextSizeSaveListener(this));

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_resize_text, null, false);

        // Bind the inflated layout; the last looked-up id names the missing view on failure
        int missingId = R.id.resize_text_big;
        if (ViewBindings.findChildViewById(view, R.id.resize_text_big) != null) {
            missingId = R.id.resize_text_seekbar;
            SeekBar seekBar = ViewBindings.findChildViewById(view, R.id.resize_text_seekbar);
            if (seekBar != null) {
                missingId = R.id.resize_text_small;
                if (ViewBindings.findChildViewById(view, R.id.resize_text_small) != null) {
                    missingId = R.id.resize_text_value;
                    TextView resizeTextValue = ViewBindings.findChildViewById(view, R.id.resize_text_value);
                    if (resizeTextValue != null) {
                        // The root is cast to ConstraintLayout, so a layout with a root of another
                        // type fails here with a ClassCastException instead of the missing-view
                        // error.
                        ConstraintLayout root = (ConstraintLayout) view;
                        DialogResizeTextBinding binding = new DialogResizeTextBinding(seekBar, resizeTextValue, root);

                        Number value = ((NovelDetailViewModel) viewModel.getValue()).mutableTextSize.getValue();
                        // If the view model holds no text size yet, the dialog starts at 14.
                        if (value == null) value = 14;
                        int fontSize = value.intValue();

                        resizeTextValue.setText(String.valueOf(fontSize));

                        // Min and max are set before progress, so the stored size is clamped into
                        // 10 to 48. For example, 60 puts the thumb at 48 while the label still
                        // reads 60. The listener is attached afterwards, so this initial progress
                        // never reaches it.
                        seekBar.setMin(10);
                        seekBar.setMax(48);
                        seekBar.setProgress(fontSize);
                        seekBar.setOnSeekBarChangeListener(new TextSizeSeekListener(this, binding));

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
        // names resize_text_small when the big label and the seek bar exist but the small label
        // does not.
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
