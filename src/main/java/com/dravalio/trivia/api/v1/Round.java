/*
 * Carries a round position, current_round out of total_rounds, as a two-field protobuf message.
 * The constructors and Builder.build create immutable instances, and newBuilder copies one back
 * for editing. The nested adapter reads and writes tags 1 and 2 as int32 varints and keeps
 * unrecognised tags as unknown bytes.
 */
package com.dravalio.trivia.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Round extends Message<Round, Round.Builder> {
  public static final ProtoAdapter<Round> ADAPTER = new ProtoAdapter_Round();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_CURRENT_ROUND = 0;

  public static final Integer DEFAULT_TOTAL_ROUNDS = 0;

  /**
   * INT32 is varint-encoded: a small non-negative value takes one byte, while a negative value
   * takes ten bytes on the wire.
   */
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
  public final Integer current_round;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 2)
  public final Integer total_rounds;

  public Round(Integer current_round, Integer total_rounds) {
    this(current_round, total_rounds, ByteString.EMPTY);
  }

  /**
   * Neither constructor checks that current_round lies within total_rounds or that either value is
   * non-negative. A null value means the field is absent and is not written.
   */
  public Round(Integer current_round, Integer total_rounds, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.current_round = current_round;
    this.total_rounds = total_rounds;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.current_round = current_round;
    builder.total_rounds = total_rounds;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Round)) return false;
    Round o = (Round) other;
    // Unknown bytes take part in equality, so a decoded Round carrying extra tags differs from one
    // built with the same two counters.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(current_round, o.current_round)
        && Internal.equals(total_rounds, o.total_rounds);
  }

  @Override
  public int hashCode() {
    // Cached like the other messages' hashes: a result of zero is not stored, so it is recomputed
    // on every call. Null counters count as 0 before the multiply-by-37 step.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (current_round != null ? current_round.hashCode() : 0);
      result = result * 37 + (total_rounds != null ? total_rounds.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (current_round != null) builder.append(", current_round=").append(current_round);
    if (total_rounds != null) builder.append(", total_rounds=").append(total_rounds);
    // For example, current_round=2 and total_rounds=5 give Round{current_round=2, total_rounds=5},
    // and a Round with both fields null prints Round{}.
    return builder.replace(0, 2, "Round{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Round, Builder> {
    public Integer current_round;

    public Integer total_rounds;

    public Builder() {
    }

    public Builder current_round(Integer current_round) {
      this.current_round = current_round;
      return this;
    }

    public Builder total_rounds(Integer total_rounds) {
      this.total_rounds = total_rounds;
      return this;
    }

    @Override
    public Round build() {
      return new Round(current_round, total_rounds, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Round extends ProtoAdapter<Round> {
    public ProtoAdapter_Round() {
      super(FieldEncoding.LENGTH_DELIMITED, Round.class);
    }

    @Override
    public int encodedSize(Round value) {
      // For example, current_round=2 and total_rounds=5 each take one tag byte and one value byte,
      // so the size is 4 plus any unknown bytes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.current_round)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.total_rounds)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Round value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.current_round);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.total_rounds);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Round decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A repeated tag overwrites the earlier value, so the last one wins. Any other tag is
      // buffered by the reader and reattached through endMessageAndGetUnknownFields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.current_round(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.total_rounds(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Round redact(Round value) {
      // Round holds no nested messages, so redaction only drops the unknown bytes and keeps both
      // counters.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
