/*
 * Immutable protobuf request holding a prize id, a size string and a 64-bit entry count. Values
 * are built through the nested Builder and are read or written through the static ADAPTER.
 * Decoding fills a Builder per tag and then calls build, while encoding writes tags 1 to 3 in
 * order followed by any unknown bytes kept from decoding. Each field may be null, meaning absent,
 * and a null field is written as nothing.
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

public final class CreateContestEntryRequest extends Message<CreateContestEntryRequest, CreateContestEntryRequest.Builder> {
  public static final ProtoAdapter<CreateContestEntryRequest> ADAPTER = new ProtoAdapter_CreateContestEntryRequest();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants hold proto defaults. Builder fields that are never set stay null
   * instead of taking these values.
   */
  public static final String DEFAULT_PRIZE_ID = "";

  public static final String DEFAULT_SIZE = "";

  public static final Long DEFAULT_ENTRIES_COUNT = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String prize_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String size;

  /**
   * Boxed Long so that an absent count (null) differs from 0. It is varint-encoded under key 24
   * (tag 3, wire type 0), and a negative count takes ten bytes.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long entries_count;

  public CreateContestEntryRequest(String prize_id, String size, Long entries_count) {
    // Delegates with ByteString.EMPTY, so requests built in code carry an empty unknown-field
    // buffer.
    this(prize_id, size, entries_count, ByteString.EMPTY);
  }

  public CreateContestEntryRequest(String prize_id, String size, Long entries_count,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.prize_id = prize_id;
    this.size = size;
    this.entries_count = entries_count;
  }

  @Override
  public Builder newBuilder() {
    // Copies the field references and the unknown bytes into a fresh Builder, leaving this
    // instance untouched by later Builder changes.
    Builder builder = new Builder();
    builder.prize_id = prize_id;
    builder.size = size;
    builder.entries_count = entries_count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateContestEntryRequest)) return false;
    CreateContestEntryRequest o = (CreateContestEntryRequest) other;
    // Unknown bytes are compared first. Internal.equals treats two nulls as equal, so two requests
    // with all fields null and no unknown bytes are equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(prize_id, o.prize_id)
        && Internal.equals(size, o.size)
        && Internal.equals(entries_count, o.entries_count);
  }

  @Override
  public int hashCode() {
    // Inherited cache field where 0 means not yet computed, so a real hash of 0 is recomputed on
    // every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (prize_id != null ? prize_id.hashCode() : 0);
      result = result * 37 + (size != null ? size.hashCode() : 0);
      result = result * 37 + (entries_count != null ? entries_count.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (prize_id != null) builder.append(", prize_id=").append(prize_id);
    if (size != null) builder.append(", size=").append(size);
    if (entries_count != null) builder.append(", entries_count=").append(entries_count);
    // Strips the first ", " and adds the prefix. With only entries_count 2 set the result is
    // "CreateContestEntryRequest{entries_count=2}", and with all fields null it is
    // "CreateContestEntryRequest{}".
    return builder.replace(0, 2, "CreateContestEntryRequest{").append('}').toString();
  }

  /**
   * Mutable Builder whose public fields start null. The setters chain, and each build call makes a
   * new request from the current values.
   */
  public static final class Builder extends Message.Builder<CreateContestEntryRequest, Builder> {
    public String prize_id;

    public String size;

    public Long entries_count;

    public Builder() {
    }

    public Builder prize_id(String prize_id) {
      this.prize_id = prize_id;
      return this;
    }

    public Builder size(String size) {
      this.size = size;
      return this;
    }

    public Builder entries_count(Long entries_count) {
      this.entries_count = entries_count;
      return this;
    }

    @Override
    public CreateContestEntryRequest build() {
      // Hands over the unknown bytes added by newBuilder or decode.
      return new CreateContestEntryRequest(prize_id, size, entries_count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateContestEntryRequest extends ProtoAdapter<CreateContestEntryRequest> {
    public ProtoAdapter_CreateContestEntryRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateContestEntryRequest.class);
    }

    @Override
    public int encodedSize(CreateContestEntryRequest value) {
      // Must match exactly what encode writes. With prize_id "p1" and entries_count 3, tag 1 costs
      // 1+1+2 = 4 and tag 3 costs 1+1 = 2, for 6 bytes, and null fields add 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.prize_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.size)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.entries_count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateContestEntryRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.prize_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.size);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.entries_count);
      // Unknown bytes always follow the three known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateContestEntryRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token pairs this call with endMessageAndGetUnknownFields after the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.prize_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.size(ProtoAdapter.STRING.decode(reader)); break;
          // A repeated tag overwrites the earlier value, so the last count read wins.
          case 3: builder.entries_count(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // The reader keeps the skipped field's bytes so that they end up in unknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateContestEntryRequest redact(CreateContestEntryRequest value) {
      Builder builder = value.newBuilder();
      // All three fields are kept as they are. Only the unknown bytes are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
