/*
 * Defines an immutable reminder that an auction is about to close. It carries five optional
 * strings and an optional 64-bit lot number, plus its Wire codec and builder. Values flow from the
 * builder, filled by callers or by decode, through build() into the constructor, and newBuilder
 * copies them back out for edits. The adapter writes tags 1 to 6 in order followed by the
 * unknown-field bytes, and decode reverses this. DESCRIPTOR is static notification metadata:
 * channels, a title, a text template, a deep link keyed by auction_id, a button label and the name
 * of the image field.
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
import pubnub.channels.v1alpha1.ChannelDefinition.ChannelDefinitionBuilder;
import pubnub.channels.v1alpha1.ChannelDefinitions.ChannelDefinitionsBuilder;
import pubnub.channels.v1alpha1.ChannelKind;
import pubnub.channels.v1alpha1.DeeplinkDefinition.DeeplinkDefinitionBuilder;

public final class AuctionClosingInSomeTimeReminder extends Message<AuctionClosingInSomeTimeReminder, AuctionClosingInSomeTimeReminder.AuctionClosingInSomeTimeReminderBuilder> {
  private static final long serialVersionUID = 0L;

  /**
   * Holds no state, so this one instance serves every message and is handed to the Message base
   * class in the constructor.
   */
  public static final ProtoAdapter<AuctionClosingInSomeTimeReminder> ADAPTER = new AuctionClosingInSomeTimeReminderAdapter();

  public static final Long DEFAULT_LOT_NUMBER = 0L;

  /**
   * The string fields are optional and null means absent. The adapter skips nulls when sizing and
   * writing, and toString leaves them out.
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
  public final String auction_name;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_asset_url;

  /**
   * A boxed Long, so absence can be told apart from lot 0. It is written as an INT64 varint, where
   * any negative number takes ten bytes.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long lot_number;

  /**
   * Stored as free text rather than an enum, so any string passes through decode and encode
   * unchanged.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auction_type;

  /**
   * Built once, when the class loads. It lists a lot-specific channel keyed by auction_id and a
   * general channel. The placeholders in the text, the deep link identifiers and imageField all
   * name fields of this class as plain strings, so the compiler will not flag them if a field is
   * renamed. The \n in the template splits the text into two lines.
   */
  public static final com.google.protobuf.MessageOptions DESCRIPTOR = new com.google.protobuf.MessageOptions.Builder()
    .channelDefinitions(new ChannelDefinitionsBuilder()
      .setChannelDefinitions(Arrays.asList(new ChannelDefinitionBuilder()
        .setChannel(ChannelKind.LOT_SPECIFIC)
        .setIdentifiers(Arrays.asList("auction_id"))
        .build(), new ChannelDefinitionBuilder()
        .setChannel(ChannelKind.GENERAL)
        .build()))
      .build())
    .notificationText("The auction closes soon\nPlace a bid on Lot #{{lot_number}} - {{auction_name}}")
    .deeplink(new DeeplinkDefinitionBuilder()
      .setDeeplink("auctions/*")
      .setIdentifiers(Arrays.asList("auction_id"))
      .build())
    .buttonText("View Auction")
    .showNotification(true)
    .title("Auction Closing Soon")
    .imageField("image_asset_url")
    .build();

  /**
   * Stores the builder's values as given, with no checks and no defaults, so a null lot_number
   * stays null. unknownFields keeps the bytes of unrecognised tags so they survive re-encoding.
   */
  public AuctionClosingInSomeTimeReminder(String environment, String auction_id,
      String auction_name, String image_asset_url, Long lot_number, String auction_type,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.environment = environment;
    this.auction_id = auction_id;
    this.auction_name = auction_name;
    this.image_asset_url = image_asset_url;
    this.lot_number = lot_number;
    this.auction_type = auction_type;
  }

  @Override
  public AuctionClosingInSomeTimeReminderBuilder newBuilder() {
    AuctionClosingInSomeTimeReminderBuilder builder = new AuctionClosingInSomeTimeReminderBuilder();
    builder.environment = environment;
    builder.auction_id = auction_id;
    builder.auction_name = auction_name;
    builder.image_asset_url = image_asset_url;
    builder.lot_number = lot_number;
    builder.auction_type = auction_type;
    // Carries the unknown-field bytes across, so rebuilding without changes yields an instance
    // equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AuctionClosingInSomeTimeReminder)) return false;
    AuctionClosingInSomeTimeReminder o = (AuctionClosingInSomeTimeReminder) other;
    // Checks unknown fields first, then each field with null-tolerant equality; lot_number is
    // compared by Long value, not by reference.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(environment, o.environment)
        && Internal.equals(auction_id, o.auction_id)
        && Internal.equals(auction_name, o.auction_name)
        && Internal.equals(image_asset_url, o.image_asset_url)
        && Internal.equals(lot_number, o.lot_number)
        && Internal.equals(auction_type, o.auction_type);
  }

  @Override
  public int hashCode() {
    // Reuses the hashCode cached in the Message base class. If the computed value happens to be 0,
    // it is recomputed on every call, because 0 also marks "not yet computed".
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (environment != null ? environment.hashCode() : 0);
      result = result * 37 + (auction_id != null ? auction_id.hashCode() : 0);
      result = result * 37 + (auction_name != null ? auction_name.hashCode() : 0);
      result = result * 37 + (image_asset_url != null ? image_asset_url.hashCode() : 0);
      // Long.hashCode XORs the high and low 32 bits, so lot 5 contributes 5, and a negative lot
      // such as -1 contributes 0.
      result = result * 37 + (lot_number != null ? lot_number.hashCode() : 0);
      result = result * 37 + (auction_type != null ? auction_type.hashCode() : 0);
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
    // Turns the leading ", " of the first piece into the class name and an opening brace. For
    // example, auction_id "a1" with lot_number 12 gives
    // AuctionClosingInSomeTimeReminder{auction_id=a1, lot_number=12}, and a message with no fields
    // set gives AuctionClosingInSomeTimeReminder{}.
    return builder.replace(0, 2, "AuctionClosingInSomeTimeReminder{").append('}').toString();
  }

  private static final class AuctionClosingInSomeTimeReminderAdapter extends ProtoAdapter<AuctionClosingInSomeTimeReminder> {
    public AuctionClosingInSomeTimeReminderAdapter() {
      // LENGTH_DELIMITED means a nested instance is written as a byte run prefixed with its
      // length, and that length comes from encodedSize.
      super(FieldEncoding.LENGTH_DELIMITED, AuctionClosingInSomeTimeReminder.class);
    }

    @Override
    public int encodedSize(AuctionClosingInSomeTimeReminder value) {
      // The size must match what encode writes exactly. For example, lot_number 300 costs 3 bytes:
      // one tag byte and a two-byte varint. Null fields add 0, and unknown fields add their raw
      // length.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.auction_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.auction_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.image_asset_url)
          + ProtoAdapter.INT64.encodedSizeWithTag(5, value.lot_number)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.auction_type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AuctionClosingInSomeTimeReminder value) throws
        IOException {
      // Writes tags 1 to 6 in ascending order, skipping nulls, then the saved unknown-field bytes
      // exactly as they were read.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.auction_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.auction_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.image_asset_url);
      ProtoAdapter.INT64.encodeWithTag(writer, 5, value.lot_number);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.auction_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AuctionClosingInSomeTimeReminder decode(ProtoReader reader) throws IOException {
      AuctionClosingInSomeTimeReminderBuilder builder = new AuctionClosingInSomeTimeReminderBuilder();
      // The token marks where this message starts and must be passed to
      // endMessageAndGetUnknownFields once nextTag returns -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setEnvironment(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setAuctionId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setAuctionName(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.setImageAssetUrl(ProtoAdapter.STRING.decode(reader)); break;
          // A repeated tag overwrites the earlier value, so the last lot_number read wins.
          case 5: builder.setLotNumber(ProtoAdapter.INT64.decode(reader)); break;
          case 6: builder.setAuctionType(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are stepped over and kept by the reader, so they come back through
            // endMessageAndGetUnknownFields and are re-encoded later.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AuctionClosingInSomeTimeReminder redact(AuctionClosingInSomeTimeReminder value) {
      // Keeps all six fields unchanged, since none is marked as redacted, and drops only the
      // unknown-field bytes.
      AuctionClosingInSomeTimeReminderBuilder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Fields are public and can also be set through the chained setters, which decode uses. build()
   * can be called more than once, and each call snapshots the current values.
   */
  public static final class AuctionClosingInSomeTimeReminderBuilder extends Message.Builder<AuctionClosingInSomeTimeReminder, AuctionClosingInSomeTimeReminderBuilder> {
    public String environment;

    public String auction_id;

    public String auction_name;

    public String image_asset_url;

    public Long lot_number;

    public String auction_type;

    public AuctionClosingInSomeTimeReminderBuilder() {
    }

    public AuctionClosingInSomeTimeReminderBuilder setEnvironment(String environment) {
      this.environment = environment;
      return this;
    }

    public AuctionClosingInSomeTimeReminderBuilder setAuctionId(String auction_id) {
      this.auction_id = auction_id;
      return this;
    }

    public AuctionClosingInSomeTimeReminderBuilder setAuctionName(String auction_name) {
      this.auction_name = auction_name;
      return this;
    }

    public AuctionClosingInSomeTimeReminderBuilder setImageAssetUrl(String image_asset_url) {
      this.image_asset_url = image_asset_url;
      return this;
    }

    public AuctionClosingInSomeTimeReminderBuilder setLotNumber(Long lot_number) {
      this.lot_number = lot_number;
      return this;
    }

    public AuctionClosingInSomeTimeReminderBuilder setAuctionType(String auction_type) {
      this.auction_type = auction_type;
      return this;
    }

    @Override
    public AuctionClosingInSomeTimeReminder build() {
      // buildUnknownFields returns the bytes added through addUnknownFields. No field is required,
      // so an empty builder produces a message with every field null.
      return new AuctionClosingInSomeTimeReminder(environment, auction_id, auction_name, image_asset_url, lot_number, auction_type, super.buildUnknownFields());
    }
  }
}
