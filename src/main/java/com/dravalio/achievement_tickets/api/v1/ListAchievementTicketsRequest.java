/*
 * Carries the filters for a ticket listing, namely a status enum, a pagination token and an
 * onboarding flag, as an immutable protobuf message. The nested adapter sizes, writes and reads
 * these three fields plus any unknown fields. Its decode assembles the result through a Builder,
 * and newBuilder copies an existing request back into one. No field holds a nested message, so
 * redaction only has unknown fields to strip.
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

import okio.ByteString;

public final class ListAchievementTicketsRequest extends Message<ListAchievementTicketsRequest, ListAchievementTicketsRequest.Builder> {
  public static final ProtoAdapter<ListAchievementTicketsRequest> ADAPTER = new ProtoAdapter_ListAchievementTicketsRequest();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and build never apply these defaults. An unset status stays null, not
   * ACHIEVEMENT_TICKET_STATUS_INVALID, and encoding then writes nothing for tag 1.
   */
  public static final AchievementTicketStatus DEFAULT_STATUS = AchievementTicketStatus.ACHIEVEMENT_TICKET_STATUS_INVALID;

  public static final String DEFAULT_PAGINATION_TOKEN = "";

  public static final Boolean DEFAULT_IS_ONBOARDING = false;

  @WireField(
      tag = 1,
      adapter = "com.dravalio.achievement_tickets.api.v1.AchievementTicketStatus#ADAPTER"
  )
  public final AchievementTicketStatus status;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pagination_token;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_onboarding;

  public ListAchievementTicketsRequest(AchievementTicketStatus status, String pagination_token,
      Boolean is_onboarding) {
    this(status, pagination_token, is_onboarding, ByteString.EMPTY);
  }

  public ListAchievementTicketsRequest(AchievementTicketStatus status, String pagination_token,
      Boolean is_onboarding, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.pagination_token = pagination_token;
    this.is_onboarding = is_onboarding;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.pagination_token = pagination_token;
    builder.is_onboarding = is_onboarding;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListAchievementTicketsRequest)) return false;
    ListAchievementTicketsRequest o = (ListAchievementTicketsRequest) other;
    // Internal.equals treats two nulls as equal. An unset status therefore matches another unset
    // status, but not an explicit ACHIEVEMENT_TICKET_STATUS_INVALID, and differing unknown bytes
    // also make requests unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(pagination_token, o.pagination_token)
        && Internal.equals(is_onboarding, o.is_onboarding);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. Each
    // field is folded in as result*37 plus its hash, and a null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (pagination_token != null ? pagination_token.hashCode() : 0);
      result = result * 37 + (is_onboarding != null ? is_onboarding.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (pagination_token != null) builder.append(", pagination_token=").append(pagination_token);
    if (is_onboarding != null) builder.append(", is_onboarding=").append(is_onboarding);
    // The leading ", " of the first present field is overwritten by the class prefix. For example,
    // with only is_onboarding=true set the result is
    // ListAchievementTicketsRequest{is_onboarding=true}.
    return builder.replace(0, 2, "ListAchievementTicketsRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_ListAchievementTicketsRequest extends ProtoAdapter<ListAchievementTicketsRequest> {
    public ProtoAdapter_ListAchievementTicketsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ListAchievementTicketsRequest.class);
    }

    @Override
    public int encodedSize(ListAchievementTicketsRequest value) {
      // The total must equal what encode writes, since it becomes the length prefix when this
      // request is nested or framed. Null fields contribute 0.
      return AchievementTicketStatus.ADAPTER.encodedSizeWithTag(1, value.status)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.pagination_token)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_onboarding)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListAchievementTicketsRequest value) throws IOException {
      AchievementTicketStatus.ADAPTER.encodeWithTag(writer, 1, value.status);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pagination_token);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_onboarding);
      // Fields are written in tag order 1, 2, 3, and preserved unknown fields go last.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListAchievementTicketsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // A number with no matching enum constant throws EnumConstantNotFoundException. The
              // raw number is then kept as an unknown varint under tag 1, leaving status null but
              // preserving the value for re-encoding.
              builder.status(AchievementTicketStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.pagination_token(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.is_onboarding(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The reader's unknown fields are appended after any unknown enum values added in the loop.
      // On re-encode those enum values therefore precede other unknown tags, whatever their order
      // in the input.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListAchievementTicketsRequest redact(ListAchievementTicketsRequest value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; status, pagination_token and is_onboarding are kept as
      // they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ListAchievementTicketsRequest, Builder> {
    public AchievementTicketStatus status;

    public String pagination_token;

    public Boolean is_onboarding;

    /**
     * All fields start null, meaning absent, until a setter or decode fills them.
     */
    public Builder() {
    }

    public Builder status(AchievementTicketStatus status) {
      this.status = status;
      return this;
    }

    public Builder pagination_token(String pagination_token) {
      this.pagination_token = pagination_token;
      return this;
    }

    public Builder is_onboarding(Boolean is_onboarding) {
      this.is_onboarding = is_onboarding;
      return this;
    }

    @Override
    public ListAchievementTicketsRequest build() {
      return new ListAchievementTicketsRequest(status, pagination_token, is_onboarding, super.buildUnknownFields());
    }
  }
}
