package co.torvavel.event

import co.torvavel.model.CallConfiguration
import co.torvavel.model.CallState
import co.torvavel.settings.InputSettings
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonClassDiscriminator
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonTransformingSerializer

/**
 * Base class for all Daily events.
 *
 * Sealed class for all possible events and errors, serialized with an
 * "action" discriminator.
 */
@Serializable
@JsonClassDiscriminator("action")
public sealed class DailyEventBase {
    /**
     * Used to visit an [DailyEventBase] and handle each specific type of
     * event.
     * @property visitor an instance of a class that implements [DailyEventVisitor].
     */
    public abstract fun visit(visitor: DailyEventVisitor)

    /**
     * Sent when the call state updates.
     * @property state the new state.
     * @property callConfiguration optional call configuration.
     */
    @Serializable
    @SerialName("call-state-updated")
    public data class CallStateUpdated(
        public val state: CallState,
        public val callConfiguration: CallConfiguration?,
    ) : DailyEventBase() {
        // Each subtype calls only its matching visitor method, passing its fields rather than the
        // event.
        override fun visit(visitor: DailyEventVisitor) {
            // callConfiguration may be null and is passed through unchanged.
            visitor.onCallStateUpdated(state, callConfiguration)
        }
    }

    /**
     * Sent when an error occurs.
     * @property message the error message.
     */
    @Serializable
    @SerialName("error")
    public data class Error(
        public val message: String,
    ) : DailyEventBase() {
        override fun visit(visitor: DailyEventVisitor) {
            visitor.onError(message)
        }
    }

    /**
     * Sent when the input settings are updated.
     * @property inputs the current input settings.
     */
    @Serializable
    @SerialName("inputs-updated")
    public data class InputsUpdated(
        public val inputs: InputSettings,
    ) : DailyEventBase() {
        override fun visit(visitor: DailyEventVisitor) {
            visitor.onInputsUpdated(inputs)
        }
    }

    /**
     * Deserializes any JSON element into a string primitive holding its raw JSON text.
     */
    public object JsonAsStringSerializer : JsonTransformingSerializer<String>(String.serializer()) {
        override fun transformDeserialize(element: JsonElement): JsonElement {
            // Every element becomes its JSON text, so {"a":1} yields the string {"a":1}, and a
            // string value "x" keeps its quotes. Only decoding is changed: on encoding the string
            // is written as an ordinary JSON string, not as raw JSON.
            return JsonPrimitive(element.toString())
        }
    }
}
