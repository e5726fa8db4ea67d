/*
 * Defines an immutable protobuf message on the Wire runtime for an event in which a user earns a
 * ticket once a participant count reaches a threshold, together with its Builder and its binary
 * adapter. The static ADAPTER decodes bytes tag by tag into a Builder and then builds the message.
 * It encodes a message back out in tag order 1 to 9, followed by any preserved unknown fields, and
 * encodedSize must add up to exactly those bytes. DESCRIPTOR holds message options that route the
 * event to a user channel keyed by user_id and that carry notification text, a button label and a
 * deeplink keyed by ticket_id. Copies go through newBuilder, and equality and hashing cover all
 * nine fields plus the unknown fields.
 */
package buying.achievement_tickets.events.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;
import buying.achievement_tickets.types.v1.AchievementTicketType;
import okio.ByteString;
import pubnub.channels.v1alpha1.ChannelDefinition;
import pubnub.channels.v1alpha1.ChannelDefinitions;
import pubnub.channels.v1alpha1.ChannelKind;
import pubnub.channels.v1alpha1.DeeplinkDefinition;

import java.io.IOException;
import java.util.Arrays;

/**
 * All fields are final and may be null: a field that is never set on the Builder, or is absent
 * from the wire, stays null rather than taking a default.
 */
public final class ParticipantThresholdTicketEarned extends Message<ParticipantThresholdTicketEarned, ParticipantThresholdTicketEarned.Builder> {
    /**
     * Assigned first in the static block, because the constructor passes it to Message, so it must
     * exist before any instance is built.
     */
    public static final ProtoAdapter<ParticipantThresholdTicketEarned> ADAPTER;
    /**
     * Holds the INVALID enum constant, but build does not apply it, so an unset ticket_type stays
     * null.
     */
    public static final AchievementTicketType DEFAULT_TICKET_TYPE;
    /**
     * Built in the static block from channel, notification, deeplink and button settings, and
     * exposed for code that reads per-message options.
     */
    public static final com.google.protobuf.MessageOptions DESCRIPTOR;
    private static final long serialVersionUID = 0L;
    /**
     * Each WireField annotation ties a field to its protobuf tag and adapter. Fields are declared
     * out of tag order, and the tags hard-coded in the adapter must agree with these annotations.
     */
    @com.squareup.wire.WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String environment;
    @com.squareup.wire.WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String name;
    @com.squareup.wire.WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 9)
    public final String share_link;
    @com.squareup.wire.WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 8)
    public final String share_text;
    @com.squareup.wire.WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String image_asset_url;
    /**
     * The threshold is carried as text, not as a number, so no range or format is checked anywhere
     * here.
     */
    @com.squareup.wire.WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String threshold;
    @com.squareup.wire.WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final String ticket_id;
    @com.squareup.wire.WireField(adapter = "buying.achievement_tickets.types.v1.AchievementTicketType#ADAPTER", tag = 6)
    public final AchievementTicketType ticket_type;
    @com.squareup.wire.WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String user_id;

    /**
     * Stores the arguments as given, with no null checks. Parameter order follows tags 1 through
     * 9, not field declaration order, so positional callers such as Builder.build must match it.
     */
    public ParticipantThresholdTicketEarned(String environment, String user_id, String name, String image_asset_url, String threshold, AchievementTicketType ticket_type, String ticket_id, String share_text, String share_link, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.environment = environment;
        this.user_id = user_id;
        this.name = name;
        this.image_asset_url = image_asset_url;
        this.threshold = threshold;
        this.ticket_type = ticket_type;
        this.ticket_id = ticket_id;
        this.share_text = share_text;
        this.share_link = share_link;
    }

    static {
        // LENGTH_DELIMITED is used because a message nested inside another is written as a
        // length-prefixed run of bytes.
        ProtoAdapter<ParticipantThresholdTicketEarned> protoAdapter = new ProtoAdapter<ParticipantThresholdTicketEarned>(FieldEncoding.LENGTH_DELIMITED, ParticipantThresholdTicketEarned.class) {
            public ParticipantThresholdTicketEarned decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                // The token from beginMessage is needed later by endMessageAndGetUnknownFields to
                // close this message and collect the fields it skipped.
                long token = reader.beginMessage();
                while (true) {
                    int nextTag = reader.nextTag();
                    int tag = nextTag;
                    // nextTag returns -1 at the end of this message. Only then are unknown fields
                    // attached and the message built, so a field repeated on the wire keeps its
                    // last value.
                    if (nextTag == -1) {
                        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                        return builder.build();
                    }
                    switch (tag) {
                        case 1:
                            builder.setEnvironment(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.setUserId(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.setName(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 4:
                            builder.setImageAssetUrl(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 5:
                            builder.setThreshold(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 6:
                            // An enum number that AchievementTicketType does not know throws here.
                            // Storing it as a VARINT unknown field under tag 6 lets a later encode
                            // write it back instead of losing it, while ticket_type stays null.
                            try {
                                builder.setTicketType(AchievementTicketType.ADAPTER.decode(reader));
                                break;
                            } catch (EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                                break;
                            }
                        case 7:
                            builder.setTicketId(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 8:
                            builder.setShareText(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 9:
                            builder.setShareLink(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // Tags other than 1 to 9 are consumed and held by the reader, then
                            // returned with the unknown fields when the message ends.
                            reader.readUnknownField(tag);
                            break;
                    }
                }
            }

            // Writes the fields in tag order. Wire writes nothing for a null value, so unset
            // fields add no bytes, and the unknown fields are appended raw at the end.
            public void encode(ProtoWriter writer, ParticipantThresholdTicketEarned value) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.environment);
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.image_asset_url);
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.threshold);
                AchievementTicketType.ADAPTER.encodeWithTag(writer, 6, value.ticket_type);
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.ticket_id);
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.share_text);
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.share_link);
                writer.writeBytes(value.unknownFields());
            }

            public int encodedSize(ParticipantThresholdTicketEarned value) {
                // Must equal the byte count that encode writes, because a nested message's length
                // prefix comes from this sum. Any field added to encode needs a matching term
                // here.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.environment) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.name) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.image_asset_url) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.threshold) + AchievementTicketType.ADAPTER.encodedSizeWithTag(6, value.ticket_type) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.ticket_id) + ProtoAdapter.STRING.encodedSizeWithTag(8, value.share_text) + ProtoAdapter.STRING.encodedSizeWithTag(9, value.share_link) + value.unknownFields().size();
            }

            // Keeps every declared field and drops only the unknown fields.
            public ParticipantThresholdTicketEarned redact(ParticipantThresholdTicketEarned value) {
                Builder newBuilder = value.newBuilder();
                newBuilder.clearUnknownFields();
                return newBuilder.build();
            }
        };
        ADAPTER = protoAdapter;
        // A USER-kind channel whose identifier list names the user_id field of this message.
        ChannelDefinition.ChannelDefinitionBuilder channelBuilder = new ChannelDefinition.ChannelDefinitionBuilder().setChannel(ChannelKind.USER).setIdentifiers(Arrays.asList(new String[]{"user_id"}));
        // The notification template's {{threshold}} and {{name}} placeholders match field names of
        // this message.
        com.google.protobuf.MessageOptions.Builder descriptorBuilder = new com.google.protobuf.MessageOptions.Builder().channelDefinitions(new ChannelDefinitions.ChannelDefinitionsBuilder().setChannelDefinitions(Arrays.asList(new ChannelDefinition[]{channelBuilder.build()})).build()).notificationText("Black Friday 2022 has reached {{threshold}} participants! You've earned the {{name}} ticket");
        // The deeplink has one wildcard segment, and its identifier list names the ticket_id
        // field.
        descriptorBuilder.deeplink(new DeeplinkDefinition.DeeplinkDefinitionBuilder().setDeeplink("bf/schedule/tickets/*/share").setIdentifiers(Arrays.asList(new String[]{"ticket_id"})).build()).buttonText("Share Now");
        DESCRIPTOR = descriptorBuilder.build();
        DEFAULT_TICKET_TYPE = AchievementTicketType.ACHIEVEMENT_TICKET_TYPE_INVALID;
    }

    /**
     * Copies all nine fields and the unknown fields into a fresh Builder, so edits to the Builder
     * never touch this message; redact depends on this.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.environment = this.environment;
        builder.user_id = this.user_id;
        builder.name = this.name;
        builder.image_asset_url = this.image_asset_url;
        builder.threshold = this.threshold;
        builder.ticket_type = this.ticket_type;
        builder.ticket_id = this.ticket_id;
        builder.share_text = this.share_text;
        builder.share_link = this.share_link;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ParticipantThresholdTicketEarned)) {
            return false;
        }
        ParticipantThresholdTicketEarned participantThresholdTicketEarned = (ParticipantThresholdTicketEarned) other;
        // Unknown fields take part in the comparison, so two messages with equal fields but
        // different unknown bytes are unequal. Internal.equals treats two nulls as equal.
        if (unknownFields().equals(participantThresholdTicketEarned.unknownFields()) && Internal.equals(this.environment, participantThresholdTicketEarned.environment) && Internal.equals(this.user_id, participantThresholdTicketEarned.user_id) && Internal.equals(this.name, participantThresholdTicketEarned.name) && Internal.equals(this.image_asset_url, participantThresholdTicketEarned.image_asset_url) && Internal.equals(this.threshold, participantThresholdTicketEarned.threshold) && Internal.equals(this.ticket_type, participantThresholdTicketEarned.ticket_type) && Internal.equals(this.ticket_id, participantThresholdTicketEarned.ticket_id) && Internal.equals(this.share_text, participantThresholdTicketEarned.share_text) && Internal.equals(this.share_link, participantThresholdTicketEarned.share_link)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // hashCode is a cache inherited from Message, where 0 means not yet computed. A hash that
        // really is 0 is simply recomputed on each call, which gives the same answer because the
        // fields are final.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Multiplies by 37 in tag order, starting from the unknown fields, and null fields add 0.
        // The variable i holds share_link's term, so the last step adds without multiplying.
        int result2 = unknownFields().hashCode() * 37;
        String str = this.environment;
        int i = 0;
        int i2 = (result2 + (str != null ? str.hashCode() : 0)) * 37;
        String str2 = this.user_id;
        int i3 = (i2 + (str2 != null ? str2.hashCode() : 0)) * 37;
        String str3 = this.name;
        int i4 = (i3 + (str3 != null ? str3.hashCode() : 0)) * 37;
        String str4 = this.image_asset_url;
        int i5 = (i4 + (str4 != null ? str4.hashCode() : 0)) * 37;
        String str5 = this.threshold;
        int i6 = (i5 + (str5 != null ? str5.hashCode() : 0)) * 37;
        AchievementTicketType achievementTicketType = this.ticket_type;
        int i7 = (i6 + (achievementTicketType != null ? achievementTicketType.hashCode() : 0)) * 37;
        String str6 = this.ticket_id;
        int i8 = (i7 + (str6 != null ? str6.hashCode() : 0)) * 37;
        String str7 = this.share_text;
        int i9 = (i8 + (str7 != null ? str7.hashCode() : 0)) * 37;
        String str8 = this.share_link;
        if (str8 != null) {
            i = str8.hashCode();
        }
        int result3 = i9 + i;
        this.hashCode = result3;
        return result3;
    }

    public String toString() {
        StringBuilder result = new StringBuilder();
        String str = this.environment;
        if (str != null) {
            result.append(", environment=" + str);
        }
        String str2 = this.user_id;
        if (str2 != null) {
            result.append(", user_id=" + str2);
        }
        String str3 = this.name;
        if (str3 != null) {
            result.append(", name=" + str3);
        }
        String str4 = this.image_asset_url;
        if (str4 != null) {
            result.append(", image_asset_url=" + str4);
        }
        String str5 = this.threshold;
        if (str5 != null) {
            result.append(", threshold=" + str5);
        }
        AchievementTicketType achievementTicketType = this.ticket_type;
        if (achievementTicketType != null) {
            result.append(", ticket_type=" + achievementTicketType);
        }
        String str6 = this.ticket_id;
        if (str6 != null) {
            result.append(", ticket_id=" + str6);
        }
        String str7 = this.share_text;
        if (str7 != null) {
            result.append(", share_text=" + str7);
        }
        String str8 = this.share_link;
        if (str8 != null) {
            result.append(", share_link=" + str8);
        }
        // Each present field is prefixed with ", ", and replace swaps those first two characters
        // for the class name and a brace. For example, with only user_id set to "u1", ",
        // user_id=u1" becomes "ParticipantThresholdTicketEarned{user_id=u1}". With nothing set,
        // the result is "ParticipantThresholdTicketEarned{}".
        return result.replace(0, 2, "ParticipantThresholdTicketEarned{").append('}').toString();
    }

    /**
     * Its public fields can be assigned directly or through the chained setters, and build applies
     * no validation, so any field may still be null.
     */
    public static final class Builder extends Message.Builder<ParticipantThresholdTicketEarned, Builder> {
        public String environment;
        public String name;
        public String share_link;
        public String share_text;
        public String image_asset_url;
        public String threshold;
        public String ticket_id;
        public AchievementTicketType ticket_type;
        public String user_id;

        public ParticipantThresholdTicketEarned build() {
            // Argument order must match the constructor's tag order. buildUnknownFields supplies
            // whatever decode or addUnknownField gathered, or what newBuilder copied in.
            return new ParticipantThresholdTicketEarned(this.environment, this.user_id, this.name, this.image_asset_url, this.threshold, this.ticket_type, this.ticket_id, this.share_text, this.share_link, super.buildUnknownFields());
        }

        public final Builder setEnvironment(String environment) {
            this.environment = environment;
            return this;
        }

        public final Builder setUserId(String user_id) {
            this.user_id = user_id;
            return this;
        }

        public final Builder setName(String name) {
            this.name = name;
            return this;
        }

        public final Builder setImageAssetUrl(String image_asset_url) {
            this.image_asset_url = image_asset_url;
            return this;
        }

        public final Builder setThreshold(String threshold) {
            this.threshold = threshold;
            return this;
        }

        public final Builder setTicketType(AchievementTicketType ticket_type) {
            this.ticket_type = ticket_type;
            return this;
        }

        public final Builder setTicketId(String ticket_id) {
            this.ticket_id = ticket_id;
            return this;
        }

        public final Builder setShareText(String share_text) {
            this.share_text = share_text;
            return this;
        }

        public final Builder setShareLink(String share_link) {
            this.share_link = share_link;
            return this;
        }
    }
}
