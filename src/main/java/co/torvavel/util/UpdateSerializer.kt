/*
 * Converts settings Update values to and from JSON-friendly forms. Reading decodes a bare boolean
 * into Enable or Disable when the data serializer is polymorphic over StateBoolean, and otherwise
 * delegates to that serializer. Writing dispatches on the runtime value: booleans for Enable and
 * Disable, fixed strings for the subscription states, lowercase strings for the listed option
 * constants, generated serializers for settings objects, plain scalars for single-value wrappers,
 * and a reflective serializer lookup for anything else.
 */
package co.torvavel.util

import co.torvavel.settings.AudioMediaTrackSettingsUpdate
import co.torvavel.settings.AudioSendQuality
import co.torvavel.settings.AudioSendSettingsUpdate
import co.torvavel.settings.BitRate
import co.torvavel.settings.CameraInputSettingsUpdate
import co.torvavel.settings.CameraPublishingSettingsUpdate
import co.torvavel.settings.ChannelConfigUpdate
import co.torvavel.settings.Device
import co.torvavel.settings.Disable
import co.torvavel.settings.Enable
import co.torvavel.settings.FacingModeUpdate
import co.torvavel.settings.FrameRate
import co.torvavel.settings.FromDefaults
import co.torvavel.settings.Height
import co.torvavel.settings.InputSettingsUpdate
import co.torvavel.settings.MicrophoneInputSettingsUpdate
import co.torvavel.settings.MicrophonePublishingSettingsUpdate
import co.torvavel.settings.PublishingSettingsUpdate
import co.torvavel.settings.Scale
import co.torvavel.settings.StateBoolean
import co.torvavel.settings.Torch
import co.torvavel.settings.Update
import co.torvavel.settings.VideoEncodingSettingsUpdate
import co.torvavel.settings.VideoEncodingsSettingsUpdate
import co.torvavel.settings.VideoMaxQualityUpdate
import co.torvavel.settings.VideoMediaTrackSettingsUpdate
import co.torvavel.settings.VideoSendSettingsUpdate
import co.torvavel.settings.Width
import co.torvavel.settings.ZoomRatio
import co.torvavel.settings.subscription.Staged
import co.torvavel.settings.subscription.Subscribed
import co.torvavel.settings.subscription.Unsubscribed
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.serializerOrNull

/**
 * Reading delegates to dataSerializer and the descriptor is borrowed from it, while writing
 * ignores it and chooses a serializer from the runtime type of the value.
 */
internal class UpdateSerializer<T : Update<T>> (
    val dataSerializer: KSerializer<T>
) : KSerializer<Update<T>> {

    // TODO use a serial descriptor that deals with boolean,
    //  probably need a PrimitiveSerialDescriptor with a custom
    //  kind
    override val descriptor: SerialDescriptor
        get() = dataSerializer.descriptor

    /**
     * The boolean path needs both a PolymorphicSerializer and StateBoolean as its base class; for
     * example, JSON true becomes Enable() and false becomes Disable(). Any other serializer
     * decodes normally, and the result is cast to T without a check.
     */
    override fun deserialize(decoder: Decoder): Update<T> = if (dataSerializer is PolymorphicSerializer<*> &&
        (dataSerializer as PolymorphicSerializer<*>).baseClass == StateBoolean::class) {
        // Decode a plain boolean into [Enable] or [Disable]
        if (decoder.decodeBoolean()) Enable() else Disable()
    } else {
        // Use the regular instance of the data serializer that
        // will produce new vals
        @Suppress("UNCHECKED_CAST")
        decoder.decodeSerializableValue(dataSerializer) as T
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: Update<T>) {
        // Branches are tried in order and the first match wins, so a value implementing
        // CustomJsonSerialize is written from its own toJson even if it is also one of the
        // settings types below. Single-value wrappers such as Device, BitRate or ZoomRatio write
        // their scalar, with ZoomRatio widened to Double, and write nothing when that scalar is
        // null. The else branch looks up a serializer by reflection on the runtime class and
        // writes nothing if none is found.
        when (value) {
            is Disable -> encoder.encodeBoolean(false)
            is Enable -> encoder.encodeBoolean(true)
            is Subscribed -> encoder.encodeString("subscribed")
            is Staged -> encoder.encodeString("staged")
            is FromDefaults -> encoder.encodeString("fromDefaults")
            is Unsubscribed -> encoder.encodeString("unsubscribed")

            is CustomJsonSerialize -> JsonElement.serializer().serialize(encoder, value.toJson())

            is AudioMediaTrackSettingsUpdate -> AudioMediaTrackSettingsUpdate.serializer().serialize(encoder, value)
            is AudioSendSettingsUpdate -> AudioSendSettingsUpdate.serializer().serialize(encoder, value)
            is CameraInputSettingsUpdate -> CameraInputSettingsUpdate.serializer().serialize(encoder, value)
            is CameraPublishingSettingsUpdate -> CameraPublishingSettingsUpdate.serializer().serialize(encoder, value)
            is InputSettingsUpdate -> InputSettingsUpdate.serializer().serialize(encoder, value)

            is MicrophoneInputSettingsUpdate -> MicrophoneInputSettingsUpdate.serializer().serialize(encoder, value)
            is MicrophonePublishingSettingsUpdate -> MicrophonePublishingSettingsUpdate.serializer().serialize(encoder, value)
            is PublishingSettingsUpdate -> PublishingSettingsUpdate.serializer().serialize(encoder, value)
            is VideoMediaTrackSettingsUpdate -> VideoMediaTrackSettingsUpdate.serializer().serialize(encoder, value)
            is VideoSendSettingsUpdate -> VideoSendSettingsUpdate.serializer().serialize(encoder, value)
            is VideoEncodingSettingsUpdate -> VideoEncodingSettingsUpdate.serializer().serialize(encoder, value)

            // These constants are matched by equality rather than by type and are written as their
            // toString in lower case. The video encodings map that follows is written with quality
            // keys and per-quality encoding settings, after an unchecked cast of value.settings.
            ChannelConfigUpdate.mono, ChannelConfigUpdate.stereo,
            FacingModeUpdate.user, FacingModeUpdate.environment,
            AudioSendQuality.speech, AudioSendQuality.music,
            VideoMaxQualityUpdate.low, VideoMaxQualityUpdate.medium, VideoMaxQualityUpdate.high ->
                encoder.encodeString(value.toString().lowercase())

            is VideoEncodingsSettingsUpdate -> MapSerializer(
                VideoMaxQualityUpdate.serializer(),
                VideoEncodingSettingsUpdate.serializer()
            ).serialize(encoder, value.settings as Map<VideoMaxQualityUpdate, VideoEncodingSettingsUpdate>)

            is Device -> value.id?.let(encoder::encodeString)
            is BitRate -> value.bitRate?.let(encoder::encodeInt)
            is FrameRate -> value.frameRate?.let(encoder::encodeInt)
            is Height -> value.height?.let(encoder::encodeInt)
            is Scale -> value.scale?.let(encoder::encodeFloat)
            is Torch -> value.torch?.let(encoder::encodeBoolean)
            is Width -> value.width?.let(encoder::encodeInt)
            is ZoomRatio -> value.zoomRatio?.toDouble()?.let(encoder::encodeDouble)
            else -> @OptIn(InternalSerializationApi::class) (value::class.serializerOrNull() as KSerializer<Any>?)?.serialize(encoder, value)
        }
    }
}
