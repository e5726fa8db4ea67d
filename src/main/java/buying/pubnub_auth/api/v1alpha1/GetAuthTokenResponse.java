/*
 * Immutable protobuf message carrying an auth_token string, the channels it covers with their
 * granted AccessType lists, an authorized_uuid string and an expiry Timestamp. It follows the same
 * Builder and adapter pattern as ChannelPermissions: decode fills a Builder per tag, and encode
 * writes tags 1 to 4 in order and then the unknown bytes. Nested ChannelPermissions entries are
 * sized, written, read and redacted through that class's own adapter, and the Timestamp goes
 * through WellKnownAdapters.TIMESTAMP.
 */
package buying.pubnub_auth.api.v1alpha1;

import com.google.protobuf.Timestamp;
import com.nortevan.proto.adapter.WellKnownAdapters;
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

public final class GetAuthTokenResponse extends Message<GetAuthTokenResponse, GetAuthTokenResponse.Builder> {
  
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<GetAuthTokenResponse> ADAPTER = new ProtoAdapter_GetAuthTokenResponse();

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auth_token;

  /**
   * Each element is a whole ChannelPermissions message, so equals and hashCode compare these
   * entries by their channel, permissions and unknown fields.
   */
  @WireField(
      tag = 2,
      adapter = "buying.pubnub_auth.api.v1alpha1.ChannelPermissions#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ChannelPermissions> channels_with_permissions;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String authorized_uuid;

  /**
   * Stays null when tag 4 is absent from the decoded bytes.
   */
  @WireField(
      tag = 4,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp expires_on;

  public GetAuthTokenResponse(String auth_token, List<ChannelPermissions> channels_with_permissions, String authorized_uuid, Timestamp expires_on, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.auth_token = auth_token;
    // The same Internal helper as in ChannelPermissions makes the list unmodifiable and rejects a
    // null list or a null element.
    this.channels_with_permissions = Internal.immutableCopyOf("channels_with_permissions", channels_with_permissions);
    this.authorized_uuid = authorized_uuid;
    this.expires_on = expires_on;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Builder fields are camelCase while message fields are snake_case, so each one is copied by
    // hand; a new field needs matching lines here and in build, equals, hashCode, toString and all
    // four adapter methods.
    builder.authToken = auth_token;
    // Copying the list keeps builder edits away from this message, while the ChannelPermissions
    // entries themselves are shared rather than copied.
    builder.channelsWithPermissions = Internal.copyOf(channels_with_permissions);
    builder.authorizedUuid = authorized_uuid;
    builder.expiresOn = expires_on;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetAuthTokenResponse)) return false;
    GetAuthTokenResponse o = (GetAuthTokenResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(auth_token, o.auth_token)
        && channels_with_permissions.equals(o.channels_with_permissions)
        && Internal.equals(authorized_uuid, o.authorized_uuid)
        && Internal.equals(expires_on, o.expires_on);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null adding 0, and the
      // result is cached in the inherited field, where 0 means not yet computed.
      result = result * 37 + (auth_token != null ? auth_token.hashCode() : 0);
      result = result * 37 + channels_with_permissions.hashCode();
      result = result * 37 + (authorized_uuid != null ? authorized_uuid.hashCode() : 0);
      result = result * 37 + (expires_on != null ? expires_on.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (auth_token != null) builder.append(", auth_token=").append(auth_token);
    // The list prints each entry through ChannelPermissions.toString, for example
    // [ChannelPermissions{channel=a, permissions=[READ]}].
    if (!channels_with_permissions.isEmpty()) builder.append(", channels_with_permissions=").append(channels_with_permissions);
    if (authorized_uuid != null) builder.append(", authorized_uuid=").append(authorized_uuid);
    if (expires_on != null) builder.append(", expires_on=").append(expires_on);
    // replace overwrites the first field's leading comma and space with the class prefix.
    return builder.replace(0, 2, "GetAuthTokenResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetAuthTokenResponse, Builder> {
    public String authToken;

    public List<ChannelPermissions> channelsWithPermissions;

    public String authorizedUuid;

    public Timestamp expiresOn;

    public Builder() {
      // Starts empty and mutable so decode can add nested entries directly.
      channelsWithPermissions = Internal.newMutableList();
    }

    public Builder setAuthToken(String auth_token) {
      this.authToken = auth_token;
      return this;
    }

    public Builder setAuthorizedUuid(String authorized_uuid) {
      this.authorizedUuid = authorized_uuid;
      return this;
    }

    public Builder setExpiresOn(Timestamp expires_on) {
      this.expiresOn = expires_on;
      return this;
    }

    /**
     * Build the {@link GetAuthTokenResponse}.
     */
    @Override
    public GetAuthTokenResponse build() {
      return new GetAuthTokenResponse(authToken, channelsWithPermissions, authorizedUuid, expiresOn, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetAuthTokenResponse extends ProtoAdapter<GetAuthTokenResponse> {
    public ProtoAdapter_GetAuthTokenResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetAuthTokenResponse.class);
    }

    @Override
    public int encodedSize(GetAuthTokenResponse value) {
      // Null strings, a null Timestamp and an empty list contribute nothing, while each channel
      // entry adds its tag, a length prefix and its own encodedSize.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.auth_token)
          + ChannelPermissions.ADAPTER.asRepeated().encodedSizeWithTag(2, value.channels_with_permissions)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.authorized_uuid)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(4, value.expires_on)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetAuthTokenResponse value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.auth_token);
      ChannelPermissions.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.channels_with_permissions);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.authorized_uuid);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 4, value.expires_on);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetAuthTokenResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // No enum is read at this level, so unlike ChannelPermissions.decode there is no
        // EnumConstantNotFoundException handler; unknown AccessType numbers are absorbed inside
        // the nested decode.
        switch (tag) {
          case 1: builder.setAuthToken(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag 2 occurrence decodes one nested message and appends it, so entries keep their
          // wire order.
          case 2: builder.channelsWithPermissions.add(ChannelPermissions.ADAPTER.decode(reader)); break;
          case 3: builder.setAuthorizedUuid(ProtoAdapter.STRING.decode(reader)); break;
          // If tag 1, 3 or 4 repeats, the later value overwrites the earlier one, so the last one
          // on the wire wins.
          case 4: builder.setExpiresOn(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetAuthTokenResponse redact(GetAuthTokenResponse value) {
      Builder builder = value.newBuilder();
      // Each channel entry is replaced by the result of ChannelPermissions.ADAPTER.redact, which
      // strips its unknown fields.
      Internal.redactElements(builder.channelsWithPermissions, ChannelPermissions.ADAPTER);
      // Redact runs only when an expiry is set, so an absent expiry stays null.
      if (builder.expiresOn != null) builder.expiresOn = WellKnownAdapters.TIMESTAMP.redact(builder.expiresOn);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
