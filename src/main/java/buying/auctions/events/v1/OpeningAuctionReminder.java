/*
 * Defines an immutable Wire message for an opening-auction reminder, with environment, auction id,
 * a pre-start Timestamp, auction name, minutes until, image URL, lot number, auction type and
 * brand name, along with its codec. Values come in through OpeningAuctionReminderBuilder or
 * ADAPTER.decode, and newBuilder turns a message back into a builder for edited copies. The
 * adapter writes tags 1 to 9 in order, with the Timestamp written through
 * WellKnownAdapters.TIMESTAMP as a nested message, and then any unknown bytes, which decode
 * collects so they survive a round trip. OPTIONS holds static notification settings whose template
 * and image entry name this message's own fields, and the codec does not read them.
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

/**
 * Opening auction reminder
 */
public final class OpeningAuctionReminder extends Message<OpeningAuctionReminder, OpeningAuctionReminder.OpeningAuctionReminderBuilder> {
  /**
   * One shared codec; each constructor call passes it to Message, which uses it when the message
   * encodes itself.
   */
  public static final ProtoAdapter<OpeningAuctionReminder> ADAPTER = new OpeningAuctionReminderAdapter();

  private static final long serialVersionUID = 0L;

  /**
   * Static settings: a NOTIFICATION channel keyed by "auction_id", a text template whose
   * {{lot_number}} and {{auction_name}} placeholders match field names here, a deeplink pattern
   * also keyed by auction_id, button text, a title, showNotification true, and imageField naming
   * image_asset_url. These are plain strings, so renaming one of those fields leaves them naming
   * the old field.
   */
  public static final com.google.protobuf.MessageOptions OPTIONS = new com.google.protobuf.MessageOptions.Builder()
      .channelDefinitions(new ChannelDefinitions.ChannelDefinitionsBuilder()
      .setChannelDefinitions(Arrays.asList(new ChannelDefinition.ChannelDefinitionBuilder()
      .setChannel(ChannelKind.NOTIFICATION)
      .setIdentifiers(Arrays.asList("auction_id"))
      .build()))
      .build())
      .notificationText("Reminder, Lot #{{lot_number}} - {{auction_name}} opens soon")
      .deeplink(new DeeplinkDefinition.DeeplinkDefinitionBuilder()
      .setDeeplink("auctions/*")
      .setIdentifiers(Arrays.asList("auction_id"))
      .build())
      .buttonText("View Auction")
      .showNotification(Boolean.TRUE)
      .title("Auction Opens Soon")
      .imageField("image_asset_url")
      .build();

  /**
   * Default for minutes_until; the constructor does not apply it, so a value that was never set
   * stays null.
   */
  public static final Long DEFAULT_MINUTES_UNTIL = 0L;

  /**
   * Default for lot_number; as with minutes_until, nothing here substitutes it for null.
   */
  public static final Long DEFAULT_LOT_NUMBER = 0L;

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
   * Pre-start time
   */
  @WireField(
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP",
      tag = 3
  )
  public final Timestamp pre_start_time;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String auction_name;

  /**
   * INT64 varint: 30 minutes encodes as one key byte plus one value byte, and a negative value
   * takes ten value bytes.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      tag = 5
  )
  public final Long minutes_until;

  /**
   * Named by OPTIONS.imageField, so this field name is tied to that string.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 6
  )
  public final String image_asset_url;

  /**
   * Referenced as {{lot_number}} in the OPTIONS text template; it is encoded as an INT64 varint
   * like minutes_until.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      tag = 7
  )
  public final Long lot_number;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 8
  )
  public final String auction_type;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 9
  )
  public final String brand_name;

  /**
   * Stores the nine values as given, with no null checks or defaults, and passes the unknown bytes
   * to Message so equality, hashing and encoding include them.
   */
  public OpeningAuctionReminder(String environment, String auction_id, Timestamp pre_start_time,
      String auction_name, Long minutes_until, String image_asset_url, Long lot_number,
      String auction_type, String brand_name, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.environment = environment;
    this.auction_id = auction_id;
    this.pre_start_time = pre_start_time;
    this.auction_name = auction_name;
    this.minutes_until = minutes_until;
    this.image_asset_url = image_asset_url;
    this.lot_number = lot_number;
    this.auction_type = auction_type;
    this.brand_name = brand_name;
  }

