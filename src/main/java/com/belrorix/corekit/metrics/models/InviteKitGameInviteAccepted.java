/*
 * Defines an immutable Wire protobuf message for an accepted game invitation, holding a nested
 * KitEventBase under tag 1 and an invite_uuid string under tag 2. The constructors and
 * Builder.build() create instances, newBuilder copies one back for edits, and ADAPTER encodes and
 * decodes the binary form. The adapter writes both fields in tag order and then the unknown field
 * bytes collected by decode, so data this class does not recognise is emitted again unchanged.
 * Redaction rebuilds the message with the base redacted, the uuid kept and the unknown fields
 * removed.
 */
package com.belrorix.corekit.metrics.models;

import com.belrorix.corekit.internal.ToStringFormatter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * A user has accepted a game invitation.
 */
public final class InviteKitGameInviteAccepted extends Message<InviteKitGameInviteAccepted, InviteKitGameInviteAccepted.Builder> {
  @WireField(
      adapter = "com.belrorix.corekit.metrics.models.KitEventBase#ADAPTER",
      tag = 1
  )
  public final KitEventBase kit_event_base;

  /**
   * The unique identifier of the game invitation that has been accepted.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String invite_uuid;

  public InviteKitGameInviteAccepted(KitEventBase kit_event_base, String invite_uuid) {
    // Either argument may be null, and a null field is left out when encoding.
    this(kit_event_base, invite_uuid, ByteString.EMPTY);
  }

  public InviteKitGameInviteAccepted(KitEventBase kit_event_base, String invite_uuid,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.kit_event_base = kit_event_base;
    this.invite_uuid = invite_uuid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.kit_event_base = kit_event_base;
    builder.invite_uuid = invite_uuid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InviteKitGameInviteAccepted)) return false;
    InviteKitGameInviteAccepted o = (InviteKitGameInviteAccepted) other;
    // Equality covers both fields and the retained unknown bytes, the same inputs that hashCode
    // combines.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(kit_event_base, o.kit_event_base)
        && Internal.equals(invite_uuid, o.invite_uuid);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Computed once and cached, with 0 as the not-yet-computed marker. The unknown fields' hash
      // is multiplied by 37 and the base hash is added, then the same step is repeated for the
      // uuid, with null counting as 0.
      result = unknownFields().hashCode();
      result = result * 37 + (kit_event_base != null ? kit_event_base.hashCode() : 0);
      result = result * 37 + (invite_uuid != null ? invite_uuid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (kit_event_base != null)  {
      builder.append(", kit_event_base=");
      builder.append(kit_event_base);
    }
    // Each field is appended only when set and is prefixed with ", ". The text then goes to
    // ToStringFormatter.format with the class-name prefix and the closing brace.
    if (invite_uuid != null)  {
      builder.append(", invite_uuid=");
      builder.append(invite_uuid);
    }
    return ToStringFormatter.format(builder, 0, 2, "InviteKitGameInviteAccepted{", '}');
  }

  public static final ProtoAdapter<InviteKitGameInviteAccepted> ADAPTER = new ProtoAdapter_InviteKitGameInviteAccepted();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_INVITE_UUID = "";

  public static final class Builder extends Message.Builder<InviteKitGameInviteAccepted, Builder> {
    public KitEventBase kit_event_base;

    public String invite_uuid;

    @Override
    public InviteKitGameInviteAccepted build() {
      return new InviteKitGameInviteAccepted(kit_event_base, invite_uuid, buildUnknownFields());
    }

    public Builder kit_event_base(KitEventBase kit_event_base) {
      this.kit_event_base = kit_event_base;
      return this;
    }

    public Builder invite_uuid(String invite_uuid) {
      this.invite_uuid = invite_uuid;
      return this;
    }
  }

  private static final class ProtoAdapter_InviteKitGameInviteAccepted extends ProtoAdapter<InviteKitGameInviteAccepted> {
    public ProtoAdapter_InviteKitGameInviteAccepted() {
      super(FieldEncoding.LENGTH_DELIMITED, InviteKitGameInviteAccepted.class);
    }

    @Override
    public int encodedSize(InviteKitGameInviteAccepted value) {
      // For invite_uuid "abc" the string part is 1 tag byte + 1 length byte + 3 = 5 bytes, and
      // null fields add 0. The total must match what encode writes.
      return KitEventBase.ADAPTER.encodedSizeWithTag(1, value.kit_event_base)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.invite_uuid)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InviteKitGameInviteAccepted value) throws IOException {
      KitEventBase.ADAPTER.encodeWithTag(writer, 1, value.kit_event_base);
      // Fields are written in tag order, with the raw unknown field bytes last.
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.invite_uuid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InviteKitGameInviteAccepted decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.kit_event_base(KitEventBase.ADAPTER.decode(reader)); break;
          // If tag 2 appears more than once, the last value read wins because the setter
          // overwrites it.
          case 2: builder.invite_uuid(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Keeps each unknown tag with its wire encoding so that encode can write it back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public InviteKitGameInviteAccepted redact(InviteKitGameInviteAccepted value) {
      Builder builder = value.newBuilder();
      // Only the nested base is redacted; invite_uuid is copied unchanged and all unknown fields
      // are cleared.
      if (builder.kit_event_base != null) builder.kit_event_base = KitEventBase.ADAPTER.redact(builder.kit_event_base);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
