/*
 * Defines an immutable Wire protobuf message with six optional fields about a user entering a
 * campaign landing, plus a static options object that ties it to the CAMPAIGN_LANDING channel with
 * a notification text. Instances are made through the nested builder, whose build() hands every
 * field and the buffered unknown bytes to the constructor. The private adapter converts instances
 * to bytes and back: encodedSize and encode walk tags 1 to 6 in the same order, and decode feeds
 * each value it reads into a fresh builder. Unknown tags survive a decode-then-encode round trip
 * because they are kept as raw bytes and written after the known fields.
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

public final class UserEnteredCampaignLandingEvent extends Message<UserEnteredCampaignLandingEvent, UserEnteredCampaignLandingEvent.UserEnteredCampaignLandingEventBuilder> {
  /**
   * Single shared adapter that each instance passes to the Message base class, which uses it for
   * encoding.
   */
  public static final ProtoAdapter<UserEnteredCampaignLandingEvent> ADAPTER = new UserEnteredCampaignLandingEventAdapter();

  /**
   * Built once at class load: a ChannelDefinitions list holding one definition of kind
   * CAMPAIGN_LANDING, plus the notification text that goes with this event.
   */
  public static final com.google.protobuf.MessageOptions campaignLandingEvent = new com.google.protobuf.MessageOptions.Builder()
    .channelDefinitions(new ChannelDefinitions.ChannelDefinitionsBuilder()
    .setChannelDefinitions(Arrays.asList(new ChannelDefinition.ChannelDefinitionBuilder()
    .setChannel(ChannelKind.CAMPAIGN_LANDING)
    .build()))
    .build())
    .notificationText("User entered campaign landing")
    .build();

  private static final long serialVersionUID = 0L;

  /**
   * Zero value for trivia_ranking; build() and decode leave an unset ranking as null and do not
   * substitute this value.
   */
  public static final Integer defaultRanking = 0;

  /**
   * Tags 1 to 6 identify the fields on the wire and must match across encodedSize, encode and
   * decode; renumbering one makes existing bytes land in the wrong field or in unknownFields.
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
  public final String username;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String country_code;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String flag_asset_url;

  /**
   * Boxed so that an absent ranking is null and is left out of the encoding; as a protobuf int32,
   * a negative value takes ten varint bytes.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer trivia_ranking;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  /**
   * Takes each value as given with no checks, so any field may be null.
   */
  public UserEnteredCampaignLandingEvent(String environment, String username, String country_code, String flag_asset_url, Integer trivia_ranking, String user_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.environment = environment;
    this.username = username;
    this.country_code = country_code;
    this.flag_asset_url = flag_asset_url;
    this.trivia_ranking = trivia_ranking;
    this.user_id = user_id;
  }

  @Override
  public UserEnteredCampaignLandingEventBuilder newBuilder() {
    // Copies every field and the unknown bytes, so calling build() on an unchanged builder gives
    // an instance equal to this one.
    UserEnteredCampaignLandingEventBuilder builder = new UserEnteredCampaignLandingEventBuilder();
    builder.environment = environment;
    builder.username = username;
    builder.country_code = country_code;
    builder.flag_asset_url = flag_asset_url;
    builder.trivia_ranking = trivia_ranking;
    builder.user_id = user_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserEnteredCampaignLandingEvent)) return false;
    UserEnteredCampaignLandingEvent that = (UserEnteredCampaignLandingEvent) other;
    // Unknown bytes are part of equality, so two events with the same six values but different
    // unknown fields are unequal; Internal.equals counts two nulls as equal.
    return unknownFields().equals(that.unknownFields())
        && Internal.equals(environment, that.environment)
        && Internal.equals(username, that.username)
        && Internal.equals(country_code, that.country_code)
        && Internal.equals(flag_asset_url, that.flag_asset_url)
        && Internal.equals(trivia_ranking, that.trivia_ranking)
        && Internal.equals(user_id, that.user_id);
  }

  @Override
  public int hashCode() {
    // Uses the hash cached in the base class; 0 means not yet computed, so a message whose hash
    // really is 0 is recomputed on every call. Each step multiplies by 37 and adds a field hash,
    // with 0 for null. For example, with only environment set, the result is (U * 37 +
    // environment.hashCode()) * 37^5, where U is the unknown-fields hash; overflow simply wraps.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (environment != null ? environment.hashCode() : 0);
      result = result * 37 + (username != null ? username.hashCode() : 0);
      result = result * 37 + (country_code != null ? country_code.hashCode() : 0);
      result = result * 37 + (flag_asset_url != null ? flag_asset_url.hashCode() : 0);
      result = result * 37 + (trivia_ranking != null ? trivia_ranking.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is prefixed with ", " and replace(0, 2, ...) turns the first separator
    // into the class name and brace. With every field null the buffer is empty, replace clamps its
    // end to 0, and the result is UserEnteredCampaignLandingEvent{}. With only username "x" set,
    // it is UserEnteredCampaignLandingEvent{username=x}.
    StringBuilder builder = new StringBuilder();
    if (environment != null) builder.append(", environment=").append(environment);
    if (username != null) builder.append(", username=").append(username);
    if (country_code != null) builder.append(", country_code=").append(country_code);
    if (flag_asset_url != null) builder.append(", flag_asset_url=").append(flag_asset_url);
    if (trivia_ranking != null) builder.append(", trivia_ranking=").append(trivia_ranking);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    return builder.replace(0, 2, "UserEnteredCampaignLandingEvent{").append('}').toString();
  }

  private static final class UserEnteredCampaignLandingEventAdapter extends ProtoAdapter<UserEnteredCampaignLandingEvent> {
    public UserEnteredCampaignLandingEventAdapter() {
      // LENGTH_DELIMITED because this message nests inside others as a length-prefixed field whose
      // prefix comes from encodedSize.
      super(FieldEncoding.LENGTH_DELIMITED, UserEnteredCampaignLandingEvent.class);
    }

    @Override
    public int encodedSize(UserEnteredCampaignLandingEvent value) {
      // Must equal exactly the number of bytes encode writes, because a parent writes it as the
      // length prefix. Null fields add 0, and the unknown bytes count at their raw size because
      // encode copies them as they are.
      return STRING.encodedSizeWithTag(1, value.environment)
          + STRING.encodedSizeWithTag(2, value.username)
          + STRING.encodedSizeWithTag(3, value.country_code)
          + STRING.encodedSizeWithTag(4, value.flag_asset_url)
          + INT32.encodedSizeWithTag(5, value.trivia_ranking)
          + STRING.encodedSizeWithTag(6, value.user_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserEnteredCampaignLandingEvent value) throws IOException {
      // Writes the known fields in tag order, skipping nulls, then appends the unknown bytes, so
      // they always follow the known fields.
      STRING.encodeWithTag(writer, 1, value.environment);
      STRING.encodeWithTag(writer, 2, value.username);
      STRING.encodeWithTag(writer, 3, value.country_code);
      STRING.encodeWithTag(writer, 4, value.flag_asset_url);
      INT32.encodeWithTag(writer, 5, value.trivia_ranking);
      STRING.encodeWithTag(writer, 6, value.user_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserEnteredCampaignLandingEvent decode(ProtoReader reader) throws IOException {
      // Reads until nextTag returns -1 at the end of the bounds opened by beginMessage. A tag seen
      // twice overwrites the earlier value through its setter. readUnknownField consumes any other
      // tag, and the reader keeps it.
      UserEnteredCampaignLandingEventBuilder builder = new UserEnteredCampaignLandingEventBuilder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setEnvironment(STRING.decode(reader)); break;
          case 2: builder.setUsername(STRING.decode(reader)); break;
          case 3: builder.setCountryCode(STRING.decode(reader)); break;
          case 4: builder.setFlagAssetUrl(STRING.decode(reader)); break;
          case 5: builder.setTriviaRanking(INT32.decode(reader)); break;
          case 6: builder.setUserId(STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage closes this message's scope and returns the skipped fields, so
      // re-encoding reproduces them.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UserEnteredCampaignLandingEvent redact(UserEnteredCampaignLandingEvent value) {
      // No field here is marked for redaction, so all six values are kept and only the unknown
      // bytes are dropped.
      UserEnteredCampaignLandingEventBuilder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Public mutable fields mirror the message; each setter returns this for chaining, and any field
   * left unset stays null in the built message.
   */
  public static final class UserEnteredCampaignLandingEventBuilder extends Message.Builder<UserEnteredCampaignLandingEvent, UserEnteredCampaignLandingEventBuilder> {
    public String environment;

    public String username;

    public String country_code;

    public String flag_asset_url;

    public Integer trivia_ranking;

    public String user_id;

    public UserEnteredCampaignLandingEventBuilder setEnvironment(String environment) {
      this.environment = environment;
      return this;
    }

    public UserEnteredCampaignLandingEventBuilder setUsername(String username) {
      this.username = username;
      return this;
    }

    public UserEnteredCampaignLandingEventBuilder setCountryCode(String country_code) {
      this.country_code = country_code;
      return this;
    }

    public UserEnteredCampaignLandingEventBuilder setFlagAssetUrl(String flag_asset_url) {
      this.flag_asset_url = flag_asset_url;
      return this;
    }

    public UserEnteredCampaignLandingEventBuilder setTriviaRanking(Integer trivia_ranking) {
      this.trivia_ranking = trivia_ranking;
      return this;
    }

    public UserEnteredCampaignLandingEventBuilder setUserId(String user_id) {
      this.user_id = user_id;
      return this;
    }

    @Override
    public UserEnteredCampaignLandingEvent build() {
      // Takes a snapshot of the current values, so the builder can be changed and built again
      // without affecting instances already built.
      return new UserEnteredCampaignLandingEvent(environment, username, country_code, flag_asset_url, trivia_ranking, user_id, super.buildUnknownFields());
    }
  }
}
