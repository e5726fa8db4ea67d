/*
 * Carries a filter made of a product template identifier and a US size, as an immutable Wire
 * protobuf message with a string at tag 1 and a float at tag 2. Instances come from the
 * constructors or from a Builder, and newBuilder copies an instance, unknown fields included, back
 * into a Builder for editing. The nested adapter encodes and decodes both fields through the
 * built-in STRING and FLOAT adapters. It also keeps unrecognised tags, so they survive a decode
 * and re-encode.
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

public final class ProductTemplateFilter extends Message<ProductTemplateFilter, ProductTemplateFilter.Builder> {
  public static final ProtoAdapter<ProductTemplateFilter> ADAPTER = new ProtoAdapter_ProductTemplateFilter();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PRODUCT_TEMPLATE_ID = "";

  public static final Float DEFAULT_SIZE_US = 0F;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_template_id;

  /**
   * The size is a boxed Float so that null can mean absent; encode writes nothing for a null size
   * and encodedSize counts nothing for it.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float size_us;

  public ProductTemplateFilter(String product_template_id, Float size_us) {
    this(product_template_id, size_us, ByteString.EMPTY);
  }

  public ProductTemplateFilter(String product_template_id, Float size_us, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.product_template_id = product_template_id;
    this.size_us = size_us;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.product_template_id = product_template_id;
    builder.size_us = size_us;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ProductTemplateFilter)) return false;
    ProductTemplateFilter o = (ProductTemplateFilter) other;
    // Equality uses Float.equals for the size, so NaN equals NaN while 0.0 and -0.0 are unequal,
    // and the unknown fields must also match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(product_template_id, o.product_template_id)
        && Internal.equals(size_us, o.size_us);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // filter whose hash really is 0 is recomputed on every call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (product_template_id != null ? product_template_id.hashCode() : 0);
      result = result * 37 + (size_us != null ? size_us.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (product_template_id != null) builder.append(", product_template_id=").append(product_template_id);
    if (size_us != null) builder.append(", size_us=").append(size_us);
    // The leading comma and space of the first present field are replaced by the class name. For
    // example, with only the size set, ", size_us=9.5" becomes
    // "ProductTemplateFilter{size_us=9.5}", and with nothing set the result is
    // "ProductTemplateFilter{}".
    return builder.replace(0, 2, "ProductTemplateFilter{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ProductTemplateFilter, Builder> {
    public String product_template_id;

    public Float size_us;

    public Builder() {
    }

    public Builder product_template_id(String product_template_id) {
      this.product_template_id = product_template_id;
      return this;
    }

    public Builder size_us(Float size_us) {
      this.size_us = size_us;
      return this;
    }

    @Override
    public ProductTemplateFilter build() {
      return new ProductTemplateFilter(product_template_id, size_us, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ProductTemplateFilter extends ProtoAdapter<ProductTemplateFilter> {
    public ProtoAdapter_ProductTemplateFilter() {
      super(FieldEncoding.LENGTH_DELIMITED, ProductTemplateFilter.class);
    }

    @Override
    public int encodedSize(ProductTemplateFilter value) {
      // The size sums the tagged string, the tagged fixed 32-bit float and the raw unknown bytes,
      // with null fields adding nothing, and it must match what encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.product_template_id)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.size_us)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ProductTemplateFilter value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.product_template_id);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.size_us);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ProductTemplateFilter decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1; if a tag appears twice, the later value replaces
      // the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.product_template_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.size_us(ProtoAdapter.FLOAT.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Bytes of the tags skipped by the default branch are gathered here and attached, so the
      // built message re-encodes them.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ProductTemplateFilter redact(ProductTemplateFilter value) {
      // Both fields are kept as they are and only the unknown fields are dropped, because neither
      // field is a nested message with its own redaction.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
