/*
 * Holds the fields of a drop-creation request as an immutable protobuf message and converts it to
 * and from wire bytes. Callers fill a Builder and call build() to get a message whose list fields
 * are frozen copies; newBuilder() goes the other way for edits. The nested adapter sizes and
 * writes fields in tag order, then any unknown bytes. It reads fields back by tag into a fresh
 * Builder and can produce a redacted copy. Unknown tags and unrecognised enum numbers are kept in
 * unknownFields, so a decode followed by an encode keeps them.
 */
package com.nortevan.protos.buying.drops.api.v1;

import buying.achievement_tickets.types.v1.AchievementBadgeType;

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
 * Every field is final, and equals, hashCode and encoding all include unknownFields. So two
 * messages whose declared fields match but whose preserved unknown bytes differ are not equal.
 */
public final class CreateDropRequest extends Message<CreateDropRequest, CreateDropRequest.Builder> {
    /**
     * Shared codec for this message. The constructor passes it to the Message superclass, and the
     * tag-11-style annotations on other messages name it as "CreateDropRequest#ADAPTER" when this
     * type is nested.
     */
    public static final ProtoAdapter<CreateDropRequest> ADAPTER = new ProtoAdapter_CreateDropRequest();

    /**
     * Message is Serializable, so this fixes the stream version for Java serialization of this
     * class.
     */
    private static final long serialVersionUID = 0L;

    /**
     * The constructor copies builder values as they are, so a string field that was never set
     * stays null on the message rather than taking one of these empty-string constants.
     */
    public static final String DEFAULT_BOX_CONDITION = "";

    public static final String DEFAULT_CAPTCHA_CAPTION = "";

    public static final String DEFAULT_DESCRIPTION = "";

    public static final String DEFAULT_LOCATION_SEGMENT_ID = "";

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_PRODUCT_CONDITION = "";

    public static final String DEFAULT_PRODUCT_TEMPLATE_ID = "";

    public static final String DEFAULT_PRODUCT_TEMPLATE_SLUG = "";

    public static final String DEFAULT_RELEASE_YEAR = "";

    public static final String DEFAULT_SEGMENT_ID = "";

    public static final String DEFAULT_SHARE_LINK = "";

    public static final String DEFAULT_SHARE_TEXT = "";

    public static final String DEFAULT_SIZE_DESCRIPTION = "";

    /**
     * The Boolean wrapper type lets a field be null, meaning not set. That is different from an
     * explicit false, and the encode and toString paths treat the two cases apart.
     */
    public static final Boolean DEFAULT_APPLE_PAY_ONLY = false;

    public static final Boolean DEFAULT_IS_PUBLISHED = false;

    /**
     * Default for the enum field at tag 33. Like the other DEFAULT_ constants, it is not assigned
     * by the constructor, so an unset drop_classification reads as null.
     */
    public static final DropClassification DEFAULT_DROP_CLASSIFICATION = DropClassification.DROP_CLASSIFICATION_INVALID;

    /**
     * Each tag number here must match the one used for the same field in encodedSize, encode and
     * decode. Changing a number makes bytes already written decode into the wrong field or into
     * unknownFields.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String product_template_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String product_template_slug;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String description;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String size_description;

    /**
     * Tags 6 to 9 and 32 hold Timestamp values that are sized, written, read and redacted through
     * WellKnownAdapters.TIMESTAMP rather than a built-in Wire adapter.
     */
    @WireField(
            tag = 6,
            adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
    )
    public final Timestamp pre_start_time;

    @WireField(
            tag = 7,
            adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
    )
    public final Timestamp start_time;

    @WireField(
            tag = 8,
            adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
    )
    public final Timestamp warm_up_time;

    @WireField(
            tag = 9,
            adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
    )
    public final Timestamp end_time;

    @WireField(
            tag = 10,
            adapter = "com.nortevan.protos.buying.drops.api.v1.MediaAsset#ADAPTER"
    )
    public final MediaAsset mystery_asset;

