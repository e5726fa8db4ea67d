/*
 * Represents a protobuf message that holds one optional deeplink string (tag 1) and an ordered
 * list of identifier strings (tag 2), built on the Wire runtime. Instances are immutable and are
 * made through the nested builder. The adapter turns wire bytes into a message by filling a
 * builder tag by tag, and turns a message back into bytes. Fields it does not recognise are kept
 * as unknown fields, so they take part in equality and hashing and are written again on encode.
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

public final class DeeplinkDefinition extends Message<DeeplinkDefinition,DeeplinkDefinition.DeeplinkDefinitionBuilder> {

    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<DeeplinkDefinition> ADAPTER = new DeeplinkDefinitionAdapter();

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String deeplink;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> identifiers;

    public DeeplinkDefinition(String deeplink, List<String> identifiers, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.deeplink = deeplink;
        this.identifiers = Internal.immutableCopyOf("identifiers", identifiers);
    }

    @Override
    public DeeplinkDefinitionBuilder newBuilder() {
        DeeplinkDefinitionBuilder builder = new DeeplinkDefinitionBuilder();
        builder.deeplink = this.deeplink;
        builder.identifiers = Internal.copyOf(this.identifiers);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof DeeplinkDefinition)) {
            return false;
        }
        DeeplinkDefinition o = (DeeplinkDefinition)other;
        // Unknown fields are compared too, so two messages with the same deeplink and identifiers
        // but different preserved unknown bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(this.deeplink, o.deeplink)
                && this.identifiers.equals(o.identifiers);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field, and 0 means not yet computed, so a message
        // whose real hash is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (deeplink != null ? deeplink.hashCode() : 0);
            result = result * 37 + identifiers.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (deeplink != null) {
            builder.append(", deeplink=").append(deeplink);
        }
        if (!identifiers.isEmpty()) {
            builder.append(", identifiers=").append(identifiers);
        }

        // Each part starts with ", ", and the first two characters are swapped for the class
        // prefix: deeplink "x" with no identifiers gives "DeeplinkDefinition{deeplink=x}". With
        // both parts absent, the empty builder gives "DeeplinkDefinition{}".
        return builder.replace(0, 2, "DeeplinkDefinition{")
                .append('}')
                .toString();
    }

    public static final class DeeplinkDefinitionBuilder
            extends Message.Builder<DeeplinkDefinition,DeeplinkDefinition.DeeplinkDefinitionBuilder>
    {
        public String deeplink;

        public List<String> identifiers;

        public DeeplinkDefinitionBuilder() {
            // Starts with an empty mutable list, so decode can append each repeated element
            // straight away.
            identifiers = Internal.newMutableList();
        }

        public DeeplinkDefinitionBuilder setDeeplink(String deeplink) {
            this.deeplink = deeplink;
            return this;
        }

        public DeeplinkDefinitionBuilder setIdentifiers(List<String> identifiers) {
            // A list containing a null element is rejected before it is stored. The list is kept
            // by reference, so later changes the caller makes to it show up in this builder.
            Internal.checkElementsNotNull(identifiers);
            this.identifiers = identifiers;
            return this;
        }

        @Override
        public DeeplinkDefinition build() {
            return new DeeplinkDefinition(
                    this.deeplink,
                    this.identifiers,
                    super.buildUnknownFields());
        }
    }

    private static final class DeeplinkDefinitionAdapter extends ProtoAdapter<DeeplinkDefinition> {
        public DeeplinkDefinitionAdapter() {
            // Length-delimited because a nested message of this type is written as a
            // length-prefixed block of bytes.
            super(FieldEncoding.LENGTH_DELIMITED, DeeplinkDefinition.class);
        }

        @Override
        public DeeplinkDefinition decode(ProtoReader reader) throws IOException {
            DeeplinkDefinitionBuilder builder = new DeeplinkDefinitionBuilder();
            long token = reader.beginMessage();
            int tag;
            // nextTag returns -1 at the end of this message. Each tag 2 appends one string in
            // stream order, while a repeated tag 1 overwrites the earlier value, so the last one
            // wins.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1: builder.setDeeplink(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.identifiers.add(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unknown tags are consumed and buffered here, then attached at the end so
                        // that re-encoding keeps them.
                        reader.readUnknownField(tag);
                        break;
                    }
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, DeeplinkDefinition value) throws IOException {
            // A null deeplink is written as nothing, and an empty identifier list writes no tag 2
            // entries.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.deeplink);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2,  value.identifiers);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(DeeplinkDefinition value) {
            // Must add up the same three parts that encode writes, in matching form, or length
            // prefixes would disagree with the bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.deeplink)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.identifiers)
                    + value.unknownFields().size();
        }

        @Override
        public DeeplinkDefinition redact(DeeplinkDefinition value) {
            // No field here is marked for redaction, so only the unknown fields are dropped and
            // deeplink and identifiers stay as they are.
            DeeplinkDefinitionBuilder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
