/*
 * Names the drop whose tickets are to be unlocked, through one string field (1), and converts it
 * to and from protobuf bytes with Wire. A Builder or a constructor supplies the id, which may be
 * null to mean absent. The adapter decodes by reading tags until the end of the message, keeping
 * field 1 and saving other tags as unknown bytes; it encodes the id followed by those bytes.
 * equals, hashCode and toString cover the id and the unknown bytes.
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
 * The drop whose tickets are unlocked.
 */
public final class UnlockDropTicketsRequest extends Message<UnlockDropTicketsRequest, UnlockDropTicketsRequest.Builder> {
  public static final ProtoAdapter<UnlockDropTicketsRequest> ADAPTER = new ProtoAdapter_UnlockDropTicketsRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String drop_id;

  public UnlockDropTicketsRequest(String drop_id) {
    this(drop_id, ByteString.EMPTY);
  }

  public UnlockDropTicketsRequest(String drop_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stored as given; a null id is allowed, and encode then writes no field 1.
    this.drop_id = drop_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.drop_id = drop_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UnlockDropTicketsRequest)) return false;
    UnlockDropTicketsRequest o = (UnlockDropTicketsRequest) other;
    // Messages with the same id but different unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(drop_id, o.drop_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The result is cached in the inherited field. For example, drop_id "a" gives u*37+97, where u
    // is the hash of the unknown bytes; zero means unset, so a true zero is recomputed.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (drop_id != null ? drop_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (drop_id != null) builder.append(", drop_id=").append(drop_id);
    // The first ", " is replaced by the prefix; drop_id "x" gives
    // "UnlockDropTicketsRequest{drop_id=x}".
    return builder.replace(0, 2, "UnlockDropTicketsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UnlockDropTicketsRequest, Builder> {
    public String drop_id;

    public Builder() {
    }

    public Builder drop_id(String drop_id) {
      this.drop_id = drop_id;
      return this;
    }

    @Override
    public UnlockDropTicketsRequest build() {
      // The unknown bytes the builder collected are attached here.
      return new UnlockDropTicketsRequest(drop_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UnlockDropTicketsRequest extends ProtoAdapter<UnlockDropTicketsRequest> {
    ProtoAdapter_UnlockDropTicketsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, UnlockDropTicketsRequest.class);
    }

    @Override
    public int encodedSize(UnlockDropTicketsRequest value) {
      // Must match encode: the string with its tag and length when it is set, plus the unknown
      // bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.drop_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UnlockDropTicketsRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.drop_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UnlockDropTicketsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Runs until nextTag gives -1; if field 1 repeats, the last id wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.drop_id(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      // Closes the message opened by beginMessage and keeps the skipped tags so re-encoding writes
      // them back.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UnlockDropTicketsRequest redact(UnlockDropTicketsRequest value) {
      Builder builder = value.newBuilder();
      // The id is left in place; only unknown bytes, which cannot be inspected, are cleared.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
