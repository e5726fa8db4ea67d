/*
 * Defines an immutable protobuf message whose only known field is a repeated list of
 * ChannelDefinition messages under tag 1, plus unknown bytes. Its adapter hands each element to
 * ChannelDefinition.ADAPTER when decoding, encoding and sizing, so the nested messages are
 * length-prefixed on the wire. The builder collects the list and build passes it to the
 * constructor, which stores an unmodifiable copy, while newBuilder hands back a mutable copy.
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

public final class ChannelDefinitions extends Message<ChannelDefinitions, ChannelDefinitions.ChannelDefinitionsBuilder> {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<ChannelDefinitions> ADAPTER = new ChannelDefinitionsAdapter();
    @WireField(adapter = "pubnub.channels.v1alpha1.ChannelDefinition#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<ChannelDefinition> channel_definitions;

    private static final class ChannelDefinitionsAdapter extends ProtoAdapter<ChannelDefinitions> {
        public ChannelDefinitionsAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ChannelDefinitions.class);
        }

        /**
         * Loops until nextTag returns -1, then attaches the skipped tags as unknown fields and
         * builds; each tag 1 decodes one whole nested ChannelDefinition and appends it, so wire
         * order becomes list order.
         */
        public ChannelDefinitions decode(ProtoReader reader) throws IOException {
            ChannelDefinitionsBuilder builder = new ChannelDefinitionsBuilder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                } else if (tag != 1) {
                    // Any tag other than 1 is read past and kept by the reader for
                    // endMessageAndGetUnknownFields.
                    reader.readUnknownField(tag);
                } else {
                    builder.channelDefinitions.add(ChannelDefinition.ADAPTER.decode(reader));
                }
            }
        }

        public void encode(ProtoWriter writer, ChannelDefinitions value) throws IOException {
            // An empty list writes nothing for tag 1, so an empty message with no unknown fields
            // encodes to zero bytes.
            ChannelDefinition.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.channel_definitions);
            writer.writeBytes(value.unknownFields());
        }

        public int encodedSize(ChannelDefinitions value) {
            // Must equal the byte count encode writes, because a parent message uses it as this
            // message's length prefix.
            return ChannelDefinition.ADAPTER.asRepeated().encodedSizeWithTag(1, value.channel_definitions) + value.unknownFields().size();
        }

        public ChannelDefinitions redact(ChannelDefinitions value) {
            ChannelDefinitionsBuilder newBuilder = value.newBuilder();
            // Redacts each nested element with its own adapter, which strips that element's
            // unknown fields, before clearing this message's own.
            Internal.redactElements(newBuilder.channelDefinitions, ChannelDefinition.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class ChannelDefinitionsBuilder extends com.squareup.wire.Message.Builder<ChannelDefinitions, ChannelDefinitionsBuilder> {
        public List<ChannelDefinition> channelDefinitions = Internal.newMutableList();

        public ChannelDefinitions build() {
            return new ChannelDefinitions(this.channelDefinitions, super.buildUnknownFields());
        }

        public ChannelDefinitionsBuilder setChannelDefinitions(List<ChannelDefinition> channelDefinitions) {
            // The caller's list is kept after a null-element check; the copy happens in build.
            Internal.checkElementsNotNull(channelDefinitions);
            this.channelDefinitions = channelDefinitions;
            return this;
        }
    }

    public ChannelDefinitions(List<ChannelDefinition> channelDefinitions, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // An unmodifiable copy, isolated from later builder edits.
        this.channel_definitions = Internal.immutableCopyOf("channel_definitions", channelDefinitions);
    }

    public ChannelDefinitionsBuilder newBuilder() {
        ChannelDefinitionsBuilder builder = new ChannelDefinitionsBuilder();
        // A mutable copy so edits through the builder leave this message unchanged.
        builder.channelDefinitions = Internal.copyOf(this.channel_definitions);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ChannelDefinitions)) {
            return false;
        }
        ChannelDefinitions o = (ChannelDefinitions) other;
        if (unknownFields().equals(o.unknownFields()) && this.channel_definitions.equals(o.channel_definitions)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Uses the inherited cache field, with 0 meaning not yet computed.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        i = (unknownFields().hashCode() * 37) + this.channel_definitions.hashCode();
        this.hashCode = i;
        return i;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!this.channel_definitions.isEmpty()) {
            builder.append(", channel_definitions=").append(this.channel_definitions);
        }
        // Strips the leading comma and space of the first part; with an empty list the result is
        // ChannelDefinitions{}.
        return builder.replace(0, 2, "ChannelDefinitions{").append('}').toString();
    }
}
