/*
 * Defines an immutable Wire protobuf message with four string fields and one boolean under tags 1
 * to 5, plus a static set of message options. The options tie the message to a drop channel and
 * carry notification text, a deeplink pattern keyed by drop_id, and button text; nothing in this
 * class reads them. Messages are built through the constructors or the nested Builder, and
 * newBuilder copies one back for editing. The nested adapter encodes the fields in tag order
 * followed by retained unknown bytes, and decodes them back tag by tag.
 */
package com.dravalio.drops.events.v1alpha1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.Arrays;

import okio.ByteString;

import pubnub.channels.v1alpha1.ChannelDefinition;
import pubnub.channels.v1alpha1.ChannelDefinitions;
import pubnub.channels.v1alpha1.ChannelKind;
import pubnub.channels.v1alpha1.DeeplinkDefinition;

public final class DropOpen extends Message<DropOpen, DropOpen.Builder> {
    public static final ProtoAdapter<DropOpen> ADAPTER = new ProtoAdapter_DropOpen();

    /**
     * Built once when the class loads and shared by every caller; the notification text carries a
     * {{name}} placeholder and the identifier list names drop_id, and both match field names of
     * this message.
     */
    public static final com.google.protobuf.MessageOptions MESSAGE_OPTIONS = new com.google.protobuf.MessageOptions.Builder()
            .channelDefinitions(new ChannelDefinitions.ChannelDefinitionsBuilder()
                    .setChannelDefinitions(Arrays.asList(
                            new ChannelDefinition.ChannelDefinitionBuilder()
                                    .setChannel(ChannelKind.DROP)
                                    .build()))
                    .build())
            .notificationText("The {{name}} Drop opens in less than 2 mins")
            .deeplink(new DeeplinkDefinition.DeeplinkDefinitionBuilder()
                    .setDeeplink("bf/schedule/drops/*")
                    .setIdentifiers(Arrays.asList(
                            "drop_id"
                    ))
                    .build())
            .buttonText("Enter Drop")
            .build();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ENVIRONMENT = "";

    public static final String DEFAULT_DROP_ID = "";

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_IMAGE_ASSET_URL = "";

    /**
     * apple_pay_only is a boxed Boolean and so has three states: null, false and true. The default
     * constant is false, but the Builder does not apply it, so an unset field stays null, and a
     * message holding null is not equal to one holding false.
     */
    public static final Boolean DEFAULT_APPLE_PAY_ONLY = false;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String environment;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String drop_id;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String image_asset_url;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean apple_pay_only;

    /**
     * Starts the message with no unknown fields, as when it is built from scratch rather than
     * decoded.
     */
    public DropOpen(String environment, String drop_id, String name, String image_asset_url, Boolean apple_pay_only) {
        this(environment, drop_id, name, image_asset_url, apple_pay_only, ByteString.EMPTY);
    }

    public DropOpen(String environment, String drop_id, String name, String image_asset_url, Boolean apple_pay_only, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.environment = environment;
        this.drop_id = drop_id;
        this.name = name;
        this.image_asset_url = image_asset_url;
        this.apple_pay_only = apple_pay_only;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown bytes; changing the builder afterwards leaves this
        // message alone, since all of its fields are final.
        Builder builder = new Builder();
        builder.environment = environment;
        builder.drop_id = drop_id;
        builder.name = name;
        builder.image_asset_url = image_asset_url;
        builder.apple_pay_only = apple_pay_only;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DropOpen)) return false;
        DropOpen o = (DropOpen) other;
        // Unknown bytes are compared first, so messages that differ only in fields this class does
        // not recognise are still unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(environment, o.environment)
                && Internal.equals(drop_id, o.drop_id)
                && Internal.equals(name, o.name)
                && Internal.equals(image_asset_url, o.image_asset_url)
                && Internal.equals(apple_pay_only, o.apple_pay_only);
    }

    @Override
    public int hashCode() {
        // Cached in the hashCode field inherited from Message, where 0 means not yet computed.
        // Each field is folded in tag order as result * 37 + fieldHash, so in the last step a
        // Boolean true adds 1231 and false adds 1237.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (environment != null ? environment.hashCode() : 0);
            result = result * 37 + (drop_id != null ? drop_id.hashCode() : 0);
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (image_asset_url != null ? image_asset_url.hashCode() : 0);
            result = result * 37 + (apple_pay_only != null ? apple_pay_only.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // With only name = Spring set, the builder holds ", name=Spring", and replace(0, 2, ...)
        // turns that into DropOpen{name=Spring}; an all-null message gives DropOpen{}.
        StringBuilder builder = new StringBuilder();
        if (environment != null) builder.append(", environment=").append(environment);
        if (drop_id != null) builder.append(", drop_id=").append(drop_id);
        if (name != null) builder.append(", name=").append(name);
        if (image_asset_url != null) builder.append(", image_asset_url=").append(image_asset_url);
        if (apple_pay_only != null) builder.append(", apple_pay_only=").append(apple_pay_only);
        return builder.replace(0, 2, "DropOpen{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<DropOpen, Builder> {
        public String environment;

        public String drop_id;

        public String name;

        public String image_asset_url;

        public Boolean apple_pay_only;

        public Builder() {
        }

        public Builder environment(String environment) {
            this.environment = environment;
            return this;
        }

        public Builder drop_id(String drop_id) {
            this.drop_id = drop_id;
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
        public DropOpen build() {
            // Passes the builder's values through unchanged, with null for any setter not called,
            // together with the unknown bytes it has collected.
            return new DropOpen(environment, drop_id, name, image_asset_url, apple_pay_only, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DropOpen extends ProtoAdapter<DropOpen> {
        public ProtoAdapter_DropOpen() {
            // LENGTH_DELIMITED is wire type 2, the encoding used when this message is nested as a
            // field of another message.
            super(FieldEncoding.LENGTH_DELIMITED, DropOpen.class);
        }

        @Override
        public int encodedSize(DropOpen value) {
            // BOOL sizes tag 5 as a varint. This sum has to track encode exactly, so a new field
            // must be added here, in encode, in decode, in the Builder, and in equals, hashCode
            // and toString together.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.drop_id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.image_asset_url)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.apple_pay_only)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DropOpen value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.drop_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.image_asset_url);
            // The boolean is written as a varint under tag 5 after the four strings, and the
            // unknown bytes are appended last.
            ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.apple_pay_only);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DropOpen decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessageAndGetUnknownFields once
            // nextTag reports -1 at the end of this message.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.environment(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.drop_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.name(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.image_asset_url(ProtoAdapter.STRING.decode(reader)); break;
                    // If a tag repeats, the last value read is kept, because each setter
                    // overwrites the field.
                    case 5: builder.apple_pay_only(ProtoAdapter.BOOL.decode(reader)); break;
                    default: {
                        // Consumes the unrecognised field and records it, so the loop keeps going
                        // and the bytes are returned by endMessageAndGetUnknownFields.
                        reader.readUnknownField(tag);
                    }
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public DropOpen redact(DropOpen value) {
            // No field is marked as redacted, so the copy keeps all five values and loses only the
            // unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
