/*
 * Immutable protobuf message for a contest prize, built on the Wire runtime. A Builder collects
 * field values and build() passes them to the constructor. The nested adapter converts instances
 * to and from the wire format by field tag: decode fills a fresh Builder tag by tag and ends with
 * build(). newBuilder copies a message back into a Builder so it can be edited and rebuilt.
 * Unrecognized tags and unknown enum numbers travel as unknown-field bytes on every path except
 * redact, which drops them, and hashCode stores its result in an inherited field after the first
 * call.
 */
package com.nortevan.protos.buying.black_friday;

import com.google.protobuf.BoolValue;
import com.google.protobuf.Int64Value;
import com.google.protobuf.StringValue;
import com.nortevan.proto.adapter.WellKnownAdapters;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * Instances are value objects: equality and hashing cover every field plus the unknown-field
 * bytes, so two messages decoded from inputs that differ only in unrecognized tags are not equal.
 */
public final class ContestPrize extends Message<ContestPrize, ContestPrize.Builder> {
  /**
   * Shared codec for this type; the constructor passes it to the superclass, and encoding,
   * decoding and redaction all run through the nested class it instantiates.
   */
  public static final ProtoAdapter<ContestPrize> ADAPTER = new ProtoAdapter_ContestPrize();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructor nor the builder applies the DEFAULT_ constants, so a field that was
   * never set stays null rather than taking these values.
   */
  public static final String DEFAULT_PRIZE_ID = "";

  public static final String DEFAULT_ROUND_ID = "";

  public static final PrizeType DEFAULT_PRIZE_TYPE = PrizeType.PRIZE_TYPE_INVALID;

  public static final String DEFAULT_PRIZE_NAME = "";

  public static final String DEFAULT_DESCRIPTION = "";

  public static final Long DEFAULT_SORT_ORDER = 0L;

  public static final DisplayWidth DEFAULT_DISPLAY_WIDTH = DisplayWidth.DISPLAY_WIDTH_INVALID;

  public static final Long DEFAULT_PRIZE_PRICE_CENTS = 0L;

  public static final String DEFAULT_IMAGE_SHARE_ASSET_URL = "";

  public static final String DEFAULT_VIDEO_SHARE_ASSET_URL = "";

  public static final String DEFAULT_SHARE_TEXT = "";

  public static final String DEFAULT_SHARE_LINK = "";

  public static final String DEFAULT_RELEASE_DATE = "";

  public static final String DEFAULT_SIZE_DESCRIPTION = "";

  public static final Boolean DEFAULT_US_ONLY = false;

  /**
   * The tag in each annotation must match the number the nested adapter uses for the same field in
   * encodedSize, encode and decode, or those paths disagree about the field.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String prize_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String round_id;

  @WireField(
      adapter = "com.nortevan.protos.buying.black_friday.PrizeType#ADAPTER",
      tag = 3
  )
  public final PrizeType prize_type;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String prize_name;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String description;

  /**
   * Encoded as a plain signed int64 varint, so a negative value always takes ten bytes on the
   * wire.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      tag = 6
  )
  public final Long sort_order;

  @WireField(
      adapter = "com.nortevan.protos.buying.black_friday.DisplayWidth#ADAPTER",
      tag = 7
  )
  public final DisplayWidth display_width;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      tag = 8
  )
  public final Long prize_price_cents;

  /**
   * Repeated fields are never null on a built message: the builder starts them as empty lists and
   * the constructor copies them, so an empty list means no elements were present.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
      tag = 9
  )
  public final List<String> available_sizes;

  @WireField(
      adapter = "com.nortevan.protos.buying.black_friday.MediaAsset#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 10
  )
  public final List<MediaAsset> media_assets;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 11
  )
  public final String image_share_asset_url;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 12
  )
  public final String video_share_asset_url;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 13
  )
  public final String share_text;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 14
  )
  public final String share_link;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 15
  )
  public final String release_date;

  /**
   * Fields 16 to 19 use wrapper messages, so null means the field was absent, while a wrapper
   * holding false, zero or an empty string means it was present with that value.
   */
  @WireField(
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#BOOL_VALUE",
      tag = 16
  )
  public final BoolValue is_winner;

  @WireField(
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#INT64_VALUE",
      tag = 17
  )
  public final Int64Value user_entries_count;

  @WireField(
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#STRING_VALUE",
      tag = 18
  )
  public final StringValue size_selected;

