/*
 * Defines an immutable protobuf message of twelve optional string fields for a space picked by
 * editors, plus static notification metadata in EVENT_INFO. Callers fill the nested builder, and
 * its build() hands the values to the constructor in tag order 1 to 12. The private adapter turns
 * wire bytes into a builder field by field, and it writes a message back in ascending tag order
 * followed by any unknown bytes it kept, with encodedSize predicting that byte count. equals,
 * hashCode, toString and newBuilder each walk all twelve fields in tag order, so a new field has
 * to be added to every one of them as well as the adapter, builder and constructor.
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

/**
 * Extends the library Message base, which keeps the adapter and unknown bytes passed to super and
 * also holds the hash cache used below.
 */
public final class SpaceEditorsPickWinnerEvent extends Message<SpaceEditorsPickWinnerEvent, SpaceEditorsPickWinnerEvent.SpaceEditorsPickWinnerEventBuilder> {
    /**
     * One shared codec for all instances; the constructor hands it to super, and the encoding and
     * decoding of every instance go through it.
     */
    public static final ProtoAdapter<SpaceEditorsPickWinnerEvent> ADAPTER = new ProtoAdapter_SpaceEditorsPickWinnerEvent();
    // Options of this event type: channel, title, deep link route and action label.
    public static final com.google.protobuf.MessageOptions EVENT_INFO = new com.google.protobuf.MessageOptions.Builder().channelDefinitions(new ChannelDefinitions.ChannelDefinitionsBuilder().setChannelDefinitions(Arrays.asList(new ChannelDefinition.ChannelDefinitionBuilder().setChannel(ChannelKind.SPACE_EDITORS_PICK_WINNER).build())).build()).notificationText("{{theme_name}} Spaces Editor's Pick").deeplink(new DeeplinkDefinition.DeeplinkDefinitionBuilder().setDeeplink("user/spaces/*").setIdentifiers(Arrays.asList("space_id")).build()).buttonText("View Space").build();
    private static final long serialVersionUID = 0;
    /**
     * Declaration order is alphabetical, while tags run environment 1, space_id 2, user_id 3,
     * group_id 4, image_asset_url 5, username 6, location 7, mask_asset_url 8, theme_name 9,
     * mask_name 10, share_text 11, share_link 12. Note that share_link (12) is declared before
     * share_text (11), so the order here cannot be used to find tag order.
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
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 10)
    public final String mask_name;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 12)
    public final String share_link;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 11)
    public final String share_text;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String space_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 9)
    public final String theme_name;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String user_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String username;

    /**
     * decode, encode and encodedSize must handle exactly the same twelve tags. A tag added to one
     * but not the others makes encoded sizes wrong or drops values on a round trip.
     */
    private static final class ProtoAdapter_SpaceEditorsPickWinnerEvent extends ProtoAdapter<SpaceEditorsPickWinnerEvent> {
        public ProtoAdapter_SpaceEditorsPickWinnerEvent() {
            // LENGTH_DELIMITED marks this as a message type: when nested in another message it is
            // written with a length prefix.
            super(FieldEncoding.LENGTH_DELIMITED, SpaceEditorsPickWinnerEvent.class);
        }

