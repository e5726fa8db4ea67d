/*
 * Immutable Wire protobuf message that describes one media asset: a main-asset flag, an asset kind
 * from AdpAssetType, and URLs for a thumbnail, an image and several 3D-model and video formats.
 * Callers build instances through the constructors or the nested Builder. The private adapter
 * encodes and decodes instances, filling a Builder tag by tag while decoding. Fields or enum
 * numbers that the adapter does not know are kept as raw unknown-field bytes. Those bytes are
 * re-emitted on encode, take part in equality and hashing, and are dropped only by redact. All
 * nine fields are optional and may be null.
 */
package com.dravalio.auctions.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class AdpAsset extends Message<AdpAsset, AdpAsset.Builder> {
  /**
   * Shared codec for this type, passed to the superclass by every constructor and referenced by
   * name from messages that embed an asset.
   */
  public static final ProtoAdapter<AdpAsset> ADAPTER = new ProtoAdapter_AdpAsset();

  private static final long serialVersionUID = 0L;

  /**
   * Proto default values. The constructors never apply them, so an absent field stays null instead
   * of false or an empty string.
   */
  public static final Boolean DEFAULT_IS_MAIN_ASSET = false;

  public static final AdpAssetType DEFAULT_ASSET_TYPE = AdpAssetType.ADP_ASSET_TYPE_INVALID;

  public static final String DEFAULT_THUMBNAIL_URL = "";

  public static final String DEFAULT_USDZ_URL = "";

  public static final String DEFAULT_GLB_URL = "";

  public static final String DEFAULT_MOV_URL = "";

  public static final String DEFAULT_WEBM_URL = "";

  public static final String DEFAULT_IMAGE_URL = "";

  public static final String DEFAULT_MP4_URL = "";

  /**
   * Tag 1, boolean. Tags of every field must stay fixed, because the encoded bytes carry only the
   * tag number and not the field name.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_main_asset;

  /**
   * Tag 2. Decoding an enum number missing from AdpAssetType leaves this null and keeps the number
   * among the unknown fields.
   */
  @WireField(
      tag = 2,
      adapter = "com.dravalio.auctions.api.v1.AdpAssetType#ADAPTER"
  )
  public final AdpAssetType asset_type;

  /**
   * URL to the thumbnail image
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String thumbnail_url;

  /**
   * URL to the 3D file in USDZ format
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String usdz_url;

  /**
   * URL to the 3D file in GLB format
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String glb_url;

  /**
   * URL to the video file in MOV format
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mov_url;

  /**
   * URL to the video file in WEBM format
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String webm_url;

  /**
   * URL to the image file
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_url;

  /**
   * URL to the video file in MP4 format
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mp4_url;

  /**
   * Delegates with an empty unknown-field byte string, for callers that create a message from
   * scratch.
   */
  public AdpAsset(Boolean is_main_asset, AdpAssetType asset_type, String thumbnail_url,
      String usdz_url, String glb_url, String mov_url, String webm_url, String image_url,
      String mp4_url) {
    this(is_main_asset, asset_type, thumbnail_url, usdz_url, glb_url, mov_url, webm_url, image_url, mp4_url, ByteString.EMPTY);
  }

  /**
   * Main constructor, used by Builder.build and by decoding. The unknown bytes are handed to the
   * superclass so that a decoded-then-encoded message loses nothing.
   */
  public AdpAsset(Boolean is_main_asset, AdpAssetType asset_type, String thumbnail_url,
      String usdz_url, String glb_url, String mov_url, String webm_url, String image_url,
      String mp4_url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.is_main_asset = is_main_asset;
    this.asset_type = asset_type;
    this.thumbnail_url = thumbnail_url;
    this.usdz_url = usdz_url;
    this.glb_url = glb_url;
    this.mov_url = mov_url;
    this.webm_url = webm_url;
    this.image_url = image_url;
    this.mp4_url = mp4_url;
  }

  /**
   * Copies all nine fields and the unknown bytes. This is the usual way to change one URL: call
   * newBuilder, use a setter, then call build.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.is_main_asset = is_main_asset;
    builder.asset_type = asset_type;
    builder.thumbnail_url = thumbnail_url;
    builder.usdz_url = usdz_url;
    builder.glb_url = glb_url;
    builder.mov_url = mov_url;
    builder.webm_url = webm_url;
    builder.image_url = image_url;
    builder.mp4_url = mp4_url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown bytes must match as well as all nine fields, so an asset that carries an unrecognised
   * enum number differs from one whose type is null.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdpAsset)) return false;
    AdpAsset o = (AdpAsset) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(is_main_asset, o.is_main_asset)
        && Internal.equals(asset_type, o.asset_type)
        && Internal.equals(thumbnail_url, o.thumbnail_url)
        && Internal.equals(usdz_url, o.usdz_url)
        && Internal.equals(glb_url, o.glb_url)
        && Internal.equals(mov_url, o.mov_url)
        && Internal.equals(webm_url, o.webm_url)
        && Internal.equals(image_url, o.image_url)
        && Internal.equals(mp4_url, o.mp4_url);
  }

  /**
   * Memoised in the inherited hashCode field. It starts with the unknown-field hash and then folds
   * in each field as result * 37 + fieldHash, with 0 for null. A computed value of exactly 0 is
   * not cached and is recalculated on each call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (is_main_asset != null ? is_main_asset.hashCode() : 0);
      result = result * 37 + (asset_type != null ? asset_type.hashCode() : 0);
      result = result * 37 + (thumbnail_url != null ? thumbnail_url.hashCode() : 0);
      result = result * 37 + (usdz_url != null ? usdz_url.hashCode() : 0);
      result = result * 37 + (glb_url != null ? glb_url.hashCode() : 0);
      result = result * 37 + (mov_url != null ? mov_url.hashCode() : 0);
      result = result * 37 + (webm_url != null ? webm_url.hashCode() : 0);
      result = result * 37 + (image_url != null ? image_url.hashCode() : 0);
      result = result * 37 + (mp4_url != null ? mp4_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Every present field adds ", name=value"; the first two characters are then replaced by
   * "AdpAsset{". With only asset_type set to ADP_ASSET_TYPE_IMAGE the result is
   * "AdpAsset{asset_type=ADP_ASSET_TYPE_IMAGE}", and with nothing set it is "AdpAsset{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (is_main_asset != null) builder.append(", is_main_asset=").append(is_main_asset);
    if (asset_type != null) builder.append(", asset_type=").append(asset_type);
    if (thumbnail_url != null) builder.append(", thumbnail_url=").append(thumbnail_url);
    if (usdz_url != null) builder.append(", usdz_url=").append(usdz_url);
    if (glb_url != null) builder.append(", glb_url=").append(glb_url);
    if (mov_url != null) builder.append(", mov_url=").append(mov_url);
    if (webm_url != null) builder.append(", webm_url=").append(webm_url);
    if (image_url != null) builder.append(", image_url=").append(image_url);
    if (mp4_url != null) builder.append(", mp4_url=").append(mp4_url);
    return builder.replace(0, 2, "AdpAsset{").append('}').toString();
  }

  /**
   * Mutable, unsynchronised builder whose public fields can also be assigned directly. Nothing is
   * validated, so any mix of null and non-null URLs can be built.
   */
  public static final class Builder extends Message.Builder<AdpAsset, Builder> {
    public Boolean is_main_asset;

    public AdpAssetType asset_type;

    public String thumbnail_url;

    public String usdz_url;

    public String glb_url;

    public String mov_url;

    public String webm_url;

    public String image_url;

    public String mp4_url;

    public Builder() {
    }

    public Builder is_main_asset(Boolean is_main_asset) {
      this.is_main_asset = is_main_asset;
      return this;
    }

    public Builder asset_type(AdpAssetType asset_type) {
      this.asset_type = asset_type;
      return this;
    }

    /**
     * URL to the thumbnail image
     */
    public Builder thumbnail_url(String thumbnail_url) {
      this.thumbnail_url = thumbnail_url;
      return this;
    }

    /**
     * URL to the 3D file in USDZ format
     */
    public Builder usdz_url(String usdz_url) {
      this.usdz_url = usdz_url;
      return this;
    }

    /**
     * URL to the 3D file in GLB format
     */
    public Builder glb_url(String glb_url) {
      this.glb_url = glb_url;
      return this;
    }

    /**
     * URL to the video file in MOV format
     */
    public Builder mov_url(String mov_url) {
      this.mov_url = mov_url;
      return this;
    }

    /**
     * URL to the video file in WEBM format
     */
    public Builder webm_url(String webm_url) {
      this.webm_url = webm_url;
      return this;
    }

    /**
     * URL to the image file
     */
    public Builder image_url(String image_url) {
      this.image_url = image_url;
      return this;
    }

    /**
     * URL to the video file in MP4 format
     */
    public Builder mp4_url(String mp4_url) {
      this.mp4_url = mp4_url;
      return this;
    }

    /**
     * Freezes the current values together with any unknown fields added through the inherited
     * Message.Builder methods.
     */
    @Override
    public AdpAsset build() {
      return new AdpAsset(is_main_asset, asset_type, thumbnail_url, usdz_url, glb_url, mov_url, webm_url, image_url, mp4_url, super.buildUnknownFields());
    }
  }

  /**
   * Codec in length-delimited form, the wire shape of an embedded message. encodedSize and encode
   * must list the same tags with the same adapters, or the declared length will not match the
   * bytes written.
   */
  private static final class ProtoAdapter_AdpAsset extends ProtoAdapter<AdpAsset> {
    public ProtoAdapter_AdpAsset() {
      super(FieldEncoding.LENGTH_DELIMITED, AdpAsset.class);
    }

    /**
     * Adds the tagged size of each field plus the unknown bytes; Wire gives a null field a size of
     * zero, so only the URLs that are set are counted.
     */
    @Override
    public int encodedSize(AdpAsset value) {
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_main_asset)
          + AdpAssetType.ADAPTER.encodedSizeWithTag(2, value.asset_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.thumbnail_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.usdz_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.glb_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.mov_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.webm_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.image_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.mp4_url)
          + value.unknownFields().size();
    }

    /**
     * Fields are written in tag order from 1 to 9, and the unknown bytes are copied after them
     * exactly as they were read.
     */
    @Override
    public void encode(ProtoWriter writer, AdpAsset value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_main_asset);
      AdpAssetType.ADAPTER.encodeWithTag(writer, 2, value.asset_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.thumbnail_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.usdz_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.glb_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.mov_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.webm_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.image_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.mp4_url);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Loops until nextTag returns -1 at the end of this message. The token from beginMessage ties
     * the end call to the right nesting level when assets are nested inside larger messages.
     */
    @Override
    public AdpAsset decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.is_main_asset(ProtoAdapter.BOOL.decode(reader)); break;
          // For example, if a sender uses asset type 7, the enum adapter finds no constant and
          // throws. The catch stores 7 as an unknown varint under tag 2 instead of failing the
          // whole decode.
          case 2: {
            try {
              builder.asset_type(AdpAssetType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.thumbnail_url(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.usdz_url(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.glb_url(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.mov_url(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.webm_url(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.image_url(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.mp4_url(ProtoAdapter.STRING.decode(reader)); break;
          // Any tag above 9, or a tag removed from the schema, is skipped here. Its bytes come
          // back through endMessageAndGetUnknownFields below.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Returns a copy without the unknown fields. Every URL and flag is kept, since no field is
     * marked for redaction.
     */
    @Override
    public AdpAsset redact(AdpAsset value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
