/*
 * Holds a request made of an earnings type enum, a string id and a channel enum, and converts it
 * to and from protobuf bytes under tags 1, 2 and 3. Callers create it through the constructors or
 * the Builder, and newBuilder copies the fields and unknown bytes back out for edits. The nested
 * adapter writes the fields in tag order followed by the retained unknown bytes. Its decode routes
 * each tag into a Builder and turns an enum number with no matching constant into an unknown field
 * instead of failing.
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
 * Request for CreateContestShare: the earnings source type and id plus the share channel.
 */
public final class CreateContestShareRequest extends Message<CreateContestShareRequest, CreateContestShareRequest.Builder> {
  public static final ProtoAdapter<CreateContestShareRequest> ADAPTER = new ProtoAdapter_CreateContestShareRequest();

  private static final long serialVersionUID = 0L;

  public static final EarningsType DEFAULT_TYPE = EarningsType.EARNINGS_TYPE_INVALID;

  public static final String DEFAULT_ID = "";

  public static final ChannelType DEFAULT_CHANNEL = ChannelType.CHANNEL_TYPE_INVALID;

  @WireField(
      tag = 1,
      adapter = "com.nortevan.protos.buying.raffle.api.v1.EarningsType#ADAPTER"
  )
  public final EarningsType type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 3,
      adapter = "com.nortevan.protos.buying.raffle.api.v1.ChannelType#ADAPTER"
  )
  public final ChannelType channel;

  /**
   * Any of the three may be null; a null field is left out on encode and in toString.
   */
  public CreateContestShareRequest(EarningsType type, String id, ChannelType channel) {
    this(type, id, channel, ByteString.EMPTY);
  }

  public CreateContestShareRequest(EarningsType type, String id, ChannelType channel,
      ByteString unknownFields) {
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
    // Unknown bytes are compared too, so an unrecognized enum number kept from decoding makes two
    // otherwise equal requests differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(id, o.id)
        && Internal.equals(channel, o.channel);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Cached in the inherited hashCode field, with 0 meaning not yet computed; each field folds in
    // as result*37 plus its own hash, a null field adding 0.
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
    // With only id "a" set the buffer is ", id=a", and replacing its first two characters yields
    // CreateContestShareRequest{id=a}.
    return builder.replace(0, 2, "CreateContestShareRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreateContestShareRequest, Builder> {
    public EarningsType type;

    public String id;

    public ChannelType channel;

    public Builder() {
    }

    public Builder type(EarningsType type) {
      this.type = type;
      return this;
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder channel(ChannelType channel) {
      this.channel = channel;
      return this;
    }

    @Override
    public CreateContestShareRequest build() {
      return new CreateContestShareRequest(type, id, channel, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateContestShareRequest extends ProtoAdapter<CreateContestShareRequest> {
    public ProtoAdapter_CreateContestShareRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateContestShareRequest.class);
    }

    @Override
    public int encodedSize(CreateContestShareRequest value) {
      // Uses the same fields and adapters as encode, so the size matches the bytes written; each
      // null field counts as 0.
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
            try {
              // EnumConstantNotFoundException is thrown when the number has no EarningsType
              // constant; type then keeps its earlier value, or null if it had none.
              builder.type(EarningsType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The raw number is stored as a varint unknown field under tag 1, so re-encoding the
              // message still sends it, though after the known fields.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            try {
              // Same handling as tag 1, for ChannelType numbers that have no constant, stored
              // under tag 3.
              builder.channel(ChannelType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Other tags are read past and held by the reader until endMessageAndGetUnknownFields
            // returns them below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateContestShareRequest redact(CreateContestShareRequest value) {
      Builder builder = value.newBuilder();
      // Drops the unknown bytes, including any unrecognized enum numbers kept by decode; type, id
      // and channel stay because none of them is marked as redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
