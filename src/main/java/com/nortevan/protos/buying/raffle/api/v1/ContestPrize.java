/*
 * Defines an immutable protobuf message for one raffle prize, with a mutable Builder and a binary
 * adapter. Decoding reads tagged fields into a Builder, and build() freezes them into a
 * ContestPrize. newBuilder() goes the other way: it copies a message back into a Builder for edits
 * or redaction. Fields that are not set stay null (or empty lists) and are left out of the
 * encoding. Fields this code does not recognise, including out-of-range enum numbers, are kept as
 * raw unknown bytes so that re-encoding a decoded message does not lose them.
 */
package com.nortevan.protos.buying.raffle.api.v1;

import com.google.protobuf.BoolValue;
import com.google.protobuf.Int64Value;
import com.google.protobuf.StringValue;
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
import java.util.List;

import okio.ByteString;

/**
 * A prize offered in a raffle round.
 */
public final class ContestPrize extends Message<ContestPrize, ContestPrize.Builder> {
  /**
   * One shared adapter instance is handed to every message through the superclass constructor, and
   * encoding, decoding, size calculation and redaction all go through it.
   */
  public static final ProtoAdapter<ContestPrize> ADAPTER = new ProtoAdapter_ContestPrize();

  /**
   * Messages are Serializable through their base class, so a fixed version id keeps serialized
   * forms compatible.
   */
  private static final long serialVersionUID = 0L;

  /**
   * These defaults are proto zero values for reference only; the constructor copies builder values
   * unchanged, so a field never set on the builder reads as null on the message, not as these
   * constants.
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
   * Unique identifier of the prize.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String prize_id;

  /**
   * Identifier of the raffle round this prize belongs to.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String round_id;

  /**
   * Prize classification.
   */
  @WireField(
      tag = 3,
      adapter = "com.nortevan.protos.buying.raffle.api.v1.PrizeType#ADAPTER"
  )
  public final PrizeType prize_type;

  /**
   * Display name of the prize.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String prize_name;

  /**
   * Description of the prize.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  /**
   * Display order of the prize.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long sort_order;

  /**
   * Display width of the prize.
   */
  @WireField(
      tag = 7,
      adapter = "com.nortevan.protos.buying.raffle.api.v1.DisplayWidth#ADAPTER"
  )
  public final DisplayWidth display_width;