    /**
     * REPEATED fields are never null on a built message. The Builder starts them as empty lists,
     * and the constructor stores an immutable copy.
     */
    @WireField(
            tag = 11,
            adapter = "com.nortevan.protos.buying.drops.api.v1.MediaAsset#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<MediaAsset> product_assets;

    @WireField(
            tag = 12,
            adapter = "com.nortevan.protos.buying.drops.api.v1.CaptchaAsset#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<CaptchaAsset> captcha_assets;

    @WireField(
            tag = 13,
            adapter = "com.nortevan.protos.buying.drops.api.v1.MediaAsset#ADAPTER"
    )
    public final MediaAsset share_asset;

    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String share_text;

    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String share_link;

    @WireField(
            tag = 16,
            adapter = "com.nortevan.protos.buying.drops.api.v1.MediaAsset#ADAPTER"
    )
    public final MediaAsset carousel_background;

    @WireField(
            tag = 17,
            adapter = "com.nortevan.protos.buying.drops.api.v1.MediaAsset#ADAPTER"
    )
    public final MediaAsset captcha_background;

    @WireField(
            tag = 18,
            adapter = "com.nortevan.protos.buying.drops.api.v1.MediaAsset#ADAPTER"
    )
    public final MediaAsset waiting_room_background;

    @WireField(
            tag = 19,
            adapter = "com.nortevan.protos.buying.drops.api.v1.MediaAsset#ADAPTER"
    )
    public final MediaAsset sold_out_asset;

    @WireField(
            tag = 20,
            adapter = "com.nortevan.protos.buying.drops.api.v1.MediaAsset#ADAPTER"
    )
    public final MediaAsset entering_drop_asset;

    @WireField(
            tag = 21,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String captcha_caption;

    @WireField(
            tag = 22,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String release_year;

    @WireField(
            tag = 23,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean apple_pay_only;

    /**
     * Each EntryTickets element is its own nested message. On the wire the list is a series of
     * separate tag-24 entries, one per element.
     */
    @WireField(
            tag = 24,
            adapter = "com.nortevan.protos.buying.drops.api.v1.EntryTickets#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<EntryTickets> entry_tickets;

    @WireField(
            tag = 25,
            adapter = "com.nortevan.protos.buying.drops.api.v1.MediaAsset#ADAPTER"
    )
    public final MediaAsset community_share_asset;

    @WireField(
            tag = 26,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String segment_id;

    @WireField(
            tag = 27,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_published;

    @WireField(
            tag = 28,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String product_condition;

    @WireField(
            tag = 29,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String box_condition;

    @WireField(
            tag = 30,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String location_segment_id;

    /**
     * No field uses tag 31. A tag-31 entry in incoming bytes therefore falls to the default branch
     * of decode and is kept as an unknown field.
     */
    @WireField(
            tag = 32,
            adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
    )
    public final Timestamp event_time;

    /**
     * If decode meets an enum number that DropClassification does not define, this stays null and
     * the raw number is kept in unknownFields instead.
     */
    @WireField(
            tag = 33,
            adapter = "com.nortevan.protos.buying.drops.api.v1.DropClassification#ADAPTER"
    )
    public final DropClassification drop_classification;

    /**
     * A repeated enum from another package. An element whose number AchievementBadgeType does not
     * define is left out of this list during decode and stored as an unknown field.
     */
    @WireField(
            tag = 34,
            adapter = "buying.achievement_tickets.types.v1.AchievementBadgeType#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<AchievementBadgeType> entry_badges;

    /**
     * Scalars, Timestamps and nested messages are shared by reference with the builder. Each of
     * the four lists goes through Internal.immutableCopyOf, so later edits to the builder's lists
     * cannot change this message.
     */
    public CreateDropRequest(CreateDropRequest.Builder builder, ByteString unknownFields) {
        // Stores the adapter and the raw unknown bytes in the superclass; unknownFields() returns
        // those bytes later.
        super(ADAPTER, unknownFields);
        this.product_template_id = builder.product_template_id;
        this.product_template_slug = builder.product_template_slug;
        this.name = builder.name;
        this.description = builder.description;
        this.size_description = builder.size_description;
        this.pre_start_time = builder.pre_start_time;
        this.start_time = builder.start_time;
        this.warm_up_time = builder.warm_up_time;
        this.end_time = builder.end_time;
        this.mystery_asset = builder.mystery_asset;
        // The name argument is the label Wire uses in the exception message if the builder's list
        // was set to null.
        this.product_assets = Internal.immutableCopyOf("product_assets", builder.product_assets);
        this.captcha_assets = Internal.immutableCopyOf("captcha_assets", builder.captcha_assets);
        this.share_asset = builder.share_asset;
        this.share_text = builder.share_text;
        this.share_link = builder.share_link;
        this.carousel_background = builder.carousel_background;
        this.captcha_background = builder.captcha_background;
        this.waiting_room_background = builder.waiting_room_background;
        this.sold_out_asset = builder.sold_out_asset;
        this.entering_drop_asset = builder.entering_drop_asset;
        this.captcha_caption = builder.captcha_caption;
        this.release_year = builder.release_year;
        this.apple_pay_only = builder.apple_pay_only;
        this.entry_tickets = Internal.immutableCopyOf("entry_tickets", builder.entry_tickets);
        this.community_share_asset = builder.community_share_asset;
        this.segment_id = builder.segment_id;
        this.is_published = builder.is_published;
        this.product_condition = builder.product_condition;
        this.box_condition = builder.box_condition;
        this.location_segment_id = builder.location_segment_id;
        this.event_time = builder.event_time;
        this.drop_classification = builder.drop_classification;
        this.entry_badges = Internal.immutableCopyOf("entry_badges", builder.entry_badges);
    }

    /**
     * Value equality over unknown bytes and all 33 declared fields.
     */
    @Override
    public boolean equals(Object other) {
        // Identity shortcut; it skips the field comparisons when both references are the same
        // object.
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here without a separate
        // check.
        if (!(other instanceof CreateDropRequest)) {
            return false;
        }
        CreateDropRequest that = (CreateDropRequest) other;
        // Internal.equals treats two nulls as equal, which handles unset optional fields. The four
        // lists are compared with List.equals directly because the constructor guarantees they are
        // non-null. List.equals is order-sensitive, so the same elements in another order are not
        // equal.
        return unknownFields().equals(that.unknownFields())
                && Internal.equals(product_template_id, that.product_template_id)
                && Internal.equals(product_template_slug, that.product_template_slug)
                && Internal.equals(name, that.name)
                && Internal.equals(description, that.description)
                && Internal.equals(size_description, that.size_description)
                && Internal.equals(pre_start_time, that.pre_start_time)
                && Internal.equals(start_time, that.start_time)
                && Internal.equals(warm_up_time, that.warm_up_time)
                && Internal.equals(end_time, that.end_time)
                && Internal.equals(mystery_asset, that.mystery_asset)
                && product_assets.equals(that.product_assets)
                && captcha_assets.equals(that.captcha_assets)
                && Internal.equals(share_asset, that.share_asset)
                && Internal.equals(share_text, that.share_text)
                && Internal.equals(share_link, that.share_link)
                && Internal.equals(carousel_background, that.carousel_background)
                && Internal.equals(captcha_background, that.captcha_background)
                && Internal.equals(waiting_room_background, that.waiting_room_background)
                && Internal.equals(sold_out_asset, that.sold_out_asset)
                && Internal.equals(entering_drop_asset, that.entering_drop_asset)
                && Internal.equals(captcha_caption, that.captcha_caption)
                && Internal.equals(release_year, that.release_year)
                && Internal.equals(apple_pay_only, that.apple_pay_only)
                && entry_tickets.equals(that.entry_tickets)
                && Internal.equals(community_share_asset, that.community_share_asset)
                && Internal.equals(segment_id, that.segment_id)
                && Internal.equals(is_published, that.is_published)
                && Internal.equals(product_condition, that.product_condition)
                && Internal.equals(box_condition, that.box_condition)
                && Internal.equals(location_segment_id, that.location_segment_id)
                && Internal.equals(event_time, that.event_time)
                && Internal.equals(drop_classification, that.drop_classification)
                && entry_badges.equals(that.entry_badges);
    }

    /**
     * Computed once and cached in the inherited hashCode field. Caching is valid because every
     * field is final and the lists are immutable copies.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero marks "not yet computed". A message whose hash really works out to 0 is therefore
        // recomputed on every call, with the same result each time.
        if (result == 0) {
            // Each step multiplies the running value by 37 and adds one field's hash, with null
            // counting as 0. With two fields a then b this gives (u*37 + ha)*37 + hb, so the same
            // value moved to another field changes the hash. int overflow wraps silently, which is
            // harmless here.
            result = unknownFields().hashCode();
            result = result * 37 + (product_template_id != null ? product_template_id.hashCode() : 0);
            result = result * 37 + (product_template_slug != null ? product_template_slug.hashCode() : 0);
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (description != null ? description.hashCode() : 0);
            result = result * 37 + (size_description != null ? size_description.hashCode() : 0);
            result = result * 37 + (pre_start_time != null ? pre_start_time.hashCode() : 0);
            result = result * 37 + (start_time != null ? start_time.hashCode() : 0);
            result = result * 37 + (warm_up_time != null ? warm_up_time.hashCode() : 0);
            result = result * 37 + (end_time != null ? end_time.hashCode() : 0);
            result = result * 37 + (mystery_asset != null ? mystery_asset.hashCode() : 0);
            // Lists are hashed without a null check because they are never null. An empty list
            // still contributes 1, the value List.hashCode gives for no elements.
            result = result * 37 + product_assets.hashCode();
            result = result * 37 + captcha_assets.hashCode();
            result = result * 37 + (share_asset != null ? share_asset.hashCode() : 0);
            result = result * 37 + (share_text != null ? share_text.hashCode() : 0);
            result = result * 37 + (share_link != null ? share_link.hashCode() : 0);
            result = result * 37 + (carousel_background != null ? carousel_background.hashCode() : 0);
            result = result * 37 + (captcha_background != null ? captcha_background.hashCode() : 0);
            result = result * 37 + (waiting_room_background != null ? waiting_room_background.hashCode() : 0);
            result = result * 37 + (sold_out_asset != null ? sold_out_asset.hashCode() : 0);
            result = result * 37 + (entering_drop_asset != null ? entering_drop_asset.hashCode() : 0);
            result = result * 37 + (captcha_caption != null ? captcha_caption.hashCode() : 0);
            result = result * 37 + (release_year != null ? release_year.hashCode() : 0);
            result = result * 37 + (apple_pay_only != null ? apple_pay_only.hashCode() : 0);
            result = result * 37 + entry_tickets.hashCode();
            result = result * 37 + (community_share_asset != null ? community_share_asset.hashCode() : 0);
            result = result * 37 + (segment_id != null ? segment_id.hashCode() : 0);
            result = result * 37 + (is_published != null ? is_published.hashCode() : 0);
            result = result * 37 + (product_condition != null ? product_condition.hashCode() : 0);
            result = result * 37 + (box_condition != null ? box_condition.hashCode() : 0);
            result = result * 37 + (location_segment_id != null ? location_segment_id.hashCode() : 0);
            result = result * 37 + (event_time != null ? event_time.hashCode() : 0);
            result = result * 37 + (drop_classification != null ? drop_classification.hashCode() : 0);
            result = result * 37 + entry_badges.hashCode();
            // Writes the result to the shared cache only after the whole sum is done. A concurrent
            // reader therefore sees either 0 or the final value, and at worst recomputes.
            hashCode = result;
        }
        return result;
    }

    /**
     * Lists only the fields that are set, in declaration order, each as ", name=value". The
     * leading separator is then swapped for the class name.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Null fields are left out, so an unset field and one set to null print the same way.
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
        if (pre_start_time != null) {
            builder.append(", pre_start_time=").append(pre_start_time);
        }
        if (start_time != null) {
            builder.append(", start_time=").append(start_time);
        }
        if (warm_up_time != null) {
            builder.append(", warm_up_time=").append(warm_up_time);
        }
        if (end_time != null) {
            builder.append(", end_time=").append(end_time);
        }
        if (mystery_asset != null) {
            builder.append(", mystery_asset=").append(mystery_asset);
        }
        // Empty lists are left out instead of null ones, since list fields are never null. An
        // explicitly empty list and a never-touched one therefore print the same way.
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
        if (sold_out_asset != null) {
            builder.append(", sold_out_asset=").append(sold_out_asset);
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
        if (!entry_tickets.isEmpty()) {
            builder.append(", entry_tickets=").append(entry_tickets);
        }
        if (community_share_asset != null) {
            builder.append(", community_share_asset=").append(community_share_asset);
        }
        if (segment_id != null) {
            builder.append(", segment_id=").append(segment_id);
        }
        if (is_published != null) {
            builder.append(", is_published=").append(is_published);
        }
        if (product_condition != null) {
            builder.append(", product_condition=").append(product_condition);
        }
        if (box_condition != null) {
            builder.append(", box_condition=").append(box_condition);
        }
        if (location_segment_id != null) {
            builder.append(", location_segment_id=").append(location_segment_id);
        }
        if (event_time != null) {
            builder.append(", event_time=").append(event_time);
        }
        if (drop_classification != null) {
            builder.append(", drop_classification=").append(drop_classification);
        }
        if (!entry_badges.isEmpty()) {
            builder.append(", entry_badges=").append(entry_badges);
        }
        // Replaces the first two characters, the ", " of the first piece, with the prefix.
        // Example: only name set to "x" gives ", name=x", which becomes
        // "CreateDropRequest{name=x}". With nothing set, the buffer is empty; replace clamps its
        // end to the length, and the result is "CreateDropRequest{}".
        return builder.replace(0, 2, "CreateDropRequest{").append('}').toString();
    }

    /**
     * Returns a Builder preloaded with this message's values, so a caller can change a few fields
     * and build a new message while this one stays unchanged.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.product_template_id = product_template_id;
        builder.product_template_slug = product_template_slug;
        builder.name = name;
        builder.description = description;
        builder.size_description = size_description;
        builder.pre_start_time = pre_start_time;
        builder.start_time = start_time;
        builder.warm_up_time = warm_up_time;
        builder.end_time = end_time;
        builder.mystery_asset = mystery_asset;
        // Internal.copyOf produces a mutable copy. Without it the builder would hold this
        // message's immutable list, so add() would fail and redact() could not rewrite elements in
        // place.
        builder.product_assets = Internal.copyOf(product_assets);
        builder.captcha_assets = Internal.copyOf(captcha_assets);
        builder.share_asset = share_asset;
        builder.share_text = share_text;
        builder.share_link = share_link;
        builder.carousel_background = carousel_background;
        builder.captcha_background = captcha_background;
        builder.waiting_room_background = waiting_room_background;
        builder.sold_out_asset = sold_out_asset;
        builder.entering_drop_asset = entering_drop_asset;
        builder.captcha_caption = captcha_caption;
        builder.release_year = release_year;
        builder.apple_pay_only = apple_pay_only;
        builder.entry_tickets = Internal.copyOf(entry_tickets);
        builder.community_share_asset = community_share_asset;
        builder.segment_id = segment_id;
        builder.is_published = is_published;
        builder.product_condition = product_condition;
        builder.box_condition = box_condition;
        builder.location_segment_id = location_segment_id;
        builder.event_time = event_time;
        builder.drop_classification = drop_classification;
        builder.entry_badges = Internal.copyOf(entry_badges);
        // Carries the preserved unknown bytes over, so a message rebuilt from this builder still
        // re-encodes fields this class does not declare.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Fields are public and may be assigned directly as well as through the chained setters.
     * decode and redact use both styles, so a setter is not the only way a value reaches build().
     */
    public static final class Builder extends Message.Builder<CreateDropRequest, Builder> {
        public String product_template_id;

        public String product_template_slug;

        public String name;

        public String description;

        public String size_description;

        public Timestamp pre_start_time;

        public Timestamp start_time;

        public Timestamp warm_up_time;

        public Timestamp end_time;

        public MediaAsset mystery_asset;

        public List<MediaAsset> product_assets;

        public List<CaptchaAsset> captcha_assets;

        public MediaAsset share_asset;

        public String share_text;

        public String share_link;

        public MediaAsset carousel_background;

        public MediaAsset captcha_background;

        public MediaAsset waiting_room_background;

        public MediaAsset sold_out_asset;

        public MediaAsset entering_drop_asset;

        public String captcha_caption;

        public String release_year;

        public Boolean apple_pay_only;

        public List<EntryTickets> entry_tickets;

        public MediaAsset community_share_asset;

        public String segment_id;

        public Boolean is_published;

        public String product_condition;

        public String box_condition;

        public String location_segment_id;

        public Timestamp event_time;

        public DropClassification drop_classification;

        public List<AchievementBadgeType> entry_badges;

        /**
         * The four lists start as empty mutable lists. That lets decode call add() on them
         * directly and gives build() a non-null list when a caller never sets one.
         */
        public Builder() {
            product_assets = Internal.newMutableList();
            captcha_assets = Internal.newMutableList();
            entry_tickets = Internal.newMutableList();
            entry_badges = Internal.newMutableList();
        }

        /**
         * Each single-value setter stores its argument as is, null included, and returns this so
         * calls can be chained.
         */
        public Builder product_template_id(String product_template_id) {
            this.product_template_id = product_template_id;
            return this;
        }

        public Builder product_template_slug(String product_template_slug) {
            this.product_template_slug = product_template_slug;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder size_description(String size_description) {
            this.size_description = size_description;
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

        public Builder warm_up_time(Timestamp warm_up_time) {
            this.warm_up_time = warm_up_time;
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
         * Fails with a NullPointerException if any element is null. The caller's list is stored
         * itself, not copied, so changes the caller makes to it before build() show up in the
         * built message.
         */
        public Builder product_assets(List<MediaAsset> product_assets) {
            Internal.checkElementsNotNull(product_assets);
            this.product_assets = product_assets;
            return this;
        }

        public Builder captcha_assets(List<CaptchaAsset> captcha_assets) {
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

        public Builder sold_out_asset(MediaAsset sold_out_asset) {
            this.sold_out_asset = sold_out_asset;
            return this;
        }

        public Builder entering_drop_asset(MediaAsset entering_drop_asset) {
            this.entering_drop_asset = entering_drop_asset;
            return this;
        }

        public Builder captcha_caption(String captcha_caption) {
            this.captcha_caption = captcha_caption;
            return this;
        }

        public Builder release_year(String release_year) {
            this.release_year = release_year;
            return this;
        }

        public Builder apple_pay_only(Boolean apple_pay_only) {
            this.apple_pay_only = apple_pay_only;
            return this;
        }

        public Builder entry_tickets(List<EntryTickets> entry_tickets) {
            Internal.checkElementsNotNull(entry_tickets);
            this.entry_tickets = entry_tickets;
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

        public Builder is_published(Boolean is_published) {
            this.is_published = is_published;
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

        public Builder location_segment_id(String location_segment_id) {
            this.location_segment_id = location_segment_id;
            return this;
        }

        public Builder event_time(Timestamp event_time) {
            this.event_time = event_time;
            return this;
        }

        public Builder drop_classification(DropClassification drop_classification) {
            this.drop_classification = drop_classification;
            return this;
        }

        /**
         * Same element check as the other list setters; a list holding a null enum value is
         * rejected here rather than at encode time.
         */
        public Builder entry_badges(List<AchievementBadgeType> entry_badges) {
            Internal.checkElementsNotNull(entry_badges);
            this.entry_badges = entry_badges;
            return this;
        }

        /**
         * Combines the builder's current values with whatever unknown fields were added to it. The
         * builder can be reused afterwards, because the constructor copies the lists.
         */
        @Override
        public CreateDropRequest build() {
            return new CreateDropRequest(this, buildUnknownFields());
        }
    }

    /**
     * Codec for the whole message. Every method below must name the same fields, tags and
     * adapters, or sizing, writing, reading and redaction disagree with one another.
     */
    private static final class ProtoAdapter_CreateDropRequest extends ProtoAdapter<CreateDropRequest> {
        public ProtoAdapter_CreateDropRequest() {
            // LENGTH_DELIMITED is how this message is framed when it appears as a field inside
            // another message: a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, CreateDropRequest.class);
        }

        /**
         * Must equal the exact number of bytes that encode writes. Enclosing messages write this
         * value as the length prefix before calling encode, so any mismatch corrupts the
         * surrounding bytes.
         */
        @Override
        public int encodedSize(CreateDropRequest value) {
            // A null scalar or nested message adds 0 bytes, and an empty repeated field adds
            // nothing. The asRepeated() adapters count one tag-and-value entry per element.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.product_template_id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.product_template_slug)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.description)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.size_description)
                    + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(6, value.pre_start_time)
                    + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(7, value.start_time)
                    + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(8, value.warm_up_time)
                    + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(9, value.end_time)
                    + MediaAsset.ADAPTER.encodedSizeWithTag(10, value.mystery_asset)
                    + MediaAsset.ADAPTER.asRepeated().encodedSizeWithTag(11, value.product_assets)
                    + CaptchaAsset.ADAPTER.asRepeated().encodedSizeWithTag(12, value.captcha_assets)
                    + MediaAsset.ADAPTER.encodedSizeWithTag(13, value.share_asset)
                    + ProtoAdapter.STRING.encodedSizeWithTag(14, value.share_text)
                    + ProtoAdapter.STRING.encodedSizeWithTag(15, value.share_link)
                    + MediaAsset.ADAPTER.encodedSizeWithTag(16, value.carousel_background)
                    + MediaAsset.ADAPTER.encodedSizeWithTag(17, value.captcha_background)
                    + MediaAsset.ADAPTER.encodedSizeWithTag(18, value.waiting_room_background)
                    + MediaAsset.ADAPTER.encodedSizeWithTag(19, value.sold_out_asset)
                    + MediaAsset.ADAPTER.encodedSizeWithTag(20, value.entering_drop_asset)
                    + ProtoAdapter.STRING.encodedSizeWithTag(21, value.captcha_caption)
                    + ProtoAdapter.STRING.encodedSizeWithTag(22, value.release_year)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(23, value.apple_pay_only)
                    + EntryTickets.ADAPTER.asRepeated().encodedSizeWithTag(24, value.entry_tickets)
                    + MediaAsset.ADAPTER.encodedSizeWithTag(25, value.community_share_asset)
                    + ProtoAdapter.STRING.encodedSizeWithTag(26, value.segment_id)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(27, value.is_published)
                    + ProtoAdapter.STRING.encodedSizeWithTag(28, value.product_condition)
                    + ProtoAdapter.STRING.encodedSizeWithTag(29, value.box_condition)
                    + ProtoAdapter.STRING.encodedSizeWithTag(30, value.location_segment_id)
                    + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(32, value.event_time)
                    + DropClassification.ADAPTER.encodedSizeWithTag(33, value.drop_classification)
                    + AchievementBadgeType.ADAPTER.asRepeated().encodedSizeWithTag(34, value.entry_badges)
                    + value.unknownFields().size();
        }

        /**
         * Writes fields in ascending tag order, then the unknown bytes. Every field added here
         * needs a matching term in encodedSize.
         */
        @Override
        public void encode(ProtoWriter writer, CreateDropRequest value) throws IOException {
            // Null values are skipped entirely, so unset fields take no space on the wire.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.product_template_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.product_template_slug);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.description);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.size_description);
            WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 6, value.pre_start_time);
            WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 7, value.start_time);
            WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 8, value.warm_up_time);
            WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 9, value.end_time);
            MediaAsset.ADAPTER.encodeWithTag(writer, 10, value.mystery_asset);
            // Each list element is written as its own tag-11 entry, in list order; decode rebuilds
            // the list in that same order.
            MediaAsset.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.product_assets);
            CaptchaAsset.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.captcha_assets);
            MediaAsset.ADAPTER.encodeWithTag(writer, 13, value.share_asset);
            ProtoAdapter.STRING.encodeWithTag(writer, 14, value.share_text);
            ProtoAdapter.STRING.encodeWithTag(writer, 15, value.share_link);
            MediaAsset.ADAPTER.encodeWithTag(writer, 16, value.carousel_background);
            MediaAsset.ADAPTER.encodeWithTag(writer, 17, value.captcha_background);
            MediaAsset.ADAPTER.encodeWithTag(writer, 18, value.waiting_room_background);
            MediaAsset.ADAPTER.encodeWithTag(writer, 19, value.sold_out_asset);
            MediaAsset.ADAPTER.encodeWithTag(writer, 20, value.entering_drop_asset);
            ProtoAdapter.STRING.encodeWithTag(writer, 21, value.captcha_caption);
            ProtoAdapter.STRING.encodeWithTag(writer, 22, value.release_year);
            ProtoAdapter.BOOL.encodeWithTag(writer, 23, value.apple_pay_only);
            EntryTickets.ADAPTER.asRepeated().encodeWithTag(writer, 24, value.entry_tickets);
            MediaAsset.ADAPTER.encodeWithTag(writer, 25, value.community_share_asset);
            ProtoAdapter.STRING.encodeWithTag(writer, 26, value.segment_id);
            ProtoAdapter.BOOL.encodeWithTag(writer, 27, value.is_published);
            ProtoAdapter.STRING.encodeWithTag(writer, 28, value.product_condition);
            ProtoAdapter.STRING.encodeWithTag(writer, 29, value.box_condition);
            ProtoAdapter.STRING.encodeWithTag(writer, 30, value.location_segment_id);
            WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 32, value.event_time);
            DropClassification.ADAPTER.encodeWithTag(writer, 33, value.drop_classification);
            AchievementBadgeType.ADAPTER.asRepeated().encodeWithTag(writer, 34, value.entry_badges);
            // Unknown bytes always go last, after every declared field. A field that arrived in
            // the middle of the input is therefore moved to the end when re-encoded.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads one message's fields in any order and feeds each one to a fresh Builder, then
         * builds the result.
         */
        @Override
        public CreateDropRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks where this message's bytes end, so nextTag stops at the right place
            // when this message is nested inside another.
            long token = reader.beginMessage();
            // nextTag returns -1 once the message's bytes are used up, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Setters overwrite, so if a tag appears more than once in the input, the last
                    // value read is the one kept.
                    case 1: builder.product_template_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.product_template_slug(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.name(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.description(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.size_description(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.pre_start_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
                    case 7: builder.start_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
                    case 8: builder.warm_up_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
                    case 9: builder.end_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
                    case 10: builder.mystery_asset(MediaAsset.ADAPTER.decode(reader)); break;
                    // Repeated tags append instead of overwrite. Three tag-11 entries, for
                    // example, yield a three-element product_assets list in arrival order.
                    case 11: builder.product_assets.add(MediaAsset.ADAPTER.decode(reader)); break;
                    case 12: builder.captcha_assets.add(CaptchaAsset.ADAPTER.decode(reader)); break;
                    case 13: builder.share_asset(MediaAsset.ADAPTER.decode(reader)); break;
                    case 14: builder.share_text(ProtoAdapter.STRING.decode(reader)); break;
                    case 15: builder.share_link(ProtoAdapter.STRING.decode(reader)); break;
                    case 16: builder.carousel_background(MediaAsset.ADAPTER.decode(reader)); break;
                    case 17: builder.captcha_background(MediaAsset.ADAPTER.decode(reader)); break;
                    case 18: builder.waiting_room_background(MediaAsset.ADAPTER.decode(reader)); break;
                    case 19: builder.sold_out_asset(MediaAsset.ADAPTER.decode(reader)); break;
                    case 20: builder.entering_drop_asset(MediaAsset.ADAPTER.decode(reader)); break;
                    case 21: builder.captcha_caption(ProtoAdapter.STRING.decode(reader)); break;
                    case 22: builder.release_year(ProtoAdapter.STRING.decode(reader)); break;
                    case 23: builder.apple_pay_only(ProtoAdapter.BOOL.decode(reader)); break;
                    case 24: builder.entry_tickets.add(EntryTickets.ADAPTER.decode(reader)); break;
                    case 25: builder.community_share_asset(MediaAsset.ADAPTER.decode(reader)); break;
                    case 26: builder.segment_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 27: builder.is_published(ProtoAdapter.BOOL.decode(reader)); break;
                    case 28: builder.product_condition(ProtoAdapter.STRING.decode(reader)); break;
                    case 29: builder.box_condition(ProtoAdapter.STRING.decode(reader)); break;
                    case 30: builder.location_segment_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 32: builder.event_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
                    // Enum values this build doesn't know are kept as unknown fields.
                    case 33: {
                        // DropClassification.ADAPTER throws instead of returning a value when the
                        // number is not a known constant.
                        try {
                            builder.drop_classification(DropClassification.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // e.value is the raw number that was read. It is stored as a VARINT
                            // unknown field under tag 33 so it survives re-encoding, while
                            // drop_classification stays at its earlier value, null if nothing set
                            // it.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 34: {
                        try {
                            // Only the unrecognised element is diverted; recognised badges still
                            // go into the list. When re-encoded, the diverted number is written
                            // after all known badges, since unknown fields come last. The overall
                            // badge order can therefore shift.
                            builder.entry_badges.add(AchievementBadgeType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    // Any tag not handled above, including 31 and tags above 34, is read according
                    // to its wire type and kept for endMessageAndGetUnknownFields.
                    default: reader.readUnknownField(tag); break;
                }
            }
            // Must run after the loop: it closes the message opened by beginMessage and returns
            // the bytes that readUnknownField collected. These are added after any enum numbers
            // already stored by the catch blocks.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        /**
         * Returns a copy meant for logging or display. Each Timestamp and nested message is passed
         * through its own adapter's redact, so fields those types mark as redacted are removed.
         * Strings, booleans and enums here are copied unchanged.
         */
        @Override
        public CreateDropRequest redact(CreateDropRequest value) {
            // Works on a builder made by newBuilder, whose lists are mutable copies. The original
            // message and its immutable lists are never touched.
            Builder builder = value.newBuilder();
            // The null check matters: an unset Timestamp stays null instead of being handed to the
            // adapter.
            if (builder.pre_start_time != null) builder.pre_start_time = WellKnownAdapters.TIMESTAMP.redact(builder.pre_start_time);
            if (builder.start_time != null) builder.start_time = WellKnownAdapters.TIMESTAMP.redact(builder.start_time);
            if (builder.warm_up_time != null) builder.warm_up_time = WellKnownAdapters.TIMESTAMP.redact(builder.warm_up_time);
            if (builder.end_time != null) builder.end_time = WellKnownAdapters.TIMESTAMP.redact(builder.end_time);
            if (builder.mystery_asset != null) builder.mystery_asset = MediaAsset.ADAPTER.redact(builder.mystery_asset);
            // Replaces each list element in place with its redacted form, which only works because
            // the builder holds a mutable copy of the list.
            Internal.redactElements(builder.product_assets, MediaAsset.ADAPTER);
            Internal.redactElements(builder.captcha_assets, CaptchaAsset.ADAPTER);
            if (builder.share_asset != null) builder.share_asset = MediaAsset.ADAPTER.redact(builder.share_asset);
            if (builder.carousel_background != null) builder.carousel_background = MediaAsset.ADAPTER.redact(builder.carousel_background);
            if (builder.captcha_background != null) builder.captcha_background = MediaAsset.ADAPTER.redact(builder.captcha_background);
            if (builder.waiting_room_background != null) builder.waiting_room_background = MediaAsset.ADAPTER.redact(builder.waiting_room_background);
            if (builder.sold_out_asset != null) builder.sold_out_asset = MediaAsset.ADAPTER.redact(builder.sold_out_asset);
            if (builder.entering_drop_asset != null) builder.entering_drop_asset = MediaAsset.ADAPTER.redact(builder.entering_drop_asset);
            Internal.redactElements(builder.entry_tickets, EntryTickets.ADAPTER);
            if (builder.community_share_asset != null) builder.community_share_asset = MediaAsset.ADAPTER.redact(builder.community_share_asset);
            if (builder.event_time != null) builder.event_time = WellKnownAdapters.TIMESTAMP.redact(builder.event_time);
            // Unknown bytes are dropped completely, including unrecognised enum numbers kept by
            // decode, because their contents cannot be inspected.
            builder.clearUnknownFields();
            // The redacted copy is a normal message: it can be compared, hashed or encoded like
            // any other, and its lists are again immutable.
            return builder.build();
        }
    }
}
