/*
 * Holds two nullable protobuf int32 counts as an immutable message: a correct count at tag 1 and
 * an answered count at tag 2. Instances come from the constructors, from Builder (directly or
 * through newBuilder to copy and change a message), or from ADAPTER.decode, which fills a Builder
 * from wire bytes. ADAPTER.encode writes the fields back out and appends any unrecognized bytes,
 * so decoding and then re-encoding keeps them. equals and hashCode also compare those unknown
 * bytes.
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

public final class Accuracy extends Message<Accuracy, Accuracy.Builder> {
  public static final ProtoAdapter<Accuracy> ADAPTER = new ProtoAdapter_Accuracy();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is applied by the constructors or by decode, so a field that was never set
   * stays null rather than 0.
   */
  public static final Integer DEFAULT_TOTAL_CORRECT = 0;

  public static final Integer DEFAULT_TOTAL_ANSWERED = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer total_correct;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer total_answered;

  public Accuracy(Integer total_correct, Integer total_answered) {
    this(total_correct, total_answered, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the bytes of tags this class does not read; the two-argument constructor
   * passes ByteString.EMPTY.
   */
  public Accuracy(Integer total_correct, Integer total_answered, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.total_correct = total_correct;
    this.total_answered = total_answered;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.total_correct = total_correct;
    builder.total_answered = total_answered;
    // Copying the unknown fields makes newBuilder().build() equal to this message when nothing is
    // changed.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Accuracy)) return false;
    Accuracy o = (Accuracy) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(total_correct, o.total_correct)
        && Internal.equals(total_answered, o.total_answered);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose real hash is 0 recomputes it on each call but still returns the same value.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (total_correct != null ? total_correct.hashCode() : 0);
      result = result * 37 + (total_answered != null ? total_answered.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (total_correct != null) builder.append(", total_correct=").append(total_correct);
    if (total_answered != null) builder.append(", total_answered=").append(total_answered);
    // Each present field adds a leading ", " and replace swaps the first two characters for the
    // prefix: total_correct=3 alone gives ", total_correct=3" and then
    // "Accuracy{total_correct=3}". With both fields null, replace works on the empty builder and
    // yields "Accuracy{}".
    return builder.replace(0, 2, "Accuracy{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Accuracy, Builder> {
    public Integer total_correct;

    public Integer total_answered;

    public Builder() {
    }

    public Builder total_correct(Integer total_correct) {
      this.total_correct = total_correct;
      return this;
    }

    public Builder total_answered(Integer total_answered) {
      this.total_answered = total_answered;
      return this;
    }

    @Override
    public Accuracy build() {
      return new Accuracy(total_correct, total_answered, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Accuracy extends ProtoAdapter<Accuracy> {
    public ProtoAdapter_Accuracy() {
      super(FieldEncoding.LENGTH_DELIMITED, Accuracy.class);
    }

    @Override
    public int encodedSize(Accuracy value) {
      // This size must match the bytes encode writes, because a length-delimited embedding writes
      // this length before the message body.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.total_correct)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.total_answered)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Accuracy value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.total_correct);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.total_answered);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Accuracy decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a tag appears twice, the later value
      // overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.total_correct(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.total_answered(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognized tags are read and kept, so endMessageAndGetUnknownFields can attach
            // them to the built message.
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Accuracy redact(Accuracy value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped; both counts are kept unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
