/*
 * Defines an immutable Wire protobuf message with seven optional string fields sent when a user
 * finishes profile setup, plus static options that tie it to the PROFILE_SETUP channel with a
 * notification text. Callers fill the nested builder, and build() passes the fields in tag order,
 * plus the buffered unknown bytes, to the constructor. The private adapter serialises in tag order
 * 1 to 7 and decodes by routing each tag to the matching builder setter. Unknown tags are kept as
 * raw bytes and written back after the known fields, so a decode and re-encode preserves them.
 */
package buying.community_users.events.v1;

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
import pubnub.channels.v1alpha1.ChannelKind;
import pubnub.channels.v1alpha1.ChannelDefinition;
import pubnub.channels.v1alpha1.ChannelDefinitions;

public final class UserProfileSetupEvent extends Message<UserProfileSetupEvent, UserProfileSetupEvent.UserProfileSetupEventBuilder> {
  /**
   * Shared adapter handed to the Message base class by every constructor call and used for
   * encoding.
   */
  public static final ProtoAdapter<UserProfileSetupEvent> ADAPTER = new UserProfileSetupEventAdapter();

  /**
   * Built at class load: one channel definition of kind PROFILE_SETUP in a ChannelDefinitions
   * list, plus the notification text for this event.
   */
  public static final com.google.protobuf.MessageOptions profileSetupEvent = new com.google.protobuf.MessageOptions.Builder()
    .channelDefinitions(new ChannelDefinitions.ChannelDefinitionsBuilder()
    .setChannelDefinitions(Arrays.asList(new ChannelDefinition.ChannelDefinitionBuilder()
    .setChannel(ChannelKind.PROFILE_SETUP)
    .build()))
    .build())
    .notificationText("Finished setting up Black Friday profile")
    .build();

  private static final long serialVersionUID = 0L;

  /**
   * Tags 1 to 7 are the wire identity of the fields and must stay the same in encodedSize, encode
   * and decode; changing one sends existing bytes to the wrong field or into unknownFields.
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
  public final String user_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String location;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Deprecated
  public final String mask_slug;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String username;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String country_code;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String flag_asset_url;

  /**
   * Seven positional String parameters, so swapped arguments still compile; build() passes them in
   * tag order. No value is checked, and any may be null.
   */
  public UserProfileSetupEvent(String environment, String user_id, String location, String mask_slug, String username, String country_code, String flag_asset_url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.environment = environment;
    this.user_id = user_id;
    this.location = location;
    this.mask_slug = mask_slug;
    this.username = username;
    this.country_code = country_code;
    this.flag_asset_url = flag_asset_url;
  }

