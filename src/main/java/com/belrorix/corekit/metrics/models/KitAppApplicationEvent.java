/*
 * Carries the identifying details shared by application events as an immutable protobuf message:
 * four strings under tags 1, 2, 3 and 5, and a boolean under tag 4. KitAppApplicationClose nests
 * it under its own tag 1 and calls ADAPTER to size, write, read and redact it. Values enter
 * through the constructors or the Builder, and newBuilder copies an instance back for edits. The
 * private adapter reads fields by tag into a Builder and keeps unrecognized tags as unknown bytes,
 * which encode writes back after the known fields. hashCode is computed once and cached in the
 * inherited hashCode field.
 */
package com.belrorix.corekit.metrics.models;

import com.belrorix.corekit.internal.ToStringFormatter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class KitAppApplicationEvent extends Message<KitAppApplicationEvent, KitAppApplicationEvent.Builder> {
    private static final long serialVersionUID = 0;

    /**
     * One shared adapter instance: the constructor hands it to the Message superclass, and
     * KitAppApplicationClose uses it for its nested field.
     */
    public static final ProtoAdapter<KitAppApplicationEvent> ADAPTER = new ProtoAdapter_KitAppApplicationEvent();

    /**
     * Empty-string and false defaults are exposed to callers, but decode does not fill them in, so
     * any field absent from the input is left null.
     */
    public static final String DEFAULT_KIT_APP_ID = "";

    public static final String DEFAULT_OAUTH_CLIENT_ID = "";

    public static final String DEFAULT_NATIVE_GAME_INSTALL_ID = "";

    public static final Boolean DEFAULT_FIRST_OPEN_SINCE_INSTALL = false;

    public static final String DEFAULT_APP_VERSION = "";

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String kit_app_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String oauth_client_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String native_game_install_id;

    /**
     * As a boxed Boolean this field has three states, and null (absent) is distinct from false in
     * equals, hashCode and toString.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 4
    )
    public final Boolean first_open_since_install;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 5
    )
    public final String app_version;

    public KitAppApplicationEvent(String kit_app_id, String oauth_client_id, String native_game_install_id, Boolean first_open_since_install, String app_version) {
        // Uses empty unknown fields, so unknownFields is never null for equals, hashCode and
        // encode.
        this(kit_app_id, oauth_client_id, native_game_install_id, first_open_since_install, app_version, ByteString.EMPTY);
    }

    public KitAppApplicationEvent(String kit_app_id, String oauth_client_id, String native_game_install_id, Boolean first_open_since_install, String app_version, ByteString unknownFields) {
        // The superclass takes the adapter and unknown bytes first; the five final fields then fix
        // the message's content for its lifetime.
        super(ADAPTER, unknownFields);
        this.kit_app_id = kit_app_id;
        this.oauth_client_id = oauth_client_id;
        this.native_game_install_id = native_game_install_id;
        this.first_open_since_install = first_open_since_install;
        this.app_version = app_version;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.kit_app_id = this.kit_app_id;
        builder.oauth_client_id = this.oauth_client_id;
        builder.native_game_install_id = this.native_game_install_id;
        builder.first_open_since_install = this.first_open_since_install;
        builder.app_version = this.app_version;
        // Unknown fields are carried over, so a rebuilt copy keeps the bytes this message was
        // decoded with.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof KitAppApplicationEvent)) {
            return false;
        } else {
            KitAppApplicationEvent o = (KitAppApplicationEvent) other;
            // Unknown bytes are compared before the five fields, so otherwise identical messages
            // differ if their unknown fields differ; Internal.equals counts two nulls as equal.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.kit_app_id, o.kit_app_id) && Internal.equals(this.oauth_client_id, o.oauth_client_id) && Internal.equals(this.native_game_install_id, o.native_game_install_id) && Internal.equals(this.first_open_since_install, o.first_open_since_install) && Internal.equals(this.app_version, o.app_version);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        // Zero means not yet computed. Each step multiplies by 37 and adds the next field's hash,
        // with null counting as 0. Example: unknown hash u with only first_open_since_install set
        // to true (hash 1231) gives (u*1874161+1231)*37 = u*69343957+45547, with int overflow
        // wrapping.
        if (result == 0) {
            result = this.unknownFields().hashCode();
            int scaled = result * 37;
            String text = this.kit_app_id;
            result = scaled + (text != null ? text.hashCode() : 0);
            scaled = result * 37;
            text = this.oauth_client_id;
            result = scaled + (text != null ? text.hashCode() : 0);
            scaled = result * 37;
            text = this.native_game_install_id;
            result = scaled + (text != null ? text.hashCode() : 0);
            scaled = result * 37;
            Boolean flag = this.first_open_since_install;
            result = scaled + (flag != null ? flag.hashCode() : 0);
            scaled = result * 37;
            text = this.app_version;
            result = scaled + (text != null ? text.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only non-null fields appear, each with a leading ", ". The buffer is then handed to
        // ToStringFormatter.format with the class-name prefix and closing brace.
        if (this.kit_app_id != null) {
            builder.append(", kit_app_id=");
            builder.append(this.kit_app_id);
        }

        if (this.oauth_client_id != null) {
            builder.append(", oauth_client_id=");
            builder.append(this.oauth_client_id);
        }

        if (this.native_game_install_id != null) {
            builder.append(", native_game_install_id=");
            builder.append(this.native_game_install_id);
        }

        if (this.first_open_since_install != null) {
            builder.append(", first_open_since_install=");
            builder.append(this.first_open_since_install);
        }

        if (this.app_version != null) {
            builder.append(", app_version=");
            builder.append(this.app_version);
        }

        return ToStringFormatter.format(builder, 0, 2, "KitAppApplicationEvent{", '}');
    }

    private static final class ProtoAdapter_KitAppApplicationEvent extends ProtoAdapter<KitAppApplicationEvent> {
        public ProtoAdapter_KitAppApplicationEvent() {
            // LENGTH_DELIMITED means that, when nested in KitAppApplicationClose, this message is
            // written with a length prefix taken from encodedSize.
            super(FieldEncoding.LENGTH_DELIMITED, KitAppApplicationEvent.class);
        }

        public int encodedSize(KitAppApplicationEvent value) {
            // The STRING adapter is reused for tags 1, 2, 3 and 5, and null fields add no bytes.
            // The total must equal what encode writes, because it becomes the length prefix when
            // this message is nested.
            ProtoAdapter<String> adapter = ProtoAdapter.STRING;
            int size = adapter.encodedSizeWithTag(1, value.kit_app_id);
            size += adapter.encodedSizeWithTag(2, value.oauth_client_id);
            size += adapter.encodedSizeWithTag(3, value.native_game_install_id);
            size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.first_open_since_install);
            size += adapter.encodedSizeWithTag(5, value.app_version);
            return size + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, KitAppApplicationEvent value) throws IOException {
            ProtoAdapter<String> adapter = ProtoAdapter.STRING;
            // Fields are written in tag order, using BOOL for tag 4 and skipping null ones; the
            // preserved unknown bytes follow last.
            adapter.encodeWithTag(writer, 1, value.kit_app_id);
            adapter.encodeWithTag(writer, 2, value.oauth_client_id);
            adapter.encodeWithTag(writer, 3, value.native_game_install_id);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.first_open_since_install);
            adapter.encodeWithTag(writer, 5, value.app_version);
            writer.writeBytes(value.unknownFields());
        }

        public KitAppApplicationEvent decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage once nextTag returns -1;
            // this marks where this message ends within the surrounding read.
            long token = reader.beginMessage();

            while (true) {
                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    // Each known tag sets its builder field, so when a tag repeats only its last
                    // value is kept.
                    switch (tag) {
                        case 1:
                            builder.kit_app_id(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.oauth_client_id(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.native_game_install_id(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 4:
                            builder.first_open_since_install(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 5:
                            builder.app_version(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // Unrecognized tags are read raw by their wire encoding and stored on
                            // the builder, which lets encode write them back unchanged.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
        }

        public KitAppApplicationEvent redact(KitAppApplicationEvent value) {
            // Redaction keeps all five values and drops only the unknown fields. As a result,
            // KitAppApplicationClose's recursive redact of its base event changes nothing but
            // those bytes.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<KitAppApplicationEvent, Builder> {
        public String kit_app_id;

        public String oauth_client_id;

        public String native_game_install_id;

        public Boolean first_open_since_install;

        public String app_version;

        @Override
        public KitAppApplicationEvent build() {
            // buildUnknownFields gathers what addUnknownField or addUnknownFields collected into
            // the bytes stored on the message.
            return new KitAppApplicationEvent(kit_app_id, oauth_client_id, native_game_install_id, first_open_since_install, app_version, buildUnknownFields());
        }

        /**
         * Each setter returns this for chaining and accepts null, which leaves that field absent
         * on encode.
         */
        public Builder kit_app_id(String kit_app_id) {
            this.kit_app_id = kit_app_id;
            return this;
        }

        public Builder oauth_client_id(String oauth_client_id) {
            this.oauth_client_id = oauth_client_id;
            return this;
        }

        public Builder native_game_install_id(String native_game_install_id) {
            this.native_game_install_id = native_game_install_id;
            return this;
        }

        public Builder first_open_since_install(Boolean first_open_since_install) {
            this.first_open_since_install = first_open_since_install;
            return this;
        }

        public Builder app_version(String app_version) {
            this.app_version = app_version;
            return this;
        }
    }
}
