/*
 * Defines an immutable protobuf message for a product record: five string fields (id, template id,
 * current and previous sale status, size) and two protobuf Timestamps for creation and update.
 * Instances come from the constructors or the nested Builder, and newBuilder copies an instance
 * back into a mutable Builder for edits. The private adapter, exposed as ADAPTER, turns instances
 * into bytes and back. It keeps fields whose tags it does not know, so a decode followed by an
 * encode passes them through unchanged.
 */
package com.dravalio.order_reservation.api.v1;

import com.google.protobuf.Timestamp;
import com.nortevan.proto.adapter.WellKnownAdapters;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import okio.ByteString;

import java.io.IOException;

public final class AdminProduct extends Message<AdminProduct, AdminProduct.Builder> {
  /**
   * Shared codec for this type, passed to every instance through the superclass constructor.
   */
  public static final ProtoAdapter<AdminProduct> ADAPTER = new ProtoAdapter_AdminProduct();

  private static final long serialVersionUID = 0L;

  /**
   * Default values for the string fields. Nothing in this class applies them, so a field left
   * unset stays null rather than becoming an empty string.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_PRODUCT_TEMPLATE_ID = "";

  public static final String DEFAULT_SALE_STATUS = "";

  public static final String DEFAULT_PREV_SALE_STATUS = "";

  public static final String DEFAULT_SIZE = "";

  /**
   * Tag numbers here must match those used in encodedSize, encode and decode. Changing one makes
   * bytes written under the old number land in unknown fields.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_template_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sale_status;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String prev_sale_status;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String size;

  /**
   * Both Timestamp fields use WellKnownAdapters.TIMESTAMP as their codec, in the annotation and in
   * the adapter below.
   */
  @WireField(
      tag = 6,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp created_at;

  @WireField(
      tag = 7,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp updated_at;

  /**
   * Builds a message with no unknown fields by delegating with ByteString.EMPTY.
   */
  public AdminProduct(String id, String product_template_id, String sale_status,
      String prev_sale_status, String size, Timestamp created_at, Timestamp updated_at) {
    this(id, product_template_id, sale_status, prev_sale_status, size, created_at, updated_at, ByteString.EMPTY);
  }

  public AdminProduct(String id, String product_template_id, String sale_status,
      String prev_sale_status, String size, Timestamp created_at, Timestamp updated_at,
      ByteString unknownFields) {
    // Fields are stored as given, nulls included; no check or copy happens here.
    super(ADAPTER, unknownFields);
    this.id = id;
    this.product_template_id = product_template_id;
    this.sale_status = sale_status;
    this.prev_sale_status = prev_sale_status;
    this.size = size;
    this.created_at = created_at;
    this.updated_at = updated_at;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.product_template_id = product_template_id;
    builder.sale_status = sale_status;
    builder.prev_sale_status = prev_sale_status;
    builder.size = size;
    builder.created_at = created_at;
    builder.updated_at = updated_at;
    // Carrying unknown fields over lets a message rebuilt from this builder still encode the bytes
    // it could not parse.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdminProduct)) return false;
    AdminProduct o = (AdminProduct) other;
    // Unknown fields take part in equality, so two messages with equal known fields but different
    // unrecognized bytes are unequal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(product_template_id, o.product_template_id)
        && Internal.equals(sale_status, o.sale_status)
        && Internal.equals(prev_sale_status, o.prev_sale_status)
        && Internal.equals(size, o.size)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(updated_at, o.updated_at);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached value inherited from Message. Zero means not yet computed, so a message
    // whose hash really is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field's hash, with null adding 0 and int overflow
      // wrapping. If the unknown-field hash is h and only id is set, the result is h*37^7 +
      // id.hashCode()*37^6.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (product_template_id != null ? product_template_id.hashCode() : 0);
      result = result * 37 + (sale_status != null ? sale_status.hashCode() : 0);
      result = result * 37 + (prev_sale_status != null ? prev_sale_status.hashCode() : 0);
      result = result * 37 + (size != null ? size.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (updated_at != null ? updated_at.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each set field is appended with a leading ", " separator.
    if (id != null) builder.append(", id=").append(id);
    if (product_template_id != null) builder.append(", product_template_id=").append(product_template_id);
    if (sale_status != null) builder.append(", sale_status=").append(sale_status);
    if (prev_sale_status != null) builder.append(", prev_sale_status=").append(prev_sale_status);
    if (size != null) builder.append(", size=").append(size);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    if (updated_at != null) builder.append(", updated_at=").append(updated_at);
    // The first ", " is replaced by the type name: with only id "a" set, ", id=a" becomes
    // "AdminProduct{id=a}". With nothing set the builder is empty, StringBuilder.replace clamps
    // the end to the length, and the result is "AdminProduct{}".
    return builder.replace(0, 2, "AdminProduct{").append('}').toString();
  }

  /**
   * Mutable staging object. Its fields are public and are also set directly by newBuilder and
   * redact; each setter returns this for chaining.
   */
  public static final class Builder extends Message.Builder<AdminProduct, Builder> {
    public String id;

    public String product_template_id;

    public String sale_status;

    public String prev_sale_status;

    public String size;

    public Timestamp created_at;

    public Timestamp updated_at;

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder product_template_id(String product_template_id) {
      this.product_template_id = product_template_id;
      return this;
    }

    public Builder sale_status(String sale_status) {
      this.sale_status = sale_status;
      return this;
    }

    public Builder prev_sale_status(String prev_sale_status) {
      this.prev_sale_status = prev_sale_status;
      return this;
    }

    public Builder size(String size) {
      this.size = size;
      return this;
    }

    public Builder created_at(Timestamp created_at) {
      this.created_at = created_at;
      return this;
    }

    public Builder updated_at(Timestamp updated_at) {
      this.updated_at = updated_at;
      return this;
    }

    @Override
    public AdminProduct build() {
      // Unknown fields collected through addUnknownFields are handed to the new message by
      // buildUnknownFields.
      return new AdminProduct(id, product_template_id, sale_status, prev_sale_status, size, created_at, updated_at, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AdminProduct extends ProtoAdapter<AdminProduct> {
    public ProtoAdapter_AdminProduct() {
      // LENGTH_DELIMITED because a message of this type, when nested, is written as a
      // length-prefixed run of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, AdminProduct.class);
    }

    @Override
    public int encodedSize(AdminProduct value) {
      // Must equal the number of bytes encode writes, so a field added to encode needs a matching
      // term here. Unknown fields count by their raw byte length.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.product_template_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.sale_status)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.prev_sale_status)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.size)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(6, value.created_at)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(7, value.updated_at)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AdminProduct value) throws IOException {
      // Known fields go out in tag order, then the raw unknown-field bytes are appended as kept
      // from decoding.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.product_template_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sale_status);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.prev_sale_status);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.size);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 6, value.created_at);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 7, value.updated_at);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AdminProduct decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage is needed by endMessageAndGetUnknownFields to close this
      // nesting level and return the unknown bytes.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag seen twice overwrites the builder
      // field, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.product_template_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.sale_status(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.prev_sale_status(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.size(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.created_at(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 7: builder.updated_at(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          default: {
            // Unrecognized tags are consumed and recorded rather than dropped.
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AdminProduct redact(AdminProduct value) {
      // Works on a copy, so the input is left untouched. Only the two Timestamps go through their
      // adapter's redact; the five strings are kept as they are, and the unknown fields are
      // cleared.
      Builder builder = value.newBuilder();
      if (builder.created_at != null) builder.created_at = WellKnownAdapters.TIMESTAMP.redact(builder.created_at);
      if (builder.updated_at != null) builder.updated_at = WellKnownAdapters.TIMESTAMP.redact(builder.updated_at);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
