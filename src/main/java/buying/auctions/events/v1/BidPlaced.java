/*
 * Defines an immutable protobuf message of eleven fields, seven strings plus two int64 values, a
 * bool and a Timestamp, with a ProtoAdapter that sizes, encodes, decodes and redacts it through
 * the Builder. Decoding sends tags 1 to 11 to Builder setters and keeps any other tag as
 * unknown-field bytes, which build() passes on so encode writes them after the known fields.
 * equals and hashCode include those bytes, and hashCode is cached in the base class. NOTIFICATION
 * declares one auction channel keyed by auction_id and a text containing a {{round_number}}
 * placeholder; nothing in this class reads it.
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
import java.util.Arrays;

import okio.ByteString;
import pubnub.channels.v1alpha1.ChannelDefinition;
import pubnub.channels.v1alpha1.ChannelDefinitions;
import pubnub.channels.v1alpha1.ChannelKind;

public final class BidPlaced extends Message<BidPlaced, BidPlaced.Builder> {
  /**
   * Shared adapter passed to every instance through the constructor; it handles sizing, encoding,
   * decoding and redaction for this type.
   */
  public static final ProtoAdapter<BidPlaced> ADAPTER = new ProtoAdapter_BidPlaced();

  // Channel and notification options declared for this message.
  public static final com.google.protobuf.MessageOptions
          NOTIFICATION =
          new com.google.protobuf.MessageOptions.Builder().channelDefinitions(
                  new ChannelDefinitions.ChannelDefinitionsBuilder().
                          setChannelDefinitions(Arrays.asList(
                                  new ChannelDefinition.ChannelDefinitionBuilder()
                                          .setChannel(ChannelKind.AUCTION)
                                          .setIdentifiers(Arrays.asList("auction_id")).
                                          build()
                          )).build()
          ).notificationText(
                  "Round {{round_number}} bid placed"
          ).build();

  /**
   * An explicit value keeps the Java serialization identity from being computed from the class
   * shape.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructor nor the Builder applies this constant, so an absent bid amount stays
   * null on the instance.
   */
  public static final Long DEFAULT_BID_AMOUNT_CENTS = 0L;

  /**
   * Like the other defaults, not applied here: an unset user_rank stays null.
   */
  public static final Long DEFAULT_USER_RANK = 0L;

  /**
   * Not applied by build(); an unset marked_bidder stays null rather than false.
   */
  public static final Boolean DEFAULT_MARKED_BIDDER = false;

  /**
   * Tag 1; null string fields are not written, because the STRING adapter skips nulls when sizing
   * and encoding.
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
  public final String auction_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  /**
   * Carried as a string on the wire under tag 4, so no numeric range is enforced.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String round_number;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mask_image_url;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String username;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String location;

  /**
   * Tag 8, encoded as an int64 varint, so a negative amount takes ten bytes on the wire while
   * small positive ones take one or two.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long bid_amount_cents;

  /**
   * Tag 9 uses the TIMESTAMP adapter named in the annotation rather than a built-in scalar
   * adapter, and redact passes it through that adapter.
   */
  @WireField(
      tag = 9,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp updated_at;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long user_rank;

  /**
   * Tag 11, the last known tag; any higher tag goes to the unknown fields on decode.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean marked_bidder;

  /**
   * Values are stored as given, with no null checks and no defaults; unknownFields is held by the
   * base Message.
   */
  public BidPlaced(String environment, String auction_id, String user_id, String round_number,
      String mask_image_url, String username, String location, Long bid_amount_cents,
      Timestamp updated_at, Long user_rank, Boolean marked_bidder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.environment = environment;
    this.auction_id = auction_id;
    this.user_id = user_id;
    this.round_number = round_number;
    this.mask_image_url = mask_image_url;
    this.username = username;
    this.location = location;
    this.bid_amount_cents = bid_amount_cents;
    this.updated_at = updated_at;
    this.user_rank = user_rank;
    this.marked_bidder = marked_bidder;
  }

  @Override
  public Builder newBuilder() {
    // Copies all eleven fields and the unknown bytes, so building an unchanged builder gives an
    // equal message; the Timestamp reference is shared, not copied.
    Builder builder = new Builder();
    builder.environment = environment;
    builder.auction_id = auction_id;
    builder.user_id = user_id;
    builder.round_number = round_number;
    builder.mask_image_url = mask_image_url;
    builder.username = username;
    builder.location = location;
    builder.bid_amount_cents = bid_amount_cents;
    builder.updated_at = updated_at;
    builder.user_rank = user_rank;
    builder.marked_bidder = marked_bidder;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BidPlaced)) return false;
    BidPlaced o = (BidPlaced) other;
    // Unknown bytes are compared first, so messages that differ only in unrecognized tags are
    // unequal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(environment, o.environment)
        && Internal.equals(auction_id, o.auction_id)
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(round_number, o.round_number)
        && Internal.equals(mask_image_url, o.mask_image_url)
        && Internal.equals(username, o.username)
        && Internal.equals(location, o.location)
        && Internal.equals(bid_amount_cents, o.bid_amount_cents)
        && Internal.equals(updated_at, o.updated_at)
        && Internal.equals(user_rank, o.user_rank)
        && Internal.equals(marked_bidder, o.marked_bidder);
  }

  @Override
  public int hashCode() {
    // super.hashCode is 0 until computed; each of the eleven fields is folded in as result * 37 +
    // hash, with null as 0, and a computed 0 is recomputed on later calls.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (environment != null ? environment.hashCode() : 0);
      result = result * 37 + (auction_id != null ? auction_id.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (round_number != null ? round_number.hashCode() : 0);
      result = result * 37 + (mask_image_url != null ? mask_image_url.hashCode() : 0);
      result = result * 37 + (username != null ? username.hashCode() : 0);
      result = result * 37 + (location != null ? location.hashCode() : 0);
      result = result * 37 + (bid_amount_cents != null ? bid_amount_cents.hashCode() : 0);
      result = result * 37 + (updated_at != null ? updated_at.hashCode() : 0);
      result = result * 37 + (user_rank != null ? user_rank.hashCode() : 0);
      result = result * 37 + (marked_bidder != null ? marked_bidder.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Only non-null fields are listed; replace(0, 2, ...) turns the leading ", " into the class
    // prefix, so bid_amount_cents = 500 alone gives "BidPlaced{bid_amount_cents=500}".
    StringBuilder builder = new StringBuilder();
    if (environment != null) builder.append(", environment=").append(environment);
    if (auction_id != null) builder.append(", auction_id=").append(auction_id);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (round_number != null) builder.append(", round_number=").append(round_number);
    if (mask_image_url != null) builder.append(", mask_image_url=").append(mask_image_url);
    if (username != null) builder.append(", username=").append(username);
    if (location != null) builder.append(", location=").append(location);
    if (bid_amount_cents != null) builder.append(", bid_amount_cents=").append(bid_amount_cents);
    if (updated_at != null) builder.append(", updated_at=").append(updated_at);
    if (user_rank != null) builder.append(", user_rank=").append(user_rank);
    if (marked_bidder != null) builder.append(", marked_bidder=").append(marked_bidder);
    return builder.replace(0, 2, "BidPlaced{").append('}').toString();
  }

  /**
   * Mutable builder whose setters return this for chaining; build() copies whatever is set, nulls
   * included, without validation.
   */
  public static final class Builder extends Message.Builder<BidPlaced, Builder> {
    public String environment;

    public String auction_id;

    public String user_id;

    public String round_number;

    public String mask_image_url;

    public String username;

    public String location;

    public Long bid_amount_cents;

    public Timestamp updated_at;

    public Long user_rank;

    public Boolean marked_bidder;

    public Builder() {
    }

    public Builder setEnvironment(String environment) {
      this.environment = environment;
      return this;
    }

    public Builder setAuctionId(String auction_id) {
      this.auction_id = auction_id;
      return this;
    }

    public Builder setUserId(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder setRoundNumber(String round_number) {
      this.round_number = round_number;
      return this;
    }

    public Builder setMaskImageUrl(String mask_image_url) {
      this.mask_image_url = mask_image_url;
      return this;
    }

    public Builder setUsername(String username) {
      this.username = username;
      return this;
    }

    public Builder setLocation(String location) {
      this.location = location;
      return this;
    }

    public Builder setBidAmountCents(Long bid_amount_cents) {
      this.bid_amount_cents = bid_amount_cents;
      return this;
    }

    public Builder setUpdatedAt(Timestamp updated_at) {
      this.updated_at = updated_at;
      return this;
    }

    public Builder setUserRank(Long user_rank) {
      this.user_rank = user_rank;
      return this;
    }

    public Builder setMarkedBidder(Boolean marked_bidder) {
      this.marked_bidder = marked_bidder;
      return this;
    }

    @Override
    public BidPlaced build() {
      // buildUnknownFields() returns the bytes gathered through addUnknownFields, so tags this
      // class does not know survive decode and re-encode.
      return new BidPlaced(environment, auction_id, user_id, round_number, mask_image_url, username, location, bid_amount_cents, updated_at, user_rank, marked_bidder, super.buildUnknownFields());
    }
  }

  /**
   * LENGTH_DELIMITED is the wire type used when this message is nested and written with a length
   * prefix.
   */
  private static final class ProtoAdapter_BidPlaced extends ProtoAdapter<BidPlaced> {
    ProtoAdapter_BidPlaced() {
      super(FieldEncoding.LENGTH_DELIMITED, BidPlaced.class);
    }

    @Override
    public int encodedSize(BidPlaced value) {
      // Must match encode exactly, same adapters, tags and fields, because this size becomes the
      // length prefix when the message is nested; null fields add 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.auction_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.round_number)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.mask_image_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.username)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.location)
          + ProtoAdapter.INT64.encodedSizeWithTag(8, value.bid_amount_cents)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(9, value.updated_at)
          + ProtoAdapter.INT64.encodedSizeWithTag(10, value.user_rank)
          + ProtoAdapter.BOOL.encodedSizeWithTag(11, value.marked_bidder)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BidPlaced value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.auction_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.round_number);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.mask_image_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.username);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.location);
      ProtoAdapter.INT64.encodeWithTag(writer, 8, value.bid_amount_cents);
      // The Timestamp is written as a nested message under tag 9 by the TIMESTAMP adapter.
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 9, value.updated_at);
      ProtoAdapter.INT64.encodeWithTag(writer, 10, value.user_rank);
      ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.marked_bidder);
      // Unknown bytes already include their tags, so they are appended raw after field 11.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BidPlaced decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be handed back to endMessageAndGetUnknownFields; nextTag returns -1 at the
      // end of this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag calls its setter again, so the last value read replaces earlier ones.
          case 1: builder.setEnvironment(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setAuctionId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setUserId(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.setRoundNumber(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.setMaskImageUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.setUsername(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.setLocation(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.setBidAmountCents(ProtoAdapter.INT64.decode(reader)); break;
          // The TIMESTAMP adapter reads the nested message bytes for tag 9 and returns a
          // Timestamp.
          case 9: builder.setUpdatedAt(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 10: builder.setUserRank(ProtoAdapter.INT64.decode(reader)); break;
          case 11: builder.setMarkedBidder(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // readUnknownField skips the value and records it, to be returned by
            // endMessageAndGetUnknownFields and written again on encode.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public BidPlaced redact(BidPlaced value) {
      Builder builder = value.newBuilder();
      // Only updated_at is changed, by passing it through the TIMESTAMP adapter's own redact; all
      // other fields are kept as they are.
      if (builder.updated_at != null) builder.updated_at = WellKnownAdapters.TIMESTAMP.redact(builder.updated_at);
      // Unknown bytes are dropped, since their contents cannot be redacted field by field.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
