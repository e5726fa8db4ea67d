/*
 * Holds a single string field, id, under tag 1 and converts it to and from protobuf bytes through
 * ADAPTER. Messages come from the Builder or from decode, which keeps tags it does not recognise
 * as unknown bytes that encode writes back after the id. newBuilder copies a message back into a
 * Builder for edits.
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

/**
 * Request to delete a Blackout round
 */
public final class DeleteBlackoutRoundRequest extends Message<DeleteBlackoutRoundRequest, DeleteBlackoutRoundRequest.Builder> {
  public static final ProtoAdapter<DeleteBlackoutRoundRequest> ADAPTER = new ProtoAdapter_DeleteBlackoutRoundRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  /**
   * String under tag 1; it is null when never set, in which case encode writes nothing for it and
   * toString omits it.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  public DeleteBlackoutRoundRequest(String id) {
    this(id, ByteString.EMPTY);
  }

  public DeleteBlackoutRoundRequest(String id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DeleteBlackoutRoundRequest)) return false;
    DeleteBlackoutRoundRequest o = (DeleteBlackoutRoundRequest) other;
    // Equality needs both identical unknown bytes and equal ids, with two null ids counting as
    // equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in Message's hashCode field, with 0 meaning not computed; for unknown
    // bytes hashing to h and an id hashing to 7, the result is h * 37 + 7.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    // With id null the buffer is empty, replace clamps to length 0, and the result is
    // DeleteBlackoutRoundRequest{}.
    return builder.replace(0, 2, "DeleteBlackoutRoundRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_DeleteBlackoutRoundRequest extends ProtoAdapter<DeleteBlackoutRoundRequest> {
    public ProtoAdapter_DeleteBlackoutRoundRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, DeleteBlackoutRoundRequest.class);
    }

    @Override
    public int encodedSize(DeleteBlackoutRoundRequest value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DeleteBlackoutRoundRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DeleteBlackoutRoundRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until -1; a repeated tag 1 keeps only the last id, and any other tag is
      // preserved as unknown bytes.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public DeleteBlackoutRoundRequest redact(DeleteBlackoutRoundRequest value) {
      // There are no message-typed fields to recurse into, so redaction leaves id as it is and
      // only drops the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<DeleteBlackoutRoundRequest, Builder> {
    public String id;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    @Override
    public DeleteBlackoutRoundRequest build() {
      // Builds with whatever id is set, null included, plus the collected unknown bytes.
      return new DeleteBlackoutRoundRequest(id, super.buildUnknownFields());
    }
  }
}
