/*
 * Gives typed access to the detail screen for an invited item: six detail components, including
 * one that holds the invite buttons, and a divider view under a ConstraintLayout root. The inflate
 * methods inflate the layout and pass its root to bind. bind finds each of the seven children by
 * id and builds the binding only when none is missing. A missing child stops the lookups and
 * raises an exception that names its id.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.BkDetailsAboutCompany;
import com.prirelor.ui_components.BkDetailsHeader;
import com.prirelor.ui_components.BkDetailsInviteButtons;
import com.prirelor.ui_components.BkDetailsOverview;
import com.prirelor.ui_components.BkDetailsReward;
import com.prirelor.ui_components.BkMetadata;
import com.qualafen.prirelor.R;

public final class FragmentLiveDetailInvitedV2Binding implements ViewBinding {
    /**
     * Returned by getRoot; bind searches the children of this view.
     */
    private final ConstraintLayout rootView;

    public final BkDetailsAboutCompany bkAboutCompany;

    public final BkDetailsInviteButtons bkButtons;

    public final BkDetailsHeader bkHeader;

    public final BkMetadata bkMetadata;

    public final BkDetailsOverview bkOverview;

    public final BkDetailsReward bkReward;

    public final View vDivider;

    /**
     * Only bind creates instances, so every field is a found view. The argument order matches the
     * lookup order in bind.
     */
    private FragmentLiveDetailInvitedV2Binding(ConstraintLayout rootView,
            BkDetailsAboutCompany bkAboutCompany, BkDetailsInviteButtons bkButtons,
            BkDetailsHeader bkHeader, BkMetadata bkMetadata, BkDetailsOverview bkOverview,
            BkDetailsReward bkReward, View vDivider) {
        this.rootView = rootView;
        this.bkAboutCompany = bkAboutCompany;
        this.bkButtons = bkButtons;
        this.bkHeader = bkHeader;
        this.bkMetadata = bkMetadata;
        this.bkOverview = bkOverview;
        this.bkReward = bkReward;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentLiveDetailInvitedV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveDetailInvitedV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the return value is the layout root. The addView below
        // does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_live_detail_invited_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveDetailInvitedV2Binding bind(@NonNull View rootView) {
        int id;
        // The seven lookups run in order, and each sets id before searching. If bk_metadata is
        // missing, the break happens with id equal to R.id.bk_metadata, after bk_about_company,
        // bk_buttons and bk_header were found. bk_overview, bk_reward and v_divider are then never
        // searched.
        missingId: {
            id = R.id.bk_about_company;
            BkDetailsAboutCompany bkAboutCompany = ViewBindings.findChildViewById(rootView, id);
            if (bkAboutCompany == null) {
                break missingId;
            }

            id = R.id.bk_buttons;
            BkDetailsInviteButtons bkButtons = ViewBindings.findChildViewById(rootView, id);
            if (bkButtons == null) {
                break missingId;
            }

            id = R.id.bk_header;
            BkDetailsHeader bkHeader = ViewBindings.findChildViewById(rootView, id);
            if (bkHeader == null) {
                break missingId;
            }

            id = R.id.bk_metadata;
            BkMetadata bkMetadata = ViewBindings.findChildViewById(rootView, id);
            if (bkMetadata == null) {
                break missingId;
            }

            id = R.id.bk_overview;
            BkDetailsOverview bkOverview = ViewBindings.findChildViewById(rootView, id);
            if (bkOverview == null) {
                break missingId;
            }

            id = R.id.bk_reward;
            BkDetailsReward bkReward = ViewBindings.findChildViewById(rootView, id);
            if (bkReward == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the root must be a ConstraintLayout.
            return new FragmentLiveDetailInvitedV2Binding((ConstraintLayout) rootView, bkAboutCompany, bkButtons, bkHeader, bkMetadata, bkOverview, bkReward, vDivider);
        }
        // Resolves the failed id to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
