/*
 * Holds one drop as shown to a user as an immutable protocol-buffer message on the Wire runtime,
 * with forty-four tagged fields. The fields are plain strings and booleans, wrapper values,
 * timestamps, media assets, enums, money amounts and five repeated lists. Every constructor call
 * takes a Builder, and the constructor freezes the builder's lists into immutable copies. The
 * shared ADAPTER does the byte conversion: decode reads tags into a fresh Builder and builds it,
 * encode writes fields in ascending tag order and then the kept unknown bytes, and encodedSize
 * must sum exactly the same adapters and tags. newBuilder copies an instance back into a Builder,
 * and redact builds on it to strip nested message content and unknown fields.
 */
package com.nortevan.protos.buying.drops.api.v1;

import buying.achievement_tickets.types.v1.AchievementBadgeType;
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
import okio.ByteString;

import java.io.IOException;
import java.util.List;

/**
 * Value type whose fields are public and final. equals and hashCode cover every field plus the
 * unknown fields, and toString covers every field but leaves unknown fields out. A change to a
 * field therefore has to be made in the field list, the constructor, equals, hashCode, toString,
 * newBuilder, all three adapter methods, redact if the field is a message, and the Builder.
 */
public final class UserDrop extends Message<UserDrop, UserDrop.Builder> {
    /**
     * One codec shared by every instance. The constructor passes it to the Message base class,
     * which ties each instance to ProtoAdapter_UserDrop for serialization. It is also the adapter
     * that enclosing messages use to read and write this type.
     */
    public static final ProtoAdapter<UserDrop> ADAPTER = new ProtoAdapter_UserDrop();

    /**
     * Fixed serial version for Java serialization of the message. Changing it makes streams
     * written under the old value unreadable.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Defaults are declared only for the plain String, Boolean and enum fields. The wrapper,
     * timestamp, media, money and repeated fields have none; for those, null or an empty list is
     * the absent state.
     */
    public static final String DEFAULT_ID = "";

    public static final Boolean DEFAULT_TICKET_ENTRY_UNLOCKED = false;

    /**
     * The enum defaults are the INVALID constants of each enum. The decoder shown leaves an unset
     * enum field null rather than setting it to this constant.
     */
    public static final DropState DEFAULT_DROP_STATE = DropState.DROP_STATE_INVALID;

    public static final String DEFAULT_SEGMENT_ID = "";

    public static final String DEFAULT_LOCATION_SEGMENT_ID = "";

    public static final String DEFAULT_PRODUCT_CONDITION = "";

    public static final String DEFAULT_BOX_CONDITION = "";

    public static final DropClassification DEFAULT_DROP_CLASSIFICATION = DropClassification.DROP_CLASSIFICATION_INVALID;

    public static final String DEFAULT_SHARE_TEXT = "";

    public static final String DEFAULT_SHARE_LINK = "";

    /**
     * Plain String coded with Wire's built-in STRING adapter. Nothing checks for an empty value
     * before encoding, so an empty id is still written: a one-byte key plus a zero length, two
     * bytes in all.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String id;

    /**
     * Text held as a StringValue wrapper and coded through WellKnownAdapters. On the wire it is a
     * nested message, and null means absent, which stays distinct from a present empty string.
     * Tags 3 to 6, 26, 27 and 34 follow the same pattern.
     */
    @WireField(
            tag = 2,
            adapter = "com.nortevan.proto.adapter.WellKnownAdapters#STRING_VALUE"
    )
    public final StringValue product_template_id;

    @WireField(
            tag = 3,
            adapter = "com.nortevan.proto.adapter.WellKnownAdapters#STRING_VALUE"
    )
    public final StringValue product_template_slug;

    @WireField(
            tag = 4,
            adapter = "com.nortevan.proto.adapter.WellKnownAdapters#STRING_VALUE"
    )
    public final StringValue name;

    @WireField(
            tag = 5,
            adapter = "com.nortevan.proto.adapter.WellKnownAdapters#STRING_VALUE"
    )
    public final StringValue description;

    @WireField(
            tag = 6,
            adapter = "com.nortevan.proto.adapter.WellKnownAdapters#STRING_VALUE"
    )
    public final StringValue size_description;

    /**
     * Deprecated, yet still encoded, decoded, compared, hashed and redacted like every other
     * field. Amounts also travel as Money at tag 41 (price) and tag 44 (user_price), and the code
     * keeps no link between those and this value.
     */
    @Deprecated
    @WireField(
            tag = 7,
            adapter = "com.nortevan.proto.adapter.WellKnownAdapters#INT64_VALUE"
    )
    public final Int64Value price_cents;

    /**
     * Timestamps use the protobuf Timestamp type through WellKnownAdapters. The shown code never
     * compares pre_start_time, start_time, end_time, warm_up_time or event_time with each other,
     * so any order a sender supplies is kept as is.
     */
    @WireField(
            tag = 8,
            adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
    )
    public final Timestamp pre_start_time;

    @WireField(
            tag = 9,
            adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
    )
    public final Timestamp start_time;

    @WireField(
            tag = 10,
            adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
    )
    public final Timestamp end_time;

    /**
     * Singular nested MediaAsset. If tag 11 appears twice while decoding, the second value
     * replaces the first, because decode just calls the setter again. The same last-one-wins rule
     * holds for every singular field in this message.
     */
    @WireField(
            tag = 11,
            adapter = "com.nortevan.protos.buying.drops.api.v1.MediaAsset#ADAPTER"
    )
    public final MediaAsset mystery_asset;

