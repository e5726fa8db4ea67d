/*
 * Immutable protobuf message holding five string fields about a user joining an auction, plus any
 * unrecognised fields that arrived on the wire. The nested adapter's decode feeds each tag into
 * the matching builder setter and then calls build, while encode and encodedSize walk the same
 * tags 1 to 5 in order and must stay in step with each other. A static descriptor attaches message
 * options that link the event to an auction channel identified by the auction_id field, together
 * with a notification text.
 */
package buying.auctions.events.v1;

import com.google.protobuf.MessageOptions;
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

public final class UserJoinedAuction extends Message<UserJoinedAuction, UserJoinedAuction.UserJoinedAuctionBuilder> {
    /**
     * Shared codec for this type; the constructor hands it to the superclass, so the static
     * initializer assigns it before any instance can exist.
     */
    public static final ProtoAdapter<UserJoinedAuction> ADAPTER;

    public static final MessageOptions DESCRIPTOR;

    private static final long serialVersionUID = 0L;

    /**
     * Declaration order differs from tag order; the wire format, the constructor and the builder's
     * build all follow the tags, from 1 environment through 5 auction_id.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String auction_id;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String environment;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String location;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String mask_image_url;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String username;

    static {
        ADAPTER = new UserJoinedAuctionAdapter();
        // Message options: the channel keyed by auction_id and the event name
        DESCRIPTOR = new MessageOptions.Builder()
                .channelDefinitions(new ChannelDefinitions.ChannelDefinitionsBuilder()
                        .setChannelDefinitions(Arrays.asList(new ChannelDefinition[]{new ChannelDefinition.ChannelDefinitionBuilder()
                                .setChannel(ChannelKind.AUCTION)
                                .setIdentifiers(Arrays.asList(new String[]{"auction_id"}))
                                .build()}))
                        .build())
                .notificationText("Auction joined")
                .build();
    }

    /**
     * Stores each value as given, including null for an absent field; the ByteString holds the raw
     * bytes of fields this class does not recognise.
     */
    public UserJoinedAuction(String environment, String mask_image_url, String username, String location, String auction_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.environment = environment;
        this.mask_image_url = mask_image_url;
        this.username = username;
        this.location = location;
        this.auction_id = auction_id;
    }

