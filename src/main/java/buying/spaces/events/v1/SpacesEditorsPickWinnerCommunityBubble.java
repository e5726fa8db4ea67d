/*
 * Defines an immutable Wire protobuf message with six optional string fields (tags 1 to 6) and a
 * static notification descriptor. A nested Builder holds the mutable fields and its build()
 * creates the message; the nested Adapter decodes protobuf bytes into that Builder and encodes a
 * message back as tags 1 to 6 in order, followed by the unknown fields it kept. encodedSize
 * mirrors encode term for term, and equals and hashCode cover the same six fields plus the unknown
 * bytes, so adding a field means changing every one of these places.
 */
package buying.spaces.events.v1;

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
import pubnub.channels.v1alpha1.ChannelDefinition;
import pubnub.channels.v1alpha1.ChannelDefinitions;
import pubnub.channels.v1alpha1.ChannelKind;
import pubnub.channels.v1alpha1.DeeplinkDefinition;

public final class SpacesEditorsPickWinnerCommunityBubble extends Message<SpacesEditorsPickWinnerCommunityBubble, SpacesEditorsPickWinnerCommunityBubble.Builder> {
  /**
   * Built once at class load with two channels, EDITORS_PICK and COMMUNITY_BUBBLE, in that order,
   * a fixed body text and a "View Space" button. The deeplink pattern ends in "*" and lists one
   * identifier, "space_id", which has the same name as field 2; this class does not substitute
   * anything itself.
   */
  public static final com.google.protobuf.MessageOptions NOTIFICATION = new com.google.protobuf.MessageOptions.Builder()
      .channelDefinitions(new ChannelDefinitions.ChannelDefinitionsBuilder()
          .setChannelDefinitions(Arrays.asList(
                  new ChannelDefinition.ChannelDefinitionBuilder()
                      .setChannel(ChannelKind.EDITORS_PICK)
                      .build(),
                  new ChannelDefinition.ChannelDefinitionBuilder()
                      .setChannel(ChannelKind.COMMUNITY_BUBBLE)
                      .build())
          ).build())
      .notificationText("Editor's Pick Winner")
      .deeplink(new DeeplinkDefinition.DeeplinkDefinitionBuilder()
          .setDeeplink("user/spaces/*")
          .setIdentifiers(Arrays.asList(
              "space_id"
          ))
          .build())
      .buttonText("View Space")
      .build();

  /**
   * Shared codec handed to Message by the constructor; every serialisation of this type goes
   * through it.
   */
  public static final ProtoAdapter<SpacesEditorsPickWinnerCommunityBubble> ADAPTER = new Adapter();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String environment;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String space_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_asset_url;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String username;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String location;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mask_asset_url;

  /**
   * The parameter order matches the tag order 1 to 6; Builder.build() relies on this positional
   * order, so swapping two String parameters would silently move values between fields.
   */
  public SpacesEditorsPickWinnerCommunityBubble(String environment, String space_id, String image_asset_url, String username, String location, String mask_asset_url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.environment = environment;
    this.space_id = space_id;
    this.image_asset_url = image_asset_url;
    this.username = username;
    this.location = location;
    this.mask_asset_url = mask_asset_url;
  }

