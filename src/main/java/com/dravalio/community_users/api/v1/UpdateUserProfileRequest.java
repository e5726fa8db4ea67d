/*
 * Carries up to five optional strings (tags 1 to 5) as an immutable protobuf message that can be
 * read and written in the protobuf wire format. A value is built either by a caller through the
 * nested Builder or by ADAPTER.decode, which fills a Builder tag by tag and then calls build.
 * ADAPTER.encode writes the five fields in tag order followed by any unrecognized bytes kept from
 * decoding, so a round trip preserves fields this class does not define.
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

import okio.ByteString;

public final class UpdateUserProfileRequest extends Message<UpdateUserProfileRequest, UpdateUserProfileRequest.Builder> {
  /**
   * One stateless codec shared by every instance; the constructor hands it to the superclass.
   */
  public static final ProtoAdapter<UpdateUserProfileRequest> ADAPTER = new ProtoAdapter_UpdateUserProfileRequest();

  private static final long serialVersionUID = 0L;

  /**
   * None of these DEFAULT_ strings is substituted by the constructors; an unset field stays null.
   */
  public static final String DEFAULT_PROFILE_MASK_SLUG = "";

  public static final String DEFAULT_LOCATION = "";

  public static final String DEFAULT_CITY = "";

  public static final String DEFAULT_COUNTRY = "";

  public static final String DEFAULT_STATE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String profile_mask_slug;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String location;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String city;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String country;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String state;

  public UpdateUserProfileRequest(String profile_mask_slug, String location, String city,
      String country, String state) {
    this(profile_mask_slug, location, city, country, state, ByteString.EMPTY);
  }

  /**
   * unknownFields holds raw bytes of tags the decoder did not recognize; the five-argument
   * constructor passes ByteString.EMPTY.
   */
  public UpdateUserProfileRequest(String profile_mask_slug, String location, String city,
      String country, String state, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.profile_mask_slug = profile_mask_slug;
    this.location = location;
    this.city = city;
    this.country = country;
    this.state = state;
  }

  /**
   * Returns a Builder seeded with this message's values, including unknown bytes, so editing one
   * field and calling build leaves this instance unchanged.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.profile_mask_slug = profile_mask_slug;
    builder.location = location;
    builder.city = city;
    builder.country = country;
    builder.state = state;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateUserProfileRequest)) return false;
    UpdateUserProfileRequest o = (UpdateUserProfileRequest) other;
    // Unknown bytes are compared first, so messages with the same five strings but different
    // unrecognized data are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(profile_mask_slug, o.profile_mask_slug)
        && Internal.equals(location, o.location)
        && Internal.equals(city, o.city)
        && Internal.equals(country, o.country)
        && Internal.equals(state, o.state);
  }

  @Override
  public int hashCode() {
    // Computed once and stored in the inherited hashCode field; zero means not computed yet. The
    // fold is (((((u*37 + p)*37 + l)*37 + c)*37 + co)*37 + s), with int overflow wrapping and a
    // null field adding 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (profile_mask_slug != null ? profile_mask_slug.hashCode() : 0);
      result = result * 37 + (location != null ? location.hashCode() : 0);
      result = result * 37 + (city != null ? city.hashCode() : 0);
      result = result * 37 + (country != null ? country.hashCode() : 0);
      result = result * 37 + (state != null ? state.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (profile_mask_slug != null) builder.append(", profile_mask_slug=").append(profile_mask_slug);
    if (location != null) builder.append(", location=").append(location);
    if (city != null) builder.append(", city=").append(city);
    if (country != null) builder.append(", country=").append(country);
    if (state != null) builder.append(", state=").append(state);
    // Each present field contributes ", name=value" and replace turns the first ", " into the
    // prefix: with only city "X" and state "Y" set the result is "UpdateUserProfileRequest{city=X,
    // state=Y}"; with no fields set it is "UpdateUserProfileRequest{}".
    return builder.replace(0, 2, "UpdateUserProfileRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UpdateUserProfileRequest, Builder> {
    public String profile_mask_slug;

    public String location;

    public String city;

    public String country;

    public String state;

    public Builder() {
    }

    public Builder profile_mask_slug(String profile_mask_slug) {
      this.profile_mask_slug = profile_mask_slug;
      return this;
    }

    public Builder location(String location) {
      this.location = location;
      return this;
    }

    public Builder city(String city) {
      this.city = city;
      return this;
    }

    public Builder country(String country) {
      this.country = country;
      return this;
    }

    public Builder state(String state) {
      this.state = state;
      return this;
    }

    @Override
    public UpdateUserProfileRequest build() {
      // Setters may be called in any order and more than once; build takes whatever each field
      // holds at that moment, null included.
      return new UpdateUserProfileRequest(profile_mask_slug, location, city, country, state, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpdateUserProfileRequest extends ProtoAdapter<UpdateUserProfileRequest> {
    public ProtoAdapter_UpdateUserProfileRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateUserProfileRequest.class);
    }

    @Override
    public int encodedSize(UpdateUserProfileRequest value) {
      // Has to match the byte count encode writes, because an enclosing message uses it as the
      // length prefix; a null field adds 0 bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.profile_mask_slug)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.location)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.city)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.country)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.state)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateUserProfileRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.profile_mask_slug);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.location);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.city);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.country);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.state);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateUserProfileRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the end of this message; a repeated scalar tag ends with
      // its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.profile_mask_slug(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.location(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.city(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.country(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.state(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // A tag not listed above is consumed here and kept by the reader, so the call after
            // the loop can return it as unknown fields.
            reader.readUnknownField(tag);
          }
        }
      }
      // Must receive the token from beginMessage to close the same nested message.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UpdateUserProfileRequest redact(UpdateUserProfileRequest value) {
      // Drops unknown bytes only; every string field is kept as it was.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
