/*
 * Holds six nullable text values for a product template and converts them to and from protocol
 * buffer bytes. A message is made from a Builder or by ADAPTER.decode, which reads tags into a
 * Builder until the message ends. encodedSize and encode go back over tags 1 to 6 in order and
 * append any unknown fields kept from decoding. newBuilder turns a message back into a Builder,
 * and redact uses it to return a copy without unknown fields.
 */
package com.nortevan.protos.buying.spaces.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ProductTemplate extends Message<ProductTemplate, ProductTemplate.Builder> {
  public static final ProtoAdapter<ProductTemplate> ADAPTER = new ProtoAdapter_ProductTemplate();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SLUG = "";

  public static final String DEFAULT_IMAGE_URL = "";

  public static final String DEFAULT_BRAND_NAME = "";

  public static final String DEFAULT_RELEASE_YEAR = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_ID = "";

  /**
   * Each field is null when unset or absent from decoded input, and a null field is skipped when
   * sizing and encoding; each tag must match the decode switch.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String slug;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_url;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String brand_name;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String release_year;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  public ProductTemplate(String slug, String image_url, String brand_name, String release_year,
      String name, String id) {
    this(slug, image_url, brand_name, release_year, name, id, ByteString.EMPTY);
  }

  public ProductTemplate(String slug, String image_url, String brand_name, String release_year,
      String name, String id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.slug = slug;
    this.image_url = image_url;
    this.brand_name = brand_name;
    this.release_year = release_year;
    this.name = name;
    this.id = id;
  }

  @Override
  public Builder newBuilder() {
    // Copies all six values and the unknown fields, so build() on the unchanged builder gives an
    // equal message.
    Builder builder = new Builder();
    builder.slug = slug;
    builder.image_url = image_url;
    builder.brand_name = brand_name;
    builder.release_year = release_year;
    builder.name = name;
    builder.id = id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ProductTemplate)) return false;
    ProductTemplate o = (ProductTemplate) other;
    // Unknown fields are compared first, so equal known values with different unrecognized bytes
    // make the messages unequal; a null field matches only null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(slug, o.slug)
        && Internal.equals(image_url, o.image_url)
        && Internal.equals(brand_name, o.brand_name)
        && Internal.equals(release_year, o.release_year)
        && Internal.equals(name, o.name)
        && Internal.equals(id, o.id);
  }

  @Override
  public int hashCode() {
    // Memoizes into the inherited hashCode field with 0 meaning not computed, so a true hash of 0
    // is recomputed on each call. Each field multiplies the running value by 37 before adding its
    // String hash, or 0 when null, so moving a value to another field changes the result; overflow
    // wraps.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (slug != null ? slug.hashCode() : 0);
      result = result * 37 + (image_url != null ? image_url.hashCode() : 0);
      result = result * 37 + (brand_name != null ? brand_name.hashCode() : 0);
      result = result * 37 + (release_year != null ? release_year.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (id != null ? id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each set field is prefixed with ", " and replace(0, 2, ...) swaps the first prefix for the
    // class name, e.g. slug "a" and id "b" give "ProductTemplate{slug=a, id=b}"; with nothing set
    // the result is "ProductTemplate{}".
    StringBuilder builder = new StringBuilder();
    if (slug != null) builder.append(", slug=").append(slug);
    if (image_url != null) builder.append(", image_url=").append(image_url);
    if (brand_name != null) builder.append(", brand_name=").append(brand_name);
    if (release_year != null) builder.append(", release_year=").append(release_year);
    if (name != null) builder.append(", name=").append(name);
    if (id != null) builder.append(", id=").append(id);
    return builder.replace(0, 2, "ProductTemplate{").append('}').toString();
  }

  private static final class ProtoAdapter_ProductTemplate extends ProtoAdapter<ProductTemplate> {
    ProtoAdapter_ProductTemplate() {
      super(FieldEncoding.LENGTH_DELIMITED, ProductTemplate.class);
    }

    @Override
    public int encodedSize(ProductTemplate value) {
      // Has to match encode byte for byte, since it supplies the length prefix when this message
      // is nested. Each set string costs a 1-byte key, a varint length and its UTF-8 bytes: slug
      // "abc" costs 1+1+3 = 5, while a 200-byte value needs a 2-byte length and costs 203.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.slug)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.image_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.brand_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.release_year)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ProductTemplate value) throws IOException {
      // Writes tags 1 to 6 in order, then the stored unknown bytes unchanged.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.slug);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.image_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.brand_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.release_year);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ProductTemplate decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The beginMessage token must be passed to endMessageAndGetUnknownFields, and nextTag
      // returns -1 when this message's bytes run out. A tag that appears twice keeps its last
      // value, since each case overwrites the builder field.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.slug(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.image_url(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.brand_name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.release_year(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Skips the unrecognized field while the reader keeps its bytes for
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ProductTemplate redact(ProductTemplate value) {
      // No field is a nested message or marked for redaction, so the copy keeps all six values and
      // only drops unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Public fields and chained setters accept null; build() combines them with unknown fields added
   * through addUnknownFields.
   */
  public static final class Builder extends Message.Builder<ProductTemplate, Builder> {
    public String slug;

    public String image_url;

    public String brand_name;

    public String release_year;

    public String name;

    public String id;

    public Builder() {
    }

    public Builder slug(String slug) {
      this.slug = slug;
      return this;
    }

    public Builder image_url(String image_url) {
      this.image_url = image_url;
      return this;
    }

    public Builder brand_name(String brand_name) {
      this.brand_name = brand_name;
      return this;
    }

    public Builder release_year(String release_year) {
      this.release_year = release_year;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    @Override
    public ProductTemplate build() {
      return new ProductTemplate(slug, image_url, brand_name, release_year, name, id, super.buildUnknownFields());
    }
  }
}