  /**
   * Copies all nine fields by reference plus the unknown bytes, so the builder and this message
   * share the same Timestamp object until one of them is reassigned.
   */
  @Override
  public OpeningAuctionReminderBuilder newBuilder() {
    OpeningAuctionReminderBuilder builder = new OpeningAuctionReminderBuilder();
    builder.environment = environment;
    builder.auction_id = auction_id;
    builder.pre_start_time = pre_start_time;
    builder.auction_name = auction_name;
    builder.minutes_until = minutes_until;
    builder.image_asset_url = image_asset_url;
    builder.lot_number = lot_number;
    builder.auction_type = auction_type;
    builder.brand_name = brand_name;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OpeningAuctionReminder)) return false;
    OpeningAuctionReminder o = (OpeningAuctionReminder) other;
    // Unknown bytes are compared first, so otherwise identical reminders with different unknown
    // bytes are unequal; the Timestamp is compared by its own equals, and two nulls count as
    // equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(environment, o.environment)
        && Internal.equals(auction_id, o.auction_id)
        && Internal.equals(pre_start_time, o.pre_start_time)
        && Internal.equals(auction_name, o.auction_name)
        && Internal.equals(minutes_until, o.minutes_until)
        && Internal.equals(image_asset_url, o.image_asset_url)
        && Internal.equals(lot_number, o.lot_number)
        && Internal.equals(auction_type, o.auction_type)
        && Internal.equals(brand_name, o.brand_name);
  }

  @Override
  public int hashCode() {
    // 0 in Message's cached field means not yet computed, so a hash that really comes to 0 is
    // recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (environment != null ? environment.hashCode() : 0);
      result = result * 37 + (auction_id != null ? auction_id.hashCode() : 0);
      result = result * 37 + (pre_start_time != null ? pre_start_time.hashCode() : 0);
      result = result * 37 + (auction_name != null ? auction_name.hashCode() : 0);
      // Long.hashCode XORs the high and low 32 bits, so a small count such as 30 adds exactly 30
      // after the multiply by 37.
      result = result * 37 + (minutes_until != null ? minutes_until.hashCode() : 0);
      result = result * 37 + (image_asset_url != null ? image_asset_url.hashCode() : 0);
      result = result * 37 + (lot_number != null ? lot_number.hashCode() : 0);
      result = result * 37 + (auction_type != null ? auction_type.hashCode() : 0);
      result = result * 37 + (brand_name != null ? brand_name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (environment != null) builder.append(", environment=").append(environment);
    if (auction_id != null) builder.append(", auction_id=").append(auction_id);
    if (pre_start_time != null) builder.append(", pre_start_time=").append(pre_start_time);
    if (auction_name != null) builder.append(", auction_name=").append(auction_name);
    if (minutes_until != null) builder.append(", minutes_until=").append(minutes_until);
    if (image_asset_url != null) builder.append(", image_asset_url=").append(image_asset_url);
    if (lot_number != null) builder.append(", lot_number=").append(lot_number);
    if (auction_type != null) builder.append(", auction_type=").append(auction_type);
    if (brand_name != null) builder.append(", brand_name=").append(brand_name);
    // The leading ", " becomes the class name, so auction_name "Spring" and lot_number 12 give
    // "OpeningAuctionReminder{auction_name=Spring, lot_number=12}"; pre_start_time appears through
    // its own toString.
    return builder.replace(0, 2, "OpeningAuctionReminder{").append('}').toString();
  }

  /**
   * Mutable holder with public fields so newBuilder and redact can assign them directly; the
   * setters return this for chaining.
   */
  public static final class OpeningAuctionReminderBuilder extends Message.Builder<OpeningAuctionReminder, OpeningAuctionReminderBuilder> {
    public String environment;

    public String auction_id;

    public Timestamp pre_start_time;

    public String auction_name;

    public Long minutes_until;

    public String image_asset_url;

    public Long lot_number;

    public String auction_type;

    public String brand_name;

    public OpeningAuctionReminderBuilder() {
    }

    public OpeningAuctionReminderBuilder setEnvironment(String environment) {
      this.environment = environment;
      return this;
    }

    /**
     * Auction id
     */
    public OpeningAuctionReminderBuilder setAuctionId(String auction_id) {
      this.auction_id = auction_id;
      return this;
    }

    /**
     * Pre-start time
     */
    public OpeningAuctionReminderBuilder setPreStartTime(Timestamp pre_start_time) {
      this.pre_start_time = pre_start_time;
      return this;
    }

    public OpeningAuctionReminderBuilder setAuctionName(String auction_name) {
      this.auction_name = auction_name;
      return this;
    }

    public OpeningAuctionReminderBuilder setMinutesUntil(Long minutes_until) {
      this.minutes_until = minutes_until;
      return this;
    }

    public OpeningAuctionReminderBuilder setImageAssetUrl(String image_asset_url) {
      this.image_asset_url = image_asset_url;
      return this;
    }

    public OpeningAuctionReminderBuilder setLotNumber(Long lot_number) {
      this.lot_number = lot_number;
      return this;
    }

    public OpeningAuctionReminderBuilder setAuctionType(String auction_type) {
      this.auction_type = auction_type;
      return this;
    }

    public OpeningAuctionReminderBuilder setBrandName(String brand_name) {
      this.brand_name = brand_name;
      return this;
    }

    @Override
    public OpeningAuctionReminder build() {
      // No field is validated or defaulted here; nulls pass through to the message.
      return new OpeningAuctionReminder(environment, auction_id, pre_start_time, auction_name, minutes_until, image_asset_url, lot_number, auction_type, brand_name, super.buildUnknownFields());
    }
  }

  private static final class OpeningAuctionReminderAdapter extends ProtoAdapter<OpeningAuctionReminder> {
    public OpeningAuctionReminderAdapter() {
      // LENGTH_DELIMITED because an embedded reminder is written as a length-prefixed block of
      // bytes.
      super(FieldEncoding.LENGTH_DELIMITED, OpeningAuctionReminder.class);
    }

    @Override
    public int encodedSize(OpeningAuctionReminder value) {
      // Must equal the bytes encode writes, in the same order. The Timestamp adds a key byte, a
      // length varint and its nested body; null fields add 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.auction_id)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(3, value.pre_start_time)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.auction_name)
          + ProtoAdapter.INT64.encodedSizeWithTag(5, value.minutes_until)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.image_asset_url)
          + ProtoAdapter.INT64.encodedSizeWithTag(7, value.lot_number)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.auction_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.brand_name)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OpeningAuctionReminder value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.auction_id);
      // Written as a nested message under tag 3; a null Timestamp writes nothing.
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 3, value.pre_start_time);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.auction_name);
      ProtoAdapter.INT64.encodeWithTag(writer, 5, value.minutes_until);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.image_asset_url);
      ProtoAdapter.INT64.encodeWithTag(writer, 7, value.lot_number);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.auction_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.brand_name);
      // Unknown bytes come last and unchanged, keeping tags this schema does not define.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OpeningAuctionReminder decode(ProtoReader reader) throws IOException {
      OpeningAuctionReminderBuilder builder = new OpeningAuctionReminderBuilder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the end of this message; a repeated tag overwrites the
      // earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setEnvironment(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setAuctionId(ProtoAdapter.STRING.decode(reader)); break;
          // The nested Timestamp bytes are parsed by WellKnownAdapters.TIMESTAMP rather than by
          // this adapter.
          case 3: builder.setPreStartTime(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 4: builder.setAuctionName(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.setMinutesUntil(ProtoAdapter.INT64.decode(reader)); break;
          case 6: builder.setImageAssetUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.setLotNumber(ProtoAdapter.INT64.decode(reader)); break;
          case 8: builder.setAuctionType(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.setBrandName(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Returns the unknown bytes recorded since beginMessage handed out this token.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public OpeningAuctionReminder redact(OpeningAuctionReminder value) {
      // Only the nested Timestamp passes through its own adapter's redact; the string and number
      // fields are kept as they are, and the unknown bytes are dropped.
      OpeningAuctionReminderBuilder builder = value.newBuilder();
      // The null check skips redacting an absent time. Reassigning the builder's reference leaves
      // the Timestamp held by the original message unchanged.
      if (builder.pre_start_time != null) builder.pre_start_time = WellKnownAdapters.TIMESTAMP.redact(builder.pre_start_time);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
