/*
 * Defines an immutable Wire message carrying three optional strings, environment, auction id and
 * user id, along with its codec. Messages come from MarkedBidderBuilder.build() or ADAPTER.decode,
 * and newBuilder copies one back into a builder for edited copies. The adapter writes tags 1 to 3
 * in order and then any unknown bytes, which decode collects so they survive a round trip. OPTIONS
 * is static channel data that the codec does not read.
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

/**
 * Bidder marked
 */
public final class MarkedBidder extends Message<MarkedBidder, MarkedBidder.MarkedBidderBuilder> {
  /**
   * One shared codec; each constructor call passes it to Message, which uses it when the message
   * encodes itself.
   */
  public static final ProtoAdapter<MarkedBidder> ADAPTER = new MarkedBidderAdapter();

  private static final long serialVersionUID = 0L;

  /**
   * One EVENT channel keyed by "auction_id", which matches this message's field name, plus a fixed
   * notification text; nothing here reads it.
   */
  public static final com.google.protobuf.MessageOptions OPTIONS = new com.google.protobuf.MessageOptions.Builder()
      .channelDefinitions(new ChannelDefinitions.ChannelDefinitionsBuilder()
      .setChannelDefinitions(Arrays.asList(new ChannelDefinition.ChannelDefinitionBuilder()
      .setChannel(ChannelKind.EVENT)
      .setIdentifiers(Arrays.asList("auction_id"))
      .build()))
      .build())
      .notificationText("Marked bidder")
      .build();

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String environment;

  /**
   * Auction id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String auction_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String user_id;

  /**
   * Stores the three strings as given, with no null checks, and passes the unknown bytes to
   * Message for equality, hashing and encoding.
   */
  public MarkedBidder(String environment, String auction_id, String user_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.environment = environment;
    this.auction_id = auction_id;
    this.user_id = user_id;
  }

  /**
   * Copies all three fields and the unknown bytes, so building the untouched builder gives an
   * equal message.
   */
  @Override
  public MarkedBidderBuilder newBuilder() {
    MarkedBidderBuilder builder = new MarkedBidderBuilder();
    builder.environment = environment;
    builder.auction_id = auction_id;
    builder.user_id = user_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MarkedBidder)) return false;
    MarkedBidder o = (MarkedBidder) other;
    // Messages with the same three strings but different unknown bytes are unequal;
    // Internal.equals counts two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(environment, o.environment)
        && Internal.equals(auction_id, o.auction_id)
        && Internal.equals(user_id, o.user_id);
  }

  @Override
  public int hashCode() {
    // 0 in the cached field means not yet computed, so a hash that really equals 0 is recomputed
    // on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (environment != null ? environment.hashCode() : 0);
      result = result * 37 + (auction_id != null ? auction_id.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (environment != null) builder.append(", environment=").append(environment);
    if (auction_id != null) builder.append(", auction_id=").append(auction_id);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    // The leading ", " is replaced by the class name, so user_id "u7" alone gives
    // "MarkedBidder{user_id=u7}", and all-null fields give "MarkedBidder{}".
    return builder.replace(0, 2, "MarkedBidder{").append('}').toString();
  }

  /**
   * Public fields let newBuilder and redact assign them directly; the setters return this for
   * chaining.
   */
  public static final class MarkedBidderBuilder extends Message.Builder<MarkedBidder, MarkedBidderBuilder> {
    public String environment;

    public String auction_id;

    public String user_id;

    public MarkedBidderBuilder() {
    }

    public MarkedBidderBuilder setEnvironment(String environment) {
      this.environment = environment;
      return this;
    }

    /**
     * Auction id
     */
    public MarkedBidderBuilder setAuctionId(String auction_id) {
      this.auction_id = auction_id;
      return this;
    }

    public MarkedBidderBuilder setUserId(String user_id) {
      this.user_id = user_id;
      return this;
    }

    @Override
    public MarkedBidder build() {
      return new MarkedBidder(environment, auction_id, user_id, super.buildUnknownFields());
    }
  }

  private static final class MarkedBidderAdapter extends ProtoAdapter<MarkedBidder> {
    public MarkedBidderAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, MarkedBidder.class);
    }

    @Override
    public int encodedSize(MarkedBidder value) {
      // Must match encode byte for byte: each non-null string costs a key byte, a length varint
      // and its UTF-8 bytes, and a null costs 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.auction_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MarkedBidder value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.auction_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_id);
      // Unknown bytes follow the known fields unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MarkedBidder decode(ProtoReader reader) throws IOException {
      MarkedBidderBuilder builder = new MarkedBidderBuilder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1; a repeated tag overwrites, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setEnvironment(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setAuctionId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setUserId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Records a tag this schema lacks instead of failing.
            reader.readUnknownField(tag);
          }
        }
      }
      // Returns the unknown bytes recorded since beginMessage handed out this token.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public MarkedBidder redact(MarkedBidder value) {
      // Keeps all three strings and drops only the unknown bytes.
      MarkedBidderBuilder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
