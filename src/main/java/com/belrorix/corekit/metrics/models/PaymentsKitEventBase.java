/*
 * Wraps a single KitEventBase (tag 1) in an immutable Wire protobuf message, with a Builder for
 * construction and a private adapter for encoding, decoding and redaction. Decoding fills the
 * Builder from the tag stream and builds the message when input ends. Any tag other than 1 is kept
 * as raw unknown-field bytes; encode writes them after the known field, and equals and hashCode
 * include them.
 */
package com.belrorix.corekit.metrics.models;

import com.belrorix.corekit.internal.ToStringFormatter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PaymentsKitEventBase extends Message<PaymentsKitEventBase, PaymentsKitEventBase.Builder> {
    /**
     * This single adapter is handed to every instance through super(ADAPTER, ...) and does the
     * encoding, decoding and redaction for this type.
     */
    public static final ProtoAdapter<PaymentsKitEventBase> ADAPTER = new ProtoAdapter_PaymentsKitEventBase();
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.belrorix.corekit.metrics.models.KitEventBase#ADAPTER", tag = 1)
    public final KitEventBase kit_event_base;

    /**
     * Builds a message with no unknown fields; a null kitEventBase means tag 1 is absent and
     * encode writes nothing for it.
     */
    public PaymentsKitEventBase(KitEventBase kitEventBase) {
        this(kitEventBase, ByteString.EMPTY);
    }

    /**
     * Stores the arguments as given, with no validation; unknownFields carries the raw bytes of
     * unrecognised tags for re-encoding.
     */
    public PaymentsKitEventBase(KitEventBase kitEventBase, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.kit_event_base = kitEventBase;
    }

    /**
     * Copies the field and the unknown-field bytes, so calling build() on an unchanged builder
     * gives an equal message.
     */
    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.kit_event_base = this.kit_event_base;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Equality needs the nested event and the unknown-field bytes to match; two null events count
     * as equal.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PaymentsKitEventBase)) {
            return false;
        }
        PaymentsKitEventBase paymentsKitEventBase = (PaymentsKitEventBase) obj;
        return unknownFields().equals(paymentsKitEventBase.unknownFields()) && Internal.equals(this.kit_event_base, paymentsKitEventBase.kit_event_base);
    }

    /**
     * Computes unknown*37 + event, using 0 for a null event, and caches it in the inherited
     * hashCode field; a cached 0 means not yet computed.
     */
    @Override // java.lang.Object
    public int hashCode() {
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        int hashCode = (unknownFields().hashCode() * 37) + (this.kit_event_base != null ? this.kit_event_base.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    /**
     * Appends the event only when it is non-null, then passes the buffer to ToStringFormatter with
     * the type prefix and the closing brace.
     */
    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.kit_event_base != null) {
            sb.append(", kit_event_base=");
            sb.append(this.kit_event_base);
        }
        return ToStringFormatter.format(sb, 0, 2, "PaymentsKitEventBase{", '}');
    }

    /**
     * Mutable accumulator used by newBuilder and decode; the setter overwrites the field and
     * returns this for chaining.
     */
    public static final class Builder extends Message.Builder<PaymentsKitEventBase, Builder> {
        public KitEventBase kit_event_base;

        public Builder kit_event_base(KitEventBase kitEventBase) {
            this.kit_event_base = kitEventBase;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public PaymentsKitEventBase build() {
            return new PaymentsKitEventBase(this.kit_event_base, buildUnknownFields());
        }
    }

    /**
     * LENGTH_DELIMITED is declared because the message is written as a length-prefixed block when
     * it is nested inside another message.
     */
    private static final class ProtoAdapter_PaymentsKitEventBase extends ProtoAdapter<PaymentsKitEventBase> {
        public ProtoAdapter_PaymentsKitEventBase() {
            super(FieldEncoding.LENGTH_DELIMITED, PaymentsKitEventBase.class);
        }

        /**
         * A null event adds 0 bytes, matching encode, which writes nothing for it; the unknown
         * bytes are counted at their raw length.
         */
        @Override
        public int encodedSize(PaymentsKitEventBase paymentsKitEventBase) {
            return KitEventBase.ADAPTER.encodedSizeWithTag(1, paymentsKitEventBase.kit_event_base) + paymentsKitEventBase.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, PaymentsKitEventBase paymentsKitEventBase) throws IOException {
            KitEventBase.ADAPTER.encodeWithTag(protoWriter, 1, paymentsKitEventBase.kit_event_base);
            protoWriter.writeBytes(paymentsKitEventBase.unknownFields());
        }

        /**
         * Reads tags until nextTag returns -1, then closes the message with the beginMessage token
         * and builds it; if tag 1 repeats, the last value wins.
         */
        @Override
        public PaymentsKitEventBase decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag != 1) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.kit_event_base(KitEventBase.ADAPTER.decode(protoReader));
                }
            }
        }

        /**
         * Returns a copy in which only the nested event goes through KitEventBase's redact; a null
         * event stays null.
         */
        @Override
        public PaymentsKitEventBase redact(PaymentsKitEventBase paymentsKitEventBase) {
            Builder newBuilder = paymentsKitEventBase.newBuilder();
            KitEventBase kitEventBase = newBuilder.kit_event_base;
            if (kitEventBase != null) {
                newBuilder.kit_event_base = KitEventBase.ADAPTER.redact(kitEventBase);
            }
            // The redacted copy keeps no unknown fields, because their contents cannot be
            // inspected here.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
