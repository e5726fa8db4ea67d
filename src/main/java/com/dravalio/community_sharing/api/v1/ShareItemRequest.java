/*
 * Carries one request to share an item as a protobuf message with four optional fields: a string
 * id (tag 1) and three enums (tags 2–4). Instances are immutable. They are built either through
 * the nested Builder or by ADAPTER.decode, which fills a Builder tag by tag. ADAPTER turns an
 * instance back into bytes in the same tag order. Tags the message does not know, and enum numbers
 * outside the enums' known constants, are kept as raw unknown-field bytes. This lets a
 * decode-then-encode round trip keep them.
 */
package com.dravalio.community_sharing.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ShareItemRequest extends Message<ShareItemRequest, ShareItemRequest.Builder> {
  /**
   * Shared codec for this message; the constructors pass it to the superclass, and the enum-typed
   * fields are read and written through each enum's own ADAPTER.
   */
  public static final ProtoAdapter<ShareItemRequest> ADAPTER = new ProtoAdapter_ShareItemRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  public static final ShareType DEFAULT_TYPE = ShareType.SHARE_TYPE_INVALID;

  public static final ShareItemType DEFAULT_ITEM_TYPE = ShareItemType.SHARE_ITEM_TYPE_INVALID;

  public static final ChannelType DEFAULT_CHANNEL_TYPE = ChannelType.CHANNEL_TYPE_INVALID;

  /**
   * Tag numbers 1 to 4 here must match those used in encodedSize, encode and decode; changing one
   * in only one place makes bytes decode into the wrong field.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.dravalio.community_sharing.api.v1.ShareType#ADAPTER"
  )
  public final ShareType type;

  @WireField(
      tag = 3,
      adapter = "com.dravalio.community_sharing.api.v1.ShareItemType#ADAPTER"
  )
  public final ShareItemType item_type;

  @WireField(
      tag = 4,
      adapter = "com.dravalio.community_sharing.api.v1.ChannelType#ADAPTER"
  )
  public final ChannelType channel_type;

  /**
   * Used when there are no unknown fields to carry.
   */
  public ShareItemRequest(String id, ShareType type, ShareItemType item_type,
      ChannelType channel_type) {
    this(id, type, item_type, channel_type, ByteString.EMPTY);
  }

  /**
   * Stores the arguments as given with no null checks, so any field may be null, meaning absent on
   * the wire.
   */
  public ShareItemRequest(String id, ShareType type, ShareItemType item_type,
      ChannelType channel_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.type = type;
    this.item_type = item_type;
    this.channel_type = channel_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.type = type;
    builder.item_type = item_type;
    builder.channel_type = channel_type;
    // Copying the unknown bytes too means newBuilder().build() yields a message equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ShareItemRequest)) return false;
    ShareItemRequest o = (ShareItemRequest) other;
    // Messages are equal only if their preserved unknown bytes also match; the field comparisons
    // are null-safe, so two nulls count as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(type, o.type)
        && Internal.equals(item_type, o.item_type)
        && Internal.equals(channel_type, o.channel_type);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means not yet computed; a message
    // whose hash really is 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (item_type != null ? item_type.hashCode() : 0);
      result = result * 37 + (channel_type != null ? channel_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (type != null) builder.append(", type=").append(type);
    if (item_type != null) builder.append(", item_type=").append(item_type);
    if (channel_type != null) builder.append(", channel_type=").append(channel_type);
    // Each present field adds a leading ", " and the first two characters are then swapped for the
    // prefix, giving e.g. "ShareItemRequest{id=a, type=SHARE_TYPE_NORMAL}"; with every field null
    // the result is "ShareItemRequest{}".
    return builder.replace(0, 2, "ShareItemRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_ShareItemRequest extends ProtoAdapter<ShareItemRequest> {
    public ProtoAdapter_ShareItemRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ShareItemRequest.class);
    }

    @Override
    public int encodedSize(ShareItemRequest value) {
      // Must equal the number of bytes encode writes; a null field adds zero bytes to both.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ShareType.ADAPTER.encodedSizeWithTag(2, value.type)
          + ShareItemType.ADAPTER.encodedSizeWithTag(3, value.item_type)
          + ChannelType.ADAPTER.encodedSizeWithTag(4, value.channel_type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ShareItemRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ShareType.ADAPTER.encodeWithTag(writer, 2, value.type);
      ShareItemType.ADAPTER.encodeWithTag(writer, 3, value.item_type);
      ChannelType.ADAPTER.encodeWithTag(writer, 4, value.channel_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ShareItemRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessageAndGetUnknownFields after the
      // loop; nextTag returns -1 at the end of this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            // An enum number with no constant, such as 7 under tag 2, makes the enum adapter
            // throw. The number is then stored as a varint unknown field under the same tag, so
            // the known field stays null but re-encoding still writes the 7.
            try {
              builder.type(ShareType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: {
            try {
              builder.item_type(ShareItemType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: {
            try {
              builder.channel_type(ChannelType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Skipped fields are buffered by the reader and come back from
            // endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ShareItemRequest redact(ShareItemRequest value) {
      // Only the unknown bytes are dropped; all four known fields are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ShareItemRequest, Builder> {
    public String id;

    public ShareType type;

    public ShareItemType item_type;

    public ChannelType channel_type;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder type(ShareType type) {
      this.type = type;
      return this;
    }

    public Builder item_type(ShareItemType item_type) {
      this.item_type = item_type;
      return this;
    }

    public Builder channel_type(ChannelType channel_type) {
      this.channel_type = channel_type;
      return this;
    }

    @Override
    public ShareItemRequest build() {
      // Does no validation; fields never set stay null.
      return new ShareItemRequest(id, type, item_type, channel_type, super.buildUnknownFields());
    }
  }
}
