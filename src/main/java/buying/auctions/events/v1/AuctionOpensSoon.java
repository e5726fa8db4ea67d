/*
 * Defines an immutable auction event message with ten optional fields, the Wire adapter that turns
 * it into protobuf bytes and back, and a mutable Builder that assembles it. Decoding fills a fresh
 * Builder tag by tag, keeps unrecognised tags as raw unknown-field bytes, and then calls build().
 * newBuilder() copies an instance back into a Builder, so callers and redact() can change fields
 * and rebuild. A static notification template says how the event is shown, and its placeholders
 * match field names of this message.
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
import pubnub.channels.v1alpha1.DeeplinkDefinition;

public final class AuctionOpensSoon extends Message<AuctionOpensSoon, AuctionOpensSoon.Builder> {
  /**
   * Shared adapter that the constructor's super call hands to every instance, so all encoding,
   * decoding, sizing and redaction of this message goes through ProtoAdapter_AuctionOpensSoon.
   */
  public static final ProtoAdapter<AuctionOpensSoon> ADAPTER = new ProtoAdapter_AuctionOpensSoon();

  private static final long serialVersionUID = 0L;

  /**
   * Notification template sent for this event.
   */
  public static final com.google.protobuf.MessageOptions notification = new com.google.protobuf.MessageOptions.Builder()
      .channelDefinitions(new ChannelDefinitions.ChannelDefinitionsBuilder()
      .setChannelDefinitions(Arrays.asList(new ChannelDefinition.ChannelDefinitionBuilder()
      .setChannel(ChannelKind.BROADCAST)
      .build(), new ChannelDefinition.ChannelDefinitionBuilder()
      .setChannel(ChannelKind.AUCTION)
      .setIdentifiers(Arrays.asList("auction_id"))
      .build()))
      .build())
      .notificationText("Lot #{{lot_number}} - {{auction_name}} opens soon\n{{time_until}}")
      .deeplink(new DeeplinkDefinition.DeeplinkDefinitionBuilder()
      .setDeeplink("auctions/*")
      .setIdentifiers(Arrays.asList("auction_id"))
      .build())
      .buttonText("View Auction")
      .showNotification(true)
      .title("Auction Opens Soon")
      .imageField("image_asset_url")
      .build();

  /**
   * Declared default for lot_number. Neither build() nor decode() applies it, so an unset
   * lot_number stays null rather than becoming 0.
   */
  public static final Long DEFAULT_LOT_NUMBER = 0L;

  /**
   * Holds the same boxed Long instance as DEFAULT_LOT_NUMBER, so the two names are
   * interchangeable.
   */
  public static final Long DEFAULT_LOT_NUMBER_ALIAS = DEFAULT_LOT_NUMBER;

  /**
   * Tags 1 to 10 fix each field's wire position, so changing a tag or an adapter breaks
   * compatibility with bytes already written. Every field is nullable, and the Wire adapters leave
   * a null field out of the encoding entirely.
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

  /**
   * Goes through the WellKnownAdapters.TIMESTAMP adapter rather than a built-in scalar, and it is
   * the only field that redact() rewrites.
   */
  @WireField(
      tag = 3,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp pre_start_time;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auction_name;

  /**
   * minutes_until and lot_number use INT64, so a negative value encodes as a ten-byte varint.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long minutes_until;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_asset_url;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String time_until;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long lot_number;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auction_type;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String brand_name;

  /**
   * Stores the arguments as given, with no null checks or defaults applied. unknownFields holds
   * the bytes of tags this class does not recognise, so they survive a decode/encode round trip.
   */
  public AuctionOpensSoon(String environment, String auction_id, Timestamp pre_start_time,
      String auction_name, Long minutes_until, String image_asset_url, String time_until,
      Long lot_number, String auction_type, String brand_name, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.environment = environment;
    this.auction_id = auction_id;
    this.pre_start_time = pre_start_time;
    this.auction_name = auction_name;
    this.minutes_until = minutes_until;
    this.image_asset_url = image_asset_url;
    this.time_until = time_until;
    this.lot_number = lot_number;
    this.auction_type = auction_type;
    this.brand_name = brand_name;
  }

  /**
   * Copies every field plus the unknown-field bytes into a fresh Builder, so calling build() on it
   * without changes yields an instance equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.environment = environment;
    builder.auctionId = auction_id;
    builder.preStartTime = pre_start_time;
    builder.auctionName = auction_name;
    builder.minutesUntil = minutes_until;
    builder.imageAssetUrl = image_asset_url;
    builder.timeUntil = time_until;
    builder.lotNumber = lot_number;
    builder.auctionType = auction_type;
    builder.brandName = brand_name;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown-field bytes take part in equality. A message decoded with one extra unrecognised tag
   * therefore differs from one built with the same ten field values.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AuctionOpensSoon)) return false;
    AuctionOpensSoon o = (AuctionOpensSoon) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(environment, o.environment)
        && Internal.equals(auction_id, o.auction_id)
        && Internal.equals(pre_start_time, o.pre_start_time)
        && Internal.equals(auction_name, o.auction_name)
        && Internal.equals(minutes_until, o.minutes_until)
        && Internal.equals(image_asset_url, o.image_asset_url)
        && Internal.equals(time_until, o.time_until)
        && Internal.equals(lot_number, o.lot_number)
        && Internal.equals(auction_type, o.auction_type)
        && Internal.equals(brand_name, o.brand_name);
  }

  /**
   * Caches the result in the inherited hashCode field, with 0 meaning not yet computed, so a
   * combined hash that happens to be 0 is recomputed on each call. Each step multiplies by 37 and
   * adds the next field's hash, in the same order as equals, and a null field adds 0.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (environment != null ? environment.hashCode() : 0);
      result = result * 37 + (auction_id != null ? auction_id.hashCode() : 0);
      result = result * 37 + (pre_start_time != null ? pre_start_time.hashCode() : 0);
      result = result * 37 + (auction_name != null ? auction_name.hashCode() : 0);
      result = result * 37 + (minutes_until != null ? minutes_until.hashCode() : 0);
      result = result * 37 + (image_asset_url != null ? image_asset_url.hashCode() : 0);
      result = result * 37 + (time_until != null ? time_until.hashCode() : 0);
      result = result * 37 + (lot_number != null ? lot_number.hashCode() : 0);
      result = result * 37 + (auction_type != null ? auction_type.hashCode() : 0);
      result = result * 37 + (brand_name != null ? brand_name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each non-null field appends a leading ", name=value" pair, and replace(0, 2, ...) swaps the
   * first ", " for the class prefix. With every field null the builder is empty, replace clamps
   * its end to length 0, and the result is AuctionOpensSoon{}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (environment != null) builder.append(", environment=").append(environment);
    if (auction_id != null) builder.append(", auction_id=").append(auction_id);
    if (pre_start_time != null) builder.append(", pre_start_time=").append(pre_start_time);
    if (auction_name != null) builder.append(", auction_name=").append(auction_name);
    if (minutes_until != null) builder.append(", minutes_until=").append(minutes_until);
    if (image_asset_url != null) builder.append(", image_asset_url=").append(image_asset_url);
    if (time_until != null) builder.append(", time_until=").append(time_until);
    if (lot_number != null) builder.append(", lot_number=").append(lot_number);
    if (auction_type != null) builder.append(", auction_type=").append(auction_type);
    if (brand_name != null) builder.append(", brand_name=").append(brand_name);
    return builder.replace(0, 2, "AuctionOpensSoon{").append('}').toString();
  }

  /**
   * LENGTH_DELIMITED is the wire type this message takes when it is nested as a field of another
   * message.
   */
  private static final class ProtoAdapter_AuctionOpensSoon extends ProtoAdapter<AuctionOpensSoon> {
    public ProtoAdapter_AuctionOpensSoon() {
      super(FieldEncoding.LENGTH_DELIMITED, AuctionOpensSoon.class);
    }

    /**
     * Must stay in step with encode(): it sums each tagged field's size, where a null field adds
     * 0, plus the raw unknown-field length. For example, with only auction_id = "a1" set and no
     * unknown fields, the size is one tag byte, one length byte and two data bytes, giving 4.
     */
    @Override
    public int encodedSize(AuctionOpensSoon value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.auction_id)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(3, value.pre_start_time)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.auction_name)
          + ProtoAdapter.INT64.encodedSizeWithTag(5, value.minutes_until)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.image_asset_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.time_until)
          + ProtoAdapter.INT64.encodedSizeWithTag(8, value.lot_number)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.auction_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.brand_name)
          + value.unknownFields().size();
    }

    /**
     * Writes the fields in ascending tag order and appends the stored unknown-field bytes last, so
     * re-encoding a decoded message keeps the tags this class ignored.
     */
    @Override
    public void encode(ProtoWriter writer, AuctionOpensSoon value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.auction_id);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 3, value.pre_start_time);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.auction_name);
      ProtoAdapter.INT64.encodeWithTag(writer, 5, value.minutes_until);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.image_asset_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.time_until);
      ProtoAdapter.INT64.encodeWithTag(writer, 8, value.lot_number);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.auction_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.brand_name);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * The token from beginMessage must be passed to endMessageAndGetUnknownFields to close this
     * same message and collect the skipped tags. nextTag returns -1 at the end of the message. A
     * tag seen twice is overwritten through its setter, so the last occurrence wins, and any
     * absent tag leaves its Builder field null.
     */
    @Override
    public AuctionOpensSoon decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setEnvironment(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setAuctionId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setPreStartTime(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 4: builder.setAuctionName(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.setMinutesUntil(ProtoAdapter.INT64.decode(reader)); break;
          case 6: builder.setImageAssetUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.setTimeUntil(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.setLotNumber(ProtoAdapter.INT64.decode(reader)); break;
          case 9: builder.setAuctionType(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.setBrandName(ProtoAdapter.STRING.decode(reader)); break;
          // An unrecognised tag is read past and buffered by the reader, so it ends up in
          // unknownFields instead of stopping the decode.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Works on a copy from newBuilder(). Only pre_start_time goes through its adapter's redact,
     * the other nine fields pass through unchanged, and all unknown-field bytes are dropped.
     */
    @Override
    public AuctionOpensSoon redact(AuctionOpensSoon value) {
      Builder builder = value.newBuilder();
      if (builder.preStartTime != null) builder.preStartTime = WellKnownAdapters.TIMESTAMP.redact(builder.preStartTime);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Its public camelCase fields map to the message's snake_case fields. They can be assigned
   * directly, as newBuilder() and redact() do, or through the chaining setters.
   */
  public static final class Builder extends Message.Builder<AuctionOpensSoon, Builder> {
    public String environment;

    public String auctionId;

    public Timestamp preStartTime;

    public String auctionName;

    public Long minutesUntil;

    public String imageAssetUrl;

    public String timeUntil;

    public Long lotNumber;

    public String auctionType;

    public String brandName;

    public Builder() {
    }

    public Builder setEnvironment(String environment) {
      this.environment = environment;
      return this;
    }

    public Builder setAuctionId(String auction_id) {
      this.auctionId = auction_id;
      return this;
    }

    public Builder setPreStartTime(Timestamp pre_start_time) {
      this.preStartTime = pre_start_time;
      return this;
    }

    public Builder setAuctionName(String auction_name) {
      this.auctionName = auction_name;
      return this;
    }

    public Builder setMinutesUntil(Long minutes_until) {
      this.minutesUntil = minutes_until;
      return this;
    }

    public Builder setImageAssetUrl(String image_asset_url) {
      this.imageAssetUrl = image_asset_url;
      return this;
    }

    public Builder setTimeUntil(String time_until) {
      this.timeUntil = time_until;
      return this;
    }

    public Builder setLotNumber(Long lot_number) {
      this.lotNumber = lot_number;
      return this;
    }

    public Builder setAuctionType(String auction_type) {
      this.auctionType = auction_type;
      return this;
    }

    public Builder setBrandName(String brand_name) {
      this.brandName = brand_name;
      return this;
    }

    /**
     * Passes the fields straight through with no required-field check, so any unset field becomes
     * null. It also attaches the unknown bytes gathered by addUnknownFields.
     */
    @Override
    public AuctionOpensSoon build() {
      return new AuctionOpensSoon(environment, auctionId, preStartTime, auctionName, minutesUntil, imageAssetUrl, timeUntil, lotNumber, auctionType, brandName, super.buildUnknownFields());
    }
  }
}
