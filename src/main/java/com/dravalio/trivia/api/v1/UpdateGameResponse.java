/*
 * Carries the reply to a game update as an immutable protobuf message with three optional fields:
 * a game id string, a nested GameConfig and a version string. Instances are built directly or
 * through the mutable Builder, and newBuilder hands a message's values back to a fresh Builder for
 * edits. ADAPTER sizes, writes and reads the wire form, passing the nested config to
 * GameConfig.ADAPTER. It keeps bytes for unrecognized tags so they survive a decode and re-encode.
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

public final class UpdateGameResponse extends Message<UpdateGameResponse, UpdateGameResponse.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<UpdateGameResponse> ADAPTER = new ProtoAdapter_UpdateGameResponse();

  /**
   * These defaults are not applied here: the constructors store whatever they get, so an unset
   * field stays null rather than taking this value.
   */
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

  public UpdateGameResponse(String game_id, GameConfig game_config, String version) {
    this(game_id, game_config, version, ByteString.EMPTY);
  }

  /**
   * Fields are stored as given, with no null checks; unknownFields holds the raw bytes of
   * unrecognized tags and is written back verbatim on encode.
   */
  public UpdateGameResponse(String game_id, GameConfig game_config, String version, ByteString unknownFields) {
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
    if (!(other instanceof UpdateGameResponse)) return false;
    UpdateGameResponse o = (UpdateGameResponse) other;
    // Unknown-field bytes count toward equality, so two messages with identical named fields but
    // different preserved unknown tags compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(game_id, o.game_id)
        && Internal.equals(game_config, o.game_config)
        && Internal.equals(version, o.version);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; each
    // field folds in as result*37 plus its hash, with null counting as 0, so a message whose real
    // hash is 0 recomputes it on every call.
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
    // Each appended piece starts with a comma and space, so replacing the first two characters
    // with the type name fixes the prefix; with no fields set the buffer is empty and the result
    // is UpdateGameResponse{}.
    return builder.replace(0, 2, "UpdateGameResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UpdateGameResponse, Builder> {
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
    public UpdateGameResponse build() {
      return new UpdateGameResponse(game_id, game_config, version, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpdateGameResponse extends ProtoAdapter<UpdateGameResponse> {
    public ProtoAdapter_UpdateGameResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateGameResponse.class);
    }

    @Override
    public int encodedSize(UpdateGameResponse value) {
      // This sum must match the bytes encode writes, since an enclosing message uses it as the
      // length prefix; null fields add 0 here and are skipped by encode.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.game_id)
          + GameConfig.ADAPTER.encodedSizeWithTag(2, value.game_config)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.version)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateGameResponse value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.game_id);
      GameConfig.ADAPTER.encodeWithTag(writer, 2, value.game_config);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.version);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateGameResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the end of this message; tags other than 1 to 3 are kept
      // by readUnknownField and recovered below with the token from beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.game_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.game_config(GameConfig.ADAPTER.decode(reader)); break;
          case 3: builder.version(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UpdateGameResponse redact(UpdateGameResponse value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested config and drops unknown bytes, while both strings are
      // kept.
      if (builder.game_config != null) builder.game_config = GameConfig.ADAPTER.redact(builder.game_config);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
