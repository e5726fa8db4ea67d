/*
 * Holds an optional image link and an optional video link and converts them to and from the
 * protobuf wire format through Wire. The two fields are independent strings, and either, both or
 * neither may be null. Changes go through newBuilder, which copies both links and any unknown
 * fields into a Builder; build then creates a new immutable message. The nested adapter writes tag
 * 1, then tag 2, then the retained unknown bytes, and it reads tags in whatever order they arrive.
 */
package com.nortevan.protos.buying.drops.api.v1;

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
 * Image and video media assets
 */
public final class MediaAsset extends Message<MediaAsset, MediaAsset.Builder> {
  public static final ProtoAdapter<MediaAsset> ADAPTER = new ProtoAdapter_MediaAsset();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is applied by the constructors or the builder, so an unset link stays null.
   */
  public static final String DEFAULT_IMAGE_URL = "";

  public static final String DEFAULT_VIDEO_URL = "";

  /**
   * URL to the image
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_url;

  /**
   * URL to the video
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String video_url;

  public MediaAsset(String image_url, String video_url) {
    this(image_url, video_url, ByteString.EMPTY);
  }

  /**
   * unknownFields holds bytes from tags this class does not define, so they can be written back
   * unchanged.
   */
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
    // Two assets match only if both links and the unrecognised bytes are equal; Internal.equals
    // treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(image_url, o.image_url)
        && Internal.equals(video_url, o.video_url);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed. The two links are
    // folded in with a multiplier of 37 in declaration order, and a null link adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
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
    // Each present field adds a ", " prefix that the replace swaps for the class name; with only a
    // video "v" set, the result is "MediaAsset{video_url=v}".
    return builder.replace(0, 2, "MediaAsset{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MediaAsset, Builder> {
    public String image_url;

    public String video_url;

    public Builder() {
    }

    /**
     * URL to the image
     */
    public Builder image_url(String image_url) {
      this.image_url = image_url;
      return this;
    }

    /**
     * URL to the video
     */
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
      // Loops until nextTag returns -1 at the end of this message; if a tag appears twice, the
      // later value replaces the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.image_url(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.video_url(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are buffered in the reader and returned together by
            // endMessageAndGetUnknownFields below.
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
      // Only the unknown bytes are removed; both links pass through redaction unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
