/*
 * Carries a request to change an existing prize as an immutable protobuf message: the prize id
 * plus fields for name, pricing, display, sharing, sizes, media and visibility time. A caller
 * fills the mutable Builder, and build() freezes those values into the message, making immutable
 * copies of the two lists. The nested adapter turns messages into bytes and back; decoding reads
 * tags into a fresh Builder and finishes with build(), so the constructor is the only place
 * instances are made. Field tags unknown to this class, and enum numbers this code cannot name,
 * are kept as unknown fields so that re-encoding does not lose them. The hash is cached in the
 * inherited hashCode field once computed.
 */
package com.nortevan.protos.buying.raffle.api.v1;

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
 * request to update an existing prize
 */
public final class UpdatePrizeRequest extends Message<UpdatePrizeRequest, UpdatePrizeRequest.Builder> {
  /**
   * Shared codec for this message type; the superclass constructor receives it, and so does any
   * code that encodes or decodes an UpdatePrizeRequest.
   */
  public static final ProtoAdapter<UpdatePrizeRequest> ADAPTER = new ProtoAdapter_UpdatePrizeRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Zero values for the scalar fields. The constructor copies builder values as they are, so a
   * field that was never set stays null rather than taking one of these.
   */
  public static final String DEFAULT_ID = "";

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
   * ID of the prize
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * optional: prize type
   */
  @WireField(
      tag = 2,
      adapter = "com.nortevan.protos.buying.raffle.api.v1.PrizeType#ADAPTER"
  )
  public final PrizeType prize_type;

  /**
   * optional: prize name
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String prize_name;

  /**
   * optional: prize description
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  /**
   * optional: sort order
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long sort_order;

  /**
   * optional: display width
   */
  @WireField(
      tag = 6,
      adapter = "com.nortevan.protos.buying.raffle.api.v1.DisplayWidth#ADAPTER"
  )
  public final DisplayWidth display_width;

