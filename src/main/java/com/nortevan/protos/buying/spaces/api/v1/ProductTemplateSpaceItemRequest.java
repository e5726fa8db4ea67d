/*
 * Carries one optional text value, a product template slug, and converts it to and from protocol
 * buffer bytes. ADAPTER.decode reads tag 1 into a Builder and keeps other tags as unknown fields,
 * which encode writes back after the slug; newBuilder and redact copy a message through a Builder.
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

public final class ProductTemplateSpaceItemRequest extends Message<ProductTemplateSpaceItemRequest, ProductTemplateSpaceItemRequest.Builder> {
  public static final ProtoAdapter<ProductTemplateSpaceItemRequest> ADAPTER = new ProtoAdapter_ProductTemplateSpaceItemRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PRODUCT_TEMPLATE_SLUG = "";

  /**
   * Null when unset or missing from the input; a null slug is neither sized nor encoded.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_template_slug;

  public ProductTemplateSpaceItemRequest(String product_template_slug) {
    this(product_template_slug, ByteString.EMPTY);
  }

  public ProductTemplateSpaceItemRequest(String product_template_slug, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.product_template_slug = product_template_slug;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.product_template_slug = product_template_slug;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ProductTemplateSpaceItemRequest)) return false;
    ProductTemplateSpaceItemRequest o = (ProductTemplateSpaceItemRequest) other;
    // Two requests are equal only when both the unknown bytes and the slug match, with null
    // matching only null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(product_template_slug, o.product_template_slug);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, 0 meaning not computed; the value is the
    // unknown-field hash times 37 plus the slug's hash, or plus 0 when the slug is null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (product_template_slug != null ? product_template_slug.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // A slug "abc" gives "ProductTemplateSpaceItemRequest{product_template_slug=abc}"; with no
    // slug the empty buffer is clamped by replace and yields "ProductTemplateSpaceItemRequest{}".
    StringBuilder builder = new StringBuilder();
    if (product_template_slug != null) builder.append(", product_template_slug=").append(product_template_slug);
    return builder.replace(0, 2, "ProductTemplateSpaceItemRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_ProductTemplateSpaceItemRequest extends ProtoAdapter<ProductTemplateSpaceItemRequest> {
    ProtoAdapter_ProductTemplateSpaceItemRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ProductTemplateSpaceItemRequest.class);
    }

    @Override
    public int encodedSize(ProductTemplateSpaceItemRequest value) {
      // Must match what encode writes, as it sets the length prefix when the request is nested: a
      // 1-byte key, a varint length and the UTF-8 bytes, so slug "abc" with no unknown fields
      // costs 5 bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.product_template_slug)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ProductTemplateSpaceItemRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.product_template_slug);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ProductTemplateSpaceItemRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 when the message ends; if tag 1 repeats the last slug wins, and every
      // other tag is kept as an unknown field through the token from beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.product_template_slug(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ProductTemplateSpaceItemRequest redact(ProductTemplateSpaceItemRequest value) {
      // Keeps the slug and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ProductTemplateSpaceItemRequest, Builder> {
    public String product_template_slug;

    public Builder() {
    }

    public Builder product_template_slug(String product_template_slug) {
      this.product_template_slug = product_template_slug;
      return this;
    }

    @Override
    public ProductTemplateSpaceItemRequest build() {
      return new ProductTemplateSpaceItemRequest(product_template_slug, super.buildUnknownFields());
    }
  }
}