        @Override
        public SpaceEditorsPickWinnerEvent decode(ProtoReader reader) throws IOException {
            // Decoding fills a fresh builder, so any field whose tag is missing from the input
            // stays null.
            SpaceEditorsPickWinnerEventBuilder builder = new SpaceEditorsPickWinnerEventBuilder();
            // Keeps the token from beginMessage; endMessageAndGetUnknownFields needs it to close
            // this message and return the bytes that readUnknownField collected.
            long token = reader.beginMessage();
            while (true) {
                // -1 from nextTag means the message's bytes are exhausted, which is the only way
                // out of the loop.
                int field = reader.nextTag();
                if (field == -1) {
                    break;
                } else {
                    switch (field) {
                        case 1:
                            // Every known tag decodes one string and hands it to the matching
                            // setter. A repeated tag overwrites the earlier value, so the last
                            // occurrence in the input wins.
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
                        case 9:
                            // Tags 9 to 12 are the four fields not found in the created-space
                            // event, and they are read the same way as tags 1 to 8.
                            builder.setThemeName(ProtoAdapter.STRING.decode(reader));
                            continue;
                        case 10:
                            builder.setMaskName(ProtoAdapter.STRING.decode(reader));
                            continue;
                        case 11:
                            builder.setShareText(ProtoAdapter.STRING.decode(reader));
                            continue;
                        case 12:
                            builder.setShareLink(ProtoAdapter.STRING.decode(reader));
                            continue;
                        default:
                            // Unrecognised tags are stored as raw bytes rather than discarded, so
                            // newer senders' extra fields survive this class.
                            reader.readUnknownField(field);
                            continue;
                    }
                }
            }
            // Attaches the collected unknown bytes to the builder before building, so a later
            // encode writes them back out unchanged.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, SpaceEditorsPickWinnerEvent value) throws IOException {
            // encodeWithTag skips null values, so only set fields reach the output, in ascending
            // tag order from 1 to 12.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.space_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.group_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.image_asset_url);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.username);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.location);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.mask_asset_url);
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.theme_name);
            ProtoAdapter.STRING.encodeWithTag(writer, 10, value.mask_name);
            ProtoAdapter.STRING.encodeWithTag(writer, 11, value.share_text);
            ProtoAdapter.STRING.encodeWithTag(writer, 12, value.share_link);
            // Unknown bytes go last; they already carry their own tags, so no tag is added here.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(SpaceEditorsPickWinnerEvent value) {
            // Must match what encode writes byte for byte. Each term counts a one-byte tag, a
            // length prefix and the UTF-8 bytes, and gives 0 for null, and the unknown bytes add
            // their length. For example, a 20-character ASCII share_link alone gives 1 + 1 + 20 =
            // 22 bytes.
            return value.unknownFields().size() + (((((((((((ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.space_id)) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_id)) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.group_id)) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.image_asset_url)) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.username)) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.location)) + ProtoAdapter.STRING.encodedSizeWithTag(8, value.mask_asset_url)) + ProtoAdapter.STRING.encodedSizeWithTag(9, value.theme_name)) + ProtoAdapter.STRING.encodedSizeWithTag(10, value.mask_name)) + ProtoAdapter.STRING.encodedSizeWithTag(11, value.share_text)) + ProtoAdapter.STRING.encodedSizeWithTag(12, value.share_link));
        }

        @Override
        public SpaceEditorsPickWinnerEvent redact(SpaceEditorsPickWinnerEvent value) {
            // Starts from a full copy of the message, including its unknown bytes.
            SpaceEditorsPickWinnerEventBuilder spaceEditorsPickWinnerEventBuilder = value.newBuilder();
            // No field is marked for redaction, so all twelve strings survive and only the unknown
            // bytes are removed.
            spaceEditorsPickWinnerEventBuilder.clearUnknownFields();
            return spaceEditorsPickWinnerEventBuilder.build();
        }
    }

    /**
     * Mutable collector whose public fields all start null. Each setter replaces one field and
     * returns this builder so calls chain, and nothing checks for missing or empty values.
     */
    public static final class SpaceEditorsPickWinnerEventBuilder extends Message.Builder<SpaceEditorsPickWinnerEvent, SpaceEditorsPickWinnerEventBuilder> {
        public String environment;
        public String group_id;
        public String image_asset_url;
        public String location;
        public String mask_asset_url;
        public String mask_name;
        public String share_link;
        public String share_text;
        public String space_id;
        public String theme_name;
        public String user_id;
        public String username;

        @Override
        public SpaceEditorsPickWinnerEvent build() {
            // Passes the values in tag order to match the constructor's parameter list. All twelve
            // are Strings, so two swapped arguments would compile and silently exchange field
            // values.
            return new SpaceEditorsPickWinnerEvent(this.environment, this.space_id, this.user_id, this.group_id, this.image_asset_url, this.username, this.location, this.mask_asset_url, this.theme_name, this.mask_name, this.share_text, this.share_link, super.buildUnknownFields());
        }

        public SpaceEditorsPickWinnerEventBuilder setEnvironment(String environment) {
            this.environment = environment;
            return this;
        }

        public SpaceEditorsPickWinnerEventBuilder setGroupId(String groupId) {
            this.group_id = groupId;
            return this;
        }

        public SpaceEditorsPickWinnerEventBuilder setImageAssetUrl(String imageAssetUrl) {
            this.image_asset_url = imageAssetUrl;
            return this;
        }

        public SpaceEditorsPickWinnerEventBuilder setLocation(String location) {
            this.location = location;
            return this;
        }

        public SpaceEditorsPickWinnerEventBuilder setMaskAssetUrl(String maskAssetUrl) {
            this.mask_asset_url = maskAssetUrl;
            return this;
        }

        public SpaceEditorsPickWinnerEventBuilder setMaskName(String maskName) {
            this.mask_name = maskName;
            return this;
        }

        public SpaceEditorsPickWinnerEventBuilder setShareLink(String shareLink) {
            this.share_link = shareLink;
            return this;
        }

        public SpaceEditorsPickWinnerEventBuilder setShareText(String shareText) {
            this.share_text = shareText;
            return this;
        }

        public SpaceEditorsPickWinnerEventBuilder setSpaceId(String spaceId) {
            this.space_id = spaceId;
            return this;
        }

        public SpaceEditorsPickWinnerEventBuilder setThemeName(String themeName) {
            this.theme_name = themeName;
            return this;
        }

        public SpaceEditorsPickWinnerEventBuilder setUserId(String userId) {
            this.user_id = userId;
            return this;
        }

        public SpaceEditorsPickWinnerEventBuilder setUsername(String username) {
            this.username = username;
            return this;
        }
    }

    /**
     * Parameters follow tag order, and any may be null. The unknown bytes go to super and are read
     * back through unknownFields().
     */
    public SpaceEditorsPickWinnerEvent(String environment, String space_id, String user_id, String group_id, String image_asset_url, String username, String location, String mask_asset_url, String theme_name, String mask_name, String share_text, String share_link, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.environment = environment;
        this.space_id = space_id;
        this.user_id = user_id;
        this.group_id = group_id;
        this.image_asset_url = image_asset_url;
        this.username = username;
        this.location = location;
        this.mask_asset_url = mask_asset_url;
        this.theme_name = theme_name;
        this.mask_name = mask_name;
        this.share_text = share_text;
        this.share_link = share_link;
    }

    @Override
    public SpaceEditorsPickWinnerEventBuilder newBuilder() {
        SpaceEditorsPickWinnerEventBuilder spaceEditorsPickWinnerEventBuilder = new SpaceEditorsPickWinnerEventBuilder();
        spaceEditorsPickWinnerEventBuilder.environment = this.environment;
        spaceEditorsPickWinnerEventBuilder.space_id = this.space_id;
        spaceEditorsPickWinnerEventBuilder.user_id = this.user_id;
        spaceEditorsPickWinnerEventBuilder.group_id = this.group_id;
        spaceEditorsPickWinnerEventBuilder.image_asset_url = this.image_asset_url;
        spaceEditorsPickWinnerEventBuilder.username = this.username;
        spaceEditorsPickWinnerEventBuilder.location = this.location;
        spaceEditorsPickWinnerEventBuilder.mask_asset_url = this.mask_asset_url;
        spaceEditorsPickWinnerEventBuilder.theme_name = this.theme_name;
        spaceEditorsPickWinnerEventBuilder.mask_name = this.mask_name;
        spaceEditorsPickWinnerEventBuilder.share_text = this.share_text;
        spaceEditorsPickWinnerEventBuilder.share_link = this.share_link;
        spaceEditorsPickWinnerEventBuilder.addUnknownFields(unknownFields());
        return spaceEditorsPickWinnerEventBuilder;
    }

    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof SpaceEditorsPickWinnerEvent)) {
            return false;
        }
        SpaceEditorsPickWinnerEvent spaceEditorsPickWinnerEvent = (SpaceEditorsPickWinnerEvent) other;
        if (!(unknownFields().equals(spaceEditorsPickWinnerEvent.unknownFields()) && Internal.equals(this.environment, spaceEditorsPickWinnerEvent.environment) && Internal.equals(this.space_id, spaceEditorsPickWinnerEvent.space_id) && Internal.equals(this.user_id, spaceEditorsPickWinnerEvent.user_id) && Internal.equals(this.group_id, spaceEditorsPickWinnerEvent.group_id) && Internal.equals(this.image_asset_url, spaceEditorsPickWinnerEvent.image_asset_url) && Internal.equals(this.username, spaceEditorsPickWinnerEvent.username) && Internal.equals(this.location, spaceEditorsPickWinnerEvent.location) && Internal.equals(this.mask_asset_url, spaceEditorsPickWinnerEvent.mask_asset_url) && Internal.equals(this.theme_name, spaceEditorsPickWinnerEvent.theme_name) && Internal.equals(this.mask_name, spaceEditorsPickWinnerEvent.mask_name) && Internal.equals(this.share_text, spaceEditorsPickWinnerEvent.share_text) && Internal.equals(this.share_link, spaceEditorsPickWinnerEvent.share_link))) {
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        int shareLinkHash = 0;
        // The inherited hashCode field caches the result, with 0 meaning not yet computed. A hash
        // that truly equals 0 is worked out again on every call.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // Starts from the unknown bytes' hash h, then multiplies by 37 and adds each field's hash
        // in tag order, with null counting as 0 and int overflow wrapping. With only share_link
        // set, every earlier step just multiplies by 37, so the result is h * 37^12 +
        // share_link.hashCode().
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
        int maskAssetUrlHash = 0;
        if (this.mask_asset_url != null) {
            maskAssetUrlHash = this.mask_asset_url.hashCode();
        }
        int afterMaskAssetUrl = maskAssetUrlHash + (afterLocation * 37);
        int themeNameHash = 0;
        if (this.theme_name != null) {
            themeNameHash = this.theme_name.hashCode();
        }
        int afterThemeName = themeNameHash + (afterMaskAssetUrl * 37);
        int maskNameHash = 0;
        if (this.mask_name != null) {
            maskNameHash = this.mask_name.hashCode();
        }
        int afterMaskName = maskNameHash + (afterThemeName * 37);
        int shareTextHash = 0;
        if (this.share_text != null) {
            shareTextHash = this.share_text.hashCode();
        }
        int afterShareText = shareTextHash + (afterMaskName * 37);
        if (this.share_link != null) {
            shareLinkHash = this.share_link.hashCode();
        }
        // Written with operands swapped, but this is the same 37 * previous + field hash step as
        // the ones before it.
        int result = (afterShareText * 37) + shareLinkHash;
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        // Each non-null field is appended with a leading ", ", and null fields leave no trace.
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
        if (this.theme_name != null) {
            stringBuilder.append(", theme_name=").append(this.theme_name);
        }
        if (this.mask_name != null) {
            stringBuilder.append(", mask_name=").append(this.mask_name);
        }
        if (this.share_text != null) {
            stringBuilder.append(", share_text=").append(this.share_text);
        }
        if (this.share_link != null) {
            stringBuilder.append(", share_link=").append(this.share_link);
        }
        // replace(0, 2, ...) turns the first ", " into the type name and an opening brace. With
        // theme_name "Winter" and mask_name "Frost" the result is
        // "SpaceEditorsPickWinnerEvent{theme_name=Winter, mask_name=Frost}". With every field null
        // the builder is empty, replace clamps the end to 0, and the result is
        // "SpaceEditorsPickWinnerEvent{}".
        return stringBuilder.replace(0, 2, "SpaceEditorsPickWinnerEvent{").append('}').toString();
    }
}
