/*
 * Holds one follow event (environment, user_id, a FollowType and following_id) as an immutable
 * protobuf message, with a codec that encodes, decodes and redacts it. FollowDataEventBuilder
 * gathers values and constructs the message. The nested adapter decodes tag by tag into a builder,
 * writes fields in tag order, and keeps unknown tags and unrecognized follow_type numbers as
 * unknown-field bytes. DESCRIPTOR attaches message options with a channel definition, a fixed
 * notification text and a deeplink pattern.
 */
package buying.follow.events.v1alpha1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.Arrays;

import okio.ByteString;

import pubnub.channels.v1alpha1.ChannelDefinition.ChannelDefinitionBuilder;
import pubnub.channels.v1alpha1.ChannelDefinitions.ChannelDefinitionsBuilder;
import pubnub.channels.v1alpha1.ChannelKind;
import pubnub.channels.v1alpha1.DeeplinkDefinition.DeeplinkDefinitionBuilder;

public final class FollowDataEvent extends Message<FollowDataEvent, FollowDataEventBuilder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<FollowDataEvent> ADAPTER = new FollowDataEventAdapter();

  public static final com.google.protobuf.MessageOptions DESCRIPTOR = new com.google.protobuf.MessageOptions.Builder()
      .channelDefinitions(new ChannelDefinitionsBuilder()
          .setChannelDefinitions(Arrays.asList(new ChannelDefinitionBuilder()
              .setChannel(ChannelKind.USER)
              .setIdentifiers(Arrays.asList("user_id"))
              .build()))
          .build())
      .notificationText("Someone followed something.")
      .deeplink(new DeeplinkDefinitionBuilder()
          .setDeeplink("users/*")
          .setIdentifiers(Arrays.asList("user_id"))
          .build())
      .build();

  public static final FollowType DEFAULT_FOLLOW_TYPE = FollowType.FOLLOW_TYPE_INVALID;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String environment;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  @WireField(
      tag = 3,
      adapter = "buying.follow.events.v1alpha1.FollowType#ADAPTER"
  )
  public final FollowType follow_type;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String following_id;

  /**
   * No checks or defaults, so any field may be null; unknownFields is the raw byte run that encode
   * re-emits.
   */
  public FollowDataEvent(String environment, String user_id, FollowType follow_type, String following_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.environment = environment;
    this.user_id = user_id;
    this.follow_type = follow_type;
    this.following_id = following_id;
  }

  @Override
  public FollowDataEventBuilder newBuilder() {
    FollowDataEventBuilder builder = new FollowDataEventBuilder();
    builder.environment = environment;
    builder.user_id = user_id;
    builder.follow_type = follow_type;
    builder.following_id = following_id;
    // Unknown bytes are carried into the builder, so a rebuilt copy still equals this message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FollowDataEvent)) return false;
    FollowDataEvent o = (FollowDataEvent) other;
    // Unknown-field bytes count toward equality as well as the four fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(environment, o.environment)
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(follow_type, o.follow_type)
        && Internal.equals(following_id, o.following_id);
  }

  @Override
  public int hashCode() {
    // Zero in the inherited cache means not yet computed. Each field folds in as result * 37 plus
    // its hash, with null counting as zero.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (environment != null ? environment.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (follow_type != null ? follow_type.hashCode() : 0);
      result = result * 37 + (following_id != null ? following_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (environment != null) builder.append(", environment=").append(environment);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (follow_type != null) builder.append(", follow_type=").append(follow_type);
    if (following_id != null) builder.append(", following_id=").append(following_id);
    // Strips the leading ", " of the first set field; with only user_id = "u1" set, the result is
    // FollowDataEvent{user_id=u1}.
    return builder.replace(0, 2, "FollowDataEvent{").append('}').toString();
  }

  private static final class FollowDataEventAdapter extends ProtoAdapter<FollowDataEvent> {
    public FollowDataEventAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, FollowDataEvent.class);
    }

    @Override
    public int encodedSize(FollowDataEvent value) {
      // Must equal the bytes encode writes; null fields contribute nothing on either side.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id)
          + FollowType.ADAPTER.encodedSizeWithTag(3, value.follow_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.following_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FollowDataEvent value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
      FollowType.ADAPTER.encodeWithTag(writer, 3, value.follow_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.following_id);
      // Unknown bytes go last, after tags 1 to 4, exactly as stored.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FollowDataEvent decode(ProtoReader reader) throws IOException {
      FollowDataEventBuilder builder = new FollowDataEventBuilder();
      // The token pairs with endMessageAndGetUnknownFields below, which returns the bytes of every
      // tag skipped in the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setEnvironment(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setUserId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            try {
              builder.setFollowType(FollowType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognized follow_type number, say 5, is kept as a VARINT unknown field under
              // tag 3 rather than failing the decode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.setFollowingId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public FollowDataEvent redact(FollowDataEvent value) {
      // No field here has its own redaction, so the result differs from the input only in having
      // no unknown fields.
      FollowDataEventBuilder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
