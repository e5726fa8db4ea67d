/*
 * Defines an immutable protocol buffer message, built on the Wire library, that carries a drop's
 * identifiers, price, sizes, media and captcha assets, timestamps and sharing texts, together with
 * its mutable Builder and the ProtoAdapter that sizes, encodes, decodes and redacts it. Values are
 * gathered in Builder, frozen by the constructor that build() calls, and turned back into a
 * Builder by newBuilder() for edits. ADAPTER ties the parts together: decode fills a fresh Builder
 * tag by tag, encode and encodedSize walk the same 22 tags in the same order, and redact works on
 * a copy made by newBuilder(). Tags this class does not know travel along as unknownFields, so
 * they survive a decode followed by an encode.
 */
package com.nortevan.protos.buying.black_friday;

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

public final class SurpriseDrop extends Message<SurpriseDrop, SurpriseDrop.Builder> {
  /**
   * The one adapter for this type; the constructor hands it to the Message superclass, and the
   * WireField annotations of other messages can point at it as SurpriseDrop#ADAPTER.
   */
  public static final ProtoAdapter<SurpriseDrop> ADAPTER = new ProtoAdapter_SurpriseDrop();

  private static final long serialVersionUID = 0L;

  /**
   * Default values exposed as constants; the constructor copies builder fields as they are, so a
   * field that was never set stays null on the message instead of taking these values.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_PRODUCT_TEMPLATE_ID = "";

  public static final String DEFAULT_PRODUCT_TEMPLATE_SLUG = "";

  public static final String DEFAULT_NAME = "";

  public static final Long DEFAULT_PRICE_CENTS = 0L;

  public static final String DEFAULT_IMAGE_SHARE_ASSET_URL = "";

  public static final String DEFAULT_VIDEO_SHARE_ASSET_URL = "";

  public static final String DEFAULT_SHARE_TEXT = "";

  public static final String DEFAULT_SHARE_LINK = "";

  public static final String DEFAULT_DESCRIPTION = "";

  public static final String DEFAULT_SIZE_DESCRIPTION = "";

  /**
   * Unique identifier for the Surprise Drop record
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * The product template id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_template_id;

  /**
   * The product template slug
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_template_slug;

  /**
   * Product name
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * Product price in cents
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long price_cents;

  /**
   * Sizes which are included in this drop
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> available_sizes;

  /**
   * Singular nested message on tag 7; when decode meets tag 7 more than once, the setter replaces
   * the earlier value, so the last occurrence wins.
   */
  @WireField(
      tag = 7,
      adapter = "com.nortevan.protos.buying.black_friday.MediaAsset#ADAPTER"
  )
  public final MediaAsset mystery_asset;

