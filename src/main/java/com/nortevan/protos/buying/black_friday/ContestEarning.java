/*
 * Protobuf message holding a description string under tag 1, a 64-bit count under tag 2 and an
 * EarningsType enum under tag 3, plus unrecognised fields kept as raw bytes. The size, encode and
 * decode methods of the nested adapter all follow this tag order. decode fills a Builder, and when
 * an enum number has no matching constant it stores the number as an unknown field instead of
 * failing. newBuilder and redact reuse the same Builder to copy or strip a message.
 */
package com.nortevan.protos.buying.black_friday;

import com.nortevan.protos.buying.raffle.api.v1.EarningsType;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ContestEarning extends Message<ContestEarning, ContestEarning.Builder> {
  public static final ProtoAdapter<ContestEarning> ADAPTER = new ProtoAdapter_ContestEarning();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_DESCRIPTION = "";

  /**
   * Only published for callers: decoding input that lacks tag 2 leaves count null, not 0.
   */
  public static final Long DEFAULT_COUNT = 0L;

  /**
   * A message decoded without tag 3 has a null type, not this constant.
   */
  public static final EarningsType DEFAULT_TYPE = EarningsType.EARNINGS_TYPE_INVALID;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long count;

  @WireField(
      tag = 3,
      adapter = "com.nortevan.protos.buying.raffle.api.v1.EarningsType#ADAPTER"
  )
  public final EarningsType type;

  public ContestEarning(String description, Long count, EarningsType type) {
    this(description, count, type, ByteString.EMPTY);
  }

  public ContestEarning(String description, Long count, EarningsType type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.description = description;
    this.count = count;
    this.type = type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.description = description;
    builder.count = count;
    builder.type = type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ContestEarning)) return false;
    ContestEarning o = (ContestEarning) other;
    // Unknown fields count toward equality. This includes an unrecognised type number saved during
    // decode, so two messages that both show a null type can still differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(description, o.description)
        && Internal.equals(count, o.count)
        && Internal.equals(type, o.type);
  }

  @Override
  public int hashCode() {
    // Cached like the other messages, with 0 meaning not yet computed. The value is ((u*37 + d)*37
    // + c)*37 + t, where u is the unknown-fields hash and d, c and t are the field hashes, with 0
    // for any null field.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (count != null ? count.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (description != null) builder.append(", description=").append(description);
    if (count != null) builder.append(", count=").append(count);
    if (type != null) builder.append(", type=").append(type);
    // Same separator trick as the other messages: with only count=3 set, the result is
    // "ContestEarning{count=3}".
    return builder.replace(0, 2, "ContestEarning{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ContestEarning, Builder> {
    public String description;

    public Long count;

    public EarningsType type;

    public Builder() {
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public Builder count(Long count) {
      this.count = count;
      return this;
    }

    public Builder type(EarningsType type) {
      this.type = type;
      return this;
    }

    @Override
    public ContestEarning build() {
      return new ContestEarning(description, count, type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ContestEarning extends ProtoAdapter<ContestEarning> {
    ProtoAdapter_ContestEarning() {
      super(FieldEncoding.LENGTH_DELIMITED, ContestEarning.class);
    }

    @Override
    public int encodedSize(ContestEarning value) {
      // The three field sizes and the unknown bytes must add up to exactly what encode writes. A
      // null field, the enum included, adds 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.description)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.count)
          + EarningsType.ADAPTER.encodedSizeWithTag(3, value.type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ContestEarning value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.description);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.count);
      EarningsType.ADAPTER.encodeWithTag(writer, 3, value.type);
      // Unknown bytes always follow the known fields, so re-encoding moves any preserved fields
      // after tags 1 to 3, whatever their order in the input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ContestEarning decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.count(ProtoAdapter.INT64.decode(reader)); break;
          case 3: {
            // An enum number with no EarningsType constant raises EnumConstantNotFoundException.
            // Saving the raw number as a VARINT unknown field under tag 3 keeps it through a
            // re-encode, while type stays at its earlier value, which is null if unset.
            try {
              builder.type(EarningsType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Unknown fields from both paths end up in the builder before build(): first those added by
      // the enum catch, then those read by readUnknownField.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ContestEarning redact(ContestEarning value) {
      // Dropping the unknown fields also drops any unrecognised type number that decode saved; the
      // three known fields are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
