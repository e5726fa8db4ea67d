/*
 * Pairs a BreakdownLineItemType with a Money amount as an immutable protobuf message, tags 1 and
 * 2, built through a Builder and converted by a nested adapter. Encoding hands the amount to
 * Money.ADAPTER, which nests it as a length-delimited submessage, and decoding calls that adapter
 * on the same reader. An unrecognised enum number for type is kept as an unknown varint field
 * rather than dropped. Redaction recurses into the amount so its unknown fields are stripped too.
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

public final class OrderBreakdownLineItem extends Message<OrderBreakdownLineItem, OrderBreakdownLineItem.Builder> {
  public static final ProtoAdapter<OrderBreakdownLineItem> ADAPTER = new ProtoAdapter_OrderBreakdownLineItem();

  private static final long serialVersionUID = 0L;

  /**
   * Declared default only; an item built without a type holds null, because nothing here applies
   * this value.
   */
  public static final BreakdownLineItemType DEFAULT_TYPE = BreakdownLineItemType.BREAKDOWN_LINE_ITEM_TYPE_INVALID;

  @WireField(
      adapter = "com.dravalio.order_reservation.api.v1.BreakdownLineItemType#ADAPTER",
      tag = 1
  )
  public final BreakdownLineItemType type;

  @WireField(
      adapter = "com.dravalio.order_reservation.api.v1.Money#ADAPTER",
      tag = 2
  )
  public final Money amount;

  public OrderBreakdownLineItem(BreakdownLineItemType type, Money amount) {
    this(type, amount, ByteString.EMPTY);
  }

  public OrderBreakdownLineItem(BreakdownLineItemType type, Money amount, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.amount = amount;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    // The builder shares the same Money reference, which works because Money's fields are final.
    builder.amount = amount;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OrderBreakdownLineItem)) return false;
    OrderBreakdownLineItem o = (OrderBreakdownLineItem) other;
    // The amount is compared through Money.equals, so the nested cents, currency code and unknown
    // bytes must all match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(amount, o.amount);
  }

  public int hashCode() {
    int result = hashCode;
    // Zero marks the cached hash as unset. The amount contributes its own cached Money hash, or 0
    // when it is null.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (amount != null ? amount.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (amount != null) builder.append(", amount=").append(amount);
    // The amount prints through Money.toString, so with type null the result looks like
    // OrderBreakdownLineItem{amount=Money{cents=5, currency_code=USD}}.
    return builder.replace(0, 2, "OrderBreakdownLineItem{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<OrderBreakdownLineItem, Builder> {
    public BreakdownLineItemType type;

    public Money amount;

    public Builder type(BreakdownLineItemType type) {
      this.type = type;
      return this;
    }

    public Builder amount(Money amount) {
      this.amount = amount;
      return this;
    }

    @Override
    public OrderBreakdownLineItem build() {
      return new OrderBreakdownLineItem(type, amount, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_OrderBreakdownLineItem extends ProtoAdapter<OrderBreakdownLineItem> {
    public ProtoAdapter_OrderBreakdownLineItem() {
      super(FieldEncoding.LENGTH_DELIMITED, OrderBreakdownLineItem.class);
    }

    @Override
    public int encodedSize(OrderBreakdownLineItem value) {
      // For the Money field the tagged size covers the tag, the length prefix and the nested
      // message's own size.
      return BreakdownLineItemType.ADAPTER.encodedSizeWithTag(1, value.type)
          + Money.ADAPTER.encodedSizeWithTag(2, value.amount)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OrderBreakdownLineItem value) throws IOException {
      BreakdownLineItemType.ADAPTER.encodeWithTag(writer, 1, value.type);
      Money.ADAPTER.encodeWithTag(writer, 2, value.amount);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OrderBreakdownLineItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Fields are read until nextTag returns -1 and may arrive in any order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // An enum number with no BreakdownLineItemType constant is saved as an unknown
              // VARINT under tag 1, so it is written back out on re-encoding, and type keeps its
              // previous value.
              builder.type(BreakdownLineItemType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Money.ADAPTER.decode opens and closes its own nested message scope on the shared
          // reader. A repeated tag 2 replaces the earlier amount.
          case 2: builder.amount(Money.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public OrderBreakdownLineItem redact(OrderBreakdownLineItem value) {
      Builder builder = value.newBuilder();
      // Redacting the nested Money clears its unknown fields as well. The null check skips the
      // adapter when no amount is set.
      if (builder.amount != null) builder.amount = Money.ADAPTER.redact(builder.amount);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
