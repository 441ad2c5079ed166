/*
 * Shows and sends the messages of one mission or panel thread. onCreate reads the id from the
 * intent, builds the header and list, and starts the view model once per fresh instance. From then
 * on processViewState renders every state. Each state rewrites the header, resubmits the list and
 * scrolls to the newest item, marks unread researcher messages as read, and consumes a one-shot
 * send outcome by resetting it. Retry and delete taps on a row go straight to the view model.
 */
package com.qualafen.prirelor.activities.carddetails

import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.prirelor.ui_components.databinding.BkMessagesHeaderBinding
import com.prirelor.ui_components.lists.MessageAdapterV2
import com.prirelor.ui_components.models.DisplayableMessage
import com.qualafen.prirelor.R
import com.qualafen.prirelor.utilities.IntentHelper
import com.qualafen.prirelor.viewmodel.MessagesViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The conversation with the researchers of one diary mission or live panel.
 */
@AndroidEntryPoint
class MessagesActivity : Hilt_MessagesActivity() {

    private val viewModel: MessagesViewModel by viewModels()
    private lateinit var header: BkMessagesHeaderBinding
    private lateinit var list: RecyclerView
    private lateinit var input: EditText

    /**
     * The adapter is built with the activity, but its listener reaches the lazily created
     * viewModel only when a row is tapped.
     */
    private val adapter = MessageAdapterV2(object : MessageAdapterV2.MessagesClickListener {
        override fun onRetryClick(message: DisplayableMessage) = viewModel.verifyErrorMessages(message)

        override fun onDeleteClick(message: DisplayableMessage) = viewModel.deleteFailedMessages(message)
    })

    override fun requiresLoggedIn(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val missionId = intent.getLongExtra(IntentHelper.MISSION_ID, -1)
        val panelId = intent.getLongExtra(IntentHelper.PANEL_ID, -1)
        // A missing extra reads as -1. With neither id there is no thread to show, so the screen
        // closes before any layout is set.
        if ((missionId == -1L && panelId == -1L) || isFinishing) {
            finish()
            return
        }
        setContentView(R.layout.activity_messages)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.messages_title)

        header = BkMessagesHeaderBinding.bind(findViewById(R.id.messages_header))
        list = findViewById(R.id.messages_list)
        // stackFromEnd keeps a short thread pinned to the bottom, next to the input.
        list.layoutManager = LinearLayoutManager(this).apply { stackFromEnd = true }
        list.adapter = adapter
        input = findViewById(R.id.message_input)
        findViewById<Button>(R.id.send_button).setOnClickListener { send() }

        // This is non-null only on recreation after a configuration change, when the retained view
        // model is already set up.
        if (lastNonConfigurationInstance == null) {
            // A mission id wins when both are present: with missionId 5 and panelId 9, the thread
            // of mission 5 opens.
            if (missionId != -1L) viewModel.initForMission(missionId) else viewModel.initForPanel(panelId)
        }
        viewModel.getViewState().observe(this) { processViewState(it) }
    }

    private fun send() {
        // The body is trimmed, so input of only spaces sends nothing. The input is cleared later,
        // only when the Sent state arrives.
        val body = input.text.toString().trim()
        if (body.isEmpty()) return
        viewModel.sendNewMessage(body)
    }

    private fun processViewState(viewState: MessagesViewModel.ViewState) {
        header.headerName.text = viewState.missionName
        header.headerBillboard.isVisible = viewState.billboardUrl.isNotEmpty()
        if (viewState.billboardUrl.isNotEmpty()) {
            Glide.with(header.headerBillboard).load(viewState.billboardUrl).into(header.headerBillboard)
        }
        // A copy is submitted so the adapter's diff always gets a new list instance. The callback
        // runs after the diff has been applied, so the scroll sees the new count.
        adapter.submitList(viewState.messages.toList()) {
            // Index itemCount - 1 is the newest message. The check skips scrolling when the thread
            // is empty.
            if (adapter.itemCount > 0) list.scrollToPosition(adapter.itemCount - 1)
        }

        // Researchers' messages count as read once shown here.
        val unread = viewState.messages.filter { !it.mine && !it.read }.map { it.id }
        // Only ids not yet read are sent, and an empty list makes no call.
        if (unread.isNotEmpty()) viewModel.markMessageRead(unread)

        // Sent and Error are one-shot outcomes. Resetting them stops a later state, or the state
        // redelivered after rotation, from clearing the input or showing the toast again.
        when (viewState.state) {
            MessagesViewModel.NewMessageState.Sent -> {
                input.text.clear()
                viewModel.resetNewMessageState()
            }
            MessagesViewModel.NewMessageState.Error -> {
                Toast.makeText(this, R.string.messages_adapter_error_text, Toast.LENGTH_SHORT).show()
                viewModel.resetNewMessageState()
            }
            else -> Unit
        }
    }

    /**
     * Up closes this screen instead of navigating to a parent activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = if (item.itemId == android.R.id.home) {
        finish()
        true
    } else {
        super.onOptionsItemSelected(item)
    }
}
