/*
 * Immutable protobuf message pairing a channel string with a repeated list of AccessType values.
 * Instances come from the Builder, or from the nested adapter's decode, which fills a Builder tag
 * by tag. encode and encodedSize handle tag 1, then each tag 2 element, then the retained unknown
 * bytes. Equality and hashing include the unknown fields, and redact returns a copy with them
 * dropped.
 */
package buying.pubnub_auth.api.v1alpha1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class ChannelPermissions extends Message<ChannelPermissions, ChannelPermissions.Builder> {
  
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<ChannelPermissions> ADAPTER = new ProtoAdapter_ChannelPermissions();

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String channel;

  @WireField(
      tag = 2,
      adapter = "buying.pubnub_auth.api.v1alpha1.AccessType#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AccessType> permissions;

  public ChannelPermissions(String channel, List<AccessType> permissions, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.channel = channel;
    // Wire's Internal helper makes the list unmodifiable and rejects a null list or a null
    // element, so build fails on either.
    this.permissions = Internal.immutableCopyOf("permissions", permissions);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.channel = channel;
    // The builder gets its own mutable copy, so adding to it never changes this message's list.
    builder.permissions = Internal.copyOf(permissions);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ChannelPermissions)) return false;
    ChannelPermissions o = (ChannelPermissions) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(channel, o.channel)
        && permissions.equals(o.permissions);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose hash really is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (channel != null ? channel.hashCode() : 0);
      result = result * 37 + permissions.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (channel != null) builder.append(", channel=").append(channel);
    if (!permissions.isEmpty()) builder.append(", permissions=").append(permissions);
    // Each field is appended with a leading comma and space, and replace swaps those first two
    // characters for the prefix; with no fields it only inserts the prefix, giving
    // ChannelPermissions{}.
    return builder.replace(0, 2, "ChannelPermissions{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ChannelPermissions, Builder> {
    public String channel;

    public List<AccessType> permissions;

    public Builder() {
      // Starting with an empty mutable list lets decode add elements straight into permissions.
      permissions = Internal.newMutableList();
    }

    public Builder setChannel(String channel) {
      this.channel = channel;
      return this;
    }

    /**
     * Build the {@link ChannelPermissions}.
     */
    @Override
    public ChannelPermissions build() {
      return new ChannelPermissions(channel, permissions, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ChannelPermissions extends ProtoAdapter<ChannelPermissions> {
    public ProtoAdapter_ChannelPermissions() {
      super(FieldEncoding.LENGTH_DELIMITED, ChannelPermissions.class);
    }

    @Override
    public int encodedSize(ChannelPermissions value) {
      // A null string and an empty list add 0. For channel "ab" and [READ, WRITE], tag 1 costs a
      // tag byte, a length byte and two text bytes, so 4, and each enum element costs a tag byte
      // plus a one-byte varint, so 4 more, giving 8 plus any unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.channel)
          + AccessType.ADAPTER.asRepeated().encodedSizeWithTag(2, value.permissions)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ChannelPermissions value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.channel);
      AccessType.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.permissions);
      // Unknown bytes go last so that fields this code does not know survive a decode-and-encode
      // round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ChannelPermissions decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        try {
          switch (tag) {
            case 1: builder.setChannel(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.permissions.add(AccessType.ADAPTER.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
          // An enum number that fromValue does not know, such as 9, is kept as an unknown varint
          // under tag 2 instead of failing the decode, so re-encoding still writes it.
          builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ChannelPermissions redact(ChannelPermissions value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; channel and permissions are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
