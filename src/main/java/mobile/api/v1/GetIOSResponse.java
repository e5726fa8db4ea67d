/*
 * Carries one optional string field (tag 1) as an immutable protobuf message, with unrecognised
 * field bytes kept alongside it. The nested adapter decodes by filling a Builder and encodes the
 * string followed by the raw unknown bytes; its size computation covers the same two parts. Copies
 * with changes are made through newBuilder() and Builder.build().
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

public final class GetIOSResponse extends Message<GetIOSResponse, GetIOSResponse.Builder> {
  public static final ProtoAdapter<GetIOSResponse> ADAPTER = new ProtoAdapter_GetIOSResponse();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_MINIMUM_APP_VERSION = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String minimum_app_version;

  public GetIOSResponse(String minimum_app_version) {
    this(minimum_app_version, ByteString.EMPTY);
  }

  public GetIOSResponse(String minimum_app_version, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stored as given: null marks the field as absent, is left out of toString and hashes as 0,
    // and DEFAULT_MINIMUM_APP_VERSION is not substituted here.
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
    if (!(other instanceof GetIOSResponse)) return false;
    GetIOSResponse o = (GetIOSResponse) other;
    // Unknown bytes count toward equality; Internal.equals lets either string be null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(minimum_app_version, o.minimum_app_version);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Computed once and cached in the inherited field; 0 means not yet computed.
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
    if (minimum_app_version != null) builder.append(", minimum_app_version=").append(minimum_app_version);
    // Drops the leading ", " written before the field, giving for instance
    // GetIOSResponse{minimum_app_version=1.2.0}, or GetIOSResponse{} when the field is null.
    return builder.replace(0, 2, "GetIOSResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_GetIOSResponse extends ProtoAdapter<GetIOSResponse> {
    public ProtoAdapter_GetIOSResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetIOSResponse.class);
    }

    @Override
    public int encodedSize(GetIOSResponse value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.minimum_app_version)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetIOSResponse value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.minimum_app_version);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetIOSResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, each occurrence overwrites the last, so the final
          // value wins.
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
    public GetIOSResponse redact(GetIOSResponse value) {
      Builder builder = value.newBuilder();
      // Keeps the version string; only the unknown bytes are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetIOSResponse, Builder> {
    public String minimum_app_version;

    public Builder() {
    }

    public Builder minimum_app_version(String minimum_app_version) {
      this.minimum_app_version = minimum_app_version;
      return this;
    }

    @Override
    public GetIOSResponse build() {
      return new GetIOSResponse(minimum_app_version, super.buildUnknownFields());
    }
  }
}
