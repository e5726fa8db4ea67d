/*
 * Defines a protobuf message with three optional fields: a string description, a 64-bit count and
 * an EarningsType. The Builder collects the fields, and build passes them together with the
 * unknown bytes to the constructor. The nested adapter encodes the fields in tag order 1, 2, 3,
 * then the unknown bytes, and it decodes them back through the Builder. An unrecognised enum
 * number is kept as an unknown field, so it survives a round trip.
 */
package com.nortevan.protos.buying.raffle.api.v1;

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

  /**
   * These defaults are exposed for callers, but the constructor does not substitute them, so an
   * unset field stays null.
   */
  public static final Long DEFAULT_COUNT = 0L;

  public static final EarningsType DEFAULT_TYPE = EarningsType.EARNINGS_TYPE_INVALID;

  public static final String DEFAULT_DESCRIPTION = "";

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

  /**
   * type of earnings
   */
  @WireField(
      tag = 3,
      adapter = "com.nortevan.protos.buying.raffle.api.v1.EarningsType#ADAPTER"
  )
  public final EarningsType type;

  public ContestEarning(String description, Long count, EarningsType type) {
    this(description, count, type, ByteString.EMPTY);
  }

  /**
   * Fields are stored as given, and null marks a field as absent for encoding, equality and
   * toString.
   */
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
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(description, o.description)
        && Internal.equals(count, o.count)
        && Internal.equals(type, o.type);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose hash really is 0 is recomputed on every call. Null fields contribute 0 before
    // each multiply by 37.
    int result = hashCode;
    if (result == 0) {
      int hash = unknownFields().hashCode();
      hash = hash * 37 + (description != null ? description.hashCode() : 0);
      hash = hash * 37 + (count != null ? count.hashCode() : 0);
      hash = hash * 37 + (type != null ? type.hashCode() : 0);
      result = hash;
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
    // Each present field adds a leading ", ", and the first one is overwritten by the prefix. For
    // example, description "x" and count 3 give ContestEarning{description=x, count=3}, and with
    // no fields the result is ContestEarning{}.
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

    /**
     * type of earnings
     */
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
    public ProtoAdapter_ContestEarning() {
      super(FieldEncoding.LENGTH_DELIMITED, ContestEarning.class);
    }

    @Override
    public int encodedSize(ContestEarning value) {
      // A null field adds 0 to the size, so the total matches exactly what encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.description)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.count)
          + EarningsType.ADAPTER.encodedSizeWithTag(3, value.type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ContestEarning value) throws IOException {
      // Wire's encodeWithTag writes nothing for a null value, so absent fields take no bytes.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.description);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.count);
      EarningsType.ADAPTER.encodeWithTag(writer, 3, value.type);
      // Unknown bytes come after the known fields, and decoding re-collects them through
      // readUnknownField.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ContestEarning decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Repeated tags overwrite the builder's field, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.count(ProtoAdapter.INT64.decode(reader)); break;
          case 3: {
            try {
              builder.type(EarningsType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognised number is kept rather than lost. For example, a wire value of 9 on
              // tag 3 leaves type null and stores tag 3 as varint 9 among the unknown fields, so
              // encode writes it back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ContestEarning redact(ContestEarning value) {
      Builder builder = value.newBuilder();
      // Redaction keeps description, count and type, and drops only the unknown bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
