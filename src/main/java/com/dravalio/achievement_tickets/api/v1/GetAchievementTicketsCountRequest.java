/*
 * Wraps one optional status for asking how many tickets have it. The adapter writes the status as
 * field 1 and decodes it back. A status number with no constant is kept as an unknown varint under
 * the same tag, so it is written out again on encode. newBuilder, build and redact all pass
 * through the Builder, and equality, hashing and toString cover the status plus the unknown bytes.
 */
package com.dravalio.achievement_tickets.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Asks how many of the user's tickets have the given status.
 */
public final class GetAchievementTicketsCountRequest extends Message<GetAchievementTicketsCountRequest, GetAchievementTicketsCountRequest.Builder> {
  public static final ProtoAdapter<GetAchievementTicketsCountRequest> ADAPTER = new ProtoAdapter_GetAchievementTicketsCountRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Null means the field is absent; encoding then writes nothing for tag 1.
   */
  @WireField(
      tag = 1,
      adapter = "com.dravalio.achievement_tickets.api.v1.AchievementTicketStatus#ADAPTER"
  )
  public final AchievementTicketStatus status;

  public GetAchievementTicketsCountRequest(AchievementTicketStatus status) {
    this(status, ByteString.EMPTY);
  }

  public GetAchievementTicketsCountRequest(AchievementTicketStatus status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetAchievementTicketsCountRequest)) return false;
    GetAchievementTicketsCountRequest o = (GetAchievementTicketsCountRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base class's field, where 0 means not yet computed, so a hash that
    // works out to 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    // Each present field adds ", name=value", and the first two characters are swapped for the
    // opening. For example, status ACTIVE gives
    // "GetAchievementTicketsCountRequest{status=ACTIVE}", and a null status gives
    // "GetAchievementTicketsCountRequest{}".
    return builder.replace(0, 2, "GetAchievementTicketsCountRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetAchievementTicketsCountRequest, Builder> {
    public AchievementTicketStatus status;

    public Builder() {
    }

    public Builder status(AchievementTicketStatus status) {
      this.status = status;
      return this;
    }

    @Override
    public GetAchievementTicketsCountRequest build() {
      return new GetAchievementTicketsCountRequest(status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetAchievementTicketsCountRequest extends ProtoAdapter<GetAchievementTicketsCountRequest> {
    ProtoAdapter_GetAchievementTicketsCountRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetAchievementTicketsCountRequest.class);
    }

    @Override
    public int encodedSize(GetAchievementTicketsCountRequest value) {
      // A null status adds 0 bytes, matching encode, which writes nothing for it.
      return AchievementTicketStatus.ADAPTER.encodedSizeWithTag(1, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetAchievementTicketsCountRequest value) throws IOException {
      AchievementTicketStatus.ADAPTER.encodeWithTag(writer, 1, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetAchievementTicketsCountRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // A number with no constant, such as 7, leaves status null but is stored as unknown
            // varint field 1 with value 7, so re-encoding still writes tag 1 = 7.
            try {
              builder.status(AchievementTicketStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: reader.readUnknownField(tag); break;
        }
      }
      // Tags other than 1 were buffered by readUnknownField and are attached here, together with
      // any unknown fields already added.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetAchievementTicketsCountRequest redact(GetAchievementTicketsCountRequest value) {
      // Only the unknown fields are dropped; the status is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
