/*
 * Immutable protobuf message, built on the Wire runtime, that carries a repeated list of
 * AdminProductTemplate messages under tag 1 and an optional string page_token under tag 2.
 * Instances come either straight from the constructors or from Builder. The nested adapter turns
 * them to and from wire bytes, and fills a Builder while decoding. On decode, fields whose tags it
 * does not know are kept as unknownFields, and encode writes them back, so they survive a round
 * trip. hashCode is computed once and then cached in the inherited hashCode field.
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

public final class AdminListProductTemplatesResponse extends Message<AdminListProductTemplatesResponse, AdminListProductTemplatesResponse.Builder> {
  /**
   * Shared adapter for this type. Each constructor hands it to the Message superclass, and field
   * annotations refer to adapters by the same "class#ADAPTER" string form used below.
   */
  public static final ProtoAdapter<AdminListProductTemplatesResponse> ADAPTER = new ProtoAdapter_AdminListProductTemplatesResponse();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PAGE_TOKEN = "";

  /**
   * Tag 1 is this field's number on the wire. If it is renumbered, data encoded earlier decodes
   * into the unknown fields instead of into this list.
   */
  @WireField(
      tag = 1,
      adapter = "com.dravalio.order_reservation.api.v1.AdminProductTemplate#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AdminProductTemplate> product_templates;

  /**
   * page_token stays null when never set, because neither the constructor nor Builder substitutes
   * DEFAULT_PAGE_TOKEN.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String page_token;

  public AdminListProductTemplatesResponse(List<AdminProductTemplate> product_templates, String page_token) {
    this(product_templates, page_token, ByteString.EMPTY);
  }

  public AdminListProductTemplatesResponse(List<AdminProductTemplate> product_templates, String page_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is stored through Internal.immutableCopyOf. equals, hashCode and toString call
    // methods on it with no null check, so this field is relied on to be non-null.
    this.product_templates = Internal.immutableCopyOf("product_templates", product_templates);
    this.page_token = page_token;
  }

  @Override
  public Builder newBuilder() {
    // Rebuilds a builder from this message. The list goes through Internal.copyOf, the token is
    // carried over, and the unknown fields are re-added, so build() on an untouched builder
    // carries the same contents.
    Builder builder = new Builder();
    builder.product_templates = Internal.copyOf(this.product_templates);
    builder.page_token = page_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdminListProductTemplatesResponse)) return false;
    AdminListProductTemplatesResponse o = (AdminListProductTemplatesResponse) other;
    // Unknown fields count toward equality. Two messages with the same list and token but
    // different preserved unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && product_templates.equals(o.product_templates)
        && Internal.equals(page_token, o.page_token);
  }

  @Override
  public int hashCode() {
    // A value of 0 marks the hash as not yet computed. The result is (u*37 + L)*37 + p, where u is
    // the unknown-field hash, L the list hash, and p is 0 when page_token is null. A message whose
    // hash truly is 0 gets recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + product_templates.hashCode();
      result = result * 37 + (page_token != null ? page_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!product_templates.isEmpty()) builder.append(", product_templates=").append(product_templates);
    if (page_token != null) builder.append(", page_token=").append(page_token);
    // Each present field is appended with a leading ", ", and replace swaps those first two
    // characters for the type name and "{". With no fields present the buffer is empty, the end
    // index is clamped to 0, and the result is "AdminListProductTemplatesResponse{}".
    return builder.replace(0, 2, "AdminListProductTemplatesResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AdminListProductTemplatesResponse, Builder> {
    public List<AdminProductTemplate> product_templates;

    public String page_token;

    public Builder() {
      // Starts with an empty mutable list so decode can append one element per tag-1 record
      // without going through the setter.
      product_templates = Internal.newMutableList();
    }

    /**
     * Replaces the whole list with the caller's own list object after checking its elements. Any
     * change the caller makes to that list before build() is therefore seen by build().
     */
    public Builder product_templates(List<AdminProductTemplate> product_templates) {
      Internal.checkElementsNotNull(product_templates);
      this.product_templates = product_templates;
      return this;
    }

    public Builder page_token(String page_token) {
      this.page_token = page_token;
      return this;
    }

    @Override
    public AdminListProductTemplatesResponse build() {
      return new AdminListProductTemplatesResponse(product_templates, page_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AdminListProductTemplatesResponse extends ProtoAdapter<AdminListProductTemplatesResponse> {
    public ProtoAdapter_AdminListProductTemplatesResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, AdminListProductTemplatesResponse.class);
    }

    @Override
    public int encodedSize(AdminListProductTemplatesResponse value) {
      // Must match encode field for field, with the same tags and adapters plus the raw
      // unknown-field bytes, because this size stands for the bytes encode produces.
      return AdminProductTemplate.ADAPTER.asRepeated().encodedSizeWithTag(1, value.product_templates)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.page_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AdminListProductTemplatesResponse value) throws IOException {
      AdminProductTemplate.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.product_templates);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.page_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AdminListProductTemplatesResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. Each tag-1 occurrence appends
      // one template, while a repeated tag 2 overwrites the token, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.product_templates.add(AdminProductTemplate.ADAPTER.decode(reader)); break;
          case 2: builder.page_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are consumed here and collected by the reader.
            // endMessageAndGetUnknownFields then hands them to the builder so encode can write
            // them back.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AdminListProductTemplatesResponse redact(AdminListProductTemplatesResponse value) {
      // Redaction keeps page_token, passes each template through its own adapter's redaction, and
      // drops the unknown fields entirely.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.product_templates, AdminProductTemplate.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
