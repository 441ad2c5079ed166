/*
 * Records XT connect and study interactions as info-level events on the injected metrics logger,
 * with one fixed event name per method.
 */
package com.qualafen.prirelor.utilities

import com.datadog.android.log.Logger
import javax.inject.Inject
import javax.inject.Named

class XTConnectMetrics @Inject constructor(
    @Named("logger-metrics") private val logger: Logger,
) {
    fun clickedLearnMore() {
        logger.i("xt_connect_learn_more")
    }

    fun clickedConnect() {
        logger.i("xt_connect_connect")
    }

    fun clickedSendLink() {
        logger.i("xt_connect_send_link")
    }

    fun clickedDisconnect() {
        logger.i("xt_connect_disconnect")
    }

    fun studySeen() {
        logger.i("xt_study_seen")
    }

    fun studyClicked() {
        logger.i("xt_study_clicked")
    }

    fun studyCoachmarkPage(pageNumber: Int) {
        // The page number is appended to the event name, so page 2 logs xt_study_coachmark_page_2.
        logger.i("xt_study_coachmark_page_$pageNumber")
    }
}
