/*
 * Defines the immutable Wire protobuf message sent when a trivia game opens, with four optional
 * string fields, a builder and a private adapter that converts it to and from bytes. Messages come
 * either from the builder or from decode, which fills a builder tag by tag and keeps unrecognized
 * fields as raw bytes. Encode writes those bytes back, so a decode and re-encode round trip
 * preserves them. TEMPLATE holds message options naming the announcement channel, the notification
 * copy and a deeplink keyed by game_id. ADAPTER is the shared codec every instance hands to its
 * superclass.
 */
package buying.trivia.events.v1;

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

/**
 * Equality, hashing, toString, the builder and the adapter all cover the same four fields plus the
 * unknown fields, so a field added here must be added to each of them.
 */
public final class TriviaOpen extends Message<TriviaOpen, TriviaOpen.TriviaOpenBuilder> {
    /**
     * Assigned only in the static block near the end of the class, after TEMPLATE is built; a
     * static initializer above that block that constructed an instance would pass a null adapter
     * to the superclass.
     */
    public static final ProtoAdapter<TriviaOpen> ADAPTER;

    /**
     * Tag 3; its name matches the {{theme}} placeholder in TEMPLATE's notification text.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String theme;

    // Channel and deeplink options attached to this event.
    public static final com.google.protobuf.MessageOptions TEMPLATE = new com.google.protobuf.MessageOptions.Builder()
            .channelDefinitions(new ChannelDefinitions.ChannelDefinitionsBuilder()
                    .setChannelDefinitions(Arrays.asList((new ChannelDefinition.ChannelDefinitionBuilder())
                            .setChannel(ChannelKind.TRIVIA_ANNOUNCEMENTS)
                            .build())).build())
            .notificationText("{{theme}} Trivia is now open")
            .deeplink(new DeeplinkDefinition.DeeplinkDefinitionBuilder().setDeeplink("trivia/*").setIdentifiers(Arrays.asList("game_id"))
                    .build())
            .buttonText("Play Now").showNotification(true).title("Trivia is now open")
            .imageField("image_asset_url").build();

    private static final long serialVersionUID = 0L;

    /**
     * Tag 4; TEMPLATE's imageField names this field.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String image_asset_url;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String env_namespace;

    /**
     * Tag 2; TEMPLATE's deeplink lists game_id as its identifier.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String game_id;

    /**
     * Stores each value as given, null included; a null field is skipped when encoding and
     * printing and adds 0 to the hash.
     */
    public TriviaOpen(String env_namespace, String game_id, String theme, String image_asset_url, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.env_namespace = env_namespace;
        this.game_id = game_id;
        this.theme = theme;
        this.image_asset_url = image_asset_url;
    }

