/*
 * Names one Campaign to validate, as an immutable Wire protobuf message whose single field is tag
 * 1. The nested adapter builds instances on decode by reading tags into a Builder until the
 * message ends, and it writes tag 1 and then any unknown bytes on encode; encodedSize adds up
 * those same two parts. An enum number outside the known Campaign constants is not an error: it is
 * kept as an unknown varint field under tag 1, so a later encode passes it on.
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

public final class ValidateATMOERequest extends Message<ValidateATMOERequest, ValidateATMOERequest.Builder> {
  public static final ProtoAdapter<ValidateATMOERequest> ADAPTER = new ProtoAdapter_ValidateATMOERequest();

  private static final long serialVersionUID = 0L;

  /**
   * Neither decode nor the constructors apply this default; an absent tag 1 leaves campaign null.
   */
  public static final Campaign DEFAULT_CAMPAIGN = Campaign.CAMPAIGN_INVALID;

  /**
   * Campaign to validate.
   */
  @WireField(
      tag = 1,
      adapter = "com.dravalio.community_users.api.v1.Campaign#ADAPTER"
  )
  public final Campaign campaign;

  public ValidateATMOERequest(Campaign campaign) {
    // Starts with no unknown fields.
    this(campaign, ByteString.EMPTY);
  }

  public ValidateATMOERequest(Campaign campaign, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.campaign = campaign;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.campaign = campaign;
    // Copies the unknown fields as well, so a message rebuilt from this builder keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ValidateATMOERequest)) return false;
    ValidateATMOERequest o = (ValidateATMOERequest) other;
    // Unknown fields count toward equality, and Internal.equals treats two null campaigns as
    // equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(campaign, o.campaign);
  }

  @Override
  public int hashCode() {
    // Caches the result in the inherited hashCode field; 0 is read as not yet computed.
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
    // An empty buffer, when campaign is null, gives "ValidateATMOERequest{}", because replace
    // clamps its end to the length 0.
    return builder.replace(0, 2, "ValidateATMOERequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ValidateATMOERequest, Builder> {
    public Campaign campaign;

    public Builder() {
    }

    /**
     * Campaign to validate.
     */
    public Builder campaign(Campaign campaign) {
      this.campaign = campaign;
      return this;
    }

    @Override
    public ValidateATMOERequest build() {
      return new ValidateATMOERequest(campaign, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ValidateATMOERequest extends ProtoAdapter<ValidateATMOERequest> {
    public ProtoAdapter_ValidateATMOERequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ValidateATMOERequest.class);
    }

    @Override
    public int encodedSize(ValidateATMOERequest value) {
      // encodedSizeWithTag gives 0 for a null campaign, matching encode, which then skips tag 1.
      return Campaign.ADAPTER.encodedSizeWithTag(1, value.campaign)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ValidateATMOERequest value) throws IOException {
      Campaign.ADAPTER.encodeWithTag(writer, 1, value.campaign);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ValidateATMOERequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Stops when nextTag returns -1; a repeated tag 1 overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.campaign(Campaign.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Stores the unmatched number as a varint under tag 1 and leaves campaign unchanged,
              // null if it was never set.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Attaches the bytes skipped by readUnknownField for tags other than 1.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ValidateATMOERequest redact(ValidateATMOERequest value) {
      // Keeps campaign and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
