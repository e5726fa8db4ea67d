/*
 * Defines an immutable protobuf message for one auction: schedule timestamps, amounts in cents,
 * media and sound URLs, product details, optional BoolValue flags and eight repeated lists,
 * together with a mutable Builder and a Wire ProtoAdapter that converts it to and from bytes.
 * Every Auction is created from a Builder; hand-written code, newBuilder and the adapter's decode
 * all fill one and call build, which passes it to the constructor with any unknown-field bytes.
 * The adapter's encodedSize and encode walk tags 1 to 61 and then append the kept unknown fields,
 * so data from unrecognised tags survives a decode followed by an encode. Singular fields are null
 * when absent while repeated fields start as empty lists, which is why equals, hashCode and
 * toString treat the two groups differently.
 */
package com.dravalio.auctions.api.v1;

import com.google.protobuf.BoolValue;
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
 * Extends Wire's Message with itself and its Builder as type arguments, which lets newBuilder
 * return Auction.Builder and lets the shared ADAPTER be handed to the superclass. The class is
 * final and every field is public and final, so a built instance cannot be changed by reassigning
 * its fields, and the instanceof test in equals cannot accept a subclass carrying extra state.
 */
public final class Auction extends Message<Auction, Auction.Builder> {
  /**
   * Shared adapter used for every size computation, encode, decode and redaction of Auction
   * values; the constructor passes it to the superclass so each instance can reach it. It is the
   * first static field, and its constructor needs only Auction.class, so nothing declared after it
   * has to be initialised before it is created.
   */
  public static final ProtoAdapter<Auction> ADAPTER = new ProtoAdapter_Auction();

  /**
   * Pinned at 0 so Java serialization of an Auction does not depend on an ID the JVM would
   * otherwise compute from the class shape, which changes whenever a field is added.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Zero value for id, matching the proto3 default for strings. The constructor never substitutes
   * it: an id left unset stays null in the built message, so equals treats null and "" as
   * different and toString shows the empty string as id= while omitting a null. Code that wants
   * the zero value must apply this constant itself.
   */
  public static final String DEFAULT_ID = "";

  /**
   * Boxed Long zero for maximum_participants. Because the defaults are objects, compare a field
   * with them using equals: == between two Long values only works by chance inside the range the
   * Long cache covers, which includes this 0 but not a value such as 1000.
   */
  public static final Long DEFAULT_MAXIMUM_PARTICIPANTS = 0L;

  /**
   * Zero-cent default for minimum_bid_amount_cents; amounts in this message are whole cents held
   * in a Long, so 12.50 in the currency unit is stored as 1250.
   */
  public static final Long DEFAULT_MINIMUM_BID_AMOUNT_CENTS = 0L;

  /**
   * Default for auction_video_url; like every URL field here it is a plain string, and nothing in
   * this class checks that it is non-empty or parses as a URL.
   */
  public static final String DEFAULT_AUCTION_VIDEO_URL = "";

  public static final String DEFAULT_AUCTION_AUDIO_URL = "";

  public static final String DEFAULT_AUCTION_BACKGROUND_IMAGE_URL = "";

  public static final String DEFAULT_AUCTION_AUDIO_TRACK_URL = "";

  public static final String DEFAULT_ITEM_IMAGE_URL = "";

  public static final String DEFAULT_ITEM_VIDEO_URL = "";

  public static final String DEFAULT_ITEM_3D_ASSET_URL = "";

  public static final String DEFAULT_USER_BID_SOUND_URL = "";

  public static final String DEFAULT_PRODUCT_TEMPLATE_NAME = "";

  public static final String DEFAULT_PRODUCT_SIZE_US = "";

  /**
   * release_year is carried as a string, so its zero value is the empty string rather than 0;
   * nothing in this class parses it or checks that it holds a year.
   */
  public static final String DEFAULT_RELEASE_YEAR = "";

  public static final String DEFAULT_ITEM_FACTS = "";

  /**
   * Empty-string default for product_id; the repeated absentee_auction_product_ids field holds
   * further ids and no code in this class links the two.
   */
  public static final String DEFAULT_PRODUCT_ID = "";

  public static final String DEFAULT_ITEM_STORY = "";

  /**
   * Default for num_participants. The message carries this count and maximum_participants side by
   * side, and no code here compares them, so a count above the maximum is accepted when building
   * or decoding.
   */
  public static final Long DEFAULT_NUM_PARTICIPANTS = 0L;

  public static final String DEFAULT_BID_SUBMITTED_SOUND_URL = "";

  /**
   * estimated_value is free text with an empty default, kept next to the numeric
   * min_estimated_value_cents and max_estimated_value_cents; the class derives neither form from
   * the other, so each must be set on its own.
   */
  public static final String DEFAULT_ESTIMATED_VALUE = "";

  public static final String DEFAULT_WAITING_ROOM_AUDIO_URL = "";

  public static final String DEFAULT_ITEM_AUDIO_URL = "";

  public static final String DEFAULT_USER_JOINED_SOUND_URL = "";

  public static final String DEFAULT_WINNER_SHARE_IMAGE_URL = "";

  public static final String DEFAULT_TOP_FIVE_SHARE_IMAGE_URL = "";

  public static final String DEFAULT_NON_WINNER_SHARE_IMAGE_URL = "";

  /**
   * Integer rather than Long because story_length_seconds is the only INT32 field in the message;
   * the adapter reads and writes it with ProtoAdapter.INT32, so it cannot hold values beyond the
   * int range.
   */
  public static final Integer DEFAULT_STORY_LENGTH_SECONDS = 0;

  public static final String DEFAULT_SHARE_TEXT = "";

  public static final String DEFAULT_SHARE_LINK = "";

  public static final Long DEFAULT_RESERVED_AMOUNT_CENTS = 0L;

  /**
   * Zero default for lot_number. Bytes that carried tag 41 with the value 0 decode to 0L, while
   * bytes without tag 41 leave the field null, so null and this default mark different inputs.
   */
  public static final Long DEFAULT_LOT_NUMBER = 0L;

  public static final String DEFAULT_PRODUCT_CONDITION = "";

  public static final String DEFAULT_PRODUCT_SELLER_NAME = "";

  public static final String DEFAULT_BRAND_NAME = "";

  /**
   * Default for min_estimated_value_cents; together with the max counterpart it describes a range
   * in cents, and nothing in this class checks that the minimum does not exceed the maximum.
   */
  public static final Long DEFAULT_MIN_ESTIMATED_VALUE_CENTS = 0L;

  public static final Long DEFAULT_MAX_ESTIMATED_VALUE_CENTS = 0L;

  public static final String DEFAULT_TIME_EXPIRING_SOUND_URL = "";

  public static final String DEFAULT_SEGMENT_ID = "";

  /**
   * Last of the defaults. Timestamp, BoolValue, nested message and repeated fields have no DEFAULT
   * constant, since their absent state is null or an empty list.
   */
  public static final Long DEFAULT_THRESHOLD_ALERT_PRICE_CENTS = 0L;

