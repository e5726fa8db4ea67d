/*
 * Defines an immutable protobuf message holding an environment, a drop id, a drop time, a name, an
 * image asset URL and a boolean flag, plus its builder and the Wire adapter that encodes, decodes
 * and redacts it. Decode fills a Builder tag by tag and builds it, newBuilder copies a message
 * back into a Builder, and bytes under any other tag are kept as unknown fields and written back
 * after tags 1 to 6. MESSAGE_OPTIONS is built once when the class loads and holds one channel
 * definition, the notification text, a deeplink with the identifier list containing "drop_id", and
 * the button text. The {{name}} placeholder and that identifier spell the names of the fields at
 * tags 4 and 2, so renaming either field must be matched in those strings.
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
import java.util.Arrays;

import pubnub.channels.v1alpha1.ChannelDefinition;
import pubnub.channels.v1alpha1.ChannelDefinitions;
import pubnub.channels.v1alpha1.ChannelKind;
import pubnub.channels.v1alpha1.DeeplinkDefinition;

public final class DropOpensSoon extends Message<DropOpensSoon, DropOpensSoon.Builder>
{
    /**
     * The only adapter instance; the constructors pass it to Message through super, and the tag
     * cases below must agree with the WireField tags.
     */
    public static final ProtoAdapter<DropOpensSoon> ADAPTER = new ProtoAdapter_DropOpensSoon();
    // Proto message options: channels, notification text, deeplink and notification call to action.
    public static final com.google.protobuf.MessageOptions MESSAGE_OPTIONS = new com.google.protobuf.MessageOptions.Builder()
            .channelDefinitions(new ChannelDefinitions.ChannelDefinitionsBuilder().setChannelDefinitions(Arrays.asList(new ChannelDefinition.ChannelDefinitionBuilder().setChannel(ChannelKind.KIND).build())).build())
            .notificationText("The {{name}} Drop opens soon. Enter your tickets to unlock")
            .deeplink(new DeeplinkDefinition.DeeplinkDefinitionBuilder().setDeeplink("bf/schedule/drops/*").setIdentifiers(Arrays.asList("drop_id")).build())
            .buttonText("Unlock Now").build();
    /**
     * The defaults are never applied to null fields, so a decoded message without tag 6 has
     * apple_pay_only null rather than Boolean.FALSE, and callers must treat null as its own case.
     */
    public static final String DEFAULT_DROP_ID = "";
    public static final String DEFAULT_ENVIRONMENT = "";
    public static final String DEFAULT_IMAGE_ASSET_URL = "";
    public static final Boolean DEFAULT_APPLE_PAY_ONLY = Boolean.FALSE;
    public static final String DEFAULT_NAME = "";
    private static final long serialVersionUID = 0L;
    /**
     * Tags 1 to 3 use the same numbers and adapters as the other drop message in this package, but
     * each message has its own adapter and the two types are never equal to each other.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String environment;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String drop_id;
    @WireField(adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP", tag = 3)
    public final Timestamp drop_time;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String name;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String image_asset_url;
    /**
     * A boxed Boolean encoded as a one-byte varint when present; null writes nothing.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 6)
    public final Boolean apple_pay_only;

    public DropOpensSoon(String environment, String drop_id, Timestamp drop_time, String name, String image_asset_url, Boolean apple_pay_only) {
        // Starts with no unknown fields.
        this(environment, drop_id, drop_time, name, image_asset_url, apple_pay_only, okio.ByteString.EMPTY);
    }

    public DropOpensSoon(String environment, String drop_id, Timestamp drop_time, String name, String image_asset_url, Boolean apple_pay_only, okio.ByteString unknownFields) {
        // Stores each argument as given, with no null checks; the Timestamp object is shared, not
        // copied.
        super(ADAPTER, unknownFields);
        this.environment = environment;
        this.drop_id = drop_id;
        this.drop_time = drop_time;
        this.name = name;
        this.image_asset_url = image_asset_url;
        this.apple_pay_only = apple_pay_only;
    }

    @Override
    public Builder newBuilder() {
        // Copies all six fields and the unknown bytes, so a message that is edited and rebuilt
        // keeps fields this class does not know.
        Builder builder = new Builder();
        builder.environment = environment;
        builder.drop_id = drop_id;
        builder.drop_time = drop_time;
        builder.name = name;
        builder.image_asset_url = image_asset_url;
        builder.apple_pay_only = apple_pay_only;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DropOpensSoon)) return false;
        DropOpensSoon other = (DropOpensSoon) o;
        // Unknown bytes are compared first, so equal known fields are not enough for equality;
        // Internal.equals treats two nulls as equal.
        return unknownFields().equals(other.unknownFields())
                && Internal.equals(environment, other.environment)
                && Internal.equals(drop_id, other.drop_id)
                && Internal.equals(drop_time, other.drop_time)
                && Internal.equals(name, other.name)
                && Internal.equals(image_asset_url, other.image_asset_url)
                && Internal.equals(apple_pay_only, other.apple_pay_only);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed.
        // Each step multiplies by 37 and adds the next field's hash, or 0 for null, so field order
        // affects the value.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (environment != null ? environment.hashCode() : 0);
            result = result * 37 + (drop_id != null ? drop_id.hashCode() : 0);
            result = result * 37 + (drop_time != null ? drop_time.hashCode() : 0);
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (image_asset_url != null ? image_asset_url.hashCode() : 0);
            result = result * 37 + (apple_pay_only != null ? apple_pay_only.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // A leading ", " precedes each present field and the replace of the first two characters
        // turns it into the header. For example, name "Spring" and apple_pay_only true give
        // "DropOpensSoon{name=Spring, apple_pay_only=true}", while a message with no fields set
        // prints "DropOpensSoon{}".
        StringBuilder builder = new StringBuilder();
        if (environment != null) builder.append(", environment=").append(environment);
        if (drop_id != null) builder.append(", drop_id=").append(drop_id);
        if (drop_time != null) builder.append(", drop_time=").append(drop_time);
        if (name != null) builder.append(", name=").append(name);
        if (image_asset_url != null) builder.append(", image_asset_url=").append(image_asset_url);
        if (apple_pay_only != null) builder.append(", apple_pay_only=").append(apple_pay_only);
        return builder.replace(0, 2, "DropOpensSoon{").append('}').toString();
    }

    /**
     * Mutable and reusable: build reads the current slots each time, so later setter calls do not
     * affect messages already built.
     */
    public static final class Builder extends Message.Builder<DropOpensSoon, Builder> {
        public String environment;
        public String drop_id;
        public Timestamp drop_time;
        public String name;
        public String image_asset_url;
        public Boolean apple_pay_only;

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

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder image_asset_url(String image_asset_url) {
            this.image_asset_url = image_asset_url;
            return this;
        }

        public Builder apple_pay_only(Boolean apple_pay_only) {
            this.apple_pay_only = apple_pay_only;
            return this;
        }

        @Override
        public DropOpensSoon build() {
            // No field is required; build accepts all nulls.
            return new DropOpensSoon(environment, drop_id, drop_time, name, image_asset_url, apple_pay_only, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DropOpensSoon extends ProtoAdapter<DropOpensSoon> {
        public ProtoAdapter_DropOpensSoon() {
            // Length-delimited because, when nested, the message is written as bytes behind a
            // length prefix.
            super(FieldEncoding.LENGTH_DELIMITED, DropOpensSoon.class);
        }

        @Override
        public DropOpensSoon decode(ProtoReader reader) throws IOException {
            com.dravalio.drops.events.v1alpha1.DropOpensSoon.Builder builder = new com.dravalio.drops.events.v1alpha1.DropOpensSoon.Builder();
            // The token from beginMessage must be handed back to endMessageAndGetUnknownFields
            // after the loop so the reader leaves this message's scope.
            long token = reader.beginMessage();
            // Loops until nextTag returns -1. A repeated tag overwrites the earlier value, and a
            // tag 6 that arrives as false is stored as Boolean.FALSE, not null.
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
                        builder.name(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.image_asset_url(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.apple_pay_only(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are buffered by the reader, not discarded.
                        reader.readUnknownField(tag);
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, DropOpensSoon value) throws IOException {
            // Written in ascending tag order. Wire's encodeWithTag skips null values, so only
            // present fields cost bytes.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.drop_id);
            WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 3, value.drop_time);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.image_asset_url);
            ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.apple_pay_only);
            // Unknown bytes go last, raw, so a decode and re-encode moves them after the known
            // fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(DropOpensSoon value) {
            // Must match encode exactly, field by field plus the unknown bytes, because Wire uses
            // this size as the length prefix when the message is nested.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.drop_id)
                    + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(3, value.drop_time)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.name)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.image_asset_url)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.apple_pay_only)
                    + value.unknownFields().size();
        }

        @Override
        public DropOpensSoon redact(DropOpensSoon value) {
            // Redacts a copy: drop_time passes through the timestamp adapter's redact, the name,
            // URL, environment, id and flag are kept unchanged, and the unknown bytes are dropped.
            Builder builder = value.newBuilder();
            if (builder.drop_time != null) builder.drop_time = WellKnownAdapters.TIMESTAMP.redact(builder.drop_time);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
