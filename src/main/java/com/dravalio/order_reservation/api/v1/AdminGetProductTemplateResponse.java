/*
 * Holds a protobuf response message that wraps one nested AdminProductTemplate at tag 1, and uses
 * Wire to encode and decode it. All size, encoding, decoding and redaction work for the nested
 * value is handed to AdminProductTemplate.ADAPTER, so this class only frames it under tag 1.
 * Instances are immutable: newBuilder() copies the template reference and the unknown fields, and
 * Builder.build() creates a new message. Unrecognised tags are kept as raw bytes, so a decode and
 * re-encode round trip preserves them.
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

public final class AdminGetProductTemplateResponse extends Message<AdminGetProductTemplateResponse, AdminGetProductTemplateResponse.Builder> {
  public static final ProtoAdapter<AdminGetProductTemplateResponse> ADAPTER = new ProtoAdapter_AdminGetProductTemplateResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dravalio.order_reservation.api.v1.AdminProductTemplate#ADAPTER"
  )
  public final AdminProductTemplate product_template;

  public AdminGetProductTemplateResponse(AdminProductTemplate product_template) {
    this(product_template, ByteString.EMPTY);
  }

  /**
   * Stores the template reference as given, so the nested message is shared with the caller.
   */
  public AdminGetProductTemplateResponse(AdminProductTemplate product_template, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.product_template = product_template;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The copy is shallow, but because messages are immutable, sharing the template between the
    // old and new message is harmless.
    builder.product_template = product_template;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdminGetProductTemplateResponse)) return false;
    AdminGetProductTemplateResponse o = (AdminGetProductTemplateResponse) other;
    // Unknown fields are compared first, and the template is then compared through its own equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(product_template, o.product_template);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with zero meaning not yet computed, and
    // it calls the template's hashCode once. For example, an unknown-field hash of 2 and a
    // template hash of 10 give 2 * 37 + 10 = 84.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (product_template != null ? product_template.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (product_template != null) builder.append(", product_template=").append(product_template);
    // The leading ", " is replaced by the class name. The template is appended through its own
    // toString, so its fields appear nested inside the braces, and a null template gives "{}".
    return builder.replace(0, 2, "AdminGetProductTemplateResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AdminGetProductTemplateResponse, Builder> {
    public AdminProductTemplate product_template;

    public Builder() {
    }

    public Builder product_template(AdminProductTemplate product_template) {
      this.product_template = product_template;
      return this;
    }

    @Override
    public AdminGetProductTemplateResponse build() {
      return new AdminGetProductTemplateResponse(product_template, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AdminGetProductTemplateResponse extends ProtoAdapter<AdminGetProductTemplateResponse> {
    public ProtoAdapter_AdminGetProductTemplateResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, AdminGetProductTemplateResponse.class);
    }

    @Override
    public int encodedSize(AdminGetProductTemplateResponse value) {
      // The nested adapter sizes the template together with its tag and length prefix, and the raw
      // unknown bytes are added to that.
      return AdminProductTemplate.ADAPTER.encodedSizeWithTag(1, value.product_template)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AdminGetProductTemplateResponse value) throws IOException {
      AdminProductTemplate.ADAPTER.encodeWithTag(writer, 1, value.product_template);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AdminGetProductTemplateResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The template's adapter decodes the nested bytes from the same reader.
          case 1: builder.product_template(AdminProductTemplate.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage closes this message's scope and returns the unrecognised bytes
      // skipped in the loop.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AdminGetProductTemplateResponse redact(AdminGetProductTemplateResponse value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the template through its adapter, so the template's own redaction
      // rules apply too. The null check skips an unset field.
      if (builder.product_template != null) builder.product_template = AdminProductTemplate.ADAPTER.redact(builder.product_template);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
