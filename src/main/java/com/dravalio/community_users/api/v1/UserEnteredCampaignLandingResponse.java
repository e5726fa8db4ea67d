/*
 * Serves as the reply to a campaign-landing request and declares no fields of its own, so its
 * whole content is whatever unknown fields it carries. Decoding routes every tag to the
 * unknown-field path, and encoding writes those bytes back unchanged, so a message from a sender
 * with more fields round-trips intact. A message built with the no-argument constructor has no
 * unknown fields and encodes to zero bytes.
 */
package com.dravalio.community_users.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class UserEnteredCampaignLandingResponse extends Message<UserEnteredCampaignLandingResponse, UserEnteredCampaignLandingResponse.Builder> {
  public static final ProtoAdapter<UserEnteredCampaignLandingResponse> ADAPTER = new ProtoAdapter_UserEnteredCampaignLandingResponse();

  private static final long serialVersionUID = 0L;

  public UserEnteredCampaignLandingResponse() {
    // ByteString.EMPTY gives the empty message, equal to any other instance with no unknown
    // fields.
    this(ByteString.EMPTY);
  }

  public UserEnteredCampaignLandingResponse(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserEnteredCampaignLandingResponse)) return false;
    UserEnteredCampaignLandingResponse o = (UserEnteredCampaignLandingResponse) other;
    // Only the unknown bytes can make two instances differ.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Not cached: the hash of the unknown bytes is taken on each call, so all instances with no
    // unknown fields hash alike.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is always empty here, so replace only inserts the name and the result is always
    // "UserEnteredCampaignLandingResponse{}".
    return builder.replace(0, 2, "UserEnteredCampaignLandingResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserEnteredCampaignLandingResponse, Builder> {
    public Builder() {
    }

    @Override
    public UserEnteredCampaignLandingResponse build() {
      return new UserEnteredCampaignLandingResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserEnteredCampaignLandingResponse extends ProtoAdapter<UserEnteredCampaignLandingResponse> {
    public ProtoAdapter_UserEnteredCampaignLandingResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, UserEnteredCampaignLandingResponse.class);
    }

    @Override
    public int encodedSize(UserEnteredCampaignLandingResponse value) {
      // The size is just the length of the unknown bytes, 0 for a message built with no arguments.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserEnteredCampaignLandingResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserEnteredCampaignLandingResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // With no known tags, every tag read is skipped here and kept as an unknown field.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UserEnteredCampaignLandingResponse redact(UserEnteredCampaignLandingResponse value) {
      // Clearing unknown fields leaves nothing, so the result equals new
      // UserEnteredCampaignLandingResponse().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
