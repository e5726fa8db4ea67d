/*
 * Defines an immutable protobuf event on the Wire runtime that carries five optional strings about
 * a user's unclaimed prize, such as a product id and image URL, plus any unknown fields kept from
 * decoding. Instances come from the nested builder or from the private adapter, which turns tags
 * read from bytes into setter calls and then calls build(). newBuilder goes the other way, copying
 * a message into a builder for edits. Equality, hashing, sizing and encoding all cover the same
 * five fields in tag order, plus the unknown-field bytes.
 */
package buying.social_game.events.v1;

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

public final class SocialGameWonClaimed extends Message<SocialGameWonClaimed, SocialGameWonClaimed.SocialGameWonClaimedBuilder> {
  /**
   * One shared codec that every instance hands to its superclass in the constructor; Wire uses it
   * to read and write this type.
   */
  public static final ProtoAdapter<SocialGameWonClaimed> ADAPTER = new SocialGameWonClaimedAdapter();

  /**
   * Message options: channel keyed by user_id, display text and deeplink.
   */
  public static final com.google.protobuf.MessageOptions OPTIONS = new com.google.protobuf.MessageOptions.Builder()
      .channelDefinitions(new ChannelDefinitions.ChannelDefinitionsBuilder().setChannelDefinitions(Arrays.asList(new ChannelDefinition.ChannelDefinitionBuilder().setChannel(ChannelKind.USER).setIdentifiers(Arrays.asList("user_id")).build())).build())
      .notificationText("Your prize has already been claimed.")
      .deeplink(new DeeplinkDefinition.DeeplinkDefinitionBuilder().setDeeplink("bf/profile").build())
      .build();

  private static final long serialVersionUID = 0L;

  /**
   * Tags 1 to 5 fix the wire format. encode, encodedSize and decode must use the same number for
   * each field, and renumbering breaks bytes written earlier.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String environment;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String user_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String game_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String image_asset_url;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String order_number;

  /**
   * Values are stored as given, nulls included. A null field is absent and writes nothing on
   * encode. unknownFields holds tags this class does not know.
   */
  public SocialGameWonClaimed(String environment, String user_id, String game_id, String image_asset_url, String order_number, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.environment = environment;
    this.user_id = user_id;
    this.game_id = game_id;
    this.image_asset_url = image_asset_url;
    this.order_number = order_number;
  }

  @Override
  public SocialGameWonClaimedBuilder newBuilder() {
    SocialGameWonClaimedBuilder builder = new SocialGameWonClaimedBuilder();
    builder.environment = environment;
    builder.user_id = user_id;
    builder.game_id = game_id;
    builder.image_asset_url = image_asset_url;
    builder.order_number = order_number;
    // Unknown fields are copied too, so a message rebuilt from this builder re-encodes the same
    // extra tags.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SocialGameWonClaimed)) return false;
    SocialGameWonClaimed o = (SocialGameWonClaimed) other;
    // Unknown fields count, so messages with equal known fields but different extra tags are
    // unequal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(environment, o.environment)
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(game_id, o.game_id)
        && Internal.equals(image_asset_url, o.image_asset_url)
        && Internal.equals(order_number, o.order_number);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed. A message
    // whose hash really is 0 is therefore recomputed on every call. Each step multiplies by 37 and
    // adds the next field's hash, or 0 for null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (environment != null ? environment.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
      result = result * 37 + (image_asset_url != null ? image_asset_url.hashCode() : 0);
      result = result * 37 + (order_number != null ? order_number.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field adds a leading ", ", and replace(0, 2, ...) swaps the first one for the
    // class prefix. With only game_id "g1" the result is SocialGameWonClaimed{game_id=g1}. With
    // all fields null the builder is empty, replace clamps its end to 0, and the result is
    // SocialGameWonClaimed{}.
    StringBuilder builder = new StringBuilder();
    if (environment != null) builder.append(", environment=").append(environment);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (game_id != null) builder.append(", game_id=").append(game_id);
    if (image_asset_url != null) builder.append(", image_asset_url=").append(image_asset_url);
    if (order_number != null) builder.append(", order_number=").append(order_number);
    return builder.replace(0, 2, "SocialGameWonClaimed{").append('}').toString();
  }

  /**
   * Mutable builder with public fields and chaining setters. No field is required, so build()
   * accepts any mix of nulls.
   */
  public static final class SocialGameWonClaimedBuilder extends Message.Builder<SocialGameWonClaimed, SocialGameWonClaimedBuilder> {
    public String environment;

    public String user_id;

    public String game_id;

    public String image_asset_url;

    public String order_number;

    public SocialGameWonClaimedBuilder() {
    }

    public SocialGameWonClaimedBuilder setEnvironment(String environment) {
      this.environment = environment;
      return this;
    }

    public SocialGameWonClaimedBuilder setUserId(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public SocialGameWonClaimedBuilder setGameId(String game_id) {
      this.game_id = game_id;
      return this;
    }

    public SocialGameWonClaimedBuilder setImageAssetUrl(String image_asset_url) {
      this.image_asset_url = image_asset_url;
      return this;
    }

    public SocialGameWonClaimedBuilder setOrderNumber(String order_number) {
      this.order_number = order_number;
      return this;
    }

    @Override
    public SocialGameWonClaimed build() {
      return new SocialGameWonClaimed(environment, user_id, game_id, image_asset_url, order_number, super.buildUnknownFields());
    }
  }

  private static final class SocialGameWonClaimedAdapter extends ProtoAdapter<SocialGameWonClaimed> {
    public SocialGameWonClaimedAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, SocialGameWonClaimed.class);
    }

    @Override
    public int encodedSize(SocialGameWonClaimed value) {
      // Null fields add 0 bytes. For example, user_id "abc" alone costs 1 key byte for tag 2, 1
      // length byte and 3 data bytes, 5 in all. The total must match what encode writes, because
      // it is used as the length prefix when this message is nested.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.game_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.image_asset_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.order_number)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SocialGameWonClaimed value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.game_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.image_asset_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.order_number);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SocialGameWonClaimed decode(ProtoReader reader) throws IOException {
      SocialGameWonClaimedBuilder builder = new SocialGameWonClaimedBuilder();
      // The token from beginMessage must go back to endMessageAndGetUnknownFields so the reader
      // can close this message's bounds and return the skipped tags.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag keeps its last value because
      // each setter overwrites. Tags outside 1 to 5 are stored as unknown rather than dropped.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setEnvironment(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setUserId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setGameId(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.setImageAssetUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.setOrderNumber(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SocialGameWonClaimed redact(SocialGameWonClaimed value) {
      // No field is marked for redaction, so all five values survive and only the unknown fields
      // are removed.
      SocialGameWonClaimedBuilder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
