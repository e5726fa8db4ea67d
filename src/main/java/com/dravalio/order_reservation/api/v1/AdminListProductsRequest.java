/*
 * Immutable protobuf message, on the Wire runtime, holding three optional scalar fields: an int64
 * limit under tag 1 and two strings, page_token under tag 2 and product_template_id under tag 3.
 * Builder collects the values, and build() passes them, with any accumulated unknown fields, to
 * the four-argument constructor. The nested adapter encodes and decodes the wire form and uses
 * Builder while decoding. Unknown tags survive a decode and encode round trip, equality includes
 * them, and the hash is cached after first use.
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

import okio.ByteString;

public final class AdminListProductsRequest extends Message<AdminListProductsRequest, AdminListProductsRequest.Builder> {
  /**
   * Single shared adapter. The constructors hand it to the Message superclass, and callers use it
   * to encode or decode this type.
   */
  public static final ProtoAdapter<AdminListProductsRequest> ADAPTER = new ProtoAdapter_AdminListProductsRequest();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_LIMIT = 0L;

  public static final String DEFAULT_PAGE_TOKEN = "";

  public static final String DEFAULT_PRODUCT_TEMPLATE_ID = "";

  /**
   * limit is a boxed Long, so "not set" (null) is kept apart from 0. Neither the constructor nor
   * Builder applies DEFAULT_LIMIT, so an unset limit stays null.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long limit;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String page_token;

  /**
   * Tags are each field's identity on the wire. Renumbering one makes older encoded data land in
   * unknownFields instead of in the field.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_template_id;

  public AdminListProductsRequest(Long limit, String page_token, String product_template_id) {
    this(limit, page_token, product_template_id, ByteString.EMPTY);
  }

  /**
   * The three values are stored exactly as given, with no validation, so any of them may be null.
   */
  public AdminListProductsRequest(Long limit, String page_token, String product_template_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.limit = limit;
    this.page_token = page_token;
    this.product_template_id = product_template_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.limit = limit;
    builder.page_token = page_token;
    builder.product_template_id = product_template_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdminListProductsRequest)) return false;
    AdminListProductsRequest o = (AdminListProductsRequest) other;
    // Messages are equal only when their preserved unknown bytes match as well as all three
    // fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(limit, o.limit)
        && Internal.equals(page_token, o.page_token)
        && Internal.equals(product_template_id, o.product_template_id);
  }

  @Override
  public int hashCode() {
    // A value of 0 means the hash is not yet computed. The result is ((u*37 + l)*37 + p)*37 + t,
    // where u is the unknown-field hash and each null field contributes 0. For example, a message
    // with only limit set gives ((u*37 + limit.hashCode())*37 + 0)*37 + 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      result = result * 37 + (page_token != null ? page_token.hashCode() : 0);
      result = result * 37 + (product_template_id != null ? product_template_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (limit != null) builder.append(", limit=").append(limit);
    if (page_token != null) builder.append(", page_token=").append(page_token);
    if (product_template_id != null) builder.append(", product_template_id=").append(product_template_id);
    // Only non-null fields are printed, each led by ", ", and replace turns the first ", " into
    // the prefix. A limit of 10 alone gives "AdminListProductsRequest{limit=10}", and no fields at
    // all gives "AdminListProductsRequest{}".
    return builder.replace(0, 2, "AdminListProductsRequest{").append('}').toString();
  }

  /**
   * Builder has no explicit constructor, so all three fields start null. Each setter returns this
   * so calls can be chained.
   */
  public static final class Builder extends Message.Builder<AdminListProductsRequest, Builder> {
    public Long limit;

    public String page_token;

    public String product_template_id;

    public Builder limit(Long limit) {
      this.limit = limit;
      return this;
    }

    public Builder page_token(String page_token) {
      this.page_token = page_token;
      return this;
    }

    public Builder product_template_id(String product_template_id) {
      this.product_template_id = product_template_id;
      return this;
    }

    @Override
    public AdminListProductsRequest build() {
      return new AdminListProductsRequest(limit, page_token, product_template_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AdminListProductsRequest extends ProtoAdapter<AdminListProductsRequest> {
    public ProtoAdapter_AdminListProductsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, AdminListProductsRequest.class);
    }

    @Override
    public int encodedSize(AdminListProductsRequest value) {
      // The sum must equal what encode writes, field for field with the same tags, plus the raw
      // unknown-field bytes.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.limit)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.page_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.product_template_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AdminListProductsRequest value) throws IOException {
      // Fields are written in tag order, and the preserved unknown bytes are written last.
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.limit);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.page_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.product_template_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AdminListProductsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag yields -1 at the end of this message. A tag seen twice calls its setter twice, so
      // the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.limit(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.page_token(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.product_template_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read here and kept by the reader until
            // endMessageAndGetUnknownFields returns it for the builder.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AdminListProductsRequest redact(AdminListProductsRequest value) {
      // Redaction only strips the unknown fields. limit, page_token and product_template_id pass
      // through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
