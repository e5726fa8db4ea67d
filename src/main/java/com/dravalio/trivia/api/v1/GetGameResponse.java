/*
 * Holds the reply that carries a game configuration and a version string, and converts it to and
 * from protobuf bytes. Instances are immutable: changes go through newBuilder(), which copies
 * every field and the unknown-field bytes into a mutable Builder, and build() creates a new
 * message. The nested adapter writes tag 1 (the nested GameConfig) and tag 2 (the version), then
 * appends the unknown bytes. Decoding reads tags into a fresh Builder. The adapter also makes
 * redacted copies.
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

public final class GetGameResponse extends Message<GetGameResponse, GetGameResponse.Builder> {
  public static final ProtoAdapter<GetGameResponse> ADAPTER = new ProtoAdapter_GetGameResponse();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors do not put this default in place of a missing version, so an absent version
   * stays null.
   */
  public static final String DEFAULT_VERSION = "";

  @WireField(
      tag = 1,
      adapter = "com.dravalio.trivia.api.v1.GameConfig#ADAPTER"
  )
  public final GameConfig game_config;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String version;

  /**
   * Starts with no unknown fields. Use the four-argument form to keep unknown bytes from a decoded
   * message.
   */
  public GetGameResponse(GameConfig game_config, String version) {
    this(game_config, version, ByteString.EMPTY);
  }

  public GetGameResponse(GameConfig game_config, String version, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.game_config = game_config;
    this.version = version;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.game_config = game_config;
    builder.version = version;
    // Copying the unknown bytes lets a rebuilt message encode the same fields a newer sender
    // added.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetGameResponse)) return false;
    GetGameResponse o = (GetGameResponse) other;
    // Unknown bytes are part of equality. Two responses with the same config and version but
    // different unknown fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(game_config, o.game_config)
        && Internal.equals(version, o.version);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The result is cached in the inherited hashCode field. If the computed hash is 0, it is
    // simply computed again on the next call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (game_config != null ? game_config.hashCode() : 0);
      result = result * 37 + (version != null ? version.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (game_config != null) builder.append(", game_config=").append(game_config);
    if (version != null) builder.append(", version=").append(version);
    // Each field that is present adds a leading ", ", and the first two characters are then
    // replaced by the prefix. For example, version "v1" alone gives "GetGameResponse{version=v1}".
    // With both fields null, the replace range is clamped to the empty buffer, giving
    // "GetGameResponse{}".
    return builder.replace(0, 2, "GetGameResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetGameResponse, Builder> {
    public GameConfig game_config;

    public String version;

    public Builder() {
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
    public GetGameResponse build() {
      // buildUnknownFields() collects any bytes added through addUnknownFields so they survive
      // into the built message.
      return new GetGameResponse(game_config, version, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetGameResponse extends ProtoAdapter<GetGameResponse> {
    public ProtoAdapter_GetGameResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetGameResponse.class);
    }

    @Override
    public int encodedSize(GetGameResponse value) {
      // This must add up the same fields that encode() writes, because the size is used to frame
      // this message when it is nested in another one.
      return GameConfig.ADAPTER.encodedSizeWithTag(1, value.game_config)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.version)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetGameResponse value) throws IOException {
      GameConfig.ADAPTER.encodeWithTag(writer, 1, value.game_config);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version);
      // Unknown fields are written after the known tags, unchanged, so they round-trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetGameResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token matches this message's bounds. endMessageAndGetUnknownFields must receive the
      // same token to close the message and return the bytes skipped inside it.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.game_config(GameConfig.ADAPTER.decode(reader)); break;
          case 2: builder.version(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are kept as unknown fields rather than dropped.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetGameResponse redact(GetGameResponse value) {
      Builder builder = value.newBuilder();
      // The nested config is redacted through its own adapter. Unknown bytes are cleared because
      // the adapter cannot tell whether they are sensitive.
      if (builder.game_config != null) builder.game_config = GameConfig.ADAPTER.redact(builder.game_config);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
