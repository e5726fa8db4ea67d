/*
 * Wire protobuf message carrying one optional string, the minimum app version, under tag 1, plus
 * any unknown fields. decode fills a Builder tag by tag, and build makes the immutable message.
 * encode writes tag 1 and then the unknown bytes, and encodedSize must sum the same two parts to
 * match. newBuilder copies both fields back, so a message can be changed and rebuilt.
 */
package mobile.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetAndroidResponse extends Message<GetAndroidResponse, GetAndroidResponse.Builder> {
  public static final ProtoAdapter<GetAndroidResponse> ADAPTER = new ProtoAdapter_GetAndroidResponse();

  private static final long serialVersionUID = 0L;

  /**
   * A missing field decodes to null, not to this default, because decode only sets the field when
   * tag 1 appears.
   */
  public static final String DEFAULT_MINIMUM_APP_VERSION = "";

  /**
   * The minimum version of the Android app that the client has to be running
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String minimum_app_version;

  public GetAndroidResponse(String minimum_app_version) {
    this(minimum_app_version, ByteString.EMPTY);
  }

  public GetAndroidResponse(String minimum_app_version, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.minimum_app_version = minimum_app_version;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.minimum_app_version = minimum_app_version;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetAndroidResponse)) return false;
    GetAndroidResponse o = (GetAndroidResponse) other;
    // Internal.equals treats two nulls as equal, so two messages without a version compare equal
    // if their unknown bytes match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(minimum_app_version, o.minimum_app_version);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed. A hash
    // that truly works out to 0 is therefore recomputed on each call. For example, unknown-field
    // hash h with a null version gives h*37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (minimum_app_version != null ? minimum_app_version.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended after ", ". replace(0, 2, ...) then swaps that first ", " for
    // the name, giving GetAndroidResponse{minimum_app_version=1.2}, or GetAndroidResponse{} when
    // the version is null.
    if (minimum_app_version != null) builder.append(", minimum_app_version=").append(minimum_app_version);
    return builder.replace(0, 2, "GetAndroidResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetAndroidResponse, Builder> {
    public String minimum_app_version;

    public Builder() {
    }

    /**
     * The minimum version of the Android app that the client has to be running
     */
    public Builder minimum_app_version(String minimum_app_version) {
      this.minimum_app_version = minimum_app_version;
      return this;
    }

    @Override
    public GetAndroidResponse build() {
      return new GetAndroidResponse(minimum_app_version, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetAndroidResponse extends ProtoAdapter<GetAndroidResponse> {
    public ProtoAdapter_GetAndroidResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetAndroidResponse.class);
    }

    @Override
    public GetAndroidResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Tag 1 is read as a string. A repeated tag 1 overwrites the earlier value, and any
          // other tag goes to unknown fields.
          case 1: builder.minimum_app_version(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, GetAndroidResponse value) throws IOException {
      // encodeWithTag writes nothing for a null value, so an unset version adds no bytes.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.minimum_app_version);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(GetAndroidResponse value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.minimum_app_version)
          + value.unknownFields().size();
    }

    @Override
    public GetAndroidResponse redact(GetAndroidResponse value) {
      // Redaction strips only the unknown fields. The version string is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
