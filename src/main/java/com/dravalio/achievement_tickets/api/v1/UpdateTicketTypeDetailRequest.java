/*
 * Holds a type, a name, a description and an asset URL in an immutable Wire protobuf message, with
 * a nested Builder for assembling instances and a private adapter for the binary form. The
 * adapter's encode and encodedSize walk tags 1 to 4 in the same order and then add the
 * unknown-field bytes. decode fills a Builder tag by tag and hands it the unknown bytes the reader
 * kept before calling build. A caller changes a field by calling newBuilder, setting the field and
 * building a new message, because every field of the message itself is final.
 */
package com.dravalio.achievement_tickets.api.v1;

import buying.achievement_tickets.types.v1.AchievementTicketType;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class UpdateTicketTypeDetailRequest extends Message<UpdateTicketTypeDetailRequest, UpdateTicketTypeDetailRequest.Builder> {
  /**
   * This one shared adapter is passed to the superclass by both constructors and does all
   * encoding, decoding and redaction for this class.
   */
  public static final ProtoAdapter<UpdateTicketTypeDetailRequest> ADAPTER = new ProtoAdapter_UpdateTicketTypeDetailRequest();

  private static final long serialVersionUID = 0L;

  /**
   * None of these constants is filled in anywhere here: decode and the Builder leave a missing
   * field null.
   */
  public static final AchievementTicketType DEFAULT_TYPE = AchievementTicketType.ACHIEVEMENT_TICKET_TYPE_INVALID;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_DESCRIPTION = "";

  public static final String DEFAULT_TICKET_ASSET_URL = "";

  /**
   * Tag numbers 1 to 4 identify the fields on the wire and must stay in step with the cases in
   * decode and the calls in encode and encodedSize.
   */
  @WireField(
      tag = 1,
      adapter = "buying.achievement_tickets.types.v1.AchievementTicketType#ADAPTER"
  )
  public final AchievementTicketType type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ticket_asset_url;

  public UpdateTicketTypeDetailRequest(AchievementTicketType type, String name, String description,
      String ticket_asset_url) {
    this(type, name, description, ticket_asset_url, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the bytes of tags this class does not recognise, and equals, hashCode and
   * encode all include them.
   */
  public UpdateTicketTypeDetailRequest(AchievementTicketType type, String name, String description,
      String ticket_asset_url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.name = name;
    this.description = description;
    this.ticket_asset_url = ticket_asset_url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.name = name;
    builder.description = description;
    builder.ticket_asset_url = ticket_asset_url;
    // Copies the unknown bytes across so that a rebuilt message encodes them again unchanged;
    // field references are shared, not copied.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateTicketTypeDetailRequest)) return false;
    UpdateTicketTypeDetailRequest o = (UpdateTicketTypeDetailRequest) other;
    // Unknown bytes are compared first, so two messages with equal fields but different
    // unrecognised bytes are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(name, o.name)
        && Internal.equals(description, o.description)
        && Internal.equals(ticket_asset_url, o.ticket_asset_url);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message in which 0 means not yet computed, so a
    // message whose hash really is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, counting null as 0, so the
      // order of the fields changes the result.
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (ticket_asset_url != null ? ticket_asset_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is prefixed with ", ", and the replace below swaps those first two
    // characters for the class name: with type X and name a, ", type=X, name=a" becomes
    // "UpdateTicketTypeDetailRequest{type=X, name=a}", and with no fields set the result is
    // "UpdateTicketTypeDetailRequest{}".
    if (type != null) builder.append(", type=").append(type);
    if (name != null) builder.append(", name=").append(name);
    if (description != null) builder.append(", description=").append(description);
    if (ticket_asset_url != null) builder.append(", ticket_asset_url=").append(ticket_asset_url);
    return builder.replace(0, 2, "UpdateTicketTypeDetailRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UpdateTicketTypeDetailRequest, Builder> {
    public AchievementTicketType type;

    public String name;

    public String description;

    public String ticket_asset_url;

    public Builder() {
    }

    public Builder type(AchievementTicketType type) {
      this.type = type;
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

    public Builder ticket_asset_url(String ticket_asset_url) {
      this.ticket_asset_url = ticket_asset_url;
      return this;
    }

    @Override
    public UpdateTicketTypeDetailRequest build() {
      // buildUnknownFields gathers everything added through addUnknownField or addUnknownFields
      // into the new message's unknown bytes.
      return new UpdateTicketTypeDetailRequest(type, name, description, ticket_asset_url, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpdateTicketTypeDetailRequest extends ProtoAdapter<UpdateTicketTypeDetailRequest> {
    public ProtoAdapter_UpdateTicketTypeDetailRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateTicketTypeDetailRequest.class);
    }

    @Override
    public int encodedSize(UpdateTicketTypeDetailRequest value) {
      // Must add up to exactly what encode writes; a null field is skipped by both encodeWithTag
      // and encodedSizeWithTag, so it costs zero bytes.
      return AchievementTicketType.ADAPTER.encodedSizeWithTag(1, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.description)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.ticket_asset_url)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateTicketTypeDetailRequest value) throws IOException {
      AchievementTicketType.ADAPTER.encodeWithTag(writer, 1, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ticket_asset_url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateTicketTypeDetailRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; if a tag repeats, the later value
      // overwrites the earlier one through the Builder setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1:
          try {
            // If a number has no AchievementTicketType constant, decode throws. The catch stores
            // that number as a tag 1 varint unknown field, so type stays unset but encoding the
            // message again writes the number back out.
            builder.type(AchievementTicketType.ADAPTER.decode(reader));
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.ticket_asset_url(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // readUnknownField keeps the skipped field inside the reader, and
            // endMessageAndGetUnknownFields hands it back after the loop, so that call has to come
            // after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UpdateTicketTypeDetailRequest redact(UpdateTicketTypeDetailRequest value) {
      Builder builder = value.newBuilder();
      // There is no nested message here, so redacting only drops the unknown bytes and leaves the
      // string fields as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
