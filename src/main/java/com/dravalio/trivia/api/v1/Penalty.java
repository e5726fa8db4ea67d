/*
 * Pairs a penalty kind with an optional protobuf Duration, both nullable, plus unrecognised wire
 * bytes. The adapter writes tag 1 as a varint enum and tag 2 through the DURATION adapter from
 * WellKnownAdapters. Null fields are skipped and the unknown bytes follow at the end. Decoding
 * keeps enum numbers it cannot map, so such a value is re-sent unchanged.
 */
package com.dravalio.trivia.api.v1;

import com.google.protobuf.Duration;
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

public final class Penalty extends Message<Penalty, Penalty.Builder> {
  public static final ProtoAdapter<Penalty> ADAPTER = new ProtoAdapter_Penalty();

  private static final long serialVersionUID = 0L;

  /**
   * Wire number 0; the constructor does not apply it, so a message built without a type holds
   * null, not this value.
   */
  public static final PenaltyType DEFAULT_PENALTY_TYPE = PenaltyType.PENALTY_TYPE_INVALID;

  @WireField(
      tag = 1,
      adapter = "com.dravalio.trivia.api.v1.PenaltyType#ADAPTER"
  )
  public final PenaltyType penalty_type;

  @WireField(
      tag = 2,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#DURATION"
  )
  public final Duration duration;

  public Penalty(PenaltyType penalty_type, Duration duration) {
    this(penalty_type, duration, ByteString.EMPTY);
  }

  public Penalty(PenaltyType penalty_type, Duration duration, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.penalty_type = penalty_type;
    this.duration = duration;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.penalty_type = penalty_type;
    builder.duration = duration;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Penalty)) return false;
    Penalty o = (Penalty) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(penalty_type, o.penalty_type)
        && Internal.equals(duration, o.duration);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Null fields contribute 0, so a Penalty with both fields null hashes to its unknown bytes'
      // hash times 37 squared, i.e. times 1369.
      result = result * 37 + (penalty_type != null ? penalty_type.hashCode() : 0);
      result = result * 37 + (duration != null ? duration.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (penalty_type != null) builder.append(", penalty_type=").append(penalty_type);
    if (duration != null) builder.append(", duration=").append(duration);
    return builder.replace(0, 2, "Penalty{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Penalty, Builder> {
    public PenaltyType penalty_type;

    public Duration duration;

    public Builder() {
    }

    public Builder penalty_type(PenaltyType penalty_type) {
      this.penalty_type = penalty_type;
      return this;
    }

    public Builder duration(Duration duration) {
      this.duration = duration;
      return this;
    }

    @Override
    public Penalty build() {
      return new Penalty(penalty_type, duration, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Penalty extends ProtoAdapter<Penalty> {
    public ProtoAdapter_Penalty() {
      super(FieldEncoding.LENGTH_DELIMITED, Penalty.class);
    }

    @Override
    public int encodedSize(Penalty value) {
      // A null field adds 0 bytes; e.g. PENALTY_TYPE_INCORRECT with no duration costs 2 bytes, one
      // tag byte and one varint byte for the value 1.
      return PenaltyType.ADAPTER.encodedSizeWithTag(1, value.penalty_type)
          + WellKnownAdapters.DURATION.encodedSizeWithTag(2, value.duration)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Penalty value) throws IOException {
      PenaltyType.ADAPTER.encodeWithTag(writer, 1, value.penalty_type);
      // Unknown bytes go last, so an unmapped type kept by decode is written after the duration
      // rather than in tag order.
      WellKnownAdapters.DURATION.encodeWithTag(writer, 2, value.duration);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Penalty decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.penalty_type(PenaltyType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // A repeated tag 2 overwrites the earlier duration; the last one read wins.
          case 2: builder.duration(WellKnownAdapters.DURATION.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Penalty redact(Penalty value) {
      Builder builder = value.newBuilder();
      // Only the duration is passed through its adapter's redaction; penalty_type is kept, and the
      // unknown bytes, including any unmapped type, are dropped.
      if (builder.duration != null) builder.duration = WellKnownAdapters.DURATION.redact(builder.duration);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
