/*
 * Holds one size value with a checked flag and an optional ConvertedSizeDataBox. The size is given
 * at construction, the flag starts false, and the converted data stays null until
 * setConvertedSizeDataBox is called.
 */
package com.zenvavex.goat.models.wantOwn;

import com.zenvavex.goat.size.conversion.extensions.ConvertedSizeDataBox;

public class WantSize {

  private float size;
  private boolean isChecked;
  private ConvertedSizeDataBox convertedSizeDataBox;

  public WantSize(float size) {
    this.size = size;
  }

  public ConvertedSizeDataBox getConvertedSizeDataBox() {
    return convertedSizeDataBox;
  }

  public float getSize() {
    return size;
  }

  public boolean isChecked() {
    return isChecked;
  }

  public void setConvertedSizeDataBox(ConvertedSizeDataBox convertedSizeDataBox) {
    this.convertedSizeDataBox = convertedSizeDataBox;
  }

  public void setIsChecked(boolean checked) {
    isChecked = checked;
  }

  public void setSize(float size) {
    this.size = size;
  }
}
