/*
 * Represents an empty acknowledgement for a lobby-entry request: the message declares no named
 * fields, so its whole content is whatever unknown-tag bytes it was decoded with. Builder,
 * equality, hashing and the adapter all reduce to carrying that ByteString through unchanged.
 */
package com.dravalio.trivia.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class UserEnteredTriviaLobbyResponse extends Message<UserEnteredTriviaLobbyResponse, UserEnteredTriviaLobbyResponse.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<UserEnteredTriviaLobbyResponse> ADAPTER = new ProtoAdapter_UserEnteredTriviaLobbyResponse();

  public UserEnteredTriviaLobbyResponse() {
    this(ByteString.EMPTY);
  }

  public UserEnteredTriviaLobbyResponse(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserEnteredTriviaLobbyResponse)) return false;
    UserEnteredTriviaLobbyResponse o = (UserEnteredTriviaLobbyResponse) other;
    // With no named fields, equality and the hash below depend only on the preserved unknown
    // bytes, so two freshly built instances are equal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is always empty here, and StringBuilder.replace clamps the end index to the
    // length, so the result is always UserEnteredTriviaLobbyResponse{}.
    return builder.replace(0, 2, "UserEnteredTriviaLobbyResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserEnteredTriviaLobbyResponse, Builder> {
    public Builder() {
    }

    @Override
    public UserEnteredTriviaLobbyResponse build() {
      return new UserEnteredTriviaLobbyResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserEnteredTriviaLobbyResponse extends ProtoAdapter<UserEnteredTriviaLobbyResponse> {
    public ProtoAdapter_UserEnteredTriviaLobbyResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, UserEnteredTriviaLobbyResponse.class);
    }

    @Override
    public int encodedSize(UserEnteredTriviaLobbyResponse value) {
      // Size and encode both consist only of the unknown bytes, so an instance with none encodes
      // to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserEnteredTriviaLobbyResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserEnteredTriviaLobbyResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag is unknown to this type, so each one is kept as raw bytes and reattached after
      // the loop ends at -1.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UserEnteredTriviaLobbyResponse redact(UserEnteredTriviaLobbyResponse value) {
      // Redacting just discards the unknown bytes, leaving an instance equal to a newly
      // constructed empty one.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
