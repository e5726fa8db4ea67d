/*
 * Immutable protobuf message describing one raffle prize, read and written through the Wire
 * library. Construction always goes through RafflePrizeBuilder: callers or the nested adapter fill
 * its public fields, then build() passes them to the constructor, which freezes both lists into
 * immutable copies. newBuilder() reverses this by copying every field, plus any unrecognised wire
 * bytes, back into a fresh builder. RafflePrizeAdapter turns instances into bytes and back by tag
 * number, and its encodedSize and encode must stay in step, field for field.
 */
package buying.raffle_items.api.v1;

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

public final class RafflePrize extends Message<RafflePrize, RafflePrize.RafflePrizeBuilder> {
  /**
   * Single codec for this type; the constructor hands it to the Message base so the base class can
   * serialise through it.
   */
  public static final ProtoAdapter<RafflePrize> ADAPTER = new RafflePrizeAdapter();

  private static final long serialVersionUID = 0L;

  /**
   * Zero values of the enum and price fields; the constructor leaves an unset field as null rather
   * than substituting these constants.
   */
  public static final PrizeType2 DEFAULT_PRIZE_TYPE = PrizeType2.PRIZE_TYPE_INVALID;

  public static final Long DEFAULT_PRIZE_PRICE_CENTS = 0L;

  /**
   * Type of prize being offered
   */
  @WireField(
      tag = 1,
      adapter = "buying.raffle_items.api.v1.PrizeType2#ADAPTER"
  )
  public final PrizeType2 prize_type;

