/*
 * Defines an immutable protobuf message holding eight optional string fields about a newly created
 * space, plus static notification metadata in EVENT_INFO. Values are collected in the nested
 * builder, and its build() passes them to the constructor in tag order. The private adapter
 * decodes wire bytes field by field into a builder, and it encodes a message in tag order 1 to 8
 * followed by any unknown bytes it kept. equals, hashCode and toString all walk the same eight
 * fields, so a new field means changing the builder, constructor, newBuilder, adapter and all
 * three of these methods together.
 */
package buying.spaces.events.v1;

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

public final class SpaceCreatedEvent extends Message<SpaceCreatedEvent, SpaceCreatedEvent.SpaceCreatedEventBuilder> {
    /**
     * Single shared codec for this type; the constructor passes it to super, so every instance
     * encodes and decodes through this one adapter.
     */
    public static final ProtoAdapter<SpaceCreatedEvent> ADAPTER = new ProtoAdapter_SpaceCreatedEvent();
    // Options of this event type: channel, title, deep link route and action label.
    public static final com.google.protobuf.MessageOptions EVENT_INFO = new com.google.protobuf.MessageOptions.Builder().channelDefinitions(new ChannelDefinitions.ChannelDefinitionsBuilder().setChannelDefinitions(Arrays.asList(new ChannelDefinition.ChannelDefinitionBuilder().setChannel(ChannelKind.SPACE_CREATED).build())).build()).notificationText("Space Submitted").deeplink(new DeeplinkDefinition.DeeplinkDefinitionBuilder().setDeeplink("user/spaces/*").setIdentifiers(Arrays.asList("space_id")).build()).buttonText("View Space").build();
    private static final long serialVersionUID = 0;
    /**
     * Fields are declared alphabetically, but their tags follow another order: environment 1,
     * space_id 2, user_id 3, group_id 4, image_asset_url 5, username 6, location 7, mask_asset_url
     * 8. The constructor, adapter and hash all follow tag order, not declaration order.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String environment;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String group_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String image_asset_url;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final String location;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 8)
    public final String mask_asset_url;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String space_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String user_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String username;

    /**
     * Mutable holder whose public fields start as null. Each setter overwrites its field and
     * returns the same builder for chaining, and any field never set stays null in the built
     * message.
     */
    public static final class SpaceCreatedEventBuilder extends Message.Builder<SpaceCreatedEvent, SpaceCreatedEventBuilder> {
        public String environment;
        public String group_id;
        public String image_asset_url;
        public String location;
        public String mask_asset_url;
        public String space_id;
        public String user_id;
        public String username;

        @Override
        public SpaceCreatedEvent build() {
            // Arguments go in tag order to match the constructor. All eight are Strings, so two
            // swapped arguments would still compile but would move values between fields.
            return new SpaceCreatedEvent(this.environment, this.space_id, this.user_id, this.group_id, this.image_asset_url, this.username, this.location, this.mask_asset_url, super.buildUnknownFields());
        }

        public SpaceCreatedEventBuilder setEnvironment(String environment) {
            this.environment = environment;
            return this;
        }

        public SpaceCreatedEventBuilder setGroupId(String groupId) {
            this.group_id = groupId;
            return this;
        }

        public SpaceCreatedEventBuilder setImageAssetUrl(String imageAssetUrl) {
            this.image_asset_url = imageAssetUrl;
            return this;
        }

        public SpaceCreatedEventBuilder setLocation(String location) {
            this.location = location;
            return this;
        }

        public SpaceCreatedEventBuilder setMaskAssetUrl(String maskAssetUrl) {
            this.mask_asset_url = maskAssetUrl;
            return this;
        }

        public SpaceCreatedEventBuilder setSpaceId(String spaceId) {
            this.space_id = spaceId;
            return this;
        }

        public SpaceCreatedEventBuilder setUserId(String userId) {
            this.user_id = userId;
            return this;
        }

        public SpaceCreatedEventBuilder setUsername(String username) {
            this.username = username;
            return this;
        }
    }

    /**
     * decode, encode and encodedSize must agree on the same eight tags, or a round trip would lose
     * or misplace values.
     */
    private static final class ProtoAdapter_SpaceCreatedEvent extends ProtoAdapter<SpaceCreatedEvent> {
        public ProtoAdapter_SpaceCreatedEvent() {
            super(FieldEncoding.LENGTH_DELIMITED, SpaceCreatedEvent.class);
        }

