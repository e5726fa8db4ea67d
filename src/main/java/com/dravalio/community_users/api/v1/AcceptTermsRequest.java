/*
 * Carries one optional Campaign enum as a Wire protobuf message on tag 1. The Builder collects the
 * value, and build() turns it into the immutable message. ADAPTER converts between that message
 * and its wire bytes. Bytes under tags the decoder does not recognise are kept as unknown fields.
 * Those bytes count in equals and hashCode, and encode writes them back after the known field, so
 * a decode/encode round trip keeps them.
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

public final class AcceptTermsRequest extends Message<AcceptTermsRequest, AcceptTermsRequest.Builder> {
  /**
   * Shared codec for this message type; encodedSize must report exactly the number of bytes that
   * encode writes.
   */
  public static final ProtoAdapter<AcceptTermsRequest> ADAPTER = new ProtoAdapter_AcceptTermsRequest();

  private static final long serialVersionUID = 0L;

  public static final Campaign DEFAULT_CAMPAIGN = Campaign.CAMPAIGN_INVALID;

  /**
   * Null when the decoded bytes carry no tag 1, and also when tag 1 holds a number Campaign does
   * not know, since decode moves that number into the unknown fields instead.
   */
  @WireField(
      tag = 1,
      adapter = "com.dravalio.community_users.api.v1.Campaign#ADAPTER"
  )
  public final Campaign campaign;

  public AcceptTermsRequest(Campaign campaign) {
    this(campaign, ByteString.EMPTY);
  }

  public AcceptTermsRequest(Campaign campaign, ByteString unknownFields) {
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
    if (!(other instanceof AcceptTermsRequest)) return false;
    AcceptTermsRequest o = (AcceptTermsRequest) other;
    // Unknown bytes take part in equality, so two requests with the same campaign but different
    // unrecognised tags are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(campaign, o.campaign);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // hash that really is 0 is recomputed on every call; otherwise result = unknownFieldsHash * 37
    // + campaignHash, with 0 used for a null campaign.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (campaign != null ? campaign.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (campaign != null) builder.append(", campaign=").append(campaign);
    // Each present field appends a leading ", " that the replace swaps for the class name; with no
    // field set the builder is empty and the result is "AcceptTermsRequest{}".
    return builder.replace(0, 2, "AcceptTermsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AcceptTermsRequest, Builder> {
    public Campaign campaign;

    public Builder() {
    }

    public Builder campaign(Campaign campaign) {
      this.campaign = campaign;
      return this;
    }

    @Override
    public AcceptTermsRequest build() {
      return new AcceptTermsRequest(campaign, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AcceptTermsRequest extends ProtoAdapter<AcceptTermsRequest> {
    public ProtoAdapter_AcceptTermsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, AcceptTermsRequest.class);
    }

    @Override
    public int encodedSize(AcceptTermsRequest value) {
      return Campaign.ADAPTER.encodedSizeWithTag(1, value.campaign) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AcceptTermsRequest value) throws IOException {
      Campaign.ADAPTER.encodeWithTag(writer, 1, value.campaign);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AcceptTermsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessageAndGetUnknownFields after the
      // loop, which returns whatever readUnknownField buffered in between.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.campaign(Campaign.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // A number outside Campaign is kept as a raw varint unknown field under tag 1, so a
              // later encode writes it back instead of losing it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AcceptTermsRequest redact(AcceptTermsRequest value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped; the campaign value is returned unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
