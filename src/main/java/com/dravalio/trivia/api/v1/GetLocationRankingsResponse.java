/*
 * Defines an immutable protobuf message that holds a list of Ranking messages (repeated tag 1), a
 * pagination token (tag 2) and an int32 ranking limit (tag 3). The static ADAPTER decodes bytes
 * into a Builder, appending each tag-1 entry to the builder's list and setting the scalars, then
 * builds the message, which stores the list in unmodifiable form. Encoding writes each Ranking as
 * its own tag-1 field through Ranking.ADAPTER, then the two scalars, then any unknown fields
 * preserved from decoding.
 */
package com.dravalio.trivia.api.v1;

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

public final class GetLocationRankingsResponse extends Message<GetLocationRankingsResponse, GetLocationRankingsResponse.Builder> {
  public static final ProtoAdapter<GetLocationRankingsResponse> ADAPTER = new ProtoAdapter_GetLocationRankingsResponse();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RANKING_LIMIT = 0;

  public static final String DEFAULT_PAGINATION_TOKEN = "";

  /**
   * Through the builder this starts as an empty list, so an absent field shows up as an empty list
   * rather than null.
   */
  @WireField(
      tag = 1,
      adapter = "com.dravalio.trivia.api.v1.Ranking#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Ranking> rankings;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pagination_token;

  /**
   * Null when unset; the builder does not fill in DEFAULT_RANKING_LIMIT's 0.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ranking_limit;

  public GetLocationRankingsResponse(List<Ranking> rankings, String pagination_token, Integer ranking_limit) {
    this(rankings, pagination_token, ranking_limit, ByteString.EMPTY);
  }

  public GetLocationRankingsResponse(List<Ranking> rankings, String pagination_token, Integer ranking_limit, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Produces an unmodifiable list, so later changes to the builder's list do not reach this
    // message; the field name labels any error it reports.
    this.rankings = Internal.immutableCopyOf("rankings", rankings);
    this.pagination_token = pagination_token;
    this.ranking_limit = ranking_limit;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder needs a list it can change, because callers and redact modify builder.rankings
    // in place while this message's own list stays unmodifiable.
    builder.rankings = Internal.copyOf(rankings);
    builder.pagination_token = pagination_token;
    builder.ranking_limit = ranking_limit;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetLocationRankingsResponse)) return false;
    GetLocationRankingsResponse o = (GetLocationRankingsResponse) other;
    // List equality is element-wise and sensitive to order, so the same rankings in a different
    // order are not equal.
    return unknownFields().equals(o.unknownFields())
        && rankings.equals(o.rankings)
        && Internal.equals(pagination_token, o.pagination_token)
        && Internal.equals(ranking_limit, o.ranking_limit);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + rankings.hashCode();
      result = result * 37 + (pagination_token != null ? pagination_token.hashCode() : 0);
      result = result * 37 + (ranking_limit != null ? ranking_limit.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Unlike the scalars, which are skipped when null, the list is left out when it is empty.
    if (!rankings.isEmpty()) builder.append(", rankings=").append(rankings);
    if (pagination_token != null) builder.append(", pagination_token=").append(pagination_token);
    if (ranking_limit != null) builder.append(", ranking_limit=").append(ranking_limit);
    return builder.replace(0, 2, "GetLocationRankingsResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_GetLocationRankingsResponse extends ProtoAdapter<GetLocationRankingsResponse> {
    public ProtoAdapter_GetLocationRankingsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetLocationRankingsResponse.class);
    }

    @Override
    public int encodedSize(GetLocationRankingsResponse value) {
      // asRepeated sizes every element as its own tag-1 field, and an empty list adds 0.
      // ranking_limit = 5 adds 2 bytes (key plus a one-byte varint), while a negative limit adds
      // 11, because int32 negatives are sign-extended to a 10-byte varint.
      return Ranking.ADAPTER.asRepeated().encodedSizeWithTag(1, value.rankings)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.pagination_token)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.ranking_limit)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetLocationRankingsResponse value) throws IOException {
      // Each Ranking becomes a separate length-delimited tag-1 record, which matches decode adding
      // one element per tag.
      Ranking.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.rankings);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pagination_token);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ranking_limit);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetLocationRankingsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Adds one element per tag-1 occurrence, so repeated records accumulate in wire order
          // instead of overwriting as the scalar cases do.
          case 1: builder.rankings.add(Ranking.ADAPTER.decode(reader)); break;
          case 2: builder.pagination_token(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ranking_limit(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetLocationRankingsResponse redact(GetLocationRankingsResponse value) {
      Builder builder = value.newBuilder();
      // Runs Ranking.ADAPTER.redact over every element of the builder's list, so the nested
      // messages' redaction applies too, before this level's unknown fields are dropped.
      Internal.redactElements(builder.rankings, Ranking.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetLocationRankingsResponse, Builder> {
    public List<Ranking> rankings;

    public String pagination_token;

    public Integer ranking_limit;

    public Builder() {
      // Starts with an empty mutable list so decode can add to it without a null check.
      rankings = Internal.newMutableList();
    }

    /**
     * Rejects a list with a null element. The list is stored as given, so the caller's later
     * changes to it show up in the builder until build() turns it into an unmodifiable list.
     */
    public Builder rankings(List<Ranking> rankings) {
      Internal.checkElementsNotNull(rankings);
      this.rankings = rankings;
      return this;
    }

    public Builder pagination_token(String pagination_token) {
      this.pagination_token = pagination_token;
      return this;
    }

    public Builder ranking_limit(Integer ranking_limit) {
      this.ranking_limit = ranking_limit;
      return this;
    }

    @Override
    public GetLocationRankingsResponse build() {
      return new GetLocationRankingsResponse(rankings, pagination_token, ranking_limit, super.buildUnknownFields());
    }
  }
}
