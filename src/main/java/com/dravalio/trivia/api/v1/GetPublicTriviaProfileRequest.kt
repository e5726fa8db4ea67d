/*
 * Holds one string field, a user id under tag 1, as an immutable proto3 message and converts it to
 * and from the wire. Changes go through copy rather than a builder, and the companion ADAPTER does
 * the sizing, encoding, decoding and redaction. An empty id is the default: it is skipped when
 * writing, and decode yields it when tag 1 is absent. Unknown tags are kept as bytes and written
 * back after the id.
 */
package com.dravalio.trivia.api.v1

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import okio.ByteString

/**
 * The user whose public trivia profile is asked for. Its callers name the field, so it is a Kotlin message.
 */
class GetPublicTriviaProfileRequest(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY)
    val user_id: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetPublicTriviaProfileRequest, Nothing>(ADAPTER, unknownFields) {

    /**
     * Hidden from Kotlin callers; a call from Java throws, because no builder exists.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build")

    override fun equals(other: Any?): Boolean =
        other === this || (other is GetPublicTriviaProfileRequest && unknownFields == other.unknownFields && user_id == other.user_id)

    /**
     * Unlike the Java messages, this hash is not cached and is recomputed on each call.
     */
    override fun hashCode(): Int = unknownFields.hashCode() * 37 + user_id.hashCode()

    /**
     * The id is printed even when it is empty, giving GetPublicTriviaProfileRequest{user_id=}.
     */
    override fun toString(): String = "GetPublicTriviaProfileRequest{user_id=$user_id}"

    fun copy(user_id: String = this.user_id, unknownFields: ByteString = this.unknownFields): GetPublicTriviaProfileRequest = GetPublicTriviaProfileRequest(user_id, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetPublicTriviaProfileRequest> = object : ProtoAdapter<GetPublicTriviaProfileRequest>(
            FieldEncoding.LENGTH_DELIMITED, GetPublicTriviaProfileRequest::class, null, PROTO_3, null, null
        ) {
            // The field is left off the wire when it holds its default, the empty string.
            override fun encodedSize(value: GetPublicTriviaProfileRequest): Int =
                (if (value.user_id != "") ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) else 0) + value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: GetPublicTriviaProfileRequest) {
                // Skipping the empty id keeps the written bytes equal to what encodedSize counts.
                if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): GetPublicTriviaProfileRequest {
                var user_id = ""
                // forEachTag runs the block for each tag and returns the bytes recorded by
                // readUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> user_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetPublicTriviaProfileRequest(user_id, unknownFields)
            }

            // Only the unknown bytes are removed; the user id is kept.
            override fun redact(value: GetPublicTriviaProfileRequest): GetPublicTriviaProfileRequest = value.copy(unknownFields = ByteString.EMPTY)
        }
    }
}
