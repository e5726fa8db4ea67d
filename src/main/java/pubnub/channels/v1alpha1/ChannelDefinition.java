/*
 * Defines an immutable protobuf message holding an optional ChannelKind under tag 1, a repeated
 * string list under tag 2, and any bytes it did not recognize. The nested adapter decodes wire
 * bytes into a builder and then a message, and writes messages back out. Unknown fields are kept,
 * so decoding and then re-encoding preserves them. Builders are mutable and call the constructor
 * in build, which makes the list unmodifiable, while newBuilder goes the other way with a mutable
 * copy. equals, hashCode and toString all read the same three parts.
 */
package pubnub.channels.v1alpha1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class ChannelDefinition extends Message<ChannelDefinition, ChannelDefinition.ChannelDefinitionBuilder> {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<ChannelDefinition> ADAPTER = new ChannelDefinitionAdapter();
    public static final ChannelKind DEFAULT_CHANNEL = ChannelKind.DEFAULT;
    @WireField(adapter = "pubnub.channels.v1alpha1.ChannelKind#ADAPTER", tag = 1)
    public final ChannelKind channel;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 2)
    public final List<String> identifiers;

    private static final class ChannelDefinitionAdapter extends ProtoAdapter<ChannelDefinition> {
        public ChannelDefinitionAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ChannelDefinition.class);
        }

        /**
         * Reads tags until nextTag returns -1 at the end of this message; each tag 2 appends one
         * string, so three tag-2 entries give a three-element list.
         */
        public ChannelDefinition decode(ProtoReader reader) throws IOException {
            ChannelDefinitionBuilder builder = new ChannelDefinitionBuilder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        try {
                            builder.setChannel(ChannelKind.ADAPTER.decode(reader));
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 2:
                        builder.identifiers.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Other tags are skipped here and collected by the reader, then attached
                        // through endMessageAndGetUnknownFields.
                        reader.readUnknownField(tag);
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        public void encode(ProtoWriter writer, ChannelDefinition value) throws IOException {
            ChannelKind.ADAPTER.encodeWithTag(writer, 1, value.channel);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.identifiers);
            writer.writeBytes(value.unknownFields());
        }

        public int encodedSize(ChannelDefinition value) {
            // Adds up the same parts that encode writes, since the size of a nested message
            // becomes its length prefix.
            return ChannelKind.ADAPTER.encodedSizeWithTag(1, value.channel) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.identifiers) + value.unknownFields().size();
        }

        public ChannelDefinition redact(ChannelDefinition value) {
            ChannelDefinitionBuilder newBuilder = value.newBuilder();
            // No field is marked redacted, so redaction only drops the unknown fields.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class ChannelDefinitionBuilder extends com.squareup.wire.Message.Builder<ChannelDefinition, ChannelDefinitionBuilder> {
        public ChannelKind channel;
        /**
         * Starts empty and mutable so decode can append to it directly.
         */
        public List<String> identifiers = Internal.newMutableList();

        public ChannelDefinition build() {
            return new ChannelDefinition(this.channel, this.identifiers, super.buildUnknownFields());
        }

        public ChannelDefinitionBuilder setChannel(ChannelKind channel) {
            this.channel = channel;
            return this;
        }

        public ChannelDefinitionBuilder setIdentifiers(List<String> identifiers) {
            // The caller's list itself is kept after its elements are checked for null; the copy
            // happens in build.
            Internal.checkElementsNotNull(identifiers);
            this.identifiers = identifiers;
            return this;
        }
    }

    public ChannelDefinition(ChannelKind channel, List<String> identifiers, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.channel = channel;
        // An unmodifiable copy, so later edits to the builder's list leave this message unchanged.
        this.identifiers = Internal.immutableCopyOf("identifiers", identifiers);
    }

    public ChannelDefinitionBuilder newBuilder() {
        ChannelDefinitionBuilder builder = new ChannelDefinitionBuilder();
        builder.channel = this.channel;
        // A mutable copy so the builder can be changed without touching this message.
        builder.identifiers = Internal.copyOf(this.identifiers);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ChannelDefinition)) {
            return false;
        }
        ChannelDefinition o = (ChannelDefinition) other;
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.channel, o.channel) && this.identifiers.equals(o.identifiers)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Caches the hash in the inherited field; 0 means not yet computed, so a hash that works
        // out to 0 is recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        i = (unknownFields().hashCode() * 37) + (this.channel != null ? this.channel.hashCode() : 0);
        i = (i * 37) + this.identifiers.hashCode();
        this.hashCode = i;
        return i;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.channel != null) {
            builder.append(", channel=").append(this.channel);
        }
        if (!this.identifiers.isEmpty()) {
            builder.append(", identifiers=").append(this.identifiers);
        }
        // Each present part begins with a comma and space, and replace swaps the first two
        // characters for the prefix; on an empty builder the clamped range gives
        // ChannelDefinition{}.
        return builder.replace(0, 2, "ChannelDefinition{").append('}').toString();
    }
}
