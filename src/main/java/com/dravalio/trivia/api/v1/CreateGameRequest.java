/*
 * Wraps a single nested GameConfig message and converts it to and from protobuf bytes through
 * Wire. Sizing, encoding, decoding and redaction each hand the nested part to GameConfig.ADAPTER,
 * so this class only adds tag 1 and its own unknown bytes around it. A Builder gathers the config,
 * build produces the immutable message, and newBuilder turns a message back into a Builder for
 * edits.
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

public final class CreateGameRequest extends Message<CreateGameRequest, CreateGameRequest.Builder> {
  public static final ProtoAdapter<CreateGameRequest> ADAPTER = new ProtoAdapter_CreateGameRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dravalio.trivia.api.v1.GameConfig#ADAPTER"
  )
  public final GameConfig game_config;

  public CreateGameRequest(GameConfig game_config) {
    // Passes ByteString.EMPTY, so a message built this way carries no unknown fields.
    this(game_config, ByteString.EMPTY);
  }

  public CreateGameRequest(GameConfig game_config, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.game_config = game_config;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder receives the same GameConfig instance that this message holds.
    builder.game_config = game_config;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateGameRequest)) return false;
    CreateGameRequest o = (CreateGameRequest) other;
    // Unknown bytes count toward equality, and the nested configs are compared with their own
    // equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(game_config, o.game_config);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // When game_config is null, the result is just the hash of the unknown bytes multiplied by
      // 37.
      result = result * 37 + (game_config != null ? game_config.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (game_config != null) builder.append(", game_config=").append(game_config);
    return builder.replace(0, 2, "CreateGameRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreateGameRequest, Builder> {
    public GameConfig game_config;

    public Builder() {
    }

    public Builder game_config(GameConfig game_config) {
      this.game_config = game_config;
      return this;
    }

    @Override
    public CreateGameRequest build() {
      return new CreateGameRequest(game_config, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateGameRequest extends ProtoAdapter<CreateGameRequest> {
    public ProtoAdapter_CreateGameRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateGameRequest.class);
    }

    @Override
    public int encodedSize(CreateGameRequest value) {
      // Must stay in step with encode: the tagged nested config plus the raw unknown bytes.
      return GameConfig.ADAPTER.encodedSizeWithTag(1, value.game_config)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateGameRequest value) throws IOException {
      GameConfig.ADAPTER.encodeWithTag(writer, 1, value.game_config);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateGameRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears twice, the config decoded later replaces the earlier one in the
          // builder.
          case 1: builder.game_config(GameConfig.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateGameRequest redact(CreateGameRequest value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested config so that GameConfig's own redaction applies to
      // it. A null config is skipped.
      if (builder.game_config != null) builder.game_config = GameConfig.ADAPTER.redact(builder.game_config);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