  @WireField(
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#STRING_VALUE",
      tag = 19
  )
  public final StringValue product_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 20
  )
  public final String size_description;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 21
  )
  public final Boolean us_only;

  /**
   * Lists go through immutableCopyOf, so later changes to the builder's lists cannot reach this
   * message, and a null list fails here instead of being stored.
   */
  public ContestPrize(Builder builder, ByteString unknownFields) {
    // The unknown-field bytes are kept by the superclass and read back through unknownFields() by
    // equals, hashCode, encode and newBuilder.
    super(ADAPTER, unknownFields);
    this.prize_id = builder.prize_id;
    this.round_id = builder.round_id;
    this.prize_type = builder.prize_type;
    this.prize_name = builder.prize_name;
    this.description = builder.description;
    this.sort_order = builder.sort_order;
    this.display_width = builder.display_width;
    this.prize_price_cents = builder.prize_price_cents;
    this.available_sizes = Internal.immutableCopyOf("available_sizes", builder.available_sizes);
    this.media_assets = Internal.immutableCopyOf("media_assets", builder.media_assets);
    this.image_share_asset_url = builder.image_share_asset_url;
    this.video_share_asset_url = builder.video_share_asset_url;
    this.share_text = builder.share_text;
    this.share_link = builder.share_link;
    this.release_date = builder.release_date;
    this.is_winner = builder.is_winner;
    this.user_entries_count = builder.user_entries_count;
    this.size_selected = builder.size_selected;
    this.product_id = builder.product_id;
    this.size_description = builder.size_description;
    this.us_only = builder.us_only;
  }

  /**
   * Scalars and wrappers are shared by reference, which needs no copy since Strings, boxed
   * numbers, enums and protobuf wrapper messages cannot change; the lists are copied into mutable
   * lists so the builder can add to them without touching this message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.prize_id = prize_id;
    builder.round_id = round_id;
    builder.prize_type = prize_type;
    builder.prize_name = prize_name;
    builder.description = description;
    builder.sort_order = sort_order;
    builder.display_width = display_width;
    builder.prize_price_cents = prize_price_cents;
    builder.available_sizes = Internal.copyOf(available_sizes);
    builder.media_assets = Internal.copyOf(media_assets);
    builder.image_share_asset_url = image_share_asset_url;
    builder.video_share_asset_url = video_share_asset_url;
    builder.share_text = share_text;
    builder.share_link = share_link;
    builder.release_date = release_date;
    builder.is_winner = is_winner;
    builder.user_entries_count = user_entries_count;
    builder.size_selected = size_selected;
    builder.product_id = product_id;
    builder.size_description = size_description;
    builder.us_only = us_only;
    // Carrying the unknown bytes over lets a decode, edit and re-encode round trip keep tags this
    // class does not recognize.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Identity shortcut; the field-by-field comparison below would give the same answer.
    if (other == this) return true;
    if (!(other instanceof ContestPrize)) return false;
    ContestPrize o = (ContestPrize) other;
    // Internal.equals treats two nulls as equal, while the lists use plain equals because
    // construction never leaves them null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(prize_id, o.prize_id)
        && Internal.equals(round_id, o.round_id)
        && Internal.equals(prize_type, o.prize_type)
        && Internal.equals(prize_name, o.prize_name)
        && Internal.equals(description, o.description)
        && Internal.equals(sort_order, o.sort_order)
        && Internal.equals(display_width, o.display_width)
        && Internal.equals(prize_price_cents, o.prize_price_cents)
        && available_sizes.equals(o.available_sizes)
        && media_assets.equals(o.media_assets)
        && Internal.equals(image_share_asset_url, o.image_share_asset_url)
        && Internal.equals(video_share_asset_url, o.video_share_asset_url)
        && Internal.equals(share_text, o.share_text)
        && Internal.equals(share_link, o.share_link)
        && Internal.equals(release_date, o.release_date)
        && Internal.equals(is_winner, o.is_winner)
        && Internal.equals(user_entries_count, o.user_entries_count)
        && Internal.equals(size_selected, o.size_selected)
        && Internal.equals(product_id, o.product_id)
        && Internal.equals(size_description, o.size_description)
        && Internal.equals(us_only, o.us_only);
  }

  @Override
  public int hashCode() {
    // The hash is computed once and cached in the inherited field.
    int result = hashCode;
    // A cached value of 0 means not yet computed, so a message whose hash really is 0 recomputes
    // on every call, getting the same value each time.
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // adding 0; a running value of 2 and a field hash of 5 give 2 * 37 + 5 = 79. Field order
      // therefore affects the result, and int overflow simply wraps.
      result = result * 37 + (prize_id != null ? prize_id.hashCode() : 0);
      result = result * 37 + (round_id != null ? round_id.hashCode() : 0);
      result = result * 37 + (prize_type != null ? prize_type.hashCode() : 0);
      result = result * 37 + (prize_name != null ? prize_name.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (sort_order != null ? sort_order.hashCode() : 0);
      result = result * 37 + (display_width != null ? display_width.hashCode() : 0);
      result = result * 37 + (prize_price_cents != null ? prize_price_cents.hashCode() : 0);
      result = result * 37 + available_sizes.hashCode();
      result = result * 37 + media_assets.hashCode();
      result = result * 37 + (image_share_asset_url != null ? image_share_asset_url.hashCode() : 0);
      result = result * 37 + (video_share_asset_url != null ? video_share_asset_url.hashCode() : 0);
      result = result * 37 + (share_text != null ? share_text.hashCode() : 0);
      result = result * 37 + (share_link != null ? share_link.hashCode() : 0);
      result = result * 37 + (release_date != null ? release_date.hashCode() : 0);
      result = result * 37 + (is_winner != null ? is_winner.hashCode() : 0);
      result = result * 37 + (user_entries_count != null ? user_entries_count.hashCode() : 0);
      result = result * 37 + (size_selected != null ? size_selected.hashCode() : 0);
      result = result * 37 + (product_id != null ? product_id.hashCode() : 0);
      result = result * 37 + (size_description != null ? size_description.hashCode() : 0);
      result = result * 37 + (us_only != null ? us_only.hashCode() : 0);
      // No lock guards this write; threads racing here all compute the same value, so whichever
      // write lands leaves a correct cache.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each set field is appended behind a leading ", " and the final replace swaps the first two
    // characters for the type name and brace. With only prize_id set to p1 the buffer holds ",
    // prize_id=p1" and the result is ContestPrize{prize_id=p1}; with nothing set, replace on the
    // empty buffer yields ContestPrize{}.
    StringBuilder builder = new StringBuilder();
    if (prize_id != null) builder.append(", prize_id=").append(prize_id);
    if (round_id != null) builder.append(", round_id=").append(round_id);
    if (prize_type != null) builder.append(", prize_type=").append(prize_type);
    if (prize_name != null) builder.append(", prize_name=").append(prize_name);
    if (description != null) builder.append(", description=").append(description);
    if (sort_order != null) builder.append(", sort_order=").append(sort_order);
    if (display_width != null) builder.append(", display_width=").append(display_width);
    if (prize_price_cents != null) builder.append(", prize_price_cents=").append(prize_price_cents);
    // Lists are skipped when empty rather than when null, in keeping with repeated fields never
    // being null.
    if (!available_sizes.isEmpty()) builder.append(", available_sizes=").append(available_sizes);
    if (!media_assets.isEmpty()) builder.append(", media_assets=").append(media_assets);
    if (image_share_asset_url != null) builder.append(", image_share_asset_url=").append(image_share_asset_url);
    if (video_share_asset_url != null) builder.append(", video_share_asset_url=").append(video_share_asset_url);
    if (share_text != null) builder.append(", share_text=").append(share_text);
    if (share_link != null) builder.append(", share_link=").append(share_link);
    if (release_date != null) builder.append(", release_date=").append(release_date);
    if (is_winner != null) builder.append(", is_winner=").append(is_winner);
    if (user_entries_count != null) builder.append(", user_entries_count=").append(user_entries_count);
    if (size_selected != null) builder.append(", size_selected=").append(size_selected);
    if (product_id != null) builder.append(", product_id=").append(product_id);
    if (size_description != null) builder.append(", size_description=").append(size_description);
    if (us_only != null) builder.append(", us_only=").append(us_only);
    return builder.replace(0, 2, "ContestPrize{").append('}').toString();
  }

  /**
   * Fields are public, so callers and decode may set them directly; decode appends to the lists
   * without going through the setters.
   */
  public static final class Builder extends Message.Builder<ContestPrize, Builder> {
    public String prize_id;

    public String round_id;

    public PrizeType prize_type;

    public String prize_name;

    public String description;

    public Long sort_order;

    public DisplayWidth display_width;

    public Long prize_price_cents;

    public List<String> available_sizes;

    public List<MediaAsset> media_assets;

    public String image_share_asset_url;

    public String video_share_asset_url;

    public String share_text;

    public String share_link;

    public String release_date;

    public BoolValue is_winner;

    public Int64Value user_entries_count;

    public StringValue size_selected;

    public StringValue product_id;

    public String size_description;

    public Boolean us_only;

    /**
     * Starting the lists empty lets decode append with add and gives build non-null lists to copy.
     */
    public Builder() {
      available_sizes = Internal.newMutableList();
      media_assets = Internal.newMutableList();
    }

    public Builder prize_id(String prize_id) {
      this.prize_id = prize_id;
      return this;
    }

    public Builder round_id(String round_id) {
      this.round_id = round_id;
      return this;
    }

    public Builder prize_type(PrizeType prize_type) {
      this.prize_type = prize_type;
      return this;
    }

    public Builder prize_name(String prize_name) {
      this.prize_name = prize_name;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public Builder sort_order(Long sort_order) {
      this.sort_order = sort_order;
      return this;
    }

    public Builder display_width(DisplayWidth display_width) {
      this.display_width = display_width;
      return this;
    }

    public Builder prize_price_cents(Long prize_price_cents) {
      this.prize_price_cents = prize_price_cents;
      return this;
    }

    /**
     * Rejects a list containing a null element before storing it; the list object itself is kept,
     * not copied, so the caller's later changes to it show up until build copies it.
     */
    public Builder available_sizes(List<String> available_sizes) {
      Internal.checkElementsNotNull(available_sizes);
      this.available_sizes = available_sizes;
      return this;
    }

    /**
     * Same null-element check and same reference-keeping as available_sizes; the copy happens only
     * in the constructor.
     */
    public Builder media_assets(List<MediaAsset> media_assets) {
      Internal.checkElementsNotNull(media_assets);
      this.media_assets = media_assets;
      return this;
    }

    public Builder image_share_asset_url(String image_share_asset_url) {
      this.image_share_asset_url = image_share_asset_url;
      return this;
    }

    public Builder video_share_asset_url(String video_share_asset_url) {
      this.video_share_asset_url = video_share_asset_url;
      return this;
    }

    public Builder share_text(String share_text) {
      this.share_text = share_text;
      return this;
    }

    public Builder share_link(String share_link) {
      this.share_link = share_link;
      return this;
    }

    public Builder release_date(String release_date) {
      this.release_date = release_date;
      return this;
    }

    public Builder is_winner(BoolValue is_winner) {
      this.is_winner = is_winner;
      return this;
    }

    public Builder user_entries_count(Int64Value user_entries_count) {
      this.user_entries_count = user_entries_count;
      return this;
    }

    public Builder size_selected(StringValue size_selected) {
      this.size_selected = size_selected;
      return this;
    }

    public Builder product_id(StringValue product_id) {
      this.product_id = product_id;
      return this;
    }

    public Builder size_description(String size_description) {
      this.size_description = size_description;
      return this;
    }

    public Builder us_only(Boolean us_only) {
      this.us_only = us_only;
      return this;
    }

    @Override
    public ContestPrize build() {
      // buildUnknownFields returns the bytes collected through addUnknownField and
      // addUnknownFields, including those carried over by newBuilder or gathered during decode.
      return new ContestPrize(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ContestPrize extends ProtoAdapter<ContestPrize> {
    public ProtoAdapter_ContestPrize() {
      // LENGTH_DELIMITED because an embedded message is written as a length prefix followed by its
      // bytes.
      super(FieldEncoding.LENGTH_DELIMITED, ContestPrize.class);
    }

    @Override
    public int encodedSize(ContestPrize value) {
      // Sums the tagged size of each field; null fields add nothing and each repeated field adds
      // one tagged entry per element. It must cover exactly the fields encode writes, because when
      // this message is nested the writer uses this size as the length prefix.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.prize_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.round_id)
          + PrizeType.ADAPTER.encodedSizeWithTag(3, value.prize_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.prize_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.description)
          + ProtoAdapter.INT64.encodedSizeWithTag(6, value.sort_order)
          + DisplayWidth.ADAPTER.encodedSizeWithTag(7, value.display_width)
          + ProtoAdapter.INT64.encodedSizeWithTag(8, value.prize_price_cents)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(9, value.available_sizes)
          + MediaAsset.ADAPTER.asRepeated().encodedSizeWithTag(10, value.media_assets)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, value.image_share_asset_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(12, value.video_share_asset_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(13, value.share_text)
          + ProtoAdapter.STRING.encodedSizeWithTag(14, value.share_link)
          + ProtoAdapter.STRING.encodedSizeWithTag(15, value.release_date)
          + WellKnownAdapters.BOOL_VALUE.encodedSizeWithTag(16, value.is_winner)
          + WellKnownAdapters.INT64_VALUE.encodedSizeWithTag(17, value.user_entries_count)
          + WellKnownAdapters.STRING_VALUE.encodedSizeWithTag(18, value.size_selected)
          + WellKnownAdapters.STRING_VALUE.encodedSizeWithTag(19, value.product_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(20, value.size_description)
          + ProtoAdapter.BOOL.encodedSizeWithTag(21, value.us_only)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ContestPrize value) throws IOException {
      // Fields are written in tag order and the unknown bytes last, so on re-encode unrecognized
      // fields land after all known ones.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.prize_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.round_id);
      PrizeType.ADAPTER.encodeWithTag(writer, 3, value.prize_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.prize_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.description);
      ProtoAdapter.INT64.encodeWithTag(writer, 6, value.sort_order);
      DisplayWidth.ADAPTER.encodeWithTag(writer, 7, value.display_width);
      ProtoAdapter.INT64.encodeWithTag(writer, 8, value.prize_price_cents);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 9, value.available_sizes);
      MediaAsset.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.media_assets);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.image_share_asset_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 12, value.video_share_asset_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 13, value.share_text);
      ProtoAdapter.STRING.encodeWithTag(writer, 14, value.share_link);
      ProtoAdapter.STRING.encodeWithTag(writer, 15, value.release_date);
      WellKnownAdapters.BOOL_VALUE.encodeWithTag(writer, 16, value.is_winner);
      WellKnownAdapters.INT64_VALUE.encodeWithTag(writer, 17, value.user_entries_count);
      WellKnownAdapters.STRING_VALUE.encodeWithTag(writer, 18, value.size_selected);
      WellKnownAdapters.STRING_VALUE.encodeWithTag(writer, 19, value.product_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 20, value.size_description);
      ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.us_only);
      // Unknown bytes are written verbatim, already carrying their own tags and wire types.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ContestPrize decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token is needed by endMessageAndGetUnknownFields to close this message's scope and
      // return the unknown fields read inside it; nested decodes open their own tokens.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For singular fields a tag seen twice keeps the later value because the setter
          // overwrites: prize_id sent as a then b decodes as b.
          case 1: builder.prize_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.round_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            try {
              builder.prize_type(PrizeType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Unrecognized enum values are kept as unknown fields.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.prize_name(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.sort_order(ProtoAdapter.INT64.decode(reader)); break;
          case 7: {
            try {
              // As with prize_type, an unrecognized number leaves display_width null and keeps the
              // raw number as a VARINT unknown field under tag 7.
              builder.display_width(DisplayWidth.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.prize_price_cents(ProtoAdapter.INT64.decode(reader)); break;
          // Repeated tags append one element per occurrence, so duplicates are kept in arrival
          // order.
          case 9: builder.available_sizes.add(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.media_assets.add(MediaAsset.ADAPTER.decode(reader)); break;
          case 11: builder.image_share_asset_url(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.video_share_asset_url(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.share_text(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.share_link(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.release_date(ProtoAdapter.STRING.decode(reader)); break;
          case 16: builder.is_winner(WellKnownAdapters.BOOL_VALUE.decode(reader)); break;
          case 17: builder.user_entries_count(WellKnownAdapters.INT64_VALUE.decode(reader)); break;
          case 18: builder.size_selected(WellKnownAdapters.STRING_VALUE.decode(reader)); break;
          case 19: builder.product_id(WellKnownAdapters.STRING_VALUE.decode(reader)); break;
          case 20: builder.size_description(ProtoAdapter.STRING.decode(reader)); break;
          case 21: builder.us_only(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Consumes the field's bytes and records them so they come back from
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      // Unknown fields from the loop must be added before build, which is the only point where the
      // builder turns them into the message's bytes.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ContestPrize redact(ContestPrize value) {
      // Works on a copy from newBuilder, so the message passed in is left unchanged.
      Builder builder = value.newBuilder();
      // Redacts each media asset inside the builder's list, which newBuilder copied, so the
      // original message's list is untouched.
      Internal.redactElements(builder.media_assets, MediaAsset.ADAPTER);
      // Wrappers are redacted only when present; plain strings, numbers, enums and the size list
      // pass through unchanged.
      if (builder.is_winner != null) builder.is_winner = WellKnownAdapters.BOOL_VALUE.redact(builder.is_winner);
      if (builder.user_entries_count != null) builder.user_entries_count = WellKnownAdapters.INT64_VALUE.redact(builder.user_entries_count);
      if (builder.size_selected != null) builder.size_selected = WellKnownAdapters.STRING_VALUE.redact(builder.size_selected);
      if (builder.product_id != null) builder.product_id = WellKnownAdapters.STRING_VALUE.redact(builder.product_id);
      // Unknown fields are dropped because nothing here knows what they hold or how to redact
      // them.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
