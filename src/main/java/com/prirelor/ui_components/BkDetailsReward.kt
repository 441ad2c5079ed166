/*
 * Shows a reward detail block: the reward amount, an optional UK banner, a subheader, a footer,
 * the payee email in read-only or editable form, and status lines. Callers drive it through
 * setters that write text into the inflated binding or toggle visibility, and the views themselves
 * hold all the state. The constructor calls setRewardUserMail with editable false, so the
 * read-only email row is what shows until a caller switches to the editable form.
 */
package com.prirelor.ui_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.prirelor.ui_components.databinding.BkDetailsRewardBinding

class BkDetailsReward @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding =
        BkDetailsRewardBinding.inflate(LayoutInflater.from(context), this)

    init {
       // Starts in read-only mode with an empty email, so the static email view is visible and the
       // edit group is hidden.
       setRewardUserMail(editable = false)
    }
    fun setReward(reward: String?) {
        // A null, blank or "--" reward hides the root instead of writing text; for example "$5" is
        // written to tvReward, while "--" hides it.
        if(reward.isNullOrBlank() || reward == noReward)
            binding.root.visibility = GONE
        else
            binding.tvReward.text = reward
    }

    fun setUkBanner() {
        binding.exploreHeaderUk.visibility = VISIBLE
    }

    fun removeUkBanner(){
        binding.exploreHeaderUk.visibility = GONE
    }

    fun setRewardSubheader(reward: String) {
        binding.tvRewardSubheader.visibility = VISIBLE
        binding.tvRewardSubheader.text = reward
    }

    fun removeSubheader(){
        binding.tvRewardSubheader.visibility = GONE
    }

    fun setRewardFooter(extraInfo: String) {
        binding.tvExtraInfo.text = extraInfo
    }

    fun setRewardUserMail(email: String = "", editable: Boolean = true) {
        binding.tvUserMailStatic.apply {
            text = email
            // Both email views always get the same text, and each gets its own content description
            // built from the email.
            contentDescription = context.getString(R.string.cd_payment_made_to,email)
            // The editable flag decides which row shows: true hides the static view and shows the
            // edit group, and false does the reverse.
            visibility = if(editable) GONE else VISIBLE
        }

        binding.tvUserMail.apply {
            text = email
            contentDescription = context.getString(R.string.cd_payment_made_to_edit,email)
        }
        binding.emailEditGroup.visibility = if(editable) VISIBLE else GONE
    }

    fun setEditPayMailClick(listener: (view: View?) -> Unit) {
        // Only the editable email view forwards its clicks, so the listener fires only while the
        // edit group is shown.
        binding.tvUserMail.setOnClickListener { listener(it) }
    }

    fun setStatus(status: String? = null, show: Boolean = false) {
        binding.apply {
            tvStatus.text = status
            // The show flag toggles the status text, its container and the separator together; the
            // text is still written when they are hidden.
            tvStatus.visibility = if (show) VISIBLE else GONE
            llStatus.visibility = if (show) VISIBLE else GONE
            viewSeparator.visibility = if (show) VISIBLE else GONE
        }
    }

    fun setStatusImage(status: String? = null, show: Boolean = false) {
        binding.apply {
            tvStatusImage.text = status
            tvStatusImage.visibility = if (show) VISIBLE else GONE
        }
    }

    fun setSubStatus(status: String? = null, show: Boolean = false) {
        binding.tvStatusExtra.apply {
            text = status
            visibility = if (show) VISIBLE else GONE
        }
    }

    fun removeSubtitleForPaidState() {
        binding.tvExtraInfo.visibility = GONE
    }

    fun showRewardLine(show: Boolean) {
        binding.rewardLineGroup.visibility = if(show) VISIBLE else GONE
    }

    companion object {
        /**
         * The placeholder that setReward treats like a missing reward.
         */
        const val noReward = "--"
    }
}
