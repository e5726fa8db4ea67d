/*
 * Defines an immutable protobuf message that carries three optional strings: a pagination token at
 * tag 1, a host at tag 2 and a game id at tag 3. Instances come from the nested Builder or the
 * constructors. The static ADAPTER decodes bytes by feeding a fresh Builder tag by tag, and
 * encodes by writing the fields back in tag order. Bytes for tags the class does not recognise are
 * kept as unknown fields, carried through newBuilder, equals and hashCode, and written after the
 * known fields.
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

public final class GetLocationRankingsRequest extends Message<GetLocationRankingsRequest, GetLocationRankingsRequest.Builder> {
  /**
   * The constructor passes this to the superclass, so every instance encodes and decodes through
   * this single adapter.
   */
  public static final ProtoAdapter<GetLocationRankingsRequest> ADAPTER = new ProtoAdapter_GetLocationRankingsRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PAGINATION_TOKEN = "";

  public static final String DEFAULT_HOST = "";

  public static final String DEFAULT_GAME_ID = "";

  /**
   * Left null when never set, because neither the builder nor the constructors substitute the
   * DEFAULT_ constant; the adapter skips a null value when encoding.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pagination_token;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String host;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String game_id;

  public GetLocationRankingsRequest(String pagination_token, String host, String game_id) {
    this(pagination_token, host, game_id, ByteString.EMPTY);
  }

  /**
   * Both build() and decode end up in this constructor; unknownFields holds the raw bytes of
   * unrecognised tags and is kept by the superclass.
   */
  public GetLocationRankingsRequest(String pagination_token, String host, String game_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pagination_token = pagination_token;
    this.host = host;
    this.game_id = game_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pagination_token = pagination_token;
    builder.host = host;
    builder.game_id = game_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetLocationRankingsRequest)) return false;
    GetLocationRankingsRequest o = (GetLocationRankingsRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(pagination_token, o.pagination_token)
        && Internal.equals(host, o.host)
        && Internal.equals(game_id, o.game_id);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, and 0 means it has not been computed yet;
    // caching is sound because every field is final, and each field folds in after multiplying by
    // 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (pagination_token != null ? pagination_token.hashCode() : 0);
      result = result * 37 + (host != null ? host.hashCode() : 0);
      result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (pagination_token != null) builder.append(", pagination_token=").append(pagination_token);
    if (host != null) builder.append(", host=").append(host);
    if (game_id != null) builder.append(", game_id=").append(game_id);
    // Each present field adds a leading ", " and replace(0, 2, ...) swaps the first one for the
    // class name and brace. With only host = "h" set, ", host=h" becomes
    // GetLocationRankingsRequest{host=h}; with nothing set, the empty buffer yields
    // GetLocationRankingsRequest{}.
    return builder.replace(0, 2, "GetLocationRankingsRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_GetLocationRankingsRequest extends ProtoAdapter<GetLocationRankingsRequest> {
    public ProtoAdapter_GetLocationRankingsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetLocationRankingsRequest.class);
    }

    @Override
    public int encodedSize(GetLocationRankingsRequest value) {
      // Must agree byte for byte with encode, because this count is written as the length prefix
      // when the message is nested. A null field adds 0; host = "abc" adds 5 bytes: one key byte
      // for tag 2, one length byte and three characters.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.pagination_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.host)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.game_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetLocationRankingsRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pagination_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.host);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.game_id);
      // Unrecognised fields go last, after the known tags, so bytes this class cannot interpret
      // survive a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetLocationRankingsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token returned here must be handed back to endMessageAndGetUnknownFields to close this
      // message's bounds and collect the skipped fields.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message ends; if a tag appears twice, the setter overwrites
      // the earlier value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.pagination_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.host(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.game_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Reads past the field and records its bytes so that endMessageAndGetUnknownFields can
            // return them.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetLocationRankingsRequest redact(GetLocationRankingsRequest value) {
      // No field is marked for redaction, so redacting only drops the unknown fields and keeps all
      // three strings.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable accumulator used by callers and by decode; its fields start null and build() passes
   * them on unchanged.
   */
  public static final class Builder extends Message.Builder<GetLocationRankingsRequest, Builder> {
    public String pagination_token;

    public String host;

    public String game_id;

    public Builder() {
    }

    public Builder pagination_token(String pagination_token) {
      this.pagination_token = pagination_token;
      return this;
    }

    public Builder host(String host) {
      this.host = host;
      return this;
    }

    public Builder game_id(String game_id) {
      this.game_id = game_id;
      return this;
    }

    @Override
    public GetLocationRankingsRequest build() {
      return new GetLocationRankingsRequest(pagination_token, host, game_id, super.buildUnknownFields());
    }
  }
}
