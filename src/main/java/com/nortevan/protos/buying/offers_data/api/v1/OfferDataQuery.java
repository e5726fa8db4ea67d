/*
 * Carries up to seven optional lookup keys as an immutable Wire protobuf message: template and
 * product ids, matching slugs, a US size, a product condition and a country code. A Builder
 * assembles values. The private adapter in ADAPTER encodes the keys in tag order 1–7 and decodes
 * them back through a Builder, and its redact returns a copy with only the unknown fields removed.
 * Any field not supplied stays null and is omitted on the wire. Unrecognised tags, and condition
 * numbers the enum adapter rejects, are kept as unknown-field bytes so re-encoding reproduces
 * them.
 */
package com.nortevan.protos.buying.offers_data.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class OfferDataQuery extends Message<OfferDataQuery, OfferDataQuery.Builder> {

  /**
   * Single adapter passed to every instance through the superclass constructor; all encoding,
   * decoding and redaction of this type run through it.
   */
  public static final ProtoAdapter<OfferDataQuery> ADAPTER = new ProtoAdapter_OfferDataQuery();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PRODUCT_TEMPLATE_ID = "";

  public static final Float DEFAULT_SIZE_US = 0F;

  public static final String DEFAULT_PRODUCT_ID = "";

  public static final String DEFAULT_PRODUCT_TEMPLATE_SLUG = "";

  public static final String DEFAULT_PRODUCT_SLUG = "";

  public static final ProductCondition DEFAULT_PRODUCT_CONDITION = ProductCondition.PRODUCT_CONDITION_INVALID;

  public static final String DEFAULT_COUNTRY_CODE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_template_id;

  /**
   * A boxed Float, so null can mean "not set" as distinct from 0; it is written as a fixed 4-byte
   * float.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float size_us;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_template_slug;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_slug;

  /**
   * Encoded through ProductCondition.ADAPTER as its enum number; decode has special handling for
   * numbers that adapter cannot map.
   */
  @WireField(
      tag = 6,
      adapter = "com.nortevan.protos.buying.offers_data.api.v1.ProductCondition#ADAPTER"
  )
  public final ProductCondition product_condition;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String country_code;

  /**
   * Builds a query with no unknown fields. Every argument may be null, and a null argument is left
   * out of the encoding.
   */
  public OfferDataQuery(String product_template_id, Float size_us, String product_id,
      String product_template_slug, String product_slug, ProductCondition product_condition,
      String country_code) {
    this(product_template_id, size_us, product_id, product_template_slug, product_slug, product_condition, country_code, ByteString.EMPTY);
  }

  /**
   * Values are stored exactly as passed, with no defaults filled in. unknownFields preserves tags
   * this class does not read across decode and encode.
   */
  public OfferDataQuery(String product_template_id, Float size_us, String product_id,
      String product_template_slug, String product_slug, ProductCondition product_condition,
      String country_code, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.product_template_id = product_template_id;
    this.size_us = size_us;
    this.product_id = product_id;
    this.product_template_slug = product_template_slug;
    this.product_slug = product_slug;
    this.product_condition = product_condition;
    this.country_code = country_code;
  }

  /**
   * Copies every field reference and the unknown bytes, so an unmodified builder rebuilds an equal
   * message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.product_template_id = product_template_id;
    builder.size_us = size_us;
    builder.product_id = product_id;
    builder.product_template_slug = product_template_slug;
    builder.product_slug = product_slug;
    builder.product_condition = product_condition;
    builder.country_code = country_code;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OfferDataQuery)) return false;
    OfferDataQuery o = (OfferDataQuery) other;
    // Internal.equals is null-safe and defers to equals. For size_us that means Float.equals
    // applies: NaN equals NaN, while 0.0 and -0.0 are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(product_template_id, o.product_template_id)
        && Internal.equals(size_us, o.size_us)
        && Internal.equals(product_id, o.product_id)
        && Internal.equals(product_template_slug, o.product_template_slug)
        && Internal.equals(product_slug, o.product_slug)
        && Internal.equals(product_condition, o.product_condition)
        && Internal.equals(country_code, o.country_code);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (product_template_id != null ? product_template_id.hashCode() : 0);
      // Float.hashCode is derived from the float's bits, which matches the equality rule above.
      // The rest of the chain multiplies by 37 per field, and nulls add 0.
      result = result * 37 + (size_us != null ? size_us.hashCode() : 0);
      result = result * 37 + (product_id != null ? product_id.hashCode() : 0);
      result = result * 37 + (product_template_slug != null ? product_template_slug.hashCode() : 0);
      result = result * 37 + (product_slug != null ? product_slug.hashCode() : 0);
      result = result * 37 + (product_condition != null ? product_condition.hashCode() : 0);
      result = result * 37 + (country_code != null ? country_code.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (product_template_id != null) builder.append(", product_template_id=").append(product_template_id);
    if (size_us != null) builder.append(", size_us=").append(size_us);
    if (product_id != null) builder.append(", product_id=").append(product_id);
    if (product_template_slug != null) builder.append(", product_template_slug=").append(product_template_slug);
    if (product_slug != null) builder.append(", product_slug=").append(product_slug);
    if (product_condition != null) builder.append(", product_condition=").append(product_condition);
    if (country_code != null) builder.append(", country_code=").append(country_code);
    // The leading ", " of the first present field becomes the "OfferDataQuery{" prefix. For
    // example, only product_id "abc" gives "OfferDataQuery{product_id=abc}", and no fields give
    // "OfferDataQuery{}".
    return builder.replace(0, 2, "OfferDataQuery{").append('}').toString();
  }

  /**
   * Mutable holder filled by decode and newBuilder. Fields are public, and each setter returns
   * this for chaining.
   */
  public static final class Builder extends Message.Builder<OfferDataQuery, Builder> {
    public String product_template_id;

    public Float size_us;

    public String product_id;

    public String product_template_slug;

    public String product_slug;

    public ProductCondition product_condition;

    public String country_code;

    public Builder() {
    }

    public Builder product_template_id(String product_template_id) {
      this.product_template_id = product_template_id;
      return this;
    }

    /**
     * Accepts null to clear a previously set size.
     */
    public Builder size_us(Float size_us) {
      this.size_us = size_us;
      return this;
    }

    public Builder product_id(String product_id) {
      this.product_id = product_id;
      return this;
    }

    public Builder product_template_slug(String product_template_slug) {
      this.product_template_slug = product_template_slug;
      return this;
    }

    public Builder product_slug(String product_slug) {
      this.product_slug = product_slug;
      return this;
    }

    public Builder product_condition(ProductCondition product_condition) {
      this.product_condition = product_condition;
      return this;
    }

    public Builder country_code(String country_code) {
      this.country_code = country_code;
      return this;
    }

    @Override
    public OfferDataQuery build() {
      // Passes along unknown fields collected through addUnknownField(s), including rejected
      // condition numbers from decode.
      return new OfferDataQuery(product_template_id, size_us, product_id, product_template_slug, product_slug, product_condition, country_code, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_OfferDataQuery extends ProtoAdapter<OfferDataQuery> {
    public ProtoAdapter_OfferDataQuery() {
      // LENGTH_DELIMITED frames the whole query when it is nested as a field of another message.
      super(FieldEncoding.LENGTH_DELIMITED, OfferDataQuery.class);
    }

    @Override
    public int encodedSize(OfferDataQuery value) {
      // For example, product_id "abc" costs 1 tag byte + 1 length byte + 3 = 5. size_us 10.5 costs
      // 1 tag byte + 4 fixed bytes = 5, and country_code "US" costs 4. Null fields cost 0, and the
      // unknown bytes add their raw length.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.product_template_id)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.size_us)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.product_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.product_template_slug)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.product_slug)
          + ProductCondition.ADAPTER.encodedSizeWithTag(6, value.product_condition)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.country_code)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OfferDataQuery value) throws IOException {
      // Writes tags 1 to 7 in ascending order, skipping nulls, then appends the unknown bytes
      // verbatim; the total matches encodedSize.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.product_template_id);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.size_us);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.product_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.product_template_slug);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.product_slug);
      ProductCondition.ADAPTER.encodeWithTag(writer, 6, value.product_condition);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.country_code);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OfferDataQuery decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the end of this message. A repeated tag replaces the
      // earlier value, since each case only calls the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.product_template_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.size_us(ProtoAdapter.FLOAT.decode(reader)); break;
          case 3: builder.product_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.product_template_slug(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.product_slug(ProtoAdapter.STRING.decode(reader)); break;
          // The enum adapter throws rather than returning null when the number has no matching
          // constant, so that case is caught here instead of failing the whole decode.
          case 6: {
            try {
              builder.product_condition(ProductCondition.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The rejected number is stored as an unknown VARINT field under tag 6.
              // product_condition stays unset (or keeps an earlier value), yet encode still writes
              // the number back out.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.country_code(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unread tags are skipped here and later returned by endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      // Closes the message opened by beginMessage and merges the unknown fields skipped inside it
      // into the builder.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public OfferDataQuery redact(OfferDataQuery value) {
      // Unlike OfferData's redact, no field is altered here. Only the unknown bytes are removed,
      // so ids, slugs, size, condition and country appear unchanged in the redacted copy.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