    /**
     * Repeated field. decode appends each tag-12 record in arrival order, and the constructor
     * stores an immutable copy, so on an instance this list is never null. It is empty when no
     * element was sent.
     */
    @WireField(
            tag = 12,
            adapter = "com.nortevan.protos.buying.drops.api.v1.MediaAsset#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<MediaAsset> product_assets;

    /**
     * Repeated list of a different element type, UserCaptchaAsset, coded with its own adapter.
     * Element order is kept and counts for equality.
     */
    @WireField(
            tag = 13,
            adapter = "com.nortevan.protos.buying.drops.api.v1.UserCaptchaAsset#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<UserCaptchaAsset> captcha_assets;

    @WireField(
            tag = 14,
            adapter = "com.nortevan.protos.buying.drops.api.v1.MediaAsset#ADAPTER"
    )
    public final MediaAsset share_asset;

    /**
     * Plain String rather than a wrapper, like id and tags 16 and 36 to 39. Null still means unset
     * here, since the field is an object reference and encode skips a null value.
     */
    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String share_text;

    @WireField(
            tag = 16,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String share_link;

    /**
     * Tags 17 to 19, 23, 25 and 35 are further singular MediaAsset fields. Each is coded with
     * MediaAsset.ADAPTER and redacted through that adapter.
     */
    @WireField(
            tag = 17,
            adapter = "com.nortevan.protos.buying.drops.api.v1.MediaAsset#ADAPTER"
    )
    public final MediaAsset carousel_background;

    @WireField(
            tag = 18,
            adapter = "com.nortevan.protos.buying.drops.api.v1.MediaAsset#ADAPTER"
    )
    public final MediaAsset captcha_background;

    @WireField(
            tag = 19,
            adapter = "com.nortevan.protos.buying.drops.api.v1.MediaAsset#ADAPTER"
    )
    public final MediaAsset waiting_room_background;

    /**
     * Repeated SizeStockStatus messages, built into an immutable list the same way as
     * product_assets. The code does not check that there is one entry per size or that entries are
     * unique; duplicates are kept.
     */
    @WireField(
            tag = 20,
            adapter = "com.nortevan.protos.buying.drops.api.v1.SizeStockStatus#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<SizeStockStatus> size_stock_statuses;

    /**
     * BoolValue wrapper, so null (absent) is distinct from an explicit false. The same holds for
     * tags 22, 28, 31 and 32.
     */
    @WireField(
            tag = 21,
            adapter = "com.nortevan.proto.adapter.WellKnownAdapters#BOOL_VALUE"
    )
    public final BoolValue limit_one_per;

    @WireField(
            tag = 22,
            adapter = "com.nortevan.proto.adapter.WellKnownAdapters#BOOL_VALUE"
    )
    public final BoolValue sold_out;

    @WireField(
            tag = 23,
            adapter = "com.nortevan.protos.buying.drops.api.v1.MediaAsset#ADAPTER"
    )
    public final MediaAsset sold_out_asset;

    @WireField(
            tag = 24,
            adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
    )
    public final Timestamp warm_up_time;

    @WireField(
            tag = 25,
            adapter = "com.nortevan.protos.buying.drops.api.v1.MediaAsset#ADAPTER"
    )
    public final MediaAsset entering_drop_asset;

    @WireField(
            tag = 26,
            adapter = "com.nortevan.proto.adapter.WellKnownAdapters#STRING_VALUE"
    )
    public final StringValue captcha_caption;

    @WireField(
            tag = 27,
            adapter = "com.nortevan.proto.adapter.WellKnownAdapters#STRING_VALUE"
    )
    public final StringValue release_year;

    @WireField(
            tag = 28,
            adapter = "com.nortevan.proto.adapter.WellKnownAdapters#BOOL_VALUE"
    )
    public final BoolValue apple_pay_only;

    /**
     * Plain Boolean coded with ProtoAdapter.BOOL, unlike the BoolValue fields near it. It is still
     * nullable because it is boxed, and an unset value stays null.
     */
    @WireField(
            tag = 29,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean ticket_entry_unlocked;

    /**
     * Repeated EntryTickets messages. decode appends them in the order received, and redact runs
     * each element through EntryTickets.ADAPTER.
     */
    @WireField(
            tag = 30,
            adapter = "com.nortevan.protos.buying.drops.api.v1.EntryTickets#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<EntryTickets> entry_tickets;

    @WireField(
            tag = 31,
            adapter = "com.nortevan.proto.adapter.WellKnownAdapters#BOOL_VALUE"
    )
    public final BoolValue tickets_unlocked;

    @WireField(
            tag = 32,
            adapter = "com.nortevan.proto.adapter.WellKnownAdapters#BOOL_VALUE"
    )
    public final BoolValue locked_out;

    /**
     * Enum field. If decoding finds a number that DropState does not know, the parse does not
     * fail: the number is kept as an unknown varint under tag 33 and this field keeps its earlier
     * value, usually null.
     */
    @WireField(
            tag = 33,
            adapter = "com.nortevan.protos.buying.drops.api.v1.DropState#ADAPTER"
    )
    public final DropState drop_state;

    @WireField(
            tag = 34,
            adapter = "com.nortevan.proto.adapter.WellKnownAdapters#STRING_VALUE"
    )
    public final StringValue price_image_url;

    @WireField(
            tag = 35,
            adapter = "com.nortevan.protos.buying.drops.api.v1.MediaAsset#ADAPTER"
    )
    public final MediaAsset community_share_asset;

    @WireField(
            tag = 36,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String segment_id;

    @WireField(
            tag = 37,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String location_segment_id;

    @WireField(
            tag = 38,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String product_condition;

    @WireField(
            tag = 39,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String box_condition;

    /**
     * Another Timestamp, coded and redacted like the schedule times above.
     */
    @WireField(
            tag = 40,
            adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
    )
    public final Timestamp event_time;

    /**
     * Money message, coded and redacted through Money.ADAPTER. It sits alongside the deprecated
     * price_cents at tag 7 and user_price at tag 44, and no code here derives one from another.
     */
    @WireField(
            tag = 41,
            adapter = "com.nortevan.protos.buying.drops.api.v1.Money#ADAPTER"
    )
    public final Money price;

    /**
     * Repeated enum from another package. Numbers AchievementBadgeType does not know are left out
     * of this list and kept as unknown fields under tag 42. So the list can be shorter than the
     * number of badge entries that were sent.
     */
    @WireField(
            tag = 42,
            adapter = "buying.achievement_tickets.types.v1.AchievementBadgeType#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<AchievementBadgeType> entry_badges;

    /**
     * Enum with the same unknown-number rule as drop_state, but parked under tag 43.
     */
    @WireField(
            tag = 43,
            adapter = "com.nortevan.protos.buying.drops.api.v1.DropClassification#ADAPTER"
    )
    public final DropClassification drop_classification;

    /**
     * Second Money field, tag 44, independent of price.
     */
    @WireField(
            tag = 44,
            adapter = "com.nortevan.protos.buying.drops.api.v1.Money#ADAPTER"
    )
    public final Money user_price;

    /**
     * Copies each builder field by reference, except the five repeated lists. Those go through
     * Internal.immutableCopyOf, so later edits to the builder's lists cannot reach this instance,
     * and the field-name argument labels the error if a list is rejected. unknownFields normally
     * comes from Builder.build via buildUnknownFields.
     */
    public UserDrop(Builder builder, ByteString unknownFields) {
        // Stores ADAPTER and the unknown bytes in the Message base class. unknownFields() reads
        // them back later in equals, hashCode, newBuilder and encode.
        super(ADAPTER, unknownFields);
        this.id = builder.id;
        this.product_template_id = builder.product_template_id;
        this.product_template_slug = builder.product_template_slug;
        this.name = builder.name;
        this.description = builder.description;
        this.size_description = builder.size_description;
        this.price_cents = builder.price_cents;
        this.pre_start_time = builder.pre_start_time;
        this.start_time = builder.start_time;
        this.end_time = builder.end_time;
        this.mystery_asset = builder.mystery_asset;
        // After this copy the list is immutable and non-null. hashCode and toString rely on that:
        // they call methods on it without a null check.
        this.product_assets = Internal.immutableCopyOf("product_assets", builder.product_assets);
        this.captcha_assets = Internal.immutableCopyOf("captcha_assets", builder.captcha_assets);
        this.share_asset = builder.share_asset;
        this.share_text = builder.share_text;
        this.share_link = builder.share_link;
        this.carousel_background = builder.carousel_background;
        this.captcha_background = builder.captcha_background;
        this.waiting_room_background = builder.waiting_room_background;
        this.size_stock_statuses = Internal.immutableCopyOf("size_stock_statuses", builder.size_stock_statuses);
        this.limit_one_per = builder.limit_one_per;
        this.sold_out = builder.sold_out;
        this.sold_out_asset = builder.sold_out_asset;
        this.warm_up_time = builder.warm_up_time;
        this.entering_drop_asset = builder.entering_drop_asset;
        this.captcha_caption = builder.captcha_caption;
        this.release_year = builder.release_year;
        this.apple_pay_only = builder.apple_pay_only;
        this.ticket_entry_unlocked = builder.ticket_entry_unlocked;
        this.entry_tickets = Internal.immutableCopyOf("entry_tickets", builder.entry_tickets);
        this.tickets_unlocked = builder.tickets_unlocked;
        this.locked_out = builder.locked_out;
        this.drop_state = builder.drop_state;
        this.price_image_url = builder.price_image_url;
        this.community_share_asset = builder.community_share_asset;
        this.segment_id = builder.segment_id;
        this.location_segment_id = builder.location_segment_id;
        this.product_condition = builder.product_condition;
        this.box_condition = builder.box_condition;
        this.event_time = builder.event_time;
        this.price = builder.price;
        this.entry_badges = Internal.immutableCopyOf("entry_badges", builder.entry_badges);
        this.drop_classification = builder.drop_classification;
        this.user_price = builder.user_price;
    }

    /**
     * Fields are checked in declaration order. The unknown fields are checked first, so two
     * decodes that differ only in unrecognised tags are unequal.
     */
    @Override
    public boolean equals(Object other) {
        // Identity short-circuit, which skips the long field comparison when an instance is
        // compared with itself.
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check.
        if (!(other instanceof UserDrop)) {
            return false;
        }
        UserDrop o = (UserDrop) other;
        // Internal.equals treats two nulls as equal and otherwise defers to equals on the first
        // value. Lists compare element by element in order, so the same assets in a different
        // order make two instances unequal.
        return (Internal.equals(unknownFields(), o.unknownFields()))
                && (Internal.equals(id, o.id))
                && (Internal.equals(product_template_id, o.product_template_id))
                && (Internal.equals(product_template_slug, o.product_template_slug))
                && (Internal.equals(name, o.name))
                && (Internal.equals(description, o.description))
                && (Internal.equals(size_description, o.size_description))
                && (Internal.equals(price_cents, o.price_cents))
                && (Internal.equals(pre_start_time, o.pre_start_time))
                && (Internal.equals(start_time, o.start_time))
                && (Internal.equals(end_time, o.end_time))
                && (Internal.equals(mystery_asset, o.mystery_asset))
                && (Internal.equals(product_assets, o.product_assets))
                && (Internal.equals(captcha_assets, o.captcha_assets))
                && (Internal.equals(share_asset, o.share_asset))
                && (Internal.equals(share_text, o.share_text))
                && (Internal.equals(share_link, o.share_link))
                && (Internal.equals(carousel_background, o.carousel_background))
                && (Internal.equals(captcha_background, o.captcha_background))
                && (Internal.equals(waiting_room_background, o.waiting_room_background))
                && (Internal.equals(size_stock_statuses, o.size_stock_statuses))
                && (Internal.equals(limit_one_per, o.limit_one_per))
                && (Internal.equals(sold_out, o.sold_out))
                && (Internal.equals(sold_out_asset, o.sold_out_asset))
                && (Internal.equals(warm_up_time, o.warm_up_time))
                && (Internal.equals(entering_drop_asset, o.entering_drop_asset))
                && (Internal.equals(captcha_caption, o.captcha_caption))
                && (Internal.equals(release_year, o.release_year))
                && (Internal.equals(apple_pay_only, o.apple_pay_only))
                && (Internal.equals(ticket_entry_unlocked, o.ticket_entry_unlocked))
                && (Internal.equals(entry_tickets, o.entry_tickets))
                && (Internal.equals(tickets_unlocked, o.tickets_unlocked))
                && (Internal.equals(locked_out, o.locked_out))
                && (Internal.equals(drop_state, o.drop_state))
                && (Internal.equals(price_image_url, o.price_image_url))
                && (Internal.equals(community_share_asset, o.community_share_asset))
                && (Internal.equals(segment_id, o.segment_id))
                && (Internal.equals(location_segment_id, o.location_segment_id))
                && (Internal.equals(product_condition, o.product_condition))
                && (Internal.equals(box_condition, o.box_condition))
                && (Internal.equals(event_time, o.event_time))
                && (Internal.equals(price, o.price))
                && (Internal.equals(entry_badges, o.entry_badges))
                && (Internal.equals(drop_classification, o.drop_classification))
                && (Internal.equals(user_price, o.user_price));
    }

    /**
     * Caches the result in the hashCode field inherited from Message, with zero meaning not yet
     * computed. A result that happens to be zero is therefore recomputed on each call. Fields
     * never change after construction, so concurrent first calls each arrive at the same number.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Folding starts from the unknown fields' hash. Each following step computes result *
            // 37 plus the field's hash, with 0 for null. For example, starting hash 1 and id hash
            // 2 give 1*37+2 = 39; a null product_template_id then gives 39*37+0 = 1443. Int
            // overflow simply wraps.
            result = unknownFields().hashCode();
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (product_template_id != null ? product_template_id.hashCode() : 0);
            result = result * 37 + (product_template_slug != null ? product_template_slug.hashCode() : 0);
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (description != null ? description.hashCode() : 0);
            result = result * 37 + (size_description != null ? size_description.hashCode() : 0);
            result = result * 37 + (price_cents != null ? price_cents.hashCode() : 0);
            result = result * 37 + (pre_start_time != null ? pre_start_time.hashCode() : 0);
            result = result * 37 + (start_time != null ? start_time.hashCode() : 0);
            result = result * 37 + (end_time != null ? end_time.hashCode() : 0);
            result = result * 37 + (mystery_asset != null ? mystery_asset.hashCode() : 0);
            // No null guard here, because the constructor guarantees non-null lists. An empty list
            // still contributes its own hash, not zero.
            result = result * 37 + product_assets.hashCode();
            result = result * 37 + captcha_assets.hashCode();
            result = result * 37 + (share_asset != null ? share_asset.hashCode() : 0);
            result = result * 37 + (share_text != null ? share_text.hashCode() : 0);
            result = result * 37 + (share_link != null ? share_link.hashCode() : 0);
            result = result * 37 + (carousel_background != null ? carousel_background.hashCode() : 0);
            result = result * 37 + (captcha_background != null ? captcha_background.hashCode() : 0);
            result = result * 37 + (waiting_room_background != null ? waiting_room_background.hashCode() : 0);
            result = result * 37 + size_stock_statuses.hashCode();
            result = result * 37 + (limit_one_per != null ? limit_one_per.hashCode() : 0);
            result = result * 37 + (sold_out != null ? sold_out.hashCode() : 0);
            result = result * 37 + (sold_out_asset != null ? sold_out_asset.hashCode() : 0);
            result = result * 37 + (warm_up_time != null ? warm_up_time.hashCode() : 0);
            result = result * 37 + (entering_drop_asset != null ? entering_drop_asset.hashCode() : 0);
            result = result * 37 + (captcha_caption != null ? captcha_caption.hashCode() : 0);
            result = result * 37 + (release_year != null ? release_year.hashCode() : 0);
            result = result * 37 + (apple_pay_only != null ? apple_pay_only.hashCode() : 0);
            result = result * 37 + (ticket_entry_unlocked != null ? ticket_entry_unlocked.hashCode() : 0);
            result = result * 37 + entry_tickets.hashCode();
            result = result * 37 + (tickets_unlocked != null ? tickets_unlocked.hashCode() : 0);
            result = result * 37 + (locked_out != null ? locked_out.hashCode() : 0);
            result = result * 37 + (drop_state != null ? drop_state.hashCode() : 0);
            result = result * 37 + (price_image_url != null ? price_image_url.hashCode() : 0);
            result = result * 37 + (community_share_asset != null ? community_share_asset.hashCode() : 0);
            result = result * 37 + (segment_id != null ? segment_id.hashCode() : 0);
            result = result * 37 + (location_segment_id != null ? location_segment_id.hashCode() : 0);
            result = result * 37 + (product_condition != null ? product_condition.hashCode() : 0);
            result = result * 37 + (box_condition != null ? box_condition.hashCode() : 0);
            result = result * 37 + (event_time != null ? event_time.hashCode() : 0);
            result = result * 37 + (price != null ? price.hashCode() : 0);
            result = result * 37 + entry_badges.hashCode();
            result = result * 37 + (drop_classification != null ? drop_classification.hashCode() : 0);
            result = result * 37 + (user_price != null ? user_price.hashCode() : 0);
            // Written back only after all fields are folded in, so a partially summed value is
            // never cached.
            hashCode = result;
        }
        return result;
    }

    /**
     * Appends ", name=value" for each non-null singular field and each non-empty list, in
     * declaration order. Unknown fields never appear in the text.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (id != null) {
            builder.append(", id=").append(id);
        }
        if (product_template_id != null) {
            builder.append(", product_template_id=").append(product_template_id);
        }
        if (product_template_slug != null) {
            builder.append(", product_template_slug=").append(product_template_slug);
        }
        if (name != null) {
            builder.append(", name=").append(name);
        }
        if (description != null) {
            builder.append(", description=").append(description);
        }
        if (size_description != null) {
            builder.append(", size_description=").append(size_description);
        }
        if (price_cents != null) {
            builder.append(", price_cents=").append(price_cents);
        }
        if (pre_start_time != null) {
            builder.append(", pre_start_time=").append(pre_start_time);
        }
        if (start_time != null) {
            builder.append(", start_time=").append(start_time);
        }
        if (end_time != null) {
            builder.append(", end_time=").append(end_time);
        }
        if (mystery_asset != null) {
            builder.append(", mystery_asset=").append(mystery_asset);
        }
        if (!product_assets.isEmpty()) {
            builder.append(", product_assets=").append(product_assets);
        }
        if (!captcha_assets.isEmpty()) {
            builder.append(", captcha_assets=").append(captcha_assets);
        }
        if (share_asset != null) {
            builder.append(", share_asset=").append(share_asset);
        }
        if (share_text != null) {
            builder.append(", share_text=").append(share_text);
        }
        if (share_link != null) {
            builder.append(", share_link=").append(share_link);
        }
        if (carousel_background != null) {
            builder.append(", carousel_background=").append(carousel_background);
        }
        if (captcha_background != null) {
            builder.append(", captcha_background=").append(captcha_background);
        }
        if (waiting_room_background != null) {
            builder.append(", waiting_room_background=").append(waiting_room_background);
        }
        if (!size_stock_statuses.isEmpty()) {
            builder.append(", size_stock_statuses=").append(size_stock_statuses);
        }
        if (limit_one_per != null) {
            builder.append(", limit_one_per=").append(limit_one_per);
        }
        if (sold_out != null) {
            builder.append(", sold_out=").append(sold_out);
        }
        if (sold_out_asset != null) {
            builder.append(", sold_out_asset=").append(sold_out_asset);
        }
        if (warm_up_time != null) {
            builder.append(", warm_up_time=").append(warm_up_time);
        }
        if (entering_drop_asset != null) {
            builder.append(", entering_drop_asset=").append(entering_drop_asset);
        }
        if (captcha_caption != null) {
            builder.append(", captcha_caption=").append(captcha_caption);
        }
        if (release_year != null) {
            builder.append(", release_year=").append(release_year);
        }
        if (apple_pay_only != null) {
            builder.append(", apple_pay_only=").append(apple_pay_only);
        }
        if (ticket_entry_unlocked != null) {
            builder.append(", ticket_entry_unlocked=").append(ticket_entry_unlocked);
        }
        if (!entry_tickets.isEmpty()) {
            builder.append(", entry_tickets=").append(entry_tickets);
        }
        if (tickets_unlocked != null) {
            builder.append(", tickets_unlocked=").append(tickets_unlocked);
        }
        if (locked_out != null) {
            builder.append(", locked_out=").append(locked_out);
        }
        if (drop_state != null) {
            builder.append(", drop_state=").append(drop_state);
        }
        if (price_image_url != null) {
            builder.append(", price_image_url=").append(price_image_url);
        }
        if (community_share_asset != null) {
            builder.append(", community_share_asset=").append(community_share_asset);
        }
        if (segment_id != null) {
            builder.append(", segment_id=").append(segment_id);
        }
        if (location_segment_id != null) {
            builder.append(", location_segment_id=").append(location_segment_id);
        }
        if (product_condition != null) {
            builder.append(", product_condition=").append(product_condition);
        }
        if (box_condition != null) {
            builder.append(", box_condition=").append(box_condition);
        }
        if (event_time != null) {
            builder.append(", event_time=").append(event_time);
        }
        if (price != null) {
            builder.append(", price=").append(price);
        }
        if (!entry_badges.isEmpty()) {
            builder.append(", entry_badges=").append(entry_badges);
        }
        if (drop_classification != null) {
            builder.append(", drop_classification=").append(drop_classification);
        }
        if (user_price != null) {
            builder.append(", user_price=").append(user_price);
        }
        // Replaces the leading ", " of the first appended field with the class name. For example,
        // with only id "d1" set, ", id=d1" becomes "UserDrop{id=d1}". With nothing set the buffer
        // is empty, StringBuilder.replace clamps the end index to 0, and the result is
        // "UserDrop{}".
        return builder.replace(0, 2, "UserDrop{").append('}').toString();
    }

    /**
     * Gives a builder preloaded with this instance's values. Singular fields are shared by
     * reference. Lists are copied into mutable lists, so adding to or clearing them in the builder
     * never changes this instance. redact relies on this to edit a copy.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.product_template_id = product_template_id;
        builder.product_template_slug = product_template_slug;
        builder.name = name;
        builder.description = description;
        builder.size_description = size_description;
        builder.price_cents = price_cents;
        builder.pre_start_time = pre_start_time;
        builder.start_time = start_time;
        builder.end_time = end_time;
        builder.mystery_asset = mystery_asset;
        // Internal.copyOf is needed because the instance's own lists are immutable. Without a
        // copy, decode-style add calls or redactElements on the builder would not work.
        builder.product_assets = Internal.copyOf(product_assets);
        builder.captcha_assets = Internal.copyOf(captcha_assets);
        builder.share_asset = share_asset;
        builder.share_text = share_text;
        builder.share_link = share_link;
        builder.carousel_background = carousel_background;
        builder.captcha_background = captcha_background;
        builder.waiting_room_background = waiting_room_background;
        builder.size_stock_statuses = Internal.copyOf(size_stock_statuses);
        builder.limit_one_per = limit_one_per;
        builder.sold_out = sold_out;
        builder.sold_out_asset = sold_out_asset;
        builder.warm_up_time = warm_up_time;
        builder.entering_drop_asset = entering_drop_asset;
        builder.captcha_caption = captcha_caption;
        builder.release_year = release_year;
        builder.apple_pay_only = apple_pay_only;
        builder.ticket_entry_unlocked = ticket_entry_unlocked;
        builder.entry_tickets = Internal.copyOf(entry_tickets);
        builder.tickets_unlocked = tickets_unlocked;
        builder.locked_out = locked_out;
        builder.drop_state = drop_state;
        builder.price_image_url = price_image_url;
        builder.community_share_asset = community_share_asset;
        builder.segment_id = segment_id;
        builder.location_segment_id = location_segment_id;
        builder.product_condition = product_condition;
        builder.box_condition = box_condition;
        builder.event_time = event_time;
        builder.price = price;
        builder.entry_badges = Internal.copyOf(entry_badges);
        builder.drop_classification = drop_classification;
        builder.user_price = user_price;
        // Unknown bytes are carried over, so building right away returns an instance equal to this
        // one. redact removes them afterwards.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Codec for UserDrop. encode and encodedSize have to agree exactly, and decode has to accept
     * every tag that encode writes.
     */
    private static final class ProtoAdapter_UserDrop extends ProtoAdapter<UserDrop> {
        public ProtoAdapter_UserDrop() {
            // LENGTH_DELIMITED means that, inside an enclosing message, a UserDrop is written as a
            // length prefix followed by its bytes. That prefix comes from encodedSize.
            super(FieldEncoding.LENGTH_DELIMITED, UserDrop.class);
        }

        /**
         * Sums the same adapters and tags that encode uses, plus the raw unknown bytes. A mismatch
         * gives an enclosing message a wrong length prefix. Null fields and empty lists add
         * nothing. A two-character string at tag 1 costs 1+1+2 = 4 bytes, but at tag 16 it costs
         * 5, because the key (16<<3 = 128) needs two varint bytes.
         */
        @Override
        public int encodedSize(UserDrop value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                    + WellKnownAdapters.STRING_VALUE.encodedSizeWithTag(2, value.product_template_id)
                    + WellKnownAdapters.STRING_VALUE.encodedSizeWithTag(3, value.product_template_slug)
                    + WellKnownAdapters.STRING_VALUE.encodedSizeWithTag(4, value.name)
                    + WellKnownAdapters.STRING_VALUE.encodedSizeWithTag(5, value.description)
                    + WellKnownAdapters.STRING_VALUE.encodedSizeWithTag(6, value.size_description)
                    + WellKnownAdapters.INT64_VALUE.encodedSizeWithTag(7, value.price_cents)
                    + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(8, value.pre_start_time)
                    + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(9, value.start_time)
                    + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(10, value.end_time)
                    + MediaAsset.ADAPTER.encodedSizeWithTag(11, value.mystery_asset)
                    + MediaAsset.ADAPTER.asRepeated().encodedSizeWithTag(12, value.product_assets)
                    + UserCaptchaAsset.ADAPTER.asRepeated().encodedSizeWithTag(13, value.captcha_assets)
                    + MediaAsset.ADAPTER.encodedSizeWithTag(14, value.share_asset)
                    + ProtoAdapter.STRING.encodedSizeWithTag(15, value.share_text)
                    + ProtoAdapter.STRING.encodedSizeWithTag(16, value.share_link)
                    + MediaAsset.ADAPTER.encodedSizeWithTag(17, value.carousel_background)
                    + MediaAsset.ADAPTER.encodedSizeWithTag(18, value.captcha_background)
                    + MediaAsset.ADAPTER.encodedSizeWithTag(19, value.waiting_room_background)
                    + SizeStockStatus.ADAPTER.asRepeated().encodedSizeWithTag(20, value.size_stock_statuses)
                    + WellKnownAdapters.BOOL_VALUE.encodedSizeWithTag(21, value.limit_one_per)
                    + WellKnownAdapters.BOOL_VALUE.encodedSizeWithTag(22, value.sold_out)
                    + MediaAsset.ADAPTER.encodedSizeWithTag(23, value.sold_out_asset)
                    + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(24, value.warm_up_time)
                    + MediaAsset.ADAPTER.encodedSizeWithTag(25, value.entering_drop_asset)
                    + WellKnownAdapters.STRING_VALUE.encodedSizeWithTag(26, value.captcha_caption)
                    + WellKnownAdapters.STRING_VALUE.encodedSizeWithTag(27, value.release_year)
                    + WellKnownAdapters.BOOL_VALUE.encodedSizeWithTag(28, value.apple_pay_only)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(29, value.ticket_entry_unlocked)
                    + EntryTickets.ADAPTER.asRepeated().encodedSizeWithTag(30, value.entry_tickets)
                    + WellKnownAdapters.BOOL_VALUE.encodedSizeWithTag(31, value.tickets_unlocked)
                    + WellKnownAdapters.BOOL_VALUE.encodedSizeWithTag(32, value.locked_out)
                    + DropState.ADAPTER.encodedSizeWithTag(33, value.drop_state)
                    + WellKnownAdapters.STRING_VALUE.encodedSizeWithTag(34, value.price_image_url)
                    + MediaAsset.ADAPTER.encodedSizeWithTag(35, value.community_share_asset)
                    + ProtoAdapter.STRING.encodedSizeWithTag(36, value.segment_id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(37, value.location_segment_id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(38, value.product_condition)
                    + ProtoAdapter.STRING.encodedSizeWithTag(39, value.box_condition)
                    + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(40, value.event_time)
                    + Money.ADAPTER.encodedSizeWithTag(41, value.price)
                    + AchievementBadgeType.ADAPTER.asRepeated().encodedSizeWithTag(42, value.entry_badges)
                    + DropClassification.ADAPTER.encodedSizeWithTag(43, value.drop_classification)
                    + Money.ADAPTER.encodedSizeWithTag(44, value.user_price)
                    + value.unknownFields().size();
        }

        /**
         * Writes the known fields in ascending tag order and then the unknown fields as one block.
         * Re-encoding a decoded message can therefore move unknown fields that arrived between
         * known ones to the end, so the output need not be byte-identical to the input.
         */
        @Override
        public void encode(ProtoWriter writer, UserDrop value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            WellKnownAdapters.STRING_VALUE.encodeWithTag(writer, 2, value.product_template_id);
            WellKnownAdapters.STRING_VALUE.encodeWithTag(writer, 3, value.product_template_slug);
            WellKnownAdapters.STRING_VALUE.encodeWithTag(writer, 4, value.name);
            WellKnownAdapters.STRING_VALUE.encodeWithTag(writer, 5, value.description);
            WellKnownAdapters.STRING_VALUE.encodeWithTag(writer, 6, value.size_description);
            WellKnownAdapters.INT64_VALUE.encodeWithTag(writer, 7, value.price_cents);
            WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 8, value.pre_start_time);
            WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 9, value.start_time);
            WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 10, value.end_time);
            MediaAsset.ADAPTER.encodeWithTag(writer, 11, value.mystery_asset);
            // asRepeated writes one tag-12 record per list element, which is the form decode reads
            // back one element at a time.
            MediaAsset.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.product_assets);
            UserCaptchaAsset.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.captcha_assets);
            MediaAsset.ADAPTER.encodeWithTag(writer, 14, value.share_asset);
            ProtoAdapter.STRING.encodeWithTag(writer, 15, value.share_text);
            ProtoAdapter.STRING.encodeWithTag(writer, 16, value.share_link);
            MediaAsset.ADAPTER.encodeWithTag(writer, 17, value.carousel_background);
            MediaAsset.ADAPTER.encodeWithTag(writer, 18, value.captcha_background);
            MediaAsset.ADAPTER.encodeWithTag(writer, 19, value.waiting_room_background);
            SizeStockStatus.ADAPTER.asRepeated().encodeWithTag(writer, 20, value.size_stock_statuses);
            WellKnownAdapters.BOOL_VALUE.encodeWithTag(writer, 21, value.limit_one_per);
            WellKnownAdapters.BOOL_VALUE.encodeWithTag(writer, 22, value.sold_out);
            MediaAsset.ADAPTER.encodeWithTag(writer, 23, value.sold_out_asset);
            WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 24, value.warm_up_time);
            MediaAsset.ADAPTER.encodeWithTag(writer, 25, value.entering_drop_asset);
            WellKnownAdapters.STRING_VALUE.encodeWithTag(writer, 26, value.captcha_caption);
            WellKnownAdapters.STRING_VALUE.encodeWithTag(writer, 27, value.release_year);
            WellKnownAdapters.BOOL_VALUE.encodeWithTag(writer, 28, value.apple_pay_only);
            ProtoAdapter.BOOL.encodeWithTag(writer, 29, value.ticket_entry_unlocked);
            EntryTickets.ADAPTER.asRepeated().encodeWithTag(writer, 30, value.entry_tickets);
            WellKnownAdapters.BOOL_VALUE.encodeWithTag(writer, 31, value.tickets_unlocked);
            WellKnownAdapters.BOOL_VALUE.encodeWithTag(writer, 32, value.locked_out);
            DropState.ADAPTER.encodeWithTag(writer, 33, value.drop_state);
            WellKnownAdapters.STRING_VALUE.encodeWithTag(writer, 34, value.price_image_url);
            MediaAsset.ADAPTER.encodeWithTag(writer, 35, value.community_share_asset);
            ProtoAdapter.STRING.encodeWithTag(writer, 36, value.segment_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 37, value.location_segment_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 38, value.product_condition);
            ProtoAdapter.STRING.encodeWithTag(writer, 39, value.box_condition);
            WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 40, value.event_time);
            Money.ADAPTER.encodeWithTag(writer, 41, value.price);
            AchievementBadgeType.ADAPTER.asRepeated().encodeWithTag(writer, 42, value.entry_badges);
            DropClassification.ADAPTER.encodeWithTag(writer, 43, value.drop_classification);
            Money.ADAPTER.encodeWithTag(writer, 44, value.user_price);
            // The unknown bytes already carry their own tags and lengths from decoding or
            // addUnknownField, so they are copied raw without a tag.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Fills a fresh Builder tag by tag and builds at the end, so a failure part-way leaves no
         * half-made instance. A singular tag seen twice keeps its last value, and repeated tags
         * append in the order received.
         */
        @Override
        public UserDrop decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks where this message starts. It must be passed to
            // endMessageAndGetUnknownFields once the loop ends, so that nested reads stay aligned.
            long token = reader.beginMessage();
            // nextTag returns -1 when this message's bytes are used up, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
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
                        builder.description(WellKnownAdapters.STRING_VALUE.decode(reader));
                        break;
                    case 6:
                        builder.size_description(WellKnownAdapters.STRING_VALUE.decode(reader));
                        break;
                    case 7:
                        builder.price_cents(WellKnownAdapters.INT64_VALUE.decode(reader));
                        break;
                    case 8:
                        builder.pre_start_time(WellKnownAdapters.TIMESTAMP.decode(reader));
                        break;
                    case 9:
                        builder.start_time(WellKnownAdapters.TIMESTAMP.decode(reader));
                        break;
                    case 10:
                        builder.end_time(WellKnownAdapters.TIMESTAMP.decode(reader));
                        break;
                    case 11:
                        builder.mystery_asset(MediaAsset.ADAPTER.decode(reader));
                        break;
                    case 12:
                        // Each occurrence of tag 12 adds one element; earlier elements are never
                        // replaced.
                        builder.product_assets.add(MediaAsset.ADAPTER.decode(reader));
                        break;
                    case 13:
                        builder.captcha_assets.add(UserCaptchaAsset.ADAPTER.decode(reader));
                        break;
                    case 14:
                        builder.share_asset(MediaAsset.ADAPTER.decode(reader));
                        break;
                    case 15:
                        builder.share_text(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 16:
                        builder.share_link(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 17:
                        builder.carousel_background(MediaAsset.ADAPTER.decode(reader));
                        break;
                    case 18:
                        builder.captcha_background(MediaAsset.ADAPTER.decode(reader));
                        break;
                    case 19:
                        builder.waiting_room_background(MediaAsset.ADAPTER.decode(reader));
                        break;
                    case 20:
                        builder.size_stock_statuses.add(SizeStockStatus.ADAPTER.decode(reader));
                        break;
                    case 21:
                        builder.limit_one_per(WellKnownAdapters.BOOL_VALUE.decode(reader));
                        break;
                    case 22:
                        builder.sold_out(WellKnownAdapters.BOOL_VALUE.decode(reader));
                        break;
                    case 23:
                        builder.sold_out_asset(MediaAsset.ADAPTER.decode(reader));
                        break;
                    case 24:
                        builder.warm_up_time(WellKnownAdapters.TIMESTAMP.decode(reader));
                        break;
                    case 25:
                        builder.entering_drop_asset(MediaAsset.ADAPTER.decode(reader));
                        break;
                    case 26:
                        builder.captcha_caption(WellKnownAdapters.STRING_VALUE.decode(reader));
                        break;
                    case 27:
                        builder.release_year(WellKnownAdapters.STRING_VALUE.decode(reader));
                        break;
                    case 28:
                        builder.apple_pay_only(WellKnownAdapters.BOOL_VALUE.decode(reader));
                        break;
                    case 29:
                        builder.ticket_entry_unlocked(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 30:
                        builder.entry_tickets.add(EntryTickets.ADAPTER.decode(reader));
                        break;
                    case 31:
                        builder.tickets_unlocked(WellKnownAdapters.BOOL_VALUE.decode(reader));
                        break;
                    case 32:
                        builder.locked_out(WellKnownAdapters.BOOL_VALUE.decode(reader));
                        break;
                    case 33:
                        // An unrecognised DropState number throws EnumConstantNotFoundException.
                        // The raw number in e.value is kept as an unknown varint under the same
                        // tag. For example, a drop_state number DropState does not know leaves
                        // drop_state unchanged and adds an unknown tag-33 varint with that number,
                        // which encode later writes back after the known fields.
                        try {
                            builder.drop_state(DropState.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 34:
                        builder.price_image_url(WellKnownAdapters.STRING_VALUE.decode(reader));
                        break;
                    case 35:
                        builder.community_share_asset(MediaAsset.ADAPTER.decode(reader));
                        break;
                    case 36:
                        builder.segment_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 37:
                        builder.location_segment_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 38:
                        builder.product_condition(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 39:
                        builder.box_condition(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 40:
                        builder.event_time(WellKnownAdapters.TIMESTAMP.decode(reader));
                        break;
                    case 41:
                        builder.price(Money.ADAPTER.decode(reader));
                        break;
                    case 42:
                        // Same handling for the repeated enum. Only the unknown element goes to
                        // the unknown fields; known elements before and after it still land in
                        // entry_badges.
                        try {
                            builder.entry_badges.add(AchievementBadgeType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 43:
                        try {
                            builder.drop_classification(DropClassification.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 44:
                        builder.user_price(Money.ADAPTER.decode(reader));
                        break;
                    default:
                        // A tag this class does not know is read and buffered rather than dropped.
                        // So fields a sender added under new tags survive a decode-then-encode
                        // round trip.
                        reader.readUnknownField(tag);
                        break;
                }
            }
            // Must run after the loop, with the token from beginMessage. It returns every buffered
            // unknown field, which joins any enum numbers already added in the switch.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        /**
         * Works on a copy from newBuilder, so the given instance is untouched. Each non-null
         * singular message field is replaced with its adapter's redacted form, repeated message
         * lists are redacted element by element, and unknown fields are dropped. The plain String
         * and Boolean fields, the enum fields and entry_badges pass through unchanged, because no
         * redact call here touches them.
         */
        @Override
        public UserDrop redact(UserDrop value) {
            Builder builder = value.newBuilder();
            // The null checks keep absent fields absent instead of handing null to a nested
            // adapter's redact.
            if (builder.product_template_id != null) {
                builder.product_template_id = WellKnownAdapters.STRING_VALUE.redact(builder.product_template_id);
            }
            if (builder.product_template_slug != null) {
                builder.product_template_slug = WellKnownAdapters.STRING_VALUE.redact(builder.product_template_slug);
            }
            if (builder.name != null) {
                builder.name = WellKnownAdapters.STRING_VALUE.redact(builder.name);
            }
            if (builder.description != null) {
                builder.description = WellKnownAdapters.STRING_VALUE.redact(builder.description);
            }
            if (builder.size_description != null) {
                builder.size_description = WellKnownAdapters.STRING_VALUE.redact(builder.size_description);
            }
            if (builder.price_cents != null) {
                builder.price_cents = WellKnownAdapters.INT64_VALUE.redact(builder.price_cents);
            }
            if (builder.pre_start_time != null) {
                builder.pre_start_time = WellKnownAdapters.TIMESTAMP.redact(builder.pre_start_time);
            }
            if (builder.start_time != null) {
                builder.start_time = WellKnownAdapters.TIMESTAMP.redact(builder.start_time);
            }
            if (builder.end_time != null) {
                builder.end_time = WellKnownAdapters.TIMESTAMP.redact(builder.end_time);
            }
            if (builder.mystery_asset != null) {
                builder.mystery_asset = MediaAsset.ADAPTER.redact(builder.mystery_asset);
            }
            // redactElements edits the builder's own mutable copy in place. The original
            // instance's immutable lists are not touched.
            Internal.redactElements(builder.product_assets, MediaAsset.ADAPTER);
            Internal.redactElements(builder.captcha_assets, UserCaptchaAsset.ADAPTER);
            if (builder.share_asset != null) {
                builder.share_asset = MediaAsset.ADAPTER.redact(builder.share_asset);
            }
            if (builder.carousel_background != null) {
                builder.carousel_background = MediaAsset.ADAPTER.redact(builder.carousel_background);
            }
            if (builder.captcha_background != null) {
                builder.captcha_background = MediaAsset.ADAPTER.redact(builder.captcha_background);
            }
            if (builder.waiting_room_background != null) {
                builder.waiting_room_background = MediaAsset.ADAPTER.redact(builder.waiting_room_background);
            }
            Internal.redactElements(builder.size_stock_statuses, SizeStockStatus.ADAPTER);
            if (builder.limit_one_per != null) {
                builder.limit_one_per = WellKnownAdapters.BOOL_VALUE.redact(builder.limit_one_per);
            }
            if (builder.sold_out != null) {
                builder.sold_out = WellKnownAdapters.BOOL_VALUE.redact(builder.sold_out);
            }
            if (builder.sold_out_asset != null) {
                builder.sold_out_asset = MediaAsset.ADAPTER.redact(builder.sold_out_asset);
            }
            if (builder.warm_up_time != null) {
                builder.warm_up_time = WellKnownAdapters.TIMESTAMP.redact(builder.warm_up_time);
            }
            if (builder.entering_drop_asset != null) {
                builder.entering_drop_asset = MediaAsset.ADAPTER.redact(builder.entering_drop_asset);
            }
            if (builder.captcha_caption != null) {
                builder.captcha_caption = WellKnownAdapters.STRING_VALUE.redact(builder.captcha_caption);
            }
            if (builder.release_year != null) {
                builder.release_year = WellKnownAdapters.STRING_VALUE.redact(builder.release_year);
            }
            if (builder.apple_pay_only != null) {
                builder.apple_pay_only = WellKnownAdapters.BOOL_VALUE.redact(builder.apple_pay_only);
            }
            Internal.redactElements(builder.entry_tickets, EntryTickets.ADAPTER);
            if (builder.tickets_unlocked != null) {
                builder.tickets_unlocked = WellKnownAdapters.BOOL_VALUE.redact(builder.tickets_unlocked);
            }
            if (builder.locked_out != null) {
                builder.locked_out = WellKnownAdapters.BOOL_VALUE.redact(builder.locked_out);
            }
            if (builder.price_image_url != null) {
                builder.price_image_url = WellKnownAdapters.STRING_VALUE.redact(builder.price_image_url);
            }
            if (builder.community_share_asset != null) {
                builder.community_share_asset = MediaAsset.ADAPTER.redact(builder.community_share_asset);
            }
            if (builder.event_time != null) {
                builder.event_time = WellKnownAdapters.TIMESTAMP.redact(builder.event_time);
            }
            if (builder.price != null) {
                builder.price = Money.ADAPTER.redact(builder.price);
            }
            if (builder.user_price != null) {
                builder.user_price = Money.ADAPTER.redact(builder.user_price);
            }
            // All unknown fields go, including enum numbers that decode parked there for tags 33,
            // 42 and 43. A redacted copy therefore keeps no trace of unrecognised values.
            builder.clearUnknownFields();
            // The result is a new, separate instance; equals with the input holds only if nothing
            // was changed.
            return builder.build();
        }
    }

    /**
     * Mutable staging object. Its public fields can be set directly or through the chained
     * setters. build checks nothing about which fields are set, so any of them may stay null, and
     * the lists may stay empty.
     */
    public static final class Builder extends Message.Builder<UserDrop, Builder> {
        public String id;

        public StringValue product_template_id;

        public StringValue product_template_slug;

        public StringValue name;

        public StringValue description;

        public StringValue size_description;

        public Int64Value price_cents;

        public Timestamp pre_start_time;

        public Timestamp start_time;

        public Timestamp end_time;

        public MediaAsset mystery_asset;

        public List<MediaAsset> product_assets;

        public List<UserCaptchaAsset> captcha_assets;

        public MediaAsset share_asset;

        public String share_text;

        public String share_link;

        public MediaAsset carousel_background;

        public MediaAsset captcha_background;

        public MediaAsset waiting_room_background;

        public List<SizeStockStatus> size_stock_statuses;

        public BoolValue limit_one_per;

        public BoolValue sold_out;

        public MediaAsset sold_out_asset;

        public Timestamp warm_up_time;

        public MediaAsset entering_drop_asset;

        public StringValue captcha_caption;

        public StringValue release_year;

        public BoolValue apple_pay_only;

        public Boolean ticket_entry_unlocked;

        public List<EntryTickets> entry_tickets;

        public BoolValue tickets_unlocked;

        public BoolValue locked_out;

        public DropState drop_state;

        public StringValue price_image_url;

        public MediaAsset community_share_asset;

        public String segment_id;

        public String location_segment_id;

        public String product_condition;

        public String box_condition;

        public Timestamp event_time;

        public Money price;

        public List<AchievementBadgeType> entry_badges;

        public DropClassification drop_classification;

        public Money user_price;

        /**
         * All five lists start as empty mutable lists. That lets decode call add directly, and an
         * untouched list builds into an empty list rather than failing the constructor's copy.
         */
        public Builder() {
            this.product_assets = Internal.newMutableList();
            this.captcha_assets = Internal.newMutableList();
            this.size_stock_statuses = Internal.newMutableList();
            this.entry_tickets = Internal.newMutableList();
            this.entry_badges = Internal.newMutableList();
        }

        /**
         * Each singular setter stores the value and returns this so calls can be chained. Passing
         * null clears the field.
         */
        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder product_template_id(StringValue product_template_id) {
            this.product_template_id = product_template_id;
            return this;
        }

        public Builder product_template_slug(StringValue product_template_slug) {
            this.product_template_slug = product_template_slug;
            return this;
        }

        public Builder name(StringValue name) {
            this.name = name;
            return this;
        }

        public Builder description(StringValue description) {
            this.description = description;
            return this;
        }

        public Builder size_description(StringValue size_description) {
            this.size_description = size_description;
            return this;
        }

        /**
         * Deprecated only as a marker; the setter still stores the value, and encode still writes
         * it.
         */
        @Deprecated
        public Builder price_cents(Int64Value price_cents) {
            this.price_cents = price_cents;
            return this;
        }

        public Builder pre_start_time(Timestamp pre_start_time) {
            this.pre_start_time = pre_start_time;
            return this;
        }

        public Builder start_time(Timestamp start_time) {
            this.start_time = start_time;
            return this;
        }

        public Builder end_time(Timestamp end_time) {
            this.end_time = end_time;
            return this;
        }

        public Builder mystery_asset(MediaAsset mystery_asset) {
            this.mystery_asset = mystery_asset;
            return this;
        }

        /**
         * Rejects a list that holds a null element, then keeps the caller's list object itself,
         * not a copy. Changes the caller makes to it before build are picked up, and build then
         * makes the immutable copy.
         */
        public Builder product_assets(List<MediaAsset> product_assets) {
            Internal.checkElementsNotNull(product_assets);
            this.product_assets = product_assets;
            return this;
        }

        public Builder captcha_assets(List<UserCaptchaAsset> captcha_assets) {
            Internal.checkElementsNotNull(captcha_assets);
            this.captcha_assets = captcha_assets;
            return this;
        }

        public Builder share_asset(MediaAsset share_asset) {
            this.share_asset = share_asset;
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

        public Builder carousel_background(MediaAsset carousel_background) {
            this.carousel_background = carousel_background;
            return this;
        }

        public Builder captcha_background(MediaAsset captcha_background) {
            this.captcha_background = captcha_background;
            return this;
        }

        public Builder waiting_room_background(MediaAsset waiting_room_background) {
            this.waiting_room_background = waiting_room_background;
            return this;
        }

        /**
         * Same contract as the other list setters: elements are checked for null and the list is
         * kept by reference until build copies it.
         */
        public Builder size_stock_statuses(List<SizeStockStatus> size_stock_statuses) {
            Internal.checkElementsNotNull(size_stock_statuses);
            this.size_stock_statuses = size_stock_statuses;
            return this;
        }

        public Builder limit_one_per(BoolValue limit_one_per) {
            this.limit_one_per = limit_one_per;
            return this;
        }

        public Builder sold_out(BoolValue sold_out) {
            this.sold_out = sold_out;
            return this;
        }

        public Builder sold_out_asset(MediaAsset sold_out_asset) {
            this.sold_out_asset = sold_out_asset;
            return this;
        }

        public Builder warm_up_time(Timestamp warm_up_time) {
            this.warm_up_time = warm_up_time;
            return this;
        }

        public Builder entering_drop_asset(MediaAsset entering_drop_asset) {
            this.entering_drop_asset = entering_drop_asset;
            return this;
        }

        public Builder captcha_caption(StringValue captcha_caption) {
            this.captcha_caption = captcha_caption;
            return this;
        }

        public Builder release_year(StringValue release_year) {
            this.release_year = release_year;
            return this;
        }

        public Builder apple_pay_only(BoolValue apple_pay_only) {
            this.apple_pay_only = apple_pay_only;
            return this;
        }

        public Builder ticket_entry_unlocked(Boolean ticket_entry_unlocked) {
            this.ticket_entry_unlocked = ticket_entry_unlocked;
            return this;
        }

        public Builder entry_tickets(List<EntryTickets> entry_tickets) {
            Internal.checkElementsNotNull(entry_tickets);
            this.entry_tickets = entry_tickets;
            return this;
        }

        public Builder tickets_unlocked(BoolValue tickets_unlocked) {
            this.tickets_unlocked = tickets_unlocked;
            return this;
        }

        public Builder locked_out(BoolValue locked_out) {
            this.locked_out = locked_out;
            return this;
        }

        public Builder drop_state(DropState drop_state) {
            this.drop_state = drop_state;
            return this;
        }

        public Builder price_image_url(StringValue price_image_url) {
            this.price_image_url = price_image_url;
            return this;
        }

        public Builder community_share_asset(MediaAsset community_share_asset) {
            this.community_share_asset = community_share_asset;
            return this;
        }

        public Builder segment_id(String segment_id) {
            this.segment_id = segment_id;
            return this;
        }

        public Builder location_segment_id(String location_segment_id) {
            this.location_segment_id = location_segment_id;
            return this;
        }

        public Builder product_condition(String product_condition) {
            this.product_condition = product_condition;
            return this;
        }

        public Builder box_condition(String box_condition) {
            this.box_condition = box_condition;
            return this;
        }

        public Builder event_time(Timestamp event_time) {
            this.event_time = event_time;
            return this;
        }

        public Builder price(Money price) {
            this.price = price;
            return this;
        }

        /**
         * Takes enum values directly. Unknown numbers can only enter through decode's
         * unknown-field path, never through this setter.
         */
        public Builder entry_badges(List<AchievementBadgeType> entry_badges) {
            Internal.checkElementsNotNull(entry_badges);
            this.entry_badges = entry_badges;
            return this;
        }

        public Builder drop_classification(DropClassification drop_classification) {
            this.drop_classification = drop_classification;
            return this;
        }

        public Builder user_price(Money user_price) {
            this.user_price = user_price;
            return this;
        }

        /**
         * buildUnknownFields collects the bytes added through addUnknownField and
         * addUnknownFields. The constructor copies the lists, so the same builder can be changed
         * and built again, each time giving an independent instance.
         */
        @Override
        public UserDrop build() {
            return new UserDrop(this, super.buildUnknownFields());
        }
    }
}
