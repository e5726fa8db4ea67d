/*
 * Defines an immutable protobuf event that carries an environment, a threshold and a year as
 * strings, along with its builder and its Wire adapter. Callers build it through
 * ParticipantThresholdReachedBuilder or derive a modified copy with newBuilder(). ADAPTER writes
 * tags 1 to 3 and then any unknown bytes, and reads them back through a new builder. TEMPLATE
 * marks the event for a broadcast channel with no identifiers, and its notification text has
 * {{year}} and {{threshold}} placeholders that share their names with the tag-3 and tag-2 fields.
 * Both the threshold and the year are plain text, and nothing validates them.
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

public final class ParticipantThresholdReached extends Message<ParticipantThresholdReached, ParticipantThresholdReached.ParticipantThresholdReachedBuilder> {
  private static final long serialVersionUID = 0L;

  /**
   * A shared adapter that every instance hands to the Message base class; encoding and decoding
   * both go through it.
   */
  public static final ProtoAdapter<ParticipantThresholdReached> ADAPTER = new ParticipantThresholdReachedAdapter();

  // Channels this event is published on and the text shown to the user.
  public static final com.google.protobuf.MessageOptions TEMPLATE = new com.google.protobuf.MessageOptions.Builder()
      .channelDefinitions(new ChannelDefinitions.ChannelDefinitionsBuilder()
          .setChannelDefinitions(Arrays.asList(
              new ChannelDefinition.ChannelDefinitionBuilder()
                  .setChannel(ChannelKind.BROADCAST)
                  .build()))
          .build())
      .notificationText("Black Friday {{year}} has reached {{threshold}} participants!")
      .build();

  /**
   * Tag numbers 1 to 3 fix each field's identity in encoded bytes; reassigning them would misread
   * events that were already encoded.
   */
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
  public final String environment;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
  public final String threshold;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
  public final String year;

  /**
   * Stores the arguments as given without checks; the unknown bytes are kept so tags this class
   * does not model survive a later encode.
   */
  public ParticipantThresholdReached(String environment, String threshold, String year, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.environment = environment;
    this.threshold = threshold;
    this.year = year;
  }

  @Override
  public ParticipantThresholdReachedBuilder newBuilder() {
    ParticipantThresholdReachedBuilder builder = new ParticipantThresholdReachedBuilder();
    builder.environment = environment;
    builder.threshold = threshold;
    builder.year = year;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ParticipantThresholdReached)) return false;
    ParticipantThresholdReached o = (ParticipantThresholdReached) other;
    // Two events are equal only if their unknown bytes match and threshold, year and environment
    // all match, with null equal to null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(environment, o.environment)
        && Internal.equals(threshold, o.threshold)
        && Internal.equals(year, o.year);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field; a computed value of 0 cannot be cached
    // and is rebuilt on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Fields are folded in order as result * 37 plus each field's hash, using 0 for a null
      // field.
      result = result * 37 + (environment != null ? environment.hashCode() : 0);
      result = result * 37 + (threshold != null ? threshold.hashCode() : 0);
      result = result * 37 + (year != null ? year.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // With environment "prod" and threshold "500" set, the text ", environment=prod,
    // threshold=500" has its leading ", " replaced, giving
    // ParticipantThresholdReached{environment=prod, threshold=500}.
    StringBuilder builder = new StringBuilder();
    if (environment != null) builder.append(", environment=").append(environment);
    if (threshold != null) builder.append(", threshold=").append(threshold);
    if (year != null) builder.append(", year=").append(year);
    return builder.replace(0, 2, "ParticipantThresholdReached{").append('}').toString();
  }

  /**
   * Public mutable fields with chaining setters; nothing is required before build(), and unset
   * fields become null.
   */
  public static final class ParticipantThresholdReachedBuilder extends Message.Builder<ParticipantThresholdReached, ParticipantThresholdReachedBuilder> {
    public String environment;

    public String threshold;

    public String year;

    public ParticipantThresholdReachedBuilder() {
    }

    public ParticipantThresholdReachedBuilder setEnvironment(String environment) {
      this.environment = environment;
      return this;
    }

    public ParticipantThresholdReachedBuilder setThreshold(String threshold) {
      this.threshold = threshold;
      return this;
    }

    public ParticipantThresholdReachedBuilder setYear(String year) {
      this.year = year;
      return this;
    }

    @Override
    public ParticipantThresholdReached build() {
      return new ParticipantThresholdReached(environment, threshold, year, super.buildUnknownFields());
    }
  }

  private static final class ParticipantThresholdReachedAdapter extends ProtoAdapter<ParticipantThresholdReached> {
    public ParticipantThresholdReachedAdapter() {
      // LENGTH_DELIMITED means a length prefix comes before this message whenever it is nested.
      super(FieldEncoding.LENGTH_DELIMITED, ParticipantThresholdReached.class);
    }

    @Override
    public ParticipantThresholdReached decode(ProtoReader reader) throws IOException {
      ParticipantThresholdReachedBuilder builder = new ParticipantThresholdReachedBuilder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1; if a tag occurs more than once, only its last value is
      // kept.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setEnvironment(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setThreshold(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setYear(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are skipped here, and the reader holds their bytes until
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      // Must follow the loop and reuse the token from beginMessage, so the reader hands back
      // exactly the bytes skipped inside this message.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, ParticipantThresholdReached value) throws IOException {
      // Writes in tag order, omits null fields, and appends the preserved unknown bytes last.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.threshold);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.year);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(ParticipantThresholdReached value) {
      // The sum must equal the byte count encode produces, since it is used as the length prefix;
      // a new field has to be added to both methods.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.threshold)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.year)
          + value.unknownFields().size();
    }

    @Override
    public ParticipantThresholdReached redact(ParticipantThresholdReached value) {
      // Returns a copy with all three fields and no unknown bytes.
      Builder<ParticipantThresholdReached, ParticipantThresholdReachedBuilder> builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
