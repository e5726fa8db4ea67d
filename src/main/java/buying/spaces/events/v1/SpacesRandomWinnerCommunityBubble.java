/*
 * Represents one event carrying six optional strings (environment, space_id, image_asset_url,
 * username, location, mask_asset_url) under protobuf tags 1 to 6, and converts it to and from the
 * protobuf wire format with Wire. Builder gathers values and build() freezes them into an
 * immutable instance, while newBuilder copies an instance back into a Builder. ADAPTER encodes
 * fields in tag order and decodes by filling a Builder tag by tag. Unrecognized tags are kept as
 * raw bytes, so they survive a decode and re-encode. None of the class's methods read the
 * NOTIFICATION options.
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

public final class SpacesRandomWinnerCommunityBubble extends Message<SpacesRandomWinnerCommunityBubble, SpacesRandomWinnerCommunityBubble.Builder> {
  /**
   * The single adapter that every constructor hands to the Message superclass; callers encode and
   * decode instances through it.
   */
  public static final ProtoAdapter<SpacesRandomWinnerCommunityBubble> ADAPTER = new ProtoAdapter_SpacesRandomWinnerCommunityBubble();

  private static final long serialVersionUID = 0L;

  // Notification settings: target channels, message text, deeplink and button label.
  public static final com.google.protobuf.MessageOptions NOTIFICATION = new com.google.protobuf.MessageOptions.Builder().channelDefinitions(new pubnub.channels.v1alpha1.ChannelDefinitions.ChannelDefinitionsBuilder().setChannelDefinitions(Arrays.asList(new pubnub.channels.v1alpha1.ChannelDefinition.ChannelDefinitionBuilder().setChannel(pubnub.channels.v1alpha1.ChannelKind.SPACE_WINNER_PRIMARY).build(), new pubnub.channels.v1alpha1.ChannelDefinition.ChannelDefinitionBuilder().setChannel(pubnub.channels.v1alpha1.ChannelKind.SPACE_WINNER_SECONDARY).build())).build()).notificationText("Space Winner").deeplink(new pubnub.channels.v1alpha1.DeeplinkDefinition.DeeplinkDefinitionBuilder().setDeeplink("user/spaces/*").setIdentifiers(Arrays.asList("space_id")).build()).buttonText("View Space").build();

  /**
   * Every field is a proto string with no default, so a field that was never set or never arrived
   * on the wire stays null rather than becoming an empty string.
   */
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
   * Stores the values as given, with no checks; null means the field is absent, and unknownFields
   * holds bytes for tags this class does not recognize.
   */
  public SpacesRandomWinnerCommunityBubble(String environment, String space_id, String image_asset_url, String username, String location, String mask_asset_url, ByteString unknownFields) {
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
    Builder builder = new Builder();
    builder.environment = environment;
    builder.space_id = space_id;
    builder.image_asset_url = image_asset_url;
    builder.username = username;
    builder.location = location;
    builder.mask_asset_url = mask_asset_url;
    // Copying the unknown bytes lets a rebuilt message keep unrecognized tags; redact relies on
    // this copy and then clears them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SpacesRandomWinnerCommunityBubble)) return false;
    SpacesRandomWinnerCommunityBubble o = (SpacesRandomWinnerCommunityBubble) other;
    // Unknown bytes take part in equality, so two messages with the same six strings but different
    // unrecognized fields are unequal; Internal.equals counts two nulls as equal.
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
    // The hashCode field is a cache inherited from Message, and 0 means not yet computed, so a
    // message whose hash really works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null adding 0; int
      // overflow simply wraps, e.g. with only environment "a" set, its hash of 97 is multiplied by
      // 37 five more times and wraps past the int range.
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
    // Each present field is written with a leading ", ". The replace below swaps the first two
    // characters for the class label, so with only username "x" the result is
    // SpacesRandomWinnerCommunityBubble{username=x}. With no fields set it yields
    // SpacesRandomWinnerCommunityBubble{}, because replace clamps its end to the empty length.
    if (environment != null) builder.append(", environment=").append(environment);
    if (space_id != null) builder.append(", space_id=").append(space_id);
    if (image_asset_url != null) builder.append(", image_asset_url=").append(image_asset_url);
    if (username != null) builder.append(", username=").append(username);
    if (location != null) builder.append(", location=").append(location);
    if (mask_asset_url != null) builder.append(", mask_asset_url=").append(mask_asset_url);
    return builder.replace(0, 2, "SpacesRandomWinnerCommunityBubble{").append('}').toString();
  }

  /**
   * Fields are public and mutable, and build() reads them as they stand when it is called; setters
   * return this for chaining and accept null to clear a field.
   */
  public static final class Builder extends Message.Builder<SpacesRandomWinnerCommunityBubble, Builder> {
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
    public SpacesRandomWinnerCommunityBubble build() {
      // buildUnknownFields returns whatever bytes were collected through addUnknownFields, which
      // decode and newBuilder both call.
      return new SpacesRandomWinnerCommunityBubble(environment, space_id, image_asset_url, username, location, mask_asset_url, super.buildUnknownFields());
    }
  }

  /**
   * LENGTH_DELIMITED tells Wire that this message, when nested in another, is written as a length
   * prefix followed by its bytes.
   */
  private static final class ProtoAdapter_SpacesRandomWinnerCommunityBubble extends ProtoAdapter<SpacesRandomWinnerCommunityBubble> {
    public ProtoAdapter_SpacesRandomWinnerCommunityBubble() {
      super(FieldEncoding.LENGTH_DELIMITED, SpacesRandomWinnerCommunityBubble.class);
    }

    @Override
    public int encodedSize(SpacesRandomWinnerCommunityBubble value) {
      // This sum must equal exactly what encode writes, since a length-prefixed write depends on
      // it. Wire counts 0 bytes for a null field because it writes nothing for one.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.space_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.image_asset_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.username)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.location)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.mask_asset_url)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SpacesRandomWinnerCommunityBubble value) throws IOException {
      // Fields go out in tag order and null ones produce no output; the unknown bytes kept from
      // decoding are appended last, unchanged.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.space_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.image_asset_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.username);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.location);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.mask_asset_url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SpacesRandomWinnerCommunityBubble decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessageAndGetUnknownFields, so that the
      // read stops at this message's end and returns only its own unknown fields.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. Tags may arrive in any order,
      // and a repeated tag overwrites the earlier value, e.g. tag 4 read as "a" and then "b"
      // leaves username "b".
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setEnvironment(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setSpaceId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setImageAssetUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.setUsername(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.setLocation(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.setMaskAssetUrl(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any tag outside 1 to 6 is not dropped; the reader buffers it, and it is attached to
            // the Builder after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SpacesRandomWinnerCommunityBubble redact(SpacesRandomWinnerCommunityBubble value) {
      // Every string field is copied unchanged; only the unknown bytes are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
