/*
 * A Wire protobuf message carrying a single Campaign enum field under tag 1. ADAPTER decodes bytes
 * into a Builder, encodes the field followed by any unknown fields, and computes the matching
 * size. A Campaign number not known to this build is kept as an unknown field rather than failing
 * the decode, so it is written back unchanged. equals and hashCode combine the unknown fields with
 * the campaign value.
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

public final class GrantATMOERequest extends Message<GrantATMOERequest, GrantATMOERequest.Builder> {
  public static final ProtoAdapter<GrantATMOERequest> ADAPTER = new ProtoAdapter_GrantATMOERequest();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing here assigns this default, so a message built without a campaign holds null, not
   * CAMPAIGN_INVALID.
   */
  public static final Campaign DEFAULT_CAMPAIGN = Campaign.CAMPAIGN_INVALID;

  @WireField(
      tag = 1,
      adapter = "com.dravalio.community_users.api.v1.Campaign#ADAPTER"
  )
  public final Campaign campaign;

  public GrantATMOERequest(Campaign campaign) {
    this(campaign, ByteString.EMPTY);
  }

  /**
   * The campaign may be null, and the methods below treat null as "field absent".
   */
  public GrantATMOERequest(Campaign campaign, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.campaign = campaign;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.campaign = campaign;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GrantATMOERequest)) return false;
    GrantATMOERequest o = (GrantATMOERequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(campaign, o.campaign);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 standing for "not computed". The
    // unknown-field hash is multiplied by 37 and the campaign's hash is added, or 0 when the
    // campaign is null.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (campaign != null ? campaign.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With campaign set, ", campaign=" is written and replace(0, 2, ...) swaps the first ", " for
    // "GrantATMOERequest{". With no campaign, the clamp on the empty builder gives
    // "GrantATMOERequest{}".
    if (campaign != null) builder.append(", campaign=").append(campaign);
    return builder.replace(0, 2, "GrantATMOERequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GrantATMOERequest, Builder> {
    public Campaign campaign;

    public Builder() {
    }

    public Builder campaign(Campaign campaign) {
      this.campaign = campaign;
      return this;
    }

    @Override
    public GrantATMOERequest build() {
      return new GrantATMOERequest(campaign, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GrantATMOERequest extends ProtoAdapter<GrantATMOERequest> {
    public ProtoAdapter_GrantATMOERequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GrantATMOERequest.class);
    }

    @Override
    public GrantATMOERequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // When the number on the wire matches no Campaign constant, the catch re-adds it as an
          // unknown VARINT field under tag 1. The campaign stays unset, and encode writes the
          // number back from the unknown fields.
          case 1: {
            try {
              builder.campaign(Campaign.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Unknown fields buffered since beginMessage are attached only after the loop, so the token
      // has to be the one taken before it.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, GrantATMOERequest value) throws IOException {
      // The campaign is written first and the unknown fields after it. When the campaign held the
      // unrecognised number, only the unknown-field bytes carry it.
      Campaign.ADAPTER.encodeWithTag(writer, 1, value.campaign);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(GrantATMOERequest value) {
      // This has to agree byte for byte with encode, because the sum becomes the length prefix
      // when the message is nested.
      return Campaign.ADAPTER.encodedSizeWithTag(1, value.campaign)
          + value.unknownFields().size();
    }

    @Override
    public GrantATMOERequest redact(GrantATMOERequest value) {
      // The campaign is kept as it is. Only the unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