  @Override
  public Builder newBuilder() {
    // Copies all six fields and the unknown bytes, so a Builder from an existing message starts as
    // an exact copy.
    Builder builder = new Builder();
    builder.environment = environment;
    builder.space_id = space_id;
    builder.image_asset_url = image_asset_url;
    builder.username = username;
    builder.location = location;
    builder.mask_asset_url = mask_asset_url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SpacesEditorsPickWinnerCommunityBubble)) return false;
    SpacesEditorsPickWinnerCommunityBubble o = (SpacesEditorsPickWinnerCommunityBubble) other;
    // Equality requires equal unknown bytes and null-safe equality on all six strings; a message
    // with username "a" and one with username null are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(environment, o.environment)
        && Internal.equals(space_id, o.space_id)
        && Internal.equals(image_asset_url, o.image_asset_url)
        && Internal.equals(username, o.username)
        && Internal.equals(location, o.location)
        && Internal.equals(mask_asset_url, o.mask_asset_url);
  }

  @Override
  public int hashCode() {
    // Lazily computed and cached in Message's hashCode field, with 0 as the "not computed" marker.
    // Each of the six fields is folded in as result * 37 + field hash, with 0 for null, so field
    // order affects the result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (environment != null ? environment.hashCode() : 0);
      result = result * 37 + (space_id != null ? space_id.hashCode() : 0);
      result = result * 37 + (image_asset_url != null ? image_asset_url.hashCode() : 0);
      result = result * 37 + (username != null ? username.hashCode() : 0);
      result = result * 37 + (location != null ? location.hashCode() : 0);
      result = result * 37 + (mask_asset_url != null ? mask_asset_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (environment != null) builder.append(", environment=").append(environment);
    if (space_id != null) builder.append(", space_id=").append(space_id);
    if (image_asset_url != null) builder.append(", image_asset_url=").append(image_asset_url);
    if (username != null) builder.append(", username=").append(username);
    if (location != null) builder.append(", location=").append(location);
    if (mask_asset_url != null) builder.append(", mask_asset_url=").append(mask_asset_url);
    // Only non-null fields appear, each after ", ". The first two characters are then replaced
    // with the class-name prefix, giving for example
    // SpacesEditorsPickWinnerCommunityBubble{space_id=s1, username=u}.
    return builder.replace(0, 2, "SpacesEditorsPickWinnerCommunityBubble{").append('}').toString();
  }

  private static final class Adapter extends ProtoAdapter<SpacesEditorsPickWinnerCommunityBubble> {
    Adapter() {
      // Declared length-delimited, so an enclosing message writes it as a length-prefixed byte
      // block.
      super(FieldEncoding.LENGTH_DELIMITED, SpacesEditorsPickWinnerCommunityBubble.class);
    }

    @Override
    public int encodedSize(SpacesEditorsPickWinnerCommunityBubble value) {
      // Must match encode exactly. Null fields count 0. A set field costs key + length varint +
      // UTF-8 bytes: location "Paris" gives 1 + 1 + 5 = 7, and a 200-byte URL gives 1 + 2 + 200 =
      // 203, because lengths of 128 and above need a two-byte varint.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.space_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.image_asset_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.username)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.location)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.mask_asset_url)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SpacesEditorsPickWinnerCommunityBubble value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.space_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.image_asset_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.username);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.location);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.mask_asset_url);
      // Unknown bytes come after the six known fields, in the order they were collected.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SpacesEditorsPickWinnerCommunityBubble decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1. Tags may arrive in any order, and a repeated tag
      // overwrites the earlier value through its setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setEnvironment(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setSpaceId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setImageAssetUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.setUsername(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.setLocation(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.setMaskAssetUrl(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any tag outside 1 to 6 is handed to the reader, which keeps it for the unknown-field
            // bytes returned after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      // Must use the token from beginMessage so the reader ends this exact message and returns
      // what readUnknownField collected.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SpacesEditorsPickWinnerCommunityBubble redact(SpacesEditorsPickWinnerCommunityBubble value) {
      Builder builder = value.newBuilder();
      // No field is marked redacted, so the redacted copy keeps all six strings and loses only the
      // unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * A mutable holder with public fields; each setter returns this for chaining, and nothing is
   * validated until build, which also checks nothing.
   */
  public static final class Builder extends Message.Builder<SpacesEditorsPickWinnerCommunityBubble, Builder> {
    public String environment;

    public String space_id;

    public String image_asset_url;

    public String username;

    public String location;

    public String mask_asset_url;

    public Builder() {
    }

    public Builder setEnvironment(String environment) {
      this.environment = environment;
      return this;
    }

    public Builder setSpaceId(String space_id) {
      this.space_id = space_id;
      return this;
    }

    public Builder setImageAssetUrl(String image_asset_url) {
      this.image_asset_url = image_asset_url;
      return this;
    }

    public Builder setUsername(String username) {
      this.username = username;
      return this;
    }

    public Builder setLocation(String location) {
      this.location = location;
      return this;
    }

    public Builder setMaskAssetUrl(String mask_asset_url) {
      this.mask_asset_url = mask_asset_url;
      return this;
    }

    @Override
    public SpacesEditorsPickWinnerCommunityBubble build() {
      // Passes fields positionally in tag order 1 to 6 along with the unknown bytes gathered from
      // addUnknownFields; fields that were never set stay null and are not encoded.
      return new SpacesEditorsPickWinnerCommunityBubble(environment, space_id, image_asset_url, username, location, mask_asset_url, super.buildUnknownFields());
    }
  }
}
