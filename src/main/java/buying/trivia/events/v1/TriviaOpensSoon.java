/*
 * Defines the immutable Wire protobuf message sent when a trivia game is about to open, holding
 * four optional string fields with a builder and a private adapter for serialization. Decoding
 * fills a fresh builder tag by tag, and any tag the class does not declare is kept as raw bytes
 * that encoding writes back out. TEMPLATE carries message options for the announcement channel,
 * notification text and title, and a deeplink keyed by game_id, but sets no button text. The
 * ADAPTER instance is created in the static block and shared by every message.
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
 * Every member that lists fields (constructor, newBuilder, equals, hashCode, toString, builder and
 * adapter) must be kept in step when a field is added or renumbered.
 */
public final class TriviaOpensSoon extends Message<TriviaOpensSoon, TriviaOpensSoon.TriviaOpensSoonBuilder> {
    /**
     * Set only by the static block after TEMPLATE, so no instance may be built during static
     * initialization before that block runs.
     */
    public static final ProtoAdapter<TriviaOpensSoon> ADAPTER;

    /**
     * Tag 3; matches the {{theme}} placeholder in TEMPLATE's notification text.
     */
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String theme;

    // Channel and deeplink options attached to this event.
    public static final com.google.protobuf.MessageOptions TEMPLATE = new com.google.protobuf.MessageOptions.Builder()
            .channelDefinitions(new ChannelDefinitions.ChannelDefinitionsBuilder()
            .setChannelDefinitions(Arrays.asList((new ChannelDefinition.ChannelDefinitionBuilder())
                    .setChannel(ChannelKind.TRIVIA_ANNOUNCEMENTS)
                    .build())).build())
            .notificationText("{{theme}} Trivia opens soon")
            .deeplink(new DeeplinkDefinition.DeeplinkDefinitionBuilder().setDeeplink("trivia/*").setIdentifiers(Arrays.asList("game_id"))
                    .build())
            .showNotification(true).title("Trivia opens soon")
            .imageField("image_asset_url").build();

    private static final long serialVersionUID = 0L;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String env_namespace;

    /**
     * Tag 2; named as the deeplink identifier in TEMPLATE.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String game_id;

    /**
     * Tag 4; named by TEMPLATE's imageField.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String image_asset_url;

    /**
     * Keeps each argument as is, nulls included; null fields are left out of the encoding and the
     * string form.
     */
    public TriviaOpensSoon(String env_namespace, String game_id, String theme, String image_asset_url, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.env_namespace = env_namespace;
        this.game_id = game_id;
        this.theme = theme;
        this.image_asset_url = image_asset_url;
    }

