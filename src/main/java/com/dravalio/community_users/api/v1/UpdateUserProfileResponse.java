/*
 * Models a protobuf message with two optional strings, a repeated list of Campaign values and one
 * nested Location, encoded and decoded by ADAPTER. Decoding fills a Builder whose campaign list
 * starts empty and grows by one element per tag-3 entry, then build turns that list into the
 * message's list. Encoding writes each field in tag order, delegating the nested types to their
 * own adapters, and appends bytes kept from unrecognized tags, so unknown data round-trips.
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

public final class UpdateUserProfileResponse extends Message<UpdateUserProfileResponse, UpdateUserProfileResponse.Builder> {
  public static final ProtoAdapter<UpdateUserProfileResponse> ADAPTER = new ProtoAdapter_UpdateUserProfileResponse();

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
   * Repeated: each element is written as its own tag-3 entry, and an empty list writes nothing.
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

  public UpdateUserProfileResponse(String location, String profile_mask_slug,
      List<Campaign> campaigns_joined, Location location_details) {
    this(location, profile_mask_slug, campaigns_joined, location_details, ByteString.EMPTY);
  }

  public UpdateUserProfileResponse(String location, String profile_mask_slug,
      List<Campaign> campaigns_joined, Location location_details, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.location = location;
    this.profile_mask_slug = profile_mask_slug;
    // The list is passed through Internal.immutableCopyOf with its field name; equals, hashCode
    // and toString then use campaigns_joined with no null check, unlike the other fields.
    this.campaigns_joined = Internal.immutableCopyOf("campaigns_joined", campaigns_joined);
    this.location_details = location_details;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.location = location;
    builder.profile_mask_slug = profile_mask_slug;
    // Internal.copyOf gives the builder a mutable list, so decode-style add calls on the builder
    // work without touching this message.
    builder.campaigns_joined = Internal.copyOf(campaigns_joined);
    builder.location_details = location_details;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateUserProfileResponse)) return false;
    UpdateUserProfileResponse o = (UpdateUserProfileResponse) other;
    // Lists are equal only with the same elements in the same order, and unknown bytes must match
    // too.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(location, o.location)
        && Internal.equals(profile_mask_slug, o.profile_mask_slug)
        && campaigns_joined.equals(o.campaigns_joined)
        && Internal.equals(location_details, o.location_details);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (location != null ? location.hashCode() : 0);
      result = result * 37 + (profile_mask_slug != null ? profile_mask_slug.hashCode() : 0);
      // Cached in the inherited hashCode field (zero means not computed). An empty list adds 1 per
      // the List.hashCode rule, not 0 as a null string or location does.
      result = result * 37 + campaigns_joined.hashCode();
      result = result * 37 + (location_details != null ? location_details.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (location != null) builder.append(", location=").append(location);
    if (profile_mask_slug != null) builder.append(", profile_mask_slug=").append(profile_mask_slug);
    // An empty list is left out of the text just as a null field is.
    if (!campaigns_joined.isEmpty()) builder.append(", campaigns_joined=").append(campaigns_joined);
    if (location_details != null) builder.append(", location_details=").append(location_details);
    return builder.replace(0, 2, "UpdateUserProfileResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UpdateUserProfileResponse, Builder> {
    public String location;

    public String profile_mask_slug;

    public List<Campaign> campaigns_joined;

    public Location location_details;

    public Builder() {
      // Starting with an empty mutable list lets decode append without a null check and makes a
      // build with nothing set yield an empty list.
      campaigns_joined = Internal.newMutableList();
    }

    public Builder location(String location) {
      this.location = location;
      return this;
    }

    public Builder profile_mask_slug(String profile_mask_slug) {
      this.profile_mask_slug = profile_mask_slug;
      return this;
    }

    public Builder campaigns_joined(List<Campaign> campaigns_joined) {
      // Rejects a list holding null elements, then stores the caller's list as given, so changes
      // the caller makes before build still appear in the built message.
      Internal.checkElementsNotNull(campaigns_joined);
      this.campaigns_joined = campaigns_joined;
      return this;
    }

    public Builder location_details(Location location_details) {
      this.location_details = location_details;
      return this;
    }

    @Override
    public UpdateUserProfileResponse build() {
      return new UpdateUserProfileResponse(location, profile_mask_slug, campaigns_joined, location_details, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpdateUserProfileResponse extends ProtoAdapter<UpdateUserProfileResponse> {
    public ProtoAdapter_UpdateUserProfileResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateUserProfileResponse.class);
    }

    @Override
    public int encodedSize(UpdateUserProfileResponse value) {
      // The repeated adapter sums each element's tagged size; a null location_details adds 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.location)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.profile_mask_slug)
          + Campaign.ADAPTER.asRepeated().encodedSizeWithTag(3, value.campaigns_joined)
          + Location.ADAPTER.encodedSizeWithTag(4, value.location_details)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateUserProfileResponse value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.location);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.profile_mask_slug);
      Campaign.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.campaigns_joined);
      Location.ADAPTER.encodeWithTag(writer, 4, value.location_details);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateUserProfileResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.location(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.profile_mask_slug(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            try {
              // Each tag-3 entry appends one element, so repeated occurrences collect in wire
              // order.
              builder.campaigns_joined.add(Campaign.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // When decoding throws EnumConstantNotFoundException, its raw number is kept as a
              // VARINT unknown field under tag 3 instead of failing the whole message, and encode
              // writes it back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.location_details(Location.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage closes this same message and yields the skipped bytes.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UpdateUserProfileResponse redact(UpdateUserProfileResponse value) {
      Builder builder = value.newBuilder();
      // The nested location goes through Location's own redact, the strings and campaigns pass
      // through unchanged, and the unknown bytes are cleared.
      if (builder.location_details != null) builder.location_details = Location.ADAPTER.redact(builder.location_details);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
