/*
 * Immutable protobuf message that carries one optional string, segment_id, at tag 1. Its Builder
 * collects values for construction, and its Wire adapter reads tags into a Builder and then
 * builds. Encoding writes the string and then the unknown-field bytes the message holds, so fields
 * this class does not know survive a decode and re-encode. Equality, hashing and toString cover
 * both segment_id and those bytes.
 */
package com.dravalio.consumer_segment_access.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CheckUserSegmentRequest extends Message<CheckUserSegmentRequest, CheckUserSegmentRequest.Builder> {
  public static final ProtoAdapter<CheckUserSegmentRequest> ADAPTER = new ProtoAdapter_CheckUserSegmentRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor the builder apply this constant, so an absent segment_id stays
   * null rather than becoming this value.
   */
  public static final String DEFAULT_SEGMENT_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String segment_id;

  public CheckUserSegmentRequest(String segment_id) {
    this(segment_id, ByteString.EMPTY);
  }

  public CheckUserSegmentRequest(String segment_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.segment_id = segment_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.segment_id = segment_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CheckUserSegmentRequest)) return false;
    CheckUserSegmentRequest o = (CheckUserSegmentRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(segment_id, o.segment_id);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with zero meaning unset, so a hash that
    // really computes to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (segment_id != null ? segment_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (segment_id != null) builder.append(", segment_id=").append(segment_id);
    // Each present field appends a leading ", ", and replace(0, 2, ...) swaps the first one for
    // the prefix, so ", segment_id=a" becomes "CheckUserSegmentRequest{segment_id=a}". With a null
    // segment_id the builder is empty, the end index is clamped, and the output is
    // "CheckUserSegmentRequest{}".
    return builder.replace(0, 2, "CheckUserSegmentRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CheckUserSegmentRequest, Builder> {
    public String segment_id;

    public Builder() {
    }

    public Builder segment_id(String segment_id) {
      this.segment_id = segment_id;
      return this;
    }

    @Override
    public CheckUserSegmentRequest build() {
      return new CheckUserSegmentRequest(segment_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CheckUserSegmentRequest extends ProtoAdapter<CheckUserSegmentRequest> {
    public ProtoAdapter_CheckUserSegmentRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CheckUserSegmentRequest.class);
    }

    @Override
    public int encodedSize(CheckUserSegmentRequest value) {
      // This must agree with what encode writes. A null segment_id adds neither tag nor bytes, so
      // such a request sizes to its unknown fields alone.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.segment_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckUserSegmentRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.segment_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CheckUserSegmentRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last occurrence wins.
          case 1: builder.segment_id(ProtoAdapter.STRING.decode(reader)); break;
          // Other tags are buffered by the reader and attached as unknown fields after the loop
          // instead of being dropped.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CheckUserSegmentRequest redact(CheckUserSegmentRequest value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed, and segment_id passes through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
