/*
 * Wraps a single 64-bit count of entries earned as an immutable protobuf message under tag 1, with
 * a Builder for construction and a nested adapter for wire conversion. Builder.build and the
 * constructors pass the value and any unknown bytes to the full constructor, and newBuilder copies
 * them back out. decode fills a Builder from each tag and keeps unrecognized ones, so encode can
 * write them after the count.
 */
package com.nortevan.protos.buying.raffle.api.v1;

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
 * Response returned by CreateContestShare.
 */
public final class CreateContestShareResponse extends Message<CreateContestShareResponse, CreateContestShareResponse.Builder> {
  public static final ProtoAdapter<CreateContestShareResponse> ADAPTER = new ProtoAdapter_CreateContestShareResponse();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ENTRIES_EARNED = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long entries_earned;

  /**
   * entries_earned may be null, in which case it is omitted from the encoded bytes and from
   * toString.
   */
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
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateContestShareResponse)) return false;
    CreateContestShareResponse o = (CreateContestShareResponse) other;
    // Unknown bytes count toward equality, so equal counts alone do not make two responses equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(entries_earned, o.entries_earned);
  }

  @Override
  public int hashCode() {
    // Example: with unknown hash h and entries_earned 4 the result is h*37+4, stored in the
    // inherited field, where 0 means not yet computed.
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
    // With no count the buffer is empty and still becomes CreateContestShareResponse{}, because
    // replace clamps its end index to the buffer length.
    return builder.replace(0, 2, "CreateContestShareResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreateContestShareResponse, Builder> {
    public Long entries_earned;

    public Builder() {
    }

    public Builder entries_earned(Long entries_earned) {
      this.entries_earned = entries_earned;
      return this;
    }

    @Override
    public CreateContestShareResponse build() {
      // No validation is done; a count that was never set stays null in the built message.
      return new CreateContestShareResponse(entries_earned, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateContestShareResponse extends ProtoAdapter<CreateContestShareResponse> {
    public ProtoAdapter_CreateContestShareResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateContestShareResponse.class);
    }

    @Override
    public int encodedSize(CreateContestShareResponse value) {
      // A null count adds 0 here, and encode writes nothing for it, which keeps the two
      // consistent.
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
      // Reading stops when nextTag returns -1; a repeated tag 1 overwrites the earlier value, so
      // the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.entries_earned(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Unrecognized tags are retained by the reader and attached to the builder once the
            // message ends.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateContestShareResponse redact(CreateContestShareResponse value) {
      // Clears only the unknown bytes; entries_earned stays because it is not marked as redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
