/*
 * Carries a request saying that a user entered a trivia lobby, as an immutable protobuf message
 * whose only named field is a game id string at tag 1. Instances come from the constructors or the
 * Builder, and newBuilder hands a message's values back to a fresh Builder. ADAPTER writes and
 * reads the wire form. It keeps any unrecognized tags as raw bytes, so they are written back out
 * on the next encode.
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

public final class UserEnteredTriviaLobbyRequest extends Message<UserEnteredTriviaLobbyRequest, UserEnteredTriviaLobbyRequest.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<UserEnteredTriviaLobbyRequest> ADAPTER = new ProtoAdapter_UserEnteredTriviaLobbyRequest();

  public static final String DEFAULT_GAME_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String game_id;

  public UserEnteredTriviaLobbyRequest(String game_id) {
    this(game_id, ByteString.EMPTY);
  }

  public UserEnteredTriviaLobbyRequest(String game_id, ByteString unknownFields) {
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
    if (!(other instanceof UserEnteredTriviaLobbyRequest)) return false;
    UserEnteredTriviaLobbyRequest o = (UserEnteredTriviaLobbyRequest) other;
    // Preserved unknown bytes are part of equality, so a decoded message carrying extra tags
    // differs from one built with the same game id.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(game_id, o.game_id);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose hash really is 0 recomputes it on every call.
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
    // Drops the leading comma and space that each appended field adds; a null game id gives
    // UserEnteredTriviaLobbyRequest{}.
    return builder.replace(0, 2, "UserEnteredTriviaLobbyRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserEnteredTriviaLobbyRequest, Builder> {
    public String game_id;

    public Builder() {
    }

    public Builder game_id(String game_id) {
      this.game_id = game_id;
      return this;
    }

    @Override
    public UserEnteredTriviaLobbyRequest build() {
      return new UserEnteredTriviaLobbyRequest(game_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserEnteredTriviaLobbyRequest extends ProtoAdapter<UserEnteredTriviaLobbyRequest> {
    public ProtoAdapter_UserEnteredTriviaLobbyRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, UserEnteredTriviaLobbyRequest.class);
    }

    @Override
    public int encodedSize(UserEnteredTriviaLobbyRequest value) {
      // A null game id counts as 0 bytes here and is skipped by encode, keeping size and output in
      // step.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.game_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserEnteredTriviaLobbyRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.game_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserEnteredTriviaLobbyRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up; any tag but 1 is kept by
      // readUnknownField and handed back by endMessageAndGetUnknownFields, which needs the token
      // from beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.game_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UserEnteredTriviaLobbyRequest redact(UserEnteredTriviaLobbyRequest value) {
      // The game id is left as is and only unknown fields are cleared, so a redacted copy still
      // carries the id.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
