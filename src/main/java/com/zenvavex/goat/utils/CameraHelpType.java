/*
 * Camera help targets, each with a fixed integer ID, with lookups from an ID or from a PhotoType.
 */
package com.zenvavex.goat.utils;

import com.zenvavex.goat.legacy.models.PhotoType;

/**
 * An ID telling the camera what thing needs to be photographed
 */
public enum CameraHelpType {
  HELP_TAG(0),
  HELP_OUTER(1),
  HELP_INNER(2),
  HELP_TOP(3),
  HELP_SOLES(4),
  HELP_BACK(5),
  HELP_BOX(6),
  HELP_ISSUES(7);

  public final int cameraEnumId;

  CameraHelpType(int cameraEnumId) {
    this.cameraEnumId = cameraEnumId;
  }

  public static CameraHelpType fromId(int id) {
    for (CameraHelpType type : CameraHelpType.values()) {
      if (type.cameraEnumId == id) {
        return type;
      }
    }
    // No constant has this ID, for example 8 or -1, so the caller gets null.
    return null;
  }

  public static CameraHelpType fromPhotoType(PhotoType type) {
    switch (type) {
      case OUTER:
        return HELP_OUTER;
      case TAG:
        return HELP_TAG;
      case INNER:
        return HELP_INNER;
      case TOP:
        return HELP_TOP;
      case SOLE:
        return HELP_SOLES;
      case BACK:
        return HELP_BACK;
      case BOX:
        return HELP_BOX;
      // All three extra photo types share the issues target.
      case EXTRA1:
      case EXTRA2:
      case EXTRA3:
        return HELP_ISSUES;
    }

    // Reached for any PhotoType not listed above. A null type throws NullPointerException at the
    // switch instead.
    return HELP_TAG;
  }

  public int getCameraEnumId() {
    return cameraEnumId;
  }
}
