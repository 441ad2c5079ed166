/*
 * Gson maps the SEQ and TALK_OUT_LOUD wire strings onto these two constants.
 */
package com.prirelor.core.api.model

import com.google.gson.annotations.SerializedName

/**
 * An extra step a question asks for.
 */
enum class PowerupType {
    @SerializedName("SEQ")
    SEQ,

    @SerializedName("TALK_OUT_LOUD")
    TalkOutLoud,
}