  /**
   * Repeated nested message on tag 8; each element goes on the wire as its own tag-8 record, and
   * decode appends them in the order they arrive.
   */
  @WireField(
      tag = 8,
      adapter = "com.nortevan.protos.buying.black_friday.MediaAsset#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<MediaAsset> product_assets;

  /**
   * Pre-start time of the drop
   */
  @WireField(
      tag = 9,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp pre_start_time;

  /**
   * Time the drop is live
   */
  @WireField(
      tag = 10,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp start_time;

  /**
   * Time the drop ends
   */
  @WireField(
      tag = 11,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp end_time;

  /**
   * A list of assets used in the captcha component
   */
  @WireField(
      tag = 12,
      adapter = "com.nortevan.protos.buying.black_friday.CaptchaAsset#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CaptchaAsset> captcha_assets;

  /**
   * URL of the image asset used for sharing
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_share_asset_url;

  /**
   * URL of the video asset used for sharing
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String video_share_asset_url;

  /**
   * Text used for sharing
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_text;

  /**
   * Link used for sharing
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_link;

  /**
   * Plain string on tag 17, sized, encoded and decoded like the other string fields; redact leaves
   * it unchanged.
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  /**
   * Background asset of the carousel screen
   */
  @WireField(
      tag = 18,
      adapter = "com.nortevan.protos.buying.black_friday.MediaAsset#ADAPTER"
  )
  public final MediaAsset carousel_background;

  /**
   * Background asset of the captcha screen
   */
  @WireField(
      tag = 19,
      adapter = "com.nortevan.protos.buying.black_friday.MediaAsset#ADAPTER"
  )
  public final MediaAsset captcha_background;

  /**
   * Background asset of the waiting room screen
   */
  @WireField(
      tag = 20,
      adapter = "com.nortevan.protos.buying.black_friday.MediaAsset#ADAPTER"
  )
  public final MediaAsset waiting_room_background;

  /**
   * Warm-up time of the drop
   */
  @WireField(
      tag = 21,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp warm_up_time;

  /**
   * Size description
   */
  @WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String size_description;

  /**
   * Freezes a builder into a message; build() passes the unknown fields the builder collected, and
   * decode reaches this through build() as well. The three lists are stored through
   * Internal.immutableCopyOf, while strings, numbers, timestamps and nested messages are stored by
   * reference.
   */
  public SurpriseDrop(Builder builder, okio.ByteString unknownFields) {
    // Must run first, because Java requires the superclass constructor call before any field
    // assignment; it records the adapter and the unknown-field bytes that unknownFields() later
    // returns.
    super(ADAPTER, unknownFields);
    this.id = builder.id;
    this.product_template_id = builder.product_template_id;
    this.product_template_slug = builder.product_template_slug;
    this.name = builder.name;
    this.price_cents = builder.price_cents;
    // equals, hashCode and toString call methods on this list directly, so it has to be non-null
    // here; a Builder starts each of its lists empty, which meets this whenever the caller has not
    // replaced the list.
    this.available_sizes = Internal.immutableCopyOf("available_sizes", builder.available_sizes);
    this.mystery_asset = builder.mystery_asset;
    this.product_assets = Internal.immutableCopyOf("product_assets", builder.product_assets);
    this.pre_start_time = builder.pre_start_time;
    this.start_time = builder.start_time;
    this.end_time = builder.end_time;
    this.captcha_assets = Internal.immutableCopyOf("captcha_assets", builder.captcha_assets);
    this.image_share_asset_url = builder.image_share_asset_url;
    this.video_share_asset_url = builder.video_share_asset_url;
    this.share_text = builder.share_text;
    this.share_link = builder.share_link;
    this.description = builder.description;
    this.carousel_background = builder.carousel_background;
    this.captcha_background = builder.captcha_background;
    this.waiting_room_background = builder.waiting_room_background;
    this.warm_up_time = builder.warm_up_time;
    this.size_description = builder.size_description;
  }

  /**
   * Two messages are equal only if their unknown-field bytes match and every one of the 22 fields
   * matches, so two values that differ only in tags this class does not know are not equal.
   */
  @Override
  public boolean equals(Object other) {
    // The identity check returns at once without walking all the fields when a message is compared
    // with itself.
    if (other == this) return true;
    if (!(other instanceof SurpriseDrop)) return false;
    SurpriseDrop o = (SurpriseDrop) other;
    // Singular fields go through Internal.equals so that null fields can be compared, while the
    // lists use their own equals, which needs them non-null as the constructor keeps them.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(product_template_id, o.product_template_id)
        && Internal.equals(product_template_slug, o.product_template_slug)
        && Internal.equals(name, o.name)
        && Internal.equals(price_cents, o.price_cents)
        && available_sizes.equals(o.available_sizes)
        && Internal.equals(mystery_asset, o.mystery_asset)
        && product_assets.equals(o.product_assets)
        && Internal.equals(pre_start_time, o.pre_start_time)
        && Internal.equals(start_time, o.start_time)
        && Internal.equals(end_time, o.end_time)
        && captcha_assets.equals(o.captcha_assets)
        && Internal.equals(image_share_asset_url, o.image_share_asset_url)
        && Internal.equals(video_share_asset_url, o.video_share_asset_url)
        && Internal.equals(share_text, o.share_text)
        && Internal.equals(share_link, o.share_link)
        && Internal.equals(description, o.description)
        && Internal.equals(carousel_background, o.carousel_background)
        && Internal.equals(captcha_background, o.captcha_background)
        && Internal.equals(waiting_room_background, o.waiting_room_background)
        && Internal.equals(warm_up_time, o.warm_up_time)
        && Internal.equals(size_description, o.size_description);
  }

  @Override
  public int hashCode() {
    // Reads the cache field inherited from Message; zero means nothing has been computed yet. If a
    // message's real hash happens to be zero, the loop below simply reruns on every call, which
    // costs time but still gives the same answer.
    int result = hashCode;
    if (result == 0) {
      int hash = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with 0 for
      // null; for example, a running value of 2 followed by id "a" (String hash 97) gives 2 * 37 +
      // 97 = 171. The field order must stay fixed, because reordering changes the result.
      hash = hash * 37 + (id != null ? id.hashCode() : 0);
      hash = hash * 37 + (product_template_id != null ? product_template_id.hashCode() : 0);
      hash = hash * 37 + (product_template_slug != null ? product_template_slug.hashCode() : 0);
      hash = hash * 37 + (name != null ? name.hashCode() : 0);
      hash = hash * 37 + (price_cents != null ? price_cents.hashCode() : 0);
      hash = hash * 37 + available_sizes.hashCode();
      hash = hash * 37 + (mystery_asset != null ? mystery_asset.hashCode() : 0);
      hash = hash * 37 + product_assets.hashCode();
      hash = hash * 37 + (pre_start_time != null ? pre_start_time.hashCode() : 0);
      hash = hash * 37 + (start_time != null ? start_time.hashCode() : 0);
      hash = hash * 37 + (end_time != null ? end_time.hashCode() : 0);
      hash = hash * 37 + captcha_assets.hashCode();
      hash = hash * 37 + (image_share_asset_url != null ? image_share_asset_url.hashCode() : 0);
      hash = hash * 37 + (video_share_asset_url != null ? video_share_asset_url.hashCode() : 0);
      hash = hash * 37 + (share_text != null ? share_text.hashCode() : 0);
      hash = hash * 37 + (share_link != null ? share_link.hashCode() : 0);
      hash = hash * 37 + (description != null ? description.hashCode() : 0);
      hash = hash * 37 + (carousel_background != null ? carousel_background.hashCode() : 0);
      hash = hash * 37 + (captcha_background != null ? captcha_background.hashCode() : 0);
      hash = hash * 37 + (waiting_room_background != null ? waiting_room_background.hashCode() : 0);
      hash = hash * 37 + (warm_up_time != null ? warm_up_time.hashCode() : 0);
      hash = hash * 37 + (size_description != null ? size_description.hashCode() : 0);
      // Stored both in the local and in the cache, so the next call returns at the check above.
      // Messages are immutable, so the cached value cannot go stale.
      result = hash;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every field that is set is appended with a leading ", ", null singular fields and empty
    // lists are skipped, and the first two characters are fixed up at the end.
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (product_template_id != null) builder.append(", product_template_id=").append(product_template_id);
    if (product_template_slug != null) builder.append(", product_template_slug=").append(product_template_slug);
    if (name != null) builder.append(", name=").append(name);
    if (price_cents != null) builder.append(", price_cents=").append(price_cents);
    if (!available_sizes.isEmpty()) builder.append(", available_sizes=").append(available_sizes);
    if (mystery_asset != null) builder.append(", mystery_asset=").append(mystery_asset);
    if (!product_assets.isEmpty()) builder.append(", product_assets=").append(product_assets);
    if (pre_start_time != null) builder.append(", pre_start_time=").append(pre_start_time);
    if (start_time != null) builder.append(", start_time=").append(start_time);
    if (end_time != null) builder.append(", end_time=").append(end_time);
    if (!captcha_assets.isEmpty()) builder.append(", captcha_assets=").append(captcha_assets);
    if (image_share_asset_url != null) builder.append(", image_share_asset_url=").append(image_share_asset_url);
    if (video_share_asset_url != null) builder.append(", video_share_asset_url=").append(video_share_asset_url);
    if (share_text != null) builder.append(", share_text=").append(share_text);
    if (share_link != null) builder.append(", share_link=").append(share_link);
    if (description != null) builder.append(", description=").append(description);
    if (carousel_background != null) builder.append(", carousel_background=").append(carousel_background);
    if (captcha_background != null) builder.append(", captcha_background=").append(captcha_background);
    if (waiting_room_background != null) builder.append(", waiting_room_background=").append(waiting_room_background);
    if (warm_up_time != null) builder.append(", warm_up_time=").append(warm_up_time);
    if (size_description != null) builder.append(", size_description=").append(size_description);
    // Swaps the first field's leading ", " for the class name. For example, with only name "X"
    // set, the buffer ", name=X" becomes "SurpriseDrop{name=X}"; with nothing set,
    // StringBuilder.replace limits the range to the empty buffer's length and the result is
    // "SurpriseDrop{}".
    return builder.replace(0, 2, "SurpriseDrop{").append('}').toString();
  }

  /**
   * Gives a Builder that reproduces this message, unknown fields included, so that build() on it
   * without changes yields an equal message. redact starts from this copy.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.product_template_id = product_template_id;
    builder.product_template_slug = product_template_slug;
    builder.name = name;
    builder.price_cents = price_cents;
    // The message's own lists are immutable, so the builder gets its lists through
    // Internal.copyOf; decode-style add calls and redact's in-place element replacement need lists
    // that can be written.
    builder.available_sizes = Internal.copyOf(available_sizes);
    builder.mystery_asset = mystery_asset;
    builder.product_assets = Internal.copyOf(product_assets);
    builder.pre_start_time = pre_start_time;
    builder.start_time = start_time;
    builder.end_time = end_time;
    builder.captcha_assets = Internal.copyOf(captcha_assets);
    builder.image_share_asset_url = image_share_asset_url;
    builder.video_share_asset_url = video_share_asset_url;
    builder.share_text = share_text;
    builder.share_link = share_link;
    builder.description = description;
    builder.carousel_background = carousel_background;
    builder.captcha_background = captcha_background;
    builder.waiting_room_background = waiting_room_background;
    builder.warm_up_time = warm_up_time;
    builder.size_description = size_description;
    // Without this step a message rebuilt from the builder would lose the unknown tags and no
    // longer equal the original.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Mutable staging area with public fields; decode writes into it through the setters and adds
   * straight to the lists, and build() turns the current state into a message. One builder can be
   * built more than once.
   */
  public static final class Builder extends Message.Builder<SurpriseDrop, Builder> {
    public String id;

    public String product_template_id;

    public String product_template_slug;

    public String name;

    public Long price_cents;

    public List<String> available_sizes;

    public MediaAsset mystery_asset;

    public List<MediaAsset> product_assets;

    public Timestamp pre_start_time;

    public Timestamp start_time;

    public Timestamp end_time;

    public List<CaptchaAsset> captcha_assets;

    public String image_share_asset_url;

    public String video_share_asset_url;

    public String share_text;

    public String share_link;

    public String description;

    public MediaAsset carousel_background;

    public MediaAsset captcha_background;

    public MediaAsset waiting_room_background;

    public Timestamp warm_up_time;

    public String size_description;

    /**
     * The lists start empty and writable, because decode appends to them with add() without
     * calling the list setters, and the message constructor copies them at build().
     */
    public Builder() {
      available_sizes = Internal.newMutableList();
      product_assets = Internal.newMutableList();
      captcha_assets = Internal.newMutableList();
    }

    /**
     * Unique identifier for the Surprise Drop record
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * The product template id
     */
    public Builder product_template_id(String product_template_id) {
      this.product_template_id = product_template_id;
      return this;
    }

    /**
     * The product template slug
     */
    public Builder product_template_slug(String product_template_slug) {
      this.product_template_slug = product_template_slug;
      return this;
    }

    /**
     * Product name
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * Product price in cents
     */
    public Builder price_cents(Long price_cents) {
      this.price_cents = price_cents;
      return this;
    }

    /**
     * Sizes which are included in this drop
     */
    public Builder available_sizes(List<String> available_sizes) {
      // The elements are checked before the list is stored. The list is kept by reference and
      // replaces the current one rather than adding to it, so calling this twice keeps only the
      // second list, and changes the caller makes to it before build() still show up.
      Internal.checkElementsNotNull(available_sizes);
      this.available_sizes = available_sizes;
      return this;
    }

    public Builder mystery_asset(MediaAsset mystery_asset) {
      this.mystery_asset = mystery_asset;
      return this;
    }

    /**
     * Like the other list setters, this checks the elements, then stores the caller's list as the
     * new product_assets and drops whatever the builder held before.
     */
    public Builder product_assets(List<MediaAsset> product_assets) {
      Internal.checkElementsNotNull(product_assets);
      this.product_assets = product_assets;
      return this;
    }

    /**
     * Pre-start time of the drop
     */
    public Builder pre_start_time(Timestamp pre_start_time) {
      this.pre_start_time = pre_start_time;
      return this;
    }

    /**
     * Time the drop is live
     */
    public Builder start_time(Timestamp start_time) {
      this.start_time = start_time;
      return this;
    }

    /**
     * Time the drop ends
     */
    public Builder end_time(Timestamp end_time) {
      this.end_time = end_time;
      return this;
    }

    /**
     * A list of assets used in the captcha component
     */
    public Builder captcha_assets(List<CaptchaAsset> captcha_assets) {
      // Same rule as the other list setters: the elements are checked, then the caller's list
      // takes the place of the current one.
      Internal.checkElementsNotNull(captcha_assets);
      this.captcha_assets = captcha_assets;
      return this;
    }

    /**
     * URL of the image asset used for sharing
     */
    public Builder image_share_asset_url(String image_share_asset_url) {
      this.image_share_asset_url = image_share_asset_url;
      return this;
    }

    /**
     * URL of the video asset used for sharing
     */
    public Builder video_share_asset_url(String video_share_asset_url) {
      this.video_share_asset_url = video_share_asset_url;
      return this;
    }

    /**
     * Text used for sharing
     */
    public Builder share_text(String share_text) {
      this.share_text = share_text;
      return this;
    }

    /**
     * Link used for sharing
     */
    public Builder share_link(String share_link) {
      this.share_link = share_link;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    /**
     * Background asset of the carousel screen
     */
    public Builder carousel_background(MediaAsset carousel_background) {
      this.carousel_background = carousel_background;
      return this;
    }

    /**
     * Background asset of the captcha screen
     */
    public Builder captcha_background(MediaAsset captcha_background) {
      this.captcha_background = captcha_background;
      return this;
    }

    /**
     * Background asset of the waiting room screen
     */
    public Builder waiting_room_background(MediaAsset waiting_room_background) {
      this.waiting_room_background = waiting_room_background;
      return this;
    }

    /**
     * Warm-up time of the drop
     */
    public Builder warm_up_time(Timestamp warm_up_time) {
      this.warm_up_time = warm_up_time;
      return this;
    }

    /**
     * Size description
     */
    public Builder size_description(String size_description) {
      this.size_description = size_description;
      return this;
    }

    @Override
    public SurpriseDrop build() {
      // buildUnknownFields() gathers the unknown-field bytes added through addUnknownFields, from
      // newBuilder() or decode, so that they stay with the new message.
      return new SurpriseDrop(this, super.buildUnknownFields());
    }
  }

  /**
   * Handles wire format for SurpriseDrop; LENGTH_DELIMITED means that when the message is nested
   * inside another one, it is written as a length prefix followed by its bytes.
   */
  private static final class ProtoAdapter_SurpriseDrop extends ProtoAdapter<SurpriseDrop> {
    public ProtoAdapter_SurpriseDrop() {
      super(FieldEncoding.LENGTH_DELIMITED, SurpriseDrop.class);
    }

    /**
     * Must report exactly the byte count that encode writes, since the encoder relies on it for
     * length prefixes. Any tag, adapter or field added to encode needs the same entry here, with
     * the unknown-field byte count added last.
     */
    @Override
    public int encodedSize(SurpriseDrop value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.product_template_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.product_template_slug)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.name)
          + ProtoAdapter.INT64.encodedSizeWithTag(5, value.price_cents)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.available_sizes)
          + MediaAsset.ADAPTER.encodedSizeWithTag(7, value.mystery_asset)
          + MediaAsset.ADAPTER.asRepeated().encodedSizeWithTag(8, value.product_assets)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(9, value.pre_start_time)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(10, value.start_time)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(11, value.end_time)
          + CaptchaAsset.ADAPTER.asRepeated().encodedSizeWithTag(12, value.captcha_assets)
          + ProtoAdapter.STRING.encodedSizeWithTag(13, value.image_share_asset_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(14, value.video_share_asset_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(15, value.share_text)
          + ProtoAdapter.STRING.encodedSizeWithTag(16, value.share_link)
          + ProtoAdapter.STRING.encodedSizeWithTag(17, value.description)
          + MediaAsset.ADAPTER.encodedSizeWithTag(18, value.carousel_background)
          + MediaAsset.ADAPTER.encodedSizeWithTag(19, value.captcha_background)
          + MediaAsset.ADAPTER.encodedSizeWithTag(20, value.waiting_room_background)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(21, value.warm_up_time)
          + ProtoAdapter.STRING.encodedSizeWithTag(22, value.size_description)
          + value.unknownFields().size();
    }

    /**
     * Writes the fields in ascending tag order, each with the same adapter that encodedSize uses,
     * then appends the raw unknown-field bytes, so tags unknown here that were decoded earlier are
     * written out again.
     */
    @Override
    public void encode(ProtoWriter writer, SurpriseDrop value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.product_template_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.product_template_slug);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name);
      ProtoAdapter.INT64.encodeWithTag(writer, 5, value.price_cents);
      // Each string element is written as its own tag-6 record, and decode's add() collects them
      // back in the same order.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.available_sizes);
      MediaAsset.ADAPTER.encodeWithTag(writer, 7, value.mystery_asset);
      MediaAsset.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.product_assets);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 9, value.pre_start_time);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 10, value.start_time);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 11, value.end_time);
      CaptchaAsset.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.captcha_assets);
      ProtoAdapter.STRING.encodeWithTag(writer, 13, value.image_share_asset_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 14, value.video_share_asset_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 15, value.share_text);
      ProtoAdapter.STRING.encodeWithTag(writer, 16, value.share_link);
      ProtoAdapter.STRING.encodeWithTag(writer, 17, value.description);
      MediaAsset.ADAPTER.encodeWithTag(writer, 18, value.carousel_background);
      MediaAsset.ADAPTER.encodeWithTag(writer, 19, value.captcha_background);
      MediaAsset.ADAPTER.encodeWithTag(writer, 20, value.waiting_room_background);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 21, value.warm_up_time);
      ProtoAdapter.STRING.encodeWithTag(writer, 22, value.size_description);
      // Unknown fields come last and are copied as raw bytes, so their original tags and values
      // are kept without being interpreted.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until nextTag() returns -1 at the end of the message. Singular fields overwrite,
     * so a repeated tag 4 leaves the last name read, while repeated tags append; for example, two
     * tag-6 entries "S" and "M" give available_sizes [S, M].
     */
    @Override
    public SurpriseDrop decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message starts, and endMessageAndGetUnknownFields needs it
      // after the loop to close the right nesting level and return the unknown bytes collected for
      // it.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.product_template_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.product_template_slug(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.price_cents(ProtoAdapter.INT64.decode(reader)); break;
          // Repeated fields bypass the list setter and grow the list the Builder constructor
          // created, one decoded element per tag occurrence.
          case 6: builder.available_sizes.add(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.mystery_asset(MediaAsset.ADAPTER.decode(reader)); break;
          case 8: builder.product_assets.add(MediaAsset.ADAPTER.decode(reader)); break;
          case 9: builder.pre_start_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 10: builder.start_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 11: builder.end_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 12: builder.captcha_assets.add(CaptchaAsset.ADAPTER.decode(reader)); break;
          case 13: builder.image_share_asset_url(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.video_share_asset_url(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.share_text(ProtoAdapter.STRING.decode(reader)); break;
          case 16: builder.share_link(ProtoAdapter.STRING.decode(reader)); break;
          case 17: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          case 18: builder.carousel_background(MediaAsset.ADAPTER.decode(reader)); break;
          case 19: builder.captcha_background(MediaAsset.ADAPTER.decode(reader)); break;
          case 20: builder.waiting_room_background(MediaAsset.ADAPTER.decode(reader)); break;
          case 21: builder.warm_up_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 22: builder.size_description(ProtoAdapter.STRING.decode(reader)); break;
          // Tags outside 1 to 22 are not dropped: readUnknownField consumes the value and records
          // it, so the loop can go on to the next tag.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Must run after the loop has consumed every tag; the unknown fields it returns are attached
      // to the builder so that build() stores them on the message.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SurpriseDrop redact(SurpriseDrop value) {
      // Works on a copy from newBuilder(), so the original message is left as it is. Nested
      // messages and timestamps are passed through their own adapters' redact, string and number
      // fields are kept unchanged, and unknown fields are removed.
      Builder builder = value.newBuilder();
      // Singular nested values are checked for null before redaction, so an unset field stays null
      // rather than being passed to the nested adapter.
      if (builder.mystery_asset != null) builder.mystery_asset = MediaAsset.ADAPTER.redact(builder.mystery_asset);
      // Replaces each element of the builder's writable list with its redacted form; this works
      // because newBuilder() gave the builder copies of the message's immutable lists.
      Internal.redactElements(builder.product_assets, MediaAsset.ADAPTER);
      if (builder.pre_start_time != null) builder.pre_start_time = WellKnownAdapters.TIMESTAMP.redact(builder.pre_start_time);
      if (builder.start_time != null) builder.start_time = WellKnownAdapters.TIMESTAMP.redact(builder.start_time);
      if (builder.end_time != null) builder.end_time = WellKnownAdapters.TIMESTAMP.redact(builder.end_time);
      Internal.redactElements(builder.captcha_assets, CaptchaAsset.ADAPTER);
      if (builder.carousel_background != null) builder.carousel_background = MediaAsset.ADAPTER.redact(builder.carousel_background);
      if (builder.captcha_background != null) builder.captcha_background = MediaAsset.ADAPTER.redact(builder.captcha_background);
      if (builder.waiting_room_background != null) builder.waiting_room_background = MediaAsset.ADAPTER.redact(builder.waiting_room_background);
      if (builder.warm_up_time != null) builder.warm_up_time = WellKnownAdapters.TIMESTAMP.redact(builder.warm_up_time);
      // Unknown bytes cannot be redacted field by field, so they are dropped entirely, and the
      // redacted message keeps only the fields this class knows.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
