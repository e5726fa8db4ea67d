/*
 * Holds one optional paging string for a list request and converts it to and from the protobuf
 * wire format through Wire. Instances are immutable. Changes go through newBuilder, which copies
 * the token and any unknown fields into a Builder whose build returns a fresh message. The nested
 * adapter writes field 1 and then the raw unknown bytes. On read it collects unrecognised tags, so
 * they survive a decode and re-encode round trip.
 */
package com.nortevan.protos.buying.drops.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Request to list drops
 */
public final class ListDropsRequest extends Message<ListDropsRequest, ListDropsRequest.Builder> {
  /**
   * Shared adapter handed to every instance in the constructor; encoding, decoding and redaction
   * all go through it.
   */
  public static final ProtoAdapter<ListDropsRequest> ADAPTER = new ProtoAdapter_ListDropsRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor the builder apply this value, so an unset token stays null.
   */
  public static final String DEFAULT_PAGINATION_TOKEN = "";

  /**
   * Pagination token to iterate through results
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pagination_token;

  public ListDropsRequest(String pagination_token) {
    this(pagination_token, ByteString.EMPTY);
  }

  public ListDropsRequest(String pagination_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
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
    if (!(other instanceof ListDropsRequest)) return false;
    ListDropsRequest o = (ListDropsRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(pagination_token, o.pagination_token);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; a message
    // whose hash really is 0 is recomputed on each call.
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
    // Each field part starts with ", ", so replacing the first two characters swaps that separator
    // for the class prefix. A token "abc" gives "ListDropsRequest{pagination_token=abc}", and with
    // no token the empty builder yields "ListDropsRequest{}".
    return builder.replace(0, 2, "ListDropsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListDropsRequest, Builder> {
    public String pagination_token;

    public Builder() {
    }

    /**
     * Pagination token to iterate through results
     */
    public Builder pagination_token(String pagination_token) {
      this.pagination_token = pagination_token;
      return this;
    }

    @Override
    public ListDropsRequest build() {
      return new ListDropsRequest(pagination_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListDropsRequest extends ProtoAdapter<ListDropsRequest> {
    public ProtoAdapter_ListDropsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ListDropsRequest.class);
    }

    @Override
    public int encodedSize(ListDropsRequest value) {
      // Wire counts a null field as zero bytes, so a request without a token is only as large as
      // its unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.pagination_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListDropsRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pagination_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListDropsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, which ends the loop; if tag 1
      // appears twice, the later value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.pagination_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are buffered by the reader rather than dropped; the token from
            // beginMessage retrieves them below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListDropsRequest redact(ListDropsRequest value) {
      Builder builder = value.newBuilder();
      // No field is marked for redaction, so only the unknown bytes are removed and the token is
      // kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
