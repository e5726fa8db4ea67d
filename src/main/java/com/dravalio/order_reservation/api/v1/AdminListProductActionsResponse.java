/*
 * Holds an immutable protobuf message with a repeated list of AdminProductAction entries (tag 1)
 * and a nullable string page_token (tag 2), plus any unrecognized wire bytes. The Builder starts
 * with an empty mutable list, decode appends each tag-1 element to it, and the constructor stores
 * an immutable copy. Sizing and encoding hand each element to AdminProductAction.ADAPTER through
 * asRepeated(), and redact passes every element through that same adapter.
 */
package com.dravalio.order_reservation.api.v1;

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

public final class AdminListProductActionsResponse extends Message<AdminListProductActionsResponse, AdminListProductActionsResponse.Builder> {
  public static final ProtoAdapter<AdminListProductActionsResponse> ADAPTER = new ProtoAdapter_AdminListProductActionsResponse();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PAGE_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "com.dravalio.order_reservation.api.v1.AdminProductAction#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AdminProductAction> actions;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String page_token;

  public AdminListProductActionsResponse(List<AdminProductAction> actions, String page_token) {
    this(actions, page_token, ByteString.EMPTY);
  }

  public AdminListProductActionsResponse(List<AdminProductAction> actions, String page_token,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Storing an immutable copy keeps later changes to the caller's or the builder's list out of
    // this message, which the cached hashCode depends on.
    this.actions = Internal.immutableCopyOf("actions", actions);
    this.page_token = page_token;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets a mutable copy, so editing it leaves this message's list untouched.
    builder.actions = Internal.copyOf(actions);
    builder.page_token = page_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdminListProductActionsResponse)) return false;
    AdminListProductActionsResponse o = (AdminListProductActionsResponse) other;
    return unknownFields().equals(o.unknownFields())
        && actions.equals(o.actions)
        && Internal.equals(page_token, o.page_token);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + actions.hashCode();
      result = result * 37 + (page_token != null ? page_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out just like a null page_token, and with neither the text is
    // AdminListProductActionsResponse{}.
    if (!actions.isEmpty()) builder.append(", actions=").append(actions);
    if (page_token != null) builder.append(", page_token=").append(page_token);
    return builder.replace(0, 2, "AdminListProductActionsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AdminListProductActionsResponse, Builder> {
    public List<AdminProductAction> actions;

    public String page_token;

    public Builder() {
      // The list starts empty and mutable so decode can append to it directly without calling the
      // setter.
      actions = Internal.newMutableList();
    }

    public Builder actions(List<AdminProductAction> actions) {
      // The setter rejects a list that holds null elements, then stores the given list itself;
      // build() makes the copy.
      Internal.checkElementsNotNull(actions);
      this.actions = actions;
      return this;
    }

    public Builder page_token(String page_token) {
      this.page_token = page_token;
      return this;
    }

    @Override
    public AdminListProductActionsResponse build() {
      return new AdminListProductActionsResponse(actions, page_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AdminListProductActionsResponse extends ProtoAdapter<AdminListProductActionsResponse> {
    public ProtoAdapter_AdminListProductActionsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, AdminListProductActionsResponse.class);
    }

    @Override
    public int encodedSize(AdminListProductActionsResponse value) {
      // asRepeated() sizes one tagged entry per element, in the same order that encode writes
      // them.
      return AdminProductAction.ADAPTER.asRepeated().encodedSizeWithTag(1, value.actions)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.page_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AdminListProductActionsResponse value) throws IOException {
      AdminProductAction.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.actions);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.page_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AdminListProductActionsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 entry adds one action, so repeated tags build up the list, while for
          // page_token the last value wins.
          case 1: builder.actions.add(AdminProductAction.ADAPTER.decode(reader)); break;
          case 2: builder.page_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AdminListProductActionsResponse redact(AdminListProductActionsResponse value) {
      Builder builder = value.newBuilder();
      // Each element is replaced by its redacted form inside the builder's copy, so the original
      // message's list is unchanged; page_token is kept.
      Internal.redactElements(builder.actions, AdminProductAction.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
