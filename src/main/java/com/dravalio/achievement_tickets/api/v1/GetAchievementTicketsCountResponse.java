/*
 * Carries the ticket count as one optional 64-bit integer in field 1. The adapter writes it and
 * then the unknown bytes, and decoding keeps any other tags as unknown fields. Builder and
 * newBuilder copy the count and unknown bytes both ways, and equality and hashing use both.
 */
package com.dravalio.achievement_tickets.api.v1;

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
 * How many of the user's tickets have the asked status.
 */
public final class GetAchievementTicketsCountResponse extends Message<GetAchievementTicketsCountResponse, GetAchievementTicketsCountResponse.Builder> {
  public static final ProtoAdapter<GetAchievementTicketsCountResponse> ADAPTER = new ProtoAdapter_GetAchievementTicketsCountResponse();

  private static final long serialVersionUID = 0L;

  /**
   * A null count means the field was absent, which is different from a count of 0.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long count;

  public GetAchievementTicketsCountResponse(Long count) {
    this(count, ByteString.EMPTY);
  }

  public GetAchievementTicketsCountResponse(Long count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.count = count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.count = count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetAchievementTicketsCountResponse)) return false;
    GetAchievementTicketsCountResponse o = (GetAchievementTicketsCountResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(count, o.count);
  }

  @Override
  public int hashCode() {
    // Cached in the base class's hashCode field; a result of 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (count != null ? count.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (count != null) builder.append(", count=").append(count);
    // Example: count 12 gives "GetAchievementTicketsCountResponse{count=12}", and a null count
    // gives "GetAchievementTicketsCountResponse{}".
    return builder.replace(0, 2, "GetAchievementTicketsCountResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetAchievementTicketsCountResponse, Builder> {
    public Long count;

    public Builder() {
    }

    public Builder count(Long count) {
      this.count = count;
      return this;
    }

    @Override
    public GetAchievementTicketsCountResponse build() {
      return new GetAchievementTicketsCountResponse(count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetAchievementTicketsCountResponse extends ProtoAdapter<GetAchievementTicketsCountResponse> {
    ProtoAdapter_GetAchievementTicketsCountResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetAchievementTicketsCountResponse.class);
    }

    @Override
    public int encodedSize(GetAchievementTicketsCountResponse value) {
      // Tag 1 counts only when the count is non-null; the unknown bytes are added on top.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetAchievementTicketsCountResponse value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetAchievementTicketsCountResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // An int64 field has no unknown-constant case, so tag 1 is decoded directly; a repeated
          // tag 1 leaves the last value.
          case 1: builder.count(ProtoAdapter.INT64.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      // Tags other than 1 were gathered by readUnknownField and are attached here.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetAchievementTicketsCountResponse redact(GetAchievementTicketsCountResponse value) {
      // The count survives redaction; only unknown fields are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
