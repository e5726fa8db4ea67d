/*
 * Carries one nested AdminProductTemplate under tag 1, and its adapter hands that message's size,
 * encoding, decoding and redaction to AdminProductTemplate.ADAPTER. Builders, equality, hashing
 * and unknown-field handling follow the same pattern as the request message, with one difference:
 * redaction also passes the nested template through its own adapter.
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

public final class AdminUpdateProductTemplateResponse extends Message<AdminUpdateProductTemplateResponse, AdminUpdateProductTemplateResponse.Builder> {
  public static final ProtoAdapter<AdminUpdateProductTemplateResponse> ADAPTER = new ProtoAdapter_AdminUpdateProductTemplateResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Null when the reply has no template; in that case encode writes nothing for tag 1 and
   * encodedSize counts 0 for it.
   */
  @WireField(
      tag = 1,
      adapter = "com.dravalio.order_reservation.api.v1.AdminProductTemplate#ADAPTER"
  )
  public final AdminProductTemplate product_template;

  public AdminUpdateProductTemplateResponse(AdminProductTemplate product_template) {
    this(product_template, ByteString.EMPTY);
  }

  public AdminUpdateProductTemplateResponse(AdminProductTemplate product_template, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.product_template = product_template;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copies the reference, not the template itself, which is acceptable because messages are
    // immutable.
    builder.product_template = product_template;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdminUpdateProductTemplateResponse)) return false;
    AdminUpdateProductTemplateResponse o = (AdminUpdateProductTemplateResponse) other;
    // Equality recurses into the nested template's own equals, and two null templates count as
    // equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(product_template, o.product_template);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Example: with unknown-fields hash h and template hash t, the result is h*37 + t, or h*37
      // when the template is null.
      result = result * 37 + (product_template != null ? product_template.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (product_template != null) builder.append(", product_template=").append(product_template);
    return builder.replace(0, 2, "AdminUpdateProductTemplateResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AdminUpdateProductTemplateResponse, Builder> {
    public AdminProductTemplate product_template;

    public Builder product_template(AdminProductTemplate product_template) {
      this.product_template = product_template;
      return this;
    }

    @Override
    public AdminUpdateProductTemplateResponse build() {
      return new AdminUpdateProductTemplateResponse(product_template, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AdminUpdateProductTemplateResponse extends ProtoAdapter<AdminUpdateProductTemplateResponse> {
    public ProtoAdapter_AdminUpdateProductTemplateResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, AdminUpdateProductTemplateResponse.class);
    }

    @Override
    public int encodedSize(AdminUpdateProductTemplateResponse value) {
      // The nested message's own adapter gives its body size, and encodedSizeWithTag adds the key
      // and the length prefix that the LENGTH_DELIMITED encoding requires.
      return AdminProductTemplate.ADAPTER.encodedSizeWithTag(1, value.product_template)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AdminUpdateProductTemplateResponse value) throws IOException {
      AdminProductTemplate.ADAPTER.encodeWithTag(writer, 1, value.product_template);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AdminUpdateProductTemplateResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears again, the later template replaces the earlier one; the two are not
          // merged.
          case 1: builder.product_template(AdminProductTemplate.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AdminUpdateProductTemplateResponse redact(AdminUpdateProductTemplateResponse value) {
      Builder builder = value.newBuilder();
      // The null check means only a template that is present is redacted, which clears whatever
      // fields that type marks as redacted.
      if (builder.product_template != null) builder.product_template = AdminProductTemplate.ADAPTER.redact(builder.product_template);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
