/*
 * Builds the line spacing dialog. The constructor wires a lazy NovelDetailViewModel, scoped to
 * this fragment through the LineSpacing providers and using viewModelFactory as its factory.
 * onCreateDialog inflates the layout, checks its four child views, and seeds a label and a 10 to
 * 30 seek bar from mutableLineSpacing scaled by ten. Seek changes go to LineSpacingSeekListener
 * together with the binding, while the OK button's LineSpacingSaveListener receives only the
 * fragment.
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

import app.binding.DialogSettingLineSpacingBinding;

import app.di.DaggerDialogFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.dialog.listener.LineSpacingSaveListener;
import app.dialog.listener.LineSpacingSeekListener;

import app.novel.detail.NovelDetailViewModel;

public final class SettingLineSpacingDialogFragment extends DaggerDialogFragment {

    public static final int DEFAULT_ARG = 0;

    /**
     * Created on the first getValue call, from the store, extras and factory providers passed in
     * the constructor.
     */
    public final ViewModelLazy viewModel;

    /**
     * Nothing in this class assigns it. It must hold a factory before onCreateDialog reads the
     * view model, or the factory provider throws.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public SettingLineSpacingDialogFragment() {
        LineSpacingOwnerProvider ownerProvider = new LineSpacingOwnerProvider(this);
        // One lazy owner feeds both the store provider and the extras provider, so both resolve
        // the same owner, this fragment, and resolve it only once.
        Lazy lazyHolder = LazyKt.lazy(new LineSpacingStoreOwnerProvider(ownerProvider));
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(NovelDetailViewModel.class),
                new LineSpacingStoreProvider(lazyHolder),
                new LineSpacingCreationExtrasProvider(lazyHolder),
                new ViewModelFactoryProvider()
        );
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme)
                .setTitle(getString(R.string.setting_line_spacing_title))
                .setPositiveButton(R.string.dialog_ok, new LineSpacingSaveListener(this));

        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_setting_line_spacing, null, false);

        // Bind the inflated layout; the last looked-up id names the missing view on failure
        int missingId = R.id.setting_line_spacing_narrow;
        if (ViewBindings.findChildViewById(view, R.id.setting_line_spacing_narrow) != null) {
            missingId = R.id.setting_line_spacing_seekbar;
            SeekBar seekBar = ViewBindings.findChildViewById(view, R.id.setting_line_spacing_seekbar);
            if (seekBar != null) {
                missingId = R.id.setting_line_spacing_value;
                TextView lineSpacingValue = ViewBindings.findChildViewById(view, R.id.setting_line_spacing_value);
                if (lineSpacingValue != null) {
                    missingId = R.id.setting_line_spacing_wide;
                    if (ViewBindings.findChildViewById(view, R.id.setting_line_spacing_wide) != null) {
                        // The root is cast to ConstraintLayout, so a layout with a root of another
                        // type fails here with a ClassCastException instead of the missing-view
                        // error.
                        ConstraintLayout root = (ConstraintLayout) view;
                        DialogSettingLineSpacingBinding binding =
                                new DialogSettingLineSpacingBinding(seekBar, lineSpacingValue, root);

                        Float lineValue = ((NovelDetailViewModel) viewModel.getValue()).mutableLineSpacing.getValue();
                        // If the view model holds no spacing yet, 1.3 is used.
                        if (lineValue == null) lineValue = 1.3F;
                        float lineSpacing = lineValue;
                        // The seek bar and the label work in tenths, so 1.3 becomes 13. The cast
                        // truncates rather than rounds, so a float product that lands just below a
                        // whole number comes out one lower.
                        int lineSpacingInt = (int) (lineSpacing * 10);

                        // The label shows the tenths value, for example 13, not 1.3.
                        lineSpacingValue.setText(String.valueOf(lineSpacingInt));

                        // Min and max are set before progress, so 10 to 30 cover spacings 1.0 to
                        // 3.0, and a value outside that range is clamped. For example, a spacing
                        // of 3.5 gives 35, which puts the thumb at 30. The listener is attached
                        // afterwards, so this initial progress never reaches it.
                        seekBar.setMin(10);
                        seekBar.setMax(30);
                        seekBar.setProgress(lineSpacingInt);
                        seekBar.setOnSeekBarChangeListener(new LineSpacingSeekListener(this, binding));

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
        // names setting_line_spacing_wide when the other three views were found.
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
