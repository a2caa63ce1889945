/*
 * Single-choice dialog for picking horizontal or vertical text layout. It reads the saved format
 * from private preferences, falling back to horizontal when there is no context or the stored key
 * is unknown. It lists every DisplayFormatType in declaration order with that format checked.
 * Selections go into a shared holder that the OK listener reads when confirming. The view model is
 * set up as in the other detail dialogs, from this fragment's own store with the injected factory.
 */
package com.galsara.naroreader.ui.novel.detail.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.collections.ArraysKt;

import kotlin.LazyKt;
import com.galsara.naroreader.R;
import com.galsara.naroreader.data.local.DisplayFormatType;

import app.di.DaggerDialogFragment;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;

import app.dialog.listener.DisplayFormatClickListener;
import app.dialog.listener.DisplayFormatConfirmListener;

import app.novel.detail.NovelDetailViewModel;

public final class DisplayFormatDialogFragment extends DaggerDialogFragment {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Must be injected before viewModel is first read, or the factory producer throws.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public final ViewModelLazy viewModel;

    public DisplayFormatDialogFragment() {
        // The view model is created with the injected factory
        Function0 factoryProducer = () -> {
            ViewModelProvider.Factory factory = DisplayFormatDialogFragment.this.viewModelFactory;
            if (factory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            }
            return factory;
        };
        Function0 fragmentProducer = () -> this;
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
                    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                },
                factoryProducer);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // A mutable holder shared by the click and confirm listeners, so a tap recorded by one is
        // what the other confirms.
        Ref.ObjectRef<DisplayFormatType> selectedType = new Ref.ObjectRef<>();
        Context context = getContext();
        SharedPreferences sharedPreferences;
        String savedType;
        // Preferences file key_novel_detail, key key_display_format_type; a missing entry yields
        // horizontal.
        if (context != null && (sharedPreferences = context.getSharedPreferences("key_novel_detail", Context.MODE_PRIVATE)) != null) {
            savedType = sharedPreferences.getString("key_display_format_type", DisplayFormatType.HORIZONTAL.getType());
        } else {
            savedType = null;
        }
        // Covers the case where there is no context, so savedType is never null below.
        if (savedType == null) {
            savedType = DisplayFormatType.HORIZONTAL.getType();
        }
        // Look up the stored format, falling back to horizontal writing
        DisplayFormatType storedType = null;
        // A saved "vertical" selects VERTICAL; any unrecognised string leaves storedType null and
        // falls back to HORIZONTAL.
        for (DisplayFormatType type : DisplayFormatType.values()) {
            if (Intrinsics.areEqual(type.getType(), savedType)) {
                storedType = type;
                break;
            }
        }
        selectedType.element = storedType == null ? DisplayFormatType.HORIZONTAL : storedType;
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme)
                .setTitle(getString(R.string.display_format_title));
        DisplayFormatType[] types = DisplayFormatType.values();
        // Titles are added in enum order, so a list position equals the constant's ordinal, which
        // the click listener relies on.
        ArrayList<String> titles = new ArrayList<>(types.length);
        for (DisplayFormatType type : types) {
            titles.add(getString(type.getTitleId()));
        }
        // The checked index comes from indexOf on a non-null constant, so it is always a valid
        // position.
        AlertDialog dialog = builder.setSingleChoiceItems((CharSequence[]) titles.toArray(new String[0]),
                ArraysKt.indexOf(DisplayFormatType.values(), selectedType.element), new DisplayFormatClickListener(selectedType))
                .setPositiveButton(R.string.dialog_ok, new DisplayFormatConfirmListener(this, selectedType))
                .setNegativeButton(R.string.dialog_cancel, null).create();
        return dialog;
    }
}
