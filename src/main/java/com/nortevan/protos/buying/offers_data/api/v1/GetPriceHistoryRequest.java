/*
 * Defines the immutable Wire protobuf message for a price-history request, with its binary codec
 * and a mutable builder. Every field can be null, and the DEFAULT_ constants are never applied
 * here, so an unset field stays null rather than taking its default. Decoding fills a Builder tag
 * by tag and then calls build(). Bytes with unrecognised tags, and enum numbers that this code
 * doesn't know, are kept as unknown fields, so re-encoding writes them back out. newBuilder() and
 * build() copy every field, which lets a caller change a copy of a message.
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

public final class GetPriceHistoryRequest extends Message<GetPriceHistoryRequest, GetPriceHistoryRequest.Builder> {
  /**
   * The codec that the Message superclass is given, and that callers use to encode, decode, size
   * and redact this message.
   */
  public static final ProtoAdapter<GetPriceHistoryRequest> ADAPTER = new ProtoAdapter_GetPriceHistoryRequest();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are the proto3 zero values for each field. Nothing in this class assigns them,
   * so callers must fall back to them when a field is null.
   */
  public static final String DEFAULT_PRODUCT_TEMPLATE_ID = "";

  public static final String DEFAULT_PRODUCT_TEMPLATE_SLUG = "";

  public static final Float DEFAULT_SIZE_US = 0f;

  public static final ProductCondition DEFAULT_PRODUCT_CONDITION = ProductCondition.PRODUCT_CONDITION_INVALID;

  public static final PriceHistory DEFAULT_PRICE_HISTORY_RESOLUTION = PriceHistory.PRICE_HISTORY_INVALID;

  public static final String DEFAULT_COUNTRY_CODE = "";

  /**
   * The tag numbers in these annotations are the wire identity of each field and must match the
   * adapter below. The fields use tags 1 to 5 and 7, so tag 6 is read as an unknown field.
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
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float size_us;

  @WireField(
      tag = 4,
      adapter = "com.nortevan.protos.buying.offers_data.api.v1.ProductCondition#ADAPTER"
  )
  public final ProductCondition product_condition;

  @WireField(
      tag = 5,
      adapter = "com.nortevan.protos.buying.offers_data.api.v1.PriceHistory#ADAPTER"
  )
  public final PriceHistory price_history_resolution;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String country_code;

  /**
   * Builds a message with no unknown fields. This is the usual constructor when a request is
   * created in code rather than decoded.
   */
  public GetPriceHistoryRequest(String product_template_id, String product_template_slug,
      Float size_us, ProductCondition product_condition, PriceHistory price_history_resolution,
      String country_code) {
    this(product_template_id, product_template_slug, size_us, product_condition, price_history_resolution, country_code, ByteString.EMPTY);
  }

  public GetPriceHistoryRequest(String product_template_id, String product_template_slug,
      Float size_us, ProductCondition product_condition, PriceHistory price_history_resolution,
      String country_code, ByteString unknownFields) {
    // The values are stored as given, with no null or range check. A null field is omitted from
    // encode, equals, hashCode and toString alike.
    super(ADAPTER, unknownFields);
    this.product_template_id = product_template_id;
    this.product_template_slug = product_template_slug;
    this.size_us = size_us;
    this.product_condition = product_condition;
    this.price_history_resolution = price_history_resolution;
    this.country_code = country_code;
  }

  /**
   * Copies every field and the unknown bytes into a fresh builder, so that newBuilder().build()
   * gives a message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.product_template_id = product_template_id;
    builder.product_template_slug = product_template_slug;
    builder.size_us = size_us;
    builder.product_condition = product_condition;
    builder.price_history_resolution = price_history_resolution;
    builder.country_code = country_code;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetPriceHistoryRequest)) return false;
    GetPriceHistoryRequest o = (GetPriceHistoryRequest) other;
    // Internal.equals compares null-safely. Because Float.equals compares bits, a size_us of NaN
    // equals NaN, but 0.0f does not equal -0.0f.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(product_template_id, o.product_template_id)
        && Internal.equals(product_template_slug, o.product_template_slug)
        && Internal.equals(size_us, o.size_us)
        && Internal.equals(product_condition, o.product_condition)
        && Internal.equals(price_history_resolution, o.price_history_resolution)
        && Internal.equals(country_code, o.country_code);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means "not computed yet". A
    // message whose hash really is 0 is recomputed on each call, which is correct, only slower.
    int result = hashCode;
    if (result == 0) {
      int hash = unknownFields().hashCode();
      hash = (hash * 37) + (product_template_id != null ? product_template_id.hashCode() : 0);
      hash = (hash * 37) + (product_template_slug != null ? product_template_slug.hashCode() : 0);
      hash = (hash * 37) + (size_us != null ? size_us.hashCode() : 0);
      hash = (hash * 37) + (product_condition != null ? product_condition.hashCode() : 0);
      hash = (hash * 37) + (price_history_resolution != null ? price_history_resolution.hashCode() : 0);
      hash = (hash * 37) + (country_code != null ? country_code.hashCode() : 0);
      result = hash;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each non-null field appends ", name=value", and the leading ", " is then replaced with the
    // class name. If only size_us=9.5 is set, the text "', size_us=9.5'" becomes
    // "GetPriceHistoryRequest{size_us=9.5}". With no fields set, the replace works on an empty
    // builder and gives "GetPriceHistoryRequest{}".
    StringBuilder builder = new StringBuilder();
    if (product_template_id != null) builder.append(", product_template_id=").append(product_template_id);
    if (product_template_slug != null) builder.append(", product_template_slug=").append(product_template_slug);
    if (size_us != null) builder.append(", size_us=").append(size_us);
    if (product_condition != null) builder.append(", product_condition=").append(product_condition);
    if (price_history_resolution != null) builder.append(", price_history_resolution=").append(price_history_resolution);
    if (country_code != null) builder.append(", country_code=").append(country_code);
    return builder.replace(0, 2, "GetPriceHistoryRequest{").append('}').toString();
  }

  /**
   * Its length-delimited encoding means the message is framed by its byte length when it is nested
   * inside another message.
   */
  private static final class ProtoAdapter_GetPriceHistoryRequest extends ProtoAdapter<GetPriceHistoryRequest> {
    ProtoAdapter_GetPriceHistoryRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetPriceHistoryRequest.class);
    }

    @Override
    public int encodedSize(GetPriceHistoryRequest value) {
      // This must add up to exactly what encode writes, field for field and tag for tag, or the
      // length prefixes written by an enclosing message would be wrong.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.product_template_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.product_template_slug)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.size_us)
          + ProductCondition.ADAPTER.encodedSizeWithTag(4, value.product_condition)
          + PriceHistory.ADAPTER.encodedSizeWithTag(5, value.price_history_resolution)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.country_code)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetPriceHistoryRequest value) throws IOException {
      // Fields are written in tag order, and the unknown bytes go last.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.product_template_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.product_template_slug);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.size_us);
      ProductCondition.ADAPTER.encodeWithTag(writer, 4, value.product_condition);
      PriceHistory.ADAPTER.encodeWithTag(writer, 5, value.price_history_resolution);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.country_code);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetPriceHistoryRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1, which marks the end of this message. If a tag appears more
      // than once, the last value wins, because each case overwrites the builder field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.product_template_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.product_template_slug(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.size_us(ProtoAdapter.FLOAT.decode(reader)); break;
          // A number that ProductCondition has no constant for throws
          // EnumConstantNotFoundException. That number is then kept as an unknown varint under tag
          // 4, so it survives a later re-encode while the typed field stays null.
          case 4: {
            try {
              builder.product_condition(ProductCondition.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: {
            try {
              builder.price_history_resolution(PriceHistory.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.country_code(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag, including 6, is skipped here. The reader keeps its bytes, and they
            // come back from endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage must be passed back here. That closes this nested message and
      // returns the unknown fields the reader gathered.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetPriceHistoryRequest redact(GetPriceHistoryRequest value) {
      // None of these fields is marked redacted, so redaction only drops the unknown bytes and
      // keeps all six typed fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * A mutable builder whose public fields and fluent setters start as null and accept null.
   * build() can be called repeatedly, and each call makes a new message.
   */
  public static final class Builder extends Message.Builder<GetPriceHistoryRequest, Builder> {
    public String product_template_id;

    public String product_template_slug;

    public Float size_us;

    public ProductCondition product_condition;

    public PriceHistory price_history_resolution;

    public String country_code;

    public Builder() {
    }

    public Builder product_template_id(String product_template_id) {
      this.product_template_id = product_template_id;
      return this;
    }

    public Builder product_template_slug(String product_template_slug) {
      this.product_template_slug = product_template_slug;
      return this;
    }

    public Builder size_us(Float size_us) {
      this.size_us = size_us;
      return this;
    }

    public Builder product_condition(ProductCondition product_condition) {
      this.product_condition = product_condition;
      return this;
    }

    public Builder price_history_resolution(PriceHistory price_history_resolution) {
      this.price_history_resolution = price_history_resolution;
      return this;
    }

    public Builder country_code(String country_code) {
      this.country_code = country_code;
      return this;
    }

    @Override
    public GetPriceHistoryRequest build() {
      // Passes the unknown fields gathered by addUnknownFields, whether from decode or from
      // newBuilder, into the new message.
      return new GetPriceHistoryRequest(product_template_id, product_template_slug, size_us, product_condition, price_history_resolution, country_code, super.buildUnknownFields());
    }
  }
}
