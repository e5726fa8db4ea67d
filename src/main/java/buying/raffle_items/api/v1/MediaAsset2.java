/*
 * Pairs two optional strings, an image URL under tag 1 and a video URL under tag 2, as one
 * protobuf message that also keeps unrecognized wire bytes. Decoding reads tags into a builder
 * through its setters and builds once the message ends. Encoding writes tag 1, then tag 2, then
 * the raw unknown bytes. newBuilder() loads the current values into a builder so a changed
 * instance can be built.
 */
package buying.raffle_items.api.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

public final class MediaAsset2 extends Message<MediaAsset2, MediaAsset2.MediaAssetBuilder> {

  public static final ProtoAdapter<MediaAsset2> ADAPTER = new MediaAssetAdapter();

  private static final long serialVersionUID = 0L;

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

  /**
   * Strings are stored as given, so either URL may be null when absent; nothing here checks their
   * format.
   */
  public MediaAsset2(String image_url, String video_url, okio.ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.image_url = image_url;
    this.video_url = video_url;
  }

  @Override
  public MediaAssetBuilder newBuilder() {
    MediaAssetBuilder builder = new MediaAssetBuilder();
    builder.imageUrl = image_url;
    builder.videoUrl = video_url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MediaAsset2)) return false;
    MediaAsset2 o = (MediaAsset2) other;
    // Internal.equals compares the URLs with null handled, and the unknown bytes must match as
    // well.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(image_url, o.image_url)
        && Internal.equals(video_url, o.video_url);
  }

  @Override
  public int hashCode() {
    // A cached 0 means not yet computed; with image_url null and video_url "v", the result is
    // (unknown hash * 37) * 37 + "v".hashCode().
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
    // With only video_url set to "v.mp4" this prints "MediaAsset{video_url=v.mp4}", with the URLs
    // shown in full and unquoted.
    return builder.replace(0, 2, "MediaAsset{").append('}').toString();
  }

  private static final class MediaAssetAdapter extends ProtoAdapter<MediaAsset2> {
    public MediaAssetAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, MediaAsset2.class);
    }

    @Override
    public int encodedSize(MediaAsset2 value) {
      // Must equal exactly what encode writes, so a new field has to go into both.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.image_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.video_url)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MediaAsset2 value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.image_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.video_url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MediaAsset2 decode(ProtoReader reader) throws IOException {
      MediaAssetBuilder builder = new MediaAssetBuilder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1; ) {
        switch (tag) {
          case 1: {
            // A later tag-1 or tag-2 value replaces an earlier one, so the last occurrence in the
            // input wins.
            builder.setImageUrl(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 2: {
            builder.setVideoUrl(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            // Unrecognized tags are buffered by the reader and reattached after the loop, so a
            // round trip keeps them.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public MediaAsset2 redact(MediaAsset2 value) {
      MediaAssetBuilder builder = value.newBuilder();
      // Both URLs survive redaction; only the unknown bytes are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class MediaAssetBuilder extends Message.Builder<MediaAsset2, MediaAssetBuilder> {
    /**
     * newBuilder sets these directly, the setters below set them in a chain, and build() reads
     * them as they are.
     */
    public String imageUrl;

    public String videoUrl;

    public MediaAssetBuilder() {
    }

    public MediaAssetBuilder setImageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }

    public MediaAssetBuilder setVideoUrl(String videoUrl) {
      this.videoUrl = videoUrl;
      return this;
    }

    @Override
    public MediaAsset2 build() {
      return new MediaAsset2(imageUrl, videoUrl, super.buildUnknownFields());
    }
  }
}
