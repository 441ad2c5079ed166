/*
 * Lists the user's notifications and lets them open or dismiss them. onCreate inflates the
 * binding, sets up the list and starts observing the view model, then shows the empty state until
 * the first non-null list arrives. Each list replaces the adapter's contents and switches between
 * the list and the empty view. Tapping an item dismisses it through the view model and then hands
 * it to the router. The menu can dismiss all of them.
 */
package com.qualafen.prirelor.activities

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.prirelor.core.track.Event
import com.prirelor.core.track.Track
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.NotificationActivityBinding
import com.qualafen.prirelor.lists.NotificationAdapter
import com.qualafen.prirelor.models.listitems.NotificationListItem
import com.qualafen.prirelor.utilities.routing.notifications.NotificationRouter
import com.qualafen.prirelor.viewmodel.NotificationsViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationsActivity : Hilt_NotificationsActivity() {

    private val viewModel: NotificationsViewModel by viewModels()
    /**
     * Built on first use, which is the first tap on a notification.
     */
    private val router: NotificationRouter by lazy {
        NotificationRouter(this)
    }

    /**
     * Both lateinit fields are set in onCreate. initNotificationsList must run after binding is
     * assigned because it reads binding.notificationList.
     */
    private lateinit var adapter: NotificationAdapter
    private lateinit var binding: NotificationActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NotificationActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initialize()

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        shouldShowEmptyState(true)
    }

    override fun requiresLoggedIn(): Boolean {
        return true
    }

    private fun initialize() {
        Track.log(Event.create("ViewNotifications"))
        initNotificationsList()
        viewModel.data.observe(this, Observer { notifications: List<NotificationListItem>? ->
            notifications ?: return@Observer
            adapter.submitList(notifications)
            shouldShowEmptyState(notifications.isEmpty())
        })
    }

    private fun initNotificationsList() {
        adapter = NotificationAdapter(this)
        with(adapter) {
            setClickListener(notificationClicked)
        }
        with(binding.notificationList) {
            // The qualified this is needed because inside with, adapter alone would mean the
            // RecyclerView's own adapter property.
            adapter = this@NotificationsActivity.adapter
            layoutManager = LinearLayoutManager(this@NotificationsActivity, LinearLayoutManager.VERTICAL, false)
            itemAnimator = DefaultItemAnimator()
        }
    }

    /**
     * The destructuring takes the sixth component of the clicked item as the notification. Its id
     * must be non-null because !! throws otherwise, and it is converted to a Long. Dismissal is
     * requested before routing.
     */
    private val notificationClicked = NotificationAdapter.ClickListener { (_, _, _, _, _, notif), _ ->
        viewModel.dismissNotification(notif.id!!.toLong())
        router.execute(notif)
    }

    private fun shouldShowEmptyState(shouldShow: Boolean) {
        when (shouldShow) {
            true -> {
                binding.notificationList.visibility = View.GONE
                binding.emptyState.visibility = View.VISIBLE
            }
            false -> {
                binding.notificationList.visibility = View.VISIBLE
                binding.emptyState.visibility = View.GONE
            }
        }
    }

    private fun dismissAllNotifications() {
        viewModel.dismissAllNotifications()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.notifications, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            R.id.action_dismiss_all -> {
                dismissAllNotifications()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }
}
