/*
 * An immutable Wire protobuf message that carries the details of a new surprise drop: template
 * identifiers, name, price, sizes, media and captcha assets, share texts, and several timestamps.
 * Callers fill a Builder and call build(), and the constructor freezes the three repeated lists
 * into immutable copies. The nested adapter writes fields 1 to 21 in tag order and then the
 * retained unknown bytes. Decoding reads tags back into a fresh Builder and builds from it.
 * newBuilder() turns a message back into an editable Builder, which redact() also relies on, and
 * the hash is computed lazily and cached in the inherited hashCode field.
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

import okio.ByteString;

/**
 * A request to create a new surprise drop.
 */
public final class CreateSurpriseDropRequest extends Message<CreateSurpriseDropRequest, CreateSurpriseDropRequest.Builder> {
  public static final ProtoAdapter<CreateSurpriseDropRequest> ADAPTER = new ProtoAdapter_CreateSurpriseDropRequest();

  /**
   * Fixed serial version for the Serializable contract inherited from Message.
   */
  private static final long serialVersionUID = 0L;

  /**
   * The constructor never substitutes these defaults. A field the builder left unset stays null in
   * the message, and encodedSize, encode and toString all treat null as absent.
   */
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
   * Each tag number here must match the case in decode and the tag passed in encodedSize and
   * encode, or values will land in the wrong field after a round trip.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_template_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_template_slug;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * Boxed so that an unset value (null) stays distinct from an explicit 0. A non-null 0 is still
   * written to the wire by encode.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long price_cents;

  /**
   * Repeated field, and never null in a built message, because the constructor always stores an
   * immutable copy. Empty means no sizes.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> available_sizes;

  /**
   * A nested message. redact() replaces it with MediaAsset.ADAPTER's redacted form whenever it is
   * non-null.
   */
  @WireField(
      tag = 6,
      adapter = "com.nortevan.protos.buying.black_friday.MediaAsset#ADAPTER"
  )
  public final MediaAsset mystery_asset;