  /**
   * Prize price in cents.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long prize_price_cents;

  /**
   * Size identifiers available for this prize.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> available_sizes;

  /**
   * Media assets of the prize.
   */
  @WireField(
      tag = 10,
      adapter = "com.nortevan.protos.buying.raffle.api.v1.MediaAsset#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<MediaAsset> media_assets;

  /**
   * URL of the image asset used for sharing.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_share_asset_url;

  /**
   * URL of the video asset used for sharing.
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String video_share_asset_url;

  /**
   * Text used when the prize is shared.
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_text;

  /**
   * Link used when the prize is shared.
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_link;

  /**
   * Release date as a string.
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String release_date;

  /**
   * Whether the user won this prize.
   */
  @WireField(
      tag = 16,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#BOOL_VALUE"
  )
  public final BoolValue is_winner;

  /**
   * Number of entries the user has placed for this prize.
   */
  @WireField(
      tag = 17,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#INT64_VALUE"
  )
  public final Int64Value user_entries_count;

  /**
   * Size selected by the user for this prize.
   */
  @WireField(
      tag = 18,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#STRING_VALUE"
  )
  public final StringValue size_selected;

  /**
   * Product identifier tied to this prize.
   */
  @WireField(
      tag = 19,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#STRING_VALUE"
  )
  public final StringValue product_id;

  /**
   * Note describing the prize's sizing.
   */
  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String size_description;

  /**
   * Whether this prize is restricted to users in the US only.
   */
  @WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean us_only;

  /**
   * Time when the prize becomes visible.
   */
  @WireField(
      tag = 22,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp visible_at;

  /**
   * Takes each builder value as it is, with no null checks or defaults on single fields; the
   * unknown bytes passed in are the builder's collected unknown fields (see build()).
   */
  public ContestPrize(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.prize_id = builder.prize_id;
    this.round_id = builder.round_id;
    this.prize_type = builder.prize_type;
    this.prize_name = builder.prize_name;
    this.description = builder.description;
    this.sort_order = builder.sort_order;
    this.display_width = builder.display_width;
    this.prize_price_cents = builder.prize_price_cents;
    // Both list fields are copied into unmodifiable lists, so changes the builder's owner makes to
    // its list after build() cannot reach this message.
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
    this.visible_at = builder.visible_at;
  }

  /**
   * Returns a fresh Builder seeded with this message's values; the message itself is never
   * changed, which is how redact() and callers derive modified copies.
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
    // Copies into mutable lists so the builder can add or remove elements; the message's own
    // immutable lists are not shared with it.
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
    builder.visible_at = visible_at;
    // Carries the unknown bytes over, so building from this builder keeps fields this code could
    // not decode.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two prizes are equal only if their unknown bytes also match, so messages with the same known
   * fields but different unrecognised data compare unequal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ContestPrize)) return false;
    ContestPrize o = (ContestPrize) other;
    // Single fields are compared null-safely; the lists are compared directly because the
    // constructor always stores a copied list in them.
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
        && Internal.equals(us_only, o.us_only)
        && Internal.equals(visible_at, o.visible_at);
  }

  /**
   * The hash is cached in the base class's hashCode field, and 0 means "not yet computed", so a
   * message whose real hash is 0 recomputes it on every call.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      // Starts from the unknown bytes' hash, then for each field in tag order sets result = result
      // * 37 + fieldHash, with null counting as 0; if the unknown-field hash is h and only
      // prize_id is set with hash p, the value is (h * 37 + p) * 37^21.
      result = unknownFields().hashCode();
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
      result = result * 37 + (visible_at != null ? visible_at.hashCode() : 0);
      // Overflow wraps silently in int arithmetic, which is fine for a hash; the value is stored
      // only after it is fully computed.
      super.hashCode = result;
    }
    return result;
  }

  /**
   * Lists only fields that are non-null or non-empty, in tag order; each entry is written with a
   * leading ", ".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (prize_id != null) builder.append(", prize_id=").append(prize_id);
    if (round_id != null) builder.append(", round_id=").append(round_id);
    if (prize_type != null) builder.append(", prize_type=").append(prize_type);
    if (prize_name != null) builder.append(", prize_name=").append(prize_name);
    if (description != null) builder.append(", description=").append(description);
    if (sort_order != null) builder.append(", sort_order=").append(sort_order);
    if (display_width != null) builder.append(", display_width=").append(display_width);
    if (prize_price_cents != null) builder.append(", prize_price_cents=").append(prize_price_cents);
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
    if (visible_at != null) builder.append(", visible_at=").append(visible_at);
    // Replaces the first two characters with the type name: prize_id "p1" and us_only true give ",
    // prize_id=p1, us_only=true", which becomes "ContestPrize{prize_id=p1, us_only=true}"; with
    // nothing set, the empty buffer becomes "ContestPrize{}" because StringBuilder.replace clips
    // the end index to the length.
    return builder.replace(0, 2, "ContestPrize{").append('}').toString();
  }

  /**
   * Mutable, not thread-safe staging object; its public fields may be written directly, as
   * decode() does for the list fields and redact() does for the wrapped values.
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

    /**
     * Starts as an empty mutable list so decode() can append repeated occurrences one by one; the
     * setter replaces the whole list instead.
     */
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

    public Timestamp visible_at;

    /**
     * Creates the two lists up front, so a builder that is never given lists still builds a
     * message with empty, non-null lists.
     */
    public Builder() {
      available_sizes = Internal.newMutableList();
      media_assets = Internal.newMutableList();
    }

    /**
     * Unique identifier of the prize.
     */
    public Builder prize_id(String prize_id) {
      this.prize_id = prize_id;
      return this;
    }

    /**
     * Identifier of the raffle round this prize belongs to.
     */
    public Builder round_id(String round_id) {
      this.round_id = round_id;
      return this;
    }

    /**
     * Prize classification.
     */
    public Builder prize_type(PrizeType prize_type) {
      this.prize_type = prize_type;
      return this;
    }

    /**
     * Display name of the prize.
     */
    public Builder prize_name(String prize_name) {
      this.prize_name = prize_name;
      return this;
    }

    /**
     * Description of the prize.
     */
    public Builder description(String description) {
      this.description = description;
      return this;
    }

    /**
     * Display order of the prize.
     */
    public Builder sort_order(Long sort_order) {
      this.sort_order = sort_order;
      return this;
    }

    /**
     * Display width of the prize.
     */
    public Builder display_width(DisplayWidth display_width) {
      this.display_width = display_width;
      return this;
    }

    /**
     * Prize price in cents.
     */
    public Builder prize_price_cents(Long prize_price_cents) {
      this.prize_price_cents = prize_price_cents;
      return this;
    }

    /**
     * Size identifiers available for this prize.
     */
    public Builder available_sizes(List<String> available_sizes) {
      // Rejects lists that contain null elements before any encoding happens; the list is stored
      // by reference, so the caller's later edits before build() are still seen, and only build()
      // takes a copy.
      Internal.checkElementsNotNull(available_sizes);
      this.available_sizes = available_sizes;
      return this;
    }

    /**
     * Media assets of the prize.
     */
    public Builder media_assets(List<MediaAsset> media_assets) {
      // Same element check as for sizes; a null asset would otherwise fail later, during encoding
      // or copying.
      Internal.checkElementsNotNull(media_assets);
      this.media_assets = media_assets;
      return this;
    }

    /**
     * URL of the image asset used for sharing.
     */
    public Builder image_share_asset_url(String image_share_asset_url) {
      this.image_share_asset_url = image_share_asset_url;
      return this;
    }

    /**
     * URL of the video asset used for sharing.
     */
    public Builder video_share_asset_url(String video_share_asset_url) {
      this.video_share_asset_url = video_share_asset_url;
      return this;
    }

    /**
     * Text used when the prize is shared.
     */
    public Builder share_text(String share_text) {
      this.share_text = share_text;
      return this;
    }

    /**
     * Link used when the prize is shared.
     */
    public Builder share_link(String share_link) {
      this.share_link = share_link;
      return this;
    }

    /**
     * Release date as a string.
     */
    public Builder release_date(String release_date) {
      this.release_date = release_date;
      return this;
    }

    /**
     * Whether the user won this prize.
     */
    public Builder is_winner(BoolValue is_winner) {
      this.is_winner = is_winner;
      return this;
    }

    /**
     * Number of entries the user has placed for this prize.
     */
    public Builder user_entries_count(Int64Value user_entries_count) {
      this.user_entries_count = user_entries_count;
      return this;
    }

    /**
     * Size selected by the user for this prize.
     */
    public Builder size_selected(StringValue size_selected) {
      this.size_selected = size_selected;
      return this;
    }

    /**
     * Product identifier tied to this prize.
     */
    public Builder product_id(StringValue product_id) {
      this.product_id = product_id;
      return this;
    }

    /**
     * Note describing the prize's sizing.
     */
    public Builder size_description(String size_description) {
      this.size_description = size_description;
      return this;
    }

    /**
     * Whether this prize is restricted to users in the US only.
     */
    public Builder us_only(Boolean us_only) {
      this.us_only = us_only;
      return this;
    }

    /**
     * Time when the prize becomes visible.
     */
    public Builder visible_at(Timestamp visible_at) {
      this.visible_at = visible_at;
      return this;
    }

    /**
     * buildUnknownFields() gathers the bytes added through addUnknownField(s), such as unknown
     * tags and unrecognised enum numbers from decode(), so they travel with the new message.
     */
    @Override
    public ContestPrize build() {
      return new ContestPrize(this, super.buildUnknownFields());
    }
  }

  /**
   * Length-delimited because a message is written as a byte block with a length prefix when it is
   * nested inside another message.
   */
  private static final class ProtoAdapter_ContestPrize extends ProtoAdapter<ContestPrize> {
    public ProtoAdapter_ContestPrize() {
      super(FieldEncoding.LENGTH_DELIMITED, ContestPrize.class);
    }

    /**
     * Must match encode() exactly, field for field, since writers rely on it for length prefixes;
     * a null value adds 0 bytes because the adapters skip absent fields, and the raw unknown bytes
     * are counted as they are.
     */
    @Override
    public int encodedSize(ContestPrize value) {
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
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(22, value.visible_at)
          + value.unknownFields().size();
    }

    /**
     * Writes fields in ascending tag order and skips nulls, so only fields that are set appear on
     * the wire; each list element is written as its own tagged entry.
     */
    @Override
    public void encode(ProtoWriter writer, ContestPrize value) throws IOException {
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
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 22, value.visible_at);
      // Appends the preserved unknown bytes last, so a decode-then-encode round trip keeps data
      // this version could not interpret.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until the end of this message's bytes and fills a Builder; for single fields a
     * later occurrence of the same tag overwrites an earlier one, while list tags append.
     */
    @Override
    public ContestPrize decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks this message's extent within the reader; it must be passed back to
      // endMessageAndGetUnknownFields, otherwise nested reads would lose their position.
      long token = reader.beginMessage();
      // nextTag() returns -1 when this message's bytes run out, not at the end of the whole input.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.prize_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.round_id(ProtoAdapter.STRING.decode(reader)); break;
          // An enum number unknown to PrizeType, say 99, is not dropped: it is stored as an
          // unknown varint under tag 3 and prize_type keeps whatever it held before (null if
          // nothing), so re-encoding writes 99 back out.
          case 3: {
            try {
              builder.prize_type(PrizeType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.prize_name(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.sort_order(ProtoAdapter.INT64.decode(reader)); break;
          // Same preservation rule for display widths the enum does not define, under tag 7.
          case 7: {
            try {
              builder.display_width(DisplayWidth.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.prize_price_cents(ProtoAdapter.INT64.decode(reader)); break;
          // Each occurrence of tag 9 adds one string, so the order of sizes on the wire is kept.
          case 9: builder.available_sizes.add(ProtoAdapter.STRING.decode(reader)); break;
          // Each nested asset is decoded fully by its own adapter before it is appended.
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
          case 22: builder.visible_at(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          // Unrecognised tags are read into the reader's unknown-field buffer instead of raising
          // an error; this is what lets older code read newer payloads.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Closes the message scope and moves the buffered unknown bytes onto the builder before
      // building.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Builds a copy meant for logging or display; no field in this message is marked for
     * redaction, so the top-level strings, numbers and enums stay as they are, and only nested
     * messages are passed to their own adapters' redact().
     */
    @Override
    public ContestPrize redact(ContestPrize value) {
      Builder builder = value.newBuilder();
      // Redacts each asset in place in the builder's list; that list is a fresh copy from
      // newBuilder(), so the original message's assets are untouched.
      Internal.redactElements(builder.media_assets, MediaAsset.ADAPTER);
      // The null checks are needed because these redact() calls expect a message; an unset wrapper
      // simply stays null.
      if (builder.is_winner != null) builder.is_winner = WellKnownAdapters.BOOL_VALUE.redact(builder.is_winner);
      if (builder.user_entries_count != null) builder.user_entries_count = WellKnownAdapters.INT64_VALUE.redact(builder.user_entries_count);
      if (builder.size_selected != null) builder.size_selected = WellKnownAdapters.STRING_VALUE.redact(builder.size_selected);
      if (builder.product_id != null) builder.product_id = WellKnownAdapters.STRING_VALUE.redact(builder.product_id);
      if (builder.visible_at != null) builder.visible_at = WellKnownAdapters.TIMESTAMP.redact(builder.visible_at);
      // Unknown bytes are dropped on redaction because their contents cannot be inspected, so a
      // redacted copy no longer round-trips that data.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
