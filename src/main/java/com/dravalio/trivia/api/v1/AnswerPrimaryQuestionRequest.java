/*
 * Holds the three string identifiers of an answer submission and converts them to and from
 * protobuf bytes through the Wire library. Callers fill a Builder and call build, or decode bytes
 * through ADAPTER. Decoding feeds each recognised tag into a Builder and keeps the raw bytes of
 * any other tag as unknown fields, which encode writes back after the known fields. A built
 * message is immutable; newBuilder carries its fields and unknown bytes into a new Builder so that
 * a changed copy can be made.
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

public final class AnswerPrimaryQuestionRequest extends Message<AnswerPrimaryQuestionRequest, AnswerPrimaryQuestionRequest.Builder> {
  /**
   * One shared codec instance; encoding, sizing, decoding and redaction of this message all go
   * through the nested adapter class.
   */
  public static final ProtoAdapter<AnswerPrimaryQuestionRequest> ADAPTER = new ProtoAdapter_AnswerPrimaryQuestionRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_GAME_ID = "";

  public static final String DEFAULT_QUESTION_ID = "";

  public static final String DEFAULT_ANSWER_ID = "";

  /**
   * The tag numbers 1 to 3 identify each value on the wire, so renumbering a field stops bytes
   * written under the old numbers from decoding into it.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String game_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String question_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String answer_id;

  public AnswerPrimaryQuestionRequest(String game_id, String question_id, String answer_id) {
    // Passes ByteString.EMPTY, so a message built this way keeps no unknown fields.
    this(game_id, question_id, answer_id, ByteString.EMPTY);
  }

  public AnswerPrimaryQuestionRequest(String game_id, String question_id, String answer_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.game_id = game_id;
    this.question_id = question_id;
    this.answer_id = answer_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.game_id = game_id;
    builder.question_id = question_id;
    builder.answer_id = answer_id;
    // Copying the unknown bytes means a message rebuilt from this builder still re-encodes fields
    // this class does not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AnswerPrimaryQuestionRequest)) return false;
    AnswerPrimaryQuestionRequest o = (AnswerPrimaryQuestionRequest) other;
    // Unknown bytes take part in equality, so two requests with the same three ids but different
    // retained unknown fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(game_id, o.game_id)
        && Internal.equals(question_id, o.question_id)
        && Internal.equals(answer_id, o.answer_id);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, and 0 means not yet computed, so a hash
    // that really works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Because each later step multiplies by 37 again, game_id's hash ends up weighted by 1369,
      // question_id's by 37 and answer_id's by 1; a null field adds 0.
      result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
      result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
      result = result * 37 + (answer_id != null ? answer_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (game_id != null) builder.append(", game_id=").append(game_id);
    if (question_id != null) builder.append(", question_id=").append(question_id);
    if (answer_id != null) builder.append(", answer_id=").append(answer_id);
    // Each present field was appended with a leading ", ", and replace swaps those first two
    // characters for the header, so game_id "g1" alone gives
    // AnswerPrimaryQuestionRequest{game_id=g1}. With every field null the buffer is empty, replace
    // clamps its end, and the result is AnswerPrimaryQuestionRequest{}.
    return builder.replace(0, 2, "AnswerPrimaryQuestionRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AnswerPrimaryQuestionRequest, Builder> {
    public String game_id;

    public String question_id;

    public String answer_id;

    public Builder() {
    }

    public Builder game_id(String game_id) {
      this.game_id = game_id;
      return this;
    }

    public Builder question_id(String question_id) {
      this.question_id = question_id;
      return this;
    }

    public Builder answer_id(String answer_id) {
      this.answer_id = answer_id;
      return this;
    }

    @Override
    public AnswerPrimaryQuestionRequest build() {
      // The fields are passed through as they are, so a field that was never set stays null in the
      // message.
      return new AnswerPrimaryQuestionRequest(game_id, question_id, answer_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AnswerPrimaryQuestionRequest extends ProtoAdapter<AnswerPrimaryQuestionRequest> {
    public ProtoAdapter_AnswerPrimaryQuestionRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, AnswerPrimaryQuestionRequest.class);
    }

    @Override
    public int encodedSize(AnswerPrimaryQuestionRequest value) {
      // Must add up to exactly the bytes that encode writes, which are the same three tagged
      // fields plus the raw unknown bytes; changing one method without the other makes the length
      // prefix wrong.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.game_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.question_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.answer_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AnswerPrimaryQuestionRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.game_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.question_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.answer_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AnswerPrimaryQuestionRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a tag appears twice, the later value
      // wins, because each setter overwrites the field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.game_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.question_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.answer_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Skipped tags are collected by the reader until endMessageAndGetUnknownFields returns
            // them, using the token obtained from beginMessage.
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AnswerPrimaryQuestionRequest redact(AnswerPrimaryQuestionRequest value) {
      Builder builder = value.newBuilder();
      // No field of this message is marked for redaction, so redacting only drops the unknown
      // bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
