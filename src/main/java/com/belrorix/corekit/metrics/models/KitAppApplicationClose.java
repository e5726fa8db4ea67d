/*
 * Models the close of an application session as an immutable protobuf message. It holds a nested
 * KitAppApplicationEvent under tag 1 and two unsigned 64-bit timestamps under tags 2 and 3.
 * Instances come from the constructors or the Builder, and newBuilder copies an instance back into
 * a Builder for edits. The private adapter in ADAPTER sizes, writes and reads the wire form,
 * handing tag 1 to KitAppApplicationEvent.ADAPTER. It keeps fields with unrecognized tags as
 * unknown bytes, so they survive a decode and encode round trip. hashCode is computed once and
 * cached in the inherited hashCode field.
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

public final class KitAppApplicationClose extends Message<KitAppApplicationClose, KitAppApplicationClose.Builder> {
    private static final long serialVersionUID = 0;

    /**
     * One shared adapter instance; the constructor passes it to the Message superclass, so
     * encoding any instance goes through it.
     */
    public static final ProtoAdapter<KitAppApplicationClose> ADAPTER = new ProtoAdapter_KitAppApplicationClose();

    /**
     * Zero defaults are exposed to callers, but decode does not apply them, so a timestamp missing
     * from the input stays null in the built message.
     */
    public static final Long DEFAULT_KIT_APP_OPEN_TS = 0L;

    public static final Long DEFAULT_KIT_APP_CLOSE_TS = 0L;

    @WireField(
            adapter = "com.belrorix.corekit.metrics.models.KitAppApplicationEvent#ADAPTER",
            tag = 1
    )
    public final KitAppApplicationEvent kit_application_base_event;

    /**
     * The UINT64 adapter reads into a signed Long, so values of 2^63 and above come back as
     * negative numbers.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 2
    )
    public final Long kit_app_open_ts;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 3
    )
    public final Long kit_app_close_ts;

    public KitAppApplicationClose(KitAppApplicationEvent kit_application_base_event, Long kit_app_open_ts, Long kit_app_close_ts) {
        // Supplies ByteString.EMPTY so unknownFields is never null when equals, hashCode or encode
        // use it.
        this(kit_application_base_event, kit_app_open_ts, kit_app_close_ts, ByteString.EMPTY);
    }

    public KitAppApplicationClose(KitAppApplicationEvent kit_application_base_event, Long kit_app_open_ts, Long kit_app_close_ts, ByteString unknownFields) {
        // The superclass takes the adapter and unknown bytes before the fields are set; all fields
        // are final, so the message cannot change after construction.
        super(ADAPTER, unknownFields);
        this.kit_application_base_event = kit_application_base_event;
        this.kit_app_open_ts = kit_app_open_ts;
        this.kit_app_close_ts = kit_app_close_ts;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.kit_application_base_event = this.kit_application_base_event;
        builder.kit_app_open_ts = this.kit_app_open_ts;
        builder.kit_app_close_ts = this.kit_app_close_ts;
        // Unknown fields are copied as well, so a message rebuilt from this builder re-encodes
        // them unchanged.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof KitAppApplicationClose)) {
            return false;
        } else {
            KitAppApplicationClose o = (KitAppApplicationClose) other;
            // Unknown bytes are compared first, so messages with identical declared fields but
            // different unknown fields are unequal; Internal.equals counts two nulls as equal.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.kit_application_base_event, o.kit_application_base_event) && Internal.equals(this.kit_app_open_ts, o.kit_app_open_ts) && Internal.equals(this.kit_app_close_ts, o.kit_app_close_ts);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        // Zero means not yet computed, so a message whose real hash is zero is recomputed on every
        // call. Example: unknown-field hash u, null base event, open 5 and close 7 give
        // ((u*37+0)*37+5)*37+7 = u*50653+192, with int overflow wrapping silently.
        if (result == 0) {
            result = this.unknownFields().hashCode();
            int scaled = result * 37;
            KitAppApplicationEvent event = this.kit_application_base_event;
            result = scaled + (event != null ? event.hashCode() : 0);
            scaled = result * 37;
            Long timestamp = this.kit_app_open_ts;
            result = scaled + (timestamp != null ? timestamp.hashCode() : 0);
            scaled = result * 37;
            timestamp = this.kit_app_close_ts;
            result = scaled + (timestamp != null ? timestamp.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Null fields are left out. Each present field is appended with a leading ", ", and the
        // buffer goes to ToStringFormatter.format with the class-name prefix and closing brace.
        if (this.kit_application_base_event != null) {
            builder.append(", kit_application_base_event=");
            builder.append(this.kit_application_base_event);
        }

        if (this.kit_app_open_ts != null) {
            builder.append(", kit_app_open_ts=");
            builder.append(this.kit_app_open_ts);
        }

        if (this.kit_app_close_ts != null) {
            builder.append(", kit_app_close_ts=");
            builder.append(this.kit_app_close_ts);
        }

        return ToStringFormatter.format(builder, 0, 2, "KitAppApplicationClose{", '}');
    }

    private static final class ProtoAdapter_KitAppApplicationClose extends ProtoAdapter<KitAppApplicationClose> {
        public ProtoAdapter_KitAppApplicationClose() {
            // LENGTH_DELIMITED makes this message get a length prefix when it is nested inside
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, KitAppApplicationClose.class);
        }

        public int encodedSize(KitAppApplicationClose value) {
            // Null fields add nothing. The total must match exactly what encode writes, because
            // Wire uses it as the length prefix when this message is nested.
            int size = KitAppApplicationEvent.ADAPTER.encodedSizeWithTag(1, value.kit_application_base_event);
            ProtoAdapter<Long> adapter = ProtoAdapter.UINT64;
            size += adapter.encodedSizeWithTag(2, value.kit_app_open_ts);
            size += adapter.encodedSizeWithTag(3, value.kit_app_close_ts);
            return size + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, KitAppApplicationClose value) throws IOException {
            // Known fields are written in tag order 1, 2, 3, each skipped when null, and the
            // preserved unknown bytes are appended last.
            KitAppApplicationEvent.ADAPTER.encodeWithTag(writer, 1, value.kit_application_base_event);
            ProtoAdapter<Long> adapter = ProtoAdapter.UINT64;
            adapter.encodeWithTag(writer, 2, value.kit_app_open_ts);
            adapter.encodeWithTag(writer, 3, value.kit_app_close_ts);
            writer.writeBytes(value.unknownFields());
        }

        public KitAppApplicationClose decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must go back to endMessage once nextTag reports -1; this
            // closes this message's bounds when it is nested.
            long token = reader.beginMessage();

            while (true) {
                while (true) {
                    // Reads until nextTag returns -1 at the end of this message. A tag seen twice
                    // overwrites the earlier builder value, so tag 1 is replaced, not merged.
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    switch (tag) {
                        case 1:
                            builder.kit_application_base_event(KitAppApplicationEvent.ADAPTER.decode(reader));
                            break;
                        case 2:
                            builder.kit_app_open_ts(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 3:
                            builder.kit_app_close_ts(ProtoAdapter.UINT64.decode(reader));
                            break;
                        default:
                            // Any other tag is read raw by its wire encoding and stored on the
                            // builder, so encode writes it back out.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
        }

        public KitAppApplicationClose redact(KitAppApplicationClose value) {
            // Redaction recurses into the base event and drops unknown fields; both timestamps are
            // kept as they are.
            Builder builder = value.newBuilder();
            if (builder.kit_application_base_event != null) {
                builder.kit_application_base_event = KitAppApplicationEvent.ADAPTER.redact(builder.kit_application_base_event);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<KitAppApplicationClose, Builder> {
        public KitAppApplicationEvent kit_application_base_event;

        public Long kit_app_open_ts;

        public Long kit_app_close_ts;

        @Override
        public KitAppApplicationClose build() {
            // buildUnknownFields turns what addUnknownField or addUnknownFields collected into the
            // bytes the message keeps.
            return new KitAppApplicationClose(kit_application_base_event, kit_app_open_ts, kit_app_close_ts, buildUnknownFields());
        }

        /**
         * Each setter returns the builder for chaining and accepts null, which leaves that field
         * absent on encode.
         */
        public Builder kit_application_base_event(KitAppApplicationEvent kit_application_base_event) {
            this.kit_application_base_event = kit_application_base_event;
            return this;
        }

        public Builder kit_app_open_ts(Long kit_app_open_ts) {
            this.kit_app_open_ts = kit_app_open_ts;
            return this;
        }

        public Builder kit_app_close_ts(Long kit_app_close_ts) {
            this.kit_app_close_ts = kit_app_close_ts;
            return this;
        }
    }
}
