/*
 * Defines an immutable Wire protobuf message marking the start of an auction story, with
 * environment and auction_id strings and a story length in seconds. Values are gathered in the
 * Builder, either by hand or by decode reading each tag, and then frozen by build(). encode and
 * encodedSize emit tags 1 to 3 and then the unknown bytes retained from decoding. equals, hashCode
 * and toString cover the same three fields, so they change together with the adapter.
 */
package buying.auctions.events.v1;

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
import pubnub.channels.v1alpha1.ChannelDefinitions;
import pubnub.channels.v1alpha1.ChannelKind;

public final class StoryStart extends Message<StoryStart, StoryStart.Builder> {
  public static final ProtoAdapter<StoryStart> ADAPTER = new ProtoAdapter_StoryStart();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_STORY_LENGTH_SECONDS = 0;

  /**
   * Class-load options: one AUCTION channel identified by auction_id, with fixed notification text
   * and no placeholder, deeplink or button, unlike RoundOneWinnerBubble.
   */
  public static final com.google.protobuf.MessageOptions CHANNEL_CONFIG = new com.google.protobuf.MessageOptions.Builder().channelDefinitions(new ChannelDefinitions.ChannelDefinitionsBuilder().setChannelDefinitions(Arrays.asList(new pubnub.channels.v1alpha1.ChannelDefinition.ChannelDefinitionBuilder().setChannel(ChannelKind.AUCTION).setIdentifiers(Arrays.asList("auction_id")).build())).build()).notificationText("Auction story start").build();

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String environment;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auction_id;

  /**
   * Boxed Integer, so null means absent and is distinct from an explicit 0. Wire's encodeWithTag
   * skips only null, so 0 is still written under tag 3, and a negative length would take a
   * ten-byte varint.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer story_length_seconds;

  public StoryStart(String environment, String auction_id, Integer story_length_seconds,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.environment = environment;
    this.auction_id = auction_id;
    this.story_length_seconds = story_length_seconds;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.environment = environment;
    builder.auction_id = auction_id;
    builder.story_length_seconds = story_length_seconds;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StoryStart)) return false;
    StoryStart o = (StoryStart) other;
    // Unknown bytes are part of equality, and two null lengths compare equal through
    // Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(environment, o.environment)
        && Internal.equals(auction_id, o.auction_id)
        && Internal.equals(story_length_seconds, o.story_length_seconds);
  }

  @Override
  public int hashCode() {
    // Integer.hashCode is the value itself, so with only a length of 30 set and the unknown bytes
    // hashing to u, the result is u*37^3 + 30. A total of 0 is never cached and is recomputed on
    // each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (environment != null ? environment.hashCode() : 0);
      result = result * 37 + (auction_id != null ? auction_id.hashCode() : 0);
      result = result * 37 + (story_length_seconds != null ? story_length_seconds.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (environment != null) builder.append(", environment=").append(environment);
    if (auction_id != null) builder.append(", auction_id=").append(auction_id);
    if (story_length_seconds != null) builder.append(", story_length_seconds=").append(story_length_seconds);
    // Removing the first two characters strips the leading ", "; with nothing set the result is
    // StoryStart{}.
    return builder.replace(0, 2, "StoryStart{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<StoryStart, Builder> {
    public String environment;

    public String auction_id;

    public Integer story_length_seconds;

    public Builder() {
    }

    public Builder setEnvironment(String environment) {
      this.environment = environment;
      return this;
    }

    public Builder setAuctionId(String auction_id) {
      this.auction_id = auction_id;
      return this;
    }

    public Builder setStoryLengthSeconds(Integer story_length_seconds) {
      this.story_length_seconds = story_length_seconds;
      return this;
    }

    @Override
    public StoryStart build() {
      // buildUnknownFields carries over bytes added through addUnknownFields, such as those copied
      // in newBuilder or collected during decode.
      return new StoryStart(environment, auction_id, story_length_seconds, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StoryStart extends ProtoAdapter<StoryStart> {
    public ProtoAdapter_StoryStart() {
      super(FieldEncoding.LENGTH_DELIMITED, StoryStart.class);
    }

    @Override
    public int encodedSize(StoryStart value) {
      // Must match the set of fields that encode writes, because this total is used as the length
      // prefix when StoryStart is nested; null fields add 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.auction_id)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.story_length_seconds)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StoryStart value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.auction_id);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.story_length_seconds);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StoryStart decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1. A repeated tag 3 replaces the earlier length, and unknown
      // tags are buffered rather than lost.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setEnvironment(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setAuctionId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setStoryLengthSeconds(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public StoryStart redact(StoryStart value) {
      // Redaction keeps all three known fields and clears only the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
