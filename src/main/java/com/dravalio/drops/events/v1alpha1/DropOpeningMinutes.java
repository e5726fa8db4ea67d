/*
 * Defines an immutable protobuf message holding an environment, a drop id, a drop time, a product
 * template id and a minute count, plus its mutable builder and the Wire adapter that reads and
 * writes it. Instances come from the constructors, from Builder.build, or from decode, which fills
 * a Builder one tag at a time. newBuilder works the other way, so a copy can be edited and
 * rebuilt. Bytes under any tag other than 1 to 5 are kept as unknown fields, take part in equals
 * and hashCode, and are written back after the known fields. Any field may be null, which means
 * absent on the wire.
 */
package com.dravalio.drops.events.v1alpha1;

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

public final class DropOpeningMinutes extends Message<DropOpeningMinutes, DropOpeningMinutes.Builder>
{
    /**
     * One adapter shared by every instance; both constructors hand it to Message through super, so
     * it must exist before the first message is built.
     */
    public static final ProtoAdapter<DropOpeningMinutes> ADAPTER = new ProtoAdapter_DropOpeningMinutes();
    /**
     * These proto defaults are never substituted for null here, so a decoded message that lacks
     * tag 2 has drop_id null, not the empty string.
     */
    public static final String DEFAULT_DROP_ID = "";
    public static final String DEFAULT_ENVIRONMENT = "";
    public static final String DEFAULT_PRODUCT_TEMPLATE_ID = "";
    public static final Long DEFAULT_MINUTES_UNTIL = 0L;
    private static final long serialVersionUID = 0L;
    /**
     * Each tag number here must match its case in decode and its tag in encode and encodedSize; if
     * only one place changes, round trips break.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String environment;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String drop_id;
    @WireField(adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP", tag = 3)
    public final Timestamp drop_time;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String product_template_id;
    /**
     * Encoded as a plain int64 varint, so a negative count costs ten bytes on the wire.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 5)
    public final Long minutes_until;

    public DropOpeningMinutes(String environment, String drop_id, Timestamp drop_time, String product_template_id, Long minutes_until) {
        // Starts with no unknown fields.
        this(environment, drop_id, drop_time, product_template_id, minutes_until, okio.ByteString.EMPTY);
    }

    public DropOpeningMinutes(String environment, String drop_id, Timestamp drop_time, String product_template_id, Long minutes_until, okio.ByteString unknownFields) {
        // Fields are stored as given, with no null checks or copying, so the Timestamp object is
        // shared with the caller.
        super(ADAPTER, unknownFields);
        this.environment = environment;
        this.drop_id = drop_id;
        this.drop_time = drop_time;
        this.product_template_id = product_template_id;
        this.minutes_until = minutes_until;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown bytes, so editing and rebuilding keeps data under
        // tags this class does not know.
        Builder builder = new Builder();
        builder.environment = environment;
        builder.drop_id = drop_id;
        builder.drop_time = drop_time;
        builder.product_template_id = product_template_id;
        builder.minutes_until = minutes_until;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DropOpeningMinutes)) return false;
        DropOpeningMinutes other = (DropOpeningMinutes) o;
        // Two messages whose known fields match but whose unknown bytes differ are unequal;
        // Internal.equals treats two nulls as equal.
        return unknownFields().equals(other.unknownFields())
                && Internal.equals(environment, other.environment)
                && Internal.equals(drop_id, other.drop_id)
                && Internal.equals(drop_time, other.drop_time)
                && Internal.equals(product_template_id, other.product_template_id)
                && Internal.equals(minutes_until, other.minutes_until);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed; a
        // combined value that happens to be 0 is simply recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (environment != null ? environment.hashCode() : 0);
            result = result * 37 + (drop_id != null ? drop_id.hashCode() : 0);
            result = result * 37 + (drop_time != null ? drop_time.hashCode() : 0);
            result = result * 37 + (product_template_id != null ? product_template_id.hashCode() : 0);
            result = result * 37 + (minutes_until != null ? minutes_until.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field adds a leading ", " that the final replace swaps for the class name.
        // For example, environment "prod" and minutes_until 5 give
        // "DropOpeningMinutes{environment=prod, minutes_until=5}", and with all fields null the
        // empty buffer becomes "DropOpeningMinutes{}".
        StringBuilder builder = new StringBuilder();
        if (environment != null) builder.append(", environment=").append(environment);
        if (drop_id != null) builder.append(", drop_id=").append(drop_id);
        if (drop_time != null) builder.append(", drop_time=").append(drop_time);
        if (product_template_id != null) builder.append(", product_template_id=").append(product_template_id);
        if (minutes_until != null) builder.append(", minutes_until=").append(minutes_until);
        return builder.replace(0, 2, "DropOpeningMinutes{").append('}').toString();
    }

    /**
     * Public fields and fluent setters write the same slots; redact assigns drop_time directly.
     */
    public static final class Builder extends Message.Builder<DropOpeningMinutes, Builder> {
        public String environment;
        public String drop_id;
        public Timestamp drop_time;
        public String product_template_id;
        public Long minutes_until;