    /**
     * Copies all four fields and the unknown bytes, so an unchanged builder rebuilds an equal
     * message.
     */
    public TriviaOpensSoon.TriviaOpensSoonBuilder newBuilder() {
        TriviaOpensSoon.TriviaOpensSoonBuilder builder = new TriviaOpensSoon.TriviaOpensSoonBuilder();
        builder.envNamespace = this.env_namespace;
        builder.gameId = this.game_id;
        builder.theme = this.theme;
        builder.imageAssetUrl = this.image_asset_url;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        // Reached for the same instance too, where every comparison succeeds; null or another type
        // returns false.
        if (other instanceof TriviaOpensSoon) {
            TriviaOpensSoon o = (TriviaOpensSoon)other;
            // Unknown bytes must match as well as the four fields, and two null values count as
            // equal.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.env_namespace, o.env_namespace) && Internal.equals(this.game_id, o.game_id) && Internal.equals(this.theme, o.theme) && Internal.equals(this.image_asset_url, o.image_asset_url);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // A cached value of 0 means not computed yet; a hash that truly equals 0 is computed again
        // on each call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Multiply-by-37 accumulation: each field's hash, 0 for null, is folded in order after
            // the unknown fields' hash.
            result = result * 37 + (this.env_namespace != null ? this.env_namespace.hashCode() : 0);
            result = result * 37 + (this.game_id != null ? this.game_id.hashCode() : 0);
            result = result * 37 + (this.theme != null ? this.theme.hashCode() : 0);
            result = result * 37 + (this.image_asset_url != null ? this.image_asset_url.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.env_namespace != null) {
            // The leading ", " on each part is removed in the final step, so no field needs to
            // know whether it is first.
            builder.append(", env_namespace=");
            builder.append(this.env_namespace);
        }

        if (this.game_id != null) {
            builder.append(", game_id=");
            builder.append(this.game_id);
        }

        if (this.theme != null) {
            builder.append(", theme=");
            builder.append(this.theme);
        }

        if (this.image_asset_url != null) {
            builder.append(", image_asset_url=");
            builder.append(this.image_asset_url);
        }

        // Replaces the first two characters with the class prefix; if every field is null the
        // builder is empty and the result is TriviaOpensSoon{}, while theme "Movies" alone gives
        // TriviaOpensSoon{theme=Movies}.
        return builder.replace(0, 2, "TriviaOpensSoon{").append('}').toString();
    }

    static {
        ADAPTER = new TriviaOpensSoon.TriviaOpensSoonAdapter();
    }

    /**
     * Setters only store the value and return this builder; nothing is checked until the values
     * reach the constructor.
     */
    public static final class TriviaOpensSoonBuilder extends com.squareup.wire.Message.Builder<TriviaOpensSoon, TriviaOpensSoon.TriviaOpensSoonBuilder> {
        public String envNamespace;
        public String gameId;
        public String theme;
        public String imageAssetUrl;

        public TriviaOpensSoonBuilder() {
        }

        public TriviaOpensSoon.TriviaOpensSoonBuilder setEnvNamespace(String envNamespace) {
            this.envNamespace = envNamespace;
            return this;
        }

        public TriviaOpensSoon.TriviaOpensSoonBuilder setGameId(String gameId) {
            this.gameId = gameId;
            return this;
        }

        public TriviaOpensSoon.TriviaOpensSoonBuilder setTheme(String theme) {
            this.theme = theme;
            return this;
        }

        public TriviaOpensSoon.TriviaOpensSoonBuilder setImageAssetUrl(String imageAssetUrl) {
            this.imageAssetUrl = imageAssetUrl;
            return this;
        }

        public TriviaOpensSoon build() {
            // The unknown fields collected through addUnknownFields are turned into bytes here and
            // stored on the new message.
            return new TriviaOpensSoon(this.envNamespace, this.gameId, this.theme, this.imageAssetUrl, super.buildUnknownFields());
        }
    }

    private static final class TriviaOpensSoonAdapter extends com.squareup.wire.ProtoAdapter<TriviaOpensSoon> {
        TriviaOpensSoonAdapter() {
            // Messages of this type are length-delimited when they appear as a field of another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, TriviaOpensSoon.class);
        }

        public int encodedSize(TriviaOpensSoon value) {
            // Has to match encode exactly. Example: theme "Quiz" alone takes a one-byte key, a
            // one-byte length and four data bytes, 6 in total; null fields contribute nothing.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.env_namespace) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.game_id) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.theme) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.image_asset_url) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, TriviaOpensSoon value) throws IOException {
            // Tags go out in ascending order and nulls are skipped, followed by the unknown bytes
            // as they were read.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.env_namespace);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.game_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.theme);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.image_asset_url);
            writer.writeBytes(value.unknownFields());
        }

        public TriviaOpensSoon decode(ProtoReader reader) throws IOException {
            TriviaOpensSoon.TriviaOpensSoonBuilder builder = new TriviaOpensSoon.TriviaOpensSoonBuilder();
            // beginMessage returns a token that endMessageAndGetUnknownFields needs to close the
            // message.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                // -1 marks the end of this message's bytes; only then is the builder finished and
                // returned.
                if (tag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }

                switch(tag) {
                case 1:
                    builder.setEnvNamespace(ProtoAdapter.STRING.decode(reader));
                    break;
                case 2:
                    builder.setGameId(ProtoAdapter.STRING.decode(reader));
                    break;
                case 3:
                    // If tag 3 repeats, each later value replaces the earlier one.
                    builder.setTheme(ProtoAdapter.STRING.decode(reader));
                    break;
                case 4:
                    builder.setImageAssetUrl(ProtoAdapter.STRING.decode(reader));
                    break;
                default:
                    // Undeclared tags are consumed and held by the reader so they reach the
                    // message as unknown fields.
                    reader.readUnknownField(tag);
                }
            }
        }

        public TriviaOpensSoon redact(TriviaOpensSoon value) {
            // Declared fields pass through untouched; only the unknown bytes are removed.
            TriviaOpensSoon.TriviaOpensSoonBuilder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
