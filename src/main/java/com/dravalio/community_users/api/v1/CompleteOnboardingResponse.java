/*
 * Holds an immutable protobuf message with one repeated field of UserCampaignState messages and
 * converts it through the Wire library. The static ADAPTER writes each element under tag 1
 * followed by the retained unknown bytes. On reading, it appends one element per tag-1 occurrence
 * to a Builder's list before build() freezes it. newBuilder() gives a Builder holding a copy of
 * the list, and redact runs every element through UserCampaignState's own redaction.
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
import java.util.List;

import okio.ByteString;

public final class CompleteOnboardingResponse extends Message<CompleteOnboardingResponse, CompleteOnboardingResponse.Builder> {
  public static final ProtoAdapter<CompleteOnboardingResponse> ADAPTER = new ProtoAdapter_CompleteOnboardingResponse();

  private static final long serialVersionUID = 0L;

  /**
   * equals, hashCode and toString use this list without a null check, so it must never be null.
   */
  @WireField(
      tag = 1,
      adapter = "com.dravalio.community_users.api.v1.UserCampaignState#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<UserCampaignState> user_campaign_states;

  public CompleteOnboardingResponse(List<UserCampaignState> user_campaign_states) {
    this(user_campaign_states, ByteString.EMPTY);
  }

  public CompleteOnboardingResponse(List<UserCampaignState> user_campaign_states,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The field name is passed so that Internal.immutableCopyOf can name the field in its errors.
    this.user_campaign_states = Internal.immutableCopyOf("user_campaign_states", user_campaign_states);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets a list from Internal.copyOf rather than the immutable field, because decode
    // and callers add to builder.user_campaign_states directly.
    builder.user_campaign_states = Internal.copyOf(user_campaign_states);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CompleteOnboardingResponse)) return false;
    CompleteOnboardingResponse o = (CompleteOnboardingResponse) other;
    // Element order matters: the same states in a different order make two responses unequal,
    // because List.equals compares position by position.
    return unknownFields().equals(o.unknownFields())
        && user_campaign_states.equals(o.user_campaign_states);
  }

  @Override
  public int hashCode() {
    // The hash is cached in super.hashCode; 0 means "not computed", so a real hash of 0 is
    // recomputed on each call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + user_campaign_states.hashCode();
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, giving "CompleteOnboardingResponse{}"; a non-empty list replaces
    // the leading ", " with the prefix.
    if (!user_campaign_states.isEmpty()) builder.append(", user_campaign_states=").append(user_campaign_states);
    return builder.replace(0, 2, "CompleteOnboardingResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_CompleteOnboardingResponse extends ProtoAdapter<CompleteOnboardingResponse> {
    public ProtoAdapter_CompleteOnboardingResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CompleteOnboardingResponse.class);
    }

    @Override
    public int encodedSize(CompleteOnboardingResponse value) {
      // Must agree with encode, because this size becomes the length prefix when the message is
      // nested in another message.
      return UserCampaignState.ADAPTER.asRepeated().encodedSizeWithTag(1, value.user_campaign_states)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CompleteOnboardingResponse value) throws IOException {
      UserCampaignState.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.user_campaign_states);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CompleteOnboardingResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence decodes one nested message and appends it, so the list keeps the
          // order in which elements arrive. No enum fallback is needed here because the elements
          // are messages.
          case 1: builder.user_campaign_states.add(UserCampaignState.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CompleteOnboardingResponse redact(CompleteOnboardingResponse value) {
      Builder builder = value.newBuilder();
      // Redacts the elements of the builder's copied list, leaving the original response
      // untouched.
      Internal.redactElements(builder.user_campaign_states, UserCampaignState.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CompleteOnboardingResponse, Builder> {
    public List<UserCampaignState> user_campaign_states;

    /**
     * Starts with an empty mutable list so that decode can append without a null check.
     */
    public Builder() {
      user_campaign_states = Internal.newMutableList();
    }

    public Builder user_campaign_states(List<UserCampaignState> user_campaign_states) {
      // Rejects lists with null elements; the list is then held as given until build() copies it
      // into the message.
      Internal.checkElementsNotNull(user_campaign_states);
      this.user_campaign_states = user_campaign_states;
      return this;
    }

    @Override
    public CompleteOnboardingResponse build() {
      return new CompleteOnboardingResponse(user_campaign_states, super.buildUnknownFields());
    }
  }
}
