/*
 * Defines an immutable Wire message holding environment, auction id, entered-user count, username
 * and location, along with its codec. Messages come from BidderEntryCountBuilder.build() or
 * ADAPTER.decode, and newBuilder copies a message back into a builder so an edited copy can be
 * built. The adapter writes tags 1 to 5 in order and then the unknown-field bytes, and decode
 * collects unrecognized tags into those bytes so they survive a round trip. Every field may be
 * null, and a null field adds nothing to the encoding or to the string form.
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
 * Bidder entry count
 */
public final class BidderEntryCount extends Message<BidderEntryCount, BidderEntryCount.BidderEntryCountBuilder> {
  /**
   * One shared codec for this type; each constructor call hands it to Message, which uses it when
   * the message encodes itself.
   */
  public static final ProtoAdapter<BidderEntryCount> ADAPTER = new BidderEntryCountAdapter();

  private static final long serialVersionUID = 0L;

  /**
   * Static channel settings: one EVENT channel keyed by the identifier "auction_id", which matches
   * this message's field of that name, plus a fixed notification text. Nothing in this class reads
   * it.
   */
  public static final com.google.protobuf.MessageOptions OPTIONS = new com.google.protobuf.MessageOptions.Builder()
      .channelDefinitions(new ChannelDefinitions.ChannelDefinitionsBuilder()
      .setChannelDefinitions(Arrays.asList(new ChannelDefinition.ChannelDefinitionBuilder()
      .setChannel(ChannelKind.EVENT)
      .setIdentifiers(Arrays.asList("auction_id"))
      .build()))
      .build())
      .notificationText("Auction entered")
      .build();

  /**
   * Default for entered_user_count; no code here substitutes it for null, so a message built
   * without a count holds null, not 0.
   */
  public static final Long DEFAULT_ENTERED_USER_COUNT = 0L;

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

  /**
   * INT64 is a varint, so a count of 5 takes one key byte plus one value byte, while any negative
   * value takes ten value bytes.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      tag = 3
  )
  public final Long entered_user_count;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String username;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String location;

  /**
   * Stores the values as given, with no null checks, and passes the unknown bytes to Message so
   * that equals, hashCode and encoding include them.
   */
  public BidderEntryCount(String environment, String auction_id, Long entered_user_count,
      String username, String location, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.environment = environment;
    this.auction_id = auction_id;
    this.entered_user_count = entered_user_count;
    this.username = username;
    this.location = location;
  }

  /**
   * Copies every field and the unknown bytes, so calling build() on the untouched builder gives a
   * message equal to this one.
   */
  @Override
  public BidderEntryCountBuilder newBuilder() {
    BidderEntryCountBuilder builder = new BidderEntryCountBuilder();
    builder.environment = environment;
    builder.auction_id = auction_id;
    builder.entered_user_count = entered_user_count;
    builder.username = username;
    builder.location = location;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BidderEntryCount)) return false;
    BidderEntryCount o = (BidderEntryCount) other;
    // Unknown bytes are compared first, so messages with equal known fields but different unknown
    // bytes are unequal; Internal.equals counts two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(environment, o.environment)
        && Internal.equals(auction_id, o.auction_id)
        && Internal.equals(entered_user_count, o.entered_user_count)
        && Internal.equals(username, o.username)
        && Internal.equals(location, o.location);
  }

  @Override
  public int hashCode() {
    // The hash is cached in Message's field, where 0 means not yet computed, so a message whose
    // hash really comes to 0 recomputes it on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (environment != null ? environment.hashCode() : 0);
      result = result * 37 + (auction_id != null ? auction_id.hashCode() : 0);
      result = result * 37 + (entered_user_count != null ? entered_user_count.hashCode() : 0);
      result = result * 37 + (username != null ? username.hashCode() : 0);
      result = result * 37 + (location != null ? location.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (environment != null) builder.append(", environment=").append(environment);
    if (auction_id != null) builder.append(", auction_id=").append(auction_id);
    if (entered_user_count != null) builder.append(", entered_user_count=").append(entered_user_count);
    if (username != null) builder.append(", username=").append(username);
    if (location != null) builder.append(", location=").append(location);
    // Each part starts with ", ", and replacing the first two characters swaps that separator for
    // the class name: ", environment=prod, auction_id=a1" becomes
    // "BidderEntryCount{environment=prod, auction_id=a1}". With every field null the empty buffer
    // gives "BidderEntryCount{}".
    return builder.replace(0, 2, "BidderEntryCount{").append('}').toString();
  }

  /**
   * Mutable holder whose fields are public so newBuilder and redact can assign them directly; the
   * setters return this for chaining.
   */
  public static final class BidderEntryCountBuilder extends Message.Builder<BidderEntryCount, BidderEntryCountBuilder> {
    public String environment;

    public String auction_id;

    public Long entered_user_count;

    public String username;

    public String location;

    public BidderEntryCountBuilder() {
    }

    public BidderEntryCountBuilder setEnvironment(String environment) {
      this.environment = environment;
      return this;
    }

    /**
     * Auction id
     */
    public BidderEntryCountBuilder setAuctionId(String auction_id) {
      this.auction_id = auction_id;
      return this;
    }

    public BidderEntryCountBuilder setEnteredUserCount(Long entered_user_count) {
      this.entered_user_count = entered_user_count;
      return this;
    }

    public BidderEntryCountBuilder setUsername(String username) {
      this.username = username;
      return this;
    }

    public BidderEntryCountBuilder setLocation(String location) {
      this.location = location;
      return this;
    }

    @Override
    public BidderEntryCount build() {
      return new BidderEntryCount(environment, auction_id, entered_user_count, username, location, super.buildUnknownFields());
    }
  }

  private static final class BidderEntryCountAdapter extends ProtoAdapter<BidderEntryCount> {
    public BidderEntryCountAdapter() {
      // LENGTH_DELIMITED because an embedded instance is written as a length-prefixed block of
      // bytes.
      super(FieldEncoding.LENGTH_DELIMITED, BidderEntryCount.class);
    }

    @Override
    public int encodedSize(BidderEntryCount value) {
      // Must match the bytes encode writes. A null field counts 0, auction_id "a1" costs one key
      // byte, one length byte and two data bytes, and entered_user_count 5 costs two bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.auction_id)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.entered_user_count)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.username)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.location)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BidderEntryCount value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.auction_id);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.entered_user_count);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.username);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.location);
      // Unknown bytes go after the known fields unchanged, so tags this schema lacks are
      // preserved.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BidderEntryCount decode(ProtoReader reader) throws IOException {
      BidderEntryCountBuilder builder = new BidderEntryCountBuilder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a tag that appears twice is set twice, so
      // the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setEnvironment(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setAuctionId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setEnteredUserCount(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.setUsername(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.setLocation(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Needs the token from beginMessage and returns the unknown bytes that readUnknownField
      // recorded in the loop.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public BidderEntryCount redact(BidderEntryCount value) {
      // No field is treated as sensitive, so only the unknown bytes are dropped and every declared
      // value is kept.
      BidderEntryCountBuilder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
