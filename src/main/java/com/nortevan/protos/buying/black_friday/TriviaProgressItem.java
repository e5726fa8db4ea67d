/*
 * Holds the progress of one trivia question as an immutable protobuf message and converts it to
 * and from wire bytes. It has a question number, two plain boolean flags, and a BoolValue wrapper
 * for correctness. The nested Builder gathers values that build() fixes, and newBuilder() copies
 * them back along with any unknown fields. The private adapter writes tags 1 to 4 in order, then
 * the unknown bytes. It decodes by dispatching each tag to a setter, and keeps tags it does not
 * recognise.
 */
package com.nortevan.protos.buying.black_friday;

import com.google.protobuf.BoolValue;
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
 * The progress of one trivia question for the user: locked, answered, and (once known) whether it was answered correctly. The field numbers follow the order the fields are listed in; the service's own numbers are not held here.
 */
public final class TriviaProgressItem extends Message<TriviaProgressItem, TriviaProgressItem.Builder> {
  public static final ProtoAdapter<TriviaProgressItem> ADAPTER = new ProtoAdapter_TriviaProgressItem();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long question_number;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean locked;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean answered;

  @WireField(
      tag = 4,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#BOOL_VALUE"
  )
  public final BoolValue correct;

  /**
   * Starts with no unknown fields, and every argument may be null.
   */
  public TriviaProgressItem(Long question_number, Boolean locked, Boolean answered, BoolValue correct) {
    this(question_number, locked, answered, correct, ByteString.EMPTY);
  }

  public TriviaProgressItem(Long question_number, Boolean locked, Boolean answered, BoolValue correct, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.question_number = question_number;
    this.locked = locked;
    this.answered = answered;
    this.correct = correct;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.question_number = question_number;
    builder.locked = locked;
    builder.answered = answered;
    builder.correct = correct;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TriviaProgressItem)) return false;
    TriviaProgressItem o = (TriviaProgressItem) other;
    // Each field is compared with Internal.equals, so null matches only null and a null correct
    // differs from a wrapper holding false.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(question_number, o.question_number)
        && Internal.equals(locked, o.locked)
        && Internal.equals(answered, o.answered)
        && Internal.equals(correct, o.correct);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero means the hash is not cached yet. Boolean.hashCode gives 1231 for true and 1237 for
    // false. With unknown hash u, number 4, locked true, answered false and correct null, the
    // result is (((u*37 + 4)*37 + 1231)*37 + 1237)*37 + 0.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (question_number != null ? question_number.hashCode() : 0);
      result = result * 37 + (locked != null ? locked.hashCode() : 0);
      result = result * 37 + (answered != null ? answered.hashCode() : 0);
      result = result * 37 + (correct != null ? correct.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (question_number != null) builder.append(", question_number=").append(question_number);
    if (locked != null) builder.append(", locked=").append(locked);
    if (answered != null) builder.append(", answered=").append(answered);
    if (correct != null) builder.append(", correct=").append(correct);
    // With only locked true set, the builder holds ", locked=true" and the result is
    // TriviaProgressItem{locked=true}.
    return builder.replace(0, 2, "TriviaProgressItem{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TriviaProgressItem, Builder> {
    public Long question_number;

    public Boolean locked;

    public Boolean answered;

    public BoolValue correct;

    public Builder() {
    }

    public Builder question_number(Long question_number) {
      this.question_number = question_number;
      return this;
    }

    public Builder locked(Boolean locked) {
      this.locked = locked;
      return this;
    }

    public Builder answered(Boolean answered) {
      this.answered = answered;
      return this;
    }

    public Builder correct(BoolValue correct) {
      this.correct = correct;
      return this;
    }

    @Override
    public TriviaProgressItem build() {
      // Nothing is checked, so an item that is answered but still locked, or one with no question
      // number, still builds.
      return new TriviaProgressItem(question_number, locked, answered, correct, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TriviaProgressItem extends ProtoAdapter<TriviaProgressItem> {
    ProtoAdapter_TriviaProgressItem() {
      super(FieldEncoding.LENGTH_DELIMITED, TriviaProgressItem.class);
    }

    @Override
    public int encodedSize(TriviaProgressItem value) {
      // This must stay in step with encode, because an enclosing message uses it for the length
      // prefix. Null fields add nothing.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.question_number)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.locked)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.answered)
          + WellKnownAdapters.BOOL_VALUE.encodedSizeWithTag(4, value.correct)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TriviaProgressItem value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.question_number);
      // The flags are written with the plain BOOL adapter, while tag 4 goes through the wrapper
      // adapter, which matches the field types above.
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.locked);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.answered);
      WellKnownAdapters.BOOL_VALUE.encodeWithTag(writer, 4, value.correct);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TriviaProgressItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1. A repeated tag overwrites the earlier value, so the
      // last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.question_number(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.locked(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.answered(ProtoAdapter.BOOL.decode(reader)); break;
          // Read back with the same wrapper adapter that wrote it, so the builder receives a
          // BoolValue.
          case 4: builder.correct(WellKnownAdapters.BOOL_VALUE.decode(reader)); break;
          default: {
            // Unrecognised tags are skipped into the reader's buffer and returned at
            // endMessageAndGetUnknownFields with the same token.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TriviaProgressItem redact(TriviaProgressItem value) {
      Builder builder = value.newBuilder();
      // No field is marked for redaction, so redacting only removes the unknown fields and keeps
      // all four values.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
