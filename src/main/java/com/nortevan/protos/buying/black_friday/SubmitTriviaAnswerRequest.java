/*
 * Holds one trivia answer as an immutable protobuf message with a string id and two 64-bit
 * numbers, and converts it to and from wire bytes. Fields are set on the nested Builder and fixed
 * by build(). newBuilder() copies them, with any unknown fields, back into a Builder for editing.
 * The private adapter writes tags 1 to 3 in order and then the unknown bytes, and decodes by
 * sending each tag to the matching builder setter. Both numbers are boxed, so null stands for a
 * number that was not sent, which is different from 0.
 */
package com.nortevan.protos.buying.black_friday;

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
 * The user's answer to one trivia question: the game, the answer chosen and the question it answers. The field numbers follow the order the fields are listed in; the service's own numbers are not held here.
 */
public final class SubmitTriviaAnswerRequest extends Message<SubmitTriviaAnswerRequest, SubmitTriviaAnswerRequest.Builder> {
  public static final ProtoAdapter<SubmitTriviaAnswerRequest> ADAPTER = new ProtoAdapter_SubmitTriviaAnswerRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String trivia_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long answer_number;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long question_number;

  /**
   * Starts with no unknown fields, and any argument may be null.
   */
  public SubmitTriviaAnswerRequest(String trivia_id, Long answer_number, Long question_number) {
    this(trivia_id, answer_number, question_number, ByteString.EMPTY);
  }

  public SubmitTriviaAnswerRequest(String trivia_id, Long answer_number, Long question_number, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.trivia_id = trivia_id;
    this.answer_number = answer_number;
    this.question_number = question_number;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.trivia_id = trivia_id;
    builder.answer_number = answer_number;
    builder.question_number = question_number;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SubmitTriviaAnswerRequest)) return false;
    SubmitTriviaAnswerRequest o = (SubmitTriviaAnswerRequest) other;
    // Long values are compared by value through equals, so two separately boxed Longs that both
    // hold 7 are equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(trivia_id, o.trivia_id)
        && Internal.equals(answer_number, o.answer_number)
        && Internal.equals(question_number, o.question_number);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero means the hash has not been computed yet. Each field is folded in as result*37 + hash,
    // and Long.hashCode XORs the high and low 32 bits, so answer 5 contributes 5. With unknown
    // hash u, id hash t, answer 5 and question 2, the result is ((u*37 + t)*37 + 5)*37 + 2.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (trivia_id != null ? trivia_id.hashCode() : 0);
      result = result * 37 + (answer_number != null ? answer_number.hashCode() : 0);
      result = result * 37 + (question_number != null ? question_number.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (trivia_id != null) builder.append(", trivia_id=").append(trivia_id);
    if (answer_number != null) builder.append(", answer_number=").append(answer_number);
    if (question_number != null) builder.append(", question_number=").append(question_number);
    // With only answer_number 3 set, the builder holds ", answer_number=3" and the result is
    // SubmitTriviaAnswerRequest{answer_number=3}. If no field is set, the result is
    // SubmitTriviaAnswerRequest{}.
    return builder.replace(0, 2, "SubmitTriviaAnswerRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SubmitTriviaAnswerRequest, Builder> {
    public String trivia_id;

    public Long answer_number;

    public Long question_number;

    public Builder() {
    }

    public Builder trivia_id(String trivia_id) {
      this.trivia_id = trivia_id;
      return this;
    }

    public Builder answer_number(Long answer_number) {
      this.answer_number = answer_number;
      return this;
    }

    public Builder question_number(Long question_number) {
      this.question_number = question_number;
      return this;
    }

    @Override
    public SubmitTriviaAnswerRequest build() {
      // No field is checked here, so a request missing its id or either number still builds, and
      // the missing values stay null.
      return new SubmitTriviaAnswerRequest(trivia_id, answer_number, question_number, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SubmitTriviaAnswerRequest extends ProtoAdapter<SubmitTriviaAnswerRequest> {
    ProtoAdapter_SubmitTriviaAnswerRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, SubmitTriviaAnswerRequest.class);
    }

    @Override
    public int encodedSize(SubmitTriviaAnswerRequest value) {
      // This must agree with encode, since an enclosing message takes its length prefix from it.
      // Null fields add zero bytes, and the unknown bytes are counted as they are.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.trivia_id)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.answer_number)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.question_number)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SubmitTriviaAnswerRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.trivia_id);
      // The unknown bytes are written last, after the known tags, so a decode and re-encode can
      // place them after fields that originally came before them.
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.answer_number);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.question_number);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SubmitTriviaAnswerRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop stops when nextTag returns -1. A repeated tag overwrites the earlier value, so
      // the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.trivia_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.answer_number(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.question_number(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Unrecognised tags are skipped into the reader's buffer and recovered at
            // endMessageAndGetUnknownFields using the same token.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SubmitTriviaAnswerRequest redact(SubmitTriviaAnswerRequest value) {
      Builder builder = value.newBuilder();
      // None of the three fields is marked for redaction, so this only drops the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
