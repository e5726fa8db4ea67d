/*
 * Defines an immutable protobuf message recording an action on a product: the product's id, an
 * action string and a protobuf Timestamp for when it was created. Values are built with the
 * constructors or the nested Builder, and newBuilder copies a message back into a Builder. The
 * private adapter exposed as ADAPTER encodes and decodes messages. Unrecognized tags are kept as
 * unknown fields, which travel with the message through newBuilder and are written again on
 * encode.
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

public final class AdminProductAction extends Message<AdminProductAction, AdminProductAction.Builder> {
  /**
   * Shared codec, handed to every instance through the superclass constructor.
   */
  public static final ProtoAdapter<AdminProductAction> ADAPTER = new ProtoAdapter_AdminProductAction();

  private static final long serialVersionUID = 0L;

  /**
   * Default values for the strings. No code here applies them, so unset fields stay null.
   */
  public static final String DEFAULT_PRODUCT_ID = "";

  public static final String DEFAULT_ACTION = "";

  /**
   * Tags 1 to 3 must match those used in encodedSize, encode and decode.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String action;

  @WireField(
      tag = 3,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp created_at;

  public AdminProductAction(String product_id, String action, Timestamp created_at) {
    // Delegates with ByteString.EMPTY, so the message carries no unknown fields.
    this(product_id, action, created_at, ByteString.EMPTY);
  }

  public AdminProductAction(String product_id, String action, Timestamp created_at,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.product_id = product_id;
    this.action = action;
    this.created_at = created_at;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.product_id = product_id;
    builder.action = action;
    builder.created_at = created_at;
    // Keeps unknown fields so a rebuilt message still encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdminProductAction)) return false;
    AdminProductAction o = (AdminProductAction) other;
    // Unknown bytes count toward equality. Internal.equals is null-safe, treating two nulls as
    // equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(product_id, o.product_id)
        && Internal.equals(action, o.action)
        && Internal.equals(created_at, o.created_at);
  }

  @Override
  public int hashCode() {
    // Uses the hash cached in Message, where 0 means uncomputed. With unknown-field hash h and
    // only action set, the result is h*37^3 + action.hashCode()*37, wrapping on overflow.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (product_id != null ? product_id.hashCode() : 0);
      result = result * 37 + (action != null ? action.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (product_id != null) builder.append(", product_id=").append(product_id);
    if (action != null) builder.append(", action=").append(action);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    // Drops the first ", ": with only action "x" set the result is "AdminProductAction{action=x}",
    // and with nothing set it is "AdminProductAction{}".
    return builder.replace(0, 2, "AdminProductAction{").append('}').toString();
  }

  /**
   * Mutable staging object with public fields. Its setters return this for chaining.
   */
  public static final class Builder extends Message.Builder<AdminProductAction, Builder> {
    public String product_id;

    public String action;

    public Timestamp created_at;

    public Builder product_id(String product_id) {
      this.product_id = product_id;
      return this;
    }

    public Builder action(String action) {
      this.action = action;
      return this;
    }

    public Builder created_at(Timestamp created_at) {
      this.created_at = created_at;
      return this;
    }

    @Override
    public AdminProductAction build() {
      // Unknown fields added to this builder are passed along by buildUnknownFields.
      return new AdminProductAction(product_id, action, created_at, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AdminProductAction extends ProtoAdapter<AdminProductAction> {
    public ProtoAdapter_AdminProductAction() {
      super(FieldEncoding.LENGTH_DELIMITED, AdminProductAction.class);
    }

    @Override
    public int encodedSize(AdminProductAction value) {
      // Must total exactly the bytes encode writes, unknown fields included.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.product_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.action)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(3, value.created_at)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AdminProductAction value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.product_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.action);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 3, value.created_at);
      // Unknown bytes are appended after the known fields, unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AdminProductAction decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1. A repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.product_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.action(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.created_at(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          default: {
            // Unrecognized tags are read and kept, then returned by endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AdminProductAction redact(AdminProductAction value) {
      // Copies the message, redacts only created_at through its adapter, keeps product_id and
      // action as they are, and clears the unknown fields.
      Builder builder = value.newBuilder();
      if (builder.created_at != null) builder.created_at = WellKnownAdapters.TIMESTAMP.redact(builder.created_at);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
