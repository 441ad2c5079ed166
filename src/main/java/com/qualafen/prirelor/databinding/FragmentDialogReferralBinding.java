/*
 * Gives typed access to the twelve child views of the referral dialog layout: two buttons, their
 * containing row, an icon, a program-details button and header, three ordered list items, a share
 * link, a banner, a title and a separator. Inflation always passes through bind. bind checks each
 * required id in turn and returns a binding only if none is missing. If any lookup fails, it
 * throws and names the id that failed first.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.BkReferralOrderedListItem;
import com.qualafen.prirelor.R;

public final class FragmentDialogReferralBinding implements ViewBinding {
    /**
     * The layout root itself, returned by getRoot. It is not one of the views that bind looks up.
     */
    private final ConstraintLayout rootView;

    public final Button closeButton;

    public final LinearLayout closeShareBtns;

    public final ImageView icon;

    public final LinearLayout programDetailsBtn;

    public final TextView programDetailsHeader;

    public final BkReferralOrderedListItem referralSectionOne;

    public final BkReferralOrderedListItem referralSectionThree;

    public final BkReferralOrderedListItem referralSectionTwo;

    public final Button shareLink;

    public final ImageView sheetBanner;

    public final TextView title;

    public final View viewSeparator;

    /**
     * The argument order follows the order of the lookups in bind, not the section numbering, so
     * referralSectionThree comes before referralSectionTwo. Any new view must be added at the
     * matching position in both places.
     */
    private FragmentDialogReferralBinding(ConstraintLayout rootView, Button closeButton,
            LinearLayout closeShareBtns, ImageView icon, LinearLayout programDetailsBtn,
            TextView programDetailsHeader, BkReferralOrderedListItem referralSectionOne,
            BkReferralOrderedListItem referralSectionThree,
            BkReferralOrderedListItem referralSectionTwo, Button shareLink, ImageView sheetBanner,
            TextView title, View viewSeparator) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.closeShareBtns = closeShareBtns;
        this.icon = icon;
        this.programDetailsBtn = programDetailsBtn;
        this.programDetailsHeader = programDetailsHeader;
        this.referralSectionOne = referralSectionOne;
        this.referralSectionThree = referralSectionThree;
        this.referralSectionTwo = referralSectionTwo;
        this.shareLink = shareLink;
        this.sheetBanner = sheetBanner;
        this.title = title;
        this.viewSeparator = viewSeparator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentDialogReferralBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogReferralBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed here so the returned view is the layout root and not the parent.
        // Attaching then happens through addView, which needs parent to be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_dialog_referral, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogReferralBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in a fixed order and leave by break at the first null. For example, if
        // share_link is absent but the nine lookups before it succeed, id still holds
        // R.id.share_link at the break. The message then names share_link, and sheet_banner, title
        // and view_separator are never searched.
        missingId: {
            id = R.id.close_button;
            Button closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.close_share_btns;
            LinearLayout closeShareBtns = ViewBindings.findChildViewById(rootView, id);
            if (closeShareBtns == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.program_details_btn;
            LinearLayout programDetailsBtn = ViewBindings.findChildViewById(rootView, id);
            if (programDetailsBtn == null) {
                break missingId;
            }

            id = R.id.program_details_header;
            TextView programDetailsHeader = ViewBindings.findChildViewById(rootView, id);
            if (programDetailsHeader == null) {
                break missingId;
            }

            id = R.id.referral_section_one;
            // The lookup is generic, so it returns the custom list-item type directly without a
            // separate cast.
            BkReferralOrderedListItem referralSectionOne = ViewBindings.findChildViewById(rootView, id);
            if (referralSectionOne == null) {
                break missingId;
            }

            id = R.id.referral_section_three;
            BkReferralOrderedListItem referralSectionThree = ViewBindings.findChildViewById(rootView, id);
            if (referralSectionThree == null) {
                break missingId;
            }

            id = R.id.referral_section_two;
            BkReferralOrderedListItem referralSectionTwo = ViewBindings.findChildViewById(rootView, id);
            if (referralSectionTwo == null) {
                break missingId;
            }

            id = R.id.share_link;
            Button shareLink = ViewBindings.findChildViewById(rootView, id);
            if (shareLink == null) {
                break missingId;
            }

            id = R.id.sheet_banner;
            ImageView sheetBanner = ViewBindings.findChildViewById(rootView, id);
            if (sheetBanner == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.view_separator;
            View viewSeparator = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparator == null) {
                break missingId;
            }

            // Reached only with all twelve children non-null. The root is cast to
            // ConstraintLayout, so the layout must use that as its top element.
            return new FragmentDialogReferralBinding((ConstraintLayout) rootView, closeButton,
                    closeShareBtns, icon, programDetailsBtn, programDetailsHeader,
                    referralSectionOne, referralSectionThree, referralSectionTwo, shareLink,
                    sheetBanner, title, viewSeparator);
        }
        // Turns the failed id into its full resource name so the message points at the layout
        // entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
