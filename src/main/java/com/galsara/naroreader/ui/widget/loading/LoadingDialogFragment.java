package com.galsara.naroreader.ui.widget.loading;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import base.BaseDialogFragment;

import com.galsara.naroreader.R;

import databinding.LayoutAnimationLoadingBinding;

/**
 * Progress dialog showing only the loading animation, with no title or buttons.
 */
public final class LoadingDialogFragment extends BaseDialogFragment {

    @Override
    public final Dialog a0() {

        LayoutInflater inflater = LayoutInflater.from(j());
        View root = inflater.inflate(R.layout.layout_animation_loading, null, false);

        LayoutAnimationLoadingBinding binding = LayoutAnimationLoadingBinding.bind(root);
        AlertDialog dialog = new AlertDialog.Builder(j(), R.style.AlertDialogTheme).create();
        dialog.setView(binding.rootView);
        // Tapping outside must not dismiss the loading indicator while work is still running.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }
}
