/*
 * An empty Wire protobuf message that keeps only the unknown fields it was decoded with. The
 * nested ADAPTER turns every field read into an unknown field through a Builder, encodes them back
 * as raw bytes and reports their size. equals and hashCode compare those bytes alone, and redact
 * removes them, leaving a message with no content.
 */
package com.dravalio.community_users.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ListLocationsRequest extends Message<ListLocationsRequest, ListLocationsRequest.Builder> {
  public static final ProtoAdapter<ListLocationsRequest> ADAPTER = new ProtoAdapter_ListLocationsRequest();

  private static final long serialVersionUID = 0L;

  public ListLocationsRequest() {
    this(ByteString.EMPTY);
  }

  public ListLocationsRequest(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListLocationsRequest)) return false;
    ListLocationsRequest o = (ListLocationsRequest) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is appended first, so replace(0, 2, ...) clamps to the empty builder's length and
    // yields "ListLocationsRequest{}" regardless of unknown fields.
    return builder.replace(0, 2, "ListLocationsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListLocationsRequest, Builder> {
    @Override
    public ListLocationsRequest build() {
      return new ListLocationsRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListLocationsRequest extends ProtoAdapter<ListLocationsRequest> {
    public ProtoAdapter_ListLocationsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ListLocationsRequest.class);
    }

    @Override
    public ListLocationsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag signals the end with -1. Each tag falls through to default, which buffers the
      // field until endMessageAndGetUnknownFields returns it for the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, ListLocationsRequest value) throws IOException {
      // Writing the unknown bytes back is what lets fields from a newer schema survive decode
      // followed by encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(ListLocationsRequest value) {
      // This must match the bytes encode writes, since it serves as the length prefix when the
      // message is nested.
      return value.unknownFields().size();
    }

    @Override
    public ListLocationsRequest redact(ListLocationsRequest value) {
      Builder builder = value.newBuilder();
      // Unknown fields are this message's only content, so the redacted copy is an empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