  /**
   * optional: prize price in cents
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long prize_price_cents;

  /**
   * optional: available sizes
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> available_sizes;

  /**
   * optional: media assets
   */
  @WireField(
      tag = 9,
      adapter = "com.nortevan.protos.buying.raffle.api.v1.MediaAsset#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<MediaAsset> media_assets;

  /**
   * optional: image asset URL for sharing
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_share_asset_url;

  /**
   * optional: video asset URL for sharing
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String video_share_asset_url;

  /**
   * optional: share text
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_text;

  /**
   * optional: share link
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_link;

  /**
   * optional: release date
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String release_date;

  /**
   * optional: size description
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String size_description;

  /**
   * optional: US only availability
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean us_only;

  /**
   * optional: when the prize becomes visible
   */
  @WireField(
      tag = 17,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp visible_at;

  /**
   * Scalar fields are copied by reference. The two lists go through immutableCopyOf, so later
   * edits to the builder's lists cannot change this message; the name argument labels the field in
   * any error raised during the copy.
   */
  public UpdatePrizeRequest(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = builder.id;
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
    this.size_description = builder.size_description;
    this.us_only = builder.us_only;
    this.visible_at = builder.visible_at;
  }

  @Override
  public boolean equals(Object other) {
    // The identity check is a fast path. Unknown fields are compared first, so two messages that
    // differ only in unrecognised wire data are not equal. The lists are compared directly because
    // the constructor never leaves them null, while Internal.equals treats two nulls as equal for
    // the optional fields.
    if (other == this) return true;
    if (!(other instanceof UpdatePrizeRequest)) return false;
    UpdatePrizeRequest o = (UpdatePrizeRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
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
        && Internal.equals(size_description, o.size_description)
        && Internal.equals(us_only, o.us_only)
        && Internal.equals(visible_at, o.visible_at);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means the hash has not been computed yet. A message whose real hash
    // happens to be 0 is recomputed on every call, which is slower but still correct.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // counting as 0. For example, an unknown-fields hash h followed by id "a" (hash 97) gives
      // h*37+97 before prize_type is folded in.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (prize_type != null ? prize_type.hashCode() : 0);
      result = result * 37 + (prize_name != null ? prize_name.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (sort_order != null ? sort_order.hashCode() : 0);
      result = result * 37 + (display_width != null ? display_width.hashCode() : 0);
      result = result * 37 + (prize_price_cents != null ? prize_price_cents.hashCode() : 0);
      // No null guard here, because both lists are always non-null after construction.
      result = result * 37 + available_sizes.hashCode();
      result = result * 37 + media_assets.hashCode();
      result = result * 37 + (image_share_asset_url != null ? image_share_asset_url.hashCode() : 0);
      result = result * 37 + (video_share_asset_url != null ? video_share_asset_url.hashCode() : 0);
      result = result * 37 + (share_text != null ? share_text.hashCode() : 0);
      result = result * 37 + (share_link != null ? share_link.hashCode() : 0);
      result = result * 37 + (release_date != null ? release_date.hashCode() : 0);
      result = result * 37 + (size_description != null ? size_description.hashCode() : 0);
      result = result * 37 + (us_only != null ? us_only.hashCode() : 0);
      result = result * 37 + (visible_at != null ? visible_at.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every present field is appended with a leading ", ". The final replace swaps the first two
    // characters for the class name, so a message with only id "p1" prints as
    // UpdatePrizeRequest{id=p1}.
    if (id != null) builder.append(", id=").append(id);
    if (prize_type != null) builder.append(", prize_type=").append(prize_type);
    if (prize_name != null) builder.append(", prize_name=").append(prize_name);
    if (description != null) builder.append(", description=").append(description);
    if (sort_order != null) builder.append(", sort_order=").append(sort_order);
    if (display_width != null) builder.append(", display_width=").append(display_width);
    if (prize_price_cents != null) builder.append(", prize_price_cents=").append(prize_price_cents);
    // Lists are printed only when non-empty, since an empty repeated field is indistinguishable
    // from an unset one on the wire.
    if (!available_sizes.isEmpty()) builder.append(", available_sizes=").append(available_sizes);
    if (!media_assets.isEmpty()) builder.append(", media_assets=").append(media_assets);
    if (image_share_asset_url != null) builder.append(", image_share_asset_url=").append(image_share_asset_url);
    if (video_share_asset_url != null) builder.append(", video_share_asset_url=").append(video_share_asset_url);
    if (share_text != null) builder.append(", share_text=").append(share_text);
    if (share_link != null) builder.append(", share_link=").append(share_link);
    if (release_date != null) builder.append(", release_date=").append(release_date);
    if (size_description != null) builder.append(", size_description=").append(size_description);
    if (us_only != null) builder.append(", us_only=").append(us_only);
    if (visible_at != null) builder.append(", visible_at=").append(visible_at);
    // When no field is set the buffer is empty. replace(0, 2, ...) clamps its end to the length,
    // so the result is UpdatePrizeRequest{}.
    return builder.replace(0, 2, "UpdatePrizeRequest{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    // Builds an editable copy of this message. The lists are copied into new mutable lists, so
    // changing the builder leaves this message untouched. Unknown fields are carried over, so an
    // edit-and-rebuild round trip keeps data this class could not interpret.
    Builder builder = new Builder();
    builder.id = id;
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
    builder.size_description = size_description;
    builder.us_only = us_only;
    builder.visible_at = visible_at;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Accumulates field values for a new message. Its fields are public and every setter returns
   * this, so calls can be chained before build().
   */
  public static final class Builder extends Message.Builder<UpdatePrizeRequest, Builder> {
    public String id;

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

    public String size_description;

    public Boolean us_only;

    public Timestamp visible_at;

    /**
     * Both lists start as empty mutable lists. The decoder can then append elements directly, and
     * build() never has to copy a null list.
     */
    public Builder() {
      available_sizes = Internal.newMutableList();
      media_assets = Internal.newMutableList();
    }

    /**
     * ID of the prize
     */
    public Builder id(String id) {
      // Stores the value as given. A null clears the field, so it is omitted from encoding,
      // toString and the hash.
      this.id = id;
      return this;
    }

    /**
     * optional: prize type
     */
    public Builder prize_type(PrizeType prize_type) {
      this.prize_type = prize_type;
      return this;
    }

    /**
     * optional: prize name
     */
    public Builder prize_name(String prize_name) {
      this.prize_name = prize_name;
      return this;
    }

    /**
     * optional: prize description
     */
    public Builder description(String description) {
      this.description = description;
      return this;
    }

    /**
     * optional: sort order
     */
    public Builder sort_order(Long sort_order) {
      this.sort_order = sort_order;
      return this;
    }

    /**
     * optional: display width
     */
    public Builder display_width(DisplayWidth display_width) {
      this.display_width = display_width;
      return this;
    }

    /**
     * optional: prize price in cents
     */
    public Builder prize_price_cents(Long prize_price_cents) {
      this.prize_price_cents = prize_price_cents;
      return this;
    }

    /**
     * optional: available sizes
     */
    public Builder available_sizes(List<String> available_sizes) {
      // Null elements are rejected here, before anything is stored. The caller's list is then kept
      // by reference, so later changes to it are visible until build() takes its immutable copy.
      Internal.checkElementsNotNull(available_sizes);
      this.available_sizes = available_sizes;
      return this;
    }

    /**
     * optional: media assets
     */
    public Builder media_assets(List<MediaAsset> media_assets) {
      // Same contract as available_sizes: null elements are refused, the list is held by
      // reference, and it is copied only at build time.
      Internal.checkElementsNotNull(media_assets);
      this.media_assets = media_assets;
      return this;
    }

    /**
     * optional: image asset URL for sharing
     */
    public Builder image_share_asset_url(String image_share_asset_url) {
      this.image_share_asset_url = image_share_asset_url;
      return this;
    }

    /**
     * optional: video asset URL for sharing
     */
    public Builder video_share_asset_url(String video_share_asset_url) {
      this.video_share_asset_url = video_share_asset_url;
      return this;
    }

    /**
     * optional: share text
     */
    public Builder share_text(String share_text) {
      this.share_text = share_text;
      return this;
    }

    /**
     * optional: share link
     */
    public Builder share_link(String share_link) {
      this.share_link = share_link;
      return this;
    }

    /**
     * optional: release date
     */
    public Builder release_date(String release_date) {
      this.release_date = release_date;
      return this;
    }

    /**
     * optional: size description
     */
    public Builder size_description(String size_description) {
      this.size_description = size_description;
      return this;
    }

    /**
     * optional: US only availability
     */
    public Builder us_only(Boolean us_only) {
      this.us_only = us_only;
      return this;
    }

    /**
     * optional: when the prize becomes visible
     */
    public Builder visible_at(Timestamp visible_at) {
      this.visible_at = visible_at;
      return this;
    }

    @Override
    public UpdatePrizeRequest build() {
      // Every call creates a new message from the builder's current state, so one builder can
      // produce several messages. Unknown fields gathered by the builder are attached to each one.
      return new UpdatePrizeRequest(this, super.buildUnknownFields());
    }
  }

  /**
   * Uses length-delimited encoding because an embedded message is written as a length prefix
   * followed by its field bytes.
   */
  private static final class ProtoAdapter_UpdatePrizeRequest extends ProtoAdapter<UpdatePrizeRequest> {
    public ProtoAdapter_UpdatePrizeRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdatePrizeRequest.class);
    }

    @Override
    public int encodedSize(UpdatePrizeRequest value) {
      // Adds up the bytes for each field, including its tag; null fields and empty lists add
      // nothing. The total must match exactly what encode writes, because an enclosing message
      // uses it as this message's length prefix. Unknown field bytes are counted raw, as encode
      // appends them.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + PrizeType.ADAPTER.encodedSizeWithTag(2, value.prize_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.prize_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.description)
          + ProtoAdapter.INT64.encodedSizeWithTag(5, value.sort_order)
          + DisplayWidth.ADAPTER.encodedSizeWithTag(6, value.display_width)
          + ProtoAdapter.INT64.encodedSizeWithTag(7, value.prize_price_cents)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(8, value.available_sizes)
          + MediaAsset.ADAPTER.asRepeated().encodedSizeWithTag(9, value.media_assets)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.image_share_asset_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, value.video_share_asset_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(12, value.share_text)
          + ProtoAdapter.STRING.encodedSizeWithTag(13, value.share_link)
          + ProtoAdapter.STRING.encodedSizeWithTag(14, value.release_date)
          + ProtoAdapter.STRING.encodedSizeWithTag(15, value.size_description)
          + ProtoAdapter.BOOL.encodedSizeWithTag(16, value.us_only)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(17, value.visible_at)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdatePrizeRequest value) throws IOException {
      // Writes the fields in tag order and skips absent ones. Each repeated element is written
      // under its own tag.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      PrizeType.ADAPTER.encodeWithTag(writer, 2, value.prize_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.prize_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.description);
      ProtoAdapter.INT64.encodeWithTag(writer, 5, value.sort_order);
      DisplayWidth.ADAPTER.encodeWithTag(writer, 6, value.display_width);
      ProtoAdapter.INT64.encodeWithTag(writer, 7, value.prize_price_cents);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 8, value.available_sizes);
      MediaAsset.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.media_assets);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.image_share_asset_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.video_share_asset_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 12, value.share_text);
      ProtoAdapter.STRING.encodeWithTag(writer, 13, value.share_link);
      ProtoAdapter.STRING.encodeWithTag(writer, 14, value.release_date);
      ProtoAdapter.STRING.encodeWithTag(writer, 15, value.size_description);
      ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.us_only);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 17, value.visible_at);
      // Unknown fields go last as already-encoded bytes, so values this class could not read are
      // passed on unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdatePrizeRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks the start of this message. nextTag returns -1 when the reader reaches that
      // message's end, which ends the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For a non-repeated field the setter overwrites, so if a tag appears more than once the
          // last occurrence wins.
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          // If the wire holds an enum number this code does not know, the field stays null. The
          // raw number is saved as an unknown varint under tag 2, so re-encoding writes it back; a
          // received 99, for example, comes out again as tag 2 with value 99.
          case 2: {
            try {
              builder.prize_type(PrizeType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.prize_name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.sort_order(ProtoAdapter.INT64.decode(reader)); break;
          // display_width gets the same treatment as prize_type: an unrecognised number is kept as
          // an unknown varint under tag 6 rather than dropped.
          case 6: {
            try {
              builder.display_width(DisplayWidth.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.prize_price_cents(ProtoAdapter.INT64.decode(reader)); break;
          // Repeated fields skip the setter and append to the builder's list. Elements are kept in
          // arrival order, even when other tags appear between them.
          case 8: builder.available_sizes.add(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.media_assets.add(MediaAsset.ADAPTER.decode(reader)); break;
          case 10: builder.image_share_asset_url(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.video_share_asset_url(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.share_text(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.share_link(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.release_date(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.size_description(ProtoAdapter.STRING.decode(reader)); break;
          case 16: builder.us_only(ProtoAdapter.BOOL.decode(reader)); break;
          case 17: builder.visible_at(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          // Tags this class does not know are handed to the reader, which buffers their bytes
          // until the message ends.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Must run after the loop so the reader's buffered unknown tags are collected with the token
      // from beginMessage. They join any enum values already added to the builder, and build()
      // attaches them all to the message.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UpdatePrizeRequest redact(UpdatePrizeRequest value) {
      // Redaction works on a builder copy, so the original message is not modified. Strings and
      // scalar fields are kept as they are; only the nested media assets and the timestamp are
      // passed through their own adapters' redaction.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.media_assets, MediaAsset.ADAPTER);
      // The null check is needed because an unset timestamp has nothing to redact and must stay
      // unset.
      if (builder.visible_at != null) builder.visible_at = WellKnownAdapters.TIMESTAMP.redact(builder.visible_at);
      // Unknown fields are dropped because their contents cannot be inspected, so they cannot be
      // shown to contain nothing that should be hidden.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
