/*
 * Carries a game id string, the nested GameConfig and a version string, and converts them to and
 * from protobuf bytes through Wire. The adapter's encode writes tags 1 to 3 in order and then the
 * retained unknown bytes, and encodedSize adds up those same parts. Decode feeds each tag into a
 * Builder, whose build produces the immutable message. Every step that touches the nested config
 * uses GameConfig.ADAPTER, including redaction.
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

public final class CreateGameResponse extends Message<CreateGameResponse, CreateGameResponse.Builder> {
  public static final ProtoAdapter<CreateGameResponse> ADAPTER = new ProtoAdapter_CreateGameResponse();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_GAME_ID = "";

  public static final String DEFAULT_VERSION = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String game_id;

  @WireField(
      tag = 2,
      adapter = "com.dravalio.trivia.api.v1.GameConfig#ADAPTER"
  )
  public final GameConfig game_config;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String version;

  public CreateGameResponse(String game_id, GameConfig game_config, String version) {
    // Passes ByteString.EMPTY, so a message built this way keeps no unknown fields.
    this(game_id, game_config, version, ByteString.EMPTY);
  }

  public CreateGameResponse(String game_id, GameConfig game_config, String version, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.game_id = game_id;
    this.game_config = game_config;
    this.version = version;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.game_id = game_id;
    // The builder shares the same GameConfig instance; setting a different config on it leaves
    // this message untouched.
    builder.game_config = game_config;
    builder.version = version;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateGameResponse)) return false;
    CreateGameResponse o = (CreateGameResponse) other;
    // Unknown bytes take part in equality, so responses with matching fields but different
    // retained unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(game_id, o.game_id)
        && Internal.equals(game_config, o.game_config)
        && Internal.equals(version, o.version);
  }

  @Override
  public int hashCode() {
    // hashCode is the inherited cache field, and 0 means not computed yet, so a hash that truly
    // equals 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // In the final value game_id's hash is weighted by 1369, game_config's by 37 and version's
      // by 1; a null field adds 0.
      result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
      result = result * 37 + (game_config != null ? game_config.hashCode() : 0);
      result = result * 37 + (version != null ? version.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (game_id != null) builder.append(", game_id=").append(game_id);
    if (game_config != null) builder.append(", game_config=").append(game_config);
    if (version != null) builder.append(", version=").append(version);
    // With only version "v2" set this gives CreateGameResponse{version=v2}. The config appears
    // through its own toString, and an all-null message gives CreateGameResponse{}.
    return builder.replace(0, 2, "CreateGameResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreateGameResponse, Builder> {
    public String game_id;

    public GameConfig game_config;

    public String version;

    public Builder() {
    }

    public Builder game_id(String game_id) {
      this.game_id = game_id;
      return this;
    }

    public Builder game_config(GameConfig game_config) {
      this.game_config = game_config;
      return this;
    }

    public Builder version(String version) {
      this.version = version;
      return this;
    }

    @Override
    public CreateGameResponse build() {
      // Fields pass through unchanged, so any field never set stays null.
      return new CreateGameResponse(game_id, game_config, version, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateGameResponse extends ProtoAdapter<CreateGameResponse> {
    public ProtoAdapter_CreateGameResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateGameResponse.class);
    }

    @Override
    public int encodedSize(CreateGameResponse value) {
      // Must equal the exact byte count that encode writes, since a parent uses this size for the
      // length prefix of this LENGTH_DELIMITED message.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.game_id)
          + GameConfig.ADAPTER.encodedSizeWithTag(2, value.game_config)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.version)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateGameResponse value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.game_id);
      GameConfig.ADAPTER.encodeWithTag(writer, 2, value.game_config);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.version);
      // Unknown bytes always come after the three known fields, whatever their position was in the
      // decoded input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateGameResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1. A repeated tag leaves its later value in the
      // builder, and unrecognised tags are set aside by readUnknownField.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.game_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.game_config(GameConfig.ADAPTER.decode(reader)); break;
          case 3: builder.version(ProtoAdapter.STRING.decode(reader)); break;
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
    public CreateGameResponse redact(CreateGameResponse value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested config so its own redaction applies; a null config is
      // skipped.
      if (builder.game_config != null) builder.game_config = GameConfig.ADAPTER.redact(builder.game_config);
      // None of this message's own fields are marked for redaction, so apart from the nested
      // config only the unknown bytes are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
