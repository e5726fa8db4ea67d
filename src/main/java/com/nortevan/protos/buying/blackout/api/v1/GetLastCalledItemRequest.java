/*
 * Holds one optional string, protobuf tag 1, as an immutable Wire message, with an adapter that
 * converts it to and from bytes. ADAPTER.decode fills a Builder tag by tag and calls build(),
 * while newBuilder goes the other way. Tags the code does not know are kept as unknownFields.
 * encode writes them back after round_id, and equals and hashCode count them, until redact drops
 * them.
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

public final class GetLastCalledItemRequest extends Message<GetLastCalledItemRequest, GetLastCalledItemRequest.Builder> {
  public static final ProtoAdapter<GetLastCalledItemRequest> ADAPTER = new ProtoAdapter_GetLastCalledItemRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ROUND_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String round_id;

  public GetLastCalledItemRequest(String round_id) {
    this(round_id, ByteString.EMPTY);
  }

  public GetLastCalledItemRequest(String round_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.round_id = round_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.round_id = round_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetLastCalledItemRequest)) return false;
    GetLastCalledItemRequest o = (GetLastCalledItemRequest) other;
    // Unknown fields count too, so two requests with equal round_id values but different leftover
    // bytes are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(round_id, o.round_id);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (round_id != null ? round_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (round_id != null) builder.append(", round_id=").append(round_id);
    // The first append leaves a leading ", " that replace overwrites with the class name. A
    // round_id of r1 gives GetLastCalledItemRequest{round_id=r1}. A null round_id gives
    // GetLastCalledItemRequest{} because replace clamps the end to the empty buffer.
    return builder.replace(0, 2, "GetLastCalledItemRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_GetLastCalledItemRequest extends ProtoAdapter<GetLastCalledItemRequest> {
    public ProtoAdapter_GetLastCalledItemRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetLastCalledItemRequest.class);
    }

    @Override
    public int encodedSize(GetLastCalledItemRequest value) {
      // Must equal what encode writes: nothing for a null round_id, otherwise the tag, the length
      // and the string, plus the raw unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.round_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetLastCalledItemRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.round_id);

      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetLastCalledItemRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag 1 overwrites the builder
      // value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.round_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The reader buffers the skipped field and hands it back through
            // endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetLastCalledItemRequest redact(GetLastCalledItemRequest value) {
      Builder builder = value.newBuilder();
      // Only the unknown bytes are removed; round_id is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetLastCalledItemRequest, Builder> {
    public String round_id;

    public Builder round_id(String round_id) {
      this.round_id = round_id;
      return this;
    }

    @Override
    public GetLastCalledItemRequest build() {
      return new GetLastCalledItemRequest(round_id, super.buildUnknownFields());
    }
  }
}
