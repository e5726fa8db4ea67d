/*
 * Carries two nullable protobuf strings, a game id at tag 1 and a space id at tag 2, as an
 * immutable message. It is built through the constructors or Builder, copied for editing with
 * newBuilder, and turned into and read back from wire bytes by ADAPTER. Tags the adapter does not
 * recognize survive decode in unknownFields and are written again after the known fields on
 * encode. Those unknown bytes also count in equals and hashCode, so two requests with the same ids
 * but different extra bytes are unequal.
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

public final class AnswerBonusQuestionRequest extends Message<AnswerBonusQuestionRequest, AnswerBonusQuestionRequest.Builder> {
  public static final ProtoAdapter<AnswerBonusQuestionRequest> ADAPTER = new ProtoAdapter_AnswerBonusQuestionRequest();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied anywhere in this class, so an id that was not set or not
   * present in the bytes stays null.
   */
  public static final String DEFAULT_GAME_ID = "";

  public static final String DEFAULT_SPACE_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String game_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String space_id;

  public AnswerBonusQuestionRequest(String game_id, String space_id) {
    this(game_id, space_id, ByteString.EMPTY);
  }

  /**
   * The unknown bytes go to the superclass, which serves them back through unknownFields().
   */
  public AnswerBonusQuestionRequest(String game_id, String space_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.game_id = game_id;
    this.space_id = space_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.game_id = game_id;
    builder.space_id = space_id;
    // Carrying the unknown fields into the builder keeps them through an edit-and-build cycle.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AnswerBonusQuestionRequest)) return false;
    AnswerBonusQuestionRequest o = (AnswerBonusQuestionRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(game_id, o.game_id)
        && Internal.equals(space_id, o.space_id);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, and 0 means not yet computed. A null
    // id contributes 0 before the multiply by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
      result = result * 37 + (space_id != null ? space_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (game_id != null) builder.append(", game_id=").append(game_id);
    if (space_id != null) builder.append(", space_id=").append(space_id);
    // Every appended field starts with ", ", so replacing the first two characters gives, for
    // game_id "g1" alone, "AnswerBonusQuestionRequest{game_id=g1}". With both ids null, the result
    // is "AnswerBonusQuestionRequest{}".
    return builder.replace(0, 2, "AnswerBonusQuestionRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AnswerBonusQuestionRequest, Builder> {
    public String game_id;

    public String space_id;

    public Builder() {
    }

    public Builder game_id(String game_id) {
      this.game_id = game_id;
      return this;
    }

    public Builder space_id(String space_id) {
      this.space_id = space_id;
      return this;
    }

    @Override
    public AnswerBonusQuestionRequest build() {
      return new AnswerBonusQuestionRequest(game_id, space_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AnswerBonusQuestionRequest extends ProtoAdapter<AnswerBonusQuestionRequest> {
    public ProtoAdapter_AnswerBonusQuestionRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, AnswerBonusQuestionRequest.class);
    }

    @Override
    public int encodedSize(AnswerBonusQuestionRequest value) {
      // The sum has to equal the number of bytes encode produces, because enclosing messages use
      // it as this message's length prefix.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.game_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.space_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AnswerBonusQuestionRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.game_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.space_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AnswerBonusQuestionRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reading stops when nextTag returns -1. A repeated tag overwrites the earlier id through
      // the builder setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.game_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.space_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Skipping an unknown tag still buffers its bytes, so the encoded request can carry
            // fields this class does not model.
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AnswerBonusQuestionRequest redact(AnswerBonusQuestionRequest value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are removed; both ids pass through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
