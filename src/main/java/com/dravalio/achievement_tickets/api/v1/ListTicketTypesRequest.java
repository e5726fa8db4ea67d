/*
 * Defines a request message with no declared fields, holding only the unknown field bytes it was
 * built or decoded with. The nested Builder collects those bytes, and the private adapter converts
 * the message to protobuf wire bytes and back. Its decode treats every tag as unknown, so a round
 * trip keeps all input bytes. Equality and hashing rest on those bytes alone, so two empty
 * requests are equal.
 */
package com.dravalio.achievement_tickets.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ListTicketTypesRequest extends Message<ListTicketTypesRequest, ListTicketTypesRequest.Builder> {
  /**
   * Shared codec for this type. It is also passed to the superclass constructor, so encoding an
   * instance goes through this adapter.
   */
  public static final ProtoAdapter<ListTicketTypesRequest> ADAPTER = new ProtoAdapter_ListTicketTypesRequest();

  private static final long serialVersionUID = 0L;

  public ListTicketTypesRequest() {
    this(ByteString.EMPTY);
  }

  public ListTicketTypesRequest(ByteString unknownFields) {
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
    if (!(other instanceof ListTicketTypesRequest)) return false;
    ListTicketTypesRequest o = (ListTicketTypesRequest) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With no fields to print, the builder is empty, so replace(0, 2, ...) just inserts the name,
    // giving ListTicketTypesRequest{}.
    return builder.replace(0, 2, "ListTicketTypesRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListTicketTypesRequest, Builder> {
    @Override
    public ListTicketTypesRequest build() {
      return new ListTicketTypesRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListTicketTypesRequest extends ProtoAdapter<ListTicketTypesRequest> {
    public ProtoAdapter_ListTicketTypesRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ListTicketTypesRequest.class);
    }

    @Override
    public int encodedSize(ListTicketTypesRequest value) {
      // The size is just the raw unknown bytes, since there are no tagged fields. It must stay in
      // step with encode, which writes exactly those bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListTicketTypesRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListTicketTypesRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message, and every tag falls to default and is
      // recorded as unknown.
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
    public ListTicketTypesRequest redact(ListTicketTypesRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
