/*
 * Carries a request to record a contest share: an earnings type, a record id and the channel it
 * was shared on, with protobuf encoding through ADAPTER. Values are gathered in the Builder,
 * turned by build() into the immutable message, and copied back out by newBuilder(). Decoding
 * walks the tags until the reader reports the end. The two enum fields go through their own
 * adapters, and a number with no matching constant is kept as an unknown field. Encoding writes
 * tags 1, 2 and 3 in order and then the stored unknown bytes, and encodedSize must add up to the
 * same count.
 */
package com.nortevan.protos.buying.black_friday;

import com.nortevan.protos.buying.raffle.api.v1.EarningsType;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CreateContestShareRequest extends Message<CreateContestShareRequest, CreateContestShareRequest.Builder> {
  public static final ProtoAdapter<CreateContestShareRequest> ADAPTER = new ProtoAdapter_CreateContestShareRequest();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the constructors or build(); a field left unset stays null
   * and is skipped on encode.
   */
  public static final EarningsType DEFAULT_TYPE = EarningsType.EARNINGS_TYPE_INVALID;

  public static final ChannelType DEFAULT_CHANNEL = ChannelType.CHANNEL_TYPE_INVALID;

  public static final String DEFAULT_ID = "";

  /**
   * Type of earnings
   */
  @WireField(
      tag = 1,
      adapter = "com.nortevan.protos.buying.raffle.api.v1.EarningsType#ADAPTER"
  )
  public final EarningsType type;

  /**
   * The id of the record
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * The channel that the contest was shared on.
   */
  @WireField(
      tag = 3,
      adapter = "com.nortevan.protos.buying.black_friday.ChannelType#ADAPTER"
  )
  public final ChannelType channel;

  public CreateContestShareRequest(EarningsType type, String id, ChannelType channel) {
    this(type, id, channel, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the bytes of unrecognized tags and enum numbers, so they survive a decode
   * followed by an encode.
   */
  public CreateContestShareRequest(EarningsType type, String id, ChannelType channel, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.id = id;
    this.channel = channel;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.id = id;
    builder.channel = channel;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateContestShareRequest)) return false;
    CreateContestShareRequest o = (CreateContestShareRequest) other;
    // The unknown bytes count toward equality, so two requests with equal fields can still differ
    // there.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(id, o.id)
        && Internal.equals(channel, o.channel);
  }

  @Override
  public int hashCode() {
    // A hash of 0 marks the cache as empty, so a message whose hash is exactly 0 is recomputed on
    // each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (channel != null ? channel.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (id != null) builder.append(", id=").append(id);
    if (channel != null) builder.append(", channel=").append(channel);
    // Replacing the leading ", " of the first present field with the class name gives, for id "a"
    // alone, "CreateContestShareRequest{id=a}"; with nothing set the output is
    // "CreateContestShareRequest{}".
    return builder.replace(0, 2, "CreateContestShareRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreateContestShareRequest, Builder> {
    public EarningsType type;

    public String id;

    public ChannelType channel;

    public Builder() {
    }

    /**
     * Type of earnings
     */
    public Builder type(EarningsType type) {
      this.type = type;
      return this;
    }

    /**
     * The id of the record
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * The channel that the contest was shared on.
     */
    public Builder channel(ChannelType channel) {
      this.channel = channel;
      return this;
    }

    @Override
    public CreateContestShareRequest build() {
      // build() performs no checks, so any field may still be null.
      return new CreateContestShareRequest(type, id, channel, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateContestShareRequest extends ProtoAdapter<CreateContestShareRequest> {
    ProtoAdapter_CreateContestShareRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateContestShareRequest.class);
    }

    @Override
    public int encodedSize(CreateContestShareRequest value) {
      // Must match the bytes encode writes: each non-null field adds its tag plus value size, a
      // null field adds 0, and the unknown bytes add their raw length.
      return EarningsType.ADAPTER.encodedSizeWithTag(1, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.id)
          + ChannelType.ADAPTER.encodedSizeWithTag(3, value.channel)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateContestShareRequest value) throws IOException {
      EarningsType.ADAPTER.encodeWithTag(writer, 1, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id);
      ChannelType.ADAPTER.encodeWithTag(writer, 3, value.channel);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateContestShareRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // An enum number with no known constant throws here. The raw number is then stored as
            // an unknown varint under the same tag, so re-encoding sends it back, while type keeps
            // its earlier value (null if none). For example, number 99 is kept as tag 1 with value
            // 99.
            try {
              builder.type(EarningsType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // If tag 2 appears more than once, the last string read replaces the earlier ones.
          case 2: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            try {
              // Same fallback as for type: an unknown channel number is kept as a varint under tag
              // 3, and channel is left as it was.
              builder.channel(ChannelType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage closes this message's bounds. It also returns the skipped
      // fields, which are added after any enum numbers already stored above.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateContestShareRequest redact(CreateContestShareRequest value) {
      Builder builder = value.newBuilder();
      // Drops only the unknown bytes, including any unrecognized enum numbers; type, id and
      // channel are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
