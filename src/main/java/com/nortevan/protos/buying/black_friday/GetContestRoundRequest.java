/*
 * Defines a request message with a single optional string field at tag 1 that identifies a contest
 * round. Values are built through Builder and go through the nested adapter for wire encoding and
 * decoding. Unrecognised tags are kept as unknown fields, so a decode-then-encode round trip
 * preserves them. Equality, hashing and toString all cover the id together with the unknown
 * fields.
 */
package com.nortevan.protos.buying.black_friday;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetContestRoundRequest extends Message<GetContestRoundRequest, GetContestRoundRequest.Builder> {
  public static final ProtoAdapter<GetContestRoundRequest> ADAPTER = new ProtoAdapter_GetContestRoundRequest();

  private static final long serialVersionUID = 0L;

  /**
   * This constant is not read by this class: when tag 1 is absent, id stays null instead of taking
   * this value.
   */
  public static final String DEFAULT_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  public GetContestRoundRequest(String id) {
    this(id, ByteString.EMPTY);
  }

  public GetContestRoundRequest(String id, ByteString unknownFields) {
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
    if (!(other instanceof GetContestRoundRequest)) return false;
    GetContestRoundRequest o = (GetContestRoundRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base class field, where zero means not yet computed, so a message
    // whose hash works out to zero recomputes it on each call. The id adds its own hash times one
    // step of 37, or 0 when null.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is prefixed with ", ", and replace swaps the first two characters for the
    // header, so id="r1" gives GetContestRoundRequest{id=r1}, and a null id gives
    // GetContestRoundRequest{}.
    if (id != null) builder.append(", id=").append(id);
    return builder.replace(0, 2, "GetContestRoundRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetContestRoundRequest, Builder> {
    public String id;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    @Override
    public GetContestRoundRequest build() {
      return new GetContestRoundRequest(id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetContestRoundRequest extends ProtoAdapter<GetContestRoundRequest> {
    public ProtoAdapter_GetContestRoundRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetContestRoundRequest.class);
    }

    @Override
    public int encodedSize(GetContestRoundRequest value) {
      // A null id contributes no bytes, which matches encode writing nothing for a null value. The
      // unknown bytes are counted as they are, because encode appends them unchanged.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetContestRoundRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetContestRoundRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 repeats, the later value overwrites the earlier one.
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is buffered by the reader and attached to the builder as unknown
            // fields after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetContestRoundRequest redact(GetContestRoundRequest value) {
      // The id is kept as it is, and only the unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
