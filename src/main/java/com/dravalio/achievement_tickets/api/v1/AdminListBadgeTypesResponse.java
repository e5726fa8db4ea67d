/*
 * Wraps a repeated list of BadgeTypeDetails messages at tag 1 and an optional string token at tag
 * 2 as an immutable Wire protobuf message, with a mutable Builder and a nested adapter for the
 * wire format. Decoding appends elements one by one into a fresh Builder, and build() freezes the
 * result. newBuilder() goes back to a Builder for edits. Encoding writes the list, then the token,
 * then the preserved unknown-field bytes.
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
import java.util.List;

import okio.ByteString;

public final class AdminListBadgeTypesResponse extends Message<AdminListBadgeTypesResponse, AdminListBadgeTypesResponse.Builder> {
  public static final ProtoAdapter<AdminListBadgeTypesResponse> ADAPTER = new ProtoAdapter_AdminListBadgeTypesResponse();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PAGINATION_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "com.dravalio.achievement_tickets.api.v1.BadgeTypeDetails#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<BadgeTypeDetails> badge_types;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pagination_token;

  public AdminListBadgeTypesResponse(List<BadgeTypeDetails> badge_types,
      String pagination_token) {
    this(badge_types, pagination_token, ByteString.EMPTY);
  }

  public AdminListBadgeTypesResponse(List<BadgeTypeDetails> badge_types, String pagination_token,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The message stores the result of Internal.immutableCopyOf, not the list passed in, so it
    // keeps a list separate from the Builder's.
    this.badge_types = Internal.immutableCopyOf("badge_types", badge_types);
    this.pagination_token = pagination_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets a list from Internal.copyOf, so adding to builder.badge_types works on that
    // list and not on this message's field.
    builder.badge_types = Internal.copyOf(badge_types);
    builder.pagination_token = pagination_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdminListBadgeTypesResponse)) return false;
    AdminListBadgeTypesResponse o = (AdminListBadgeTypesResponse) other;
    // List.equals compares elements pairwise in order, so the same badge types in a different
    // order make two messages unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && badge_types.equals(o.badge_types)
        && Internal.equals(pagination_token, o.pagination_token);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Fields are folded in with multiplier 37 in declaration order: the unknown-field hash
      // first, then the list hash, then the token hash, or 0 for a null token.
      result = result * 37 + badge_types.hashCode();
      result = result * 37 + (pagination_token != null ? pagination_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out of the text in the same way as a null token.
    if (!badge_types.isEmpty()) builder.append(", badge_types=").append(badge_types);
    if (pagination_token != null) builder.append(", pagination_token=").append(pagination_token);
    return builder.replace(0, 2, "AdminListBadgeTypesResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AdminListBadgeTypesResponse, Builder> {
    public List<BadgeTypeDetails> badge_types;

    public String pagination_token;

    public Builder() {
      // Starts with an empty mutable list, so decode can add elements one at a time without
      // calling a setter.
      badge_types = Internal.newMutableList();
    }

    /**
     * Stores the caller's list itself, not a copy, so edits the caller makes to that list before
     * build() are seen when the message is built.
     */
    public Builder badge_types(List<BadgeTypeDetails> badge_types) {
      Internal.checkElementsNotNull(badge_types);
      this.badge_types = badge_types;
      return this;
    }

    public Builder pagination_token(String pagination_token) {
      this.pagination_token = pagination_token;
      return this;
    }

    @Override
    public AdminListBadgeTypesResponse build() {
      return new AdminListBadgeTypesResponse(badge_types, pagination_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AdminListBadgeTypesResponse extends ProtoAdapter<AdminListBadgeTypesResponse> {
    ProtoAdapter_AdminListBadgeTypesResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, AdminListBadgeTypesResponse.class);
    }

    @Override
    public int encodedSize(AdminListBadgeTypesResponse value) {
      return BadgeTypeDetails.ADAPTER.asRepeated().encodedSizeWithTag(1, value.badge_types)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.pagination_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AdminListBadgeTypesResponse value) throws IOException {
      BadgeTypeDetails.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.badge_types);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pagination_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AdminListBadgeTypesResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // Each tag-1 entry decodes one BadgeTypeDetails and appends it, so list order follows
            // the order on the wire.
            builder.badge_types.add(BadgeTypeDetails.ADAPTER.decode(reader));
            break;
          }
          case 2: {
            // A repeated tag 2 overwrites the earlier value, so the last token read wins.
            builder.pagination_token(ProtoAdapter.STRING.decode(reader));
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
    public AdminListBadgeTypesResponse redact(AdminListBadgeTypesResponse value) {
      Builder builder = value.newBuilder();
      // Each list element goes through BadgeTypeDetails' own redaction before unknown fields are
      // dropped; the token is kept unchanged.
      Internal.redactElements(builder.badge_types, BadgeTypeDetails.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
