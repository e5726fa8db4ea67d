/*
 * Represents an amount in cents as a 64-bit integer plus a currency string, with protobuf encoding
 * through the Wire library. Values flow from the wire through the nested adapter into the Builder,
 * and from there into the immutable message. Encoding walks the same two tags back out and appends
 * any kept unknown fields. Neither field is required, so either may be null after decoding.
 */
package buying.consumer_search.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Money2 extends Message<Money2, Money2.Builder> {
  public static final ProtoAdapter<Money2> ADAPTER = new ProtoAdapter_Money2();

  private static final long serialVersionUID = 0L;

  /**
   * The default is 0 but is not applied by itself: an unset amount_cents stays null in the
   * message.
   */
  public static final Long DEFAULT_AMOUNT_CENTS = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long amount_cents;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String currency;

  /**
   * Values are stored as given, null included, so callers who want the default must read
   * DEFAULT_AMOUNT_CENTS themselves.
   */
  public Money2(Long amount_cents, String currency, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.amount_cents = amount_cents;
    this.currency = currency;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.amountCents = amount_cents;
    builder.currency = currency;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Money2)) return false;
    Money2 o = (Money2) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(amount_cents, o.amount_cents)
        && Internal.equals(currency, o.currency);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Long.hashCode mixes the high and low 32 bits, so large amounts still change the hash, and
      // a null amount counts as 0.
      result = result * 37 + (amount_cents != null ? amount_cents.hashCode() : 0);
      result = result * 37 + (currency != null ? currency.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (amount_cents != null) builder.append(", amount_cents=").append(amount_cents);
    if (currency != null) builder.append(", currency=").append(currency);
    // For example, amount_cents 1500 and currency USD build ", amount_cents=1500, currency=USD",
    // and replacing the leading separator gives Money{amount_cents=1500, currency=USD}.
    return builder.replace(0, 2, "Money{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Money2, Builder> {
    /**
     * Both builder fields start as null until a setter, newBuilder or decode fills them.
     */
    public Long amountCents;

    public String currency;

    public Builder() {
    }

    public Builder setAmountCents(Long amountCents) {
      this.amountCents = amountCents;
      return this;
    }

    public Builder setCurrency(String currency) {
      this.currency = currency;
      return this;
    }

    @Override
    public Money2 build() {
      return new Money2(amountCents, currency, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Money2 extends ProtoAdapter<Money2> {
    ProtoAdapter_Money2() {
      super(FieldEncoding.LENGTH_DELIMITED, Money2.class);
    }

    @Override
    public Money2 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // INT64 reads a varint, and a negative amount takes ten bytes on the wire.
          case 1: builder.setAmountCents(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.setCurrency(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, Money2 value) throws IOException {
      // Writes tag 1 and then tag 2, skipping null values. Decode switches on each tag, so the
      // order does not affect reading.
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amount_cents);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(Money2 value) {
      // Must match encode field for field, because the total is used as the length prefix when
      // this message is nested in another.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.amount_cents)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.currency)
          + value.unknownFields().size();
    }

    @Override
    public Money2 redact(Money2 value) {
      // Both known fields are kept unchanged, so redaction only drops the kept unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
