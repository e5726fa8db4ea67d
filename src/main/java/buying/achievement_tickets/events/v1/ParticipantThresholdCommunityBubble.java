/*
 * Defines an immutable protobuf event with an environment and a threshold string, along with its
 * builder and its Wire adapter. Instances are built through
 * ParticipantThresholdCommunityBubbleBuilder. ADAPTER encodes them as tags 1 and 2 followed by any
 * unknown bytes kept from decoding, and decodes them back through a new builder. TEMPLATE sends
 * the event to a community-bubble channel with no identifiers, and its notification text has a
 * {{threshold}} placeholder that shares its name with the tag-2 field. The threshold travels as
 * text, so nothing checks that it is a number.
 */
package buying.achievement_tickets.events.v1;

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

public final class ParticipantThresholdCommunityBubble extends Message<ParticipantThresholdCommunityBubble, ParticipantThresholdCommunityBubble.ParticipantThresholdCommunityBubbleBuilder> {
  private static final long serialVersionUID = 0L;

  /**
   * The one adapter instance that every message passes to the Message base class and that encode
   * and decode go through.
   */
  public static final ProtoAdapter<ParticipantThresholdCommunityBubble> ADAPTER = new ParticipantThresholdCommunityBubbleAdapter();

  // Channels this event is published on and the text shown to the user.
  public static final com.google.protobuf.MessageOptions TEMPLATE = new com.google.protobuf.MessageOptions.Builder()
      .channelDefinitions(new ChannelDefinitions.ChannelDefinitionsBuilder()
          .setChannelDefinitions(Arrays.asList(
              new ChannelDefinition.ChannelDefinitionBuilder()
                  .setChannel(ChannelKind.COMMUNITY_BUBBLE)
                  .build()))
          .build())
      .notificationText("{{threshold}} Participant")
      .build();

  /**
   * Tags 1 and 2 are the wire identity of these fields; changing them breaks decoding of events
   * that were already encoded.
   */
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
  public final String environment;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
  public final String threshold;

  /**
   * Assigns both strings as given, nulls included; the unknown bytes are kept so a
   * decode-then-encode round trip preserves tags this class does not model.
   */
  public ParticipantThresholdCommunityBubble(String environment, String threshold, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.environment = environment;
    this.threshold = threshold;
  }

  @Override
  public ParticipantThresholdCommunityBubbleBuilder newBuilder() {
    ParticipantThresholdCommunityBubbleBuilder builder = new ParticipantThresholdCommunityBubbleBuilder();
    builder.environment = environment;
    builder.threshold = threshold;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ParticipantThresholdCommunityBubble)) return false;
    ParticipantThresholdCommunityBubble o = (ParticipantThresholdCommunityBubble) other;
    // Unknown bytes count toward equality, so two events with the same fields but different extra
    // tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(environment, o.environment)
        && Internal.equals(threshold, o.threshold);
  }

  @Override
  public int hashCode() {
    // Lazily cached in the inherited hashCode field; 0 marks the value as not yet computed, and
    // each field adds result * 37 plus its hash, or 0 when null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (environment != null ? environment.hashCode() : 0);
      result = result * 37 + (threshold != null ? threshold.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // With only threshold "100" set, the builder holds ", threshold=100", and replacing its first
    // two characters gives ParticipantThresholdCommunityBubble{threshold=100}.
    StringBuilder builder = new StringBuilder();
    if (environment != null) builder.append(", environment=").append(environment);
    if (threshold != null) builder.append(", threshold=").append(threshold);
    return builder.replace(0, 2, "ParticipantThresholdCommunityBubble{").append('}').toString();
  }

  /**
   * Setters overwrite and return the builder; build() applies no defaults, so unset fields come
   * out null.
   */
  public static final class ParticipantThresholdCommunityBubbleBuilder extends Message.Builder<ParticipantThresholdCommunityBubble, ParticipantThresholdCommunityBubbleBuilder> {
    public String environment;

    public String threshold;

    public ParticipantThresholdCommunityBubbleBuilder() {
    }

    public ParticipantThresholdCommunityBubbleBuilder setEnvironment(String environment) {
      this.environment = environment;
      return this;
    }

    public ParticipantThresholdCommunityBubbleBuilder setThreshold(String threshold) {
      this.threshold = threshold;
      return this;
    }

    @Override
    public ParticipantThresholdCommunityBubble build() {
      return new ParticipantThresholdCommunityBubble(environment, threshold, super.buildUnknownFields());
    }
  }

  private static final class ParticipantThresholdCommunityBubbleAdapter extends ProtoAdapter<ParticipantThresholdCommunityBubble> {
    public ParticipantThresholdCommunityBubbleAdapter() {
      // LENGTH_DELIMITED makes the message carry a length prefix when it is embedded in another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, ParticipantThresholdCommunityBubble.class);
    }

    @Override
    public ParticipantThresholdCommunityBubble decode(ProtoReader reader) throws IOException {
      ParticipantThresholdCommunityBubbleBuilder builder = new ParticipantThresholdCommunityBubbleBuilder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1; a repeated tag leaves only its last value because
      // the setter replaces the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setEnvironment(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setThreshold(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any tag other than 1 or 2 is skipped here and buffered by the reader, to be
            // collected after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      // Runs once the loop has finished, with the token from beginMessage, so the bytes skipped
      // above end up in the built message.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, ParticipantThresholdCommunityBubble value) throws IOException {
      // Null fields are skipped by encodeWithTag, and the preserved unknown bytes are appended
      // after the known ones.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.threshold);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(ParticipantThresholdCommunityBubble value) {
      // Has to match encode byte for byte, because this size is used as the length prefix; keep
      // the two methods in step when adding a field.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.threshold)
          + value.unknownFields().size();
    }

    @Override
    public ParticipantThresholdCommunityBubble redact(ParticipantThresholdCommunityBubble value) {
      // Keeps both fields and clears only the unknown bytes.
      Builder<ParticipantThresholdCommunityBubble, ParticipantThresholdCommunityBubbleBuilder> builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
