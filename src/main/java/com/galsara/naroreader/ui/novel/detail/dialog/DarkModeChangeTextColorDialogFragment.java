/*
 * Dialog that lets the user pick a dark-mode text colour with a seek bar, one step per
 * DarkModeTextColor constant. The constructor sets up a lazily created NovelDetailViewModel that
 * uses the injected factory. onCreateDialog inflates the layout and checks that its four required
 * views exist. It positions the bar at the colour currently in the view model's settings state,
 * then attaches a seek listener and an OK handler.
 */
package com.galsara.naroreader.ui.novel.detail.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.textcolor.DarkModeTextColor;

import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;
import com.galsara.naroreader.R;

import app.di.DaggerDialogFragment;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;

import app.dialog.listener.DarkModeSeekListener;
import app.dialog.listener.DialogClickHandler;

import app.novel.detail.NovelDetailViewModel;

public final class DarkModeChangeTextColorDialogFragment extends DaggerDialogFragment {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Must be injected before viewModel is first read; if it is still null then, the factory
     * producer throws UninitializedPropertyAccessException.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * The owner is this fragment itself, so the view model lives in the dialog's own
     * ViewModelStore, not the activity's.
     */
    public final ViewModelLazy viewModel;

    public DarkModeChangeTextColorDialogFragment() {
        // The view model is created with the injected factory
        Function0 factoryProducer = () -> {
            ViewModelProvider.Factory factory = DarkModeChangeTextColorDialogFragment.this.viewModelFactory;
            if (factory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            }
            return factory;
        };
        Function0 fragmentProducer = () -> this;
        // The owner is resolved only once and shared by the store and extras producers below.
        Lazy ownerLazy = LazyKt.lazy(() -> (ViewModelStoreOwner) fragmentProducer.invoke());
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NovelDetailViewModel.class),
                () -> ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore(),
                () -> {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        factoryOwner = null;
                    }
                    // Falls back to empty creation extras when the owner supplies no defaults.
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                },
                factoryProducer);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme)
                .setTitle(getString(R.string.dark_mode_change_text_color_title))
                .setPositiveButton(R.string.dialog_ok, new DialogClickHandler(0, this));
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_dark_mode_change_text_color, null, false);
        // Every view of the layout is required; report the first missing one
        int missingId = R.id.dark_mode_change_text_dark;
        // missingId is advanced before each lookup, so on failure it names the view that was not
        // found; for example, if the sample view is absent, the exception reports
        // dark_mode_change_text_sample.
        if (ViewBindings.findChildViewById(view, R.id.dark_mode_change_text_dark) != null) {
            missingId = R.id.dark_mode_change_text_light;
            if (ViewBindings.findChildViewById(view, R.id.dark_mode_change_text_light) != null) {
                missingId = R.id.dark_mode_change_text_sample;
                if (ViewBindings.findChildViewById(view, R.id.dark_mode_change_text_sample) != null) {
                    missingId = R.id.dark_mode_change_text_seekbar;
                    SeekBar seekBar = ViewBindings.findChildViewById(view, R.id.dark_mode_change_text_seekbar);
                    if (seekBar != null) {
                        // The cast assumes the inflated layout's root is a ConstraintLayout.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        // A maximum of count minus one makes progress values 0 to count-1 match
                        // the constants' ordinals one to one.
                        seekBar.setMax(DarkModeTextColor.values().length - 1);
                        DarkModeTextColor textColor = (DarkModeTextColor) ((NovelDetailViewModel) this.viewModel.getValue()).mutableSettingsState.getValue();
                        // With no colour set, the bar starts in the middle: for five constants, 5
                        // / 2 = 2.
                        seekBar.setProgress(textColor != null ? textColor.ordinal() : DarkModeTextColor.values().length / 2);
                        // The listener receives this fragment so it can reach the view model as
                        // the bar moves.
                        seekBar.setOnSeekBarChangeListener(new DarkModeSeekListener(this));
                        AlertDialog dialog = builder.create();
                        // The view is set on the already created dialog, not on the builder.
                        dialog.setView(constraintLayout);
                        // Tapping outside does not close the dialog, so a stray touch cannot
                        // discard the change.
                        dialog.setCanceledOnTouchOutside(false);
                        return dialog;
                    }
                }
            }
        }
        // missingId holds the id of the first view that was not found.
        String resourceName = view.getResources().getResourceName(missingId);
        // Fails fast when the layout and the expected ids disagree, instead of returning a
        // half-built dialog.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
