/*
 * Builds a session-expired alert with a title, a message and a single close button. newInstance
 * passes no arguments, so every instance shows the same fixed strings. The TAG constant is
 * available for callers that add or find the fragment.
 */
package com.qualafen.prirelor.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.qualafen.prirelor.R;

/**
 * Tells the user that the session has expired.
 */
public class UnauthorizedDialogFragment extends AppCompatDialogFragment {
    public static final String TAG = "unauthorized_dialog";

    public static UnauthorizedDialogFragment newInstance() {
        return new UnauthorizedDialogFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new MaterialAlertDialogBuilder(requireActivity())
                .setTitle(R.string.session_expired_title)
                .setMessage(R.string.session_expired_content)
                .setPositiveButton(R.string.button_close, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The button only dismisses the dialog and reports no result or choice to
                        // any caller.
                        dialogInterface.dismiss();
                    }
                })
                .create();
    }
}
