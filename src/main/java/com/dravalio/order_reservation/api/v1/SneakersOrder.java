/*
 * Represents one sneaker order as an immutable protobuf message: an order number and a status,
 * both strings, plus creation and update times as protobuf Timestamps. Values enter through the
 * constructors or the Builder. They leave through newBuilder, which copies every field and the
 * unknown bytes so that changed copies can be made. The private adapter writes tags 1 to 4 in
 * order followed by unknown bytes, and reads them back into a Builder. Both time fields go through
 * the WellKnownAdapters TIMESTAMP adapter. SneakersResponse nests this message as its tag 1 and
 * uses this adapter to handle it.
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

import java.io.IOException;

import okio.ByteString;

/**
 * スニーカーのオーダー情報。
 */
public final class SneakersOrder extends Message<SneakersOrder, SneakersOrder.Builder> {
  /**
   * Shared adapter handed to the superclass by every constructor, and used by SneakersResponse for
   * its nested order.
   */
  public static final ProtoAdapter<SneakersOrder> ADAPTER = new ProtoAdapter_SneakersOrder();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ORDER_NUMBER = "";

  public static final String DEFAULT_STATUS = "";

  /**
   * オーダー番号
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String order_number;

  /**
   * ステータス
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String status;

  /**
   * 生成日時
   */
  @WireField(
      tag = 3,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp created_at;

  /**
   * 更新日時
   */
  @WireField(
      tag = 4,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp updated_at;

  public SneakersOrder(String order_number, String status, Timestamp created_at,
      Timestamp updated_at) {
    // Delegates with empty unknown fields, so the message holds only the four declared fields.
    this(order_number, status, created_at, updated_at, ByteString.EMPTY);
  }

  public SneakersOrder(String order_number, String status, Timestamp created_at,
      Timestamp updated_at, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.order_number = order_number;
    this.status = status;
    this.created_at = created_at;
    this.updated_at = updated_at;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.order_number = order_number;
    builder.status = status;
    builder.created_at = created_at;
    builder.updated_at = updated_at;
    // Unknown bytes move into the builder too, so rebuilding keeps fields this class has no slot
    // for.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SneakersOrder)) return false;
    SneakersOrder o = (SneakersOrder) other;
    // Timestamps are compared with their own equals, and the unknown fields must also match for
    // two orders to be equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(order_number, o.order_number)
        && Internal.equals(status, o.status)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(updated_at, o.updated_at);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited field with 0 as the not-computed marker. Fields are folded in
    // declaration order with multiplier 37, and a null field counts as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (order_number != null ? order_number.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (updated_at != null ? updated_at.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (order_number != null) builder.append(", order_number=").append(order_number);
    if (status != null) builder.append(", status=").append(status);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    if (updated_at != null) builder.append(", updated_at=").append(updated_at);
    // Drops the leading ", " of the first present field; with only status "OPEN" set, the result
    // is "SneakersOrder{status=OPEN}".
    return builder.replace(0, 2, "SneakersOrder{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SneakersOrder, Builder> {
    public String order_number;

    public String status;

    public Timestamp created_at;

    public Timestamp updated_at;

    public Builder() {
    }

    /**
     * オーダー番号
     */
    public Builder order_number(String order_number) {
      // Like the other setters, this overwrites any earlier value, accepts null and returns this
      // builder for chaining.
      this.order_number = order_number;
      return this;
    }

    /**
     * ステータス
     */
    public Builder status(String status) {
      this.status = status;
      return this;
    }

    /**
     * 生成日時
     */
    public Builder created_at(Timestamp created_at) {
      this.created_at = created_at;
      return this;
    }

    /**
     * 更新日時
     */
    public Builder updated_at(Timestamp updated_at) {
      this.updated_at = updated_at;
      return this;
    }

    @Override
    public SneakersOrder build() {
      // Passes the unknown bytes collected through addUnknownFields to the full constructor,
      // together with the four current field values.
      return new SneakersOrder(order_number, status, created_at, updated_at,
          super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SneakersOrder extends ProtoAdapter<SneakersOrder> {
    public ProtoAdapter_SneakersOrder() {
      super(FieldEncoding.LENGTH_DELIMITED, SneakersOrder.class);
    }

    @Override
    public int encodedSize(SneakersOrder value) {
      // Must match what encode writes: each timestamp is sized by the same TIMESTAMP adapter that
      // encodes it, plus the raw unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.order_number)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.status)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(3, value.created_at)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(4, value.updated_at)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SneakersOrder value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.order_number);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.status);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 3, value.created_at);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 4, value.updated_at);
      // Unknown fields go last and unchanged, after the four known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SneakersOrder decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1. Each time field is decoded as a nested message by the
      // TIMESTAMP adapter, and a repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.order_number(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.status(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.created_at(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 4: builder.updated_at(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          default: {
            // Unrecognised tags are kept so they end up on the built message and are written again
            // by encode.
            reader.readUnknownField(tag);
          }
        }
      }
      // Closes the nesting opened by beginMessage using its token, and hands over the unknown
      // fields read in between.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SneakersOrder redact(SneakersOrder value) {
      Builder builder = value.newBuilder();
      // Each timestamp goes through the TIMESTAMP adapter's redact only when present, so a missing
      // time stays null. order_number and status are kept as they are.
      if (builder.created_at != null) builder.created_at = WellKnownAdapters.TIMESTAMP.redact(builder.created_at);
      if (builder.updated_at != null) builder.updated_at = WellKnownAdapters.TIMESTAMP.redact(builder.updated_at);
      // Unknown fields are always dropped from the redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
