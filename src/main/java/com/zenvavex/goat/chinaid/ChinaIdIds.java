/*
 * Re-exports view ids from R.id as static int constants under the same names. Each field holds
 * nothing but the id it copies.
 */
package com.zenvavex.goat.chinaid;

/**
 * The view ids that this package's bindings and views look up, by their resource names.
 */
public final class ChinaIdIds {
  public static final int actionSave = R.id.actionSave;
  public static final int actionsGroup = R.id.actionsGroup;
  /**
   * Through the binding, this panel's height sets the ratio that the capture fragment passes to
   * PhotoSaveTask with each shot.
   */
  public static final int bottomPanel = R.id.bottomPanel;
  public static final int cameraFrame = R.id.cameraFrame;
  /**
   * In the capture fragment, this group is VISIBLE while capturing and INVISIBLE during review, so
   * it keeps its layout space.
   */
  public static final int cameraGroup = R.id.cameraGroup;
  /**
   * The TextureView whose surface and size the capture fragment waits for before it opens the
   * camera and starts the preview.
   */
  public static final int cameraPreview = R.id.cameraPreview;
  public static final int cancelButton = R.id.cancelButton;
  public static final int cancelIcon = R.id.cancelIcon;
  public static final int cancelText = R.id.cancelText;
  public static final int captureArea = R.id.captureArea;
  public static final int cardBackImage = R.id.cardBackImage;
  public static final int cardFrontImage = R.id.cardFrontImage;
  public static final int cardTitle = R.id.cardTitle;
  public static final int centerGuideline = R.id.centerGuideline;
  public static final int confirmButton = R.id.confirmButton;
  public static final int confirmIcon = R.id.confirmIcon;
  public static final int confirmText = R.id.confirmText;
  public static final int cropGroup = R.id.cropGroup;
  public static final int cropView = R.id.cropView;
  public static final int dialogBackground = R.id.dialogBackground;
  public static final int dialogButton = R.id.dialogButton;
  public static final int dialogMessage = R.id.dialogMessage;
  public static final int dialogText = R.id.dialogText;
  public static final int dialogTitle = R.id.dialogTitle;
  public static final int frame = R.id.frame;
  public static final int frameImage = R.id.frameImage;
  public static final int headerIcon = R.id.headerIcon;
  public static final int headerText = R.id.headerText;
  public static final int hintIcon = R.id.hintIcon;
  public static final int hintOneIcon = R.id.hintOneIcon;
  public static final int hintOneText = R.id.hintOneText;
  public static final int hintText = R.id.hintText;
  public static final int hintTwoIcon = R.id.hintTwoIcon;
  public static final int hintTwoText = R.id.hintTwoText;
  public static final int idNumberInput = R.id.idNumberInput;
  public static final int idNumberInputLayout = R.id.idNumberInputLayout;
  public static final int idNumberLabel = R.id.idNumberLabel;
  /**
   * Clicks on this button become BackPressed in capture mode and RetakeRequested in review mode.
   */
  public static final int leftButton = R.id.leftButton;
  public static final int leftIcon = R.id.leftIcon;
  public static final int leftText = R.id.leftText;
  public static final int maskBottom = R.id.maskBottom;
  public static final int maskLeft = R.id.maskLeft;
  public static final int maskRight = R.id.maskRight;
  public static final int negativeButton = R.id.negativeButton;
  /**
   * Shown only in review mode, where Glide loads the taken photo's URI into it.
   */
  public static final int overlayImage = R.id.overlayImage;
  public static final int positiveButton = R.id.positiveButton;
  public static final int previewImage = R.id.previewImage;
  public static final int retryButton = R.id.retryButton;
  public static final int retryIcon = R.id.retryIcon;
  public static final int retryText = R.id.retryText;
  /**
   * A click on this button takes a still in capture mode and emits ConfirmRequested in review
   * mode.
   */
  public static final int rightButton = R.id.rightButton;
  public static final int rightIcon = R.id.rightIcon;
  public static final int rightText = R.id.rightText;
  /**
   * stepOneIcon and stepOneText show the front or back hint, chosen by the photo type in render.
   */
  public static final int stepOneIcon = R.id.stepOneIcon;
  public static final int stepOneText = R.id.stepOneText;
  /**
   * stepTwoIcon shows the flip icon for the side, and stepTwoText switches between the crop and
   * cropped subtitles by mode.
   */
  public static final int stepTwoIcon = R.id.stepTwoIcon;
  public static final int stepTwoText = R.id.stepTwoText;
  public static final int stepsGroup = R.id.stepsGroup;
  public static final int topPanel = R.id.topPanel;
}
