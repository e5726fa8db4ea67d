/*
 * Holds a protobuf request message with one string field, the product template id at tag 1, and
 * uses Wire to turn it into bytes and back. Instances are immutable. To change one, call
 * newBuilder(), which copies the id and the unknown fields into a Builder, and then call build()
 * to make a new message. The nested adapter, exposed as ADAPTER and given to the superclass, does
 * encoding, decoding and redaction. It keeps unrecognised tags as raw bytes, so they survive a
 * decode and re-encode round trip.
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

public final class AdminGetProductTemplateRequest extends Message<AdminGetProductTemplateRequest, AdminGetProductTemplateRequest.Builder> {
  public static final ProtoAdapter<AdminGetProductTemplateRequest> ADAPTER = new ProtoAdapter_AdminGetProductTemplateRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor decode apply this default, so a message that lacks tag 1 has a
   * null id.
   */
  public static final String DEFAULT_PRODUCT_TEMPLATE_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_template_id;

  public AdminGetProductTemplateRequest(String product_template_id) {
    this(product_template_id, ByteString.EMPTY);
  }

  /**
   * The unknown-field bytes take part in equals, hashCode, encodedSize and encode.
   */
  public AdminGetProductTemplateRequest(String product_template_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.product_template_id = product_template_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.product_template_id = product_template_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdminGetProductTemplateRequest)) return false;
    AdminGetProductTemplateRequest o = (AdminGetProductTemplateRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(product_template_id, o.product_template_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where zero means not yet computed, so a
    // result that is itself zero is computed again on every call. For example, an unknown-field
    // hash of 5 and an id hash of 3 give 5 * 37 + 3 = 188.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (product_template_id != null ? product_template_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (product_template_id != null) builder.append(", product_template_id=").append(product_template_id);
    // Each field part starts with ", ", so replacing the first two characters puts the class name
    // and brace in place of that separator. With a null id the buffer is empty and the result is
    // just the name followed by "{}".
    return builder.replace(0, 2, "AdminGetProductTemplateRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AdminGetProductTemplateRequest, Builder> {
    public String product_template_id;

    public Builder() {
    }

    public Builder product_template_id(String product_template_id) {
      this.product_template_id = product_template_id;
      return this;
    }

    @Override
    public AdminGetProductTemplateRequest build() {
      return new AdminGetProductTemplateRequest(product_template_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AdminGetProductTemplateRequest extends ProtoAdapter<AdminGetProductTemplateRequest> {
    public ProtoAdapter_AdminGetProductTemplateRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, AdminGetProductTemplateRequest.class);
    }

    @Override
    public int encodedSize(AdminGetProductTemplateRequest value) {
      // The size must match exactly what encode writes: the tagged string plus the raw unknown
      // bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.product_template_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AdminGetProductTemplateRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.product_template_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AdminGetProductTemplateRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If tag 1 appears more than once, each
      // occurrence overwrites the builder's id, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.product_template_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage must be passed back here to close the message and collect the
      // unknown bytes buffered during the loop.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AdminGetProductTemplateRequest redact(AdminGetProductTemplateRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
