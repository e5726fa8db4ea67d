/*
 * Immutable protobuf message describing a winning bid, made up of a bidder id, a location, an
 * amount as a 64-bit count of cents, an asset URL, a protobuf Timestamp, a username and any
 * unrecognised fields. The nested adapter decodes tags 1 to 6 into the builder and encodes them
 * back in the same order. The Timestamp is handled by a separate adapter for well-known types in
 * decoding, encoding, sizing and redaction. newBuilder copies an instance back into a builder so a
 * modified copy can be built.
 */
package buying.auctions.events.v1;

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

public final class WinnerBid extends Message<WinnerBid, WinnerBid.WinnerBidBuilder> {
    public static final ProtoAdapter<WinnerBid> ADAPTER = new WinnerBidAdapter();

    /**
     * Zero as a Long constant; the constructor does not substitute it, so an unset
     * bid_amount_cents stays null and is left out of the encoding.
     */
    public static final Long DEFAULT_BID_AMOUNT_CENTS = Long.valueOf(0);

    private static final long serialVersionUID = 0L;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String bidder_location;

    /**
     * Boxed so that null can mean absent; an amount of 0 is still written, because the adapter
     * skips only null.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 3)
    public final Long bid_amount_cents;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String bidder_user_id;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String mask_asset_url;

    /**
     * Nested message field whose bytes are produced and consumed by the TIMESTAMP adapter rather
     * than by the built-in scalar adapters.
     */
    @WireField(adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP", tag = 5)
    public final Timestamp updated_at;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String username;

    /**
     * Parameters follow tag order 1 to 6, and the fields are stored as given, with no defaults and
     * no null checks.
     */
    public WinnerBid(String bidder_user_id, String bidder_location, Long bid_amount_cents, String mask_asset_url, Timestamp updated_at, String username, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.bidder_user_id = bidder_user_id;
        this.bidder_location = bidder_location;
        this.bid_amount_cents = bid_amount_cents;
        this.mask_asset_url = mask_asset_url;
        this.updated_at = updated_at;
        this.username = username;
    }

    /**
     * Copies every field, including the same Timestamp reference, along with the unknown-field
     * bytes, so a builder left unchanged rebuilds an equal instance.
     */
    public WinnerBidBuilder newBuilder() {
        WinnerBidBuilder builder = new WinnerBidBuilder();
        builder.bidderUserId = this.bidder_user_id;
        builder.bidderLocation = this.bidder_location;
        builder.bidAmountCents = this.bid_amount_cents;
        builder.maskAssetUrl = this.mask_asset_url;
        builder.updatedAt = this.updated_at;
        builder.username = this.username;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        boolean z = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof WinnerBid)) {
            return false;
        }
        WinnerBid o = (WinnerBid) other;
        // Compares the unknown fields and all six fields; updated_at is compared with the
        // Timestamp's own equals.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.bidder_user_id, o.bidder_user_id) || !Internal.equals(this.bidder_location, o.bidder_location) || !Internal.equals(this.bid_amount_cents, o.bid_amount_cents) || !Internal.equals(this.mask_asset_url, o.mask_asset_url) || !Internal.equals(this.updated_at, o.updated_at) || !Internal.equals(this.username, o.username)) {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        // Cached in the inherited hashCode slot, with 0 meaning not yet computed; otherwise the
        // fields are folded in tag order, multiplying by 37 between each one and counting null as
        // 0.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int obj;
        int hashCode = ((unknownFields().hashCode() * 37) + (this.bidder_user_id != null ? this.bidder_user_id.hashCode() : 0)) * 37;
        if (this.bidder_location != null) {
            obj = this.bidder_location.hashCode();
        } else {
            obj = 0;
        }
        hashCode = (hashCode + obj) * 37;
        if (this.bid_amount_cents != null) {
            obj = this.bid_amount_cents.hashCode();
        } else {
            obj = 0;
        }
        int result2 = (hashCode + obj) * 37;
        if (this.mask_asset_url != null) {
            obj = this.mask_asset_url.hashCode();
        } else {
            obj = 0;
        }
        result2 = (result2 + obj) * 37;
        if (this.updated_at != null) {
            obj = this.updated_at.hashCode();
        } else {
            obj = 0;
        }
        result2 = (result2 + obj) * 37;
        if (this.username != null) {
            obj = this.username.hashCode();
        } else {
            obj = 0;
        }
        result = result2 + obj;
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // With bidder_user_id "u1" and bid_amount_cents 1500 the buffer becomes ",
        // bidder_user_id=u1, bid_amount_cents=1500", and the replace at the end yields
        // "WinnerBid{bidder_user_id=u1, bid_amount_cents=1500}".
        if (this.bidder_user_id != null) {
            builder.append(", bidder_user_id=");
            builder.append(this.bidder_user_id);
        }
        if (this.bidder_location != null) {
            builder.append(", bidder_location=");
            builder.append(this.bidder_location);
        }
        if (this.bid_amount_cents != null) {
            builder.append(", bid_amount_cents=");
            builder.append(this.bid_amount_cents);
        }
        if (this.mask_asset_url != null) {
            builder.append(", mask_asset_url=");
            builder.append(this.mask_asset_url);
        }
        if (this.updated_at != null) {
            builder.append(", updated_at=");
            builder.append(this.updated_at);
        }
        if (this.username != null) {
            builder.append(", username=");
            builder.append(this.username);
        }
        return builder.replace(0, 2, "WinnerBid{").append('}').toString();
    }

    private static final class WinnerBidAdapter extends ProtoAdapter<WinnerBid> {
        public WinnerBidAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, WinnerBid.class);
        }

        /**
         * Reads tags until nextTag returns -1 and routes each known tag to its builder setter. A
         * tag seen twice keeps its last value, and unknown tags are gathered by the reader and
         * attached through the token from beginMessage.
         */
        public WinnerBid decode(ProtoReader reader) throws IOException {
            WinnerBidBuilder builder = new WinnerBidBuilder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.bidderUserId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.bidderLocation(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // INT64 decodes the varint as a signed 64-bit value, so negative amounts
                        // are accepted here rather than rejected.
                        builder.bidAmountCents(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 4:
                        builder.maskAssetUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        // WellKnownAdapters.TIMESTAMP reads its own nested length-delimited body.
                        builder.updatedAt(WellKnownAdapters.TIMESTAMP.decode(reader));
                        break;
                    case 6:
                        builder.username(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are preserved for re-encoding rather than discarded.
                        reader.readUnknownField(tag);
                        break;
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        public void encode(ProtoWriter writer, WinnerBid value) throws IOException {
            ProtoAdapter<String> adapter = ProtoAdapter.STRING;
            adapter.encodeWithTag(writer, 1, value.bidder_user_id);
            adapter.encodeWithTag(writer, 2, value.bidder_location);
            // Amounts use a plain varint: 1500 cents needs two payload bytes plus key byte 24 (tag
            // 3, wire type 0), three bytes in total, while any negative amount takes the full ten
            // payload bytes.
            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.bid_amount_cents);
            adapter.encodeWithTag(writer, 4, value.mask_asset_url);
            // The TIMESTAMP adapter writes the value as a length-delimited nested message under
            // tag 5, and a null value writes nothing.
            WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 5, value.updated_at);
            adapter.encodeWithTag(writer, 6, value.username);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Must match encode byte for byte, because this total supplies the length prefix when the
         * message is nested; the INT64 and TIMESTAMP terms use the same adapters as encode.
         */
        public int encodedSize(WinnerBid value) {
            ProtoAdapter<String> adapter = ProtoAdapter.STRING;
            return adapter.encodedSizeWithTag(1, value.bidder_user_id)
                    + adapter.encodedSizeWithTag(2, value.bidder_location)
                    + ProtoAdapter.INT64.encodedSizeWithTag(3, value.bid_amount_cents)
                    + adapter.encodedSizeWithTag(4, value.mask_asset_url)
                    + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(5, value.updated_at)
                    + adapter.encodedSizeWithTag(6, value.username)
                    + value.unknownFields().size();
        }

        public WinnerBid redact(WinnerBid value) {
            WinnerBidBuilder builder = value.newBuilder();
            // The result of the TIMESTAMP adapter's redact replaces the builder's reference, and
            // the null check keeps an absent timestamp from being passed to it. The string and
            // amount fields carry no redaction marker and are kept.
            Timestamp updatedAt = builder.updatedAt;
            if (updatedAt != null) {
                builder.updatedAt = WellKnownAdapters.TIMESTAMP.redact(updatedAt);
            }
            // Unknown fields are dropped because their content cannot be examined for redaction.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable counterpart with camelCase names; newBuilder and redact write the public fields
     * directly, while decode goes through the fluent setters.
     */
    public static final class WinnerBidBuilder extends Message.Builder<WinnerBid, WinnerBidBuilder> {
        public String bidderUserId;
        public String bidderLocation;
        public Long bidAmountCents;
        public String maskAssetUrl;
        public Timestamp updatedAt;
        public String username;

        public WinnerBidBuilder bidAmountCents(Long bidAmountCents) {
            this.bidAmountCents = bidAmountCents;
            return this;
        }

        public WinnerBidBuilder bidderLocation(String bidderLocation) {
            this.bidderLocation = bidderLocation;
            return this;
        }

        public WinnerBidBuilder bidderUserId(String bidderUserId) {
            this.bidderUserId = bidderUserId;
            return this;
        }

        public WinnerBid build() {
            // Hands the fields over in tag order along with the accumulated unknown-field bytes.
            return new WinnerBid(this.bidderUserId, this.bidderLocation, this.bidAmountCents, this.maskAssetUrl, this.updatedAt, this.username, super.buildUnknownFields());
        }

        public WinnerBidBuilder maskAssetUrl(String maskAssetUrl) {
            this.maskAssetUrl = maskAssetUrl;
            return this;
        }

        public WinnerBidBuilder updatedAt(Timestamp updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        public WinnerBidBuilder username(String username) {
            this.username = username;
            return this;
        }
    }
}
