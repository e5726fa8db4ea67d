/*
 * Carries the campaign whose landing page a user entered, as an immutable Wire protobuf message
 * with a single Campaign field under tag 1. The nested adapter decodes into a Builder and then
 * builds, and it encodes tag 1 followed by any unknown bytes; encodedSize must add up the same
 * parts. Tags other than 1, and enum numbers that do not map to a Campaign constant, are kept as
 * unknown fields, so a decode followed by an encode writes them back.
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

public final class UserEnteredCampaignLandingRequest extends Message<UserEnteredCampaignLandingRequest, UserEnteredCampaignLandingRequest.Builder> {
  public static final ProtoAdapter<UserEnteredCampaignLandingRequest> ADAPTER = new ProtoAdapter_UserEnteredCampaignLandingRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by decode or the constructors: an absent tag 1 leaves campaign null.
   */
  public static final Campaign DEFAULT_CAMPAIGN = Campaign.CAMPAIGN_INVALID;

  /**
   * campaign user entered landing page in to
   */
  @WireField(
      tag = 1,
      adapter = "com.dravalio.community_users.api.v1.Campaign#ADAPTER"
  )
  public final Campaign campaign;

  public UserEnteredCampaignLandingRequest(Campaign campaign) {
    // Starts with no unknown fields.
    this(campaign, ByteString.EMPTY);
  }

  public UserEnteredCampaignLandingRequest(Campaign campaign, ByteString unknownFields) {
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
    if (!(other instanceof UserEnteredCampaignLandingRequest)) return false;
    UserEnteredCampaignLandingRequest o = (UserEnteredCampaignLandingRequest) other;
    // Messages that differ only in unknown bytes are unequal, and a null campaign equals only
    // another null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(campaign, o.campaign);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed.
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
    // With campaign null the buffer is empty and the result is
    // "UserEnteredCampaignLandingRequest{}"; otherwise the leading ", " is replaced by the class
    // name.
    return builder.replace(0, 2, "UserEnteredCampaignLandingRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserEnteredCampaignLandingRequest, Builder> {
    public Campaign campaign;

    public Builder() {
    }

    /**
     * campaign user entered landing page in to
     */
    public Builder campaign(Campaign campaign) {
      this.campaign = campaign;
      return this;
    }

    @Override
    public UserEnteredCampaignLandingRequest build() {
      return new UserEnteredCampaignLandingRequest(campaign, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserEnteredCampaignLandingRequest extends ProtoAdapter<UserEnteredCampaignLandingRequest> {
    public ProtoAdapter_UserEnteredCampaignLandingRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, UserEnteredCampaignLandingRequest.class);
    }

    @Override
    public int encodedSize(UserEnteredCampaignLandingRequest value) {
      // A null campaign adds 0 bytes, matching encode, which then writes nothing for tag 1.
      return Campaign.ADAPTER.encodedSizeWithTag(1, value.campaign)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserEnteredCampaignLandingRequest value) throws IOException {
      Campaign.ADAPTER.encodeWithTag(writer, 1, value.campaign);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserEnteredCampaignLandingRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Runs until nextTag returns -1; a repeated tag 1 leaves the last value read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.campaign(Campaign.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Keeps an unrecognised enum number as a varint under tag 1 so it is not lost, and
              // leaves campaign as it was.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Unknown bytes must be collected after the loop, once the reader has reached the end of the
      // message.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UserEnteredCampaignLandingRequest redact(UserEnteredCampaignLandingRequest value) {
      // Returns a copy with the same campaign and no unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
