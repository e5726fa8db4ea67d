/*
 * Defines a request message with a single optional string, pagination_token, at tag 1, and any
 * unknown field bytes read alongside it. Instances come from the nested Builder or from the
 * private adapter's decode, which reads tags until nextTag reports -1 and files every tag other
 * than 1 as unknown. encode writes the token and then the unknown bytes. redact returns a copy
 * with only the unknown bytes cleared.
 */
package com.dravalio.achievement_tickets.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ListUserPointsRequest extends Message<ListUserPointsRequest, ListUserPointsRequest.Builder> {
  public static final ProtoAdapter<ListUserPointsRequest> ADAPTER = new ProtoAdapter_ListUserPointsRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PAGINATION_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pagination_token;

  public ListUserPointsRequest(String pagination_token) {
    this(pagination_token, ByteString.EMPTY);
  }

  public ListUserPointsRequest(String pagination_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The token is not checked, and null is allowed and means the field is absent. toString,
    // hashCode and the encoder all handle a null token.
    this.pagination_token = pagination_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pagination_token = pagination_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListUserPointsRequest)) return false;
    ListUserPointsRequest o = (ListUserPointsRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(pagination_token, o.pagination_token);
  }

  @Override
  public int hashCode() {
    // The value is worked out only while the inherited cache reads 0. It combines the unknown
    // bytes' hash with the token's hash, using 0 for a null token.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (pagination_token != null ? pagination_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (pagination_token != null) builder.append(", pagination_token=").append(pagination_token);
    // The first appended field starts with ", ", which replace(0, 2, ...) overwrites with the name
    // and brace. With nothing appended it only inserts them, so a request without a token prints
    // as ListUserPointsRequest{}.
    return builder.replace(0, 2, "ListUserPointsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListUserPointsRequest, Builder> {
    public String pagination_token;

    public Builder pagination_token(String pagination_token) {
      // Returns the same builder so calls can be chained, and a second call replaces the earlier
      // token.
      this.pagination_token = pagination_token;
      return this;
    }

    @Override
    public ListUserPointsRequest build() {
      return new ListUserPointsRequest(pagination_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListUserPointsRequest extends ProtoAdapter<ListUserPointsRequest> {
    public ProtoAdapter_ListUserPointsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ListUserPointsRequest.class);
    }

    @Override
    public int encodedSize(ListUserPointsRequest value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.pagination_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListUserPointsRequest value) throws IOException {
      // A null token writes nothing, so the field is simply left out of the output.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pagination_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListUserPointsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.pagination_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Unknown tags skipped in the loop are gathered here and attached to the message, so encode
      // writes them back out.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListUserPointsRequest redact(ListUserPointsRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
