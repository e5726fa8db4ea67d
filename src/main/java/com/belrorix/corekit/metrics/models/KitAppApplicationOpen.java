/*
 * Models one app-open metrics record as an immutable Wire protobuf message with four fields: a
 * nested KitAppApplicationEvent (tag 1), an unsigned 64-bit open timestamp (tag 2), a deep-link
 * URL (tag 3) and a KitDeepLinkSourceType (tag 4). Instances come from the constructors or the
 * Builder. The private adapter writes each non-null field under its tag and reads tags back into a
 * Builder. Tags this class does not know are kept as raw unknown-field bytes, so a decode followed
 * by an encode writes them out again, and equals and hashCode include them.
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

public final class KitAppApplicationOpen extends Message<KitAppApplicationOpen, KitAppApplicationOpen.Builder> {
    /**
     * This single adapter is handed to every instance through super(ADAPTER, ...) and does the
     * encoding, decoding and redaction for this type.
     */
    public static final ProtoAdapter<KitAppApplicationOpen> ADAPTER = new ProtoAdapter_KitAppApplicationOpen();
    private static final long serialVersionUID = 0;
    /**
     * These are reference defaults only; the constructors, Builder and decoder here never
     * substitute them, so a field that is absent stays null.
     */
    public static final Long DEFAULT_KIT_APP_OPEN_TS = 0L;
    public static final String DEFAULT_DEEP_LINK_URL = "";
    public static final KitDeepLinkSourceType DEFAULT_DEEP_LINK_SOURCE_TYPE = KitDeepLinkSourceType.KIT_APP_OPEN_NONE;
    @WireField(adapter = "com.belrorix.corekit.metrics.models.KitAppApplicationEvent#ADAPTER", tag = 1)
    public final KitAppApplicationEvent kit_application_base_event;
    /**
     * UINT64 moves the timestamp as an unsigned varint, but Java holds it in a signed Long, so
     * values above Long.MAX_VALUE read back as negative.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 2)
    public final Long kit_app_open_ts;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String deep_link_url;
    @WireField(adapter = "com.belrorix.corekit.metrics.models.KitDeepLinkSourceType#ADAPTER", tag = 4)
    public final KitDeepLinkSourceType deep_link_source_type;

    /**
     * Builds a message with no unknown fields; any argument may be null, which marks that field as
     * absent so encode writes nothing for it.
     */
    public KitAppApplicationOpen(KitAppApplicationEvent kitAppApplicationEvent, Long openTs, String url, KitDeepLinkSourceType kitDeepLinkSourceType) {
        this(kitAppApplicationEvent, openTs, url, kitDeepLinkSourceType, ByteString.EMPTY);
    }

    /**
     * Stores the arguments as given, with no validation; unknownFields carries the raw bytes of
     * unrecognised tags for re-encoding.
     */
    public KitAppApplicationOpen(KitAppApplicationEvent kitAppApplicationEvent, Long openTs, String url, KitDeepLinkSourceType kitDeepLinkSourceType, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.kit_application_base_event = kitAppApplicationEvent;
        this.kit_app_open_ts = openTs;
        this.deep_link_url = url;
        this.deep_link_source_type = kitDeepLinkSourceType;
    }

    /**
     * Copies all four fields and the unknown-field bytes, so calling build() on an unchanged
     * builder yields a message equal to this one.
     */
    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.kit_application_base_event = this.kit_application_base_event;
        builder.kit_app_open_ts = this.kit_app_open_ts;
        builder.deep_link_url = this.deep_link_url;
        builder.deep_link_source_type = this.deep_link_source_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Equality needs all four fields and the unknown-field bytes to match; Internal.equals counts
     * two nulls as equal.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof KitAppApplicationOpen)) {
            return false;
        }
        KitAppApplicationOpen kitAppApplicationOpen = (KitAppApplicationOpen) obj;
        return unknownFields().equals(kitAppApplicationOpen.unknownFields()) && Internal.equals(this.kit_application_base_event, kitAppApplicationOpen.kit_application_base_event) && Internal.equals(this.kit_app_open_ts, kitAppApplicationOpen.kit_app_open_ts) && Internal.equals(this.deep_link_url, kitAppApplicationOpen.deep_link_url) && Internal.equals(this.deep_link_source_type, kitAppApplicationOpen.deep_link_source_type);
    }

    /**
     * Computes (((unknown*37 + event)*37 + ts)*37 + url)*37 + sourceType, using 0 for each null
     * field, and caches the result in the inherited hashCode field.
     */
    @Override // java.lang.Object
    public int hashCode() {
        int cached = this.hashCode;
        // A cached 0 means "not computed yet", so a message whose hash really is 0 recomputes it
        // on every call; the result does not change because the fields are final.
        if (cached != 0) {
            return cached;
        }
        int unknownHash = unknownFields().hashCode() * 37;
        KitAppApplicationEvent kitAppApplicationEvent = this.kit_application_base_event;
        int sourceTypeHash = 0;
        int withEvent = (unknownHash + (kitAppApplicationEvent != null ? kitAppApplicationEvent.hashCode() : 0)) * 37;
        Long openTs = this.kit_app_open_ts;
        int withTs = (withEvent + (openTs != null ? openTs.hashCode() : 0)) * 37;
        String url = this.deep_link_url;
        int withUrl = (withTs + (url != null ? url.hashCode() : 0)) * 37;
        KitDeepLinkSourceType kitDeepLinkSourceType = this.deep_link_source_type;
        if (kitDeepLinkSourceType != null) {
            sourceTypeHash = kitDeepLinkSourceType.hashCode();
        }
        int result = withUrl + sourceTypeHash;
        this.hashCode = result;
        return result;
    }

    /**
     * Appends only the non-null fields, each as ", name=value", then passes the buffer to
     * ToStringFormatter together with the type prefix and the closing brace.
     */
    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.kit_application_base_event != null) {
            sb.append(", kit_application_base_event=");
            sb.append(this.kit_application_base_event);
        }
        if (this.kit_app_open_ts != null) {
            sb.append(", kit_app_open_ts=");
            sb.append(this.kit_app_open_ts);
        }
        if (this.deep_link_url != null) {
            sb.append(", deep_link_url=");
            sb.append(this.deep_link_url);
        }
        if (this.deep_link_source_type != null) {
            sb.append(", deep_link_source_type=");
            sb.append(this.deep_link_source_type);
        }
        return ToStringFormatter.format(sb, 0, 2, "KitAppApplicationOpen{", '}');
    }

    /**
     * Mutable accumulator used by newBuilder and decode; each setter overwrites its field and
     * returns this for chaining, and any field left unset stays null.
     */
    public static final class Builder extends Message.Builder<KitAppApplicationOpen, Builder> {
        public KitAppApplicationEvent kit_application_base_event;
        public Long kit_app_open_ts;
        public String deep_link_url;
        public KitDeepLinkSourceType deep_link_source_type;

        public Builder kit_application_base_event(KitAppApplicationEvent kitAppApplicationEvent) {
            this.kit_application_base_event = kitAppApplicationEvent;
            return this;
        }

        public Builder kit_app_open_ts(Long openTs) {
            this.kit_app_open_ts = openTs;
            return this;
        }

        public Builder deep_link_url(String url) {
            this.deep_link_url = url;
            return this;
        }

        public Builder deep_link_source_type(KitDeepLinkSourceType kitDeepLinkSourceType) {
            this.deep_link_source_type = kitDeepLinkSourceType;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public KitAppApplicationOpen build() {
            return new KitAppApplicationOpen(this.kit_application_base_event, this.kit_app_open_ts, this.deep_link_url, this.deep_link_source_type, buildUnknownFields());
        }
    }

    /**
     * LENGTH_DELIMITED is declared because a message is written as a length-prefixed block when it
     * is nested inside another message.
     */
    private static final class ProtoAdapter_KitAppApplicationOpen extends ProtoAdapter<KitAppApplicationOpen> {
        public ProtoAdapter_KitAppApplicationOpen() {
            super(FieldEncoding.LENGTH_DELIMITED, KitAppApplicationOpen.class);
        }

        /**
         * Adds the tagged size of each field to the length of the unknown bytes; a null field
         * counts as 0 bytes, which matches encode skipping it.
         */
        @Override
        public int encodedSize(KitAppApplicationOpen kitAppApplicationOpen) {
            return KitAppApplicationEvent.ADAPTER.encodedSizeWithTag(1, kitAppApplicationOpen.kit_application_base_event) + ProtoAdapter.UINT64.encodedSizeWithTag(2, kitAppApplicationOpen.kit_app_open_ts) + ProtoAdapter.STRING.encodedSizeWithTag(3, kitAppApplicationOpen.deep_link_url) + KitDeepLinkSourceType.ADAPTER.encodedSizeWithTag(4, kitAppApplicationOpen.deep_link_source_type) + kitAppApplicationOpen.unknownFields().size();
        }

        /**
         * Writes tags 1 to 4 in order, skipping nulls, then appends the preserved unknown-field
         * bytes unchanged.
         */
        @Override
        public void encode(ProtoWriter protoWriter, KitAppApplicationOpen kitAppApplicationOpen) throws IOException {
            KitAppApplicationEvent.ADAPTER.encodeWithTag(protoWriter, 1, kitAppApplicationOpen.kit_application_base_event);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, kitAppApplicationOpen.kit_app_open_ts);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, kitAppApplicationOpen.deep_link_url);
            KitDeepLinkSourceType.ADAPTER.encodeWithTag(protoWriter, 4, kitAppApplicationOpen.deep_link_source_type);
            protoWriter.writeBytes(kitAppApplicationOpen.unknownFields());
        }

        /**
         * Reads tag/value pairs into a Builder until the message ends; when a tag repeats, the
         * later value replaces the earlier one.
         */
        @Override
        public KitAppApplicationOpen decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // -1 marks the end of this message's bytes, and endMessage must be given the token
                // from beginMessage before the message is built.
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.kit_application_base_event(KitAppApplicationEvent.ADAPTER.decode(protoReader));
                } else if (nextTag == 2) {
                    builder.kit_app_open_ts(ProtoAdapter.UINT64.decode(protoReader));
                } else if (nextTag == 3) {
                    builder.deep_link_url(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag != 4) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    try {
                        builder.deep_link_source_type(KitDeepLinkSourceType.ADAPTER.decode(protoReader));
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        // Keeps an unrecognised enum number as a varint under tag 4. For example,
                        // value 9 leaves deep_link_source_type null, and encode writes 9 back
                        // under tag 4 from the unknown bytes.
                        builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                    }
                }
            }
        }

        /**
         * Returns a copy in which only the nested event goes through its own adapter's redact; the
         * timestamp, URL and source type are kept unchanged.
         */
        @Override
        public KitAppApplicationOpen redact(KitAppApplicationOpen kitAppApplicationOpen) {
            Builder newBuilder = kitAppApplicationOpen.newBuilder();
            KitAppApplicationEvent kitAppApplicationEvent = newBuilder.kit_application_base_event;
            if (kitAppApplicationEvent != null) {
                newBuilder.kit_application_base_event = KitAppApplicationEvent.ADAPTER.redact(kitAppApplicationEvent);
            }
            // The redacted copy keeps no unknown fields, because their contents cannot be
            // inspected here.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
