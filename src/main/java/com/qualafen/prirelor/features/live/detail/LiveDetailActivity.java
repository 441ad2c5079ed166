package com.qualafen.prirelor.features.live.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.prirelor.core.db.model.Interview;
import com.prirelor.core.db.model.Panel;
import com.prirelor.core.track.Event;
import com.prirelor.core.track.Track;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.qualafen.prirelor.R;
import com.qualafen.prirelor.databinding.ActivityLiveDetailBinding;
import com.qualafen.prirelor.utilities.IntentHelper;
import com.qualafen.prirelor.utilities.menu.MenuBadgeHelper;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import timber.log.Timber;

/**
 * Shows one live panel, switching between the invited and accepted fragments as the panel state
 * changes.
 */
@AndroidEntryPoint
public class LiveDetailActivity extends Hilt_LiveDetailActivity {

    static final String DETAIL_INVITED_TAG = "live_detail_invited";
    static final String DETAIL_ACCEPTED_TAG = "live_detail_accepted";

    /**
     * Request code for the coachmark screen; onActivityResult finishes this activity when that
     * screen is cancelled.
     */
    static final int COACHMARK_REQUEST_CODE = 32;

    private int unreadMessages;

    private long panelId;
    private PanelViewModel viewModel;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fresh launch reads the id from the intent, while a recreated activity reads the copy
        // saved in onSaveInstanceState.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            panelId = intent.getLongExtra("PANEL_ID", -1);
        } else {
            panelId = savedInstanceState.getLong("PANEL_ID", -1);
        }
        // Without a panel id nothing can load, so the activity closes before tracking or inflating
        // anything.
        if (panelId == -1) {
            finish();
            return;
        }

        Track.log(new Event.Builder("ViewLiveMission")
                .set("panelId", panelId)
                .build());

        ActivityLiveDetailBinding binding = ActivityLiveDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("");

        viewModel = new ViewModelProvider(this).get(PanelViewModel.class);
        viewModel.setPanelId(panelId).observe(this, new Observer<PanelViewModel.Data>() {
            @Override
            public void onChanged(PanelViewModel.Data data) {
                if (data == null) {
                    return;
                }
                // finish() does not stop this callback, so the code below still runs for a
                // declined panel.
                if (PanelViewModel.State.Declined.equals(data.getState())) {
                    finish();
                }
                Panel panel = data.getPanel();
                List<Interview> interviews = data.getInterviews();
                // The panel is processed only once it has at least one interview.
                if (panel != null && interviews != null && !interviews.isEmpty()) {
                    Interview interview = data.getNextInterview();
                    // Opens scheduling on top of this screen while the detail screen stays
                    // underneath.
                    if (data.getSkipToScheduling() && interview != null) {
                        startActivity(IntentHelper.getLiveSchedulingIntent(
                                LiveDetailActivity.this, panelId, interview.getId()));
                    }
                    processData(panel);
                }
            }
        });
        viewModel.getToastMessage().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer stringId) {
                if (stringId == null) {
                    return;
                }
                // The generic error is shown as a dialog that must be closed, and every other
                // message is shown as a short toast.
                if (stringId == R.string.error_snackbar) {
                    new MaterialAlertDialogBuilder(LiveDetailActivity.this)
                            .setMessage(R.string.error_snackbar)
                            .setPositiveButton(R.string.button_close, null)
                            .show();
                } else {
                    Toast.makeText(LiveDetailActivity.this, stringId, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.live_detail_base, menu);
        // The badge is drawn from the cached count, which updateUnreadCount refreshes before
        // invalidating the menu.
        MenuBadgeHelper.showCountBadge(menu, R.id.menu_messages, R.id.badge, unreadMessages);
        MenuBadgeHelper.fixClick(this, menu, R.id.menu_messages);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.menu_messages) {
            gotoMessages();
            return true;
        } else if (itemId == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("PANEL_ID", panelId);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Leaving the coachmark by cancelling also closes the panel detail.
        if (requestCode == COACHMARK_REQUEST_CODE && resultCode == RESULT_CANCELED) {
            finish();
        }
    }

    @Override
    protected boolean requiresLoggedIn() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refetches on every resume so the panel state and unread count stay current after
        // returning from other screens.
        viewModel.refreshData();
    }

    private void processData(Panel panel) {
        if (panel.hasPanelBeenAccepted()) {
            loadAcceptedFragment();
        } else {
            loadInvitedFragment(panel.isMobile());
        }
        updateUnreadCount(panel);
    }

    private void loadInvitedFragment(boolean isMobile) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(DETAIL_INVITED_TAG);
        // The tag check keeps repeated data emissions from replacing the fragment or relaunching
        // the coachmark.
        if (fragment != null) return;

        fragment = LiveDetailInvitedFragmentV2.newInstance();
        fragmentManager.beginTransaction()
                .replace(R.id.content, fragment, DETAIL_INVITED_TAG)
                .commit();

        // The coachmark launches only when the invited fragment is newly added, so it appears once
        // per fragment instance.
        if (isMobile) {
            startActivityForResult(IntentHelper.getLiveMissionCoachmarkIntent(this), COACHMARK_REQUEST_CODE);
        }
    }

    private void loadAcceptedFragment() {
        Timber.d("LDA Loading accepted fragment");
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(DETAIL_ACCEPTED_TAG);
        // Skipping when the tag exists keeps the accepted fragment's state across refreshes.
        if (fragment != null) {
            Timber.d("LDA Fragment already there, skipping");
            return;
        }

        fragment = LiveDetailAcceptedFragmentV2.newInstance();
        fragmentManager.beginTransaction()
                .replace(R.id.content, fragment, DETAIL_ACCEPTED_TAG)
                .commit();
        Timber.d("LDA Fragment loaded");
    }


    private void updateUnreadCount(final Panel panel) {
        unreadMessages = panel.getUnreadMessagesCount();
        // Rebuilds the menu so onCreateOptionsMenu redraws the badge with the new count.
        supportInvalidateOptionsMenu();
    }

    private void gotoMessages() {
        startActivity(IntentHelper.getMessagesForPanelActivityIntent(this, panelId));
    }
}
