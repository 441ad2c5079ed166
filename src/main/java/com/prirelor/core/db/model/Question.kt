/*
 * Holds one survey question's data, with helpers that derive values from its fields: whether it is
 * a media question or a talk-out-loud question, whether it has a none-of-the-above option, which
 * video style applies, and an authenticated form of its URL.
 */
package com.prirelor.core.db.model

import android.text.TextUtils
import com.prirelor.core.api.model.InquiryTrackType
import com.prirelor.core.api.model.MobileUsabilityCamera
import com.prirelor.core.api.model.MobileUsabilityRecordingType
import com.prirelor.core.api.model.OptionGroup
import com.prirelor.core.api.model.PowerupType
import com.prirelor.core.api.model.QuestionKind
import com.prirelor.core.api.model.QuestionOption
import com.prirelor.core.api.model.VideoStyle
import com.prirelor.core.api.model.WebViewNavigationControls
import com.prirelor.core.utils.MagicLinkUtils

data class Question(
        var id: Long,
        var questionableId: Long,
        var questionableType: String,
        var partId: Long,
        var label: String,
        var kind: QuestionKind,
        var choices: List<String>?,
        var other: String?,
        var minimum: Int?,
        var maximum: Int?,
        var markNotApplicable: Boolean,
        var answered: Boolean,
        var field: String?,
        var maxLength: Int?,
        var url: String?,
        var profileChoices: List<ProfileChoice>?,
        var showStimTitles: Boolean,
        var noneOfTheAbove: String?,
        var videoStyle: VideoStyle?,
        var optionGroups: List<OptionGroup>? = null,
        var options: List<QuestionOption>? = null,
        var powerupType: PowerupType? = null,
        var pasteEnabled: Boolean,
        var urlRequiresAuth: Boolean,

        val mobileUsabilityRecordingType: MobileUsabilityRecordingType? = null,

        val mobileUsabilityCamera: MobileUsabilityCamera? = null,

        val requestedTrackTypes: List<InquiryTrackType>? = null,

        val mobileUsabilityMaxRecordingDuration: Long? = null,

        val webViewNavigationControls: WebViewNavigationControls? = null,

        val labelledScale: Boolean = false,
        val maximumLabel: String? = null,
        val minimumLabel: String? = null,

        val hideTaskUrl: Boolean = false,
        val hideTaskUrlExt: Boolean = false
) {
        companion object {
                const val NO_PART_ID: Int = -1
                const val TYPE_SCREENER: String = "screener"
                
                const val TYPE_MISSION: String = "mission"
                
                const val TYPE_SCOOTER: String = "scooter"
                
                @JvmStatic
                fun makeCopy(question: Question?): Question? {
                        // A null question yields null; otherwise Kotlin's data-class copy is
                        // shallow, so lists such as choices and options are shared with the
                        // source.
                        return question?.copy()
                }
        }

        /**
         * True for exactly six kinds; for example, Picture gives true and Text gives false.
         */
        val isMediaQuestion: Boolean
                get() = (kind == QuestionKind.MixedMedia || kind == QuestionKind.Picture || kind == QuestionKind.Video || kind == QuestionKind.Remote || kind == QuestionKind.ScreenRecord || kind == QuestionKind.Task)

        /**
         * TextUtils.isEmpty treats both null and "" as empty, so either value means the question
         * has no such option.
         */
        fun hasNoneOfTheAbove(): Boolean = !TextUtils.isEmpty(noneOfTheAbove)

        /**
         * A null videoStyle falls back to VideoStyle.Either, so callers never handle null here.
         */
        val videoStyleVerified: VideoStyle
                get() {
                        val kind = videoStyle
                        return kind ?: VideoStyle.Either
                }

        fun appendAuthTokenToUrl(token: String): String {
                // Precondition: url must be non-null, or the !! throws a NullPointerException
                // before MagicLinkUtils is called.
                return MagicLinkUtils.appendAuthTokenToUrl(url!!, token)
        }

        val isTalkOutLoudQuestion: Boolean
                get() = this.kind == QuestionKind.Text && PowerupType.TalkOutLoud == this.powerupType
}
