/*
 * Feedback screen for one live interview, where the user rates audio and video quality and can
 * open the flag-mission flow. onCreate checks the interview and panel ids from the intent, wires
 * the radio groups and buttons, and observes LiveFeedbackViewModel. Submitting calls addRating,
 * and updateState maps Saving, Error and Saved to the loading screen, a toast or the success view.
 * Flag links open the flag-mission screen through an activity-result launcher that closes this
 * screen when that flow returns RESULT_OK.
 */
package com.qualafen.prirelor.features.live.feedback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.prirelor.core.api.model.Me;
import com.prirelor.core.user.UserManager;
import com.prirelor.ui_components.LoadingScreen;
import com.prirelor.ui_components.databinding.BkFlagFooterBinding;
import com.qualafen.prirelor.R;
import com.qualafen.prirelor.databinding.ActivityLiveRoomFeedbackBinding;
import com.qualafen.prirelor.utilities.IntentHelper;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class LiveFeedbackActivity extends Hilt_LiveFeedbackActivity {

    private ActivityLiveRoomFeedbackBinding binding;
    private ActivityResultLauncher<Intent> launcher;
    private BkFlagFooterBinding footerBinding;
    private LiveFeedbackViewModel viewModel;
    private LoadingScreen loadingScreen;
    /**
     * Both ids come from intent extras, where -1 marks a missing value and is rejected in
     * onCreate.
     */
    private long interviewId;
    private long panelId;

    /**
     * Set by injection during super.onCreate; showImages reads the current user from it.
     */
    @Inject protected UserManager userManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra yields -1, so the screen finishes before any view is built.
        interviewId = getIntent().getLongExtra("INTERVIEW_ID", -1);
        if (interviewId == -1) {
            finish();
            return;
        }

        panelId = getIntent().getLongExtra("PANEL_ID", -1);
        if (panelId == -1) {
            finish();
            return;
        }

        // Registered in onCreate, before the activity starts, as registerForActivityResult
        // requires. Only RESULT_OK closes this screen, so backing out of the flag flow returns
        // here.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                finish();
            }
        });

        binding = ActivityLiveRoomFeedbackBinding.inflate(getLayoutInflater());
        footerBinding = binding.flagFooter;
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_black_24dp);

        updateReturnHomeButton();
        setLink();
        binding.submit.setOnClickListener(view -> onSubmitClicked());
        // All four rating buttons feed updateSubmitButton, so submit becomes enabled only once
        // each group has a checked option.
        binding.audioGood.setOnClickListener(view -> onAudioSelected());
        binding.audioBad.setOnClickListener(view -> onAudioSelected());
        binding.videoGood.setOnClickListener(view -> onVideoSelected());
        binding.videoBad.setOnClickListener(view -> onVideoSelected());
        // The footer under the form and the footer inside the success container both launch the
        // flag flow.
        binding.flagFooter.tvNotifyPrirelor.setOnClickListener(view -> showFlagContent());
        binding.successContainer.successContainerFlagFooter.tvNotifyPrirelor.setOnClickListener(view -> showFlagContent());
        // Created before the observer is attached, because updateState can run as soon as a stored
        // value is redelivered, for example after recreation.
        loadingScreen = new LoadingScreen(this, true);

        // Scoped to this activity, so the ViewModel survives configuration changes and the
        // observer receives its last state again.
        viewModel = new ViewModelProvider(this).get(LiveFeedbackViewModel.class);
        viewModel.getData().observe(this, new Observer<LiveFeedbackViewModel.LiveFeedbackViewState>() {
            @Override
            public void onChanged(LiveFeedbackViewModel.LiveFeedbackViewState state) {
                if (state == null) {
                    return;
                } else {
                    updateState(state);
                }
            }
        });
    }

    /**
     * Sets the footer text and enables LinkMovementMethod so link spans in that string respond to
     * taps. Only the form's footer gets this treatment.
     */
    private void setLink() {
        footerBinding.tvNotifyPrirelor.setText(R.string.flag_prirelor);
        footerBinding.tvNotifyPrirelor.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The close icon in the toolbar behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void onSubmitClicked() {
        // An unchecked group reports -1 and would count as failed, but submit stays disabled until
        // both groups have a selection.
        boolean audioPassed = binding.audioGroup.getCheckedRadioButtonId() == R.id.audio_good;
        boolean videoPassed = binding.videoGroup.getCheckedRadioButtonId() == R.id.video_good;
        viewModel.addRating(interviewId, audioPassed, videoPassed);
    }

    private void updateState(LiveFeedbackViewModel.LiveFeedbackViewState state) {
        // Idle leaves the UI untouched.
        switch (state.state) {
            case Idle:
                break;
            case Saving:
                loadingScreen.show();
                break;
            case Error:
                loadingScreen.hide();
                Toast.makeText(this, R.string.live_general_error, Toast.LENGTH_SHORT).show();
                break;
            case Saved:
                loadingScreen.hide();
                showSuccessSurvey();
                break;
        }
    }

    private void onAudioSelected() {
        updateSubmitButton();
    }

    private void onVideoSelected() {
        updateSubmitButton();
    }

    private void updateSubmitButton() {
        // getCheckedRadioButtonId returns -1 when no button in the group is checked.
        boolean enabled = binding.audioGroup.getCheckedRadioButtonId() != -1
                && binding.videoGroup.getCheckedRadioButtonId() != -1;

        binding.submit.setEnabled(enabled);
    }

    private void updateReturnHomeButton() {
        // The bottom button always goes back, in both the form and the success view;
        // showSuccessSurvey only restyles it.
        binding.bottomBar.nextButton.setEnabled(true);
        binding.bottomBar.nextButton.setText(R.string.live_return_home);
        binding.bottomBar.nextButton.setOnClickListener(view -> onBackPressed());
    }

    private void showSuccessSurvey() {
        // Swaps the form for the success container, keeping its body hidden and showing only the
        // header and image.
        binding.headerContainer.setVisibility(View.GONE);
        binding.audioContainer.setVisibility(View.GONE);
        binding.videoContainer.setVisibility(View.GONE);
        binding.successContainer.successContainer.setVisibility(View.VISIBLE);
        binding.successContainer.successBody.setVisibility(View.GONE);
        binding.bottomBar.nextButton.setTextColor(getColor(R.color.white));
        binding.bottomBar.nextButton.setBackgroundColor(getColor(R.color.button_primary_blue_background));
        showImages();
    }

    private void showImages() {
        // Expects getMe() and its avatar to be non-null. The header greets the user by first name,
        // and Glide loads the avatar thumbnail asynchronously, tied to this activity's lifecycle.
        Me me = userManager.getMe();
        binding.successContainer.successHeader.setText(
                getResources().getString(R.string.live_feedback_success_title, me.getFirstName()));
        String thumbUrl = me.getAvatar().getThumbUrl();
        Glide.with(this)
                .load(thumbUrl)
                .into(binding.successContainer.scoutImage);
    }

    private void showFlagContent() {
        // panelId and interviewId are both known not to be -1 here, because onCreate finishes
        // otherwise.
        launcher.launch(IntentHelper.getLiveFlagMissionIntent(getApplicationContext(), panelId, interviewId));
    }

    @Override
    protected boolean requiresLoggedIn() {
        return true;
    }

}
