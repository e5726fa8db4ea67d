/*
 * Holds one page of global rankings: a repeated list of Ranking entries on tag 1, a pagination
 * token on tag 2 and an int32 ranking limit on tag 3. The constructor stores an immutable copy of
 * the list. newBuilder() gives the Builder a mutable copy, which the decoder and redact() change
 * in place. Decoding appends one Ranking for each occurrence of tag 1, in the order they appear on
 * the wire. The same nested adapter also computes the encoded size, encodes and redacts.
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

public final class GetGlobalRankingsResponse extends Message<GetGlobalRankingsResponse, GetGlobalRankingsResponse.Builder> {
  public static final ProtoAdapter<GetGlobalRankingsResponse> ADAPTER = new ProtoAdapter_GetGlobalRankingsResponse();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PAGINATION_TOKEN = "";

  /**
   * Like the other default, this is not substituted by the constructors, so a missing limit stays
   * null.
   */
  public static final Integer DEFAULT_RANKING_LIMIT = 0;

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

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ranking_limit;

  public GetGlobalRankingsResponse(List<Ranking> rankings, String pagination_token,
      Integer ranking_limit) {
    this(rankings, pagination_token, ranking_limit, ByteString.EMPTY);
  }

  public GetGlobalRankingsResponse(List<Ranking> rankings, String pagination_token,
      Integer ranking_limit, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // immutableCopyOf keeps callers from changing the stored list through their own reference
    // later. It is passed the field name "rankings" for its error messages.
    this.rankings = Internal.immutableCopyOf("rankings", rankings);
    this.pagination_token = pagination_token;
    this.ranking_limit = ranking_limit;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // copyOf gives the Builder a mutable list, which redact() depends on because redactElements
    // changes the list in place.
    builder.rankings = Internal.copyOf(rankings);
    builder.pagination_token = pagination_token;
    builder.ranking_limit = ranking_limit;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetGlobalRankingsResponse)) return false;
    GetGlobalRankingsResponse o = (GetGlobalRankingsResponse) other;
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
      // The list hash depends on order, so the same Rankings in a different order give a different
      // hash.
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
    // An empty list is left out like a null field. For example, only ranking_limit 10 gives
    // "GetGlobalRankingsResponse{ranking_limit=10}".
    if (!rankings.isEmpty()) builder.append(", rankings=").append(rankings);
    if (pagination_token != null) builder.append(", pagination_token=").append(pagination_token);
    if (ranking_limit != null) builder.append(", ranking_limit=").append(ranking_limit);
    return builder.replace(0, 2, "GetGlobalRankingsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetGlobalRankingsResponse, Builder> {
    public List<Ranking> rankings;

    public String pagination_token;

    public Integer ranking_limit;

    public Builder() {
      // The list starts empty and mutable so that decode() can add entries without calling the
      // setter first.
      rankings = Internal.newMutableList();
    }

    public Builder rankings(List<Ranking> rankings) {
      // checkElementsNotNull rejects a list that contains null entries. The list is then stored as
      // given, not copied, until build().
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
    public GetGlobalRankingsResponse build() {
      return new GetGlobalRankingsResponse(rankings, pagination_token, ranking_limit, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetGlobalRankingsResponse extends ProtoAdapter<GetGlobalRankingsResponse> {
    public ProtoAdapter_GetGlobalRankingsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetGlobalRankingsResponse.class);
    }

    @Override
    public int encodedSize(GetGlobalRankingsResponse value) {
      // asRepeated() sizes every element with its own tag-1 prefix. The result must match what
      // encode() writes.
      return Ranking.ADAPTER.asRepeated().encodedSizeWithTag(1, value.rankings)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.pagination_token)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.ranking_limit)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetGlobalRankingsResponse value) throws IOException {
      // Rankings are written in list order, so decode() rebuilds the same order.
      Ranking.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.rankings);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pagination_token);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ranking_limit);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetGlobalRankingsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence adds one entry instead of replacing the list. For example, three
          // tag-1 records on the wire give a list of three Rankings.
          case 1: builder.rankings.add(Ranking.ADAPTER.decode(reader)); break;
          case 2: builder.pagination_token(ProtoAdapter.STRING.decode(reader)); break;
          // INT32 decodes a varint. A repeated tag 3 overwrites the earlier limit.
          case 3: builder.ranking_limit(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Closes the message opened by beginMessage() with its token and attaches the unknown tags
      // that were skipped.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetGlobalRankingsResponse redact(GetGlobalRankingsResponse value) {
      Builder builder = value.newBuilder();
      // Each Ranking is replaced by Ranking.ADAPTER's redacted copy, in place in the Builder's
      // mutable list.
      Internal.redactElements(builder.rankings, Ranking.ADAPTER);
      // Unknown bytes are dropped because their contents cannot be checked for sensitive data.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
