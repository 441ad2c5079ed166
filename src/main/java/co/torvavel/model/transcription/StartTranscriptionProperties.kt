package co.torvavel.model.transcription

import co.torvavel.model.DailyJsonElement
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so anything left unset stays null. Only profanityFilter gets a
 * snake_case wire name; the others serialize under their Kotlin names.
 */
@Serializable
public data class StartTranscriptionProperties(
    val language: String? = null,
    @Deprecated("This field is deprecated, use model instead.")
    val tier: String? = null,
    val model: String? = null,
    @SerialName("profanity_filter") val profanityFilter: Boolean? = null,
    val redact: List<String>? = null,
    val punctuate: Boolean? = null,
    val endpointing: TranscriptionEndpointingSetting? = null,
    val includeRawResponse: Boolean? = null,
    val extra: Map<String, DailyJsonElement?>? = null,
) {
    /**
     * Setters mutate and return this same builder so calls can chain. Calling a setter twice keeps
     * the last value.
     */
    public class Builder {
        private var language: String? = null

        @Suppress("DEPRECATION")
        private var tier: String? = null
        private var model: String? = null
        private var profanityFilter: Boolean? = null
        private var redact: List<String>? = null
        private var endpointing: TranscriptionEndpointingSetting? = null
        /**
         * Stays null until the first addExtra call. LinkedHashMap keeps entries in insertion
         * order.
         */
        private var extra: LinkedHashMap<String, DailyJsonElement?>? = null

        /**
         * Specifies the model to use for speech recognition.
         */
        @Suppress("DEPRECATION")
        public fun withModel(value: String): Builder {
            this.model = value
            return this
        }

        /**
         * Specifies the language to be used for speech recognition.
         */
        public fun withLanguage(value: String): Builder {
            this.language = value
            return this
        }

        /**
         * Indicates whether the transcription should filter out profanities.
         */
        public fun withProfanityFilter(value: Boolean): Builder {
            this.profanityFilter = value
            return this
        }

        /**
         * Specifies the tier for transcription service.
         * Deprecated. Use "model" instead.
         */
        @Suppress("DEPRECATION")
        public fun withTier(value: String): Builder {
            this.tier = value
            return this
        }

        /**
         * Enables redaction for certain information in the transcription.
         */
        public fun withRedact(value: List<String>): Builder {
            // The given list is stored as is, not copied.
            this.redact = value
            return this
        }

        /**
         * Not supported yet. Enables punctuation for the transcription.
         */
        public fun withPunctuate(value: Boolean): Builder {
            return this
        }

        /**
         * Not supported yet. Configures settings for endpointing detection in the transcription.
         */
        public fun withEndpointing(value: TranscriptionEndpointingSetting): Builder {
            this.endpointing = value
            return this
        }

        /**
         * Not supported yet. Specifies whether to include raw response data in the transcription.
         */
        public fun withIncludeRawResponse(value: Boolean): Builder {
            return this
        }

        /**
         * Not supported yet. Adds an extra key-value pair for additional data.
         */
        public fun addExtra(key: String, value: DailyJsonElement?): Builder {
            // Created on first use so a builder with no extras keeps extra as null rather than an
            // empty map.
            var extraValue = this.extra
            if (extraValue == null) {
                extraValue = LinkedHashMap()
                this.extra = extraValue
            }
            // A repeated key replaces the earlier value but keeps its original position. A null
            // value is stored as an entry of its own, distinct from an absent key.
            extraValue[key] = value
            return this
        }

        /**
         * Builds and returns the [StartTranscriptionProperties] instance.
         */
        public fun build(): StartTranscriptionProperties =
            StartTranscriptionProperties(
                language = language,
                tier = tier,
                model = model,
                profanityFilter = profanityFilter,
                redact = redact,
            )
    }
}