        public Builder environment(String environment) {
            this.environment = environment;
            return this;
        }

        public Builder drop_id(String drop_id) {
            this.drop_id = drop_id;
            return this;
        }

        public Builder drop_time(Timestamp drop_time) {
            this.drop_time = drop_time;
            return this;
        }

        public Builder product_template_id(String product_template_id) {
            this.product_template_id = product_template_id;
            return this;
        }

        public Builder minutes_until(Long minutes_until) {
            this.minutes_until = minutes_until;
            return this;
        }

        @Override
        public DropOpeningMinutes build() {
            // No validation: any field may still be null when the message is built.
            return new DropOpeningMinutes(environment, drop_id, drop_time, product_template_id, minutes_until, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DropOpeningMinutes extends ProtoAdapter<DropOpeningMinutes> {
        public ProtoAdapter_DropOpeningMinutes() {
            // Length-delimited because the message's bytes carry a length prefix when it is nested
            // in another message.
            super(FieldEncoding.LENGTH_DELIMITED, DropOpeningMinutes.class);
        }

        @Override
        public DropOpeningMinutes decode(ProtoReader reader) throws IOException {
            com.dravalio.drops.events.v1alpha1.DropOpeningMinutes.Builder builder = new com.dravalio.drops.events.v1alpha1.DropOpeningMinutes.Builder();
            // The token must be passed back to endMessageAndGetUnknownFields once the loop ends,
            // which closes this message's scope in the reader.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. A tag that appears twice overwrites
            // the earlier value, so the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.environment(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.drop_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.drop_time(WellKnownAdapters.TIMESTAMP.decode(reader));
                        break;
                    case 4:
                        builder.product_template_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.minutes_until(ProtoAdapter.INT64.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept by the reader rather than dropped, and are
                        // collected after the loop.
                        reader.readUnknownField(tag);
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, DropOpeningMinutes value) throws IOException {
            // Fields are written in ascending tag order; Wire's encodeWithTag writes nothing for a
            // null value, so absent fields take no bytes.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.drop_id);
            WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 3, value.drop_time);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.product_template_id);
            ProtoAdapter.INT64.encodeWithTag(writer, 5, value.minutes_until);
            // Unknown bytes are appended raw, so after a decode and re-encode they follow the
            // known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(DropOpeningMinutes value) {
            // Must add up to exactly what encode writes, field for field, because Wire uses this
            // size as the length prefix when the message is nested.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.drop_id)
                    + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(3, value.drop_time)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.product_template_id)
                    + ProtoAdapter.INT64.encodedSizeWithTag(5, value.minutes_until)
                    + value.unknownFields().size();
        }

        @Override
        public DropOpeningMinutes redact(DropOpeningMinutes value) {
            // Works on a copy: only drop_time goes through the timestamp adapter's redact, the
            // strings and minutes_until stay as they were, and all unknown bytes are dropped.
            Builder builder = value.newBuilder();
            if (builder.drop_time != null) builder.drop_time = WellKnownAdapters.TIMESTAMP.redact(builder.drop_time);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
