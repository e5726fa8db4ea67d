/*
 * Carries a single optional game_id string as an immutable Wire protobuf message. Builder or the
 * constructors create one, and newBuilder copies one back for changes.
 * ProtoAdapter_StartSessionOrGetPrimaryQuestionsRequest encodes game_id under tag 1, followed by
 * any unknown fields, and decode reads them back the same way. Unknown tags survive a round trip,
 * and redact strips them.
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

public final class StartSessionOrGetPrimaryQuestionsRequest extends Message<StartSessionOrGetPrimaryQuestionsRequest, StartSessionOrGetPrimaryQuestionsRequest.Builder> {
  public static final ProtoAdapter<StartSessionOrGetPrimaryQuestionsRequest> ADAPTER = new ProtoAdapter_StartSessionOrGetPrimaryQuestionsRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by the constructors, so an unset game_id stays null rather than becoming this
   * value.
   */
  public static final String DEFAULT_GAME_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String game_id;

  public StartSessionOrGetPrimaryQuestionsRequest(String game_id) {
    this(game_id, ByteString.EMPTY);
  }

  public StartSessionOrGetPrimaryQuestionsRequest(String game_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.game_id = game_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.game_id = game_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StartSessionOrGetPrimaryQuestionsRequest)) return false;
    StartSessionOrGetPrimaryQuestionsRequest o = (StartSessionOrGetPrimaryQuestionsRequest) other;
    // Unknown bytes count toward equality, so identical game_id values with different unknown
    // fields are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(game_id, o.game_id);
  }

  @Override
  public int hashCode() {
    // A result of 0 is treated as "not yet computed", so a hash that really is 0 is recomputed on
    // every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (game_id != null) builder.append(", game_id=").append(game_id);
    // Swaps the leading ", " for the prefix: game_id "g1" gives
    // "StartSessionOrGetPrimaryQuestionsRequest{game_id=g1}", and a null game_id gives
    // "StartSessionOrGetPrimaryQuestionsRequest{}".
    return builder.replace(0, 2, "StartSessionOrGetPrimaryQuestionsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<StartSessionOrGetPrimaryQuestionsRequest, Builder> {
    public String game_id;

    public Builder() {
    }

    public Builder game_id(String game_id) {
      this.game_id = game_id;
      return this;
    }

    @Override
    public StartSessionOrGetPrimaryQuestionsRequest build() {
      return new StartSessionOrGetPrimaryQuestionsRequest(game_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StartSessionOrGetPrimaryQuestionsRequest extends ProtoAdapter<StartSessionOrGetPrimaryQuestionsRequest> {
    public ProtoAdapter_StartSessionOrGetPrimaryQuestionsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, StartSessionOrGetPrimaryQuestionsRequest.class);
    }

    @Override
    public int encodedSize(StartSessionOrGetPrimaryQuestionsRequest value) {
      // Must count the same tag as encode, plus the raw unknown bytes, or the reported size won't
      // match what encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.game_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StartSessionOrGetPrimaryQuestionsRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.game_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StartSessionOrGetPrimaryQuestionsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the end of this message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites through the setter, so the last game_id wins.
          case 1: builder.game_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other tags are buffered by the reader and attached to the builder after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public StartSessionOrGetPrimaryQuestionsRequest redact(StartSessionOrGetPrimaryQuestionsRequest value) {
      Builder builder = value.newBuilder();
      // With no other field to redact, redact only removes unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
