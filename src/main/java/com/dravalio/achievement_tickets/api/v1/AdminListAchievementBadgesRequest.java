/*
 * Holds an admin request made of a user id and a pagination token, and turns it into protobuf
 * bytes and back through ADAPTER. Messages are immutable, so a changed copy is made with
 * newBuilder, by editing the Builder, and then with build. Decoding fills a Builder one tag at a
 * time and keeps any tags it does not recognise as unknown fields. Those unknown fields are
 * written out again on encode.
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

public final class AdminListAchievementBadgesRequest extends Message<AdminListAchievementBadgesRequest, AdminListAchievementBadgesRequest.Builder> {
  /**
   * This single adapter is the codec for the type, and the constructor passes it to Message as
   * this message's adapter.
   */
  public static final ProtoAdapter<AdminListAchievementBadgesRequest> ADAPTER = new ProtoAdapter_AdminListAchievementBadgesRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_PAGINATION_TOKEN = "";

  /**
   * This is field 1 on the wire. It is null when the sender left it out, and in that case it adds
   * no bytes when encoded.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  /**
   * This is field 2, passed through as a plain string. Like user_id, it may be null.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pagination_token;

  public AdminListAchievementBadgesRequest(String user_id, String pagination_token) {
    this(user_id, pagination_token, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the bytes of tags this class does not know, so a decode followed by an
   * encode keeps them. The two-argument constructor passes ByteString.EMPTY.
   */
  public AdminListAchievementBadgesRequest(String user_id, String pagination_token,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.pagination_token = pagination_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.pagination_token = pagination_token;
    // The unknown fields are copied as well, so a message rebuilt from this builder still writes
    // them out.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdminListAchievementBadgesRequest)) return false;
    AdminListAchievementBadgesRequest o = (AdminListAchievementBadgesRequest) other;
    // Unknown bytes count toward equality, so two requests with the same user_id and token but
    // different unrecognised fields are not equal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(pagination_token, o.pagination_token);
  }

  @Override
  public int hashCode() {
    // The hashCode field from Message caches the result, and 0 means it has not been computed yet.
    // Each part is folded in as result*37+h. For example, an unknown-field hash of 0, a user_id
    // hash of 5 and a null token give (0*37+5)*37+0 = 185. A combined hash of exactly 0 is
    // computed again on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (pagination_token != null ? pagination_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each field that is present is added with a leading ", ", and the replace below swaps those
    // first two characters for the class name and "{". A user_id of u1 alone gives
    // AdminListAchievementBadgesRequest{user_id=u1}. With no fields set, the replace works on an
    // empty buffer and gives only the name and {}.
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (pagination_token != null) builder.append(", pagination_token=").append(pagination_token);
    return builder.replace(0, 2, "AdminListAchievementBadgesRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AdminListAchievementBadgesRequest, Builder> {
    public String user_id;

    public String pagination_token;

    public Builder() {
    }

    public Builder pagination_token(String pagination_token) {
      this.pagination_token = pagination_token;
      return this;
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    @Override
    public AdminListAchievementBadgesRequest build() {
      // buildUnknownFields returns whatever was added through addUnknownFields, either by
      // newBuilder or by decode.
      return new AdminListAchievementBadgesRequest(user_id, pagination_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AdminListAchievementBadgesRequest extends ProtoAdapter<AdminListAchievementBadgesRequest> {
    public ProtoAdapter_AdminListAchievementBadgesRequest() {
      // LENGTH_DELIMITED means that when this message is nested as a field, it is written with a
      // length prefix.
      super(FieldEncoding.LENGTH_DELIMITED, AdminListAchievementBadgesRequest.class);
    }

    @Override
    public int encodedSize(AdminListAchievementBadgesRequest value) {
      // This sum must match exactly what encode writes. A null string field adds 0, and the
      // unknown bytes count at their raw size.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.pagination_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AdminListAchievementBadgesRequest value) throws IOException {
      // The known fields are written in tag order, and then the saved unknown bytes are appended
      // unchanged.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pagination_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AdminListAchievementBadgesRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that marks this message's bounds. nextTag returns -1 once the
      // end is reached, and the same token must be passed to endMessageAndGetUnknownFields.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, the later value replaces the earlier one.
          case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.pagination_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The reader reads unrecognised tags and keeps them for endMessageAndGetUnknownFields
            // rather than dropping them.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AdminListAchievementBadgesRequest redact(AdminListAchievementBadgesRequest value) {
      // No field here is marked for redaction, so redacting only removes the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
