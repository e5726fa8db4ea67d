/*
 * Carries a game id, a nested GameConfig and a version string as an immutable Wire protobuf
 * message. Builder or the constructors create one, and newBuilder copies one back for edits. The
 * adapter writes the fields under tags 1 to 3, delegating the nested config to GameConfig.ADAPTER,
 * and reads them back in the same way. Unrecognised tags are kept as unknownFields. redact passes
 * game_config through GameConfig's own redact and drops unknown fields.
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

public final class UpdateGameRequest extends Message<UpdateGameRequest, UpdateGameRequest.Builder> {
  public static final ProtoAdapter<UpdateGameRequest> ADAPTER = new ProtoAdapter_UpdateGameRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is applied by the constructors; an unset game_id or version stays null.
   */
  public static final String DEFAULT_GAME_ID = "";

  public static final String DEFAULT_VERSION = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String game_id;

  /**
   * Nested message encoded as its own length-delimited bytes under tag 2; its equality and hash
   * come from GameConfig.
   */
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

  public UpdateGameRequest(String game_id, GameConfig game_config, String version) {
    this(game_id, game_config, version, ByteString.EMPTY);
  }

  public UpdateGameRequest(String game_id, GameConfig game_config, String version,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.game_id = game_id;
    this.game_config = game_config;
    this.version = version;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.game_id = game_id;
    builder.game_config = game_config;
    builder.version = version;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateGameRequest)) return false;
    UpdateGameRequest o = (UpdateGameRequest) other;
    // Unknown fields are part of equality, and game_config is compared through GameConfig's
    // equals.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(game_id, o.game_id)
        && Internal.equals(game_config, o.game_config)
        && Internal.equals(version, o.version);
  }

  @Override
  public int hashCode() {
    // Caches in the inherited hashCode field; 0 means "not computed", so a true hash of 0 is
    // recomputed each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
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
    // Each set field is appended after ", ", and the first separator is replaced by the prefix:
    // game_id "a" and version "3" give "UpdateGameRequest{game_id=a, version=3}".
    return builder.replace(0, 2, "UpdateGameRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UpdateGameRequest, Builder> {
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
    public UpdateGameRequest build() {
      return new UpdateGameRequest(game_id, game_config, version, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpdateGameRequest extends ProtoAdapter<UpdateGameRequest> {
    public ProtoAdapter_UpdateGameRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateGameRequest.class);
    }

    @Override
    public int encodedSize(UpdateGameRequest value) {
      // The size of game_config comes from GameConfig.ADAPTER, which includes the length prefix;
      // the tags here must match encode exactly.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.game_id)
          + GameConfig.ADAPTER.encodedSizeWithTag(2, value.game_config)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.version)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateGameRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.game_id);
      // Delegates the nested message to its own adapter under tag 2.
      GameConfig.ADAPTER.encodeWithTag(writer, 2, value.game_config);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.version);
      // Unknown fields go last, as raw bytes.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateGameRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1 at the end of this message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.game_id(ProtoAdapter.STRING.decode(reader)); break;
          // A second tag-2 entry replaces the first through the setter, so the last config read is
          // kept.
          case 2: builder.game_config(GameConfig.ADAPTER.decode(reader)); break;
          case 3: builder.version(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are buffered by the reader and attached after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UpdateGameRequest redact(UpdateGameRequest value) {
      Builder builder = value.newBuilder();
      // The null check skips an absent config; a present one is replaced by GameConfig's redacted
      // copy, so whatever GameConfig strips is also stripped here.
      if (builder.game_config != null) builder.game_config = GameConfig.ADAPTER.redact(builder.game_config);
      // Unknown fields are dropped as well, since their contents can't be inspected field by
      // field.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
