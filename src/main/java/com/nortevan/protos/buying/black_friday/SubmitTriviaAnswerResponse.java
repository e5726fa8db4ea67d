/*
 * Wraps one nested TriviaGame as an immutable protobuf message and converts it to and from wire
 * bytes. The nested Builder holds the value until build() fixes it, and newBuilder() copies the
 * value and any unknown fields back for editing. The private adapter sends tag 1 through
 * TriviaGame.ADAPTER for sizing, writing, reading and redaction, and keeps unknown bytes as they
 * are.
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
 * The trivia game as it stands for the user after the answer. The field numbers follow the order the fields are listed in; the service's own numbers are not held here.
 */
public final class SubmitTriviaAnswerResponse extends Message<SubmitTriviaAnswerResponse, SubmitTriviaAnswerResponse.Builder> {
  public static final ProtoAdapter<SubmitTriviaAnswerResponse> ADAPTER = new ProtoAdapter_SubmitTriviaAnswerResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.nortevan.protos.buying.black_friday.TriviaGame#ADAPTER"
  )
  public final TriviaGame data;

  public SubmitTriviaAnswerResponse(TriviaGame data) {
    this(data, ByteString.EMPTY);
  }

  public SubmitTriviaAnswerResponse(TriviaGame data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.data = data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Only the reference is copied, so the builder and this message share the same TriviaGame
    // object.
    builder.data = data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SubmitTriviaAnswerResponse)) return false;
    SubmitTriviaAnswerResponse o = (SubmitTriviaAnswerResponse) other;
    // The games are compared with TriviaGame's equals, and two null values count as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(data, o.data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero means the hash is not cached yet. The result is unknownHash*37 + gameHash, with 0 used
    // when data is null.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (data != null ? data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (data != null) builder.append(", data=").append(data);
    // With data null the output is SubmitTriviaAnswerResponse{}. Otherwise the nested game's
    // toString is embedded.
    return builder.replace(0, 2, "SubmitTriviaAnswerResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SubmitTriviaAnswerResponse, Builder> {
    public TriviaGame data;

    public Builder() {
    }

    public Builder data(TriviaGame data) {
      this.data = data;
      return this;
    }

    @Override
    public SubmitTriviaAnswerResponse build() {
      return new SubmitTriviaAnswerResponse(data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SubmitTriviaAnswerResponse extends ProtoAdapter<SubmitTriviaAnswerResponse> {
    ProtoAdapter_SubmitTriviaAnswerResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, SubmitTriviaAnswerResponse.class);
    }

    @Override
    public int encodedSize(SubmitTriviaAnswerResponse value) {
      // The nested size covers its tag and length prefix. When data is null, only the unknown
      // bytes are counted.
      return TriviaGame.ADAPTER.encodedSizeWithTag(1, value.data)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SubmitTriviaAnswerResponse value) throws IOException {
      TriviaGame.ADAPTER.encodeWithTag(writer, 1, value.data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SubmitTriviaAnswerResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The nested decode reads exactly the game's length-delimited bytes, so the loop then
          // continues with this message's next tag.
          case 1: builder.data(TriviaGame.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SubmitTriviaAnswerResponse redact(SubmitTriviaAnswerResponse value) {
      Builder builder = value.newBuilder();
      // Redaction is applied to the nested game as well, so redacted fields inside it are cleared.
      // A null game stays null.
      if (builder.data != null) builder.data = TriviaGame.ADAPTER.redact(builder.data);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
