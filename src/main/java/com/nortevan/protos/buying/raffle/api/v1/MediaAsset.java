/*
 * Holds a protobuf message with an image address under tag 1 and a video address under tag 2, each
 * of which may be null. ProtoAdapter_MediaAsset writes both fields by tag and then the unknown
 * fields kept from decoding, so fields this class does not declare survive a decode and re-encode.
 * newBuilder copies the fields and unknown fields into a Builder, and build makes a new immutable
 * message from them. equals and hashCode take the unknown fields into account as well as both
 * addresses.
 */
package com.nortevan.protos.buying.raffle.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class MediaAsset extends Message<MediaAsset, MediaAsset.Builder> {
  public static final ProtoAdapter<MediaAsset> ADAPTER = new ProtoAdapter_MediaAsset();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_IMAGE_URL = "";

  public static final String DEFAULT_VIDEO_URL = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_url;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String video_url;

  public MediaAsset(String image_url, String video_url) {
    // A message built without unknown fields starts with an empty byte string for them.
    this(image_url, video_url, ByteString.EMPTY);
  }

  public MediaAsset(String image_url, String video_url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.image_url = image_url;
    this.video_url = video_url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.image_url = image_url;
    builder.video_url = video_url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MediaAsset)) return false;
    MediaAsset o = (MediaAsset) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(image_url, o.image_url)
        && Internal.equals(video_url, o.video_url);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, where 0 means not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds in as result * 37 plus its hash, with null counting as 0. For example,
      // unknown-field hash 0, image hash 5 and a null video give (0 * 37 + 5) * 37 + 0 = 185.
      result = result * 37 + (image_url != null ? image_url.hashCode() : 0);
      result = result * 37 + (video_url != null ? video_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (image_url != null) builder.append(", image_url=").append(image_url);
    if (video_url != null) builder.append(", video_url=").append(video_url);
    // Each present field adds a leading ", ", and replace swaps the first two characters for the
    // class prefix, giving MediaAsset{image_url=a}. With neither field set, the result is
    // MediaAsset{}.
    return builder.replace(0, 2, "MediaAsset{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MediaAsset, Builder> {
    public String image_url;

    public String video_url;

    public Builder() {
    }

    public Builder image_url(String image_url) {
      this.image_url = image_url;
      return this;
    }

    public Builder video_url(String video_url) {
      this.video_url = video_url;
      return this;
    }

    @Override
    public MediaAsset build() {
      return new MediaAsset(image_url, video_url, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MediaAsset extends ProtoAdapter<MediaAsset> {
    public ProtoAdapter_MediaAsset() {
      super(FieldEncoding.LENGTH_DELIMITED, MediaAsset.class);
    }

    @Override
    public int encodedSize(MediaAsset value) {
      // The size must match what encode writes: both tagged strings plus the raw unknown-field
      // bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.image_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.video_url)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MediaAsset value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.image_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.video_url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MediaAsset decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message. When a tag appears twice, the later value
      // replaces the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.image_url(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 2: {
            builder.video_url(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            // Unrecognised tags are kept by the reader and handed back by
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public MediaAsset redact(MediaAsset value) {
      Builder builder = value.newBuilder();
      // Redaction keeps both addresses and drops only the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
