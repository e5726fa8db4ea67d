/*
 * Holds one campaign together with that campaign's state as an immutable Wire protobuf message:
 * tag 1 carries the Campaign and tag 2 the CampaignState. Instances are made directly, through
 * Builder, or by the nested adapter's decode, which fills a Builder tag by tag and then calls
 * build. The adapter's encodedSize and encode walk the same fields in the same order, tag 1, tag
 * 2, then unknown bytes, so the two must change together. Bytes under tags this class does not
 * know are kept as unknown fields, count in equals and hashCode, and are written back after the
 * known fields.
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

public final class UserCampaignState extends Message<UserCampaignState, UserCampaignState.Builder> {
  /**
   * Handed to the Message superclass by every constructor. The adapter strings in the field
   * annotations name the ADAPTER fields of the two enum types, which encode and decode call
   * directly.
   */
  public static final ProtoAdapter<UserCampaignState> ADAPTER = new ProtoAdapter_UserCampaignState();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor decode apply these defaults; a field absent from the input stays
   * null.
   */
  public static final Campaign DEFAULT_CAMPAIGN = Campaign.CAMPAIGN_INVALID;

  public static final CampaignState DEFAULT_CAMPAIGN_STATE = CampaignState.CAMPAIGN_STATE_INVALID;

  /**
   * Unique identifier of a campaign.
   */
  @WireField(
      tag = 1,
      adapter = "com.dravalio.community_users.api.v1.Campaign#ADAPTER"
  )
  public final Campaign campaign;

  /**
   * Status describing a campaign relative to a user.
   */
  @WireField(
      tag = 2,
      adapter = "com.dravalio.community_users.api.v1.CampaignState#ADAPTER"
  )
  public final CampaignState campaign_state;

  public UserCampaignState(Campaign campaign, CampaignState campaign_state) {
    // Starts with no unknown fields; use the three-argument form to carry bytes through from a
    // decoded message.
    this(campaign, campaign_state, ByteString.EMPTY);
  }

  public UserCampaignState(Campaign campaign, CampaignState campaign_state, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.campaign = campaign;
    this.campaign_state = campaign_state;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.campaign = campaign;
    builder.campaign_state = campaign_state;
    // Carries unknown fields into the builder so that rebuilding keeps them unless
    // clearUnknownFields is called, as redact does.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserCampaignState)) return false;
    UserCampaignState o = (UserCampaignState) other;
    // Unknown fields take part in equality, so two messages with the same campaign and state
    // differ if only one carried an extra tag. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(campaign, o.campaign)
        && Internal.equals(campaign_state, o.campaign_state);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // hash that really is 0 is worked out again on each call. The fields are final, so a cached
    // value stays correct.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (campaign != null ? campaign.hashCode() : 0);
      result = result * 37 + (campaign_state != null ? campaign_state.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (campaign != null) builder.append(", campaign=").append(campaign);
    if (campaign_state != null) builder.append(", campaign_state=").append(campaign_state);
    // Each present field is prefixed with ", " and replace swaps the first two characters for the
    // class name. With both fields null the buffer is empty, replace clamps its end to length 0,
    // and the result is "UserCampaignState{}".
    return builder.replace(0, 2, "UserCampaignState{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserCampaignState, Builder> {
    public Campaign campaign;

    public CampaignState campaign_state;

    public Builder() {
    }

    /**
     * Unique identifier of a campaign.
     */
    public Builder campaign(Campaign campaign) {
      this.campaign = campaign;
      return this;
    }

    /**
     * Status describing a campaign relative to a user.
     */
    public Builder campaign_state(CampaignState campaign_state) {
      this.campaign_state = campaign_state;
      return this;
    }

    @Override
    public UserCampaignState build() {
      return new UserCampaignState(campaign, campaign_state, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserCampaignState extends ProtoAdapter<UserCampaignState> {
    public ProtoAdapter_UserCampaignState() {
      super(FieldEncoding.LENGTH_DELIMITED, UserCampaignState.class);
    }

    @Override
    public int encodedSize(UserCampaignState value) {
      // A null field adds 0 bytes here and is skipped by encode, so the size matches what encode
      // writes.
      return Campaign.ADAPTER.encodedSizeWithTag(1, value.campaign)
          + CampaignState.ADAPTER.encodedSizeWithTag(2, value.campaign_state)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserCampaignState value) throws IOException {
      Campaign.ADAPTER.encodeWithTag(writer, 1, value.campaign);
      CampaignState.ADAPTER.encodeWithTag(writer, 2, value.campaign_state);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserCampaignState decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag that repeats in the input overwrites
      // the earlier value through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.campaign(Campaign.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            try {
              builder.campaign_state(CampaignState.ADAPTER.decode(reader));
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
      // Adds the bytes that readUnknownField skipped for tags other than 1 and 2.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UserCampaignState redact(UserCampaignState value) {
      // Keeps both known fields and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
