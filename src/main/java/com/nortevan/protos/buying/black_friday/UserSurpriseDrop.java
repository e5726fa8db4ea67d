/*
 * Carries one immutable record and converts it to and from protobuf bytes with the Wire library.
 * The record holds an id, wrapped optional strings, booleans and a price, three timestamps,
 * several media assets, and lists of sizes, captcha assets and per-size stock statuses. The nested
 * adapter is the codec: encodedSize and encode write fields by tag 1 to 24, decode reads tags into
 * a Builder, and redact returns a copy with nested messages redacted and unknown fields dropped.
 * build() hands Builder values to the constructor, and newBuilder() goes back the other way for
 * edits. Unrecognized tags are kept, written again on encode, and counted by equals and hashCode.
 */
package com.nortevan.protos.buying.black_friday;

import com.google.protobuf.BoolValue;
import com.google.protobuf.Int64Value;
import com.google.protobuf.StringValue;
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
 * Fields are public and final and are set only by the constructor. Their declaration order follows
 * no tag order; the byte order on the wire comes from encode, which goes from tag 1 to 24. A
 * singular field is null when its tag was absent, and each of the four list fields is empty rather
 * than null in that case.
 */
public final class UserSurpriseDrop extends Message<UserSurpriseDrop, UserSurpriseDrop.Builder> {
    /**
     * The constructor passes this adapter to Message, so encoding any instance goes through the
     * nested codec below.
     */
    public static final ProtoAdapter<UserSurpriseDrop> ADAPTER = new ProtoAdapter_UserSurpriseDrop();
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_IMAGE_SHARE_ASSET_URL = "";
    public static final String DEFAULT_SHARE_LINK = "";
    public static final String DEFAULT_SHARE_TEXT = "";
    public static final String DEFAULT_VIDEO_SHARE_ASSET_URL = "";
    private static final long serialVersionUID = 0;
    /**
     * Tag 6, repeated: every string is written as its own tagged record, and decode appends one
     * element per record in the order read. Because of that, ["S", "M"] and ["M", "S"] are
     * different values under equals.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 6)
    public final List<String> available_sizes;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 17)
    public final String share_link;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 16)
    public final String share_text;
    /**
     * Tag 11. This field, pre_start_time (10) and end_time (12) are read and written through
     * WellKnownAdapters.TIMESTAMP; null means the tag was absent.
     */
    @WireField(adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP", tag = 11)
    public final Timestamp start_time;
    @WireField(adapter = "com.nortevan.proto.adapter.WellKnownAdapters#STRING_VALUE", tag = 22)
    public final StringValue size_description;
    /**
     * Tag 9. It is held as a BoolValue, so callers see three states: null when the tag was absent,
     * or a wrapper holding true or false.
     */
    @WireField(adapter = "com.nortevan.proto.adapter.WellKnownAdapters#BOOL_VALUE", tag = 9)
    public final BoolValue sold_out;
    /**
     * Tag 23, repeated; elements keep wire order and are decoded and redacted by
     * SizeStockStatus.ADAPTER.
     */
    @WireField(adapter = "com.nortevan.protos.buying.black_friday.SizeStockStatus#ADAPTER", label = WireField.Label.REPEATED, tag = 23)
    public final List<SizeStockStatus> size_stock_statuses;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 15)
    public final String video_share_asset_url;
    /**
     * Tag 21. When a tag appears twice in the input, this field and the other single MediaAsset
     * fields (7, 19, 20) are replaced, not merged; redact passes each one through
     * MediaAsset.ADAPTER.
     */
    @WireField(adapter = "com.nortevan.protos.buying.black_friday.MediaAsset#ADAPTER", tag = 21)
    public final MediaAsset waiting_room_background;
    @WireField(adapter = "com.nortevan.protos.buying.black_friday.MediaAsset#ADAPTER", label = WireField.Label.REPEATED, tag = 8)
    public final List<MediaAsset> product_assets;
    @WireField(adapter = "com.nortevan.proto.adapter.WellKnownAdapters#STRING_VALUE", tag = 2)
    public final StringValue product_template_id;
    @WireField(adapter = "com.nortevan.proto.adapter.WellKnownAdapters#STRING_VALUE", tag = 3)
    public final StringValue product_template_slug;
    @WireField(adapter = "com.nortevan.protos.buying.black_friday.UserCaptchaAsset#ADAPTER", label = WireField.Label.REPEATED, tag = 13)
    public final List<UserCaptchaAsset> captcha_assets;
    @WireField(adapter = "com.nortevan.protos.buying.black_friday.MediaAsset#ADAPTER", tag = 7)
    public final MediaAsset mystery_asset;
    @WireField(adapter = "com.nortevan.protos.buying.black_friday.MediaAsset#ADAPTER", tag = 19)
    public final MediaAsset carousel_background;
    @WireField(adapter = "com.nortevan.protos.buying.black_friday.MediaAsset#ADAPTER", tag = 20)
    public final MediaAsset captcha_background;
    /**
     * Tag 1, a bare String that encode writes first. redact copies it as is, like the other bare
     * strings at tags 14 to 17.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String id;
    @WireField(adapter = "com.nortevan.proto.adapter.WellKnownAdapters#STRING_VALUE", tag = 4)
    public final StringValue name;
    /**
     * Tag 24 is the highest tag this class knows; any larger field number is kept as unknown
     * bytes.
     */
    @WireField(adapter = "com.nortevan.proto.adapter.WellKnownAdapters#BOOL_VALUE", tag = 24)
    public final BoolValue limit_one_per;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 14)
    public final String image_share_asset_url;
    /**
     * Tag 5. The count is wrapped in Int64Value and is null when absent, so readers must test for
     * null before unwrapping it.
     */
    @WireField(adapter = "com.nortevan.proto.adapter.WellKnownAdapters#INT64_VALUE", tag = 5)
    public final Int64Value price_cents;
    @WireField(adapter = "com.nortevan.proto.adapter.WellKnownAdapters#STRING_VALUE", tag = 18)
    public final StringValue description;
    @WireField(adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP", tag = 10)
    public final Timestamp pre_start_time;
    @WireField(adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP", tag = 12)
    public final Timestamp end_time;

    /**
     * The adapter has no fields, so one instance serves every message; each method works only on
     * its arguments.
     */
    private static final class ProtoAdapter_UserSurpriseDrop extends ProtoAdapter<UserSurpriseDrop> {
        public ProtoAdapter_UserSurpriseDrop() {
            // LENGTH_DELIMITED means an enclosing message writes this one as a byte count followed
            // by the bytes, which is why encodedSize must match encode exactly.
            super(FieldEncoding.LENGTH_DELIMITED, UserSurpriseDrop.class);
        }

        /**
         * Sums the tagged size of every field, in the tag order encode uses, plus the raw
         * unknown-field bytes; null singular fields and empty lists add nothing. An enclosing
         * message writes this number as the length prefix, so a field added to encode but not here
         * makes readers stop short or run past the end. Example: with only id set to a
         * three-letter ASCII string, the result is one tag byte, one length byte and three data
         * bytes, 5, plus the unknown-field size.
         */
        @Override
        public int encodedSize(UserSurpriseDrop value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) + WellKnownAdapters.STRING_VALUE.encodedSizeWithTag(2, value.product_template_id) + WellKnownAdapters.STRING_VALUE.encodedSizeWithTag(3, value.product_template_slug) + WellKnownAdapters.STRING_VALUE.encodedSizeWithTag(4, value.name) + WellKnownAdapters.INT64_VALUE.encodedSizeWithTag(5, value.price_cents) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.available_sizes) + MediaAsset.ADAPTER.encodedSizeWithTag(7, value.mystery_asset) + MediaAsset.ADAPTER.asRepeated().encodedSizeWithTag(8, value.product_assets) + WellKnownAdapters.BOOL_VALUE.encodedSizeWithTag(9, value.sold_out) + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(10, value.pre_start_time) + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(11, value.start_time) + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(12, value.end_time) + UserCaptchaAsset.ADAPTER.asRepeated().encodedSizeWithTag(13, value.captcha_assets) + ProtoAdapter.STRING.encodedSizeWithTag(14, value.image_share_asset_url) + ProtoAdapter.STRING.encodedSizeWithTag(15, value.video_share_asset_url) + ProtoAdapter.STRING.encodedSizeWithTag(16, value.share_text) + ProtoAdapter.STRING.encodedSizeWithTag(17, value.share_link) + WellKnownAdapters.STRING_VALUE.encodedSizeWithTag(18, value.description) + MediaAsset.ADAPTER.encodedSizeWithTag(19, value.carousel_background) + MediaAsset.ADAPTER.encodedSizeWithTag(20, value.captcha_background) + MediaAsset.ADAPTER.encodedSizeWithTag(21, value.waiting_room_background) + WellKnownAdapters.STRING_VALUE.encodedSizeWithTag(22, value.size_description) + SizeStockStatus.ADAPTER.asRepeated().encodedSizeWithTag(23, value.size_stock_statuses) + WellKnownAdapters.BOOL_VALUE.encodedSizeWithTag(24, value.limit_one_per) + value.unknownFields().size();
        }

        /**
         * Writes fields in ascending tag order. Null singular fields and empty lists write
         * nothing, so a message with no field set encodes to just its unknown bytes.
         */
        @Override
        public void encode(ProtoWriter writer, UserSurpriseDrop value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            WellKnownAdapters.STRING_VALUE.encodeWithTag(writer, 2, value.product_template_id);
            WellKnownAdapters.STRING_VALUE.encodeWithTag(writer, 3, value.product_template_slug);
            WellKnownAdapters.STRING_VALUE.encodeWithTag(writer, 4, value.name);
            WellKnownAdapters.INT64_VALUE.encodeWithTag(writer, 5, value.price_cents);
            // Strings cannot be packed, so each element becomes a separate tag-6 record.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.available_sizes);
            MediaAsset.ADAPTER.encodeWithTag(writer, 7, value.mystery_asset);
            MediaAsset.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.product_assets);
            WellKnownAdapters.BOOL_VALUE.encodeWithTag(writer, 9, value.sold_out);
            WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 10, value.pre_start_time);
            WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 11, value.start_time);
            WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 12, value.end_time);
            UserCaptchaAsset.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.captcha_assets);
            ProtoAdapter.STRING.encodeWithTag(writer, 14, value.image_share_asset_url);
            ProtoAdapter.STRING.encodeWithTag(writer, 15, value.video_share_asset_url);
            ProtoAdapter.STRING.encodeWithTag(writer, 16, value.share_text);
            ProtoAdapter.STRING.encodeWithTag(writer, 17, value.share_link);
            WellKnownAdapters.STRING_VALUE.encodeWithTag(writer, 18, value.description);
            MediaAsset.ADAPTER.encodeWithTag(writer, 19, value.carousel_background);
            MediaAsset.ADAPTER.encodeWithTag(writer, 20, value.captcha_background);
            MediaAsset.ADAPTER.encodeWithTag(writer, 21, value.waiting_room_background);
            WellKnownAdapters.STRING_VALUE.encodeWithTag(writer, 22, value.size_description);
            SizeStockStatus.ADAPTER.asRepeated().encodeWithTag(writer, 23, value.size_stock_statuses);
            WellKnownAdapters.BOOL_VALUE.encodeWithTag(writer, 24, value.limit_one_per);
            // Unknown bytes go last, so tags this class does not know survive a decode-then-encode
            // round trip; they now follow the known fields instead of keeping their first
            // position.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads records until the end of this message. Each known tag goes to the matching Builder
         * setter or list, and the rest are buffered.
         */
        @Override
        public UserSurpriseDrop decode(ProtoReader reader) throws IOException {
            // A Builder is needed because the message's fields are final; lists must be collected
            // before the constructor freezes them.
            Builder builder = new Builder();
            // The token marks this message's span inside the reader and must be passed back to
            // endMessageAndGetUnknownFields once nextTag reports the end.
            long token = reader.beginMessage();
            while (true) {
                // A value of -1 means the bytes of this message are used up; any other value is
                // the field number of the record just begun.
                int nextTag = reader.nextTag();
                if (nextTag != -1) {
                    switch (nextTag) {
                        // A singular field seen more than once is set again each time, so the last
                        // occurrence wins.
                        case 1:
                            builder.id(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.product_template_id(WellKnownAdapters.STRING_VALUE.decode(reader));
                            break;
                        case 3:
                            builder.product_template_slug(WellKnownAdapters.STRING_VALUE.decode(reader));
                            break;
                        case 4:
                            builder.name(WellKnownAdapters.STRING_VALUE.decode(reader));
                            break;
                        case 5:
                            builder.price_cents(WellKnownAdapters.INT64_VALUE.decode(reader));
                            break;
                        case 6:
                            // Lists are appended to directly, which skips the setter and its
                            // null-element check; two tag-6 records "S" then "M" give ["S", "M"].
                            builder.available_sizes.add(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 7:
                            builder.mystery_asset(MediaAsset.ADAPTER.decode(reader));
                            break;
                        case 8:
                            builder.product_assets.add(MediaAsset.ADAPTER.decode(reader));
                            break;
                        case 9:
                            builder.sold_out(WellKnownAdapters.BOOL_VALUE.decode(reader));
                            break;
                        case 10:
                            builder.pre_start_time(WellKnownAdapters.TIMESTAMP.decode(reader));
                            break;
                        case 11:
                            builder.start_time(WellKnownAdapters.TIMESTAMP.decode(reader));
                            break;
                        case 12:
                            builder.end_time(WellKnownAdapters.TIMESTAMP.decode(reader));
                            break;
                        case 13:
                            builder.captcha_assets.add(UserCaptchaAsset.ADAPTER.decode(reader));
                            break;
                        case 14:
                            builder.image_share_asset_url(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 15:
                            builder.video_share_asset_url(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 16:
                            builder.share_text(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 17:
                            builder.share_link(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 18:
                            builder.description(WellKnownAdapters.STRING_VALUE.decode(reader));
                            break;
                        case 19:
                            builder.carousel_background(MediaAsset.ADAPTER.decode(reader));
                            break;
                        case 20:
                            builder.captcha_background(MediaAsset.ADAPTER.decode(reader));
                            break;
                        case 21:
                            builder.waiting_room_background(MediaAsset.ADAPTER.decode(reader));
                            break;
                        case 22:
                            builder.size_description(WellKnownAdapters.STRING_VALUE.decode(reader));
                            break;
                        case 23:
                            builder.size_stock_statuses.add(SizeStockStatus.ADAPTER.decode(reader));
                            break;
                        case 24:
                            builder.limit_one_per(WellKnownAdapters.BOOL_VALUE.decode(reader));
                            break;
                        default:
                            // An unrecognized tag is read past but buffered by the reader, so it
                            // comes back from endMessageAndGetUnknownFields below.
                            reader.readUnknownField(nextTag);
                            break;
                    }
                } else {
                    // The loop leaves only through this return or an exception from reading.
                    // build() then runs the constructor's list handling on what was collected.
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }
            }
        }

        /**
         * Returns a new message in which every set singular message-typed field, and each element
         * of the three message lists, is passed through its adapter's redact; unknown fields are
         * cleared. The input is untouched because all changes go to a Builder from newBuilder().
         * Bare String fields, including id and the share URLs, and the available_sizes strings are
         * carried over as they are.
         */
        @Override
        public UserSurpriseDrop redact(UserSurpriseDrop value) {
            // newBuilder() gives the builder its own lists, so the in-place element rewrites below
            // leave the input's lists alone.
            Builder builder = value.newBuilder();
            // Each singular step skips null, so an absent field stays absent instead of being
            // handed to an adapter.
            StringValue productTemplateId = builder.product_template_id;
            if (productTemplateId != null) {
                builder.product_template_id = WellKnownAdapters.STRING_VALUE.redact(productTemplateId);
            }
            StringValue productTemplateSlug = builder.product_template_slug;
            if (productTemplateSlug != null) {
                builder.product_template_slug = WellKnownAdapters.STRING_VALUE.redact(productTemplateSlug);
            }
            StringValue nameValue = builder.name;
            if (nameValue != null) {
                builder.name = WellKnownAdapters.STRING_VALUE.redact(nameValue);
            }
            Int64Value int64Value = builder.price_cents;
            if (int64Value != null) {
                builder.price_cents = WellKnownAdapters.INT64_VALUE.redact(int64Value);
            }
            MediaAsset mediaAsset = builder.mystery_asset;
            if (mediaAsset != null) {
                builder.mystery_asset = MediaAsset.ADAPTER.redact(mediaAsset);
            }
            // redactElements replaces each element of the builder's list in place with its
            // redacted form; list length and order stay the same.
            Internal.redactElements(builder.product_assets, MediaAsset.ADAPTER);
            BoolValue soldOut = builder.sold_out;
            if (soldOut != null) {
                builder.sold_out = WellKnownAdapters.BOOL_VALUE.redact(soldOut);
            }
            Timestamp timestamp = builder.pre_start_time;
            if (timestamp != null) {
                builder.pre_start_time = WellKnownAdapters.TIMESTAMP.redact(timestamp);
            }
            Timestamp timestamp2 = builder.start_time;
            if (timestamp2 != null) {
                builder.start_time = WellKnownAdapters.TIMESTAMP.redact(timestamp2);
            }
            Timestamp timestamp3 = builder.end_time;
            if (timestamp3 != null) {
                builder.end_time = WellKnownAdapters.TIMESTAMP.redact(timestamp3);
            }
            Internal.redactElements(builder.captcha_assets, UserCaptchaAsset.ADAPTER);
            StringValue descriptionValue = builder.description;
            if (descriptionValue != null) {
                builder.description = WellKnownAdapters.STRING_VALUE.redact(descriptionValue);
            }
            MediaAsset mediaAsset2 = builder.carousel_background;
            if (mediaAsset2 != null) {
                builder.carousel_background = MediaAsset.ADAPTER.redact(mediaAsset2);
            }
            MediaAsset mediaAsset3 = builder.captcha_background;
            if (mediaAsset3 != null) {
                builder.captcha_background = MediaAsset.ADAPTER.redact(mediaAsset3);
            }
            MediaAsset mediaAsset4 = builder.waiting_room_background;
            if (mediaAsset4 != null) {
                builder.waiting_room_background = MediaAsset.ADAPTER.redact(mediaAsset4);
            }
            StringValue sizeDescription = builder.size_description;
            if (sizeDescription != null) {
                builder.size_description = WellKnownAdapters.STRING_VALUE.redact(sizeDescription);
            }
            Internal.redactElements(builder.size_stock_statuses, SizeStockStatus.ADAPTER);
            BoolValue limitOnePer = builder.limit_one_per;
            if (limitOnePer != null) {
                builder.limit_one_per = WellKnownAdapters.BOOL_VALUE.redact(limitOnePer);
            }
            // Unknown bytes cannot be inspected field by field, so they are removed from the
            // redacted copy as a whole.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Collects values before a message is built. Setters return this for chaining, and public
     * fields may also be set directly. build() can be called more than once, and each call makes a
     * new message from the current values.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<UserSurpriseDrop, Builder> {
        /**
         * The four lists start empty and mutable so decode can append without a null check. If one
         * is set to null directly, the failure shows only when build() runs the constructor.
         */
        public List<String> available_sizes = Internal.newMutableList();
        public String share_link;
        public String share_text;
        public Timestamp start_time;
        public StringValue size_description;
        public BoolValue sold_out;
        public List<SizeStockStatus> size_stock_statuses = Internal.newMutableList();
        public String video_share_asset_url;
        public MediaAsset waiting_room_background;
        public List<MediaAsset> product_assets = Internal.newMutableList();
        public StringValue product_template_id;
        public StringValue product_template_slug;
        public List<UserCaptchaAsset> captcha_assets = Internal.newMutableList();
        public MediaAsset mystery_asset;
        public MediaAsset carousel_background;
        public MediaAsset captcha_background;
        public String id;
        public StringValue name;
        public BoolValue limit_one_per;
        public String image_share_asset_url;
        public Int64Value price_cents;
        public StringValue description;
        public Timestamp pre_start_time;
        public Timestamp end_time;

        /**
         * Singular setters store the value as given; passing null clears the field, so encode
         * omits its tag.
         */
        public Builder captcha_background(MediaAsset captcha_background) {
            this.captcha_background = captcha_background;
            return this;
        }

        public Builder end_time(Timestamp end_time) {
            this.end_time = end_time;
            return this;
        }

        /**
         * Rejects a list holding a null element, then stores the caller's list by reference,
         * replacing any elements already collected. Changes the caller makes to that list before
         * build() show up in the message.
         */
        public Builder product_assets(List<MediaAsset> product_assets) {
            Internal.checkElementsNotNull(product_assets);
            this.product_assets = product_assets;
            return this;
        }

        public Builder product_template_id(StringValue product_template_id) {
            this.product_template_id = product_template_id;
            return this;
        }

        public Builder size_description(StringValue size_description) {
            this.size_description = size_description;
            return this;
        }

        public Builder pre_start_time(Timestamp pre_start_time) {
            this.pre_start_time = pre_start_time;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder share_link(String share_link) {
            this.share_link = share_link;
            return this;
        }

        public Builder description(StringValue description) {
            this.description = description;
            return this;
        }

        /**
         * Any wrapped value is accepted; no sign or range check is made here.
         */
        public Builder price_cents(Int64Value price_cents) {
            this.price_cents = price_cents;
            return this;
        }

        public Builder start_time(Timestamp start_time) {
            this.start_time = start_time;
            return this;
        }

        public Builder video_share_asset_url(String video_share_asset_url) {
            this.video_share_asset_url = video_share_asset_url;
            return this;
        }

        /**
         * Uses the same null-element check and by-reference storage as product_assets().
         */
        public Builder size_stock_statuses(List<SizeStockStatus> size_stock_statuses) {
            Internal.checkElementsNotNull(size_stock_statuses);
            this.size_stock_statuses = size_stock_statuses;
            return this;
        }

        public Builder sold_out(BoolValue sold_out) {
            this.sold_out = sold_out;
            return this;
        }

        public Builder share_text(String share_text) {
            this.share_text = share_text;
            return this;
        }

        /**
         * buildUnknownFields() returns the bytes added through addUnknownFields, or an empty
         * ByteString when there are none. The constructor then handles the lists, so a list set to
         * null directly fails at this call, not where it was assigned.
         */
        @Override
        public UserSurpriseDrop build() {
            UserSurpriseDrop userSurpriseDrop = new UserSurpriseDrop(this, super.buildUnknownFields());
            return userSurpriseDrop;
        }

        /**
         * Replaces the sizes list rather than extending it; the same null-element check and
         * by-reference storage as the other list setters apply.
         */
        public Builder available_sizes(List<String> available_sizes) {
            Internal.checkElementsNotNull(available_sizes);
            this.available_sizes = available_sizes;
            return this;
        }

        public Builder captcha_assets(List<UserCaptchaAsset> captcha_assets) {
            Internal.checkElementsNotNull(captcha_assets);
            this.captcha_assets = captcha_assets;
            return this;
        }

        public Builder limit_one_per(BoolValue limit_one_per) {
            this.limit_one_per = limit_one_per;
            return this;
        }

        public Builder product_template_slug(StringValue product_template_slug) {
            this.product_template_slug = product_template_slug;
            return this;
        }

        public Builder waiting_room_background(MediaAsset waiting_room_background) {
            this.waiting_room_background = waiting_room_background;
            return this;
        }

        public Builder mystery_asset(MediaAsset mystery_asset) {
            this.mystery_asset = mystery_asset;
            return this;
        }

        public Builder image_share_asset_url(String image_share_asset_url) {
            this.image_share_asset_url = image_share_asset_url;
            return this;
        }

        public Builder carousel_background(MediaAsset carousel_background) {
            this.carousel_background = carousel_background;
            return this;
        }

        public Builder name(StringValue name) {
            this.name = name;
            return this;
        }
    }

    /**
     * Singular values are taken by reference. Each list goes through immutableCopyOf with its
     * field name, so an error points at the field that held the bad list. equals, hashCode and
     * toString then use the four list fields without null checks.
     */
    public UserSurpriseDrop(Builder builder, ByteString unknownFields) {
        // Message keeps the adapter and the unknown bytes, which back unknownFields() and the
        // encoding of this instance.
        super(ADAPTER, unknownFields);
        this.id = builder.id;
        this.product_template_id = builder.product_template_id;
        this.product_template_slug = builder.product_template_slug;
        this.name = builder.name;
        this.price_cents = builder.price_cents;
        this.available_sizes = Internal.immutableCopyOf("available_sizes", builder.available_sizes);
        this.mystery_asset = builder.mystery_asset;
        this.product_assets = Internal.immutableCopyOf("product_assets", builder.product_assets);
        this.sold_out = builder.sold_out;
        this.pre_start_time = builder.pre_start_time;
        this.start_time = builder.start_time;
        this.end_time = builder.end_time;
        this.captcha_assets = Internal.immutableCopyOf("captcha_assets", builder.captcha_assets);
        this.image_share_asset_url = builder.image_share_asset_url;
        this.video_share_asset_url = builder.video_share_asset_url;
        this.share_text = builder.share_text;
        this.share_link = builder.share_link;
        this.description = builder.description;
        this.carousel_background = builder.carousel_background;
        this.captcha_background = builder.captcha_background;
        this.waiting_room_background = builder.waiting_room_background;
        this.size_description = builder.size_description;
        this.size_stock_statuses = Internal.immutableCopyOf("size_stock_statuses", builder.size_stock_statuses);
        this.limit_one_per = builder.limit_one_per;
    }

    /**
     * Mirrors the constructor, so build() on an untouched result gives a message equal to this
     * one, unknown bytes included.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.product_template_id = this.product_template_id;
        builder.product_template_slug = this.product_template_slug;
        builder.name = this.name;
        builder.price_cents = this.price_cents;
        // copyOf gives the builder a list it can change without touching this message's list;
        // redact depends on that when it rewrites elements in place.
        builder.available_sizes = Internal.copyOf(this.available_sizes);
        builder.mystery_asset = this.mystery_asset;
        builder.product_assets = Internal.copyOf(this.product_assets);
        builder.sold_out = this.sold_out;
        builder.pre_start_time = this.pre_start_time;
        builder.start_time = this.start_time;
        builder.end_time = this.end_time;
        builder.captcha_assets = Internal.copyOf(this.captcha_assets);
        builder.image_share_asset_url = this.image_share_asset_url;
        builder.video_share_asset_url = this.video_share_asset_url;
        builder.share_text = this.share_text;
        builder.share_link = this.share_link;
        builder.description = this.description;
        builder.carousel_background = this.carousel_background;
        builder.captcha_background = this.captcha_background;
        builder.waiting_room_background = this.waiting_room_background;
        builder.size_description = this.size_description;
        builder.size_stock_statuses = Internal.copyOf(this.size_stock_statuses);
        builder.limit_one_per = this.limit_one_per;
        // Re-attaching the unknown bytes keeps them through an edit-and-rebuild cycle; redact
        // clears them afterwards on its own builder.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Identity and type are checked before the field-by-field comparison, so a null or foreign
     * argument returns false.
     */
    @Override
    public boolean equals(Object other) {
        boolean z = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof UserSurpriseDrop)) {
            return false;
        }
        UserSurpriseDrop o = (UserSurpriseDrop) other;
        // Unknown bytes are compared first, so messages that differ only in an unrecognized tag
        // are not equal. Internal.equals copes with null singular fields. Lists are compared
        // directly and in order because they are never null after construction.
        if (unknownFields().equals(o.unknownFields()) && 
      Internal.equals(this.id, o.id) && 
      Internal.equals(this.product_template_id, o.product_template_id) && 
      Internal.equals(this.product_template_slug, o.product_template_slug) && 
      Internal.equals(this.name, o.name) && 
      Internal.equals(this.price_cents, o.price_cents) && 
      this.available_sizes.equals(o.available_sizes) && 
      Internal.equals(this.mystery_asset, o.mystery_asset) && 
      this.product_assets.equals(o.product_assets) && 
      Internal.equals(this.sold_out, o.sold_out) && 
      Internal.equals(this.pre_start_time, o.pre_start_time) && 
      Internal.equals(this.start_time, o.start_time) && 
      Internal.equals(this.end_time, o.end_time) && 
      this.captcha_assets.equals(o.captcha_assets) && 
      Internal.equals(this.image_share_asset_url, o.image_share_asset_url) && 
      Internal.equals(this.video_share_asset_url, o.video_share_asset_url) && 
      Internal.equals(this.share_text, o.share_text) && 
      Internal.equals(this.share_link, o.share_link) && 
      Internal.equals(this.description, o.description) && 
      Internal.equals(this.carousel_background, o.carousel_background) && 
      Internal.equals(this.captcha_background, o.captcha_background) && 
      Internal.equals(this.waiting_room_background, o.waiting_room_background) && 
      Internal.equals(this.size_description, o.size_description) && 
      this.size_stock_statuses.equals(o.size_stock_statuses) && 
      Internal.equals(this.limit_one_per, o.limit_one_per)) {
            return true;
        }
        z = false;
        return z;
    }

    /**
     * The hash is cached in the hashCode field inherited from Message, which works because every
     * field here is final. Zero also means "not yet computed", so a message whose hash works out
     * to exactly 0 is rehashed on each call.
     */
    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Starts from the unknown-byte hash and folds in fields in tag order: multiply the running
        // value by 37, then add the field's hash, or 0 for a null singular field. If R is the
        // unknown hash and id is null, the value after id is R*37. int overflow simply wraps. The
        // same fields as equals are used, so equal messages get equal hashes.
        int result2 = unknownFields().hashCode();
        String str = this.id;
        int hashCode = (result2 * 37) + (str != null ? str.hashCode() : 0);
        StringValue wrapper = this.product_template_id;
        int hashCode2 = (hashCode * 37) + (wrapper != null ? wrapper.hashCode() : 0);
        StringValue wrapper2 = this.product_template_slug;
        int hashCode3 = (hashCode2 * 37) + (wrapper2 != null ? wrapper2.hashCode() : 0);
        StringValue wrapper3 = this.name;
        int hashCode4 = (hashCode3 * 37) + (wrapper3 != null ? wrapper3.hashCode() : 0);
        Int64Value wrapper4 = this.price_cents;
        // Several fields are merged into one expression here and below, but each field still gets
        // multiply-then-add in tag order; reordering fields would change every hash value.
        int hashCode5 = ((((hashCode4 * 37) + (wrapper4 != null ? wrapper4.hashCode() : 0)) * 37) + this.available_sizes.hashCode()) * 37;
        MediaAsset mediaAsset = this.mystery_asset;
        int hashCode6 = ((hashCode5 + (mediaAsset != null ? mediaAsset.hashCode() : 0)) * 37) + this.product_assets.hashCode();
        BoolValue wrapper5 = this.sold_out;
        int hashCode7 = (hashCode6 * 37) + (wrapper5 != null ? wrapper5.hashCode() : 0);
        Timestamp timestamp = this.pre_start_time;
        int hashCode8 = (hashCode7 * 37) + (timestamp != null ? timestamp.hashCode() : 0);
        Timestamp timestamp2 = this.start_time;
        int hashCode9 = (hashCode8 * 37) + (timestamp2 != null ? timestamp2.hashCode() : 0);
        Timestamp timestamp3 = this.end_time;
        int hashCode10 = ((((hashCode9 * 37) + (timestamp3 != null ? timestamp3.hashCode() : 0)) * 37) + this.captcha_assets.hashCode()) * 37;
        String str2 = this.image_share_asset_url;
        int hashCode11 = (hashCode10 + (str2 != null ? str2.hashCode() : 0)) * 37;
        String str3 = this.video_share_asset_url;
        int hashCode12 = (hashCode11 + (str3 != null ? str3.hashCode() : 0)) * 37;
        String str4 = this.share_text;
        int hashCode13 = (hashCode12 + (str4 != null ? str4.hashCode() : 0)) * 37;
        String str5 = this.share_link;
        int hashCode14 = (hashCode13 + (str5 != null ? str5.hashCode() : 0)) * 37;
        StringValue wrapper6 = this.description;
        int hashCode15 = (hashCode14 + (wrapper6 != null ? wrapper6.hashCode() : 0)) * 37;
        MediaAsset mediaAsset2 = this.carousel_background;
        int hashCode16 = (hashCode15 + (mediaAsset2 != null ? mediaAsset2.hashCode() : 0)) * 37;
        MediaAsset mediaAsset3 = this.captcha_background;
        int hashCode17 = (hashCode16 + (mediaAsset3 != null ? mediaAsset3.hashCode() : 0)) * 37;
        MediaAsset mediaAsset4 = this.waiting_room_background;
        int hashCode18 = (hashCode17 + (mediaAsset4 != null ? mediaAsset4.hashCode() : 0)) * 37;
        StringValue wrapper7 = this.size_description;
        int hashCode19 = ((((hashCode18 + (wrapper7 != null ? wrapper7.hashCode() : 0)) * 37) + this.size_stock_statuses.hashCode()) * 37) + (this.limit_one_per != null ? this.limit_one_per.hashCode() : 0);
        // Stored before returning so that later calls take the early exit above.
        this.hashCode = hashCode19;
        return hashCode19;
    }

    /**
     * Lists only present fields, in tag order, so absent fields and empty lists leave no trace in
     * the text.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part starts with ", " so the first separator can be cut once at the end, without
        // tracking which field came first.
        if (this.id != null) {
            builder.append(", id=");
            builder.append(this.id);
        }
        if (this.product_template_id != null) {
            builder.append(", product_template_id=");
            builder.append(this.product_template_id);
        }
        if (this.product_template_slug != null) {
            builder.append(", product_template_slug=");
            builder.append(this.product_template_slug);
        }
        if (this.name != null) {
            builder.append(", name=");
            builder.append(this.name);
        }
        if (this.price_cents != null) {
            builder.append(", price_cents=");
            builder.append(this.price_cents);
        }
        // Lists are shown only when non-empty, while singular fields are shown whenever they are
        // non-null.
        if (!this.available_sizes.isEmpty()) {
            builder.append(", available_sizes=");
            builder.append(this.available_sizes);
        }
        if (this.mystery_asset != null) {
            builder.append(", mystery_asset=");
            builder.append(this.mystery_asset);
        }
        if (!this.product_assets.isEmpty()) {
            builder.append(", product_assets=");
            builder.append(this.product_assets);
        }
        if (this.sold_out != null) {
            builder.append(", sold_out=");
            builder.append(this.sold_out);
        }
        if (this.pre_start_time != null) {
            builder.append(", pre_start_time=");
            builder.append(this.pre_start_time);
        }
        if (this.start_time != null) {
            builder.append(", start_time=");
            builder.append(this.start_time);
        }
        if (this.end_time != null) {
            builder.append(", end_time=");
            builder.append(this.end_time);
        }
        if (!this.captcha_assets.isEmpty()) {
            builder.append(", captcha_assets=");
            builder.append(this.captcha_assets);
        }
        if (this.image_share_asset_url != null) {
            builder.append(", image_share_asset_url=");
            builder.append(this.image_share_asset_url);
        }
        if (this.video_share_asset_url != null) {
            builder.append(", video_share_asset_url=");
            builder.append(this.video_share_asset_url);
        }
        if (this.share_text != null) {
            builder.append(", share_text=");
            builder.append(this.share_text);
        }
        if (this.share_link != null) {
            builder.append(", share_link=");
            builder.append(this.share_link);
        }
        if (this.description != null) {
            builder.append(", description=");
            builder.append(this.description);
        }
        if (this.carousel_background != null) {
            builder.append(", carousel_background=");
            builder.append(this.carousel_background);
        }
        if (this.captcha_background != null) {
            builder.append(", captcha_background=");
            builder.append(this.captcha_background);
        }
        if (this.waiting_room_background != null) {
            builder.append(", waiting_room_background=");
            builder.append(this.waiting_room_background);
        }
        if (this.size_description != null) {
            builder.append(", size_description=");
            builder.append(this.size_description);
        }
        if (!this.size_stock_statuses.isEmpty()) {
            builder.append(", size_stock_statuses=");
            builder.append(this.size_stock_statuses);
        }
        if (this.limit_one_per != null) {
            builder.append(", limit_one_per=");
            builder.append(this.limit_one_per);
        }
        // The first ", " is swapped for the class name and an opening brace. Example: ", id=a"
        // becomes UserSurpriseDrop{id=a} once the closing brace is added. With no field set, the
        // buffer is empty, replace only inserts, and the result is UserSurpriseDrop{}.
        StringBuilder replace = builder.replace(0, 2, "UserSurpriseDrop{");
        replace.append('}');
        return replace.toString();
    }
}
