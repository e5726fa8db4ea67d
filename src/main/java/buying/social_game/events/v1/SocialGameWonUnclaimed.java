/*
 * Defines an immutable protobuf event on the Wire runtime for a prize a user has won but not yet
 * claimed. It holds five optional strings (environment, user id, game id, image URL and product
 * id) plus unknown fields kept from decoding. The private adapter decodes bytes by feeding each
 * tag to a builder setter and then calling build(), and encodes by writing the fields in tag order
 * followed by the unknown bytes. The static OPTIONS value attaches a user-keyed channel, a
 * notification text and a deeplink to the type. Equality, hashing and toString read the same five
 * fields.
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

public final class SocialGameWonUnclaimed extends Message<SocialGameWonUnclaimed, SocialGameWonUnclaimed.SocialGameWonUnclaimedBuilder> {
  /**
   * Created at class initialization, so it exists before the constructor passes it to the
   * superclass.
   */
  public static final ProtoAdapter<SocialGameWonUnclaimed> ADAPTER = new SocialGameWonUnclaimedAdapter();

  /**
   * Message options: channel keyed by user_id, display text and deeplink.
   */
  public static final com.google.protobuf.MessageOptions OPTIONS = new com.google.protobuf.MessageOptions.Builder()
      .channelDefinitions(new ChannelDefinitions.ChannelDefinitionsBuilder().setChannelDefinitions(Arrays.asList(new ChannelDefinition.ChannelDefinitionBuilder().setChannel(ChannelKind.USER).setIdentifiers(Arrays.asList("user_id")).build())).build())
      .notificationText("You have an unclaimed prize.")
      .deeplink(new DeeplinkDefinition.DeeplinkDefinitionBuilder().setDeeplink("bf/profile").build())
      .build();

  private static final long serialVersionUID = 0L;

  /**
   * Tag numbers are the wire identity of each field. Tag 5 here is product_id, and the adapter's
   * switch and its writers must agree on it.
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
  public final String product_id;

  /**
   * A null argument means the field is absent. The unknownFields bytes are re-emitted unchanged
   * when this message is encoded.
   */
  public SocialGameWonUnclaimed(String environment, String user_id, String game_id, String image_asset_url, String product_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.environment = environment;
    this.user_id = user_id;
    this.game_id = game_id;
    this.image_asset_url = image_asset_url;
    this.product_id = product_id;
  }

  @Override
  public SocialGameWonUnclaimedBuilder newBuilder() {
    SocialGameWonUnclaimedBuilder builder = new SocialGameWonUnclaimedBuilder();
    builder.environment = environment;
    builder.user_id = user_id;
    builder.game_id = game_id;
    builder.image_asset_url = image_asset_url;
    builder.product_id = product_id;
    // Unknown fields are carried into the builder, so edit-and-rebuild keeps tags this class
    // cannot read.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SocialGameWonUnclaimed)) return false;
    SocialGameWonUnclaimed o = (SocialGameWonUnclaimed) other;
    // Field-by-field comparison that includes the unknown bytes, where two nulls count as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(environment, o.environment)
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(game_id, o.game_id)
        && Internal.equals(image_asset_url, o.image_asset_url)
        && Internal.equals(product_id, o.product_id);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, and 0 marks it as not computed. Null
    // fields add 0 after the running value is multiplied by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (environment != null ? environment.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
      result = result * 37 + (image_asset_url != null ? image_asset_url.hashCode() : 0);
      result = result * 37 + (product_id != null ? product_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field appends ", name=value", and the first two characters are then replaced
    // with the class prefix. For example, environment "dev" and product_id "p7" give
    // SocialGameWonUnclaimed{environment=dev, product_id=p7}. If every field is null, the output
    // is SocialGameWonUnclaimed{}.
    StringBuilder builder = new StringBuilder();
    if (environment != null) builder.append(", environment=").append(environment);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (game_id != null) builder.append(", game_id=").append(game_id);
    if (image_asset_url != null) builder.append(", image_asset_url=").append(image_asset_url);
    if (product_id != null) builder.append(", product_id=").append(product_id);
    return builder.replace(0, 2, "SocialGameWonUnclaimed{").append('}').toString();
  }

  /**
   * Setters overwrite and return this. Public fields let newBuilder and callers assign directly.
   */
  public static final class SocialGameWonUnclaimedBuilder extends Message.Builder<SocialGameWonUnclaimed, SocialGameWonUnclaimedBuilder> {
    public String environment;

    public String user_id;

    public String game_id;

    public String image_asset_url;

    public String product_id;

    public SocialGameWonUnclaimedBuilder() {
    }

    public SocialGameWonUnclaimedBuilder setEnvironment(String environment) {
      this.environment = environment;
      return this;
    }

    public SocialGameWonUnclaimedBuilder setUserId(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public SocialGameWonUnclaimedBuilder setGameId(String game_id) {
      this.game_id = game_id;
      return this;
    }

    public SocialGameWonUnclaimedBuilder setImageAssetUrl(String image_asset_url) {
      this.image_asset_url = image_asset_url;
      return this;
    }

    public SocialGameWonUnclaimedBuilder setProductId(String product_id) {
      this.product_id = product_id;
      return this;
    }

    @Override
    public SocialGameWonUnclaimed build() {
      // Unknown fields collected in the builder are frozen into bytes here, and no field is
      // checked for presence.
      return new SocialGameWonUnclaimed(environment, user_id, game_id, image_asset_url, product_id, super.buildUnknownFields());
    }
  }

  /**
   * LENGTH_DELIMITED means this message is written as a length-prefixed field when it is nested in
   * another message.
   */
  private static final class SocialGameWonUnclaimedAdapter extends ProtoAdapter<SocialGameWonUnclaimed> {
    public SocialGameWonUnclaimedAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, SocialGameWonUnclaimed.class);
    }

    @Override
    public int encodedSize(SocialGameWonUnclaimed value) {
      // Sums the key, length and data bytes of each non-null field plus the unknown bytes. For
      // example, product_id "p7" alone is 1 + 1 + 2 = 4 bytes. This must agree with encode.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.game_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.image_asset_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.product_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SocialGameWonUnclaimed value) throws IOException {
      // The write order matches encodedSize, and the unknown fields are appended verbatim at the
      // end.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.game_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.image_asset_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.product_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SocialGameWonUnclaimed decode(ProtoReader reader) throws IOException {
      SocialGameWonUnclaimedBuilder builder = new SocialGameWonUnclaimedBuilder();
      // This token must reach endMessageAndGetUnknownFields after the loop, or the reader cannot
      // close this message's bounds.
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1. Duplicate tags keep the last value read, and
      // unlisted tags are kept as unknown fields through readUnknownField.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setEnvironment(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setUserId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setGameId(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.setImageAssetUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.setProductId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SocialGameWonUnclaimed redact(SocialGameWonUnclaimed value) {
      // No field is marked for redaction, so the five values are kept and only unknown fields are
      // cleared.
      SocialGameWonUnclaimedBuilder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
