/*
 * A footer showing a numbered title, the name of the next project and a progress bar, which
 * reports taps on its continue image. bind stores the item, draft id and snippet id and fills in
 * the views, and the click handler passes those stored values to the registered callbacks.
 */
package com.qualafen.prirelor.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.qualafen.prirelor.R;
import com.qualafen.prirelor.databinding.FooterResumeEntryBinding;
import com.qualafen.prirelor.models.listitems.PartListItem;

public class ResumeEntryView extends FrameLayout {

    private final FooterResumeEntryBinding binding;

    private Callbacks callbacks;
    private PartListItem partListItem;
    /**
     * Boxed so it can be null, and a tap is ignored until bind supplies a non-null draft id.
     */
    private Long currentDraftId;
    private long snippetId;

    public ResumeEntryView(Context context) {
        this(context, null);
    }

    public ResumeEntryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ResumeEntryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // With attachToRoot set to true, the inflated layout becomes a child of this FrameLayout.
        binding = FooterResumeEntryBinding.inflate(LayoutInflater.from(context), this, true);
        binding.continueImage.setOnClickListener(v -> onContinueClicked());
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void bind(int maxProgressValue, int currentProgressValue,
                     String nextProjectTitle, PartListItem partListItem, int projectNumber,
                     Long currentDraftId, long snippetId) {
        this.partListItem = partListItem;
        this.currentDraftId = currentDraftId;
        this.snippetId = snippetId;

        binding.title.setText(getContext().getString(R.string.resume_entry_footer_title, projectNumber));
        binding.subTitle.setText(getContext().getString(R.string.resume_entry_footer_sub_title, nextProjectTitle));

        binding.progressBar.setMax(maxProgressValue);
        binding.progressBar.setProgress(currentProgressValue);
    }

    private void onContinueClicked() {
        // The tap does nothing unless callbacks are set and bind has given a non-null item and
        // draft id. snippetId is passed as stored, which is 0 before any bind.
        if (callbacks != null && partListItem != null && currentDraftId != null) {
            callbacks.onContinueClicked(partListItem, currentDraftId, snippetId);
        }
    }

    public interface Callbacks {
        void onContinueClicked(PartListItem partListItem, Long currentDraftId, long snippetId);
    }
}