  @Override
  public UserProfileSetupEventBuilder newBuilder() {
    // Copies all seven fields and the unknown bytes, so an unchanged builder rebuilds an equal
    // instance.
    UserProfileSetupEventBuilder builder = new UserProfileSetupEventBuilder();
    builder.environment = environment;
    builder.user_id = user_id;
    builder.location = location;
    builder.mask_slug = mask_slug;
    builder.username = username;
    builder.country_code = country_code;
    builder.flag_asset_url = flag_asset_url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserProfileSetupEvent)) return false;
    UserProfileSetupEvent that = (UserProfileSetupEvent) other;
    // Unknown bytes take part in equality, so events with the same seven values but different
    // unknown fields differ; Internal.equals treats two nulls as equal.
    return unknownFields().equals(that.unknownFields())
        && Internal.equals(environment, that.environment)
        && Internal.equals(user_id, that.user_id)
        && Internal.equals(location, that.location)
        && Internal.equals(mask_slug, that.mask_slug)
        && Internal.equals(username, that.username)
        && Internal.equals(country_code, that.country_code)
        && Internal.equals(flag_asset_url, that.flag_asset_url);
  }

  @Override
  public int hashCode() {
    // Caches in the base-class field, where 0 means not yet computed, so a hash that really is 0
    // is recomputed on each call. Starting from the unknown-fields hash U, each field multiplies
    // by 37 and adds its hash, with 0 for null. With only user_id set, the result is (U * 37^2 +
    // user_id.hashCode()) * 37^5, and overflow wraps silently.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (environment != null ? environment.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (location != null ? location.hashCode() : 0);
      result = result * 37 + (mask_slug != null ? mask_slug.hashCode() : 0);
      result = result * 37 + (username != null ? username.hashCode() : 0);
      result = result * 37 + (country_code != null ? country_code.hashCode() : 0);
      result = result * 37 + (flag_asset_url != null ? flag_asset_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Present fields get a ", " prefix, and replace(0, 2, ...) turns the first prefix into the
    // class name and brace. With every field null it yields UserProfileSetupEvent{}, because
    // replace clamps its end to the empty length. With only location "x" set, it yields
    // UserProfileSetupEvent{location=x}.
    StringBuilder builder = new StringBuilder();
    if (environment != null) builder.append(", environment=").append(environment);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (location != null) builder.append(", location=").append(location);
    if (mask_slug != null) builder.append(", mask_slug=").append(mask_slug);
    if (username != null) builder.append(", username=").append(username);
    if (country_code != null) builder.append(", country_code=").append(country_code);
    if (flag_asset_url != null) builder.append(", flag_asset_url=").append(flag_asset_url);
    return builder.replace(0, 2, "UserProfileSetupEvent{").append('}').toString();
  }

  private static final class UserProfileSetupEventAdapter extends ProtoAdapter<UserProfileSetupEvent> {
    public UserProfileSetupEventAdapter() {
      // LENGTH_DELIMITED because the message nests inside others as a length-prefixed field, with
      // the length taken from encodedSize.
      super(FieldEncoding.LENGTH_DELIMITED, UserProfileSetupEvent.class);
    }

    @Override
    public int encodedSize(UserProfileSetupEvent value) {
      // Must match the bytes encode writes exactly, since a parent uses it as the length prefix.
      // Nulls add 0, and the unknown bytes count at their raw size.
      return STRING.encodedSizeWithTag(1, value.environment)
          + STRING.encodedSizeWithTag(2, value.user_id)
          + STRING.encodedSizeWithTag(3, value.location)
          + STRING.encodedSizeWithTag(4, value.mask_slug)
          + STRING.encodedSizeWithTag(5, value.username)
          + STRING.encodedSizeWithTag(6, value.country_code)
          + STRING.encodedSizeWithTag(7, value.flag_asset_url)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserProfileSetupEvent value) throws IOException {
      // Writes known fields in tag order, skipping nulls, then the raw unknown bytes last.
      STRING.encodeWithTag(writer, 1, value.environment);
      STRING.encodeWithTag(writer, 2, value.user_id);
      STRING.encodeWithTag(writer, 3, value.location);
      STRING.encodeWithTag(writer, 4, value.mask_slug);
      STRING.encodeWithTag(writer, 5, value.username);
      STRING.encodeWithTag(writer, 6, value.country_code);
      STRING.encodeWithTag(writer, 7, value.flag_asset_url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserProfileSetupEvent decode(ProtoReader reader) throws IOException {
      // Loops until nextTag returns -1 at the end of the scope opened by beginMessage. A repeated
      // tag overwrites the earlier value through its setter. Tag 4 still goes through the
      // deprecated setter. Any other tag is consumed by readUnknownField and kept by the reader.
      UserProfileSetupEventBuilder builder = new UserProfileSetupEventBuilder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setEnvironment(STRING.decode(reader)); break;
          case 2: builder.setUserId(STRING.decode(reader)); break;
          case 3: builder.setLocation(STRING.decode(reader)); break;
          case 4: builder.setMaskSlug(STRING.decode(reader)); break;
          case 5: builder.setUsername(STRING.decode(reader)); break;
          case 6: builder.setCountryCode(STRING.decode(reader)); break;
          case 7: builder.setFlagAssetUrl(STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Closes the scope with the token from beginMessage and attaches the skipped fields, so
      // re-encoding reproduces them.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UserProfileSetupEvent redact(UserProfileSetupEvent value) {
      // No field is marked for redaction, so all seven values, mask_slug included, are kept; only
      // the unknown bytes are dropped.
      UserProfileSetupEventBuilder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Public mutable fields mirror the message, and setters return this for chaining; unset fields
   * stay null.
   */
  public static final class UserProfileSetupEventBuilder extends Message.Builder<UserProfileSetupEvent, UserProfileSetupEventBuilder> {
    public String environment;

    public String user_id;

    public String location;

    public String mask_slug;

    public String username;

    public String country_code;

    public String flag_asset_url;

    public UserProfileSetupEventBuilder setEnvironment(String environment) {
      this.environment = environment;
      return this;
    }

    public UserProfileSetupEventBuilder setUserId(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public UserProfileSetupEventBuilder setLocation(String location) {
      this.location = location;
      return this;
    }

    @Deprecated
    public UserProfileSetupEventBuilder setMaskSlug(String mask_slug) {
      this.mask_slug = mask_slug;
      return this;
    }

    public UserProfileSetupEventBuilder setUsername(String username) {
      this.username = username;
      return this;
    }

    public UserProfileSetupEventBuilder setCountryCode(String country_code) {
      this.country_code = country_code;
      return this;
    }

    public UserProfileSetupEventBuilder setFlagAssetUrl(String flag_asset_url) {
      this.flag_asset_url = flag_asset_url;
      return this;
    }

    @Override
    public UserProfileSetupEvent build() {
      // Snapshots the current values, so later changes to the builder do not affect instances
      // already built.
      return new UserProfileSetupEvent(environment, user_id, location, mask_slug, username, country_code, flag_asset_url, super.buildUnknownFields());
    }
  }
}
