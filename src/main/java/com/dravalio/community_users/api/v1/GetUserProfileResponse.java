/*
 * A Wire protobuf message holding a user's profile: three strings, a nested location message and
 * two repeated fields, one of Campaign enum values and one of UserCampaignState messages. ADAPTER
 * decodes by filling a Builder tag by tag, then builds the immutable message. encode and
 * encodedSize walk the same six tags in the same order and append the unknown fields last.
 * newBuilder copies a message back into a builder for editing. redact descends into the nested
 * messages and drops unknown fields.
 */
package com.dravalio.community_users.api.v1;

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

public final class GetUserProfileResponse extends Message<GetUserProfileResponse, GetUserProfileResponse.Builder> {
  public static final ProtoAdapter<GetUserProfileResponse> ADAPTER = new ProtoAdapter_GetUserProfileResponse();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the constructors, so an unset string field stays null rather
   * than taking this value.
   */
  public static final String DEFAULT_LOCATION = "";

  public static final String DEFAULT_PROFILE_MASK_SLUG = "";

  public static final String DEFAULT_USERNAME = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String location;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String profile_mask_slug;

  @WireField(
      tag = 3,
      label = WireField.Label.REPEATED,
      adapter = "com.dravalio.community_users.api.v1.Campaign#ADAPTER"
  )
  public final List<Campaign> campaigns_joined;

  /**
   * details of the user's location
   */
  @WireField(
      tag = 4,
      adapter = "com.dravalio.community_users.api.v1.Location#ADAPTER"
  )
  public final Location location_details;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String username;

  @WireField(
      tag = 6,
      label = WireField.Label.REPEATED,
      adapter = "com.dravalio.community_users.api.v1.UserCampaignState#ADAPTER"
  )
  public final List<UserCampaignState> user_campaign_states;

  public GetUserProfileResponse(String location, String profile_mask_slug,
      List<Campaign> campaigns_joined, Location location_details, String username,
      List<UserCampaignState> user_campaign_states) {
    this(location, profile_mask_slug, campaigns_joined, location_details, username, user_campaign_states, ByteString.EMPTY);
  }

  /**
   * The repeated fields go through Internal.immutableCopyOf, and the field name passed in labels
   * any error it raises. Scalars and location_details are stored as given.
   */
  public GetUserProfileResponse(String location, String profile_mask_slug,
      List<Campaign> campaigns_joined, Location location_details, String username,
      List<UserCampaignState> user_campaign_states, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.location = location;
    this.profile_mask_slug = profile_mask_slug;
    this.campaigns_joined = Internal.immutableCopyOf("campaigns_joined", campaigns_joined);
    this.location_details = location_details;
    this.username = username;
    this.user_campaign_states = Internal.immutableCopyOf("user_campaign_states", user_campaign_states);
  }

