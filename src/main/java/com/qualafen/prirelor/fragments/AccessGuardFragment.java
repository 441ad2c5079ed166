/*
 * Gives access-guard screens back and proceed helpers that forward to the host activity as an
 * IAccessGuard. Either call does nothing when the fragment has no activity or its host is not an
 * AccessGuardActivity.
 */
package com.qualafen.prirelor.fragments;

import androidx.fragment.app.FragmentActivity;

import com.qualafen.prirelor.activities.AccessGuardActivity;
import com.qualafen.prirelor.activities.IAccessGuard;

public abstract class AccessGuardFragment extends BaseFragment {
    protected void back() {
        FragmentActivity activity = getActivity();

        if (activity instanceof AccessGuardActivity) {
            ((IAccessGuard) activity).back();
        }
    }

    protected void proceed() {
        FragmentActivity activity = getActivity();

        if (activity instanceof AccessGuardActivity) {
            ((IAccessGuard) activity).proceed();
        }
    }
}
