/*
 * Carries the single optional count of contest entries earned by a share, and converts it to and
 * from protobuf bytes through ADAPTER. The message is immutable: the Builder collects the count,
 * build() attaches any retained unknown bytes, and newBuilder() copies both back for edits.
 * Decoding reads tags until the end of the message, keeps tag 1 and buffers every other tag as
 * unknown bytes. Encoding writes tag 1 and then those unknown bytes, and encodedSize has to report
 * exactly that length.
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

public final class CreateContestShareResponse extends Message<CreateContestShareResponse, CreateContestShareResponse.Builder> {
  public static final ProtoAdapter<CreateContestShareResponse> ADAPTER = new ProtoAdapter_CreateContestShareResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by the constructors or build(); an unset count stays null and is omitted on encode
   * rather than written as 0.
   */
  public static final Long DEFAULT_ENTRIES_EARNED = 0L;

  /**
   * Number of entries earned from the request.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long entries_earned;

  public CreateContestShareResponse(Long entries_earned) {
    this(entries_earned, ByteString.EMPTY);
  }

  public CreateContestShareResponse(Long entries_earned, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.entries_earned = entries_earned;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.entries_earned = entries_earned;
    // Copying the unknown bytes keeps fields this class cannot read when the message is rebuilt.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateContestShareResponse)) return false;
    CreateContestShareResponse o = (CreateContestShareResponse) other;
    // Unknown bytes are compared as well, so equal counts alone do not make two responses equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(entries_earned, o.entries_earned);
  }

  @Override
  public int hashCode() {
    // 0 means the cached hash has not been computed yet, so a hash that is exactly 0 is recomputed
    // on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (entries_earned != null ? entries_earned.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (entries_earned != null) builder.append(", entries_earned=").append(entries_earned);
    // When entries_earned is null the buffer is empty and the result is
    // "CreateContestShareResponse{}"; otherwise the leading ", " is replaced, giving
    // "CreateContestShareResponse{entries_earned=3}" for 3.
    return builder.replace(0, 2, "CreateContestShareResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreateContestShareResponse, Builder> {
    public Long entries_earned;

    public Builder() {
    }

    /**
     * Number of entries earned from the request.
     */
    public Builder entries_earned(Long entries_earned) {
      this.entries_earned = entries_earned;
      return this;
    }

    @Override
    public CreateContestShareResponse build() {
      // No checks are done here, so a null count is accepted.
      return new CreateContestShareResponse(entries_earned, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateContestShareResponse extends ProtoAdapter<CreateContestShareResponse> {
    ProtoAdapter_CreateContestShareResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateContestShareResponse.class);
    }

    @Override
    public int encodedSize(CreateContestShareResponse value) {
      // For example, entries_earned 1 takes one key byte plus one varint byte, which is 2 bytes,
      // while a negative int64 such as -1 takes 1 plus 10 bytes.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.entries_earned)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateContestShareResponse value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.entries_earned);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateContestShareResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up; a repeated tag 1 keeps the last
      // value read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.entries_earned(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage must come back here to end this message and collect every
      // skipped tag.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateContestShareResponse redact(CreateContestShareResponse value) {
      // Strips only the unknown bytes; entries_earned is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
