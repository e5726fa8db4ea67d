/*
 * Holds an immutable protobuf reply of a Boolean flag (tag 1) and a string (tag 2), and converts
 * it to and from the wire format through the nested adapter. Values are created by the
 * constructors, by Builder.build, or by decode, which sets builder fields as tags arrive;
 * newBuilder turns an instance back into an editable Builder. Nothing here links the two fields,
 * so a message may carry question_text with has_bonus_question false or null. Bytes under
 * unrecognised tags are retained, compared in equals and re-emitted after both fields on encode.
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

public final class GetBonusQuestionResponse extends Message<GetBonusQuestionResponse, GetBonusQuestionResponse.Builder> {
  public static final ProtoAdapter<GetBonusQuestionResponse> ADAPTER = new ProtoAdapter_GetBonusQuestionResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor decode use these, so an absent flag reads back as null rather
   * than false, and unboxing that null throws NullPointerException.
   */
  public static final Boolean DEFAULT_HAS_BONUS_QUESTION = false;

  public static final String DEFAULT_QUESTION_TEXT = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 1
  )
  public final Boolean has_bonus_question;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String question_text;

  public GetBonusQuestionResponse(Boolean has_bonus_question, String question_text) {
    this(has_bonus_question, question_text, ByteString.EMPTY);
  }

  /**
   * Assigns both values without checks; the unknown bytes are kept so encode can write them back.
   */
  public GetBonusQuestionResponse(Boolean has_bonus_question, String question_text,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.has_bonus_question = has_bonus_question;
    this.question_text = question_text;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.has_bonus_question = has_bonus_question;
    builder.question_text = question_text;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown bytes are compared first, so messages with equal flag and text but different
   * unrecognised fields are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetBonusQuestionResponse)) return false;
    GetBonusQuestionResponse o = (GetBonusQuestionResponse) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(has_bonus_question, o.has_bonus_question)
        && Internal.equals(question_text, o.question_text);
  }

  /**
   * Cached in the inherited hashCode field and recomputed whenever it comes out 0. With unknown
   * hash u, flag hash b and text hash t, the value is (u*37 + b)*37 + t, where a null field
   * contributes 0.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (has_bonus_question != null ? has_bonus_question.hashCode() : 0);
      result = result * 37 + (question_text != null ? question_text.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each present field adds ", name=value" and the first two characters are replaced by the class
   * name, giving GetBonusQuestionResponse{has_bonus_question=true} when only the flag is set.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (has_bonus_question != null) builder.append(", has_bonus_question=").append(has_bonus_question);
    if (question_text != null) builder.append(", question_text=").append(question_text);
    return builder.replace(0, 2, "GetBonusQuestionResponse{").append('}').toString();
  }

  /**
   * Setters assign and return this for chaining, and build attaches the unknown bytes gathered
   * through addUnknownFields.
   */
  public static final class Builder extends Message.Builder<GetBonusQuestionResponse, Builder> {
    public Boolean has_bonus_question;

    public String question_text;

    public Builder() {
    }

    public Builder has_bonus_question(Boolean has_bonus_question) {
      this.has_bonus_question = has_bonus_question;
      return this;
    }

    public Builder question_text(String question_text) {
      this.question_text = question_text;
      return this;
    }

    @Override
    public GetBonusQuestionResponse build() {
      return new GetBonusQuestionResponse(has_bonus_question, question_text, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetBonusQuestionResponse extends ProtoAdapter<GetBonusQuestionResponse> {
    public ProtoAdapter_GetBonusQuestionResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetBonusQuestionResponse.class);
    }

    /**
     * The sum must match encode: the flag, the text and the stored unknown bytes.
     */
    @Override
    public int encodedSize(GetBonusQuestionResponse value) {
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.has_bonus_question)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.question_text)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetBonusQuestionResponse value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.has_bonus_question);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.question_text);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads until nextTag returns -1, and a repeated tag overwrites the earlier value.
     * Unrecognised tags are collected by the reader and handed to the builder after the loop.
     */
    @Override
    public GetBonusQuestionResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.has_bonus_question(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.question_text(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Clears only the unknown bytes; flag and text are copied unchanged.
     */
    @Override
    public GetBonusQuestionResponse redact(GetBonusQuestionResponse value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
