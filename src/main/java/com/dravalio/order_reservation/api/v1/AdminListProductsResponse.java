/*
 * Immutable protobuf message, built on the Wire runtime, that pairs a repeated list of
 * AdminProduct messages under tag 1 with an optional string page_token under tag 2. The nested
 * adapter writes and reads the wire form and fills a Builder while decoding, and newBuilder and
 * build() convert between the message and its builder. Tags it does not recognize are held as
 * unknownFields, written back out on encode, and included in equals and hashCode.
 */
package com.dravalio.order_reservation.api.v1;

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

public final class AdminListProductsResponse extends Message<AdminListProductsResponse, AdminListProductsResponse.Builder> {
  /**
   * Shared adapter, passed to the superclass by each constructor. The annotation strings below
   * name adapters in the same "class#ADAPTER" form.
   */
  public static final ProtoAdapter<AdminListProductsResponse> ADAPTER = new ProtoAdapter_AdminListProductsResponse();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PAGE_TOKEN = "";

  /**
   * Repeated field: each tag-1 record on the wire is one AdminProduct, kept in the order it
   * arrives.
   */
  @WireField(
      tag = 1,
      adapter = "com.dravalio.order_reservation.api.v1.AdminProduct#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AdminProduct> products;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String page_token;

  public AdminListProductsResponse(List<AdminProduct> products, String page_token) {
    this(products, page_token, ByteString.EMPTY);
  }

  public AdminListProductsResponse(List<AdminProduct> products, String page_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is stored through Internal.immutableCopyOf. The methods below use it without null
    // checks.
    this.products = Internal.immutableCopyOf("products", products);
    this.page_token = page_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets the list through Internal.copyOf, plus the token and the unknown fields, so
    // an unchanged builder builds a message with the same contents.
    builder.products = Internal.copyOf(this.products);
    builder.page_token = page_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdminListProductsResponse)) return false;
    AdminListProductsResponse o = (AdminListProductsResponse) other;
    // Equality also requires identical unknown-field bytes. The product lists are compared element
    // by element, in order, through List.equals.
    return unknownFields().equals(o.unknownFields())
        && products.equals(o.products)
        && Internal.equals(page_token, o.page_token);
  }

  @Override
  public int hashCode() {
    // The hash is cached after it is first computed: result = (u*37 + products.hashCode())*37 + p,
    // with p equal to 0 when page_token is null. A true result of 0 is recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + products.hashCode();
      result = result * 37 + (page_token != null ? page_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out of the text, as a null token is, so an empty message prints
    // "AdminListProductsResponse{}".
    if (!products.isEmpty()) builder.append(", products=").append(products);
    if (page_token != null) builder.append(", page_token=").append(page_token);
    return builder.replace(0, 2, "AdminListProductsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AdminListProductsResponse, Builder> {
    public List<AdminProduct> products;

    public String page_token;

    public Builder() {
      // Starts with a mutable empty list so decode can add products one at a time.
      products = Internal.newMutableList();
    }

    /**
     * Takes the caller's list object itself, after checking its elements, in place of the current
     * list rather than appending to it.
     */
    public Builder products(List<AdminProduct> products) {
      Internal.checkElementsNotNull(products);
      this.products = products;
      return this;
    }

    public Builder page_token(String page_token) {
      this.page_token = page_token;
      return this;
    }

    @Override
    public AdminListProductsResponse build() {
      return new AdminListProductsResponse(products, page_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AdminListProductsResponse extends ProtoAdapter<AdminListProductsResponse> {
    public ProtoAdapter_AdminListProductsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, AdminListProductsResponse.class);
    }

    @Override
    public int encodedSize(AdminListProductsResponse value) {
      // Must match encode exactly, with the same tags and adapters plus the unknown bytes, since
      // this size stands for the bytes encode produces.
      return AdminProduct.ADAPTER.asRepeated().encodedSizeWithTag(1, value.products)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.page_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AdminListProductsResponse value) throws IOException {
      AdminProduct.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.products);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.page_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AdminListProductsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag returns -1. A second tag-2 record replaces the token set by
      // the first.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.products.add(AdminProduct.ADAPTER.decode(reader)); break;
          case 2: builder.page_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized fields are consumed here and handed back by
            // endMessageAndGetUnknownFields for the builder.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AdminListProductsResponse redact(AdminListProductsResponse value) {
      // Redaction keeps the token, redacts each product through AdminProduct's adapter, and drops
      // the unknown fields.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.products, AdminProduct.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
