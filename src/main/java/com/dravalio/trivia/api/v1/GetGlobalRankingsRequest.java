/*
 * Holds a request for a page of global rankings, with a pagination token, a host and a game id as
 * three optional protobuf strings on tags 1 to 3. The message is immutable. newBuilder() copies
 * all three strings and the unknown bytes into a Builder, whose setters can be chained before
 * build() creates a new instance. The nested adapter encodes the tags in order and then appends
 * unknown bytes. It decodes by filling a fresh Builder, so tags that appear more than once keep
 * the last value read. Redaction only removes unknown fields, because none of the three strings is
 * redacted.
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

public final class GetGlobalRankingsRequest extends Message<GetGlobalRankingsRequest, GetGlobalRankingsRequest.Builder> {
  public static final ProtoAdapter<GetGlobalRankingsRequest> ADAPTER = new ProtoAdapter_GetGlobalRankingsRequest();

  private static final long serialVersionUID = 0L;

  /**
   * These DEFAULT_ constants are not applied by the constructors, so unset fields stay null
   * instead of "".
   */
  public static final String DEFAULT_PAGINATION_TOKEN = "";

  public static final String DEFAULT_HOST = "";

  public static final String DEFAULT_GAME_ID = "";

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

  /**
   * Convenience form with empty unknown fields. It is used when the request is built in code
   * rather than decoded.
   */
  public GetGlobalRankingsRequest(String pagination_token, String host, String game_id) {
    this(pagination_token, host, game_id, ByteString.EMPTY);
  }

  public GetGlobalRankingsRequest(String pagination_token, String host, String game_id,
      ByteString unknownFields) {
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
    // Carrying the unknown bytes keeps fields the decoder did not recognise when a request is
    // modified and rebuilt.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetGlobalRankingsRequest)) return false;
    GetGlobalRankingsRequest o = (GetGlobalRankingsRequest) other;
    // Unknown bytes are compared first. Internal.equals handles nulls on each field, so two nulls
    // count as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(pagination_token, o.pagination_token)
        && Internal.equals(host, o.host)
        && Internal.equals(game_id, o.game_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Each step multiplies by 37 and then adds the next field's hash, or 0 if the field is null.
      // With all three strings null and an unknown-fields hash U, the result is U*37*37*37 =
      // U*50653. The result is cached only when it is non-zero.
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
    // Null fields are left out entirely, so the output shows only the fields that were set.
    if (pagination_token != null) builder.append(", pagination_token=").append(pagination_token);
    if (host != null) builder.append(", host=").append(host);
    if (game_id != null) builder.append(", game_id=").append(game_id);
    // Removes the first ", " and adds the class prefix. With only host "h" set, this gives
    // "GetGlobalRankingsRequest{host=h}".
    return builder.replace(0, 2, "GetGlobalRankingsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetGlobalRankingsRequest, Builder> {
    public String pagination_token;

    public String host;

    public String game_id;

    public Builder() {
    }

    /**
     * The setters return the same Builder, so calls can be chained. They store nulls as given.
     */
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
    public GetGlobalRankingsRequest build() {
      // Creates a new immutable request and attaches any unknown bytes added to this Builder.
      return new GetGlobalRankingsRequest(pagination_token, host, game_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetGlobalRankingsRequest extends ProtoAdapter<GetGlobalRankingsRequest> {
    public ProtoAdapter_GetGlobalRankingsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetGlobalRankingsRequest.class);
    }

    @Override
    public int encodedSize(GetGlobalRankingsRequest value) {
      // Must match encode() field for field, because this size frames the message when it is
      // length-delimited.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.pagination_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.host)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.game_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetGlobalRankingsRequest value) throws IOException {
      // Tags are written in ascending order, followed by the unknown bytes.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pagination_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.host);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.game_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetGlobalRankingsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message's bounds, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last token on the wire wins.
          case 1: builder.pagination_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.host(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.game_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are saved so that endMessageAndGetUnknownFields returns them.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetGlobalRankingsRequest redact(GetGlobalRankingsRequest value) {
      Builder builder = value.newBuilder();
      // No field is marked for redaction, so the only change is dropping the unknown bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