        @Override
        public SpaceCreatedEvent decode(ProtoReader reader) throws IOException {
            SpaceCreatedEventBuilder builder = new SpaceCreatedEventBuilder();
            // The token from beginMessage is needed later by endMessageAndGetUnknownFields to
            // close this same message and collect the bytes that readUnknownField kept.
            long token = reader.beginMessage();
            while (true) {
                // nextTag gives the next field number, and -1 once the message's bytes are used
                // up, which ends the loop.
                int field = reader.nextTag();
                if (field == -1) {
                    break;
                } else {
                    switch (field) {
                        case 1:
                            // Each known tag reads one string into the builder. If a tag appears
                            // twice, the later value wins, and a tag that never appears leaves its
                            // field null.
                            builder.setEnvironment(ProtoAdapter.STRING.decode(reader));
                            continue;
                        case 2:
                            builder.setSpaceId(ProtoAdapter.STRING.decode(reader));
                            continue;
                        case 3:
                            builder.setUserId(ProtoAdapter.STRING.decode(reader));
                            continue;
                        case 4:
                            builder.setGroupId(ProtoAdapter.STRING.decode(reader));
                            continue;
                        case 5:
                            builder.setImageAssetUrl(ProtoAdapter.STRING.decode(reader));
                            continue;
                        case 6:
                            builder.setUsername(ProtoAdapter.STRING.decode(reader));
                            continue;
                        case 7:
                            builder.setLocation(ProtoAdapter.STRING.decode(reader));
                            continue;
                        case 8:
                            builder.setMaskAssetUrl(ProtoAdapter.STRING.decode(reader));
                            continue;
                        default:
                            // Tags outside 1 to 8 are kept as raw bytes rather than dropped.
                            reader.readUnknownField(field);
                            continue;
                    }
                }
            }
            // Attaches the kept unknown bytes before building, so a decode followed by an encode
            // still carries fields this class does not know.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, SpaceCreatedEvent value) throws IOException {
            // encodeWithTag writes nothing for a null value, so unset fields add no bytes.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.space_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.group_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.image_asset_url);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.username);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.location);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.mask_asset_url);
            // Unknown bytes already hold their own tags and are appended after all known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(SpaceCreatedEvent value) {
            // Must equal the byte count that encode writes. Each encodedSizeWithTag counts the tag
            // byte, the length prefix and the UTF-8 bytes, and gives 0 for null. For example,
            // environment "prod" alone takes 1 + 1 + 4 = 6 bytes.
            return value.unknownFields().size() + (((((((ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.space_id)) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_id)) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.group_id)) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.image_asset_url)) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.username)) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.location)) + ProtoAdapter.STRING.encodedSizeWithTag(8, value.mask_asset_url));
        }

        @Override
        public SpaceCreatedEvent redact(SpaceCreatedEvent value) {
            SpaceCreatedEventBuilder spaceCreatedEventBuilder = value.newBuilder();
            // No field here is marked for redaction, so all eight strings are kept and only the
            // unknown bytes are cleared.
            spaceCreatedEventBuilder.clearUnknownFields();
            return spaceCreatedEventBuilder.build();
        }
    }

    /**
     * Parameters follow tag order, and any of them may be null. The unknown bytes go to super,
     * which returns them through unknownFields().
     */
    public SpaceCreatedEvent(String environment, String space_id, String user_id, String group_id, String image_asset_url, String username, String location, String mask_asset_url, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.environment = environment;
        this.space_id = space_id;
        this.user_id = user_id;
        this.group_id = group_id;
        this.image_asset_url = image_asset_url;
        this.username = username;
        this.location = location;
        this.mask_asset_url = mask_asset_url;
    }

    @Override
    public SpaceCreatedEventBuilder newBuilder() {
        SpaceCreatedEventBuilder spaceCreatedEventBuilder = new SpaceCreatedEventBuilder();
        spaceCreatedEventBuilder.environment = this.environment;
        spaceCreatedEventBuilder.space_id = this.space_id;
        spaceCreatedEventBuilder.user_id = this.user_id;
        spaceCreatedEventBuilder.group_id = this.group_id;
        spaceCreatedEventBuilder.image_asset_url = this.image_asset_url;
        spaceCreatedEventBuilder.username = this.username;
        spaceCreatedEventBuilder.location = this.location;
        spaceCreatedEventBuilder.mask_asset_url = this.mask_asset_url;
        spaceCreatedEventBuilder.addUnknownFields(unknownFields());
        return spaceCreatedEventBuilder;
    }

    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof SpaceCreatedEvent)) {
            return false;
        }
        SpaceCreatedEvent spaceCreatedEvent = (SpaceCreatedEvent) other;
        if (!(unknownFields().equals(spaceCreatedEvent.unknownFields()) && Internal.equals(this.environment, spaceCreatedEvent.environment) && Internal.equals(this.space_id, spaceCreatedEvent.space_id) && Internal.equals(this.user_id, spaceCreatedEvent.user_id) && Internal.equals(this.group_id, spaceCreatedEvent.group_id) && Internal.equals(this.image_asset_url, spaceCreatedEvent.image_asset_url) && Internal.equals(this.username, spaceCreatedEvent.username) && Internal.equals(this.location, spaceCreatedEvent.location) && Internal.equals(this.mask_asset_url, spaceCreatedEvent.mask_asset_url))) {
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        int maskAssetUrlHash = 0;
        // The result is cached in the inherited hashCode field, where 0 means not yet computed; a
        // hash that comes out as 0 is therefore recomputed on each call.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // Starts from the unknown bytes' hash h. For each field in tag order, it multiplies the
        // running value by 37 and adds the field's hash, with null counting as 0, and int overflow
        // wraps. With only environment set, the value after that step is environment.hashCode() +
        // 37 * h.
        int hashCode = unknownFields().hashCode();
        int environmentHash = 0;
        if (this.environment != null) {
            environmentHash = this.environment.hashCode();
        }
        int afterEnvironment = environmentHash + (hashCode * 37);
        int spaceIdHash = 0;
        if (this.space_id != null) {
            spaceIdHash = this.space_id.hashCode();
        }
        int afterSpaceId = spaceIdHash + (afterEnvironment * 37);
        int userIdHash = 0;
        if (this.user_id != null) {
            userIdHash = this.user_id.hashCode();
        }
        int afterUserId = userIdHash + (afterSpaceId * 37);
        int groupIdHash = 0;
        if (this.group_id != null) {
            groupIdHash = this.group_id.hashCode();
        }
        int afterGroupId = groupIdHash + (afterUserId * 37);
        int imageAssetUrlHash = 0;
        if (this.image_asset_url != null) {
            imageAssetUrlHash = this.image_asset_url.hashCode();
        }
        int afterImageAssetUrl = imageAssetUrlHash + (afterGroupId * 37);
        int usernameHash = 0;
        if (this.username != null) {
            usernameHash = this.username.hashCode();
        }
        int afterUsername = usernameHash + (afterImageAssetUrl * 37);
        int locationHash = 0;
        if (this.location != null) {
            locationHash = this.location.hashCode();
        }
        int afterLocation = locationHash + (afterUsername * 37);
        if (this.mask_asset_url != null) {
            maskAssetUrlHash = this.mask_asset_url.hashCode();
        }
        // Operands are in swapped order, but this is the same 37 * previous + field hash step used
        // above.
        int result = (afterLocation * 37) + maskAssetUrlHash;
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        // Each non-null field is appended with a leading ", ", and null fields are left out.
        StringBuilder stringBuilder = new StringBuilder();
        if (this.environment != null) {
            stringBuilder.append(", environment=").append(this.environment);
        }
        if (this.space_id != null) {
            stringBuilder.append(", space_id=").append(this.space_id);
        }
        if (this.user_id != null) {
            stringBuilder.append(", user_id=").append(this.user_id);
        }
        if (this.group_id != null) {
            stringBuilder.append(", group_id=").append(this.group_id);
        }
        if (this.image_asset_url != null) {
            stringBuilder.append(", image_asset_url=").append(this.image_asset_url);
        }
        if (this.username != null) {
            stringBuilder.append(", username=").append(this.username);
        }
        if (this.location != null) {
            stringBuilder.append(", location=").append(this.location);
        }
        if (this.mask_asset_url != null) {
            stringBuilder.append(", mask_asset_url=").append(this.mask_asset_url);
        }
        // replace(0, 2, ...) swaps the first ", " for the type name and opening brace. With
        // environment "prod" and space_id "s1", ", environment=prod, space_id=s1" becomes
        // "SpaceCreatedEvent{environment=prod, space_id=s1}". If every field is null the builder
        // is empty, replace clamps the end to 0, and the result is "SpaceCreatedEvent{}".
        return stringBuilder.replace(0, 2, "SpaceCreatedEvent{").append('}').toString();
    }
}
