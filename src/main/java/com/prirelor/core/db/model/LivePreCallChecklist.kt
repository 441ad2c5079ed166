/*
 * Records per panel whether each of three pre-call checks finished.
 */
package com.prirelor.core.db.model

data class LivePreCallChecklist(
    var panelId: Long,
    var avCheckFinished: Boolean,
    var internetCheckFinished: Boolean,
    var zoomNameFinished: Boolean
)
