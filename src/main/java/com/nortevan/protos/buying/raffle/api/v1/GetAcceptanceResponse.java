/*
 * Models a protobuf message with one optional boolean at tag 1, and keeps any unrecognised bytes
 * as unknown fields so they survive a decode and re-encode. The nested adapter writes the boolean
 * and then the raw unknown bytes. It decodes by filling a Builder whose build() makes the
 * immutable message, and newBuilder copies both parts back into a Builder for edits. equals and
 * hashCode include the unknown fields, so two messages with the same accepted value but different
 * leftover bytes are unequal.
 */
package com.nortevan.protos.buying.raffle.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetAcceptanceResponse extends Message<GetAcceptanceResponse, GetAcceptanceResponse.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<GetAcceptanceResponse> ADAPTER = new ProtoAdapter_GetAcceptanceResponse();

    public static final Boolean DEFAULT_ACCEPTED = false;

    /**
     * Null means tag 1 was absent or never set; neither decode nor build substitutes
     * DEFAULT_ACCEPTED.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean accepted;

    public GetAcceptanceResponse(Boolean accepted) {
        this(accepted, ByteString.EMPTY);
    }

    public GetAcceptanceResponse(Boolean accepted, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.accepted = accepted;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.accepted = accepted;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetAcceptanceResponse)) return false;
        GetAcceptanceResponse o = (GetAcceptanceResponse) other;
        // Internal.equals treats two nulls as equal, so two unset messages compare equal when
        // their unknown bytes match.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(accepted, o.accepted);
    }

    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
        // hash that works out to exactly 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (accepted != null ? accepted.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (accepted != null) builder.append(", accepted=").append(accepted);
        // Each present field is appended with a leading ", ", and replacing the first two
        // characters turns ", accepted=true" into "GetAcceptanceResponse{accepted=true}"; with
        // accepted null the buffer is empty and the result is "GetAcceptanceResponse{}".
        return builder.replace(0, 2, "GetAcceptanceResponse{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetAcceptanceResponse, Builder> {
        public Boolean accepted;

        public Builder() {
        }

        public Builder accepted(Boolean accepted) {
            this.accepted = accepted;
            return this;
        }

        public GetAcceptanceResponse build() {
            return new GetAcceptanceResponse(accepted, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetAcceptanceResponse extends ProtoAdapter<GetAcceptanceResponse> {
        public ProtoAdapter_GetAcceptanceResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GetAcceptanceResponse.class);
        }

        public int encodedSize(GetAcceptanceResponse value) {
            // A null accepted adds nothing; true or false with no unknown fields costs one tag
            // byte plus one value byte, so 2.
            return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.accepted)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetAcceptanceResponse value) throws IOException {
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.accepted);
            // Unknown bytes are written after the known field, in the same order encodedSize sums
            // them.
            writer.writeBytes(value.unknownFields());
        }

        public GetAcceptanceResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token must be passed back to endMessageAndGetUnknownFields to close this message
            // and collect the skipped bytes.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If tag 1 appears more than once, each value overwrites the last, so the
                    // final one wins.
                    case 1: builder.accepted(ProtoAdapter.BOOL.decode(reader)); break;
                    default: reader.readUnknownField(tag); break;
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        public GetAcceptanceResponse redact(GetAcceptanceResponse value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are dropped; accepted is kept unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
