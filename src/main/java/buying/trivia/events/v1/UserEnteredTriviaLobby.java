/*
 * Defines the immutable Wire protobuf message sent when a user enters a trivia game's lobby,
 * carrying six optional strings and one optional int32 ranking. A builder collects values, and a
 * private adapter encodes fields in tag order and decodes them back, keeping unrecognized tags as
 * raw bytes so they survive a round trip. TEMPLATE attaches message options naming the lobby
 * channel keyed by game_id and a fixed notification text. ADAPTER is created once in the static
 * block and shared by every instance through the superclass constructor.
 */
package buying.trivia.events.v1;

import com.google.protobuf.MessageOptions;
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

/**
 * Seven fields run through the constructor, newBuilder, equals, hashCode, toString, the builder
 * and all three adapter methods, so a new or renumbered field must be changed in every one of
 * them.
 */
public final class UserEnteredTriviaLobby extends Message<UserEnteredTriviaLobby, UserEnteredTriviaLobby.UserEnteredTriviaLobbyBuilder> {
    /**
     * Filled in only by the static block after the other static fields, so an instance built
     * during static initialization before that block would pass a null adapter to the superclass.
     */
    public static final ProtoAdapter<UserEnteredTriviaLobby> ADAPTER;

    // Channel options attached to this event.
    public static final MessageOptions TEMPLATE = new MessageOptions.Builder()
            .channelDefinitions(new ChannelDefinitions.ChannelDefinitionsBuilder()
                    .setChannelDefinitions(Arrays.asList((new ChannelDefinition.ChannelDefinitionBuilder())
                            .setChannel(ChannelKind.TRIVIA_LOBBY)
                            .setIdentifiers(Arrays.asList("game_id"))
                            .build())).build())
            .notificationText("Entered trivia lobby").build();

    private static final long serialVersionUID = 0L;


    /**
     * Integer zero for trivia_ranking; the constructor and builder keep a null ranking as null
     * rather than replacing it with this value.
     */
    public static final Integer DEFAULT_TRIVIA_RANKING = Integer.valueOf(0);

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String env_namespace;

    /**
     * Tag 2; like every field it is optional and may be null.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String username;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String country_code;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String flag_asset_url;

    /**
     * Tag 5, the only non-string field; it is a boxed Integer so that an absent ranking can be
     * null rather than 0.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 5
    )
    public final Integer trivia_ranking;

    /**
     * Tag 6; its tag order differs from its place among the constructor arguments only in that
     * user_id comes after trivia_ranking, so constructor order and tag order match here.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 6
    )
    public final String user_id;

    /**
     * Tag 7; TEMPLATE's channel definition lists game_id as its identifier.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 7
    )
    public final String game_id;

    /**
     * Stores each argument without checks, nulls included; a null field is skipped in encoding and
     * printing and adds 0 to the hash.
     */
    public UserEnteredTriviaLobby(String env_namespace, String username, String country_code, String flag_asset_url, Integer trivia_ranking, String user_id, String game_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.env_namespace = env_namespace;
        this.username = username;
        this.country_code = country_code;
        this.flag_asset_url = flag_asset_url;
        this.trivia_ranking = trivia_ranking;
        this.user_id = user_id;
        this.game_id = game_id;
    }