    /**
     * Copies every field and the unknown bytes, so calling build() on the result without changes
     * gives a message equal to this one.
     */
    public TriviaOpen.TriviaOpenBuilder newBuilder() {
        TriviaOpen.TriviaOpenBuilder builder = new TriviaOpen.TriviaOpenBuilder();
        builder.envNamespace = this.env_namespace;
        builder.gameId = this.game_id;
        builder.theme = this.theme;
        builder.imageAssetUrl = this.image_asset_url;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof TriviaOpen)) {
            return false;
        } else {
            TriviaOpen o = (TriviaOpen)other;
            // Unknown fields are compared first, so two messages with the same known fields but
            // different preserved extra bytes are unequal; Internal.equals treats two nulls as
            // equal.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.env_namespace, o.env_namespace) && Internal.equals(this.game_id, o.game_id) && Internal.equals(this.theme, o.theme) && Internal.equals(this.image_asset_url, o.image_asset_url);
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
        // message whose hash works out to exactly 0 is recomputed on every call.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, 0 for null, so the result
            // depends on field order as well as values.
            result = result * 37 + (this.env_namespace != null?this.env_namespace.hashCode():0);
            result = result * 37 + (this.game_id != null?this.game_id.hashCode():0);
            result = result * 37 + (this.theme != null?this.theme.hashCode():0);
            result = result * 37 + (this.image_asset_url != null?this.image_asset_url.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.env_namespace != null) {
            // Every part starts with a ", " separator so that the first two characters can be
            // replaced at the end, whichever fields are present.
            builder.append(", env_namespace=");
            builder.append(this.env_namespace);
        }

        if(this.game_id != null) {
            builder.append(", game_id=");
            builder.append(this.game_id);
        }

        if(this.theme != null) {
            builder.append(", theme=");
            builder.append(this.theme);
        }

        if(this.image_asset_url != null) {
            builder.append(", image_asset_url=");
            builder.append(this.image_asset_url);
        }

        // Swaps the leading ", " for the class prefix and appends the closing brace; with only
        // game_id "g1" set this gives TriviaOpen{game_id=g1}, and with every field null the
        // builder is empty, so replace just inserts the prefix, giving TriviaOpen{}.
        return builder.replace(0, 2, "TriviaOpen{").append((char)125).toString();
    }

    static {
        ADAPTER = new TriviaOpen.TriviaOpenAdapter();
    }

    /**
     * Public mutable fields mirror the message; setters return the builder for chaining and do no
     * validation.
     */
    public static final class TriviaOpenBuilder extends Builder<TriviaOpen, TriviaOpen.TriviaOpenBuilder> {
        public String envNamespace;
        public String gameId;
        public String theme;
        public String imageAssetUrl;

        public TriviaOpenBuilder() {
        }

        public TriviaOpen.TriviaOpenBuilder setEnvNamespace(String envNamespace) {
            this.envNamespace = envNamespace;
            return this;
        }

        public TriviaOpen.TriviaOpenBuilder setGameId(String gameId) {
            this.gameId = gameId;
            return this;
        }

        public TriviaOpen.TriviaOpenBuilder setTheme(String theme) {
            this.theme = theme;
            return this;
        }

        public TriviaOpen.TriviaOpenBuilder setImageAssetUrl(String imageAssetUrl) {
            this.imageAssetUrl = imageAssetUrl;
            return this;
        }

        public TriviaOpen build() {
            // Passes along the unknown fields gathered so far, so fields read by decode that this
            // class does not declare survive into the message.
            return new TriviaOpen(this.envNamespace, this.gameId, this.theme, this.imageAssetUrl, super.buildUnknownFields());
        }
    }

    private static final class TriviaOpenAdapter extends ProtoAdapter<TriviaOpen> {
        TriviaOpenAdapter() {
            // LENGTH_DELIMITED is the wire type this message uses when it is nested inside another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, TriviaOpen.class);
        }

        public int encodedSize(TriviaOpen value) {
            // Must agree with what encode writes; a null field adds 0. Example: game_id "g1" alone
            // costs one key byte, one length byte and two data bytes, 4 in total.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.env_namespace) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.game_id) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.theme) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.image_asset_url) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, TriviaOpen value) throws IOException {
            // Fields are written in ascending tag order, null values are skipped by the STRING
            // adapter, and the preserved unknown bytes are appended last without change.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.env_namespace);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.game_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.theme);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.image_asset_url);
            writer.writeBytes(value.unknownFields());
        }

        public TriviaOpen decode(ProtoReader reader) throws IOException {
            TriviaOpen.TriviaOpenBuilder builder = new TriviaOpen.TriviaOpenBuilder();
            // The token from beginMessage must be handed back to endMessageAndGetUnknownFields to
            // close this message's bounds.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once this message's bytes run out, and that is the only way
                // out of the loop.
                if(tag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        // A tag seen twice overwrites the earlier value, so the last occurrence
                        // wins.
                        builder.setEnvNamespace(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setGameId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setTheme(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setImageAssetUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognized tags are read and buffered by the reader instead of being
                        // dropped, and they come back as the unknown fields once the loop ends.
                        reader.readUnknownField(tag);
                }
            }
        }

        public TriviaOpen redact(TriviaOpen value) {
            // Keeps every declared field as it is and drops only the unknown fields.
            TriviaOpen.TriviaOpenBuilder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
