/*
 * Models a single offer-data lookup with eight optional string, float and enum fields, and
 * converts it to and from protobuf bytes with Wire. Every field is nullable, and null means the
 * field is absent: equals, hashCode and toString each handle null explicitly. Encoding writes
 * fields in tag order 1 to 8 and then any unknown bytes. Decoding walks the tags into a Builder
 * through its setters, so a tag seen twice keeps its last value. An enum number with no
 * ProductCondition constant is kept as an unknown field rather than lost. newBuilder and build
 * copy the eight fields straight across, so callers can derive changed copies.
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

public final class GetOfferDataRequest extends Message<GetOfferDataRequest, GetOfferDataRequest.Builder> {
  public static final ProtoAdapter<GetOfferDataRequest> ADAPTER = new ProtoAdapter_GetOfferDataRequest();

  /**
   * The constructors and builder don't apply these default constants, so a field that is never set
   * stays null rather than taking its default.
   */
  public static final String DEFAULT_COUNTRY_CODE = "";

  public static final String DEFAULT_PAGINATION_TOKEN = "";

  public static final String DEFAULT_PRODUCT_ID = "";

  public static final String DEFAULT_PRODUCT_SLUG = "";

  public static final String DEFAULT_PRODUCT_TEMPLATE_ID = "";

  public static final String DEFAULT_PRODUCT_TEMPLATE_SLUG = "";

  public static final Float DEFAULT_SIZE_US = 0.0f;

  public static final ProductCondition DEFAULT_PRODUCT_CONDITION = ProductCondition.PRODUCT_CONDITION_INVALID;

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_template_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pagination_token;

  /**
   * The size is a boxed Float, so a missing size (null) is told apart from an explicit 0.0.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float size_us;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_id;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_template_slug;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_slug;

  /**
   * This field holds only values that map to a ProductCondition constant. A number from the wire
   * with no constant goes into the unknown fields instead and leaves this field as it was.
   */
  @WireField(
      tag = 7,
      adapter = "com.nortevan.protos.buying.offers_data.api.v1.ProductCondition#ADAPTER"
  )
  public final ProductCondition product_condition;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String country_code;

  public GetOfferDataRequest(String product_template_id, String pagination_token, Float size_us,
      String product_id, String product_template_slug, String product_slug,
      ProductCondition product_condition, String country_code) {
    this(product_template_id, pagination_token, size_us, product_id, product_template_slug, product_slug, product_condition, country_code, ByteString.EMPTY);
  }

  public GetOfferDataRequest(String product_template_id, String pagination_token, Float size_us,
      String product_id, String product_template_slug, String product_slug,
      ProductCondition product_condition, String country_code, ByteString unknownFields) {
    // Fields are stored as given, with no null checks. String, Float and the enum are immutable,
    // so sharing them with the builder is harmless.
    super(ADAPTER, unknownFields);
    this.product_template_id = product_template_id;
    this.pagination_token = pagination_token;
    this.size_us = size_us;
    this.product_id = product_id;
    this.product_template_slug = product_template_slug;
    this.product_slug = product_slug;
    this.product_condition = product_condition;
    this.country_code = country_code;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.product_template_id = product_template_id;
    builder.pagination_token = pagination_token;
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
    if (!(other instanceof GetOfferDataRequest)) return false;
    GetOfferDataRequest o = (GetOfferDataRequest) other;
    // Unknown fields take part in equality, so two requests with the same known fields but
    // different extra wire data are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(product_template_id, o.product_template_id)
        && Internal.equals(pagination_token, o.pagination_token)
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
      // Each field is folded in as result * 37 + its hash, with null counted as 0. For two fields
      // a and b after an unknown-field hash u, the result is (u * 37 + a) * 37 + b.
      result = unknownFields().hashCode();
      result = result * 37 + (product_template_id != null ? product_template_id.hashCode() : 0);
      result = result * 37 + (pagination_token != null ? pagination_token.hashCode() : 0);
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
    // Only non-null fields are printed. Example: with only product_id set to "p1", the buffer
    // holds ", product_id=p1", which becomes GetOfferDataRequest{product_id=p1}.
    if (product_template_id != null) builder.append(", product_template_id=").append(product_template_id);
    if (pagination_token != null) builder.append(", pagination_token=").append(pagination_token);
    if (size_us != null) builder.append(", size_us=").append(size_us);
    if (product_id != null) builder.append(", product_id=").append(product_id);
    if (product_template_slug != null) builder.append(", product_template_slug=").append(product_template_slug);
    if (product_slug != null) builder.append(", product_slug=").append(product_slug);
    if (product_condition != null) builder.append(", product_condition=").append(product_condition);
    if (country_code != null) builder.append(", country_code=").append(country_code);
    return builder.replace(0, 2, "GetOfferDataRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_GetOfferDataRequest extends ProtoAdapter<GetOfferDataRequest> {
    public ProtoAdapter_GetOfferDataRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetOfferDataRequest.class);
    }

    @Override
    public int encodedSize(GetOfferDataRequest value) {
      // This total must match what encode writes, field for field, because a length-delimited
      // parent uses it for the length prefix. Adding a field means adding its term here too.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.product_template_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.pagination_token)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.size_us)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.product_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.product_template_slug)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.product_slug)
          + ProductCondition.ADAPTER.encodedSizeWithTag(7, value.product_condition)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.country_code)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetOfferDataRequest value) throws IOException {
      // Fields go out in tag order with the unknown bytes last. A new field needs the same tag
      // here, in encodedSize and in decode.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.product_template_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pagination_token);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.size_us);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.product_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.product_template_slug);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.product_slug);
      ProductCondition.ADAPTER.encodeWithTag(writer, 7, value.product_condition);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.country_code);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetOfferDataRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The setters overwrite, so if a tag appears more than once, the last value read wins.
          case 1: builder.product_template_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.pagination_token(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.size_us(ProtoAdapter.FLOAT.decode(reader)); break;
          case 4: builder.product_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.product_template_slug(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.product_slug(ProtoAdapter.STRING.decode(reader)); break;
          case 7: {
            try {
              // An enum number with no matching constant throws. Catching it and re-adding the raw
              // number as a VARINT unknown field under tag 7 keeps it for re-encoding. Example: if
              // 9 has no constant, product_condition keeps its earlier value and tag 7 with value
              // 9 is written back after the known fields.
              builder.product_condition(ProductCondition.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.country_code(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are consumed here, and the reader collects them for
            // endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetOfferDataRequest redact(GetOfferDataRequest value) {
      // No field is marked for redaction, so all eight values carry over unchanged and only the
      // unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The builder has public mutable fields and chainable setters with no null or range checks, and
   * build takes whatever is set, nulls included.
   */
  public static final class Builder extends Message.Builder<GetOfferDataRequest, Builder> {
    public String product_template_id;

    public String pagination_token;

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

    public Builder pagination_token(String pagination_token) {
      this.pagination_token = pagination_token;
      return this;
    }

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
    public GetOfferDataRequest build() {
      // The arguments must follow the constructor's parameter order. Six of them are Strings, so
      // swapping two would still compile and silently mix up the fields.
      return new GetOfferDataRequest(product_template_id, pagination_token, size_us, product_id, product_template_slug, product_slug, product_condition, country_code, super.buildUnknownFields());
    }
  }
}