    /**
     * Copies all seven fields and the unknown bytes, so building the result without changes gives
     * an equal message.
     */
    public UserEnteredTriviaLobby.UserEnteredTriviaLobbyBuilder newBuilder() {
        UserEnteredTriviaLobby.UserEnteredTriviaLobbyBuilder builder = new UserEnteredTriviaLobby.UserEnteredTriviaLobbyBuilder();
        builder.envNamespace = this.env_namespace;
        builder.username = this.username;
        builder.countryCode = this.country_code;
        builder.flagAssetUrl = this.flag_asset_url;
        builder.triviaRanking = this.trivia_ranking;
        builder.userId = this.user_id;
        builder.gameId = this.game_id;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof UserEnteredTriviaLobby)) {
            return false;
        } else {
            UserEnteredTriviaLobby o = (UserEnteredTriviaLobby)other;
            // Unknown bytes are compared first, then each field with the null-safe
            // Internal.equals; a ranking of null and a ranking of 0 are unequal.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.env_namespace, o.env_namespace) && Internal.equals(this.username, o.username) && Internal.equals(this.country_code, o.country_code) && Internal.equals(this.flag_asset_url, o.flag_asset_url) && Internal.equals(this.trivia_ranking, o.trivia_ranking) && Internal.equals(this.user_id, o.user_id) && Internal.equals(this.game_id, o.game_id);
        }
    }

    public int hashCode() {
        // Uses the hash cached in the inherited hashCode field; 0 stands for not computed, so a
        // hash that truly equals 0 is recomputed on each call.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            // Each field's hash, 0 for null, is added after multiplying the running total by 37,
            // so the same values in different fields give different hashes.
            result = result * 37 + (this.env_namespace != null?this.env_namespace.hashCode():0);
            result = result * 37 + (this.username != null?this.username.hashCode():0);
            result = result * 37 + (this.country_code != null?this.country_code.hashCode():0);
            result = result * 37 + (this.flag_asset_url != null?this.flag_asset_url.hashCode():0);
            result = result * 37 + (this.trivia_ranking != null?this.trivia_ranking.hashCode():0);
            result = result * 37 + (this.user_id != null?this.user_id.hashCode():0);
            result = result * 37 + (this.game_id != null?this.game_id.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.env_namespace != null) {
            // Each present field is appended with a leading ", " that the final replace removes
            // from the front.
            builder.append(", env_namespace=");
            builder.append(this.env_namespace);
        }

        if(this.username != null) {
            builder.append(", username=");
            builder.append(this.username);
        }

        if(this.country_code != null) {
            builder.append(", country_code=");
            builder.append(this.country_code);
        }

        if(this.flag_asset_url != null) {
            builder.append(", flag_asset_url=");
            builder.append(this.flag_asset_url);
        }

        if(this.trivia_ranking != null) {
            builder.append(", trivia_ranking=");
            // Appended as a decimal number; negative rankings print with their minus sign.
            builder.append(this.trivia_ranking);
        }

        if(this.user_id != null) {
            builder.append(", user_id=");
            builder.append(this.user_id);
        }

        if(this.game_id != null) {
            builder.append(", game_id=");
            builder.append(this.game_id);
        }

        // Turns the leading ", " into the class prefix and appends the closing brace; username
        // "ann" plus trivia_ranking 3 gives UserEnteredTriviaLobby{username=ann,
        // trivia_ranking=3}, and with no fields set the output is UserEnteredTriviaLobby{}.
        return builder.replace(0, 2, "UserEnteredTriviaLobby{").append((char)125).toString();
    }

    static {
        ADAPTER = new UserEnteredTriviaLobby.UserEnteredTriviaLobbyAdapter();
    }

    /**
     * Holds values until build(); setters store the argument, null included, and return the
     * builder for chaining.
     */
    public static final class UserEnteredTriviaLobbyBuilder extends Builder<UserEnteredTriviaLobby, UserEnteredTriviaLobby.UserEnteredTriviaLobbyBuilder> {
        public String envNamespace;
        public String username;
        public String countryCode;
        public String flagAssetUrl;
        /**
         * Boxed so a builder can leave the ranking unset; build() passes null through unchanged.
         */
        public Integer triviaRanking;
        public String userId;
        public String gameId;

        public UserEnteredTriviaLobbyBuilder() {
        }

        public UserEnteredTriviaLobby.UserEnteredTriviaLobbyBuilder setEnvNamespace(String envNamespace) {
            this.envNamespace = envNamespace;
            return this;
        }

        public UserEnteredTriviaLobby.UserEnteredTriviaLobbyBuilder setUsername(String username) {
            this.username = username;
            return this;
        }

        public UserEnteredTriviaLobby.UserEnteredTriviaLobbyBuilder setCountryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public UserEnteredTriviaLobby.UserEnteredTriviaLobbyBuilder setFlagAssetUrl(String flagAssetUrl) {
            this.flagAssetUrl = flagAssetUrl;
            return this;
        }

        public UserEnteredTriviaLobby.UserEnteredTriviaLobbyBuilder setTriviaRanking(Integer triviaRanking) {
            this.triviaRanking = triviaRanking;
            return this;
        }

        public UserEnteredTriviaLobby.UserEnteredTriviaLobbyBuilder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public UserEnteredTriviaLobby.UserEnteredTriviaLobbyBuilder setGameId(String gameId) {
            this.gameId = gameId;
            return this;
        }

        public UserEnteredTriviaLobby build() {
            // Argument order must follow the constructor's parameter order, which differs from the
            // builder's field names only in spelling.
            return new UserEnteredTriviaLobby(this.envNamespace, this.username, this.countryCode, this.flagAssetUrl, this.triviaRanking, this.userId, this.gameId, super.buildUnknownFields());
        }
    }

    private static final class UserEnteredTriviaLobbyAdapter extends ProtoAdapter<UserEnteredTriviaLobby> {
        UserEnteredTriviaLobbyAdapter() {
            // LENGTH_DELIMITED is the wire type used when this message is nested inside another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, UserEnteredTriviaLobby.class);
        }

        public int encodedSize(UserEnteredTriviaLobby value) {
            // Must equal the number of bytes encode writes. Example: trivia_ranking 5 alone costs
            // one key byte and one varint byte, 2 in total, while a negative ranking takes a
            // ten-byte varint under INT32 encoding, 11 bytes with its key.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.env_namespace) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.username) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.country_code) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.flag_asset_url) + ProtoAdapter.INT32.encodedSizeWithTag(5, value.trivia_ranking) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.user_id) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.game_id) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, UserEnteredTriviaLobby value) throws IOException {
            // Fields are written in ascending tag order, 1 to 7; null fields are skipped by their
            // adapters.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.env_namespace);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.username);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.country_code);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.flag_asset_url);
            // INT32 writes the ranking as a varint, so small non-negative values take one byte and
            // negative ones take ten.
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.trivia_ranking);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.user_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.game_id);
            // The preserved unknown bytes go last, exactly as they were read.
            writer.writeBytes(value.unknownFields());
        }

        public UserEnteredTriviaLobby decode(ProtoReader reader) throws IOException {
            UserEnteredTriviaLobby.UserEnteredTriviaLobbyBuilder builder = new UserEnteredTriviaLobby.UserEnteredTriviaLobbyBuilder();
            // The token from beginMessage must be handed to endMessageAndGetUnknownFields to close
            // this message's bounds.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once the message's bytes run out; that is the only exit from
                // the loop.
                if(tag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        builder.setEnvNamespace(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setUsername(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setCountryCode(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setFlagAssetUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        // Reading INT32 yields a boxed Integer; a repeated tag 5 replaces the
                        // earlier ranking, so the last one wins.
                        builder.setTriviaRanking(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 6:
                        builder.setUserId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.setGameId(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Tags outside 1 to 7 are read and buffered by the reader and come back as
                        // unknown fields when the loop ends.
                        reader.readUnknownField(tag);
                }
            }
        }

        public UserEnteredTriviaLobby redact(UserEnteredTriviaLobby value) {
            // Keeps all seven declared fields, user identifiers included, and drops only the
            // unknown bytes.
            UserEnteredTriviaLobby.UserEnteredTriviaLobbyBuilder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
