/*
 * Defines an immutable protobuf message that carries a closing-soon reminder for one auction lot,
 * together with a static notification configuration whose template strings name the message's own
 * fields. Instances come from a Builder, or from ADAPTER.decode, which fills a Builder tag by tag
 * and then calls build; newBuilder goes the other way so a copy can be edited. ADAPTER also sizes,
 * writes and redacts instances, and its encodedSize and encode must walk the same seven tags so
 * the computed length matches the bytes written. Unknown tags read from the wire stay with the
 * instance and are written back out after the known fields.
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

public final class AuctionClosingSoonReminder extends Message<AuctionClosingSoonReminder, AuctionClosingSoonReminder.Builder> {
  public static final ProtoAdapter<AuctionClosingSoonReminder> ADAPTER = new ProtoAdapter_AuctionClosingSoonReminder();

  private static final long serialVersionUID = 0L;

  /**
   * Built once at class load. It holds a lot-specific channel keyed by the auction_id identifier
   * and a general channel with no identifiers; the {{time_until}}, {{lot_number}} and
   * {{auction_name}} placeholders and imageField "image_asset_url" match field names below, so
   * keep these strings in step with any field rename.
   */
  public static final com.google.protobuf.MessageOptions CHANNEL_CONFIG = new com.google.protobuf.MessageOptions.Builder()
          .channelDefinitions(new pubnub.channels.v1alpha1.ChannelDefinitions.ChannelDefinitionsBuilder()
                  .setChannelDefinitions(Arrays.asList(
                          new pubnub.channels.v1alpha1.ChannelDefinition.ChannelDefinitionBuilder()
                                  .setChannel(pubnub.channels.v1alpha1.ChannelKind.LOT_SPECIFIC)
                                  .setIdentifiers(Arrays.asList("auction_id"))
                                  .build(),
                          new pubnub.channels.v1alpha1.ChannelDefinition.ChannelDefinitionBuilder()
                                  .setChannel(pubnub.channels.v1alpha1.ChannelKind.GENERAL)
                                  .build()))
                  .build())
          .notificationText("The auction closes in {{time_until}}\nPlace a bid on Lot #{{lot_number}} - {{auction_name}}")
          .deeplink(new pubnub.channels.v1alpha1.DeeplinkDefinition.DeeplinkDefinitionBuilder()
                  .setDeeplink("auctions/*")
                  .setIdentifiers(Arrays.asList("auction_id"))
                  .build())
          .buttonText("View Auction")
          .showNotification(true)
          .title("Auction Closing Soon")
          .imageField("image_asset_url")
          .build();

  /**
   * Neither decode nor Builder.build substitutes this value, so a message without tag 5 keeps
   * lot_number null.
   */
  public static final Long DEFAULT_LOT_NUMBER = 0L;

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
  public final String auction_name;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_asset_url;

  /**
   * Boxed so that null can mean absent; it is written as an INT64 varint, so a negative lot number
   * takes ten bytes.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long lot_number;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auction_type;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String time_until;

  /**
   * Stores the references as passed, with no null checks; any field may be null, and null fields
   * are skipped when encoding.
   */
  public AuctionClosingSoonReminder(String environment, String auction_id, String auction_name,
      String image_asset_url, Long lot_number, String auction_type, String time_until,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.environment = environment;
    this.auction_id = auction_id;
    this.auction_name = auction_name;
    this.image_asset_url = image_asset_url;
    this.lot_number = lot_number;
    this.auction_type = auction_type;
    this.time_until = time_until;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.environment = environment;
    builder.auction_id = auction_id;
    builder.auction_name = auction_name;
    builder.image_asset_url = image_asset_url;
    builder.lot_number = lot_number;
    builder.auction_type = auction_type;
    builder.time_until = time_until;
    // Carries unknown fields over so a rebuilt copy re-encodes the same extra tags.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AuctionClosingSoonReminder)) return false;
    AuctionClosingSoonReminder o = (AuctionClosingSoonReminder) other;
    // Unknown fields take part in equality, so messages with identical known fields but different
    // extra tags are unequal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(environment, o.environment)
        && Internal.equals(auction_id, o.auction_id)
        && Internal.equals(auction_name, o.auction_name)
        && Internal.equals(image_asset_url, o.image_asset_url)
        && Internal.equals(lot_number, o.lot_number)
        && Internal.equals(auction_type, o.auction_type)
        && Internal.equals(time_until, o.time_until);
  }

  @Override
  public int hashCode() {
    // The hashCode field inherited from Message caches the result, with 0 meaning not yet
    // computed, so a hash that really comes out as 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash (0 for null), wrapping on int
      // overflow; with only environment set, the result is u*37^7 + e*37^6, where u and e are the
      // unknown-field and environment hashes.
      result = result * 37 + (environment != null ? environment.hashCode() : 0);
      result = result * 37 + (auction_id != null ? auction_id.hashCode() : 0);
      result = result * 37 + (auction_name != null ? auction_name.hashCode() : 0);
      result = result * 37 + (image_asset_url != null ? image_asset_url.hashCode() : 0);
      result = result * 37 + (lot_number != null ? lot_number.hashCode() : 0);
      result = result * 37 + (auction_type != null ? auction_type.hashCode() : 0);
      result = result * 37 + (time_until != null ? time_until.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (environment != null) builder.append(", environment=").append(environment);
    if (auction_id != null) builder.append(", auction_id=").append(auction_id);
    if (auction_name != null) builder.append(", auction_name=").append(auction_name);
    if (image_asset_url != null) builder.append(", image_asset_url=").append(image_asset_url);
    if (lot_number != null) builder.append(", lot_number=").append(lot_number);
    if (auction_type != null) builder.append(", auction_type=").append(auction_type);
    if (time_until != null) builder.append(", time_until=").append(time_until);
    // Swaps the leading ", " for the class name, so with only auction_id "a1" set the result is
    // "AuctionClosingSoonReminder{auction_id=a1}"; with every field null, replace clamps its end
    // to the empty length and gives "AuctionClosingSoonReminder{}".
    return builder.replace(0, 2, "AuctionClosingSoonReminder{").append('}').toString();
  }

  private static final class ProtoAdapter_AuctionClosingSoonReminder extends ProtoAdapter<AuctionClosingSoonReminder> {
    ProtoAdapter_AuctionClosingSoonReminder() {
      super(FieldEncoding.LENGTH_DELIMITED, AuctionClosingSoonReminder.class);
    }

    @Override
    public int encodedSize(AuctionClosingSoonReminder value) {
      // Null fields add 0 bytes. This sum must agree with encode byte for byte, because it
      // supplies the length prefix when the message is nested.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.auction_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.auction_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.image_asset_url)
          + ProtoAdapter.INT64.encodedSizeWithTag(5, value.lot_number)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.auction_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.time_until)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AuctionClosingSoonReminder value) throws IOException {
      // Tags go out in ascending order, null values are skipped, and the raw unknown-field bytes
      // follow unchanged.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.auction_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.auction_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.image_asset_url);
      ProtoAdapter.INT64.encodeWithTag(writer, 5, value.lot_number);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.auction_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.time_until);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AuctionClosingSoonReminder decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // This token must be handed to endMessageAndGetUnknownFields below to close this message's
      // scope.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a tag seen twice keeps its later value,
      // because the setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.environment(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.auction_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.auction_name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.image_asset_url(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.lot_number(ProtoAdapter.INT64.decode(reader)); break;
          case 6: builder.auction_type(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.time_until(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are consumed and kept by the reader, so they survive a decode and
            // re-encode.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AuctionClosingSoonReminder redact(AuctionClosingSoonReminder value) {
      Builder builder = value.newBuilder();
      // No field is treated as sensitive, so redaction keeps every known field and strips only the
      // unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<AuctionClosingSoonReminder, Builder> {
    /**
     * Fields start null and are public, so they can be set directly or through the chaining
     * setters; build reads them at call time.
     */
    public String environment;

    public String auction_id;

    public String auction_name;

    public String image_asset_url;

    public Long lot_number;

    public String auction_type;

    public String time_until;

    public Builder() {
    }

    public Builder environment(String environment) {
      this.environment = environment;
      return this;
    }

    public Builder auction_id(String auction_id) {
      this.auction_id = auction_id;
      return this;
    }

    public Builder auction_name(String auction_name) {
      this.auction_name = auction_name;
      return this;
    }

    public Builder image_asset_url(String image_asset_url) {
      this.image_asset_url = image_asset_url;
      return this;
    }

    public Builder lot_number(Long lot_number) {
      this.lot_number = lot_number;
      return this;
    }

    public Builder auction_type(String auction_type) {
      this.auction_type = auction_type;
      return this;
    }

    public Builder time_until(String time_until) {
      this.time_until = time_until;
      return this;
    }

    @Override
    public AuctionClosingSoonReminder build() {
      // Argument order must match the constructor's parameters; most neighbours are Strings, so a
      // swap would still compile.
      return new AuctionClosingSoonReminder(environment, auction_id, auction_name, image_asset_url, lot_number, auction_type, time_until, super.buildUnknownFields());
    }
  }
}
