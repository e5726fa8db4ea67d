/*
 * Describes a place with six optional strings: a name, country details, a flag asset URL and a
 * state. It maps them to protobuf fields 1 to 6 through the Wire runtime. Each instance is built
 * by the seven-argument constructor, either directly or from Builder.build, and newBuilder copies
 * every field and the unknown bytes back into a Builder. The adapter writes the six fields in tag
 * order and then the preserved unknown bytes, and its decode fills a Builder from whichever tags
 * arrive. ListLocationsResponse nests these messages through ADAPTER for its repeated field.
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

public final class Location extends Message<Location, Location.Builder> {
  public static final ProtoAdapter<Location> ADAPTER = new ProtoAdapter_Location();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_COUNTRY = "";

  public static final String DEFAULT_COUNTRY_CODE = "";

  public static final String DEFAULT_ALPHA_3_COUNTRY_CODE = "";

  public static final String DEFAULT_FLAG_ASSET_URL = "";

  public static final String DEFAULT_STATE = "";

  /**
   * Each string field may be null, which marks it as absent; equals, hashCode and toString each
   * treat null as its own case.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String country;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String country_code;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String alpha_3_country_code;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String flag_asset_url;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String state;

  public Location(String name, String country, String country_code, String alpha_3_country_code,
      String flag_asset_url, String state) {
    // Passes ByteString.EMPTY, so a Location made this way carries no unknown fields.
    this(name, country, country_code, alpha_3_country_code, flag_asset_url, state, ByteString.EMPTY);
  }

  public Location(String name, String country, String country_code, String alpha_3_country_code,
      String flag_asset_url, String state, ByteString unknownFields) {
    // Passing ADAPTER to the superclass ties this instance to the adapter that encodes it and
    // redacts it.
    super(ADAPTER, unknownFields);
    this.name = name;
    this.country = country;
    this.country_code = country_code;
    this.alpha_3_country_code = alpha_3_country_code;
    this.flag_asset_url = flag_asset_url;
    this.state = state;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.country = country;
    builder.country_code = country_code;
    builder.alpha_3_country_code = alpha_3_country_code;
    builder.flag_asset_url = flag_asset_url;
    builder.state = state;
    // Carrying the unknown fields over means a message rebuilt from this builder still re-encodes
    // the fields it did not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Location)) return false;
    Location o = (Location) other;
    // All six strings and the unknown bytes must match; two nulls count as equal, in line with
    // hashCode adding 0 for a null field.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(country, o.country)
        && Internal.equals(country_code, o.country_code)
        && Internal.equals(alpha_3_country_code, o.alpha_3_country_code)
        && Internal.equals(flag_asset_url, o.flag_asset_url)
        && Internal.equals(state, o.state);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Folds the fields with factor 37 in tag order; for example, unknown hash h, a name hash n
      // and all other fields null give 37*(37*h + n) multiplied by 37 four more times.
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (country != null ? country.hashCode() : 0);
      result = result * 37 + (country_code != null ? country_code.hashCode() : 0);
      result = result * 37 + (alpha_3_country_code != null ? alpha_3_country_code.hashCode() : 0);
      result = result * 37 + (flag_asset_url != null ? flag_asset_url.hashCode() : 0);
      result = result * 37 + (state != null ? state.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=").append(name);
    if (country != null) builder.append(", country=").append(country);
    if (country_code != null) builder.append(", country_code=").append(country_code);
    if (alpha_3_country_code != null) builder.append(", alpha_3_country_code=").append(alpha_3_country_code);
    if (flag_asset_url != null) builder.append(", flag_asset_url=").append(flag_asset_url);
    if (state != null) builder.append(", state=").append(state);
    // Only non-null fields appear; with name "A" and country "B" the text is "Location{name=A,
    // country=B}", and with no fields set it is "Location{}".
    return builder.replace(0, 2, "Location{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Location, Builder> {
    public String name;

    public String country;

    public String country_code;

    public String alpha_3_country_code;

    public String flag_asset_url;

    public String state;

    /**
     * Each setter stores its value without checks and returns the builder, so calls can be chained
     * in any order before build.
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder country(String country) {
      this.country = country;
      return this;
    }

    public Builder country_code(String country_code) {
      this.country_code = country_code;
      return this;
    }

    public Builder alpha_3_country_code(String alpha_3_country_code) {
      this.alpha_3_country_code = alpha_3_country_code;
      return this;
    }

    public Builder flag_asset_url(String flag_asset_url) {
      this.flag_asset_url = flag_asset_url;
      return this;
    }

    public Builder state(String state) {
      this.state = state;
      return this;
    }

    @Override
    public Location build() {
      // The unknown fields gathered by the builder are passed on, so a decoded Location keeps the
      // bytes it skipped.
      return new Location(name, country, country_code, alpha_3_country_code, flag_asset_url, state, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Location extends ProtoAdapter<Location> {
    public ProtoAdapter_Location() {
      super(FieldEncoding.LENGTH_DELIMITED, Location.class);
    }

    @Override
    public int encodedSize(Location value) {
      // Each present field adds its tag, length and bytes to the total; this must equal what
      // encode writes for the nesting length to be correct.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.country)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.country_code)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.alpha_3_country_code)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.flag_asset_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.state)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Location value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.country);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.country_code);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.alpha_3_country_code);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.flag_asset_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.state);
      // Unknown bytes are written last, after tags 1 to 6, whatever position they held in the
      // input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Location decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at this message's end; a tag seen twice overwrites
      // its earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.country(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.country_code(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.alpha_3_country_code(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.flag_asset_url(ProtoAdapter.STRING.decode(reader)); break;
          // Tags outside 1 to 6 fall through to readUnknownField and are kept, so a newer sender's
          // extra fields are not lost.
          case 6: builder.state(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Location redact(Location value) {
      // None of the six strings has a redaction rule, so redaction only drops the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
