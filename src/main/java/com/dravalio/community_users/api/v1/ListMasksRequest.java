/*
 * Carries an optional pagination token for a mask listing request and maps it to protobuf string
 * field 1 through the Wire runtime. Instances come from the constructor or from Builder.build, and
 * newBuilder copies the token and the unknown fields back into a Builder. The nested adapter
 * sizes, writes, reads and redacts the message, and it keeps unrecognised fields so they survive a
 * decode followed by a re-encode.
 */
package com.dravalio.community_users.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ListMasksRequest extends Message<ListMasksRequest, ListMasksRequest.Builder> {
  public static final ProtoAdapter<ListMasksRequest> ADAPTER = new ProtoAdapter_ListMasksRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PAGINATION_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pagination_token;

  public ListMasksRequest(String pagination_token) {
    this(pagination_token, ByteString.EMPTY);
  }

  public ListMasksRequest(String pagination_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The token is stored as given; null means field 1 is absent, a case that toString and
    // hashCode both check for.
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
    if (!(other instanceof ListMasksRequest)) return false;
    ListMasksRequest o = (ListMasksRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(pagination_token, o.pagination_token);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null token adds 0, so for unknown-field hash h the cached value is 37*h; a result that
      // works out to 0 is recomputed on each call.
      result = result * 37 + (pagination_token != null ? pagination_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (pagination_token != null) builder.append(", pagination_token=").append(pagination_token);
    // With no token the builder stays empty and replace yields "ListMasksRequest{}"; token "t"
    // yields "ListMasksRequest{pagination_token=t}".
    return builder.replace(0, 2, "ListMasksRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListMasksRequest, Builder> {
    public String pagination_token;

    public Builder pagination_token(String pagination_token) {
      this.pagination_token = pagination_token;
      return this;
    }

    @Override
    public ListMasksRequest build() {
      return new ListMasksRequest(pagination_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListMasksRequest extends ProtoAdapter<ListMasksRequest> {
    public ProtoAdapter_ListMasksRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ListMasksRequest.class);
    }

    @Override
    public int encodedSize(ListMasksRequest value) {
      // Must count exactly the bytes encode writes, because an enclosing message uses this size as
      // the length prefix.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.pagination_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListMasksRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pagination_token);
      // Unknown fields go out after field 1, so input that carried extra fields re-encodes with
      // them kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListMasksRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If field 1 appears more than once, each read overwrites the previous one, so the last
          // value wins.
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
    public ListMasksRequest redact(ListMasksRequest value) {
      Builder builder = value.newBuilder();
      // The token has no redaction rule, so only the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
