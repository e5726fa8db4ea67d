/*
 * Holds two optional version strings as an immutable protobuf message, one for iOS (tag 1) and one
 * for Android (tag 2), together with any unrecognised field bytes. The nested adapter decodes by
 * filling a Builder field by field and encodes the two strings in tag order followed by the raw
 * unknown bytes; encodedSize adds up the same three parts. Edited copies are made by calling
 * newBuilder(), changing the Builder and calling build().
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

public final class GetMinAppVersionsResponse extends Message<GetMinAppVersionsResponse, GetMinAppVersionsResponse.Builder> {
  public static final ProtoAdapter<GetMinAppVersionsResponse> ADAPTER = new ProtoAdapter_GetMinAppVersionsResponse();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_MINIMUM_APP_VERSION_IOS = "";

  public static final String DEFAULT_MINIMUM_APP_VERSION_ANDROID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String minimum_app_version_ios;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String minimum_app_version_android;

  public GetMinAppVersionsResponse(String minimum_app_version_ios, String minimum_app_version_android) {
    this(minimum_app_version_ios, minimum_app_version_android, ByteString.EMPTY);
  }

  public GetMinAppVersionsResponse(String minimum_app_version_ios, String minimum_app_version_android, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Both strings are stored as given; a null stays null and means absent, and the DEFAULT_
    // constants are not applied here.
    this.minimum_app_version_ios = minimum_app_version_ios;
    this.minimum_app_version_android = minimum_app_version_android;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.minimum_app_version_ios = minimum_app_version_ios;
    builder.minimum_app_version_android = minimum_app_version_android;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetMinAppVersionsResponse)) return false;
    GetMinAppVersionsResponse o = (GetMinAppVersionsResponse) other;
    // All three parts must match; a message with an extra unknown field is not equal to one
    // without it even when both version strings agree.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(minimum_app_version_ios, o.minimum_app_version_ios)
        && Internal.equals(minimum_app_version_android, o.minimum_app_version_android);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero marks an uncomputed cache; the hash is unknownFields' hash times 37 plus the iOS hash,
    // then times 37 plus the Android hash, with a null string adding 0.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (minimum_app_version_ios != null ? minimum_app_version_ios.hashCode() : 0);
      result = result * 37 + (minimum_app_version_android != null ? minimum_app_version_android.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (minimum_app_version_ios != null) builder.append(", minimum_app_version_ios=").append(minimum_app_version_ios);
    if (minimum_app_version_android != null) builder.append(", minimum_app_version_android=").append(minimum_app_version_android);
    // Null fields are skipped and the first ", " is swapped for the class name, so setting only
    // Android to 3.0 gives GetMinAppVersionsResponse{minimum_app_version_android=3.0}.
    return builder.replace(0, 2, "GetMinAppVersionsResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_GetMinAppVersionsResponse extends ProtoAdapter<GetMinAppVersionsResponse> {
    public ProtoAdapter_GetMinAppVersionsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetMinAppVersionsResponse.class);
    }

    @Override
    public int encodedSize(GetMinAppVersionsResponse value) {
      // Has to match encode exactly; a null string adds nothing, just as encodeWithTag writes
      // nothing for it.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.minimum_app_version_ios)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.minimum_app_version_android)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetMinAppVersionsResponse value) throws IOException {
      // Known fields go first in tag order, then unknown bytes are appended as raw bytes.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.minimum_app_version_ios);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.minimum_app_version_android);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetMinAppVersionsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag replaces the earlier value, so the last occurrence of each string wins.
          case 1: builder.minimum_app_version_ios(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.minimum_app_version_android(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetMinAppVersionsResponse redact(GetMinAppVersionsResponse value) {
      Builder builder = value.newBuilder();
      // Both version strings survive; only the unknown bytes are cleared.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetMinAppVersionsResponse, Builder> {
    public String minimum_app_version_ios;

    public String minimum_app_version_android;

    public Builder() {
    }

    public Builder minimum_app_version_ios(String minimum_app_version_ios) {
      this.minimum_app_version_ios = minimum_app_version_ios;
      return this;
    }

    public Builder minimum_app_version_android(String minimum_app_version_android) {
      this.minimum_app_version_android = minimum_app_version_android;
      return this;
    }

    @Override
    public GetMinAppVersionsResponse build() {
      // Collects the unknown fields gathered on this builder, either copied in by newBuilder or
      // added during decode.
      return new GetMinAppVersionsResponse(minimum_app_version_ios, minimum_app_version_android, super.buildUnknownFields());
    }
  }
}
