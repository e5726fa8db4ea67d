/*
 * Holds an immutable protobuf message with six optional fields: two strings, a nested Mask, a
 * nested Location, a repeated Campaign enum list and a boolean. It converts the message to and
 * from the wire format through the Wire library. The static ADAPTER sizes and writes the fields in
 * tag order 1 to 6, followed by any retained unknown bytes, and it reads fields in whatever order
 * they arrive into a Builder. Builder is the mutable side: decode fills it and build() freezes it,
 * while newBuilder() copies an instance back into a Builder so that fields can be changed.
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

public final class AdminGetUserProfileResponse extends Message<AdminGetUserProfileResponse, AdminGetUserProfileResponse.Builder> {
  /**
   * Passed to the Message constructor, so every instance encodes and decodes through the nested
   * adapter class below.
   */
  public static final ProtoAdapter<AdminGetUserProfileResponse> ADAPTER = new ProtoAdapter_AdminGetUserProfileResponse();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor does not substitute this default, so an absent location is stored as null, not
   * as an empty string.
   */
  public static final String DEFAULT_LOCATION = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String location;

  @WireField(
      tag = 2,
      adapter = "com.dravalio.community_users.api.v1.Mask#ADAPTER"
  )
  public final Mask mask;

  /**
   * equals, hashCode and toString call methods on this list with no null check, so it must never
   * be null.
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

  public static final String DEFAULT_USERNAME = "";

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String username;

  /**
   * As with DEFAULT_LOCATION, the constructor does not apply this default, so a missing flag stays
   * null rather than false.
   */
  public static final Boolean DEFAULT_IS_USERNAME_PROFANITY = false;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_username_profanity;

  public AdminGetUserProfileResponse(String location, Mask mask, List<Campaign> campaigns_joined,
      Location location_details, String username, Boolean is_username_profanity) {
    this(location, mask, campaigns_joined, location_details, username, is_username_profanity, ByteString.EMPTY);
  }

  public AdminGetUserProfileResponse(String location, Mask mask, List<Campaign> campaigns_joined,
      Location location_details, String username, Boolean is_username_profanity, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.location = location;
    this.mask = mask;
    // Internal.immutableCopyOf takes the list from the builder or the caller; the field name is
    // passed along for use in its error messages.
    this.campaigns_joined = Internal.immutableCopyOf("campaigns_joined", campaigns_joined);
    this.location_details = location_details;
    this.username = username;
    this.is_username_profanity = is_username_profanity;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.location = location;
    builder.mask = mask;
    // The builder gets a list from Internal.copyOf, not this immutable field, because decode and
    // callers add elements to builder.campaigns_joined directly.
    builder.campaigns_joined = Internal.copyOf(campaigns_joined);
    builder.location_details = location_details;
    builder.username = username;
    builder.is_username_profanity = is_username_profanity;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdminGetUserProfileResponse)) return false;
    AdminGetUserProfileResponse o = (AdminGetUserProfileResponse) other;
    // Retained unknown bytes take part in equality, so two messages with identical known fields
    // but different unknown fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(location, o.location)
        && Internal.equals(mask, o.mask)
        && campaigns_joined.equals(o.campaigns_joined)
        && Internal.equals(location_details, o.location_details)
        && Internal.equals(username, o.username)
        && Internal.equals(is_username_profanity, o.is_username_profanity);
  }

  @Override
  public int hashCode() {
    // The hash is cached in super.hashCode, and 0 means "not yet computed", so a message whose
    // real hash is 0 recomputes it on every call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (location != null ? location.hashCode() : 0);
      result = result * 37 + (mask != null ? mask.hashCode() : 0);
      result = result * 37 + campaigns_joined.hashCode();
      result = result * 37 + (location_details != null ? location_details.hashCode() : 0);
      result = result * 37 + (username != null ? username.hashCode() : 0);
      result = result * 37 + (is_username_profanity != null ? is_username_profanity.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (location != null) builder.append(", location=").append(location);
    if (mask != null) builder.append(", mask=").append(mask);
    if (!campaigns_joined.isEmpty()) builder.append(", campaigns_joined=").append(campaigns_joined);
    if (location_details != null) builder.append(", location_details=").append(location_details);
    if (username != null) builder.append(", username=").append(username);
    if (is_username_profanity != null) builder.append(", is_username_profanity=").append(is_username_profanity);
    // Each field appends a leading ", ", and the replace swaps the first two characters for the
    // class prefix. With location "x" set, ", location=x" becomes
    // "AdminGetUserProfileResponse{location=x}"; with nothing set, the buffer is empty and the
    // result is "AdminGetUserProfileResponse{}".
    return builder.replace(0, 2, "AdminGetUserProfileResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_AdminGetUserProfileResponse extends ProtoAdapter<AdminGetUserProfileResponse> {
    public ProtoAdapter_AdminGetUserProfileResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, AdminGetUserProfileResponse.class);
    }

    @Override
    public int encodedSize(AdminGetUserProfileResponse value) {
      // Must agree byte for byte with encode below, because this size is used as the length prefix
      // when the message is nested.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.location)
          + Mask.ADAPTER.encodedSizeWithTag(2, value.mask)
          + Campaign.ADAPTER.asRepeated().encodedSizeWithTag(3, value.campaigns_joined)
          + Location.ADAPTER.encodedSizeWithTag(4, value.location_details)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.username)
          + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_username_profanity)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AdminGetUserProfileResponse value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.location);
      Mask.ADAPTER.encodeWithTag(writer, 2, value.mask);
      Campaign.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.campaigns_joined);
      Location.ADAPTER.encodeWithTag(writer, 4, value.location_details);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.username);
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_username_profanity);
      // Unknown fields are written last, after all known tags, so they survive a decode and encode
      // round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AdminGetUserProfileResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.location(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.mask(Mask.ADAPTER.decode(reader)); break;
          // Each occurrence of tag 3 appends one element. An enum number that Campaign does not
          // know throws EnumConstantNotFoundException, and the number is kept as an unknown varint
          // under tag 3 instead. For example, 7 is not added to the list but is written back out
          // on encode.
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
          case 6: builder.is_username_profanity(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Skipped fields are recorded by the reader and returned later by
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      // Needs the token from beginMessage above; this closes the message scope and collects the
      // skipped fields.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AdminGetUserProfileResponse redact(AdminGetUserProfileResponse value) {
      Builder builder = value.newBuilder();
      if (builder.mask != null) builder.mask = Mask.ADAPTER.redact(builder.mask);
      if (builder.location_details != null) builder.location_details = Location.ADAPTER.redact(builder.location_details);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<AdminGetUserProfileResponse, Builder> {
    public String location;

    public Mask mask;

    public List<Campaign> campaigns_joined;

    public Location location_details;

    public String username;

    public Boolean is_username_profanity;

    /**
     * Starts with an empty mutable list so that decode can add to it without a null check.
     */
    public Builder() {
      campaigns_joined = Internal.newMutableList();
    }

    public Builder location(String location) {
      this.location = location;
      return this;
    }

    public Builder mask(Mask mask) {
      this.mask = mask;
      return this;
    }

    public Builder campaigns_joined(List<Campaign> campaigns_joined) {
      // Rejects a list containing null elements; the list itself is stored as given until build()
      // passes it to the constructor.
      Internal.checkElementsNotNull(campaigns_joined);
      this.campaigns_joined = campaigns_joined;
      return this;
    }

    public Builder location_details(Location location_details) {
      this.location_details = location_details;
      return this;
    }

    public Builder username(String username) {
      this.username = username;
      return this;
    }

    public Builder is_username_profanity(Boolean is_username_profanity) {
      this.is_username_profanity = is_username_profanity;
      return this;
    }

    @Override
    public AdminGetUserProfileResponse build() {
      // super.buildUnknownFields() supplies the bytes collected by addUnknownField and
      // addUnknownFields, including unrecognized campaign numbers.
      return new AdminGetUserProfileResponse(location, mask, campaigns_joined, location_details, username, is_username_profanity, super.buildUnknownFields());
    }
  }
}
