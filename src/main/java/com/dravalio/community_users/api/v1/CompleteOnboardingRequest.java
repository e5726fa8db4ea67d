/*
 * Holds an immutable protobuf message with a single optional Campaign enum field and converts it
 * through the Wire library. The static ADAPTER writes tag 1 and then any retained unknown bytes,
 * and it reads tags into a Builder whose build() creates the instance. newBuilder() copies an
 * instance back into a Builder for edits. An unrecognized campaign number on input is not lost but
 * kept among the unknown fields.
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

public final class CompleteOnboardingRequest extends Message<CompleteOnboardingRequest, CompleteOnboardingRequest.Builder> {
  public static final ProtoAdapter<CompleteOnboardingRequest> ADAPTER = new ProtoAdapter_CompleteOnboardingRequest();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor does not apply this default, so an absent campaign stays null instead of
   * becoming CAMPAIGN_INVALID.
   */
  public static final Campaign DEFAULT_CAMPAIGN = Campaign.CAMPAIGN_INVALID;

  @WireField(
      tag = 1,
      adapter = "com.dravalio.community_users.api.v1.Campaign#ADAPTER"
  )
  public final Campaign campaign;

  public CompleteOnboardingRequest(Campaign campaign) {
    this(campaign, ByteString.EMPTY);
  }

  public CompleteOnboardingRequest(Campaign campaign, ByteString unknownFields) {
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
    if (!(other instanceof CompleteOnboardingRequest)) return false;
    CompleteOnboardingRequest o = (CompleteOnboardingRequest) other;
    // Unknown fields take part in equality, so an unrecognized campaign number kept there makes
    // otherwise identical messages unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(campaign, o.campaign);
  }

  @Override
  public int hashCode() {
    // The hash is cached in super.hashCode, with 0 meaning "not computed", so a true hash of 0 is
    // recomputed on each call.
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
    if (campaign != null) builder.append(", campaign=").append(campaign);
    // With no campaign set, the buffer is empty and the result is "CompleteOnboardingRequest{}";
    // otherwise the leading ", " is replaced by the prefix.
    return builder.replace(0, 2, "CompleteOnboardingRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_CompleteOnboardingRequest extends ProtoAdapter<CompleteOnboardingRequest> {
    public ProtoAdapter_CompleteOnboardingRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CompleteOnboardingRequest.class);
    }

    @Override
    public int encodedSize(CompleteOnboardingRequest value) {
      // Must match what encode writes, since this size becomes the length prefix when the message
      // is nested.
      return Campaign.ADAPTER.encodedSizeWithTag(1, value.campaign)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CompleteOnboardingRequest value) throws IOException {
      Campaign.ADAPTER.encodeWithTag(writer, 1, value.campaign);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CompleteOnboardingRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // An unknown enum number, for example 9, throws EnumConstantNotFoundException. It is
          // stored as an unknown varint under tag 1, leaving campaign null while the number is
          // still written back out on encode.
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
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CompleteOnboardingRequest redact(CompleteOnboardingRequest value) {
      // With no nested messages to redact, redaction only drops the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CompleteOnboardingRequest, Builder> {
    public Campaign campaign;

    public Builder() {
    }

    public Builder campaign(Campaign campaign) {
      this.campaign = campaign;
      return this;
    }

    @Override
    public CompleteOnboardingRequest build() {
      return new CompleteOnboardingRequest(campaign, super.buildUnknownFields());
    }
  }
}
