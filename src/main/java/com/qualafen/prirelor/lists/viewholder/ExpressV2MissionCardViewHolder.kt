/*
 * Binds an in-progress express card into a shared card layout. bindTo stores the click identifiers
 * and the card, then fills the billboard image, title, subtitle chips, device icon, branding and
 * billboard chips. A java.util.Timer calls buildChips again once a minute on the main looper, so
 * the "complete within" countdown chip stays current. The timer is restarted on bind and on window
 * attach, and cancelled on detach, when the countdown reaches zero, or before a new timer starts.
 * Clicks go to whichever of the two callback interfaces was supplied.
 */
package com.qualafen.prirelor.lists.viewholder

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prirelor.core.api.model.ScooterPlatform
import com.prirelor.core.api.model.ScreenerStatus
import com.prirelor.core.db.model.ScooterType
import com.prirelor.ui_components.BkChip
import com.prirelor.ui_components.BkMissionableDeviceTypeIcon
import com.prirelor.ui_components.Chips
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.CardHomeBase2Binding
import com.qualafen.prirelor.models.cards.ExpressV2InProgressCard
import timber.log.Timber
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import kotlin.math.max

class ExpressV2MissionCardViewHolder(
    itemView: View,
    callbacks: Callbacks? = null,
    callbacks2: Callbacks2? = null,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Binds to the base_card child view rather than itemView itself, so the click listener below
     * sits on that child's root.
     */
    private val viewBinding = CardHomeBase2Binding.bind(itemView.findViewById(R.id.base_card))
    private var timer: Timer? = null
    /**
     * Kept so that reattaching the view can restart the countdown for the last bound card.
     */
    private var boundCard: ExpressV2InProgressCard? = null

    private var scooterPlatform: ScooterPlatform? = null
    private var scooterId: Long? = null
    private var sessionId: Long? = null

    init {
        // Exactly one of the two callback interfaces must be non-null; passing both or neither
        // throws IllegalArgumentException at construction.
        require((callbacks == null) != (callbacks2 == null)) { "Must supply either callbacks or callbacks2, not both." }

        viewBinding.root.setOnClickListener {
            // Skips Callbacks when the holder has no adapter position, as happens while it is
            // being removed or rebound.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                callbacks?.onExpressV2Clicked(bindingAdapterPosition)
            }

            // Callbacks2 fires only once bindTo has set scooterId, and it passes the sessionId
            // stored by that same bind.
            scooterId?.also { scooterId ->
                callbacks2?.onExpressV2Clicked(scooterPlatform, scooterId, sessionId!!)
            }
        }

        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Detaching cancelled the timer, so a view that is scrolled back or reattached
                // restarts the countdown here.
                boundCard?.let { startCountdownTimer(it) }
            }

            override fun onViewDetachedFromWindow(v: View) {
                cancelTimer()
            }
        })
    }

    fun bindTo(item: ExpressV2InProgressCard) {
        scooterPlatform = item.platform
        scooterId = item.scooterId
        sessionId = item.sessionId
        boundCard = item
        loadImage(item)
        viewBinding.title.text = item.name
        buildSubtitle(item)
        buildChips(item)
        loadDevice(item)
        loadBranding(item)
        // The timer's first run has no delay, so the chips are redrawn right away with a fresh
        // countdown.
        startCountdownTimer(item)
    }

    /** Timer used to update the expiration countdown for mission cards that are in progress. */
    private fun startCountdownTimer(card: ExpressV2InProgressCard) {
        // Cancels any earlier timer first, so a previous card's task cannot keep redrawing this
        // recycled holder with stale data.
        cancelTimer()
        // BYO and manual-recruit cards never show a countdown label, so no timer is started for
        // them.
        if (card.isBYO() || card.isManualRecruit()) {
            return
        }
        timer = Timer().apply {
            // Runs first at once (delay 0), then every 60,000 ms.
            scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    // TimerTask runs on the timer's background thread, so the view update is
                    // posted to the main thread; exceptions are logged rather than thrown.
                    Handler(Looper.getMainLooper())
                        .post {
                            try {
                                buildChips(card)
                            } catch (e: Exception) {
                                Timber.e(e, "Express V2 countdown timer failed to update")
                            }
                        }
                }
            }, 0, TimeUnit.MINUTES.toMillis(1))
        }
    }

    private fun loadImage(card: ExpressV2InProgressCard) {
        viewBinding.billboard.setRoundedImageCorners()
        val imageUrl = card.billboardUrl
        // TextUtils.isEmpty treats null and "" alike, so the !! below only runs on a non-empty
        // URL.
        if (TextUtils.isEmpty(imageUrl)) {
            loadBillboardPlaceholder()
        } else {
            loadBillboardFromUrl(imageUrl!!)
        }
    }

    /**
     * Loads billboard from a remote URL.
     */
    private fun loadBillboardFromUrl(imageUrl: String) {
        viewBinding.billboard.loadBillboardFromUrl(imageUrl)
    }

    /**
     * Loads a billboard placeholder.
     */
    private fun loadBillboardPlaceholder() {
        viewBinding.billboard.loadBillboardPlaceholder()
    }

    private fun loadDevice(item: ExpressV2InProgressCard) {
        // Only the Web platform shows a desktop icon; every other platform clears it, so a
        // recycled holder does not keep a stale icon.
        if (item.platform == ScooterPlatform.Web) {
            viewBinding.billboard.loadDevice(true, BkMissionableDeviceTypeIcon.DeviceType.Desktop)
        } else {
            viewBinding.billboard.removeDeviceIcon()
        }
    }

    private fun loadBranding(card: ExpressV2InProgressCard) {
        // Branding shows only when the appearance has a logo URL; otherwise any previous branding
        // is removed.
        card.appearance?.logoUrl?.also { logoUrl ->
            viewBinding.billboard.loadBranding(logoUrl, card.appearance?.name)
        } ?: viewBinding.billboard.removeCompanyBranding()
    }

    private fun buildSubtitle(item: ExpressV2InProgressCard) {
        val context = viewBinding.root.context
        val activityType = if (item.type == ScooterType.Usability) {
            context.getString(R.string.activity_type_express_usability)
        } else {
            context.getString(R.string.activity_type_express_media)
        }
        // The list holds a single string, and the second chip is added only if that resource text
        // is non-blank.
        val customTextLabel = listOf(
            context.getString(R.string.mission_card_in_progress),
        ).filter { it.isNotBlank() }

        viewBinding.subTitle.apply {
            // Clearing first stops repeated binds from stacking extra chips.
            removeAllViews()
            addView(
                BkChip(context).apply {
                    addIcon(R.drawable.bk_express_16, activityType)
                }
            )

            customTextLabel.firstOrNull()?.let { subText ->
                addView(
                    BkChip(context).apply {
                        addText(subText)
                    }
                )
            }
        }
    }

    private fun buildChips(item: ExpressV2InProgressCard) {
        // Chips are cleared before each rebuild, because the timer calls this again every minute
        // for the same card.
        viewBinding.billboard.removeChips()
        val billboard = viewBinding.billboard
        billboard.context.also { context ->
            if (item.status == ScreenerStatus.Testing) {
                billboard.buildChips(Chips.createTestMode(context))
            }

            item.reward?.also { billboard.buildChips(Chips.createReward(context, it)) }
            buildTimeToBeginLabel(item)?.let { timeLeft ->
                billboard.buildChips(Chips.createCompleteWithin(context, timeLeft))
            }
        }
    }

    private fun buildTimeToBeginLabel(card: ExpressV2InProgressCard): String? {
        if (card.isBYO() || card.isManualRecruit()) {
            return null
        }

        // Example: with createdAt at 10:00 and minutesToCompleteSubmission 30, expiresAt is 10:30;
        // at 10:12:40, 17m20s remain, which truncates to 17 minutes.
        val expiresInMillis = TimeUnit.MINUTES.toMillis(card.minutesToCompleteSubmission.toLong())
        val expiresAt = card.createdAt.time + expiresInMillis
        val minutesRemaining = calcMinutesRemaining(expiresAt)

        val label = viewBinding.root.context.getString(R.string.mission_card_begin_time, minutesRemaining)
        // With less than one full minute left, toMinutes truncates to 0, so the timer is cancelled
        // and null means no countdown chip is shown.
        if (minutesRemaining == 0) {
            cancelTimer()
            return null
        }
        return label
    }

    private fun calcMinutesRemaining(expiresAt: Long?): Int {
        if (expiresAt != null) {
            val now = System.currentTimeMillis()
            // A time past expiry clamps to 0, so the minutes returned are never negative.
            val remaining = max(expiresAt - now, 0L)
            return TimeUnit.MILLISECONDS.toMinutes(remaining).toInt()
        }

        return 0
    }

    private fun cancelTimer() {
        // cancel stops future runs, and purge drops the cancelled tasks from the timer's queue.
        timer?.apply {
            cancel()
            purge()
        }
    }

    /**
     * This interface is designed to provide parent fragments/adapters a communication channel with
     * desired events, including user clicks, that happen within each MissionCardViewHolder.
     *
     */
    interface Callbacks {
        /**
         * Callback used to indicate a click has happened on this ViewHolder. It provides the
         * adapter position of the view that was clicked.
         *
         * @param position The adapter position of the view that was clicked.
         */
        fun onExpressV2Clicked(position: Int)
    }

    /**
     * This interface is designed to provide parent fragments/adapters a communication channel with
     * desired events, including user clicks, that happen within each MissionCardViewHolder.
     *
     */
    interface Callbacks2 {
        /**
         * Callback used to indicate a click has happened on this ViewHolder. It provides the
         * mission ID.
         *
         * @param scooterId The mission ID of the view that was clicked.
         */
        fun onExpressV2Clicked(scooterPlatform: ScooterPlatform?, scooterId: Long, sessionId: Long)
    }

    companion object {
        const val DEVICE_ICON_ENABLED = true
    }
}
