/*
 * Lists the asset kinds with their fixed protobuf numbers and maps each number back to its
 * constant for the Wire enum codec.
 */
package com.dravalio.trivia.api.v1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum AssetType implements WireEnum {
  ASSET_TYPE_INVALID(0),

  ASSET_TYPE_IMAGE(1),

  ASSET_TYPE_VIDEO(2),

  ASSET_TYPE_AUDIO(3);

  public static final ProtoAdapter<AssetType> ADAPTER = new ProtoAdapter_AssetType();

  private final int value;

  AssetType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Returns null for any number outside 0 to 3. The adapter turns that null into the
   * EnumConstantNotFoundException that Asset's decode catches.
   */
  public static AssetType fromValue(int value) {
    switch (value) {
      case 0: return ASSET_TYPE_INVALID;
      case 1: return ASSET_TYPE_IMAGE;
      case 2: return ASSET_TYPE_VIDEO;
      case 3: return ASSET_TYPE_AUDIO;
      default: return null;
    }
  }

  private static final class ProtoAdapter_AssetType extends EnumAdapter<AssetType> {
    ProtoAdapter_AssetType() {
      super(AssetType.class);
    }

    @Override
    protected AssetType fromValue(int value) {
      return AssetType.fromValue(value);
    }
  }
}
