/*
 * Immutable Wire protobuf message carrying the fields of a surprise-drop update: identifiers,
 * name, price in cents, sizes, media and captcha assets, timestamps and share texts. Callers fill
 * a Builder and call build(), which copies the three repeated lists into immutable lists and
 * freezes every other value by reference. The private adapter turns instances into bytes and back:
 * decode fills a fresh Builder tag by tag and ends in build(), while encode and encodedSize walk
 * the fields in tag order. Unknown tags are kept as raw bytes, so re-encoding a decoded message
 * writes them out again. redact drops them.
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
import okio.ByteString;

import java.io.IOException;
import java.util.List;

/**
 * Instances are immutable once built; change one by calling newBuilder(), editing the copy and
 * building again.
 */
public final class UpdateSurpriseDropRequest extends Message<UpdateSurpriseDropRequest, UpdateSurpriseDropRequest.Builder> {
  /**
   * Shared codec used by the Message base class for encoding and by the nested message fields of
   * other types through their WireField adapter strings.
   */
  public static final ProtoAdapter<UpdateSurpriseDropRequest> ADAPTER = new ProtoAdapter_UpdateSurpriseDropRequest();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants give the proto zero values. The shown constructor never applies them,
   * so an unset field stays null, not "" or 0L.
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
   * The tag in each WireField annotation must match the tag used for the same field in
   * encodedSize, encode and decode; changing one without the others corrupts the wire format.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_template_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_template_slug;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * Boxed Long so that an absent price (null) can be told apart from a price of zero; INT64 is
   * plain varint encoding, so negative values take the full ten bytes.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long price_cents;

