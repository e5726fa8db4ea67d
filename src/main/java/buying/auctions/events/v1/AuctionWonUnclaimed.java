/*
 * Defines an immutable protobuf message of six string fields and a ProtoAdapter that serializes it
 * and parses it back through the Builder. Decoding sends tags 1 to 6 to Builder setters and keeps
 * any other tag as raw unknown-field bytes; build() passes those bytes to the constructor, and
 * encode writes them back after the known fields. equals and hashCode cover both the fields and
 * the unknown bytes, and hashCode caches its result in the base class. The static NOTIFICATION
 * value declares three user channels keyed by user_id plus title, text, button, deeplink and image
 * field name; nothing in this class reads it.
 */
package buying.auctions.events.v1;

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

public final class AuctionWonUnclaimed
        extends Message<AuctionWonUnclaimed, AuctionWonUnclaimed.Builder> {
    /**
     * One shared adapter, handed to every instance through the constructor, does all sizing,
     * encoding, decoding and redaction for this type; it is assigned before NOTIFICATION in static
     * initialization order.
     */
    public static final ProtoAdapter<AuctionWonUnclaimed> ADAPTER =
            new ProtoAdapter_AuctionWonUnclaimed();

    // Channel and notification options declared for this message.
    public static final com.google.protobuf.MessageOptions
            NOTIFICATION =
            new com.google.protobuf.MessageOptions.Builder().channelDefinitions(
                    new ChannelDefinitions.ChannelDefinitionsBuilder().
                            setChannelDefinitions(Arrays.asList(
                                    new ChannelDefinition.ChannelDefinitionBuilder()
                                            .setChannel(ChannelKind.USER_PRIMARY)
                                            .setIdentifiers(Arrays.asList("user_id")).
                                            build(),
                                            new ChannelDefinition.ChannelDefinitionBuilder()
                                            .setChannel(ChannelKind.USER_SECONDARY)
                                            .setIdentifiers(Arrays.
                                                    asList("user_id")).build(),
                                            new ChannelDefinition.ChannelDefinitionBuilder()
                                            .setChannel(ChannelKind.USER_TERTIARY)
                                            .setIdentifiers(Arrays.
                                                    asList("user_id")).build())).build()
            ).notificationText("Claim your prize to view it in your profile").deeplink(new DeeplinkDefinition.DeeplinkDefinitionBuilder().
            setDeeplink("bf/profile").build()).buttonText("Profile").
            showNotification(Boolean.TRUE).title("Auction Winner").imageField("image_asset_url").
            build();

    /**
     * An explicit value keeps the Java serialization identity from being computed from the class
     * shape.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Tag 1 on the wire; a null value is not written at all, because the STRING adapter's
     * encodedSizeWithTag and encodeWithTag skip nulls, so a decoded message leaves absent fields
     * null rather than empty.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String environment;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String user_id;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String auction_name;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String product_slug;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String image_asset_url;

    /**
     * Tag 6, the last known tag; decode treats any tag above 6 as an unknown field.
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String auction_id;

    /**
     * Values are stored as given, with no null checks or defaults, and unknownFields is kept by
     * the base Message and returned by unknownFields().
     */
    public AuctionWonUnclaimed(String environment, String user_id, String auction_name,
                               String product_slug, String image_asset_url, String auction_id,
                               ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.environment = environment;
        this.user_id = user_id;
        this.auction_name = auction_name;
        this.product_slug = product_slug;
        this.image_asset_url = image_asset_url;
        this.auction_id = auction_id;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown bytes, so calling build() on an unchanged builder
        // gives a message equal to this one.
        Builder builder = new Builder();
        builder.environment = environment;
        builder.user_id = user_id;
        builder.auction_name = auction_name;
        builder.product_slug = product_slug;
        builder.image_asset_url = image_asset_url;
        builder.auction_id = auction_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AuctionWonUnclaimed)) {
            return false;
        }
        AuctionWonUnclaimed o = (AuctionWonUnclaimed) other;
        // Unknown bytes count toward equality: two messages with the same six fields but different
        // unrecognized tags are not equal, while Internal.equals treats two null fields as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(environment, o.environment)
                && Internal.equals(user_id, o.user_id)
                && Internal.equals(auction_name, o.auction_name)
                && Internal.equals(product_slug, o.product_slug)
                && Internal.equals(image_asset_url, o.image_asset_url)
                && Internal.equals(auction_id, o.auction_id);
    }

    @Override
    public int hashCode() {
        // super.hashCode stays 0 until first computed; each field is folded in as result * 37 +
        // field hash, with null counting as 0, and a result that happens to be 0 is just
        // recomputed on the next call.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (environment != null ? environment.hashCode() : 0);
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + (auction_name != null ? auction_name.hashCode() : 0);
            result = result * 37 + (product_slug != null ? product_slug.hashCode() : 0);
            result = result * 37 + (image_asset_url != null ? image_asset_url.hashCode() : 0);
            result = result * 37 + (auction_id != null ? auction_id.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each non-null field appends ", name=value"; the final replace(0, 2, ...) swaps the
        // leading ", " for the class prefix, so only user_id = "u1" gives
        // "AuctionWonUnclaimed{user_id=u1}", and with every field null the empty buffer becomes
        // "AuctionWonUnclaimed{}".
        StringBuilder builder = new StringBuilder();
        if (environment != null) {
            builder.append(", environment=").append(environment);
        }
        if (user_id != null) {
            builder.append(", user_id=").append(user_id);
        }
        if (auction_name != null) {
            builder.append(", auction_name=").append(auction_name);
        }
        if (product_slug != null) {
            builder.append(", product_slug=").append(product_slug);
        }
        if (image_asset_url != null) {
            builder.append(", image_asset_url=").append(image_asset_url);
        }
        if (auction_id != null) {
            builder.append(", auction_id=").append(auction_id);
        }
        return builder.replace(0, 2, "AuctionWonUnclaimed{").append('}').toString();
    }

    /**
     * Mutable counterpart of the message: public fields can be set directly or through the
     * chaining setters, and nothing is validated before build().
     */
    public static final class Builder extends Message.Builder<AuctionWonUnclaimed, Builder> {
        public String environment;

        public String user_id;

        public String auction_name;

        public String product_slug;

        public String image_asset_url;

        public String auction_id;

        public Builder() {
        }

        public Builder setEnvironment(String environment) {
            this.environment = environment;
            return this;
        }

        public Builder setUserId(String user_id) {
            this.user_id = user_id;
            return this;
        }

        public Builder setAuctionName(String auction_name) {
            this.auction_name = auction_name;
            return this;
        }

        public Builder setProductSlug(String product_slug) {
            this.product_slug = product_slug;
            return this;
        }

        public Builder setImageAssetUrl(String image_asset_url) {
            this.image_asset_url = image_asset_url;
            return this;
        }

        public Builder setAuctionId(String auction_id) {
            this.auction_id = auction_id;
            return this;
        }

        @Override
        public AuctionWonUnclaimed build() {
            // buildUnknownFields() returns the bytes gathered through addUnknownFields, which lets
            // a decoded message keep tags this class does not know.
            return new AuctionWonUnclaimed(environment, user_id, auction_name, product_slug,
                    image_asset_url, auction_id,
                    super.buildUnknownFields());
        }
    }

    /**
     * LENGTH_DELIMITED is the wire type used when this message is nested inside another, where it
     * is written with a length prefix.
     */
    private static final class ProtoAdapter_AuctionWonUnclaimed
            extends ProtoAdapter<AuctionWonUnclaimed> {
        ProtoAdapter_AuctionWonUnclaimed() {
            super(FieldEncoding.LENGTH_DELIMITED, AuctionWonUnclaimed.class);
        }

        @Override
        public int encodedSize(AuctionWonUnclaimed value) {
            // Must stay in step with encode, field for field and tag for tag, since the size is
            // used as the length prefix when the message is nested; null fields add 0.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.auction_name)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.product_slug)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.image_asset_url)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.auction_id)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AuctionWonUnclaimed value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.auction_name);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.product_slug);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.image_asset_url);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.auction_id);
            // Unknown bytes already carry their own tags, so they are appended raw after the known
            // fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AuctionWonUnclaimed decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessageAndGetUnknownFields; nextTag
            // returns -1 once this message's bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // When a tag repeats in the input, each setter call overwrites the earlier
                        // value, so the last occurrence wins.
                        builder.setEnvironment(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setUserId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setAuctionName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setProductSlug(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.setImageAssetUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.setAuctionId(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // readUnknownField skips the value and records it, so it comes back from
                        // endMessageAndGetUnknownFields and survives a later encode.
                        reader.readUnknownField(tag);
                        break;
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public AuctionWonUnclaimed redact(AuctionWonUnclaimed value) {
            // All six string fields are kept unchanged; only the unknown bytes are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
