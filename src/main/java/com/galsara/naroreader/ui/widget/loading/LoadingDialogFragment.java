/*
 * Shows a dialog whose only content is the inflated loading layout, styled with the app's dialog
 * theme. The layout is bound and set on an AlertDialog that does not close on outside taps. It
 * adds no title or buttons.
 */
package com.galsara.naroreader.ui.widget.loading;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.di.DaggerDialogFragment;

import com.galsara.naroreader.R;

import app.binding.LayoutAnimationLoadingBinding;

public final class LoadingDialogFragment extends DaggerDialogFragment {

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // With no parent, the layout attributes on the root are not applied, and the dialog
        // decides the size.
        View root = inflater.inflate(R.layout.layout_animation_loading, null, false);

        LayoutAnimationLoadingBinding binding = LayoutAnimationLoadingBinding.bind(root);
        AlertDialog dialog = new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme).create();
        dialog.setView(binding.rootView);
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }
}