  /**
   * ID of the auction
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * Start time of the auction before any rounds
   */
  @WireField(
      tag = 2,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp pre_start_time;

  /**
   * Start times of the auction rounds
   */
  @WireField(
      tag = 3,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP",
      label = WireField.Label.REPEATED
  )
  public final List<Timestamp> round_start_times;

  /**
   * End time of the auction
   */
  @WireField(
      tag = 4,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp end_time;

  /**
   * Additional information about the item
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_facts;

  /**
   * Entry tickets configured for the auction
   */
  @WireField(
      tag = 6,
      adapter = "com.dravalio.auctions.api.v1.EntryTickets#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<EntryTickets> entry_tickets;

  /**
   * ID of the product
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_id;

  /**
   * Maximum number of participants
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long maximum_participants;

  /**
   * Max number of winners at each round
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> maximum_round_winners;

  /**
   * Minimum bid amount in cents
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long minimum_bid_amount_cents;

  /**
   * Video URL for the auction video
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auction_video_url;

  /**
   * Audio URL for the auction audio
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auction_audio_url;

  /**
   * Image URL for the auction background
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auction_background_image_url;

  /**
   * Audio URL for the auction audio track
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auction_audio_track_url;

  /**
   * Image URL for the item
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_image_url;

  /**
   * Video URL for the item
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_video_url;

  /**
   * 3D Asset URL for the item
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_3d_asset_url;

  /**
   * Audio URL for the sound of user bids
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_bid_sound_url;

  /**
   * Name of a product template for the item
   */
  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_template_name;

  /**
   * US Size of the item
   */
  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_size_us;

  /**
   * Release year of the item
   */
  @WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String release_year;

  /**
   * Story of the item
   */
  @WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_story;

  /**
   * Count of total participants
   */
  @WireField(
      tag = 23,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long num_participants;

  /**
   * Media asset for the auction
   */
  @WireField(
      tag = 24,
      adapter = "com.dravalio.auctions.api.v1.MediaAsset#ADAPTER"
  )
  public final MediaAsset auction_asset;

  /**
   * Audio URL that plays when a bid is submitted
   */
  @WireField(
      tag = 25,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bid_submitted_sound_url;

  /**
   * Estimated value for the auction
   */
  @WireField(
      tag = 26,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String estimated_value;

  /**
   * Audio URL for the waiting room audio track
   */
  @WireField(
      tag = 27,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String waiting_room_audio_url;

  /**
   * Audio URL for the item
   */
  @WireField(
      tag = 28,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_audio_url;

  /**
   * Audio URL for the sound that plays when a user joins the auction
   */
  @WireField(
      tag = 29,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_joined_sound_url;

  /**
   * Image URL for the winner share image
   */
  @WireField(
      tag = 30,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String winner_share_image_url;

  /**
   * Image URL for the top 5 share image
   */
  @WireField(
      tag = 31,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String top_five_share_image_url;

  /**
   * Image URL for the non winner share image
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String non_winner_share_image_url;

  /**
   * Length of a story (in seconds)
   */
  @WireField(
      tag = 33,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer story_length_seconds;

  /**
   * Start time for a story
   */
  @WireField(
      tag = 34,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp story_start_time;

  /**
   * Text that is used when sharing this auction
   */
  @WireField(
      tag = 35,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_text;

  /**
   * Link that is used when sharing this auction
   */
  @WireField(
      tag = 36,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_link;

  /**
   * Transparent media asset for the auction
   */
  @WireField(
      tag = 37,
      adapter = "com.dravalio.auctions.api.v1.TransparentAsset#ADAPTER"
  )
  public final TransparentAsset transparent_asset;

  /**
   * Reserved amount in cents
   */
  @WireField(
      tag = 38,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long reserved_amount_cents;

  /**
   * Start time of the pre-registration period for the auction
   */
  @WireField(
      tag = 39,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp pre_registration_time;

  /**
   * Max bid caps in cents
   */
  @WireField(
      tag = 40,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> max_bid_cap_cents;

  /**
   * Lot number of the auction
   */
  @WireField(
      tag = 41,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long lot_number;

  /**
   * Start time of the lobby
   */
  @WireField(
      tag = 42,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp lobby_start_time;

  /**
   * Ultimate end time of the auction
   */
  @WireField(
      tag = 43,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp ultimate_end_time;

  /**
   * Transition times between the lobby rounds
   */
  @WireField(
      tag = 44,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP",
      label = WireField.Label.REPEATED
  )
  public final List<Timestamp> lobby_round_transition_times;

  /**
   * Condition of the product being put up for auction
   */
  @WireField(
      tag = 45,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_condition;

  /**
   * Entity who sold the product being put up for auction
   */
  @WireField(
      tag = 46,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_seller_name;

  /**
   * Whether this auction is an absentee auction
   */
  @WireField(
      tag = 47,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#BOOL_VALUE"
  )
  public final BoolValue is_absentee_auction;

  /**
   * Name of the brand of the product being put up for auction
   */
  @WireField(
      tag = 48,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String brand_name;

  /**
   * Whether the auction is published
   */
  @WireField(
      tag = 49,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#BOOL_VALUE"
  )
  public final BoolValue is_published;

  /**
   * Scheduled time of the auction
   */
  @WireField(
      tag = 50,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#TIMESTAMP"
  )
  public final Timestamp event_time;

  /**
   * Min estimated value of the auction item in cents
   */
  @WireField(
      tag = 51,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long min_estimated_value_cents;

  /**
   * Max estimated value of the auction item in cents
   */
  @WireField(
      tag = 52,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long max_estimated_value_cents;

  /**
   * ADP assets of the auction
   */
  @WireField(
      tag = 53,
      adapter = "com.dravalio.auctions.api.v1.AdpAsset#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AdpAsset> adp_assets;

  /**
   * Audio URL that plays when time is expiring
   */
  @WireField(
      tag = 54,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String time_expiring_sound_url;

  /**
   * Product IDs of the absentee auction
   */
  @WireField(
      tag = 55,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> absentee_auction_product_ids;

  /**
   * Whether or not payment registration has been enabled for the auction. Will be null if
   * unspecified
   */
  @WireField(
      tag = 56,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#BOOL_VALUE"
  )
  public final BoolValue payment_registration_enabled;

  /**
   * Whether or not this is a black friday auction. It's null if this field hasn't been populated.
   */
  @WireField(
      tag = 57,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#BOOL_VALUE"
  )
  public final BoolValue is_black_friday_auction;

  /**
   * ID of the segment
   */
  @WireField(
      tag = 58,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String segment_id;

  /**
   * Threshold alert price in cents
   */
  @WireField(
      tag = 59,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long threshold_alert_price_cents;

  /**
   * Whether the auction is locked
   */
  @WireField(
      tag = 60,
      adapter = "com.nortevan.proto.adapter.WellKnownAdapters#BOOL_VALUE"
  )
  public final BoolValue locked;

  /**
   * List of country codes for which the auction can be participated in.
   */
  @WireField(
      tag = 61,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> supported_countries;

  /**
   * Copies every field from the Builder into the final fields; unknownFields holds the raw bytes
   * of tags this class does not map, which the adapter writes back out on encode. Nothing is
   * validated or defaulted: an Auction built from a fresh Builder has every singular field null
   * and every list empty. The Builder constructor starts each list empty so the copies below have
   * a list to work from even when no repeated value was set.
   */
  public Auction(Builder builder, ByteString unknownFields) {
    // Hands the shared ADAPTER and the unknown-field bytes to Message, which exposes them through
    // unknownFields(); equals, hashCode, newBuilder and encode all read them back from there, so a
    // decode and re-encode would lose unrecognised data if they were not passed on.
    super(ADAPTER, unknownFields);
    // Singular fields, including the Timestamp, BoolValue and nested message ones, are taken by
    // reference. Later setter calls on the Builder assign new references rather than changing
    // these objects, and protobuf Timestamp and BoolValue values cannot be modified, so the
    // message is not affected by further Builder use.
    this.id = builder.id;
    this.pre_start_time = builder.pre_start_time;
    // Repeated fields pass through Internal.immutableCopyOf with the field name as a label, so the
    // message ends up with an unmodifiable list instead of the Builder's mutable one; appending to
    // builder.round_start_times after build leaves this instance unchanged. The same call is made
    // for each of the eight repeated fields.
    this.round_start_times = Internal.immutableCopyOf("round_start_times", builder.round_start_times);
    this.end_time = builder.end_time;
    this.item_facts = builder.item_facts;
    this.entry_tickets = Internal.immutableCopyOf("entry_tickets", builder.entry_tickets);
    this.product_id = builder.product_id;
    this.maximum_participants = builder.maximum_participants;
    this.maximum_round_winners = Internal.immutableCopyOf("maximum_round_winners", builder.maximum_round_winners);
    this.minimum_bid_amount_cents = builder.minimum_bid_amount_cents;
    this.auction_video_url = builder.auction_video_url;
    this.auction_audio_url = builder.auction_audio_url;
    this.auction_background_image_url = builder.auction_background_image_url;
    this.auction_audio_track_url = builder.auction_audio_track_url;
    this.item_image_url = builder.item_image_url;
    this.item_video_url = builder.item_video_url;
    this.item_3d_asset_url = builder.item_3d_asset_url;
    this.user_bid_sound_url = builder.user_bid_sound_url;
    this.product_template_name = builder.product_template_name;
    this.product_size_us = builder.product_size_us;
    this.release_year = builder.release_year;
    this.item_story = builder.item_story;
    this.num_participants = builder.num_participants;
    this.auction_asset = builder.auction_asset;
    this.bid_submitted_sound_url = builder.bid_submitted_sound_url;
    this.estimated_value = builder.estimated_value;
    this.waiting_room_audio_url = builder.waiting_room_audio_url;
    this.item_audio_url = builder.item_audio_url;
    this.user_joined_sound_url = builder.user_joined_sound_url;
    this.winner_share_image_url = builder.winner_share_image_url;
    this.top_five_share_image_url = builder.top_five_share_image_url;
    this.non_winner_share_image_url = builder.non_winner_share_image_url;
    this.story_length_seconds = builder.story_length_seconds;
    this.story_start_time = builder.story_start_time;
    this.share_text = builder.share_text;
    this.share_link = builder.share_link;
    this.transparent_asset = builder.transparent_asset;
    this.reserved_amount_cents = builder.reserved_amount_cents;
    this.pre_registration_time = builder.pre_registration_time;
    this.max_bid_cap_cents = Internal.immutableCopyOf("max_bid_cap_cents", builder.max_bid_cap_cents);
    this.lot_number = builder.lot_number;
    this.lobby_start_time = builder.lobby_start_time;
    this.ultimate_end_time = builder.ultimate_end_time;
    this.lobby_round_transition_times = Internal.immutableCopyOf("lobby_round_transition_times", builder.lobby_round_transition_times);
    this.product_condition = builder.product_condition;
    this.product_seller_name = builder.product_seller_name;
    this.is_absentee_auction = builder.is_absentee_auction;
    this.brand_name = builder.brand_name;
    this.is_published = builder.is_published;
    this.event_time = builder.event_time;
    this.min_estimated_value_cents = builder.min_estimated_value_cents;
    this.max_estimated_value_cents = builder.max_estimated_value_cents;
    this.adp_assets = Internal.immutableCopyOf("adp_assets", builder.adp_assets);
    this.time_expiring_sound_url = builder.time_expiring_sound_url;
    this.absentee_auction_product_ids = Internal.immutableCopyOf("absentee_auction_product_ids", builder.absentee_auction_product_ids);
    this.payment_registration_enabled = builder.payment_registration_enabled;
    this.is_black_friday_auction = builder.is_black_friday_auction;
    this.segment_id = builder.segment_id;
    this.threshold_alert_price_cents = builder.threshold_alert_price_cents;
    this.locked = builder.locked;
    // Last field copied. A new field has to be added here and also to equals, hashCode, toString,
    // newBuilder, the Builder and all four adapter methods, or it silently drops out of the paths
    // where it was left out.
    this.supported_countries = Internal.immutableCopyOf("supported_countries", builder.supported_countries);
  }

  /**
   * Field-by-field equality over every field plus the unknown-field bytes. Nullable fields go
   * through Internal.equals, which counts two nulls as equal, while the repeated fields call
   * List.equals directly because the constructor filled them from the Builder's lists. List
   * comparison is order-sensitive, so round_start_times [t1, t2] does not equal [t2, t1].
   */
  @Override
  public boolean equals(Object other) {
    // Identity shortcut that avoids walking all sixty-one fields when a message is compared with
    // itself.
    if (other == this) return true;
    // instanceof also rejects null, so equals(null) returns false rather than throwing.
    if (!(other instanceof Auction)) return false;
    Auction o = (Auction) other;
    // Unknown fields are compared first, so two auctions whose known fields all match but which
    // were decoded from inputs with different unrecognised tags are unequal. A field left null and
    // one set to its DEFAULT value also differ: id null against id "" fails Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(pre_start_time, o.pre_start_time)
        && round_start_times.equals(o.round_start_times)
        && Internal.equals(end_time, o.end_time)
        && Internal.equals(item_facts, o.item_facts)
        && entry_tickets.equals(o.entry_tickets)
        && Internal.equals(product_id, o.product_id)
        && Internal.equals(maximum_participants, o.maximum_participants)
        && maximum_round_winners.equals(o.maximum_round_winners)
        && Internal.equals(minimum_bid_amount_cents, o.minimum_bid_amount_cents)
        && Internal.equals(auction_video_url, o.auction_video_url)
        && Internal.equals(auction_audio_url, o.auction_audio_url)
        && Internal.equals(auction_background_image_url, o.auction_background_image_url)
        && Internal.equals(auction_audio_track_url, o.auction_audio_track_url)
        && Internal.equals(item_image_url, o.item_image_url)
        && Internal.equals(item_video_url, o.item_video_url)
        && Internal.equals(item_3d_asset_url, o.item_3d_asset_url)
        && Internal.equals(user_bid_sound_url, o.user_bid_sound_url)
        && Internal.equals(product_template_name, o.product_template_name)
        && Internal.equals(product_size_us, o.product_size_us)
        && Internal.equals(release_year, o.release_year)
        && Internal.equals(item_story, o.item_story)
        && Internal.equals(num_participants, o.num_participants)
        && Internal.equals(auction_asset, o.auction_asset)
        && Internal.equals(bid_submitted_sound_url, o.bid_submitted_sound_url)
        && Internal.equals(estimated_value, o.estimated_value)
        && Internal.equals(waiting_room_audio_url, o.waiting_room_audio_url)
        && Internal.equals(item_audio_url, o.item_audio_url)
        && Internal.equals(user_joined_sound_url, o.user_joined_sound_url)
        && Internal.equals(winner_share_image_url, o.winner_share_image_url)
        && Internal.equals(top_five_share_image_url, o.top_five_share_image_url)
        && Internal.equals(non_winner_share_image_url, o.non_winner_share_image_url)
        && Internal.equals(story_length_seconds, o.story_length_seconds)
        && Internal.equals(story_start_time, o.story_start_time)
        && Internal.equals(share_text, o.share_text)
        && Internal.equals(share_link, o.share_link)
        && Internal.equals(transparent_asset, o.transparent_asset)
        && Internal.equals(reserved_amount_cents, o.reserved_amount_cents)
        && Internal.equals(pre_registration_time, o.pre_registration_time)
        && max_bid_cap_cents.equals(o.max_bid_cap_cents)
        && Internal.equals(lot_number, o.lot_number)
        && Internal.equals(lobby_start_time, o.lobby_start_time)
        && Internal.equals(ultimate_end_time, o.ultimate_end_time)
        && lobby_round_transition_times.equals(o.lobby_round_transition_times)
        && Internal.equals(product_condition, o.product_condition)
        && Internal.equals(product_seller_name, o.product_seller_name)
        && Internal.equals(is_absentee_auction, o.is_absentee_auction)
        && Internal.equals(brand_name, o.brand_name)
        && Internal.equals(is_published, o.is_published)
        && Internal.equals(event_time, o.event_time)
        && Internal.equals(min_estimated_value_cents, o.min_estimated_value_cents)
        && Internal.equals(max_estimated_value_cents, o.max_estimated_value_cents)
        && adp_assets.equals(o.adp_assets)
        && Internal.equals(time_expiring_sound_url, o.time_expiring_sound_url)
        && absentee_auction_product_ids.equals(o.absentee_auction_product_ids)
        && Internal.equals(payment_registration_enabled, o.payment_registration_enabled)
        && Internal.equals(is_black_friday_auction, o.is_black_friday_auction)
        && Internal.equals(segment_id, o.segment_id)
        && Internal.equals(threshold_alert_price_cents, o.threshold_alert_price_cents)
        && Internal.equals(locked, o.locked)
        && supported_countries.equals(o.supported_countries);
  }

  /**
   * Computes the hash once and stores it in the hashCode field inherited from Message, so later
   * calls are a single read. Caching is consistent only because every field is final and the lists
   * are unmodifiable, so the inputs cannot change after the first call.
   */
  @Override
  public int hashCode() {
    // Zero marks a hash not yet computed. If the combined value itself comes out as 0 the cache
    // never fills, and the computation below runs again on every call, giving the same 0 each
    // time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with 0 for
      // null, in the same field order as equals. Worked example, taking unknownFields as hashing
      // to 1, id "a" (hash 97), pre_start_time null and round_start_times empty: 1*37+97 = 134,
      // then 134*37+0 = 4958, then 4958*37+1 = 183447. Int arithmetic wraps on overflow, which
      // does not matter for a hash.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (pre_start_time != null ? pre_start_time.hashCode() : 0);
      // Lists are hashed with no null guard, and an empty List hashes to 1 rather than 0, so an
      // empty list does not contribute the same step as a null scalar would.
      result = result * 37 + round_start_times.hashCode();
      result = result * 37 + (end_time != null ? end_time.hashCode() : 0);
      result = result * 37 + (item_facts != null ? item_facts.hashCode() : 0);
      result = result * 37 + entry_tickets.hashCode();
      result = result * 37 + (product_id != null ? product_id.hashCode() : 0);
      result = result * 37 + (maximum_participants != null ? maximum_participants.hashCode() : 0);
      result = result * 37 + maximum_round_winners.hashCode();
      result = result * 37 + (minimum_bid_amount_cents != null ? minimum_bid_amount_cents.hashCode() : 0);
      result = result * 37 + (auction_video_url != null ? auction_video_url.hashCode() : 0);
      result = result * 37 + (auction_audio_url != null ? auction_audio_url.hashCode() : 0);
      result = result * 37 + (auction_background_image_url != null ? auction_background_image_url.hashCode() : 0);
      result = result * 37 + (auction_audio_track_url != null ? auction_audio_track_url.hashCode() : 0);
      result = result * 37 + (item_image_url != null ? item_image_url.hashCode() : 0);
      result = result * 37 + (item_video_url != null ? item_video_url.hashCode() : 0);
      result = result * 37 + (item_3d_asset_url != null ? item_3d_asset_url.hashCode() : 0);
      result = result * 37 + (user_bid_sound_url != null ? user_bid_sound_url.hashCode() : 0);
      result = result * 37 + (product_template_name != null ? product_template_name.hashCode() : 0);
      result = result * 37 + (product_size_us != null ? product_size_us.hashCode() : 0);
      result = result * 37 + (release_year != null ? release_year.hashCode() : 0);
      result = result * 37 + (item_story != null ? item_story.hashCode() : 0);
      result = result * 37 + (num_participants != null ? num_participants.hashCode() : 0);
      result = result * 37 + (auction_asset != null ? auction_asset.hashCode() : 0);
      result = result * 37 + (bid_submitted_sound_url != null ? bid_submitted_sound_url.hashCode() : 0);
      result = result * 37 + (estimated_value != null ? estimated_value.hashCode() : 0);
      result = result * 37 + (waiting_room_audio_url != null ? waiting_room_audio_url.hashCode() : 0);
      result = result * 37 + (item_audio_url != null ? item_audio_url.hashCode() : 0);
      result = result * 37 + (user_joined_sound_url != null ? user_joined_sound_url.hashCode() : 0);
      result = result * 37 + (winner_share_image_url != null ? winner_share_image_url.hashCode() : 0);
      result = result * 37 + (top_five_share_image_url != null ? top_five_share_image_url.hashCode() : 0);
      result = result * 37 + (non_winner_share_image_url != null ? non_winner_share_image_url.hashCode() : 0);
      result = result * 37 + (story_length_seconds != null ? story_length_seconds.hashCode() : 0);
      result = result * 37 + (story_start_time != null ? story_start_time.hashCode() : 0);
      result = result * 37 + (share_text != null ? share_text.hashCode() : 0);
      result = result * 37 + (share_link != null ? share_link.hashCode() : 0);
      result = result * 37 + (transparent_asset != null ? transparent_asset.hashCode() : 0);
      result = result * 37 + (reserved_amount_cents != null ? reserved_amount_cents.hashCode() : 0);
      result = result * 37 + (pre_registration_time != null ? pre_registration_time.hashCode() : 0);
      // max_bid_cap_cents contributes its List.hashCode, which depends on element order, so [100,
      // 200] and [200, 100] hash differently, matching the order-sensitive comparison in equals.
      result = result * 37 + max_bid_cap_cents.hashCode();
      result = result * 37 + (lot_number != null ? lot_number.hashCode() : 0);
      result = result * 37 + (lobby_start_time != null ? lobby_start_time.hashCode() : 0);
      result = result * 37 + (ultimate_end_time != null ? ultimate_end_time.hashCode() : 0);
      result = result * 37 + lobby_round_transition_times.hashCode();
      result = result * 37 + (product_condition != null ? product_condition.hashCode() : 0);
      result = result * 37 + (product_seller_name != null ? product_seller_name.hashCode() : 0);
      result = result * 37 + (is_absentee_auction != null ? is_absentee_auction.hashCode() : 0);
      result = result * 37 + (brand_name != null ? brand_name.hashCode() : 0);
      result = result * 37 + (is_published != null ? is_published.hashCode() : 0);
      result = result * 37 + (event_time != null ? event_time.hashCode() : 0);
      result = result * 37 + (min_estimated_value_cents != null ? min_estimated_value_cents.hashCode() : 0);
      result = result * 37 + (max_estimated_value_cents != null ? max_estimated_value_cents.hashCode() : 0);
      result = result * 37 + adp_assets.hashCode();
      result = result * 37 + (time_expiring_sound_url != null ? time_expiring_sound_url.hashCode() : 0);
      result = result * 37 + absentee_auction_product_ids.hashCode();
      result = result * 37 + (payment_registration_enabled != null ? payment_registration_enabled.hashCode() : 0);
      result = result * 37 + (is_black_friday_auction != null ? is_black_friday_auction.hashCode() : 0);
      result = result * 37 + (segment_id != null ? segment_id.hashCode() : 0);
      result = result * 37 + (threshold_alert_price_cents != null ? threshold_alert_price_cents.hashCode() : 0);
      result = result * 37 + (locked != null ? locked.hashCode() : 0);
      result = result * 37 + supported_countries.hashCode();
      // Stored only after the full sum, so no caller reads a partial value; two threads racing
      // here compute and store the same number.
      hashCode = result;
    }
    return result;
  }

  /**
   * Builds a readable summary listing only present fields: null scalars and empty lists are
   * skipped, while an empty string is still shown, as in id=. Each entry is appended with a
   * leading ", " so no entry needs to know whether it is the first.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (pre_start_time != null) builder.append(", pre_start_time=").append(pre_start_time);
    // Repeated fields are tested with isEmpty instead of against null because the constructor
    // always assigns them; their contents print through List.toString inside square brackets.
    if (!round_start_times.isEmpty()) builder.append(", round_start_times=").append(round_start_times);
    if (end_time != null) builder.append(", end_time=").append(end_time);
    // Strings are appended raw, without quotes or escaping, so an item_facts value containing ", "
    // or "}" makes the printed form ambiguous to split back into fields.
    if (item_facts != null) builder.append(", item_facts=").append(item_facts);
    if (!entry_tickets.isEmpty()) builder.append(", entry_tickets=").append(entry_tickets);
    if (product_id != null) builder.append(", product_id=").append(product_id);
    if (maximum_participants != null) builder.append(", maximum_participants=").append(maximum_participants);
    if (!maximum_round_winners.isEmpty()) builder.append(", maximum_round_winners=").append(maximum_round_winners);
    if (minimum_bid_amount_cents != null) builder.append(", minimum_bid_amount_cents=").append(minimum_bid_amount_cents);
    if (auction_video_url != null) builder.append(", auction_video_url=").append(auction_video_url);
    if (auction_audio_url != null) builder.append(", auction_audio_url=").append(auction_audio_url);
    if (auction_background_image_url != null) builder.append(", auction_background_image_url=").append(auction_background_image_url);
    if (auction_audio_track_url != null) builder.append(", auction_audio_track_url=").append(auction_audio_track_url);
    if (item_image_url != null) builder.append(", item_image_url=").append(item_image_url);
    if (item_video_url != null) builder.append(", item_video_url=").append(item_video_url);
    if (item_3d_asset_url != null) builder.append(", item_3d_asset_url=").append(item_3d_asset_url);
    if (user_bid_sound_url != null) builder.append(", user_bid_sound_url=").append(user_bid_sound_url);
    if (product_template_name != null) builder.append(", product_template_name=").append(product_template_name);
    if (product_size_us != null) builder.append(", product_size_us=").append(product_size_us);
    if (release_year != null) builder.append(", release_year=").append(release_year);
    if (item_story != null) builder.append(", item_story=").append(item_story);
    if (num_participants != null) builder.append(", num_participants=").append(num_participants);
    // Nested messages print through their own toString, so the output recurses into auction_asset
    // here and, for list fields, into each EntryTickets or AdpAsset element.
    if (auction_asset != null) builder.append(", auction_asset=").append(auction_asset);
    if (bid_submitted_sound_url != null) builder.append(", bid_submitted_sound_url=").append(bid_submitted_sound_url);
    if (estimated_value != null) builder.append(", estimated_value=").append(estimated_value);
    if (waiting_room_audio_url != null) builder.append(", waiting_room_audio_url=").append(waiting_room_audio_url);
    if (item_audio_url != null) builder.append(", item_audio_url=").append(item_audio_url);
    if (user_joined_sound_url != null) builder.append(", user_joined_sound_url=").append(user_joined_sound_url);
    if (winner_share_image_url != null) builder.append(", winner_share_image_url=").append(winner_share_image_url);
    if (top_five_share_image_url != null) builder.append(", top_five_share_image_url=").append(top_five_share_image_url);
    if (non_winner_share_image_url != null) builder.append(", non_winner_share_image_url=").append(non_winner_share_image_url);
    if (story_length_seconds != null) builder.append(", story_length_seconds=").append(story_length_seconds);
    if (story_start_time != null) builder.append(", story_start_time=").append(story_start_time);
    if (share_text != null) builder.append(", share_text=").append(share_text);
    if (share_link != null) builder.append(", share_link=").append(share_link);
    if (transparent_asset != null) builder.append(", transparent_asset=").append(transparent_asset);
    if (reserved_amount_cents != null) builder.append(", reserved_amount_cents=").append(reserved_amount_cents);
    if (pre_registration_time != null) builder.append(", pre_registration_time=").append(pre_registration_time);
    if (!max_bid_cap_cents.isEmpty()) builder.append(", max_bid_cap_cents=").append(max_bid_cap_cents);
    if (lot_number != null) builder.append(", lot_number=").append(lot_number);
    if (lobby_start_time != null) builder.append(", lobby_start_time=").append(lobby_start_time);
    if (ultimate_end_time != null) builder.append(", ultimate_end_time=").append(ultimate_end_time);
    if (!lobby_round_transition_times.isEmpty()) builder.append(", lobby_round_transition_times=").append(lobby_round_transition_times);
    if (product_condition != null) builder.append(", product_condition=").append(product_condition);
    if (product_seller_name != null) builder.append(", product_seller_name=").append(product_seller_name);
    // BoolValue fields print the wrapper object's own toString rather than a bare true or false.
    if (is_absentee_auction != null) builder.append(", is_absentee_auction=").append(is_absentee_auction);
    if (brand_name != null) builder.append(", brand_name=").append(brand_name);
    if (is_published != null) builder.append(", is_published=").append(is_published);
    if (event_time != null) builder.append(", event_time=").append(event_time);
    if (min_estimated_value_cents != null) builder.append(", min_estimated_value_cents=").append(min_estimated_value_cents);
    if (max_estimated_value_cents != null) builder.append(", max_estimated_value_cents=").append(max_estimated_value_cents);
    if (!adp_assets.isEmpty()) builder.append(", adp_assets=").append(adp_assets);
    if (time_expiring_sound_url != null) builder.append(", time_expiring_sound_url=").append(time_expiring_sound_url);
    if (!absentee_auction_product_ids.isEmpty()) builder.append(", absentee_auction_product_ids=").append(absentee_auction_product_ids);
    if (payment_registration_enabled != null) builder.append(", payment_registration_enabled=").append(payment_registration_enabled);
    if (is_black_friday_auction != null) builder.append(", is_black_friday_auction=").append(is_black_friday_auction);
    if (segment_id != null) builder.append(", segment_id=").append(segment_id);
    if (threshold_alert_price_cents != null) builder.append(", threshold_alert_price_cents=").append(threshold_alert_price_cents);
    if (locked != null) builder.append(", locked=").append(locked);
    if (!supported_countries.isEmpty()) builder.append(", supported_countries=").append(supported_countries);
    // Replaces the first two characters, the leading ", " of whichever entry came first, with
    // "Auction{" and closes the brace. With only id "x" set, the buffer ", id=x" becomes
    // "Auction{id=x}". When nothing was appended the buffer is empty; StringBuilder.replace
    // accepts an end past the length, so the result is "Auction{}".
    return builder.replace(0, 2, "Auction{").append('}').toString();
  }

  /**
   * Returns a Builder preloaded with this message's values, the basis for copy-with-changes:
   * message.newBuilder().lot_number(7L).build() gives a new Auction differing only in lot_number
   * and still carrying the unknown fields. The source message is not modified, because every later
   * edit goes to the Builder.
   */
  @Override
  public Builder newBuilder() {
    // The empty lists created by the Builder constructor are replaced below, since each repeated
    // field is reassigned from this message.
    Builder builder = new Builder();
    builder.id = id;
    builder.pre_start_time = pre_start_time;
    // Repeated fields are handed over through Internal.copyOf instead of by reference, because the
    // message's own lists are unmodifiable and the Builder needs lists it can change, as redact's
    // redactElements does when it rewrites elements in place.
    builder.round_start_times = Internal.copyOf(round_start_times);
    builder.end_time = end_time;
    builder.item_facts = item_facts;
    builder.entry_tickets = Internal.copyOf(entry_tickets);
    builder.product_id = product_id;
    builder.maximum_participants = maximum_participants;
    builder.maximum_round_winners = Internal.copyOf(maximum_round_winners);
    builder.minimum_bid_amount_cents = minimum_bid_amount_cents;
    builder.auction_video_url = auction_video_url;
    builder.auction_audio_url = auction_audio_url;
    builder.auction_background_image_url = auction_background_image_url;
    builder.auction_audio_track_url = auction_audio_track_url;
    builder.item_image_url = item_image_url;
    builder.item_video_url = item_video_url;
    builder.item_3d_asset_url = item_3d_asset_url;
    builder.user_bid_sound_url = user_bid_sound_url;
    builder.product_template_name = product_template_name;
    builder.product_size_us = product_size_us;
    builder.release_year = release_year;
    builder.item_story = item_story;
    builder.num_participants = num_participants;
    builder.auction_asset = auction_asset;
    builder.bid_submitted_sound_url = bid_submitted_sound_url;
    builder.estimated_value = estimated_value;
    builder.waiting_room_audio_url = waiting_room_audio_url;
    builder.item_audio_url = item_audio_url;
    builder.user_joined_sound_url = user_joined_sound_url;
    builder.winner_share_image_url = winner_share_image_url;
    builder.top_five_share_image_url = top_five_share_image_url;
    builder.non_winner_share_image_url = non_winner_share_image_url;
    builder.story_length_seconds = story_length_seconds;
    builder.story_start_time = story_start_time;
    builder.share_text = share_text;
    builder.share_link = share_link;
    builder.transparent_asset = transparent_asset;
    builder.reserved_amount_cents = reserved_amount_cents;
    builder.pre_registration_time = pre_registration_time;
    builder.max_bid_cap_cents = Internal.copyOf(max_bid_cap_cents);
    builder.lot_number = lot_number;
    builder.lobby_start_time = lobby_start_time;
    builder.ultimate_end_time = ultimate_end_time;
    builder.lobby_round_transition_times = Internal.copyOf(lobby_round_transition_times);
    builder.product_condition = product_condition;
    builder.product_seller_name = product_seller_name;
    builder.is_absentee_auction = is_absentee_auction;
    builder.brand_name = brand_name;
    builder.is_published = is_published;
    builder.event_time = event_time;
    builder.min_estimated_value_cents = min_estimated_value_cents;
    builder.max_estimated_value_cents = max_estimated_value_cents;
    builder.adp_assets = Internal.copyOf(adp_assets);
    builder.time_expiring_sound_url = time_expiring_sound_url;
    builder.absentee_auction_product_ids = Internal.copyOf(absentee_auction_product_ids);
    builder.payment_registration_enabled = payment_registration_enabled;
    builder.is_black_friday_auction = is_black_friday_auction;
    builder.segment_id = segment_id;
    builder.threshold_alert_price_cents = threshold_alert_price_cents;
    builder.locked = locked;
    // Last list handed over; after this point none of the Builder's lists is the same object as a
    // list held by this message.
    builder.supported_countries = Internal.copyOf(supported_countries);
    // Carries the unknown-field bytes into the Builder so build passes them on to the new message;
    // redact depends on this and then clears them on the Builder afterwards.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Mutable holder that collects field values before build. Its fields are public so decode and
   * redact can assign and append directly; other code doing the same skips the element checks that
   * the list setters make. Any Builder state, including lists set through a setter, is only copied
   * into a message when build runs.
   */
  public static final class Builder extends Message.Builder<Auction, Builder> {
    public String id;

    public Timestamp pre_start_time;

    /**
     * Starts as an empty mutable list from the constructor; decode appends one timestamp to it for
     * each tag 3 entry, in input order.
     */
    public List<Timestamp> round_start_times;

    public Timestamp end_time;

    public String item_facts;

    public List<EntryTickets> entry_tickets;

    public String product_id;

    public Long maximum_participants;

    public List<Long> maximum_round_winners;

    public Long minimum_bid_amount_cents;

    public String auction_video_url;

    public String auction_audio_url;

    public String auction_background_image_url;

    public String auction_audio_track_url;

    public String item_image_url;

    public String item_video_url;

    public String item_3d_asset_url;

    public String user_bid_sound_url;

    public String product_template_name;

    public String product_size_us;

    public String release_year;

    public String item_story;

    public Long num_participants;

    public MediaAsset auction_asset;

    public String bid_submitted_sound_url;

    public String estimated_value;

    public String waiting_room_audio_url;

    public String item_audio_url;

    public String user_joined_sound_url;

    public String winner_share_image_url;

    public String top_five_share_image_url;

    public String non_winner_share_image_url;

    public Integer story_length_seconds;

    public Timestamp story_start_time;

    public String share_text;

    public String share_link;

    public TransparentAsset transparent_asset;

    public Long reserved_amount_cents;

    public Timestamp pre_registration_time;

    public List<Long> max_bid_cap_cents;

    public Long lot_number;

    public Timestamp lobby_start_time;

    public Timestamp ultimate_end_time;

    public List<Timestamp> lobby_round_transition_times;

    public String product_condition;

    public String product_seller_name;

    /**
     * BoolValue rather than boolean, giving the field three states: null when never set, a wrapper
     * holding false, or one holding true. The same applies to is_published,
     * is_black_friday_auction and locked.
     */
    public BoolValue is_absentee_auction;

    public String brand_name;

    public BoolValue is_published;

    public Timestamp event_time;

    public Long min_estimated_value_cents;

    public Long max_estimated_value_cents;

    public List<AdpAsset> adp_assets;

    public String time_expiring_sound_url;

    /**
     * Product ids for absentee auctions; decode appends one string per tag 55 entry, keeping
     * duplicates.
     */
    public List<String> absentee_auction_product_ids;

    public BoolValue payment_registration_enabled;

    public BoolValue is_black_friday_auction;

    public String segment_id;

    public Long threshold_alert_price_cents;

    public BoolValue locked;

    public List<String> supported_countries;

    /**
     * Starts every repeated field as an empty mutable list and leaves every singular field null.
     * Decode calls add on these lists without a null check, and the Auction constructor copies
     * them, so assigning null to one of the public list fields would make both of those steps
     * throw.
     */
    public Builder() {
      round_start_times = Internal.newMutableList();
      entry_tickets = Internal.newMutableList();
      maximum_round_winners = Internal.newMutableList();
      max_bid_cap_cents = Internal.newMutableList();
      lobby_round_transition_times = Internal.newMutableList();
      adp_assets = Internal.newMutableList();
      absentee_auction_product_ids = Internal.newMutableList();
      supported_countries = Internal.newMutableList();
    }

    /**
     * ID of the auction
     */
    public Builder id(String id) {
      // Stores the value as given and returns this Builder so calls can be chained; passing null
      // clears the field. Every singular setter below follows the same pattern.
      this.id = id;
      return this;
    }

    /**
     * Start time of the auction before any rounds
     */
    public Builder pre_start_time(Timestamp pre_start_time) {
      // Any Timestamp is accepted; no ordering against pre_registration_time, lobby_start_time,
      // round start times or end_time is checked when a time is set.
      this.pre_start_time = pre_start_time;
      return this;
    }

    /**
     * Start times of the auction rounds
     */
    public Builder round_start_times(List<Timestamp> round_start_times) {
      // Rejects a list holding a null element before storing it, so the failure points at the
      // caller instead of surfacing later at build or encode. The list object itself is stored:
      // until build, further changes the caller makes to that list show up in the Builder. The
      // call replaces any elements already collected rather than appending to them.
      Internal.checkElementsNotNull(round_start_times);
      this.round_start_times = round_start_times;
      return this;
    }

    /**
     * End time of the auction
     */
    public Builder end_time(Timestamp end_time) {
      // Sets end_time only; ultimate_end_time is a separate field, and neither setter reads or
      // adjusts the other.
      this.end_time = end_time;
      return this;
    }

    /**
     * Additional information about the item
     */
    public Builder item_facts(String item_facts) {
      this.item_facts = item_facts;
      return this;
    }

    /**
     * Entry tickets configured for the auction
     */
    public Builder entry_tickets(List<EntryTickets> entry_tickets) {
      // Same null-element check and replace-not-append behaviour as round_start_times; to add a
      // single ticket, append to the public entry_tickets list instead.
      Internal.checkElementsNotNull(entry_tickets);
      this.entry_tickets = entry_tickets;
      return this;
    }

    /**
     * ID of the product
     */
    public Builder product_id(String product_id) {
      this.product_id = product_id;
      return this;
    }

    /**
     * Maximum number of participants
     */
    public Builder maximum_participants(Long maximum_participants) {
      this.maximum_participants = maximum_participants;
      return this;
    }

    /**
     * Max number of winners at each round
     */
    public Builder maximum_round_winners(List<Long> maximum_round_winners) {
      // maximum_round_winners holds Long counts; nothing here ties its length to
      // round_start_times, so the two lists can differ in size in a built message.
      Internal.checkElementsNotNull(maximum_round_winners);
      this.maximum_round_winners = maximum_round_winners;
      return this;
    }

    /**
     * Minimum bid amount in cents
     */
    public Builder minimum_bid_amount_cents(Long minimum_bid_amount_cents) {
      // Amounts are whole cents in a Long, for example 1999 for 19.99 in the currency unit.
      // Negative values are accepted here, and a negative INT64 takes ten bytes on the wire under
      // protobuf varint encoding.
      this.minimum_bid_amount_cents = minimum_bid_amount_cents;
      return this;
    }

    /**
     * Video URL for the auction video
     */
    public Builder auction_video_url(String auction_video_url) {
      this.auction_video_url = auction_video_url;
      return this;
    }

    /**
     * Audio URL for the auction audio
     */
    public Builder auction_audio_url(String auction_audio_url) {
      this.auction_audio_url = auction_audio_url;
      return this;
    }

    /**
     * Image URL for the auction background
     */
    public Builder auction_background_image_url(String auction_background_image_url) {
      this.auction_background_image_url = auction_background_image_url;
      return this;
    }

    /**
     * Audio URL for the auction audio track
     */
    public Builder auction_audio_track_url(String auction_audio_track_url) {
      this.auction_audio_track_url = auction_audio_track_url;
      return this;
    }

    /**
     * Image URL for the item
     */
    public Builder item_image_url(String item_image_url) {
      this.item_image_url = item_image_url;
      return this;
    }

    /**
     * Video URL for the item
     */
    public Builder item_video_url(String item_video_url) {
      this.item_video_url = item_video_url;
      return this;
    }

    /**
     * 3D Asset URL for the item
     */
    public Builder item_3d_asset_url(String item_3d_asset_url) {
      this.item_3d_asset_url = item_3d_asset_url;
      return this;
    }

    /**
     * Audio URL for the sound of user bids
     */
    public Builder user_bid_sound_url(String user_bid_sound_url) {
      this.user_bid_sound_url = user_bid_sound_url;
      return this;
    }

    /**
     * Name of a product template for the item
     */
    public Builder product_template_name(String product_template_name) {
      this.product_template_name = product_template_name;
      return this;
    }

    /**
     * US Size of the item
     */
    public Builder product_size_us(String product_size_us) {
      this.product_size_us = product_size_us;
      return this;
    }

    /**
     * Release year of the item
     */
    public Builder release_year(String release_year) {
      this.release_year = release_year;
      return this;
    }

    /**
     * Story of the item
     */
    public Builder item_story(String item_story) {
      this.item_story = item_story;
      return this;
    }

    /**
     * Count of total participants
     */
    public Builder num_participants(Long num_participants) {
      this.num_participants = num_participants;
      return this;
    }

    /**
     * Media asset for the auction
     */
    public Builder auction_asset(MediaAsset auction_asset) {
      this.auction_asset = auction_asset;
      return this;
    }

    /**
     * Audio URL that plays when a bid is submitted
     */
    public Builder bid_submitted_sound_url(String bid_submitted_sound_url) {
      this.bid_submitted_sound_url = bid_submitted_sound_url;
      return this;
    }

    /**
     * Estimated value for the auction
     */
    public Builder estimated_value(String estimated_value) {
      this.estimated_value = estimated_value;
      return this;
    }

    /**
     * Audio URL for the waiting room audio track
     */
    public Builder waiting_room_audio_url(String waiting_room_audio_url) {
      this.waiting_room_audio_url = waiting_room_audio_url;
      return this;
    }

    /**
     * Audio URL for the item
     */
    public Builder item_audio_url(String item_audio_url) {
      this.item_audio_url = item_audio_url;
      return this;
    }

    /**
     * Audio URL for the sound that plays when a user joins the auction
     */
    public Builder user_joined_sound_url(String user_joined_sound_url) {
      this.user_joined_sound_url = user_joined_sound_url;
      return this;
    }

    /**
     * Image URL for the winner share image
     */
    public Builder winner_share_image_url(String winner_share_image_url) {
      this.winner_share_image_url = winner_share_image_url;
      return this;
    }

    /**
     * Image URL for the top 5 share image
     */
    public Builder top_five_share_image_url(String top_five_share_image_url) {
      this.top_five_share_image_url = top_five_share_image_url;
      return this;
    }

    /**
     * Image URL for the non winner share image
     */
    public Builder non_winner_share_image_url(String non_winner_share_image_url) {
      this.non_winner_share_image_url = non_winner_share_image_url;
      return this;
    }

    /**
     * Length of a story (in seconds)
     */
    public Builder story_length_seconds(Integer story_length_seconds) {
      // Accepts any Integer, including negatives; protobuf sign-extends a negative INT32 before
      // writing it, so it costs as many bytes as a negative INT64.
      this.story_length_seconds = story_length_seconds;
      return this;
    }

    /**
     * Start time for a story
     */
    public Builder story_start_time(Timestamp story_start_time) {
      this.story_start_time = story_start_time;
      return this;
    }

    /**
     * Text that is used when sharing this auction
     */
    public Builder share_text(String share_text) {
      this.share_text = share_text;
      return this;
    }

    /**
     * Link that is used when sharing this auction
     */
    public Builder share_link(String share_link) {
      this.share_link = share_link;
      return this;
    }

    /**
     * Transparent media asset for the auction
     */
    public Builder transparent_asset(TransparentAsset transparent_asset) {
      this.transparent_asset = transparent_asset;
      return this;
    }

    /**
     * Reserved amount in cents
     */
    public Builder reserved_amount_cents(Long reserved_amount_cents) {
      // Cents amount like the other *_cents fields; nothing compares it with
      // minimum_bid_amount_cents or threshold_alert_price_cents.
      this.reserved_amount_cents = reserved_amount_cents;
      return this;
    }

    /**
     * Start time of the pre-registration period for the auction
     */
    public Builder pre_registration_time(Timestamp pre_registration_time) {
      this.pre_registration_time = pre_registration_time;
      return this;
    }

    /**
     * Max bid caps in cents
     */
    public Builder max_bid_cap_cents(List<Long> max_bid_cap_cents) {
      // List setter with the same null-element check; each Long is a cap in cents, later written
      // as its own tag 40 entry.
      Internal.checkElementsNotNull(max_bid_cap_cents);
      this.max_bid_cap_cents = max_bid_cap_cents;
      return this;
    }

    /**
     * Lot number of the auction
     */
    public Builder lot_number(Long lot_number) {
      this.lot_number = lot_number;
      return this;
    }

    /**
     * Start time of the lobby
     */
    public Builder lobby_start_time(Timestamp lobby_start_time) {
      this.lobby_start_time = lobby_start_time;
      return this;
    }

    /**
     * Ultimate end time of the auction
     */
    public Builder ultimate_end_time(Timestamp ultimate_end_time) {
      this.ultimate_end_time = ultimate_end_time;
      return this;
    }

    /**
     * Transition times between the lobby rounds
     */
    public Builder lobby_round_transition_times(List<Timestamp> lobby_round_transition_times) {
      Internal.checkElementsNotNull(lobby_round_transition_times);
      this.lobby_round_transition_times = lobby_round_transition_times;
      return this;
    }

    /**
     * Condition of the product being put up for auction
     */
    public Builder product_condition(String product_condition) {
      this.product_condition = product_condition;
      return this;
    }

    /**
     * Entity who sold the product being put up for auction
     */
    public Builder product_seller_name(String product_seller_name) {
      this.product_seller_name = product_seller_name;
      return this;
    }

    /**
     * Whether this auction is an absentee auction
     */
    public Builder is_absentee_auction(BoolValue is_absentee_auction) {
      this.is_absentee_auction = is_absentee_auction;
      return this;
    }

    /**
     * Name of the brand of the product being put up for auction
     */
    public Builder brand_name(String brand_name) {
      this.brand_name = brand_name;
      return this;
    }

    /**
     * Whether the auction is published
     */
    public Builder is_published(BoolValue is_published) {
      this.is_published = is_published;
      return this;
    }

    /**
     * Scheduled time of the auction
     */
    public Builder event_time(Timestamp event_time) {
      this.event_time = event_time;
      return this;
    }

    /**
     * Min estimated value of the auction item in cents
     */
    public Builder min_estimated_value_cents(Long min_estimated_value_cents) {
      // Set independently of max_estimated_value_cents; a Builder holding min 5000 and max 3000
      // still builds without complaint.
      this.min_estimated_value_cents = min_estimated_value_cents;
      return this;
    }

    /**
     * Max estimated value of the auction item in cents
     */
    public Builder max_estimated_value_cents(Long max_estimated_value_cents) {
      this.max_estimated_value_cents = max_estimated_value_cents;
      return this;
    }

    /**
     * ADP assets of the auction
     */
    public Builder adp_assets(List<AdpAsset> adp_assets) {
      // Replaces the AdpAsset list after the null-element check; redact later passes each element
      // through AdpAsset.ADAPTER.
      Internal.checkElementsNotNull(adp_assets);
      this.adp_assets = adp_assets;
      return this;
    }

    /**
     * Audio URL that plays when time is expiring
     */
    public Builder time_expiring_sound_url(String time_expiring_sound_url) {
      this.time_expiring_sound_url = time_expiring_sound_url;
      return this;
    }

    /**
     * Product IDs of the absentee auction
     */
    public Builder absentee_auction_product_ids(List<String> absentee_auction_product_ids) {
      // Replaces the product id list after the null-element check; an empty list is allowed and,
      // like every empty repeated field, produces no entries on the wire.
      Internal.checkElementsNotNull(absentee_auction_product_ids);
      this.absentee_auction_product_ids = absentee_auction_product_ids;
      return this;
    }

    /**
     * Whether or not payment registration has been enabled for the auction. Will be null if
     * unspecified
     */
    public Builder payment_registration_enabled(BoolValue payment_registration_enabled) {
      this.payment_registration_enabled = payment_registration_enabled;
      return this;
    }

    /**
     * Whether or not this is a black friday auction. It's null if this field hasn't been populated.
     */
    public Builder is_black_friday_auction(BoolValue is_black_friday_auction) {
      this.is_black_friday_auction = is_black_friday_auction;
      return this;
    }

    /**
     * ID of the segment
     */
    public Builder segment_id(String segment_id) {
      this.segment_id = segment_id;
      return this;
    }

    /**
     * Threshold alert price in cents
     */
    public Builder threshold_alert_price_cents(Long threshold_alert_price_cents) {
      this.threshold_alert_price_cents = threshold_alert_price_cents;
      return this;
    }

    /**
     * Whether the auction is locked
     */
    public Builder locked(BoolValue locked) {
      this.locked = locked;
      return this;
    }

    /**
     * List of country codes for which the auction can be participated in.
     */
    public Builder supported_countries(List<String> supported_countries) {
      // Last list setter; the stored list stays the caller's own object until build copies it into
      // the message.
      Internal.checkElementsNotNull(supported_countries);
      this.supported_countries = supported_countries;
      return this;
    }

    @Override
    public Auction build() {
      // Creates the message from the current Builder state plus the unknown fields gathered
      // through addUnknownFields; the Auction constructor makes the list copies, so building twice
      // gives two messages that share no mutable list.
      return new Auction(this, super.buildUnknownFields());
    }
  }

  /**
   * Converts Auction values to protobuf bytes and back. encodedSize and encode must name the same
   * fields with the same tags and adapters, and decode must map each tag back to the same field,
   * or bytes written by one path are misread by another. Tags are the field identities on the
   * wire: changing one, even with the Java name kept, makes previously written bytes land in a
   * different field or in the unknown set.
   */
  private static final class ProtoAdapter_Auction extends ProtoAdapter<Auction> {
    public ProtoAdapter_Auction() {
      // LENGTH_DELIMITED means an Auction nested in another message is written as a length prefix
      // followed by its bytes, with the length taken from encodedSize.
      super(FieldEncoding.LENGTH_DELIMITED, Auction.class);
    }

    @Override
    public int encodedSize(Auction value) {
      // Sums the bytes each field would take, key included, and ends with the size of the kept
      // unknown fields; a null field adds nothing. A key is tag*8 plus the wire type as a varint,
      // so tags 1 to 15 need one byte and 16 upward two. Worked example: minimum_bid_amount_cents
      // 500 under tag 10 costs one key byte (80) plus a two-byte varint, 3 bytes; segment_id "abc"
      // under tag 58 costs a two-byte key (466), one length byte and three data bytes, 6 bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(2, value.pre_start_time)
          + WellKnownAdapters.TIMESTAMP.asRepeated().encodedSizeWithTag(3, value.round_start_times)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(4, value.end_time)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.item_facts)
          + EntryTickets.ADAPTER.asRepeated().encodedSizeWithTag(6, value.entry_tickets)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.product_id)
          + ProtoAdapter.INT64.encodedSizeWithTag(8, value.maximum_participants)
          + ProtoAdapter.INT64.asRepeated().encodedSizeWithTag(9, value.maximum_round_winners)
          + ProtoAdapter.INT64.encodedSizeWithTag(10, value.minimum_bid_amount_cents)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, value.auction_video_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(12, value.auction_audio_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(13, value.auction_background_image_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(14, value.auction_audio_track_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(15, value.item_image_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(16, value.item_video_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(17, value.item_3d_asset_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(18, value.user_bid_sound_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(19, value.product_template_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(20, value.product_size_us)
          + ProtoAdapter.STRING.encodedSizeWithTag(21, value.release_year)
          + ProtoAdapter.STRING.encodedSizeWithTag(22, value.item_story)
          + ProtoAdapter.INT64.encodedSizeWithTag(23, value.num_participants)
          + MediaAsset.ADAPTER.encodedSizeWithTag(24, value.auction_asset)
          + ProtoAdapter.STRING.encodedSizeWithTag(25, value.bid_submitted_sound_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(26, value.estimated_value)
          + ProtoAdapter.STRING.encodedSizeWithTag(27, value.waiting_room_audio_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(28, value.item_audio_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(29, value.user_joined_sound_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(30, value.winner_share_image_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(31, value.top_five_share_image_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(32, value.non_winner_share_image_url)
          + ProtoAdapter.INT32.encodedSizeWithTag(33, value.story_length_seconds)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(34, value.story_start_time)
          + ProtoAdapter.STRING.encodedSizeWithTag(35, value.share_text)
          + ProtoAdapter.STRING.encodedSizeWithTag(36, value.share_link)
          + TransparentAsset.ADAPTER.encodedSizeWithTag(37, value.transparent_asset)
          + ProtoAdapter.INT64.encodedSizeWithTag(38, value.reserved_amount_cents)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(39, value.pre_registration_time)
          + ProtoAdapter.INT64.asRepeated().encodedSizeWithTag(40, value.max_bid_cap_cents)
          + ProtoAdapter.INT64.encodedSizeWithTag(41, value.lot_number)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(42, value.lobby_start_time)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(43, value.ultimate_end_time)
          + WellKnownAdapters.TIMESTAMP.asRepeated().encodedSizeWithTag(44, value.lobby_round_transition_times)
          + ProtoAdapter.STRING.encodedSizeWithTag(45, value.product_condition)
          + ProtoAdapter.STRING.encodedSizeWithTag(46, value.product_seller_name)
          + WellKnownAdapters.BOOL_VALUE.encodedSizeWithTag(47, value.is_absentee_auction)
          + ProtoAdapter.STRING.encodedSizeWithTag(48, value.brand_name)
          + WellKnownAdapters.BOOL_VALUE.encodedSizeWithTag(49, value.is_published)
          + WellKnownAdapters.TIMESTAMP.encodedSizeWithTag(50, value.event_time)
          + ProtoAdapter.INT64.encodedSizeWithTag(51, value.min_estimated_value_cents)
          + ProtoAdapter.INT64.encodedSizeWithTag(52, value.max_estimated_value_cents)
          + AdpAsset.ADAPTER.asRepeated().encodedSizeWithTag(53, value.adp_assets)
          + ProtoAdapter.STRING.encodedSizeWithTag(54, value.time_expiring_sound_url)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(55, value.absentee_auction_product_ids)
          + WellKnownAdapters.BOOL_VALUE.encodedSizeWithTag(56, value.payment_registration_enabled)
          + WellKnownAdapters.BOOL_VALUE.encodedSizeWithTag(57, value.is_black_friday_auction)
          + ProtoAdapter.STRING.encodedSizeWithTag(58, value.segment_id)
          + ProtoAdapter.INT64.encodedSizeWithTag(59, value.threshold_alert_price_cents)
          + WellKnownAdapters.BOOL_VALUE.encodedSizeWithTag(60, value.locked)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(61, value.supported_countries)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Auction value) throws IOException {
      // Writes the fields in ascending tag order and skips any that are null; repeated fields
      // write one keyed entry per element, so an empty list writes nothing. Keeping this order
      // identical to encodedSize is what makes a mismatch between the two easy to spot.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 2, value.pre_start_time);
      // Each timestamp in round_start_times becomes its own tag 3 entry in list order, which
      // decode appends back in the same order.
      WellKnownAdapters.TIMESTAMP.asRepeated().encodeWithTag(writer, 3, value.round_start_times);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 4, value.end_time);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.item_facts);
      // EntryTickets elements are nested messages, each written as its own length-delimited tag 6
      // entry sized by EntryTickets.ADAPTER.
      EntryTickets.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.entry_tickets);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.product_id);
      ProtoAdapter.INT64.encodeWithTag(writer, 8, value.maximum_participants);
      // asRepeated writes each Long with its own key rather than as one packed block:
      // maximum_round_winners [3, 5] becomes key 72, 3, key 72, 5, four bytes in all.
      ProtoAdapter.INT64.asRepeated().encodeWithTag(writer, 9, value.maximum_round_winners);
      ProtoAdapter.INT64.encodeWithTag(writer, 10, value.minimum_bid_amount_cents);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.auction_video_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 12, value.auction_audio_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 13, value.auction_background_image_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 14, value.auction_audio_track_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 15, value.item_image_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 16, value.item_video_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 17, value.item_3d_asset_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 18, value.user_bid_sound_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 19, value.product_template_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 20, value.product_size_us);
      ProtoAdapter.STRING.encodeWithTag(writer, 21, value.release_year);
      ProtoAdapter.STRING.encodeWithTag(writer, 22, value.item_story);
      ProtoAdapter.INT64.encodeWithTag(writer, 23, value.num_participants);
      // auction_asset is nested through MediaAsset.ADAPTER, which supplies both its length prefix
      // and its own fields.
      MediaAsset.ADAPTER.encodeWithTag(writer, 24, value.auction_asset);
      ProtoAdapter.STRING.encodeWithTag(writer, 25, value.bid_submitted_sound_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 26, value.estimated_value);
      ProtoAdapter.STRING.encodeWithTag(writer, 27, value.waiting_room_audio_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 28, value.item_audio_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 29, value.user_joined_sound_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 30, value.winner_share_image_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 31, value.top_five_share_image_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 32, value.non_winner_share_image_url);
      // story_length_seconds goes through INT32: the value 30 takes a two-byte key (264) and a
      // one-byte value, 3 bytes.
      ProtoAdapter.INT32.encodeWithTag(writer, 33, value.story_length_seconds);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 34, value.story_start_time);
      ProtoAdapter.STRING.encodeWithTag(writer, 35, value.share_text);
      ProtoAdapter.STRING.encodeWithTag(writer, 36, value.share_link);
      TransparentAsset.ADAPTER.encodeWithTag(writer, 37, value.transparent_asset);
      ProtoAdapter.INT64.encodeWithTag(writer, 38, value.reserved_amount_cents);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 39, value.pre_registration_time);
      ProtoAdapter.INT64.asRepeated().encodeWithTag(writer, 40, value.max_bid_cap_cents);
      ProtoAdapter.INT64.encodeWithTag(writer, 41, value.lot_number);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 42, value.lobby_start_time);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 43, value.ultimate_end_time);
      WellKnownAdapters.TIMESTAMP.asRepeated().encodeWithTag(writer, 44, value.lobby_round_transition_times);
      ProtoAdapter.STRING.encodeWithTag(writer, 45, value.product_condition);
      ProtoAdapter.STRING.encodeWithTag(writer, 46, value.product_seller_name);
      // A BoolValue that is present, even one holding false, is passed to
      // WellKnownAdapters.BOOL_VALUE, while a null one is skipped like any other absent field.
      WellKnownAdapters.BOOL_VALUE.encodeWithTag(writer, 47, value.is_absentee_auction);
      ProtoAdapter.STRING.encodeWithTag(writer, 48, value.brand_name);
      WellKnownAdapters.BOOL_VALUE.encodeWithTag(writer, 49, value.is_published);
      WellKnownAdapters.TIMESTAMP.encodeWithTag(writer, 50, value.event_time);
      ProtoAdapter.INT64.encodeWithTag(writer, 51, value.min_estimated_value_cents);
      ProtoAdapter.INT64.encodeWithTag(writer, 52, value.max_estimated_value_cents);
      AdpAsset.ADAPTER.asRepeated().encodeWithTag(writer, 53, value.adp_assets);
      ProtoAdapter.STRING.encodeWithTag(writer, 54, value.time_expiring_sound_url);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 55, value.absentee_auction_product_ids);
      WellKnownAdapters.BOOL_VALUE.encodeWithTag(writer, 56, value.payment_registration_enabled);
      WellKnownAdapters.BOOL_VALUE.encodeWithTag(writer, 57, value.is_black_friday_auction);
      ProtoAdapter.STRING.encodeWithTag(writer, 58, value.segment_id);
      ProtoAdapter.INT64.encodeWithTag(writer, 59, value.threshold_alert_price_cents);
      WellKnownAdapters.BOOL_VALUE.encodeWithTag(writer, 60, value.locked);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 61, value.supported_countries);
      // Unknown fields go after all known ones as raw bytes. A decoded message whose unrecognised
      // tags sat between known fields in the input re-encodes with them at the end; protobuf
      // readers accept fields in any order, so the content survives though the byte sequence can
      // change.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Auction decode(ProtoReader reader) throws IOException {
      // Fills a fresh Builder from the reader and builds it, so decoded messages take the same
      // constructor path as hand-built ones; fields absent from the input stay null, or empty for
      // lists.
      Builder builder = new Builder();
      // beginMessage returns a token marking this message's bounds; the same token goes to
      // endMessageAndGetUnknownFields after the loop, which also returns the unknown bytes
      // gathered in between.
      long token = reader.beginMessage();
      // nextTag yields the next field number inside this message and -1 once its bytes are used
      // up; nested values such as auction_asset are read in full by their own adapters before the
      // loop moves on.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Singular fields go through the setter, so when a tag appears twice the later value
          // replaces the earlier. Example: input with tag 1 "a", tag 3 T1, tag 1 "b", tag 3 T2
          // yields id "b" and round_start_times [T1, T2]. A zero actually sent, such as tag 8 with
          // 0, gives 0L rather than null, so null means the tag was absent from the input.
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.pre_start_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          // Repeated fields bypass the setter and append to the Builder's list, which is why the
          // Builder constructor supplies mutable lists.
          case 3: builder.round_start_times.add(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 4: builder.end_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 5: builder.item_facts(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.entry_tickets.add(EntryTickets.ADAPTER.decode(reader)); break;
          case 7: builder.product_id(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.maximum_participants(ProtoAdapter.INT64.decode(reader)); break;
          case 9: builder.maximum_round_winners.add(ProtoAdapter.INT64.decode(reader)); break;
          case 10: builder.minimum_bid_amount_cents(ProtoAdapter.INT64.decode(reader)); break;
          case 11: builder.auction_video_url(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.auction_audio_url(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.auction_background_image_url(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.auction_audio_track_url(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.item_image_url(ProtoAdapter.STRING.decode(reader)); break;
          case 16: builder.item_video_url(ProtoAdapter.STRING.decode(reader)); break;
          case 17: builder.item_3d_asset_url(ProtoAdapter.STRING.decode(reader)); break;
          case 18: builder.user_bid_sound_url(ProtoAdapter.STRING.decode(reader)); break;
          case 19: builder.product_template_name(ProtoAdapter.STRING.decode(reader)); break;
          case 20: builder.product_size_us(ProtoAdapter.STRING.decode(reader)); break;
          case 21: builder.release_year(ProtoAdapter.STRING.decode(reader)); break;
          case 22: builder.item_story(ProtoAdapter.STRING.decode(reader)); break;
          case 23: builder.num_participants(ProtoAdapter.INT64.decode(reader)); break;
          // A second tag 24 entry replaces the whole MediaAsset rather than merging into the one
          // read earlier; the same holds for every singular nested message, Timestamp and
          // BoolValue field.
          case 24: builder.auction_asset(MediaAsset.ADAPTER.decode(reader)); break;
          case 25: builder.bid_submitted_sound_url(ProtoAdapter.STRING.decode(reader)); break;
          case 26: builder.estimated_value(ProtoAdapter.STRING.decode(reader)); break;
          case 27: builder.waiting_room_audio_url(ProtoAdapter.STRING.decode(reader)); break;
          case 28: builder.item_audio_url(ProtoAdapter.STRING.decode(reader)); break;
          case 29: builder.user_joined_sound_url(ProtoAdapter.STRING.decode(reader)); break;
          case 30: builder.winner_share_image_url(ProtoAdapter.STRING.decode(reader)); break;
          case 31: builder.top_five_share_image_url(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.non_winner_share_image_url(ProtoAdapter.STRING.decode(reader)); break;
          case 33: builder.story_length_seconds(ProtoAdapter.INT32.decode(reader)); break;
          case 34: builder.story_start_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 35: builder.share_text(ProtoAdapter.STRING.decode(reader)); break;
          case 36: builder.share_link(ProtoAdapter.STRING.decode(reader)); break;
          case 37: builder.transparent_asset(TransparentAsset.ADAPTER.decode(reader)); break;
          case 38: builder.reserved_amount_cents(ProtoAdapter.INT64.decode(reader)); break;
          case 39: builder.pre_registration_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          // Each tag 40 entry appends one cap to max_bid_cap_cents, so list order follows input
          // order.
          case 40: builder.max_bid_cap_cents.add(ProtoAdapter.INT64.decode(reader)); break;
          case 41: builder.lot_number(ProtoAdapter.INT64.decode(reader)); break;
          case 42: builder.lobby_start_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 43: builder.ultimate_end_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 44: builder.lobby_round_transition_times.add(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 45: builder.product_condition(ProtoAdapter.STRING.decode(reader)); break;
          case 46: builder.product_seller_name(ProtoAdapter.STRING.decode(reader)); break;
          case 47: builder.is_absentee_auction(WellKnownAdapters.BOOL_VALUE.decode(reader)); break;
          case 48: builder.brand_name(ProtoAdapter.STRING.decode(reader)); break;
          case 49: builder.is_published(WellKnownAdapters.BOOL_VALUE.decode(reader)); break;
          case 50: builder.event_time(WellKnownAdapters.TIMESTAMP.decode(reader)); break;
          case 51: builder.min_estimated_value_cents(ProtoAdapter.INT64.decode(reader)); break;
          case 52: builder.max_estimated_value_cents(ProtoAdapter.INT64.decode(reader)); break;
          case 53: builder.adp_assets.add(AdpAsset.ADAPTER.decode(reader)); break;
          case 54: builder.time_expiring_sound_url(ProtoAdapter.STRING.decode(reader)); break;
          case 55: builder.absentee_auction_product_ids.add(ProtoAdapter.STRING.decode(reader)); break;
          case 56: builder.payment_registration_enabled(WellKnownAdapters.BOOL_VALUE.decode(reader)); break;
          case 57: builder.is_black_friday_auction(WellKnownAdapters.BOOL_VALUE.decode(reader)); break;
          case 58: builder.segment_id(ProtoAdapter.STRING.decode(reader)); break;
          case 59: builder.threshold_alert_price_cents(ProtoAdapter.INT64.decode(reader)); break;
          case 60: builder.locked(WellKnownAdapters.BOOL_VALUE.decode(reader)); break;
          // Duplicate country codes are kept: each tag 61 entry appends, so "US" sent twice
          // appears twice in supported_countries.
          case 61: builder.supported_countries.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags this class does not map, such as ones from a newer schema, are read by
            // readUnknownField and kept by the reader instead of being thrown away, so they reach
            // the message through the step after the loop.
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      // Attaches the kept unknown bytes to the Builder before build, so encode can write them out
      // again.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Produces a copy in which nested values have been passed through their own adapters' redact.
     * No WireField annotation in this class sets a redacted mark, so string, number and repeated
     * string or number fields are kept unchanged; only Timestamp, BoolValue and nested message
     * fields are handled.
     */
    @Override
    public Auction redact(Auction value) {
      // Starts from newBuilder, so every change below lands on the Builder's own lists and
      // references and the Auction passed in is left unchanged.
      Builder builder = value.newBuilder();
      // Singular nested values are null-checked first so redact runs only on a present value; an
      // unset pre_start_time stays null in the copy.
      if (builder.pre_start_time != null) builder.pre_start_time = WellKnownAdapters.TIMESTAMP.redact(builder.pre_start_time);
      // redactElements rewrites each element of the Builder's round_start_times in place with the
      // adapter's redact result; an empty list stays empty.
      Internal.redactElements(builder.round_start_times, WellKnownAdapters.TIMESTAMP);
      if (builder.end_time != null) builder.end_time = WellKnownAdapters.TIMESTAMP.redact(builder.end_time);
      Internal.redactElements(builder.entry_tickets, EntryTickets.ADAPTER);
      // MediaAsset.ADAPTER.redact decides what inside the asset is cleared; this method only swaps
      // its result into the Builder.
      if (builder.auction_asset != null) builder.auction_asset = MediaAsset.ADAPTER.redact(builder.auction_asset);
      if (builder.story_start_time != null) builder.story_start_time = WellKnownAdapters.TIMESTAMP.redact(builder.story_start_time);
      if (builder.transparent_asset != null) builder.transparent_asset = TransparentAsset.ADAPTER.redact(builder.transparent_asset);
      if (builder.pre_registration_time != null) builder.pre_registration_time = WellKnownAdapters.TIMESTAMP.redact(builder.pre_registration_time);
      if (builder.lobby_start_time != null) builder.lobby_start_time = WellKnownAdapters.TIMESTAMP.redact(builder.lobby_start_time);
      if (builder.ultimate_end_time != null) builder.ultimate_end_time = WellKnownAdapters.TIMESTAMP.redact(builder.ultimate_end_time);
      Internal.redactElements(builder.lobby_round_transition_times, WellKnownAdapters.TIMESTAMP);
      if (builder.is_absentee_auction != null) builder.is_absentee_auction = WellKnownAdapters.BOOL_VALUE.redact(builder.is_absentee_auction);
      if (builder.is_published != null) builder.is_published = WellKnownAdapters.BOOL_VALUE.redact(builder.is_published);
      if (builder.event_time != null) builder.event_time = WellKnownAdapters.TIMESTAMP.redact(builder.event_time);
      // AdpAsset elements are redacted in place in the Builder's list, as entry_tickets were
      // above.
      Internal.redactElements(builder.adp_assets, AdpAsset.ADAPTER);
      if (builder.payment_registration_enabled != null) builder.payment_registration_enabled = WellKnownAdapters.BOOL_VALUE.redact(builder.payment_registration_enabled);
      if (builder.is_black_friday_auction != null) builder.is_black_friday_auction = WellKnownAdapters.BOOL_VALUE.redact(builder.is_black_friday_auction);
      // Last nested value handled; strings such as share_link and segment_id are never handed to
      // any redact call.
      if (builder.locked != null) builder.locked = WellKnownAdapters.BOOL_VALUE.redact(builder.locked);
      // Unknown fields are dropped because their contents cannot be inspected for redaction, so a
      // redacted copy carries no bytes from unrecognised tags.
      builder.clearUnknownFields();
      // Builds through the normal constructor path, so the redacted copy gets unmodifiable lists
      // like any other message.
      return builder.build();
    }
  }
}
