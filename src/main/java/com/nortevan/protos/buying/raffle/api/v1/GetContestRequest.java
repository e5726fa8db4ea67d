/*
 * Models a protobuf message that declares no fields, so every byte it carries is held as unknown
 * fields and passed through unchanged. The adapter's decode sends each tag to the unknown-field
 * reader, encode writes those bytes straight back, and the Builder only collects them. equals and
 * hashCode depend on nothing but these bytes, so any two instances built with no input are equal.
 */
package com.nortevan.protos.buying.raffle.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GetContestRequest extends Message<GetContestRequest, GetContestRequest.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<GetContestRequest> ADAPTER = new ProtoAdapter_GetContestRequest();

    public GetContestRequest() {
        this(ByteString.EMPTY);
    }

    public GetContestRequest(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetContestRequest)) return false;
        GetContestRequest o = (GetContestRequest) other;
        return unknownFields().equals(o.unknownFields());
    }

    public int hashCode() {
        // Not cached, unlike the other message; it is recomputed from the unknown bytes on each
        // call.
        return unknownFields().hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The buffer is always empty, so replace just inserts the prefix and the result is always
        // "GetContestRequest{}".
        return builder.replace(0, 2, "GetContestRequest{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetContestRequest, Builder> {
        public Builder() {
        }

        public GetContestRequest build() {
            return new GetContestRequest(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetContestRequest extends ProtoAdapter<GetContestRequest> {
        public ProtoAdapter_GetContestRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, GetContestRequest.class);
        }

        public int encodedSize(GetContestRequest value) {
            // The size is exactly the retained unknown bytes, which is 0 for an instance built
            // with no input.
            return value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetContestRequest value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        public GetContestRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // With no known tags, every field read is kept as unknown bytes, and this is
                    // how its content survives a round trip.
                    default: reader.readUnknownField(tag); break;
                }
            }
            // Closing with the token from beginMessage hands back all skipped bytes for the
            // builder to keep.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        public GetContestRequest redact(GetContestRequest value) {
            Builder builder = value.newBuilder();
            // Clearing unknown fields leaves nothing, so the result always equals new
            // GetContestRequest() and encodes to zero bytes.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