  @WireField(
      tag = 7,
      adapter = "com.nortevan.protos.buying.black_friday.MediaAsset#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<MediaAsset> product_assets;

  /**
   * Uses the protobuf runtime's Timestamp type, encoded through WellKnownAdapters.TIMESTAMP rather
   * than a Wire built-in adapter.
   */
  @WireField(
      tag = 8,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp pre_start_time;

  @WireField(
      tag = 9,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp start_time;

  @WireField(
      tag = 10,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp end_time;

  /**
   * Repeated nested messages. Each decoded tag-11 entry is appended in wire order, and redact()
   * processes the elements one by one.
   */
  @WireField(
      tag = 11,
      adapter = "com.nortevan.protos.buying.black_friday.CaptchaAsset#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CaptchaAsset> captcha_assets;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_share_asset_url;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String video_share_asset_url;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_text;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_link;

  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  @WireField(
      tag = 17,
      adapter = "com.nortevan.protos.buying.black_friday.MediaAsset#ADAPTER"
  )
  public final MediaAsset carousel_background;

  @WireField(
      tag = 18,
      adapter = "com.nortevan.protos.buying.black_friday.MediaAsset#ADAPTER"
  )
  public final MediaAsset captcha_background;

  @WireField(
      tag = 19,
      adapter = "com.nortevan.protos.buying.black_friday.MediaAsset#ADAPTER"
  )
  public final MediaAsset waiting_room_background;

  @WireField(
      tag = 20,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp warm_up_time;

  @WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String size_description;

  /**
   * Called only from Builder.build() in the shown code. Scalar and nested fields are taken from
   * the builder by reference, while lists are copied.
   */
  public CreateSurpriseDropRequest(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.product_template_id = builder.product_template_id;
    this.product_template_slug = builder.product_template_slug;
    this.name = builder.name;
    this.price_cents = builder.price_cents;
    // The copy is immutable, so later changes to the builder's list cannot reach this message. The
    // name string labels the field if the copy is rejected.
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

  @Override
  public boolean equals(Object other) {
    // Identity short-circuit avoids comparing all 21 fields plus the unknown bytes when the same
    // instance is passed.
    if (other == this) return true;
    if (!(other instanceof CreateSurpriseDropRequest)) return false;
    CreateSurpriseDropRequest o = (CreateSurpriseDropRequest) other;
    // Unknown fields are compared first, so two messages with identical known fields but different
    // retained unknown bytes are unequal. The lists are compared with plain equals because the
    // constructor guarantees they are non-null, while the other fields go through Internal.equals
    // to tolerate null.
    return unknownFields().equals(o.unknownFields())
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
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A hash
    // that genuinely works out to 0 is therefore recomputed on every call, which is harmless
    // because the message is immutable.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // counted as 0, and int overflow simply wraps. For example, if the unknown bytes hash to 1
      // and only product_template_id is set with hash 5, the value after this line is 1*37+5 = 42.
      // Every later null field then multiplies it by 37 again.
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
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ". Empty lists and null fields are skipped
    // so that the output shows only what was set.
    StringBuilder builder = new StringBuilder();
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
    // The first two characters, the leading ", ", are swapped for the class name and brace. With
    // name=X and price_cents=500, ", name=X, price_cents=500" becomes
    // "CreateSurpriseDropRequest{name=X, price_cents=500}". With nothing set the buffer is empty,
    // replace clamps to length 0, and the result is "CreateSurpriseDropRequest{}".
    return builder.replace(0, 2, "CreateSurpriseDropRequest{").append('}').toString();
  }

  /**
   * Produces an editable Builder pre-filled with this message's values, so callers can change a
   * few fields and build a new message. redact() relies on this method to work on a copy.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.product_template_id = product_template_id;
    builder.product_template_slug = product_template_slug;
    builder.name = name;
    builder.price_cents = price_cents;
    // Lists are copied into mutable lists, because the message's own lists are immutable and
    // builder code (decode's add calls, redactElements) mutates them in place.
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
    // Carries the retained unknown bytes over, so a message rebuilt from this builder still
    // re-encodes them unless they are cleared, as redact() does.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Mutable, public-field holder for constructing a message. The setters return this for chaining,
   * and nothing is validated until build() runs the constructor.
   */
  public static final class Builder extends Message.Builder<CreateSurpriseDropRequest, Builder> {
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
     * The lists start empty rather than null, so decode can append to them directly and a builder
     * built with no list calls yields empty, not null, lists.
     */
    public Builder() {
      available_sizes = Internal.newMutableList();
      product_assets = Internal.newMutableList();
      captcha_assets = Internal.newMutableList();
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
     * Rejects null elements up front, then stores the caller's list itself without copying.
     * Changes the caller makes before build() are therefore seen, while changes made after build()
     * are not, because the constructor copies the list.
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
     * Same contract as available_sizes: null elements are rejected, and the list is stored by
     * reference until build() copies it.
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
     * Same contract as the other list setters: null elements are rejected and the caller's list is
     * kept until build().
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

    @Override
    public CreateSurpriseDropRequest build() {
      // Unknown fields added through addUnknownFields, by decode or newBuilder, are collected here
      // and handed to the constructor together with this builder.
      return new CreateSurpriseDropRequest(this, super.buildUnknownFields());
    }
  }

  /**
   * Wire codec for the message. LENGTH_DELIMITED is the encoding used when this message is nested
   * inside another, where it is written with a length prefix.
   */
  private static final class ProtoAdapter_CreateSurpriseDropRequest extends ProtoAdapter<CreateSurpriseDropRequest> {
    public ProtoAdapter_CreateSurpriseDropRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateSurpriseDropRequest.class);
    }

    @Override
    public int encodedSize(CreateSurpriseDropRequest value) {
      // The returned size must equal exactly the number of bytes encode writes. Each adapter
      // contributes 0 for a null field, repeated adapters sum over their elements, and the unknown
      // bytes are counted by their raw length. Adding a field to encode without adding it here
      // would make the length prefixes of enclosing messages wrong.
      return STRING.encodedSizeWithTag(1, value.product_template_id)
          + STRING.encodedSizeWithTag(2, value.product_template_slug)
          + STRING.encodedSizeWithTag(3, value.name)
          + INT64.encodedSizeWithTag(4, value.price_cents)
          + STRING.asRepeated().encodedSizeWithTag(5, value.available_sizes)
          + MediaAsset.ADAPTER.encodedSizeWithTag(6, value.mystery_asset)
          + MediaAsset.ADAPTER.asRepeated().encodedSizeWithTag(7, value.product_assets)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(8, value.pre_start_time)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(9, value.start_time)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(10, value.end_time)
          + CaptchaAsset.ADAPTER.asRepeated().encodedSizeWithTag(11, value.captcha_assets)
          + STRING.encodedSizeWithTag(12, value.image_share_asset_url)
          + STRING.encodedSizeWithTag(13, value.video_share_asset_url)
          + STRING.encodedSizeWithTag(14, value.share_text)
          + STRING.encodedSizeWithTag(15, value.share_link)
          + STRING.encodedSizeWithTag(16, value.description)
          + MediaAsset.ADAPTER.encodedSizeWithTag(17, value.carousel_background)
          + MediaAsset.ADAPTER.encodedSizeWithTag(18, value.captcha_background)
          + MediaAsset.ADAPTER.encodedSizeWithTag(19, value.waiting_room_background)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(20, value.warm_up_time)
          + STRING.encodedSizeWithTag(21, value.size_description)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateSurpriseDropRequest value) throws IOException {
      // Fields are written in ascending tag order. A null value writes nothing, so unset fields
      // are absent from the output rather than written as defaults.
      STRING.encodeWithTag(writer, 1, value.product_template_id);
      STRING.encodeWithTag(writer, 2, value.product_template_slug);
      STRING.encodeWithTag(writer, 3, value.name);
      INT64.encodeWithTag(writer, 4, value.price_cents);
      // Each element of the list is written as its own tag-5 entry, so an empty list writes no
      // bytes.
      STRING.asRepeated().encodeWithTag(writer, 5, value.available_sizes);
      MediaAsset.ADAPTER.encodeWithTag(writer, 6, value.mystery_asset);
      MediaAsset.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.product_assets);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 8, value.pre_start_time);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 9, value.start_time);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 10, value.end_time);
      CaptchaAsset.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.captcha_assets);
      STRING.encodeWithTag(writer, 12, value.image_share_asset_url);
      STRING.encodeWithTag(writer, 13, value.video_share_asset_url);
      STRING.encodeWithTag(writer, 14, value.share_text);
      STRING.encodeWithTag(writer, 15, value.share_link);
      STRING.encodeWithTag(writer, 16, value.description);
      MediaAsset.ADAPTER.encodeWithTag(writer, 17, value.carousel_background);
      MediaAsset.ADAPTER.encodeWithTag(writer, 18, value.captcha_background);
      MediaAsset.ADAPTER.encodeWithTag(writer, 19, value.waiting_room_background);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 20, value.warm_up_time);
      STRING.encodeWithTag(writer, 21, value.size_description);
      // Unknown fields captured at decode time are appended unchanged after all known fields,
      // which preserves fields this code does not recognize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateSurpriseDropRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks this message's boundaries. It must be passed back to
      // endMessageAndGetUnknownFields so the reader can finish this message and return the unknown
      // bytes it collected.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message, ending the loop. Tags may arrive in any
      // order. For a scalar tag that appears twice, the later value overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.product_template_id(STRING.decode(reader)); break;
          case 2: builder.product_template_slug(STRING.decode(reader)); break;
          case 3: builder.name(STRING.decode(reader)); break;
          case 4: builder.price_cents(INT64.decode(reader)); break;
          // Repeated tags append in arrival order, so two tag-5 entries "S" and "M" yield
          // available_sizes [S, M]. This relies on the Builder constructor having created the
          // list.
          case 5: builder.available_sizes.add(STRING.decode(reader)); break;
          case 6: builder.mystery_asset(MediaAsset.ADAPTER.decode(reader)); break;
          case 7: builder.product_assets.add(MediaAsset.ADAPTER.decode(reader)); break;
          case 8: builder.pre_start_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 9: builder.start_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 10: builder.end_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 11: builder.captcha_assets.add(CaptchaAsset.ADAPTER.decode(reader)); break;
          case 12: builder.image_share_asset_url(STRING.decode(reader)); break;
          case 13: builder.video_share_asset_url(STRING.decode(reader)); break;
          case 14: builder.share_text(STRING.decode(reader)); break;
          case 15: builder.share_link(STRING.decode(reader)); break;
          case 16: builder.description(STRING.decode(reader)); break;
          case 17: builder.carousel_background(MediaAsset.ADAPTER.decode(reader)); break;
          case 18: builder.captcha_background(MediaAsset.ADAPTER.decode(reader)); break;
          case 19: builder.waiting_room_background(MediaAsset.ADAPTER.decode(reader)); break;
          case 20: builder.warm_up_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 21: builder.size_description(STRING.decode(reader)); break;
          // Any tag outside 1 to 21 is read and kept by the reader instead of being discarded,
          // then attached to the message after the loop.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Attaches the collected unknown bytes before building, so equals, hashCode and re-encoding
      // all include them.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateSurpriseDropRequest redact(CreateSurpriseDropRequest value) {
      Builder builder = value.newBuilder();
      // Null checks are needed because the adapters' redact is only called on present values. An
      // absent nested field stays absent.
      if (builder.mystery_asset != null) builder.mystery_asset = MediaAsset.ADAPTER.redact(builder.mystery_asset);
      // Replaces each list element with its redacted form in place. This is allowed only because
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
      // Unknown bytes cannot be inspected for content, so they are removed entirely instead of
      // being carried into the redacted copy.
      builder.clearUnknownFields();
      // build() re-runs the constructor, so the redacted lists are copied into new immutable lists
      // again.
      return builder.build();
    }
  }
}
