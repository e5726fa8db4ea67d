/*
 * Holds one immutable protobuf message that pairs an achievement ticket type with a 64-bit count,
 * built through Builder and encoded by the nested adapter as tag 1 and tag 2. Decoding goes
 * through a fresh Builder, keeps ticket-type numbers the enum does not recognise as unknown varint
 * fields, and collects unrecognised tags. Those unknown fields are written back after the known
 * ones on encode, and equals and hashCode include them.
 */
package com.dravalio.achievement_tickets.api.v1;

import buying.achievement_tickets.types.v1.AchievementTicketType;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class TicketCountWithType extends Message<TicketCountWithType, TicketCountWithType.Builder> {
  public static final ProtoAdapter<TicketCountWithType> ADAPTER = new ProtoAdapter_TicketCountWithType();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is applied by the constructor or decode, so an absent type or count stays
   * null.
   */
  public static final AchievementTicketType DEFAULT_TYPE = AchievementTicketType.ACHIEVEMENT_TICKET_TYPE_INVALID;

  public static final Long DEFAULT_COUNT = 0L;

  @WireField(
      tag = 1,
      adapter = "buying.achievement_tickets.types.v1.AchievementTicketType#ADAPTER"
  )
  public final AchievementTicketType type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long count;

  public TicketCountWithType(AchievementTicketType type, Long count) {
    this(type, count, ByteString.EMPTY);
  }

  /**
   * No validation is done: type, count or both may be null, and such fields are simply omitted on
   * encode.
   */
  public TicketCountWithType(AchievementTicketType type, Long count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.count = count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.count = count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TicketCountWithType)) return false;
    TicketCountWithType o = (TicketCountWithType) other;
    // Unknown fields are compared first, so messages with equal type and count still differ if one
    // kept unrecognised data.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(count, o.count);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 marks not yet computed. Each step multiplies
    // by 37 and adds the field hash, or 0 for null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (count != null ? count.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (count != null) builder.append(", count=").append(count);
    // With type null and count 5, ", count=5" becomes "TicketCountWithType{count=5}". With both
    // null, the result is "TicketCountWithType{}".
    return builder.replace(0, 2, "TicketCountWithType{").append('}').toString();
  }

  private static final class ProtoAdapter_TicketCountWithType extends ProtoAdapter<TicketCountWithType> {
    public ProtoAdapter_TicketCountWithType() {
      super(FieldEncoding.LENGTH_DELIMITED, TicketCountWithType.class);
    }

    @Override
    public int encodedSize(TicketCountWithType value) {
      // Null fields contribute 0 bytes, and unknown fields contribute their raw length. This must
      // match what encode writes, because it becomes the length prefix when the message is nested.
      return AchievementTicketType.ADAPTER.encodedSizeWithTag(1, value.type)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TicketCountWithType value) throws IOException {
      AchievementTicketType.ADAPTER.encodeWithTag(writer, 1, value.type);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TicketCountWithType decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.type(AchievementTicketType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognised ticket-type number leaves type null and is preserved as an unknown
              // varint under tag 1, so re-encoding keeps it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // INT64 is a plain varint, so a negative count takes the full ten bytes on the wire.
          case 2: builder.count(ProtoAdapter.INT64.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TicketCountWithType redact(TicketCountWithType value) {
      // Strips only unknown fields; type and count are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<TicketCountWithType, Builder> {
    public AchievementTicketType type;

    public Long count;

    public Builder() {
    }

    public Builder type(AchievementTicketType type) {
      this.type = type;
      return this;
    }

    public Builder count(Long count) {
      this.count = count;
      return this;
    }

    @Override
    public TicketCountWithType build() {
      // Attaches the unknown fields gathered by this builder, for example the ones collected
      // during decode.
      return new TicketCountWithType(type, count, super.buildUnknownFields());
    }
  }
}
