/*
 * Models an achievement ticket type with three string fields and one AchievementTicketType enum,
 * each optional and null when absent, and converts it to and from protobuf bytes through ADAPTER.
 * Builder setters store values without checks, and build() passes them to the constructor together
 * with the collected unknown fields. Decoding fills the builder tag by tag and keeps unknown tags
 * and unrecognised enum numbers as raw unknown fields, so re-encoding preserves them. Encoding
 * writes fields 1 to 4 in order and then those raw bytes.
 */
package com.dravalio.achievement_tickets.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import buying.achievement_tickets.types.v1.AchievementTicketType;

import java.io.IOException;

import okio.ByteString;

/**
 * The description of one achievement ticket type: its name, description, type and picture. The field numbers follow the order the fields are listed in; the service's own numbers are not held here.
 */
public final class TicketTypeDetails extends Message<TicketTypeDetails, TicketTypeDetails.Builder> {
  public static final ProtoAdapter<TicketTypeDetails> ADAPTER = new ProtoAdapter_TicketTypeDetails();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  @WireField(
      tag = 3,
      adapter = "buying.achievement_tickets.types.v1.AchievementTicketType#ADAPTER"
  )
  public final AchievementTicketType type;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ticket_asset_url;

  public TicketTypeDetails(String name, String description, AchievementTicketType type, String ticket_asset_url) {
    this(name, description, type, ticket_asset_url, ByteString.EMPTY);
  }

  /**
   * Stores the arguments as given. Any of them may be null, and a null field is left out when the
   * message is encoded.
   */
  public TicketTypeDetails(String name, String description, AchievementTicketType type, String ticket_asset_url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.description = description;
    this.type = type;
    this.ticket_asset_url = ticket_asset_url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.description = description;
    builder.type = type;
    builder.ticket_asset_url = ticket_asset_url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TicketTypeDetails)) return false;
    TicketTypeDetails o = (TicketTypeDetails) other;
    // Internal.equals treats two nulls as equal, so an absent field matches only another absent
    // field. Differing unknown bytes alone make two messages unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(description, o.description)
        && Internal.equals(type, o.type)
        && Internal.equals(ticket_asset_url, o.ticket_asset_url);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running hash by 37 and adds the field's hash, or 0 for null, so
      // the order of the fields affects the result. A final value of 0 is not cached and is
      // recomputed on the next call.
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (ticket_asset_url != null ? ticket_asset_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=").append(name);
    if (description != null) builder.append(", description=").append(description);
    if (type != null) builder.append(", type=").append(type);
    if (ticket_asset_url != null) builder.append(", ticket_asset_url=").append(ticket_asset_url);
    // With only name set to "Gold", the buffer ", name=Gold" becomes
    // "TicketTypeDetails{name=Gold}".
    return builder.replace(0, 2, "TicketTypeDetails{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TicketTypeDetails, Builder> {
    public String name;

    public String description;

    public AchievementTicketType type;

    public String ticket_asset_url;

    public Builder() {
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public Builder type(AchievementTicketType type) {
      this.type = type;
      return this;
    }

    public Builder ticket_asset_url(String ticket_asset_url) {
      this.ticket_asset_url = ticket_asset_url;
      return this;
    }

    @Override
    public TicketTypeDetails build() {
      // Reads the public builder fields as they stand at this moment, so values assigned directly
      // to those fields, without the setters, are also used.
      return new TicketTypeDetails(name, description, type, ticket_asset_url, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TicketTypeDetails extends ProtoAdapter<TicketTypeDetails> {
    ProtoAdapter_TicketTypeDetails() {
      super(FieldEncoding.LENGTH_DELIMITED, TicketTypeDetails.class);
    }

    @Override
    public int encodedSize(TicketTypeDetails value) {
      // Each encodedSizeWithTag returns 0 for a null value, which matches encode writing nothing
      // for null. The sum must equal the bytes that encode produces, because it is used as the
      // length prefix.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.description)
          + AchievementTicketType.ADAPTER.encodedSizeWithTag(3, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.ticket_asset_url)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TicketTypeDetails value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description);
      AchievementTicketType.ADAPTER.encodeWithTag(writer, 3, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ticket_asset_url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TicketTypeDetails decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, the later value overwrites the earlier one, so the
          // last occurrence wins.
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            try {
              builder.type(AchievementTicketType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number with no matching AchievementTicketType constant leaves type null. The
              // number is kept under tag 3 as a varint unknown field, so encode still writes it
              // back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.ticket_asset_url(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags outside 1 to 4 are read past, and their bytes are held by the reader until
            // endMessageAndGetUnknownFields returns them.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TicketTypeDetails redact(TicketTypeDetails value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are cleared; name, description, type and ticket_asset_url pass
      // through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
