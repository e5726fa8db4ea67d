/*
 * Defines a request message with one optional string, pagination_token, under tag 1, plus any
 * unknown field bytes. The Builder gathers values, and the private adapter converts to and from
 * protobuf wire bytes. equals, hashCode and toString all treat a null token as absent. Decoding
 * runs through a fresh Builder, so any token in the stream replaces the builder's initial null.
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

public final class ListTradesRequest extends Message<ListTradesRequest, ListTradesRequest.Builder> {
  public static final ProtoAdapter<ListTradesRequest> ADAPTER = new ProtoAdapter_ListTradesRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PAGINATION_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pagination_token;

  public ListTradesRequest(String pagination_token) {
    this(pagination_token, ByteString.EMPTY);
  }

  public ListTradesRequest(String pagination_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The token may be null, which stands for an unset field, and nothing here checks it.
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
    if (!(other instanceof ListTradesRequest)) return false;
    ListTradesRequest o = (ListTradesRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(pagination_token, o.pagination_token);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null token adds 0, so a request without a token hashes to the unknown bytes' hash alone.
      // The cached result is reused unless it came out 0.
      result = result * 37 + (pagination_token != null ? pagination_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // A token abc appends ", pagination_token=abc", whose first two characters replace(0, 2, ...)
    // swaps for the name, giving ListTradesRequest{pagination_token=abc}. A null token gives
    // ListTradesRequest{}.
    if (pagination_token != null) builder.append(", pagination_token=").append(pagination_token);
    return builder.replace(0, 2, "ListTradesRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListTradesRequest, Builder> {
    public String pagination_token;

    public Builder pagination_token(String pagination_token) {
      this.pagination_token = pagination_token;
      return this;
    }

    @Override
    public ListTradesRequest build() {
      return new ListTradesRequest(pagination_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListTradesRequest extends ProtoAdapter<ListTradesRequest> {
    public ProtoAdapter_ListTradesRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ListTradesRequest.class);
    }

    @Override
    public int encodedSize(ListTradesRequest value) {
      // Wire skips a null value here, so an unset token adds nothing to the size. The sum must
      // agree with encode below.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.pagination_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListTradesRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pagination_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListTradesRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears twice, the later value overwrites the earlier one through the setter.
          case 1: builder.pagination_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListTradesRequest redact(ListTradesRequest value) {
      Builder builder = value.newBuilder();
      // The token is carried over unchanged, and only the unknown bytes are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
