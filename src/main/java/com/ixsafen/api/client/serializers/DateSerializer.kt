/*
 * Converts Date values to and from plain strings for kotlinx serialization, using one shared
 * SimpleDateFormat whose pattern carries no zone, so values are written and read in the JVM
 * default time zone.
 */
package com.ixsafen.api.client.serializers

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Custom serializer that writes and reads a [Date] as a string in the format yyyy-MM-dd'T'HH:mm:ss
 */
object DateSerializer : KSerializer<Date> {

    /**
     * SimpleDateFormat is not thread-safe, so every use of this single shared instance is wrapped
     * in synchronized on it.
     */
    private val dateFormat = SimpleDateFormat(ISO_DATE_FORMAT, Locale.ENGLISH)
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Color", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Date) {
        val formattedString = synchronized(dateFormat) { dateFormat.format(value) }
        encoder.encodeString(formattedString)
    }

    override fun deserialize(decoder: Decoder): Date {
        val formattedString = decoder.decodeString()
        val parsePosition = ParsePosition(START_PARSE_POSITION)
        // The ParsePosition overload returns null instead of throwing on bad input, which becomes
        // a SerializationException; text after a valid prefix, such as a trailing Z, is ignored.
        return synchronized(dateFormat) { dateFormat.parse(formattedString, parsePosition) }
            ?: throw SerializationException("Invalid date: $formattedString")
    }

    private const val START_PARSE_POSITION = 0
    private const val ISO_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
}