    /**
     * Copies every field and the unknown-field bytes into a fresh builder, so calling build
     * without changes yields an instance equal to this one.
     */
    public UserJoinedAuctionBuilder newBuilder() {
        UserJoinedAuctionBuilder builder = new UserJoinedAuctionBuilder();
        builder.environment = this.environment;
        builder.maskImageUrl = this.mask_image_url;
        builder.username = this.username;
        builder.location = this.location;
        builder.auctionId = this.auction_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        boolean z = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof UserJoinedAuction)) {
            return false;
        }
        UserJoinedAuction o = (UserJoinedAuction) other;
        // Unknown fields count too: two events with identical known fields but different
        // unrecognised tags compare unequal.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.environment, o.environment) || !Internal.equals(this.mask_image_url, o.mask_image_url) || !Internal.equals(this.username, o.username) || !Internal.equals(this.location, o.location) || !Internal.equals(this.auction_id, o.auction_id)) {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed; a hash
        // that really is 0 is recomputed on every call, which only costs time because the fields
        // are final.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int obj;
        // Starts from the unknown-field hash, then for each field in tag order multiplies by 37
        // and adds that field's hash, counting null as 0.
        int hashCode = ((unknownFields().hashCode() * 37) + (this.environment != null ? this.environment.hashCode() : 0)) * 37;
        if (this.mask_image_url != null) {
            obj = this.mask_image_url.hashCode();
        } else {
            obj = 0;
        }
        hashCode = (hashCode + obj) * 37;
        if (this.username != null) {
            obj = this.username.hashCode();
        } else {
            obj = 0;
        }
        int result2 = (hashCode + obj) * 37;
        if (this.location != null) {
            obj = this.location.hashCode();
        } else {
            obj = 0;
        }
        result2 = (result2 + obj) * 37;
        if (this.auction_id != null) {
            obj = this.auction_id.hashCode();
        } else {
            obj = 0;
        }
        result = result2 + obj;
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is prefixed with a comma and a space; for environment "prod" and
        // username "ann" the buffer holds ", environment=prod, username=ann".
        if (this.environment != null) {
            builder.append(", environment=");
            builder.append(this.environment);
        }
        if (this.mask_image_url != null) {
            builder.append(", mask_image_url=");
            builder.append(this.mask_image_url);
        }
        if (this.username != null) {
            builder.append(", username=");
            builder.append(this.username);
        }
        if (this.location != null) {
            builder.append(", location=");
            builder.append(this.location);
        }
        if (this.auction_id != null) {
            builder.append(", auction_id=");
            builder.append(this.auction_id);
        }
        // Replacing the first two characters swaps the leading comma and space for the type name,
        // giving "UserJoinedAuction{environment=prod, username=ann}"; with every field null the
        // buffer is empty, replace clamps its end to the length, and the result is
        // "UserJoinedAuction{}".
        return builder.replace(0, 2, "UserJoinedAuction{").append('}').toString();
    }

    private static final class UserJoinedAuctionAdapter extends ProtoAdapter<UserJoinedAuction> {
        public UserJoinedAuctionAdapter() {
            // LENGTH_DELIMITED because the message is embedded in a parent as a length-prefixed
            // run of bytes.
            super(FieldEncoding.LENGTH_DELIMITED, UserJoinedAuction.class);
        }

        public UserJoinedAuction decode(ProtoReader reader) throws IOException {
            UserJoinedAuctionBuilder builder = new UserJoinedAuctionBuilder();
            // The token returned here must be handed back to endMessageAndGetUnknownFields, which
            // closes this nesting level and returns the bytes skipped by readUnknownField.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once the bytes of this message are used up.
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // A repeated tag overwrites the earlier value through the setter, so the
                        // last occurrence wins.
                        builder.environment(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.maskImageUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.username(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.location(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.auctionId(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Tags other than 1 to 5 are kept rather than dropped, so they survive a
                        // decode and re-encode round trip.
                        reader.readUnknownField(tag);
                        break;
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        public void encode(ProtoWriter writer, UserJoinedAuction value) throws IOException {
            ProtoAdapter<String> adapter = ProtoAdapter.STRING;
            // Writes in tag order, and encodeWithTag skips a null value. For environment "prod"
            // this emits key byte 10 (tag 1, wire type 2), the length 4 and the four characters,
            // six bytes in all.
            adapter.encodeWithTag(writer, 1, value.environment);
            adapter.encodeWithTag(writer, 2, value.mask_image_url);
            adapter.encodeWithTag(writer, 3, value.username);
            adapter.encodeWithTag(writer, 4, value.location);
            adapter.encodeWithTag(writer, 5, value.auction_id);
            // Unknown fields are appended as raw bytes after the known ones.
            writer.writeBytes(value.unknownFields());
        }

        public int encodedSize(UserJoinedAuction value) {
            ProtoAdapter<String> adapter = ProtoAdapter.STRING;
            // Must add up to exactly the bytes that encode writes, field by field and with the
            // same adapters, because a parent writer uses this total as the length prefix;
            // changing one method without the other breaks the framing.
            return adapter.encodedSizeWithTag(1, value.environment)
                    + adapter.encodedSizeWithTag(2, value.mask_image_url)
                    + adapter.encodedSizeWithTag(3, value.username)
                    + adapter.encodedSizeWithTag(4, value.location)
                    + adapter.encodedSizeWithTag(5, value.auction_id)
                    + value.unknownFields().size();
        }

        public UserJoinedAuction redact(UserJoinedAuction value) {
            // No field here carries a redaction marker, so all five strings are kept; only the
            // unknown fields are cleared, because their content cannot be examined.
            UserJoinedAuctionBuilder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable counterpart of the message with camelCase names; the public fields and the fluent
     * setters write the same slots, and build can be called more than once.
     */
    public static final class UserJoinedAuctionBuilder extends Message.Builder<UserJoinedAuction, UserJoinedAuctionBuilder> {
        public String environment;
        public String maskImageUrl;
        public String username;
        public String location;
        public String auctionId;

        public UserJoinedAuctionBuilder auctionId(String auctionId) {
            this.auctionId = auctionId;
            return this;
        }

        public UserJoinedAuction build() {
            return new UserJoinedAuction(this.environment, this.maskImageUrl, this.username, this.location, this.auctionId, super.buildUnknownFields());
        }

        public UserJoinedAuctionBuilder environment(String environment) {
            this.environment = environment;
            return this;
        }

        public UserJoinedAuctionBuilder location(String location) {
            this.location = location;
            return this;
        }

        public UserJoinedAuctionBuilder maskImageUrl(String maskImageUrl) {
            this.maskImageUrl = maskImageUrl;
            return this;
        }

        public UserJoinedAuctionBuilder username(String username) {
            this.username = username;
            return this;
        }
    }
}
