/*
 * Immutable protobuf message built on the Wire runtime, with a string `action` at tag 1 and a
 * `created_at` Timestamp at tag 2. Instances are made through the constructors or the Builder, and
 * the private adapter held in ADAPTER turns them into bytes and back. Decoding fills a Builder tag
 * by tag and then builds. Tags it does not know are kept as raw unknown fields and written again
 * on encode. Redaction keeps `action`, passes the timestamp through the TIMESTAMP adapter's
 * redact, and drops unknown fields.
 */
package com.dravalio.order_reservation.api.v1;

import com.google.protobuf.Timestamp;
import com.nortevan.proto.adapter.WellKnownAdapters;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ReservationAction extends Message<ReservationAction, ReservationAction.Builder> {
    public static final ProtoAdapter<ReservationAction> ADAPTER = new ProtoAdapter_ReservationAction();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ACTION = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String action;

    @WireField(
            tag = 2,
            adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
    )
    public final Timestamp created_at;

    public ReservationAction(String action, Timestamp created_at) {
        // Messages built without unknown fields get ByteString.EMPTY, so unknownFields() is never
        // null here.
        this(action, created_at, ByteString.EMPTY);
    }

    public ReservationAction(String action, Timestamp created_at, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.action = action;
        this.created_at = created_at;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.action = this.action;
        builder.created_at = this.created_at;
        // Copying the unknown fields lets a message pass through its builder and back without
        // losing tags this class does not know.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ReservationAction)) {
            return false;
        } else {
            ReservationAction o = (ReservationAction)other;
            // Unknown fields count toward equality, so two messages with the same action and
            // timestamp but different unknown bytes are not equal.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.action, o.action) && Internal.equals(this.created_at, o.created_at);
        }
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field, and 0 means it has not been computed yet. It
        // is built as (unknown*37 + action)*37 + created_at, with null fields adding 0.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.action != null ? this.action.hashCode() : 0);
            result = result * 37 + (this.created_at != null ? this.created_at.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.action != null) {
            builder.append(", action=").append(this.action);
        }

        if (this.created_at != null) {
            builder.append(", created_at=").append(this.created_at);
        }

        // Each present field adds a leading ", ", and replacing the first two characters turns
        // that into the opening brace. For example, action "hold" alone gives
        // "ReservationAction{action=hold}". With both fields null the builder is empty, and the
        // result is "ReservationAction{}".
        return builder.replace(0, 2, "ReservationAction{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReservationAction, Builder> {
        public String action;

        public Timestamp created_at;


        public ReservationAction.Builder action(String action) {
            this.action = action;
            return this;
        }

        public ReservationAction.Builder created_at(Timestamp created_at) {
            this.created_at = created_at;
            return this;
        }

        @Override
        public ReservationAction build() {
            return new ReservationAction(this.action, this.created_at, super.buildUnknownFields());
        }

    }

    private static final class ProtoAdapter_ReservationAction extends ProtoAdapter<ReservationAction> {
        public ProtoAdapter_ReservationAction() {
            // LENGTH_DELIMITED matches how a message is framed when it is nested in another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, ReservationAction.class);
        }

        @Override
        public int encodedSize(ReservationAction value) {
            // Must agree with encode below: the same tags and adapters, plus the raw unknown-field
            // bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.action) + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(2, value.created_at) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReservationAction value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.action);
            WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 2, value.created_at);
            // Unknown fields are written after the known ones, so decoded-then-encoded messages
            // keep their extra data.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReservationAction decode(ProtoReader reader) throws IOException {
            ReservationAction.Builder builder = new ReservationAction.Builder();
            // The token from beginMessage must be handed back to endMessageAndGetUnknownFields to
            // close this message and collect its unknown fields.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                // A tag of -1 means the end of this message's bytes.
                if (tag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        // If a tag repeats in the input, the later value overwrites the earlier
                        // one in the builder.
                        builder.action(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.created_at(WellKnownAdapters.TIMESTAMP.decode(reader));
                        break;
                    default:
                        // The skipped field is saved by the reader and comes back in
                        // endMessageAndGetUnknownFields.
                        reader.readUnknownField(tag);
                }
            }
        }

        @Override
        public ReservationAction redact(ReservationAction value) {
            ReservationAction.Builder builder = value.newBuilder();
            // The null check skips redaction when there is no timestamp.
            if (builder.created_at != null) {
                builder.created_at = WellKnownAdapters.TIMESTAMP.redact(builder.created_at);
            }

            // Clearing the unknown fields means the redacted copy carries only the two known
            // fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
