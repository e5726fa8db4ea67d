/*
 * Holds a protobuf message that declares no fields, so its whole content is the unknown-field
 * bytes held by Wire's Message base. Decoding keeps each tag's raw value as an unknown field, and
 * encoding writes those bytes straight back, so every field read is written out again. The builder
 * path carries the same bytes both ways, and equals and hashCode depend only on them.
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
public final class KitEventBase extends Message<KitEventBase, KitEventBase.Builder> {
    /**
     * Shared by all instances and passed to the base class by the constructor.
     */
    public static final ProtoAdapter<KitEventBase> ADAPTER = new ProtoAdapter_KitEventBase();
    private static final long serialVersionUID = 0;

    /**
     * Produces an empty message that encodes to no bytes.
     */
    public KitEventBase() {
        this(ByteString.EMPTY);
    }

    public KitEventBase(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Carrying the unknown fields over makes build() on an unchanged builder equal to this
        // instance.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof KitEventBase)) {
            return false;
        }
        // Equality compares only the unknown bytes, since nothing else is stored.
        return unknownFields().equals(((KitEventBase) obj).unknownFields());
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Not cached; each call hashes the unknown bytes again.
        return unknownFields().hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        // Prints no content, even when unknown fields are present.
        return "KitEventBase{}";
    }

    public static final class Builder extends Message.Builder<KitEventBase, Builder> {

        @Override // com.squareup.wire.Message.Builder
        public KitEventBase build() {
            return new KitEventBase(buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_KitEventBase extends ProtoAdapter<KitEventBase> {
        public ProtoAdapter_KitEventBase() {
            super(FieldEncoding.LENGTH_DELIMITED, KitEventBase.class);
        }

        @Override
        public int encodedSize(KitEventBase value) {
            // With no declared fields, the body size is the length of the unknown bytes.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, KitEventBase value) throws IOException {
            protoWriter.writeBytes(value.unknownFields());
        }

        @Override
        public KitEventBase decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // A tag of -1 marks the end of the message; endMessage needs the token from
                // beginMessage before returning.
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                }
                // The encoding must be peeked first so that the matching raw adapter consumes
                // exactly this field's bytes.
                FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
            }
        }

        @Override
        public KitEventBase redact(KitEventBase value) {
            // Dropping the unknown fields leaves an empty message.
            Builder newBuilder = value.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
