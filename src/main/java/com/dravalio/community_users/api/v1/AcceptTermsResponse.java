/*
 * Holds two strings, a repeated Campaign enum, a nested Location and a repeated UserCampaignState
 * as a Wire protobuf message on tags 1 to 5. The Builder starts with empty mutable lists that
 * decode appends to one element at a time. build() passes every field, plus the unknown bytes it
 * has gathered, to the constructor. ADAPTER sizes and writes the fields in tag order and then
 * appends the unknown bytes. redact drops the unknown fields and runs the nested messages' own
 * redaction.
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

public final class AcceptTermsResponse extends Message<AcceptTermsResponse, AcceptTermsResponse.Builder> {
  public static final ProtoAdapter<AcceptTermsResponse> ADAPTER = new ProtoAdapter_AcceptTermsResponse();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_LOCATION = "";

  public static final String DEFAULT_PROFILE_MASK_SLUG = "";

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

  /**
   * Holds only recognised enum values; decode diverts any unrecognised number from tag 3 into the
   * unknown fields, so this list can be shorter than the number of tag-3 entries on the wire.
   */
  @WireField(
      tag = 3,
      adapter = "com.dravalio.community_users.api.v1.Campaign#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Campaign> campaigns_joined;

  @WireField(
      tag = 4,
      adapter = "com.dravalio.community_users.api.v1.Location#ADAPTER"
  )
  public final Location location_details;

  @WireField(
      tag = 5,
      adapter = "com.dravalio.community_users.api.v1.UserCampaignState#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<UserCampaignState> user_campaign_states;

  /**
   * Builds the message with no unknown bytes; the lists pass through the same
   * Internal.immutableCopyOf step as in the full constructor.
   */
  public AcceptTermsResponse(String location, String profile_mask_slug, List<Campaign> campaigns_joined, Location location_details, List<UserCampaignState> user_campaign_states) {
    this(location, profile_mask_slug, campaigns_joined, location_details, user_campaign_states, ByteString.EMPTY);
  }

  public AcceptTermsResponse(String location, String profile_mask_slug, List<Campaign> campaigns_joined, Location location_details, List<UserCampaignState> user_campaign_states, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.location = location;
    this.profile_mask_slug = profile_mask_slug;
    // equals, hashCode and toString call methods on both list fields without null checks, so they
    // depend on this step storing a list.
    this.campaigns_joined = Internal.immutableCopyOf("campaigns_joined", campaigns_joined);
    this.location_details = location_details;
    this.user_campaign_states = Internal.immutableCopyOf("user_campaign_states", user_campaign_states);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.location = location;
    builder.profile_mask_slug = profile_mask_slug;
    // The builder gets lists from Internal.copyOf rather than the message's own lists, because
    // builder code and decode append to builder lists directly.
    builder.campaigns_joined = Internal.copyOf(campaigns_joined);
    builder.location_details = location_details;
    builder.user_campaign_states = Internal.copyOf(user_campaign_states);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AcceptTermsResponse)) return false;
    AcceptTermsResponse o = (AcceptTermsResponse) other;
    // The two lists are compared with equals directly, without the null handling used for the
    // single fields; unknown bytes count as well.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(location, o.location)
        && Internal.equals(profile_mask_slug, o.profile_mask_slug)
        && campaigns_joined.equals(o.campaigns_joined)
        && Internal.equals(location_details, o.location_details)
        && user_campaign_states.equals(o.user_campaign_states);
  }

  @Override
  public int hashCode() {
    // The value is cached as in the other messages, with 0 meaning not computed. Starting from the
    // unknown-field hash, each of the five fields folds in as result = result * 37 + fieldHash,
    // using 0 for a null single field and the list hash for a repeated one.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (location != null ? location.hashCode() : 0);
      result = result * 37 + (profile_mask_slug != null ? profile_mask_slug.hashCode() : 0);
      result = result * 37 + campaigns_joined.hashCode();
      result = result * 37 + (location_details != null ? location_details.hashCode() : 0);
      result = result * 37 + user_campaign_states.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (location != null) builder.append(", location=").append(location);
    if (profile_mask_slug != null) builder.append(", profile_mask_slug=").append(profile_mask_slug);
    // Empty lists are skipped just like null single fields, so a message with nothing set prints
    // "AcceptTermsResponse{}".
    if (!campaigns_joined.isEmpty()) builder.append(", campaigns_joined=").append(campaigns_joined);
    if (location_details != null) builder.append(", location_details=").append(location_details);
    if (!user_campaign_states.isEmpty()) builder.append(", user_campaign_states=").append(user_campaign_states);
    return builder.replace(0, 2, "AcceptTermsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AcceptTermsResponse, Builder> {
    public String location;

    public String profile_mask_slug;

    public List<Campaign> campaigns_joined;

    public Location location_details;

    public List<UserCampaignState> user_campaign_states;

    /**
     * Both lists start empty and mutable because decode adds to these fields directly, not through
     * the setters.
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
     * Replaces the whole list rather than adding to it; the element check rejects a list holding
     * nulls here, before build or encode.
     */
    public Builder campaigns_joined(List<Campaign> campaigns_joined) {
      Internal.checkElementsNotNull(campaigns_joined);
      this.campaigns_joined = campaigns_joined;
      return this;
    }

    public Builder location_details(Location location_details) {
      this.location_details = location_details;
      return this;
    }

    /**
     * Same replace-and-check behaviour as campaigns_joined.
     */
    public Builder user_campaign_states(List<UserCampaignState> user_campaign_states) {
      Internal.checkElementsNotNull(user_campaign_states);
      this.user_campaign_states = user_campaign_states;
      return this;
    }

    @Override
    public AcceptTermsResponse build() {
      return new AcceptTermsResponse(location, profile_mask_slug, campaigns_joined, location_details, user_campaign_states, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AcceptTermsResponse extends ProtoAdapter<AcceptTermsResponse> {
    public ProtoAdapter_AcceptTermsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, AcceptTermsResponse.class);
    }

    @Override
    public int encodedSize(AcceptTermsResponse value) {
      // Each field is sized with its tag, in the same order encode writes it, with the repeated
      // ones sized through asRepeated; the raw unknown-byte count is then added, so the total
      // matches what encode produces.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.location)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.profile_mask_slug)
          + Campaign.ADAPTER.asRepeated().encodedSizeWithTag(3, value.campaigns_joined)
          + Location.ADAPTER.encodedSizeWithTag(4, value.location_details)
          + UserCampaignState.ADAPTER.asRepeated().encodedSizeWithTag(5, value.user_campaign_states)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AcceptTermsResponse value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.location);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.profile_mask_slug);
      Campaign.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.campaigns_joined);
      Location.ADAPTER.encodeWithTag(writer, 4, value.location_details);
      UserCampaignState.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.user_campaign_states);
      // Unknown bytes, including unrecognised tag-3 enum numbers, are written after all known
      // fields, so a re-encode can move them relative to where they were originally read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AcceptTermsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.location(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.profile_mask_slug(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            try {
              // Each tag-3 value adds one element, so repeated occurrences build up in the order
              // they are read.
              builder.campaigns_joined.add(Campaign.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // The unrecognised number is stored as a varint unknown field under tag 3 instead of
              // failing the whole decode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.location_details(Location.ADAPTER.decode(reader)); break;
          // UserCampaignState is a nested message, not an enum, so this case has no unknown-value
          // catch; each occurrence appends one decoded element.
          case 5: builder.user_campaign_states.add(UserCampaignState.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Collects the bytes that readUnknownField buffered for unrecognised tags; this must come
      // after the loop and must use the token returned by beginMessage.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AcceptTermsResponse redact(AcceptTermsResponse value) {
      Builder builder = value.newBuilder();
      // Only location_details and each user_campaign_states element go through their own adapters'
      // redact. The location and profile_mask_slug strings and the campaigns_joined list come back
      // unchanged.
      if (builder.location_details != null) builder.location_details = Location.ADAPTER.redact(builder.location_details);
      Internal.redactElements(builder.user_campaign_states, UserCampaignState.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
