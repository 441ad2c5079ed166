/*
 * Shows and removes a saving message dialog, looked up by one fixed tag. showDialog adds a fresh
 * instance with commit, which runs asynchronously, so a closeDialog issued before that commit has
 * run finds nothing. Each showDialog adds another instance under the same tag, and closeDialog
 * removes only the one the lookup returns. When no dialog is found, closeDialog simply returns.
 */
package com.qualafen.prirelor.fragments;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.qualafen.prirelor.R;

/**
 * Non-cancelable dialog showing a "saving" message.
 */
public class SavingDialogFragment extends DialogFragment {
    public static final String FRAGMENT_TAG = "saving_dialog";

    // region lifecycle
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity())
                .setMessage(R.string.saving)
                .setCancelable(false)
                .create();
    }
    // endregion

    // region show / close
    public static void showDialog(FragmentManager fm) {
        SavingDialogFragment frag = new SavingDialogFragment();
        fm.beginTransaction()
                .add(frag, FRAGMENT_TAG)
                .commit();
    }

    public static void closeDialog(FragmentManager fm) {
        Fragment f = fm.findFragmentByTag(FRAGMENT_TAG);
        if (f == null) return;

        fm.beginTransaction()
                .remove(f)
                .commit();
    }
    // endregion
}
