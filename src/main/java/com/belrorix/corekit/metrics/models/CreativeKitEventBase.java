/*
 * Holds a protobuf message with no declared fields, so all of its content lives in the
 * unknown-field bytes kept by Wire's Message base class. The adapter's decode reads every tag as a
 * raw value and files it as an unknown field; encode writes those bytes back, so nothing read is
 * lost on re-encoding. newBuilder and Builder.build move the same bytes across, and equality and
 * hashing depend on them alone.
 */
package com.belrorix.corekit.metrics.models;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * Wire message with no declared fields; every tag read is kept in unknownFields.
 */
public final class CreativeKitEventBase extends Message<CreativeKitEventBase, CreativeKitEventBase.Builder> {
    /**
     * This single adapter serves every instance; the constructor hands it to the base class, which
     * uses it for serialization.
     */
    public static final ProtoAdapter<CreativeKitEventBase> ADAPTER = new ProtoAdapter_CreativeKitEventBase();
    private static final long serialVersionUID = 0;

    /**
     * An instance made this way has no unknown fields and encodes to zero bytes.
     */
    public CreativeKitEventBase() {
        this(ByteString.EMPTY);
    }

    public CreativeKitEventBase(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The unknown fields are copied so that build() on an untouched builder returns a message
        // equal to this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CreativeKitEventBase)) {
            return false;
        }
        // Two instances are equal exactly when their unknown bytes match; for example, two
        // messages made with the no-argument constructor are equal.
        return unknownFields().equals(((CreativeKitEventBase) obj).unknownFields());
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The hash is recomputed on every call from the unknown bytes.
        return unknownFields().hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        // The text is the same whatever unknown fields are held, so it cannot tell instances
        // apart.
        return "CreativeKitEventBase{}";
    }

    public static final class Builder extends Message.Builder<CreativeKitEventBase, Builder> {

        @Override // com.squareup.wire.Message.Builder
        public CreativeKitEventBase build() {
            return new CreativeKitEventBase(buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CreativeKitEventBase extends ProtoAdapter<CreativeKitEventBase> {
        public ProtoAdapter_CreativeKitEventBase() {
            super(FieldEncoding.LENGTH_DELIMITED, CreativeKitEventBase.class);
        }

        @Override
        public int encodedSize(CreativeKitEventBase value) {
            // The body length is just the unknown bytes, because no declared field adds any; the
            // tag and length prefix are counted by whoever embeds this message.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, CreativeKitEventBase value) throws IOException {
            protoWriter.writeBytes(value.unknownFields());
        }

        @Override
        public CreativeKitEventBase decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // nextTag returns -1 at the end of this message, and endMessage must get the token
                // from beginMessage before the builder's result is returned.
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                }
                // The field's encoding is read first because it chooses the raw adapter (varint,
                // fixed32, fixed64 or length-delimited) that knows how to consume the value.
                FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
            }
        }

        @Override
        public CreativeKitEventBase redact(CreativeKitEventBase value) {
            // Clearing the unknown fields leaves no content at all, so a redacted instance equals
            // a new empty one.
            Builder newBuilder = value.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
