/*
 * Gives typed access to the detail screen for an accepted item. The root is a NestedScrollView,
 * and bind looks up twelve required children inside it: five detail components, a ConstraintLayout
 * holding the list and title, two guidelines, the RecyclerView and two FrameLayout containers.
 * Both inflate methods pass the inflated root to bind. bind returns a binding only when every
 * lookup succeeds and otherwise throws, naming the first id that was not found.
 */
package com.qualafen.prirelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelor.ui_components.BkDetailsAboutCompany;
import com.prirelor.ui_components.BkDetailsHeader;
import com.prirelor.ui_components.BkDetailsOverview;
import com.prirelor.ui_components.BkDetailsReward;
import com.prirelor.ui_components.BkMetadata;
import com.qualafen.prirelor.R;

public final class FragmentLiveDetailAcceptedV2Binding implements ViewBinding {
    /**
     * The scroll container that getRoot returns. The lookups in bind search below it, not the root
     * itself.
     */
    private final NestedScrollView rootView;

    public final BkDetailsAboutCompany bkAboutCompany;

    public final BkDetailsHeader bkHeader;

    public final BkMetadata bkMetadata;

    public final BkDetailsOverview bkOverview;

    public final BkDetailsReward bkReward;

    public final ConstraintLayout completeList;

    /**
     * The guidelines are views in the layout, so bind requires them just like the visible
     * children.
     */
    public final Guideline gEnd;

    public final Guideline gStart;

    public final RecyclerView list;

    /**
     * These two FrameLayouts are exposed as containers; this class does not add anything to them.
     */
    public final FrameLayout nextInterviewContainer;

    public final FrameLayout preCallChecklistContainer;

    public final TextView tvTitle;

    /**
     * The parameter order matches the lookup order in bind, which is alphabetical by id name.
     * Adding a view means inserting it at the same position in both places.
     */
    private FragmentLiveDetailAcceptedV2Binding(NestedScrollView rootView,
            BkDetailsAboutCompany bkAboutCompany, BkDetailsHeader bkHeader, BkMetadata bkMetadata,
            BkDetailsOverview bkOverview, BkDetailsReward bkReward, ConstraintLayout completeList,
            Guideline gEnd, Guideline gStart, RecyclerView list,
            FrameLayout nextInterviewContainer, FrameLayout preCallChecklistContainer,
            TextView tvTitle) {
        this.rootView = rootView;
        this.bkAboutCompany = bkAboutCompany;
        this.bkHeader = bkHeader;
        this.bkMetadata = bkMetadata;
        this.bkOverview = bkOverview;
        this.bkReward = bkReward;
        this.completeList = completeList;
        this.gEnd = gEnd;
        this.gStart = gStart;
        this.list = list;
        this.nextInterviewContainer = nextInterviewContainer;
        this.preCallChecklistContainer = preCallChecklistContainer;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentLiveDetailAcceptedV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveDetailAcceptedV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means inflate returns the scroll view itself. Attaching is then done with
        // addView, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_live_detail_accepted_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveDetailAcceptedV2Binding bind(@NonNull View rootView) {
        int id;
        // id is written before each search, so after a break it holds the failed id. For example,
        // if the first eleven lookups succeed but tv_title is missing, the break leaves id equal
        // to R.id.tv_title, and the message names it. If both g_end and list were missing, only
        // g_end would be reported, because the first miss ends the search.
        missingId: {
            id = R.id.bk_about_company;
            BkDetailsAboutCompany bkAboutCompany = ViewBindings.findChildViewById(rootView, id);
            if (bkAboutCompany == null) {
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

            id = R.id.complete_list;
            ConstraintLayout completeList = ViewBindings.findChildViewById(rootView, id);
            if (completeList == null) {
                break missingId;
            }

            id = R.id.g_end;
            Guideline gEnd = ViewBindings.findChildViewById(rootView, id);
            if (gEnd == null) {
                break missingId;
            }

            id = R.id.g_start;
            Guideline gStart = ViewBindings.findChildViewById(rootView, id);
            if (gStart == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.next_interview_container;
            FrameLayout nextInterviewContainer = ViewBindings.findChildViewById(rootView, id);
            if (nextInterviewContainer == null) {
                break missingId;
            }

            id = R.id.pre_call_checklist_container;
            FrameLayout preCallChecklistContainer = ViewBindings.findChildViewById(rootView, id);
            if (preCallChecklistContainer == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Runs only after all twelve lookups return non-null. The root must be a
            // NestedScrollView or this cast fails.
            return new FragmentLiveDetailAcceptedV2Binding((NestedScrollView) rootView, bkAboutCompany, bkHeader, bkMetadata, bkOverview, bkReward, completeList, gEnd, gStart, list, nextInterviewContainer, preCallChecklistContainer, tvTitle);
        }
        // The failed id is resolved to its resource name so the message points at the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
