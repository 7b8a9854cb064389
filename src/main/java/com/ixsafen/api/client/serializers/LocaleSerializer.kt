package com.ixsafen.api.client.serializers

import java.util.Locale

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Custom serializer for Locale class.
 * Used to serialize [LocaleProps] and create a Locale item using the language and country parameters
 */
object LocaleSerializer : KSerializer<Locale> {

    /**
     * The descriptor is taken from LocaleProps, so the wire form is an object with language and
     * country fields.
     */
    override val descriptor: SerialDescriptor = LocaleProps.serializer().descriptor

    override fun deserialize(decoder: Decoder): Locale {
        val localeData = decoder.decodeSerializableValue(LocaleProps.serializer())
        return Locale(localeData.language, localeData.country)
    }

    override fun serialize(encoder: Encoder, value: Locale) {
        // Only language and country are written; script and variant are dropped, so they do not
        // survive a round trip.
        encoder.encodeSerializableValue(LocaleProps.serializer(), LocaleProps(value.language, value.country))
    }
}