  /**
   * Repeated fields are never null on a built message, because the constructor always stores an
   * immutable copy; equals, hashCode and toString rely on this and call list methods without null
   * checks.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> available_sizes;

  @WireField(
      tag = 7,
      adapter = "com.nortevan.protos.buying.black_friday.MediaAsset#ADAPTER"
  )
  public final MediaAsset mystery_asset;

  @WireField(
      tag = 8,
      adapter = "com.nortevan.protos.buying.black_friday.MediaAsset#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<MediaAsset> product_assets;

  /**
   * Timestamps go through WellKnownAdapters.TIMESTAMP rather than a generated adapter, and the
   * same adapter is used in encode, decode and redact.
   */
  @WireField(
      tag = 9,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp pre_start_time;

  @WireField(
      tag = 10,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp start_time;

  @WireField(
      tag = 11,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp end_time;

  @WireField(
      tag = 12,
      adapter = "com.nortevan.protos.buying.black_friday.CaptchaAsset#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CaptchaAsset> captcha_assets;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_share_asset_url;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String video_share_asset_url;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_text;

  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_link;

  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  @WireField(
      tag = 18,
      adapter = "com.nortevan.protos.buying.black_friday.MediaAsset#ADAPTER"
  )
  public final MediaAsset carousel_background;

  @WireField(
      tag = 19,
      adapter = "com.nortevan.protos.buying.black_friday.MediaAsset#ADAPTER"
  )
  public final MediaAsset captcha_background;

  @WireField(
      tag = 20,
      adapter = "com.nortevan.protos.buying.black_friday.MediaAsset#ADAPTER"
  )
  public final MediaAsset waiting_room_background;

  @WireField(
      tag = 21,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp warm_up_time;

  @WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String size_description;

  /**
   * Singular fields are stored by reference, while each list is copied by
   * Internal.immutableCopyOf. After build(), adding to the builder's list no longer changes this
   * message.
   */
  public UpdateSurpriseDropRequest(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = builder.id;
    this.product_template_id = builder.product_template_id;
    this.product_template_slug = builder.product_template_slug;
    this.name = builder.name;
    this.price_cents = builder.price_cents;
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
   * Two messages are equal only if their unknown-field bytes match as well. So a decoded message
   * with an extra unknown tag differs from one built by hand with the same known fields.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateSurpriseDropRequest)) return false;
    UpdateSurpriseDropRequest o = (UpdateSurpriseDropRequest) other;
    // Internal.equals handles nulls on either side for singular fields. The lists are compared
    // with their own equals, which is order-sensitive, so [M, L] and [L, M] are not equal.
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

  /**
   * The hash is computed once and cached in the base class's hashCode field. Zero means "not yet
   * computed", so a message whose hash really is 0 recomputes it on every call, which is slower
   * but still correct.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      // Each step folds in one field as result = result * 37 + fieldHash, with null counted as 0.
      // For example, a running value of 2 and a field hash of 5 give 79. Int overflow wraps
      // silently, which is fine for hashing.
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (product_template_id != null ? product_template_id.hashCode() : 0);
      result = result * 37 + (product_template_slug != null ? product_template_slug.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (price_cents != null ? price_cents.hashCode() : 0);
      result = result * 37 + available_sizes.hashCode();
      result = result * 37 + (mystery_asset != null ? mystery_asset.hashCode() : 0);
      result = result * 37 + product_assets.hashCode();
      result = result * 37 + (pre_start_time != null ? pre_start_time.hashCode() : 0);
      result = result * 37 + (start_time != null ? start_time.hashCode() : 0);
      result = result * 37 + (end_time != null ? end_time.hashCode() : 0);
      result = result * 37 + captcha_assets.hashCode();
      result = result * 37 + (image_share_asset_url != null ? image_share_asset_url.hashCode() : 0);
      result = result * 37 + (video_share_asset_url != null ? video_share_asset_url.hashCode() : 0);
      result = result * 37 + (share_text != null ? share_text.hashCode() : 0);
      result = result * 37 + (share_link != null ? share_link.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (carousel_background != null ? carousel_background.hashCode() : 0);
      result = result * 37 + (captcha_background != null ? captcha_background.hashCode() : 0);
      result = result * 37 + (waiting_room_background != null ? waiting_room_background.hashCode() : 0);
      result = result * 37 + (warm_up_time != null ? warm_up_time.hashCode() : 0);
      result = result * 37 + (size_description != null ? size_description.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  /**
   * Only present fields are printed: singular fields when non-null and lists when non-empty. Every
   * field's text starts with ", ", so the first two characters are always a separator to strip.
   */
  @Override
  public String toString() {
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
    // Replacing the first two characters swaps the leading ", " for the class prefix. For example
    // ", id=a" becomes "UpdateSurpriseDropRequest{id=a}". With no fields set the buffer is empty,
    // replace clamps its end index, and the result is "UpdateSurpriseDropRequest{}".
    return builder.replace(0, 2, "UpdateSurpriseDropRequest{").append('}').toString();
  }

  /**
   * Returns a builder preloaded with this message's values and unknown fields, so that building it
   * unchanged yields an equal message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.product_template_id = product_template_id;
    builder.product_template_slug = product_template_slug;
    builder.name = name;
    builder.price_cents = price_cents;
    // The lists are copied into fresh mutable lists because the message's own lists are immutable.
    // Later add calls on the builder, and the in-place redaction in redact, would otherwise fail
    // or alter this message.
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
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Mutable and not shared: its fields are public and may be assigned directly, which bypasses the
   * element checks done by the list setters.
   */
  public static final class Builder extends Message.Builder<UpdateSurpriseDropRequest, Builder> {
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
     * The lists start empty and mutable so that decode can append repeated elements with add()
     * without first creating a list.
     */
    public Builder() {
      available_sizes = Internal.newMutableList();
      product_assets = Internal.newMutableList();
      captcha_assets = Internal.newMutableList();
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder product_template_id(String product_template_id) {
      this.product_template_id = product_template_id;
      return this;
    }

    public Builder product_template_slug(String product_template_slug) {
      this.product_template_slug = product_template_slug;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder price_cents(Long price_cents) {
      this.price_cents = price_cents;
      return this;
    }

    /**
     * Rejects a list holding a null element before storing it. The list itself is kept by
     * reference, not copied, so the caller's later changes to it still show up until build()
     * copies it.
     */
    public Builder available_sizes(List<String> available_sizes) {
      Internal.checkElementsNotNull(available_sizes);
      this.available_sizes = available_sizes;
      return this;
    }

    public Builder mystery_asset(MediaAsset mystery_asset) {
      this.mystery_asset = mystery_asset;
      return this;
    }

    /**
     * Same rule as available_sizes: no null elements, and the list is stored by reference until
     * build().
     */
    public Builder product_assets(List<MediaAsset> product_assets) {
      Internal.checkElementsNotNull(product_assets);
      this.product_assets = product_assets;
      return this;
    }

    public Builder pre_start_time(Timestamp pre_start_time) {
      this.pre_start_time = pre_start_time;
      return this;
    }

    public Builder start_time(Timestamp start_time) {
      this.start_time = start_time;
      return this;
    }

    public Builder end_time(Timestamp end_time) {
      this.end_time = end_time;
      return this;
    }

    /**
     * Same rule as the other list setters: no null elements, and the list is stored by reference
     * until build().
     */
    public Builder captcha_assets(List<CaptchaAsset> captcha_assets) {
      Internal.checkElementsNotNull(captcha_assets);
      this.captcha_assets = captcha_assets;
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

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public Builder carousel_background(MediaAsset carousel_background) {
      this.carousel_background = carousel_background;
      return this;
    }

    public Builder captcha_background(MediaAsset captcha_background) {
      this.captcha_background = captcha_background;
      return this;
    }

    public Builder waiting_room_background(MediaAsset waiting_room_background) {
      this.waiting_room_background = waiting_room_background;
      return this;
    }

    public Builder warm_up_time(Timestamp warm_up_time) {
      this.warm_up_time = warm_up_time;
      return this;
    }

    public Builder size_description(String size_description) {
      this.size_description = size_description;
      return this;
    }

    /**
     * Does no presence checks because no field is required. Unset singular fields simply stay null
     * in the built message.
     */
    @Override
    public UpdateSurpriseDropRequest build() {
      // buildUnknownFields() gathers the raw bytes collected through addUnknownFields, for example
      // by decode, so they pass into the message unchanged.
      return new UpdateSurpriseDropRequest(this, buildUnknownFields());
    }
  }

  /**
   * The adapter declares LENGTH_DELIMITED because a message is written as a length prefix followed
   * by its bytes whenever it is nested in another message.
   */
  private static final class ProtoAdapter_UpdateSurpriseDropRequest extends ProtoAdapter<UpdateSurpriseDropRequest> {
    public ProtoAdapter_UpdateSurpriseDropRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateSurpriseDropRequest.class);
    }

    /**
     * Must give exactly the byte count that encode writes, because the writer of an enclosing
     * message uses it as the length prefix. In Wire, a null singular field adds 0 bytes and a
     * repeated field adds one tagged entry per element.
     */
    @Override
    public int encodedSize(UpdateSurpriseDropRequest value) {
      // Unknown-field bytes are added at their raw size because encode writes them back unchanged.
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
     * Writes the fields in ascending tag order, with the preserved unknown bytes written last.
     * Null singular fields are skipped by the Wire adapters.
     */
    @Override
    public void encode(ProtoWriter writer, UpdateSurpriseDropRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.product_template_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.product_template_slug);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name);
      ProtoAdapter.INT64.encodeWithTag(writer, 5, value.price_cents);
      // Repeated fields are written one tagged entry per element, not packed. Element order is
      // kept, so decode rebuilds each list in the same order.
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
      // The unknown bytes already contain their own tags, so they are written as-is with no extra
      // framing.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until nextTag() returns -1, which marks the end of this message's bytes. Each tag
     * is sent to the matching setter or list. The token from beginMessage must be handed back to
     * endMessageAndGetUnknownFields so the reader returns to the enclosing message's bounds.
     */
    @Override
    public UpdateSurpriseDropRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A singular tag that appears more than once overwrites the earlier value, so the last
          // one on the wire wins. For example, bytes holding tag 1 = "a" and then tag 1 = "b"
          // decode to id "b".
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.product_template_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.product_template_slug(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.price_cents(ProtoAdapter.INT64.decode(reader)); break;
          // Repeated tags append to the builder's list, calling add() directly rather than the
          // list setter. Three tag-6 entries give a three-element available_sizes in wire order.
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
          // An unrecognised tag is skipped and its bytes recorded by the reader, then attached to
          // the builder after the loop. This lets fields added in a newer schema survive a decode
          // followed by a re-encode.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Builds a copy in which each nested message and timestamp is replaced by what its own
     * adapter's redact returns. String and scalar fields are carried over unchanged, and unknown
     * fields are dropped, since their contents cannot be inspected.
     */
    @Override
    public UpdateSurpriseDropRequest redact(UpdateSurpriseDropRequest value) {
      Builder builder = value.newBuilder();
      if (builder.mystery_asset != null) builder.mystery_asset = MediaAsset.ADAPTER.redact(builder.mystery_asset);
      // Replaces each element in place within the builder's list; this is allowed because
      // newBuilder gave the builder a mutable copy rather than the message's immutable list.
      Internal.redactElements(builder.product_assets, MediaAsset.ADAPTER);
      if (builder.pre_start_time != null) builder.pre_start_time = WellKnownAdapters.TIMESTAMP.redact(builder.pre_start_time);
      if (builder.start_time != null) builder.start_time = WellKnownAdapters.TIMESTAMP.redact(builder.start_time);
      if (builder.end_time != null) builder.end_time = WellKnownAdapters.TIMESTAMP.redact(builder.end_time);
      Internal.redactElements(builder.captcha_assets, CaptchaAsset.ADAPTER);
      if (builder.carousel_background != null) builder.carousel_background = MediaAsset.ADAPTER.redact(builder.carousel_background);
      if (builder.captcha_background != null) builder.captcha_background = MediaAsset.ADAPTER.redact(builder.captcha_background);
      if (builder.waiting_room_background != null) builder.waiting_room_background = MediaAsset.ADAPTER.redact(builder.waiting_room_background);
      if (builder.warm_up_time != null) builder.warm_up_time = WellKnownAdapters.TIMESTAMP.redact(builder.warm_up_time);
      // Unknown bytes are cleared because they could hold any data, and without a schema there is
      // no way to redact parts of them.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
