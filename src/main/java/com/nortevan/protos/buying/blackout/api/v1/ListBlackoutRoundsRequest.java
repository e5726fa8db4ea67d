/*
 * Carries one optional string, pagination_token at protobuf tag 1, as an immutable Wire message
 * plus the adapter that encodes and decodes it. Decoding builds through the Builder and keeps
 * unrecognized tags as unknownFields. encode writes those back after the token, and equals and
 * hashCode include them. redact keeps the token and removes only the unknown bytes.
 */
package com.nortevan.protos.buying.blackout.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ListBlackoutRoundsRequest extends Message<ListBlackoutRoundsRequest, ListBlackoutRoundsRequest.Builder> {
  public static final ProtoAdapter<ListBlackoutRoundsRequest> ADAPTER = new ProtoAdapter_ListBlackoutRoundsRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PAGINATION_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pagination_token;

  public ListBlackoutRoundsRequest(String pagination_token) {
    this(pagination_token, ByteString.EMPTY);
  }

  /**
   * Both constructors, and therefore Builder.build and decode, end here, so ADAPTER is the adapter
   * of every instance.
   */
  public ListBlackoutRoundsRequest(String pagination_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pagination_token = pagination_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copying the unknown fields too lets newBuilder().build() produce a message equal to this
    // one, since equals compares them.
    builder.pagination_token = pagination_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListBlackoutRoundsRequest)) return false;
    ListBlackoutRoundsRequest o = (ListBlackoutRoundsRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(pagination_token, o.pagination_token);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With a null token this adds 0 to the unknown-field hash. The result is stored in the
      // inherited hashCode field unless it is 0.
      result = result * 37 + (pagination_token != null ? pagination_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // A token of abc renders as ListBlackoutRoundsRequest{pagination_token=abc}, with replace
    // swapping the leading ", " for the class name.
    if (pagination_token != null) builder.append(", pagination_token=").append(pagination_token);
    return builder.replace(0, 2, "ListBlackoutRoundsRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_ListBlackoutRoundsRequest extends ProtoAdapter<ListBlackoutRoundsRequest> {
    public ProtoAdapter_ListBlackoutRoundsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ListBlackoutRoundsRequest.class);
    }

    @Override
    public int encodedSize(ListBlackoutRoundsRequest value) {
      // Must agree byte for byte with encode: the tagged, length-prefixed token, or nothing when
      // it is null, then the raw unknown fields.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.pagination_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListBlackoutRoundsRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pagination_token);

      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListBlackoutRoundsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A token repeated on the wire overwrites the earlier one, so the last value wins.
          case 1: builder.pagination_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other tags are skipped, but the reader retains them for
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListBlackoutRoundsRequest redact(ListBlackoutRoundsRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ListBlackoutRoundsRequest, Builder> {
    public String pagination_token;

    public Builder pagination_token(String pagination_token) {
      this.pagination_token = pagination_token;
      return this;
    }

    @Override
    public ListBlackoutRoundsRequest build() {
      return new ListBlackoutRoundsRequest(pagination_token, super.buildUnknownFields());
    }
  }
}