  @Override
  public Builder newBuilder() {
    // Internal.copyOf hands the builder its own lists for the repeated fields. Later add calls on
    // the builder therefore don't touch this message's lists.
    Builder builder = new Builder();
    builder.location = location;
    builder.profile_mask_slug = profile_mask_slug;
    builder.campaigns_joined = Internal.copyOf(campaigns_joined);
    builder.location_details = location_details;
    builder.username = username;
    builder.user_campaign_states = Internal.copyOf(user_campaign_states);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetUserProfileResponse)) return false;
    GetUserProfileResponse o = (GetUserProfileResponse) other;
    // Unknown fields are compared first, so messages with equal declared fields but different
    // unknown bytes are unequal. Internal.equals handles the nullable fields, while the lists are
    // compared with equals directly.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(location, o.location)
        && Internal.equals(profile_mask_slug, o.profile_mask_slug)
        && campaigns_joined.equals(o.campaigns_joined)
        && Internal.equals(location_details, o.location_details)
        && Internal.equals(username, o.username)
        && user_campaign_states.equals(o.user_campaign_states);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, and 0 means "not yet computed". Each
    // step folds in the next field as result * 37 + fieldHash, with 0 for a null field, in
    // declaration order.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (location != null ? location.hashCode() : 0);
      result = result * 37 + (profile_mask_slug != null ? profile_mask_slug.hashCode() : 0);
      result = result * 37 + campaigns_joined.hashCode();
      result = result * 37 + (location_details != null ? location_details.hashCode() : 0);
      result = result * 37 + (username != null ? username.hashCode() : 0);
      result = result * 37 + user_campaign_states.hashCode();
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ". For example, with only location "Oslo"
    // set, the builder holds ", location=Oslo", and replace(0, 2, ...) turns it into
    // "GetUserProfileResponse{location=Oslo}". Values are printed unredacted.
    StringBuilder builder = new StringBuilder();
    if (location != null) builder.append(", location=").append(location);
    if (profile_mask_slug != null) builder.append(", profile_mask_slug=").append(profile_mask_slug);
    if (!campaigns_joined.isEmpty()) builder.append(", campaigns_joined=").append(campaigns_joined);
    if (location_details != null) builder.append(", location_details=").append(location_details);
    if (username != null) builder.append(", username=").append(username);
    if (!user_campaign_states.isEmpty()) builder.append(", user_campaign_states=").append(user_campaign_states);
    return builder.replace(0, 2, "GetUserProfileResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetUserProfileResponse, Builder> {
    public String location;

    public String profile_mask_slug;

    public List<Campaign> campaigns_joined;

    public Location location_details;

    public String username;

    public List<UserCampaignState> user_campaign_states;

    /**
     * Both lists start out mutable because decode appends to them directly with add instead of
     * going through the list setters.
     */
    public Builder() {
      campaigns_joined = Internal.newMutableList();
      user_campaign_states = Internal.newMutableList();
    }

    public Builder location(String location) {
      this.location = location;
      return this;
    }

    public Builder profile_mask_slug(String profile_mask_slug) {
      this.profile_mask_slug = profile_mask_slug;
      return this;
    }

    /**
     * Only null elements are rejected here. The caller's list itself is stored, so changes made to
     * it before build() appear in the built message.
     */
    public Builder campaigns_joined(List<Campaign> campaigns_joined) {
      Internal.checkElementsNotNull(campaigns_joined);
      this.campaigns_joined = campaigns_joined;
      return this;
    }

    /**
     * details of the user's location
     */
    public Builder location_details(Location location_details) {
      this.location_details = location_details;
      return this;
    }

    public Builder username(String username) {
      this.username = username;
      return this;
    }

    public Builder user_campaign_states(List<UserCampaignState> user_campaign_states) {
      Internal.checkElementsNotNull(user_campaign_states);
      this.user_campaign_states = user_campaign_states;
      return this;
    }

    @Override
    public GetUserProfileResponse build() {
      // buildUnknownFields gathers every unknown field added so far, including those from
      // newBuilder and from decode.
      return new GetUserProfileResponse(location, profile_mask_slug, campaigns_joined, location_details, username, user_campaign_states, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetUserProfileResponse extends ProtoAdapter<GetUserProfileResponse> {
    public ProtoAdapter_GetUserProfileResponse() {
      // LENGTH_DELIMITED is how this message is framed when it is nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, GetUserProfileResponse.class);
    }

    @Override
    public GetUserProfileResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For a non-repeated tag that appears more than once, each setter call overwrites the
          // last, so the final occurrence wins.
          case 1: builder.location(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.profile_mask_slug(ProtoAdapter.STRING.decode(reader)); break;
          // A Campaign number that this build's enum doesn't know raises
          // EnumConstantNotFoundException. It is then kept as an unknown VARINT field under tag 3,
          // so decoding goes on and the value is written back on encode.
          case 3: {
            try {
              builder.campaigns_joined.add(Campaign.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.location_details(Location.ADAPTER.decode(reader)); break;
          case 5: builder.username(ProtoAdapter.STRING.decode(reader)); break;
          // UserCampaignState values are messages, not enums, so there is no unknown-constant
          // fallback here, and each occurrence appends one element.
          case 6: builder.user_campaign_states.add(UserCampaignState.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The token must be the one from beginMessage. Unknown fields buffered by readUnknownField
      // are attached here, after all known fields.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, GetUserProfileResponse value) throws IOException {
      // A repeated adapter writes one tagged entry per list element. Any change to tags or
      // adapters here must be mirrored in encodedSize and decode, or the length prefix and the
      // decoded fields will disagree with the written bytes.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.location);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.profile_mask_slug);
      Campaign.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.campaigns_joined);
      Location.ADAPTER.encodeWithTag(writer, 4, value.location_details);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.username);
      UserCampaignState.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.user_campaign_states);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(GetUserProfileResponse value) {
      // This sums the same per-tag sizes that encode writes, plus the raw unknown-field bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.location)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.profile_mask_slug)
          + Campaign.ADAPTER.asRepeated().encodedSizeWithTag(3, value.campaigns_joined)
          + Location.ADAPTER.encodedSizeWithTag(4, value.location_details)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.username)
          + UserCampaignState.ADAPTER.asRepeated().encodedSizeWithTag(6, value.user_campaign_states)
          + value.unknownFields().size();
    }

    @Override
    public GetUserProfileResponse redact(GetUserProfileResponse value) {
      // Only location_details and the user_campaign_states elements are redacted through their own
      // adapters. The strings and campaigns_joined are copied unchanged, and unknown fields are
      // cleared because their contents can't be inspected.
      Builder builder = value.newBuilder();
      if (builder.location_details != null) builder.location_details = Location.ADAPTER.redact(builder.location_details);
      Internal.redactElements(builder.user_campaign_states, UserCampaignState.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
