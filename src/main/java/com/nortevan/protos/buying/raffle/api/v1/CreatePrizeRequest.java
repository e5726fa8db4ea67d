/*
 * Defines an immutable Wire protobuf message with seventeen tagged fields, together with its
 * mutable Builder and a hand-written ProtoAdapter. Callers fill a Builder through chained setters
 * and call build(), which moves the values into final fields. newBuilder() goes the other way, so
 * an existing message is edited as a copy. The adapter encodes fields in tag order 1 to 17
 * followed by preserved unknown bytes, decodes by dispatching each tag into a fresh Builder, and
 * redacts the nested media assets and the timestamp. A new field has to be added to the
 * constructor, newBuilder, equals, hashCode, toString and all three adapter methods.
 */
package com.nortevan.protos.buying.raffle.api.v1;

import com.google.protobuf.Timestamp;
import com.nortevan.proto.adapter.WellKnownAdapters;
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

/**
 * Instances are immutable once built: every field is final and the two lists pass through
 * Internal.immutableCopyOf, so changes go through newBuilder() and build().
 */
public final class CreatePrizeRequest extends Message<CreatePrizeRequest, CreatePrizeRequest.Builder> {

    /**
     * Single shared adapter; the constructor hands it to Message, so the base class's encoding and
     * serialization route through ProtoAdapter_CreatePrizeRequest below.
     */
    public static final ProtoAdapter<CreatePrizeRequest> ADAPTER = new ProtoAdapter_CreatePrizeRequest();

    private static final long serialVersionUID = 0L;
    public static final String DEFAULT_ROUND_ID = "";
    public static final PrizeType DEFAULT_PRIZE_TYPE = PrizeType.PRIZE_TYPE_INVALID;
    public static final String DEFAULT_PRIZE_NAME = "";
    public static final String DEFAULT_DESCRIPTION = "";
    public static final Long DEFAULT_SORT_ORDER = 0L;
    public static final DisplayWidth DEFAULT_DISPLAY_WIDTH = DisplayWidth.DISPLAY_WIDTH_INVALID;
    public static final Long DEFAULT_PRIZE_PRICE_CENTS = 0L;
    public static final String DEFAULT_IMAGE_SHARE_ASSET_URL = "";
    public static final String DEFAULT_VIDEO_SHARE_ASSET_URL = "";
    public static final String DEFAULT_SHARE_TEXT = "";
    public static final String DEFAULT_SHARE_LINK = "";
    public static final String DEFAULT_RELEASE_DATE = "";
    public static final String DEFAULT_SIZE_DESCRIPTION = "";
    public static final Boolean DEFAULT_US_ONLY = false;

