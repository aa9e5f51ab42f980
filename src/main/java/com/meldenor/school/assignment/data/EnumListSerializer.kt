package com.meldenor.school.assignment.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import timber.log.Timber

/**
 * Use this class to serialize a list of [Enum] which allow to ignore unregistered [Enum] data.
 *
 * For example, we have an [Enum] of CAR :
 * ["Ferrari", "Audi", "Porsche", "Bugatti", "Jaguar", "Chevrolet", "Ford", "GMC"]
 *
 * And we have a JSON string:
 * ["Ferrari", "Audi", "Jaguar", "Tesla"]
 *
 * If this class wasn't created, "Tesla" will cause an exception. However, with this class,
 * "Tesla" will be ignored automatically.
 * That means you don't have to worry and handle it.
 */
abstract class EnumListSerializer<T : Enum<*>>(private val serializer: KSerializer<T>) :
    KSerializer<List<T>> {

    private val nSerializer = ListSerializer(serializer)
    override fun deserialize(decoder: Decoder): List<T> {
        // Elements are read one at a time, so a bad element can be dropped without failing the
        // whole list.
        val compositeDecoder = decoder.beginStructure(descriptor)
        val decodedList = mutableListOf<T>()

        while (compositeDecoder.decodeElementIndex(descriptor) != CompositeDecoder.DECODE_DONE) {
            try {
                // Any exception from one element is logged and that element is skipped. For
                // example ["Ferrari", "Tesla"] gives a one-item list.
                decodedList += decoder.decodeSerializableValue(serializer)
            } catch (e: Exception) {
                // ignore unregistered/invalid data
                Timber.e("Deserialize exception: $e")
            }
        }

        // End structure
        compositeDecoder.endStructure(descriptor)

        return decodedList.toList()
    }

    /**
     * Uses the plain list descriptor, so the encoded shape is an ordinary JSON array.
     */
    override val descriptor: SerialDescriptor = nSerializer.descriptor

    override fun serialize(encoder: Encoder, value: List<T>) {
        // Every value in the list is written; skipping happens only on deserialize.
        encoder.encodeSerializableValue(nSerializer, value)
    }
}