  /**
   * Name of prize being offered
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String prize_name;

  /**
   * Description of prize being offered
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  /**
   * Price of prize being offered in cents, as an integer.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long prize_price_cents;

  /**
   * Available sizes of the prize.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> available_sizes;

  /**
   * Media assets of the prize.
   */
  @WireField(
      tag = 6,
      adapter = "buying.raffle_items.api.v1.MediaAsset2#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<MediaAsset2> media_assets;

  /**
   * URL of the image used when sharing.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_share_asset_url;

  /**
   * URL of the video used when sharing.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String video_share_asset_url;

  /**
   * Share text to go alongside the media assets.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_text;

  /**
   * Link used when sharing.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_link;

  /**
   * Date string for when the product will be released.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String release_date;

  /**
   * Gender of the product used by this prize, e.g. Female, Male, Unisex
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String gender;

  /**
   * Slug of the product used by this prize
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_template_slug;

  /**
   * Unit used for sizes, e.g. US or EU
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String size_unit;

  /**
   * Takes already-validated field values plus the raw bytes of any tags this class does not
   * recognise, which are kept so that re-encoding reproduces them.
   */
  public RafflePrize(PrizeType2 prize_type, String prize_name, String description,
      Long prize_price_cents, List<String> available_sizes, List<MediaAsset2> media_assets,
      String image_share_asset_url, String video_share_asset_url, String share_text,
      String share_link, String release_date, String gender, String product_template_slug,
      String size_unit, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.prize_type = prize_type;
    this.prize_name = prize_name;
    this.description = description;
    this.prize_price_cents = prize_price_cents;
    // Stores immutable copies, so later changes to a builder's lists cannot alter a built message;
    // equals, hashCode and toString depend on these two fields holding a list.
    this.available_sizes = Internal.immutableCopyOf("available_sizes", available_sizes);
    this.media_assets = Internal.immutableCopyOf("media_assets", media_assets);
    this.image_share_asset_url = image_share_asset_url;
    this.video_share_asset_url = video_share_asset_url;
    this.share_text = share_text;
    this.share_link = share_link;
    this.release_date = release_date;
    this.gender = gender;
    this.product_template_slug = product_template_slug;
    this.size_unit = size_unit;
  }

  @Override
  public RafflePrizeBuilder newBuilder() {
    // Scalar fields are shared as they are, since they are immutable values; only the two lists
    // need copying.
    RafflePrizeBuilder builder = new RafflePrizeBuilder();
    builder.prizeType = prize_type;
    builder.prizeName = prize_name;
    builder.description = description;
    builder.prizePriceCents = prize_price_cents;
    // Mutable copies let the builder add or remove entries without touching this message's
    // unmodifiable lists.
    builder.availableSizes = Internal.copyOf(available_sizes);
    builder.mediaAssets = Internal.copyOf(media_assets);
    builder.imageShareAssetUrl = image_share_asset_url;
    builder.videoShareAssetUrl = video_share_asset_url;
    builder.shareText = share_text;
    builder.shareLink = share_link;
    builder.releaseDate = release_date;
    builder.gender = gender;
    builder.productTemplateSlug = product_template_slug;
    builder.sizeUnit = size_unit;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RafflePrize)) return false;
    RafflePrize o = (RafflePrize) other;
    // Unknown fields take part in equality, so two prizes with identical known fields but
    // different unrecognised bytes compare unequal; the lists are compared without null checks.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(prize_type, o.prize_type)
        && Internal.equals(prize_name, o.prize_name)
        && Internal.equals(description, o.description)
        && Internal.equals(prize_price_cents, o.prize_price_cents)
        && available_sizes.equals(o.available_sizes)
        && media_assets.equals(o.media_assets)
        && Internal.equals(image_share_asset_url, o.image_share_asset_url)
        && Internal.equals(video_share_asset_url, o.video_share_asset_url)
        && Internal.equals(share_text, o.share_text)
        && Internal.equals(share_link, o.share_link)
        && Internal.equals(release_date, o.release_date)
        && Internal.equals(gender, o.gender)
        && Internal.equals(product_template_slug, o.product_template_slug)
        && Internal.equals(size_unit, o.size_unit);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose hash really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step is result * 37 + field hash, with null counting as 0; with unknown-field hash u,
      // a null prize_type and a prize_name hashing to h, the value after the next line is u*37*37
      // + h. An empty list contributes 1, as with any java.util.List.
      result = result * 37 + (prize_type != null ? prize_type.hashCode() : 0);
      result = result * 37 + (prize_name != null ? prize_name.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (prize_price_cents != null ? prize_price_cents.hashCode() : 0);
      result = result * 37 + available_sizes.hashCode();
      result = result * 37 + media_assets.hashCode();
      result = result * 37 + (image_share_asset_url != null ? image_share_asset_url.hashCode() : 0);
      result = result * 37 + (video_share_asset_url != null ? video_share_asset_url.hashCode() : 0);
      result = result * 37 + (share_text != null ? share_text.hashCode() : 0);
      result = result * 37 + (share_link != null ? share_link.hashCode() : 0);
      result = result * 37 + (release_date != null ? release_date.hashCode() : 0);
      result = result * 37 + (gender != null ? gender.hashCode() : 0);
      result = result * 37 + (product_template_slug != null ? product_template_slug.hashCode() : 0);
      result = result * 37 + (size_unit != null ? size_unit.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Only non-null fields and non-empty lists are printed, each behind a leading ", " separator.
    StringBuilder builder = new StringBuilder();
    if (prize_type != null) builder.append(", prize_type=").append(prize_type);
    if (prize_name != null) builder.append(", prize_name=").append(prize_name);
    if (description != null) builder.append(", description=").append(description);
    if (prize_price_cents != null) builder.append(", prize_price_cents=").append(prize_price_cents);
    if (!available_sizes.isEmpty()) builder.append(", available_sizes=").append(available_sizes);
    if (!media_assets.isEmpty()) builder.append(", media_assets=").append(media_assets);
    if (image_share_asset_url != null) builder.append(", image_share_asset_url=").append(image_share_asset_url);
    if (video_share_asset_url != null) builder.append(", video_share_asset_url=").append(video_share_asset_url);
    if (share_text != null) builder.append(", share_text=").append(share_text);
    if (share_link != null) builder.append(", share_link=").append(share_link);
    if (release_date != null) builder.append(", release_date=").append(release_date);
    if (gender != null) builder.append(", gender=").append(gender);
    if (product_template_slug != null) builder.append(", product_template_slug=").append(product_template_slug);
    if (size_unit != null) builder.append(", size_unit=").append(size_unit);
    // Replaces the first separator with the type name; with only prize_name "Cap" set, ",
    // prize_name=Cap" becomes "RafflePrize{prize_name=Cap}", and with nothing set the result is
    // "RafflePrize{}".
    return builder.replace(0, 2, "RafflePrize{").append('}').toString();
  }

  /**
   * Converts between RafflePrize and protobuf bytes using the tag numbers declared on the fields.
   */
  private static final class RafflePrizeAdapter extends ProtoAdapter<RafflePrize> {
    public RafflePrizeAdapter() {
      // LENGTH_DELIMITED because an embedded message is written as a length prefix followed by its
      // bytes.
      super(FieldEncoding.LENGTH_DELIMITED, RafflePrize.class);
    }

    @Override
    public int encodedSize(RafflePrize value) {
      // Null fields and empty lists add 0 bytes; tags up to 15 need a one-byte key, so a
      // prize_name of "Cap" costs 1 key byte, 1 length byte and 3 data bytes, or 5 in all.
      return PrizeType2.ADAPTER.encodedSizeWithTag(1, value.prize_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.prize_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.description)
          + ProtoAdapter.INT64.encodedSizeWithTag(4, value.prize_price_cents)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.available_sizes)
          + MediaAsset2.ADAPTER.asRepeated().encodedSizeWithTag(6, value.media_assets)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.image_share_asset_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.video_share_asset_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.share_text)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.share_link)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, value.release_date)
          + ProtoAdapter.STRING.encodedSizeWithTag(12, value.gender)
          + ProtoAdapter.STRING.encodedSizeWithTag(13, value.product_template_slug)
          + ProtoAdapter.STRING.encodedSizeWithTag(14, value.size_unit)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RafflePrize value) throws IOException {
      // Writes fields in ascending tag order; any change here needs a matching change in
      // encodedSize, or the length prefix written for an enclosing message will not match the
      // bytes that follow.
      PrizeType2.ADAPTER.encodeWithTag(writer, 1, value.prize_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.prize_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description);
      ProtoAdapter.INT64.encodeWithTag(writer, 4, value.prize_price_cents);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.available_sizes);
      MediaAsset2.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.media_assets);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.image_share_asset_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.video_share_asset_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.share_text);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.share_link);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.release_date);
      ProtoAdapter.STRING.encodeWithTag(writer, 12, value.gender);
      ProtoAdapter.STRING.encodeWithTag(writer, 13, value.product_template_slug);
      ProtoAdapter.STRING.encodeWithTag(writer, 14, value.size_unit);
      // Unknown bytes are written last and unchanged, which keeps fields this class does not know
      // from being lost when a message passes through it.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RafflePrize decode(ProtoReader reader) throws IOException {
      RafflePrizeBuilder builder = new RafflePrizeBuilder();
      // The token from beginMessage must be passed back to endMessageAndGetUnknownFields once the
      // loop finishes.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // A number with no matching PrizeType2 constant raises EnumConstantNotFoundException
            // instead of being decoded.
            try {
              builder.setPrizeType(PrizeType2.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The unmatched number is kept as an unknown varint under tag 1, so it is written
              // out again on re-encoding while prize_type stays unset.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // When a scalar tag appears more than once, each setter overwrites the previous value,
          // so the last occurrence wins.
          case 2: builder.setPrizeName(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setDescription(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.setPrizePriceCents(ProtoAdapter.INT64.decode(reader)); break;
          // Repeated tags add one element per occurrence, in wire order; the builder has no setter
          // for these lists, so decode adds to them directly.
          case 5: builder.availableSizes.add(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.mediaAssets.add(MediaAsset2.ADAPTER.decode(reader)); break;
          case 7: builder.setImageShareAssetUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.setVideoShareAssetUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.setShareText(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.setShareLink(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.setReleaseDate(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.setGender(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.setProductTemplateSlug(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.setSizeUnit(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are buffered by the reader and returned in one piece by
            // endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RafflePrize redact(RafflePrize value) {
      // Builds a copy meant for logging or display.
      RafflePrizeBuilder builder = value.newBuilder();
      // Each media asset is passed through MediaAsset2's own redaction; no field of this type is
      // marked for removal, so every other value is kept.
      Internal.redactElements(builder.mediaAssets, MediaAsset2.ADAPTER);
      // Unknown bytes are dropped because their contents cannot be inspected.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging object for a RafflePrize; the adapter's decode and newBuilder both fill its
   * public fields directly.
   */
  public static final class RafflePrizeBuilder extends Message.Builder<RafflePrize, RafflePrizeBuilder> {
    public PrizeType2 prizeType;

    public String prizeName;

    public String description;

    public Long prizePriceCents;

    /**
     * Both lists start empty in the constructor, so decode can append to them without a null
     * check.
     */
    public List<String> availableSizes;

    public List<MediaAsset2> mediaAssets;

    public String imageShareAssetUrl;

    public String videoShareAssetUrl;

    public String shareText;

    public String shareLink;

    public String releaseDate;

    public String gender;

    public String productTemplateSlug;

    public String sizeUnit;

    public RafflePrizeBuilder() {
      availableSizes = Internal.newMutableList();
      mediaAssets = Internal.newMutableList();
    }

    /**
     * Type of prize being offered
     */
    public RafflePrizeBuilder setPrizeType(PrizeType2 prize_type) {
      this.prizeType = prize_type;
      return this;
    }

    /**
     * Name of prize being offered
     */
    public RafflePrizeBuilder setPrizeName(String prize_name) {
      this.prizeName = prize_name;
      return this;
    }

    /**
     * Description of prize being offered
     */
    public RafflePrizeBuilder setDescription(String description) {
      this.description = description;
      return this;
    }

    /**
     * Price of prize being offered in cents, as an integer.
     */
    public RafflePrizeBuilder setPrizePriceCents(Long prize_price_cents) {
      this.prizePriceCents = prize_price_cents;
      return this;
    }

    /**
     * URL of the image used when sharing.
     */
    public RafflePrizeBuilder setImageShareAssetUrl(String image_share_asset_url) {
      this.imageShareAssetUrl = image_share_asset_url;
      return this;
    }

    /**
     * URL of the video used when sharing.
     */
    public RafflePrizeBuilder setVideoShareAssetUrl(String video_share_asset_url) {
      this.videoShareAssetUrl = video_share_asset_url;
      return this;
    }

    /**
     * Share text to go alongside the media assets.
     */
    public RafflePrizeBuilder setShareText(String share_text) {
      this.shareText = share_text;
      return this;
    }

    /**
     * Link used when sharing.
     */
    public RafflePrizeBuilder setShareLink(String share_link) {
      this.shareLink = share_link;
      return this;
    }

    /**
     * Date string for when the product will be released.
     */
    public RafflePrizeBuilder setReleaseDate(String release_date) {
      this.releaseDate = release_date;
      return this;
    }

    /**
     * Gender of the product used by this prize, e.g. Female, Male, Unisex
     */
    public RafflePrizeBuilder setGender(String gender) {
      this.gender = gender;
      return this;
    }

    /**
     * Slug of the product used by this prize
     */
    public RafflePrizeBuilder setProductTemplateSlug(String product_template_slug) {
      this.productTemplateSlug = product_template_slug;
      return this;
    }

    /**
     * Unit used for sizes, e.g. US or EU
     */
    public RafflePrizeBuilder setSizeUnit(String size_unit) {
      this.sizeUnit = size_unit;
      return this;
    }

    @Override
    public RafflePrize build() {
      // Passes the live lists to the constructor, which copies them, so the builder can still be
      // changed and built again afterwards.
      return new RafflePrize(prizeType, prizeName, description, prizePriceCents, availableSizes, mediaAssets, imageShareAssetUrl, videoShareAssetUrl, shareText, shareLink, releaseDate, gender, productTemplateSlug, sizeUnit, super.buildUnknownFields());
    }
  }
}