    /**
     * The tag numbers identify each field on the wire and must stay stable. The adapter string
     * names the static ProtoAdapter for the field's type, and the same tag and adapter pairs are
     * repeated by hand in the adapter class at the end of the file.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String round_id;

    @WireField(
            tag = 2,
            adapter = "com.nortevan.protos.buying.raffle.api.v1.PrizeType#ADAPTER")
    public final PrizeType prize_type;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String prize_name;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String description;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long sort_order;

    @WireField(
            tag = 6,
            adapter = "com.nortevan.protos.buying.raffle.api.v1.DisplayWidth#ADAPTER")
    public final DisplayWidth display_width;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long prize_price_cents;

    /**
     * Repeated fields are lists rather than nullable values. An absent field decodes to an empty
     * list, and each occurrence of tag 8 on the wire appends one string.
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED)
    public final List<String> available_sizes;

    @WireField(
            tag = 9,
            adapter = "com.nortevan.protos.buying.raffle.api.v1.MediaAsset#ADAPTER",
            label = WireField.Label.REPEATED)
    public final List<MediaAsset> media_assets;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String image_share_asset_url;

    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String video_share_asset_url;

    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String share_text;

    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String share_link;

    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String release_date;

    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String size_description;

    @WireField(
            tag = 16,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean us_only;

    /**
     * Encoded through WellKnownAdapters.TIMESTAMP rather than a Wire built-in, and the same
     * adapter is used in encodedSize, encode, decode and redact.
     */
    @WireField(
            tag = 17,
            adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP")
    public final Timestamp visible_at;

    /**
     * Copies builder state field by field. Scalars and the Timestamp are assigned by reference,
     * while the list fields pass through Internal.immutableCopyOf, so later edits to the builder's
     * lists do not show through the message.
     */
    public CreatePrizeRequest(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.round_id = builder.round_id;
        this.prize_type = builder.prize_type;
        this.prize_name = builder.prize_name;
        this.description = builder.description;
        this.sort_order = builder.sort_order;
        this.display_width = builder.display_width;
        this.prize_price_cents = builder.prize_price_cents;
        this.available_sizes = Internal.immutableCopyOf("available_sizes", builder.available_sizes);
        this.media_assets = Internal.immutableCopyOf("media_assets", builder.media_assets);
        this.image_share_asset_url = builder.image_share_asset_url;
        this.video_share_asset_url = builder.video_share_asset_url;
        this.share_text = builder.share_text;
        this.share_link = builder.share_link;
        this.release_date = builder.release_date;
        this.size_description = builder.size_description;
        this.us_only = builder.us_only;
        this.visible_at = builder.visible_at;
    }

    /**
     * Produces an editable copy. The lists are duplicated with Internal.copyOf, so adding to the
     * builder's lists leaves this message untouched. Unknown fields are carried over, so a decode,
     * edit and build round trip keeps data this class does not model.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.round_id = round_id;
        builder.prize_type = prize_type;
        builder.prize_name = prize_name;
        builder.description = description;
        builder.sort_order = sort_order;
        builder.display_width = display_width;
        builder.prize_price_cents = prize_price_cents;
        builder.available_sizes = Internal.copyOf(available_sizes);
        builder.media_assets = Internal.copyOf(media_assets);
        builder.image_share_asset_url = image_share_asset_url;
        builder.video_share_asset_url = video_share_asset_url;
        builder.share_text = share_text;
        builder.share_link = share_link;
        builder.release_date = release_date;
        builder.size_description = size_description;
        builder.us_only = us_only;
        builder.visible_at = visible_at;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Unknown fields take part in equality, so two messages with the same known values but
        // different unrecognised bytes are unequal.
        if (other == this) return true;
        if (!(other instanceof CreatePrizeRequest)) return false;
        CreatePrizeRequest o = (CreatePrizeRequest) other;
        // The lists are compared with equals directly because a built message never holds a null
        // list. The nullable fields go through Internal.equals, which treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(round_id, o.round_id)
                && Internal.equals(prize_type, o.prize_type)
                && Internal.equals(prize_name, o.prize_name)
                && Internal.equals(description, o.description)
                && Internal.equals(sort_order, o.sort_order)
                && Internal.equals(display_width, o.display_width)
                && Internal.equals(prize_price_cents, o.prize_price_cents)
                && available_sizes.equals(o.available_sizes)
                && media_assets.equals(o.media_assets)
                && Internal.equals(image_share_asset_url, o.image_share_asset_url)
                && Internal.equals(video_share_asset_url, o.video_share_asset_url)
                && Internal.equals(share_text, o.share_text)
                && Internal.equals(share_link, o.share_link)
                && Internal.equals(release_date, o.release_date)
                && Internal.equals(size_description, o.size_description)
                && Internal.equals(us_only, o.us_only)
                && Internal.equals(visible_at, o.visible_at);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
        // message whose hash really is 0 is recomputed on every call, which still gives the same
        // answer because the fields never change.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step folds one field in as result * 37 + fieldHash, with null counting as 0.
            // For example, a running value of 2 followed by round_id "a" (hash 97) gives 2 * 37 +
            // 97 = 171. The order of these lines is part of the result, so reordering them changes
            // every hash.
            result = result * 37 + (round_id != null ? round_id.hashCode() : 0);
            result = result * 37 + (prize_type != null ? prize_type.hashCode() : 0);
            result = result * 37 + (prize_name != null ? prize_name.hashCode() : 0);
            result = result * 37 + (description != null ? description.hashCode() : 0);
            result = result * 37 + (sort_order != null ? sort_order.hashCode() : 0);
            result = result * 37 + (display_width != null ? display_width.hashCode() : 0);
            result = result * 37 + (prize_price_cents != null ? prize_price_cents.hashCode() : 0);
            // Lists are hashed without a null check for the same reason equals skips one.
            result = result * 37 + available_sizes.hashCode();
            result = result * 37 + media_assets.hashCode();
            result = result * 37 + (image_share_asset_url != null ? image_share_asset_url.hashCode() : 0);
            result = result * 37 + (video_share_asset_url != null ? video_share_asset_url.hashCode() : 0);
            result = result * 37 + (share_text != null ? share_text.hashCode() : 0);
            result = result * 37 + (share_link != null ? share_link.hashCode() : 0);
            result = result * 37 + (release_date != null ? release_date.hashCode() : 0);
            result = result * 37 + (size_description != null ? size_description.hashCode() : 0);
            result = result * 37 + (us_only != null ? us_only.hashCode() : 0);
            result = result * 37 + (visible_at != null ? visible_at.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field appends a piece of the form ", name=value"; null fields and empty
        // lists are left out entirely.
        StringBuilder builder = new StringBuilder();
        if (round_id != null) builder.append(", round_id=").append(round_id);
        if (prize_type != null) builder.append(", prize_type=").append(prize_type);
        if (prize_name != null) builder.append(", prize_name=").append(prize_name);
        if (description != null) builder.append(", description=").append(description);
        if (sort_order != null) builder.append(", sort_order=").append(sort_order);
        if (display_width != null) builder.append(", display_width=").append(display_width);
        if (prize_price_cents != null) builder.append(", prize_price_cents=").append(prize_price_cents);
        if (!available_sizes.isEmpty()) builder.append(", available_sizes=").append(available_sizes);
        if (!media_assets.isEmpty()) builder.append(", media_assets=").append(media_assets);
        if (image_share_asset_url != null) builder.append(", image_share_asset_url=").append(image_share_asset_url);
        if (video_share_asset_url != null) builder.append(", video_share_asset_url=").append(video_share_asset_url);
        if (share_text != null) builder.append(", share_text=").append(share_text);
        if (share_link != null) builder.append(", share_link=").append(share_link);
        if (release_date != null) builder.append(", release_date=").append(release_date);
        if (size_description != null) builder.append(", size_description=").append(size_description);
        if (us_only != null) builder.append(", us_only=").append(us_only);
        if (visible_at != null) builder.append(", visible_at=").append(visible_at);
        // The leading two characters ", " are swapped for the class prefix, so a message with only
        // round_id "r1" gives "CreatePrizeRequest{round_id=r1}". With nothing set the buffer is
        // empty, StringBuilder.replace clamps the end index to 0, and the result is
        // "CreatePrizeRequest{}".
        return builder.replace(0, 2, "CreatePrizeRequest{").append('}').toString();
    }

    /**
     * A builder with public fields and no validation beyond the null-element checks on the lists.
     * Each build() call creates a new message from the builder's current state.
     */
    public static final class Builder extends Message.Builder<CreatePrizeRequest, Builder> {
        /**
         * Scalar builder fields start null. A field left null is skipped by encoding and toString
         * and adds 0 to the hash.
         */
        public String round_id;

        public PrizeType prize_type;

        public String prize_name;

        public String description;

        public Long sort_order;

        public DisplayWidth display_width;

        public Long prize_price_cents;

        public List<String> available_sizes;

        public List<MediaAsset> media_assets;

        public String image_share_asset_url;

        public String video_share_asset_url;

        public String share_text;

        public String share_link;

        public String release_date;

        public String size_description;

        public Boolean us_only;

        public Timestamp visible_at;

        /**
         * The lists start as empty mutable lists, so decode can append repeated values straight
         * into them and build() never sees a null list.
         */
        public Builder() {
            available_sizes = Internal.newMutableList();
            media_assets = Internal.newMutableList();
        }

        public Builder round_id(String round_id) {
            this.round_id = round_id;
            return this;
        }

        public Builder prize_type(PrizeType prize_type) {
            this.prize_type = prize_type;
            return this;
        }

        public Builder prize_name(String prize_name) {
            this.prize_name = prize_name;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder sort_order(Long sort_order) {
            this.sort_order = sort_order;
            return this;
        }

        public Builder display_width(DisplayWidth display_width) {
            this.display_width = display_width;
            return this;
        }

        public Builder prize_price_cents(Long prize_price_cents) {
            this.prize_price_cents = prize_price_cents;
            return this;
        }

        /**
         * Replaces the whole list rather than appending to it. Internal.checkElementsNotNull
         * rejects a list that holds null elements before it is stored. The caller's list object
         * itself is kept and is only copied when build() runs the constructor.
         */
        public Builder available_sizes(List<String> available_sizes) {
            Internal.checkElementsNotNull(available_sizes);
            this.available_sizes = available_sizes;
            return this;
        }

        /**
         * Same replace-not-append behaviour and null-element check as available_sizes.
         */
        public Builder media_assets(List<MediaAsset> media_assets) {
            Internal.checkElementsNotNull(media_assets);
            this.media_assets = media_assets;
            return this;
        }

        public Builder image_share_asset_url(String image_share_asset_url) {
            this.image_share_asset_url = image_share_asset_url;
            return this;
        }

        public Builder video_share_asset_url(String video_share_asset_url) {
            this.video_share_asset_url = video_share_asset_url;
            return this;
        }

        public Builder share_text(String share_text) {
            this.share_text = share_text;
            return this;
        }

        public Builder share_link(String share_link) {
            this.share_link = share_link;
            return this;
        }

        public Builder release_date(String release_date) {
            this.release_date = release_date;
            return this;
        }

        public Builder size_description(String size_description) {
            this.size_description = size_description;
            return this;
        }

        public Builder us_only(Boolean us_only) {
            this.us_only = us_only;
            return this;
        }

        public Builder visible_at(Timestamp visible_at) {
            this.visible_at = visible_at;
            return this;
        }

        @Override
        public CreatePrizeRequest build() {
            return new CreatePrizeRequest(this, super.buildUnknownFields());
        }
    }

    /**
     * Codec for the message. encodedSize, encode and decode must name the same seventeen tags with
     * the same adapters, or the length prefixes and the parsed values will disagree.
     */
    private static final class ProtoAdapter_CreatePrizeRequest extends ProtoAdapter<CreatePrizeRequest> {
        public ProtoAdapter_CreatePrizeRequest() {
            // LENGTH_DELIMITED makes this message, when nested inside another one, get written as
            // a length-prefixed byte block.
            super(FieldEncoding.LENGTH_DELIMITED, CreatePrizeRequest.class);
        }

        @Override
        public int encodedSize(CreatePrizeRequest value) {
            // The size must equal exactly what encode writes, because callers use it for the
            // length prefix. Null fields add 0, and the unknown bytes are counted in full because
            // they are appended verbatim.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.round_id)
                    + PrizeType.ADAPTER.encodedSizeWithTag(2, value.prize_type)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.prize_name)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.description)
                    + ProtoAdapter.INT64.encodedSizeWithTag(5, value.sort_order)
                    + DisplayWidth.ADAPTER.encodedSizeWithTag(6, value.display_width)
                    + ProtoAdapter.INT64.encodedSizeWithTag(7, value.prize_price_cents)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(8, value.available_sizes)
                    + MediaAsset.ADAPTER.asRepeated().encodedSizeWithTag(9, value.media_assets)
                    + ProtoAdapter.STRING.encodedSizeWithTag(10, value.image_share_asset_url)
                    + ProtoAdapter.STRING.encodedSizeWithTag(11, value.video_share_asset_url)
                    + ProtoAdapter.STRING.encodedSizeWithTag(12, value.share_text)
                    + ProtoAdapter.STRING.encodedSizeWithTag(13, value.share_link)
                    + ProtoAdapter.STRING.encodedSizeWithTag(14, value.release_date)
                    + ProtoAdapter.STRING.encodedSizeWithTag(15, value.size_description)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(16, value.us_only)
                    + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(17, value.visible_at)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CreatePrizeRequest value) throws IOException {
            // Fields go out in ascending tag order. Null scalars write nothing, and repeated
            // fields write one tagged entry per element.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.round_id);
            PrizeType.ADAPTER.encodeWithTag(writer, 2, value.prize_type);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.prize_name);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.description);
            ProtoAdapter.INT64.encodeWithTag(writer, 5, value.sort_order);
            DisplayWidth.ADAPTER.encodeWithTag(writer, 6, value.display_width);
            ProtoAdapter.INT64.encodeWithTag(writer, 7, value.prize_price_cents);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 8, value.available_sizes);
            MediaAsset.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.media_assets);
            ProtoAdapter.STRING.encodeWithTag(writer, 10, value.image_share_asset_url);
            ProtoAdapter.STRING.encodeWithTag(writer, 11, value.video_share_asset_url);
            ProtoAdapter.STRING.encodeWithTag(writer, 12, value.share_text);
            ProtoAdapter.STRING.encodeWithTag(writer, 13, value.share_link);
            ProtoAdapter.STRING.encodeWithTag(writer, 14, value.release_date);
            ProtoAdapter.STRING.encodeWithTag(writer, 15, value.size_description);
            ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.us_only);
            WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 17, value.visible_at);
            // Unknown fields are appended after the known ones, so bytes this class did not
            // recognise on decode are written back out.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CreatePrizeRequest decode(ProtoReader reader) throws IOException {
            // Decoding fills a fresh Builder, so fields absent from the input stay null and the
            // lists stay empty.
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessageAndGetUnknownFields below,
            // which closes this message's bounds and collects its unknown fields.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. For a scalar tag seen twice, the
            // later setter call overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.round_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2:
                        try {
                            // An enum number with no matching PrizeType constant is kept as a raw
                            // varint unknown field under tag 2 instead of failing the decode, so
                            // it survives re-encoding while prize_type stays null.
                            builder.prize_type(PrizeType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // Keep unrecognised enum values as unknown fields
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 3: builder.prize_name(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.description(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.sort_order(ProtoAdapter.INT64.decode(reader)); break;
                    case 6:
                        try {
                            builder.display_width(DisplayWidth.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // Same handling for DisplayWidth: an unmatched number becomes an
                            // unknown varint under tag 6 and display_width stays null.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 7: builder.prize_price_cents(ProtoAdapter.INT64.decode(reader)); break;
                    // Repeated tags append straight to the builder's list, so three tag-8 entries
                    // decode to a three-element list in wire order.
                    case 8: builder.available_sizes.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 9: builder.media_assets.add(MediaAsset.ADAPTER.decode(reader)); break;
                    case 10: builder.image_share_asset_url(ProtoAdapter.STRING.decode(reader)); break;
                    case 11: builder.video_share_asset_url(ProtoAdapter.STRING.decode(reader)); break;
                    case 12: builder.share_text(ProtoAdapter.STRING.decode(reader)); break;
                    case 13: builder.share_link(ProtoAdapter.STRING.decode(reader)); break;
                    case 14: builder.release_date(ProtoAdapter.STRING.decode(reader)); break;
                    case 15: builder.size_description(ProtoAdapter.STRING.decode(reader)); break;
                    case 16: builder.us_only(ProtoAdapter.BOOL.decode(reader)); break;
                    case 17: builder.visible_at(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
                    // Any tag outside 1 to 17 is consumed by readUnknownField and collected when
                    // the message ends.
                    default: reader.readUnknownField(tag); break;
                }
            }
            // Unknown fields must be added before build(), because the constructor receives them
            // only through buildUnknownFields.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public CreatePrizeRequest redact(CreatePrizeRequest value) {
            // Redaction works on a copy made by newBuilder, leaving the input message unchanged.
            // String, number, enum and boolean fields pass through untouched.
            Builder builder = value.newBuilder();
            // Each MediaAsset in the list is replaced with the result of MediaAsset.ADAPTER's
            // redact.
            Internal.redactElements(builder.media_assets, MediaAsset.ADAPTER);
            // The null check skips redaction when visible_at is unset.
            if (builder.visible_at != null) {
                builder.visible_at = WellKnownAdapters.TIMESTAMP.redact(builder.visible_at);
            }
            // Unknown fields are dropped from the redacted copy, so bytes preserved by decode do
            // not reach its output.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
