/*
 * A proto3 Wire message with a single string field, session_id, under tag 1, which defaults to the
 * empty string. Kotlin callers get no builder; they make changed copies with copy() instead.
 * ADAPTER leaves the field off the wire when it holds its default. Decoding also starts from that
 * default, so a message without tag 1 reads back with an empty session_id.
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
 * The trivia session whose results are asked for. Its callers name the field, so it is a Kotlin message.
 */
class GetSessionResultsRequest(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY)
    val session_id: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetSessionResultsRequest, Nothing>(ADAPTER, unknownFields) {

    /**
     * Calling this always throws an AssertionError. The hidden deprecation keeps Kotlin code from
     * calling it at all.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build")

    override fun equals(other: Any?): Boolean =
        other === this || (other is GetSessionResultsRequest && unknownFields == other.unknownFields && session_id == other.session_id)

    /**
     * Unlike the Java messages, this hash is not cached and is recomputed on every call.
     */
    override fun hashCode(): Int = unknownFields.hashCode() * 37 + session_id.hashCode()

    /**
     * session_id is printed even when it is empty.
     */
    override fun toString(): String = "GetSessionResultsRequest{session_id=$session_id}"

    fun copy(session_id: String = this.session_id, unknownFields: ByteString = this.unknownFields): GetSessionResultsRequest = GetSessionResultsRequest(session_id, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetSessionResultsRequest> = object : ProtoAdapter<GetSessionResultsRequest>(
            FieldEncoding.LENGTH_DELIMITED, GetSessionResultsRequest::class, null, PROTO_3, null, null
        ) {
            // The field is left off the wire when it holds its default, the empty string.
            override fun encodedSize(value: GetSessionResultsRequest): Int =
                (if (value.session_id != "") ProtoAdapter.STRING.encodedSizeWithTag(1, value.session_id) else 0) + value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: GetSessionResultsRequest) {
                if (value.session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.session_id)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): GetSessionResultsRequest {
                // If tag 1 appears more than once, each decode overwrites this value, so the last
                // one wins.
                var session_id = ""
                // forEachTag returns the bytes of the unknown fields that readUnknownField
                // collected along the way.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> session_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetSessionResultsRequest(session_id, unknownFields)
            }

            // Redaction keeps session_id as it is and only drops the unknown fields.
            override fun redact(value: GetSessionResultsRequest): GetSessionResultsRequest = value.copy(unknownFields = ByteString.EMPTY)
        }
    }
}
