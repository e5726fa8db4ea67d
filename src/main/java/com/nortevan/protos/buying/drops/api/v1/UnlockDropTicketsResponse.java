/*
 * Returns one UserDrop as message field 1 and converts it to and from protobuf bytes with Wire,
 * with null meaning the field is absent. Decoding builds the drop with UserDrop.ADAPTER inside a
 * Builder loop, then attaches the unknown bytes. Encoding writes the drop under tag 1, then those
 * bytes. Redaction passes the drop to UserDrop's adapter and clears the unknown bytes.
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
 * The drop after its tickets were unlocked.
 */
public final class UnlockDropTicketsResponse extends Message<UnlockDropTicketsResponse, UnlockDropTicketsResponse.Builder> {
  public static final ProtoAdapter<UnlockDropTicketsResponse> ADAPTER = new ProtoAdapter_UnlockDropTicketsResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.nortevan.protos.buying.drops.api.v1.UserDrop#ADAPTER"
  )
  public final UserDrop data;

  public UnlockDropTicketsResponse(UserDrop data) {
    this(data, ByteString.EMPTY);
  }

  public UnlockDropTicketsResponse(UserDrop data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Kept by reference; the message does not copy the drop.
    this.data = data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.data = data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UnlockDropTicketsResponse)) return false;
    UnlockDropTicketsResponse o = (UnlockDropTicketsResponse) other;
    // Equality of the wrapped drop rests on UserDrop.equals, and the unknown bytes must also
    // match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(data, o.data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero means not yet computed; with a null drop the cached value is u*37, where u is the hash
    // of the unknown bytes.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (data != null ? data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (data != null) builder.append(", data=").append(data);
    // A missing drop prints as "UnlockDropTicketsResponse{}".
    return builder.replace(0, 2, "UnlockDropTicketsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UnlockDropTicketsResponse, Builder> {
    public UserDrop data;

    public Builder() {
    }

    public Builder data(UserDrop data) {
      this.data = data;
      return this;
    }

    @Override
    public UnlockDropTicketsResponse build() {
      // Joins the held drop with the unknown bytes the builder gathered.
      return new UnlockDropTicketsResponse(data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UnlockDropTicketsResponse extends ProtoAdapter<UnlockDropTicketsResponse> {
    ProtoAdapter_UnlockDropTicketsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, UnlockDropTicketsResponse.class);
    }

    @Override
    public int encodedSize(UnlockDropTicketsResponse value) {
      // The nested drop is sized as a tag and length prefix plus its body, or zero when it is
      // null; the unknown bytes are added after it.
      return UserDrop.ADAPTER.encodedSizeWithTag(1, value.data)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UnlockDropTicketsResponse value) throws IOException {
      UserDrop.ADAPTER.encodeWithTag(writer, 1, value.data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UnlockDropTicketsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // If field 1 appears twice, the later drop overwrites the earlier one rather than merging;
      // other tags go to the unknown bytes.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.data(UserDrop.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      // Needed after the loop to finish the message and get the unknown fields recorded since
      // beginMessage.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UnlockDropTicketsResponse redact(UnlockDropTicketsResponse value) {
      Builder builder = value.newBuilder();
      // The null check skips redaction when there is no drop. Only the builder's reference is
      // replaced, so the source message keeps its drop.
      if (builder.data != null) builder.data = UserDrop.ADAPTER.redact(builder.data);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
