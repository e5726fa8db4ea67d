/*
 * Binds the edit-profile content screen, whose root is a ChangeHandlerFrameLayout, to typed
 * fields. bind walks a long list of required child ids in a fixed order, checking each lookup for
 * null; the first failure leaves the labelled block with id set to the failing id, and that id's
 * resource name goes into a NullPointerException. When every view is found, the private
 * constructor copies them into public final fields, with container being the root itself. The
 * layout and this list must stay in step, because any id the layout lacks makes bind throw.
 */
package com.zenvavex.goat.editprofile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.editprofile.EditProfileIds;
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;

public final class ContentBinding {
  /**
   * Kept privately; the public container field holds the same object, so callers reach the root
   * through container.
   */
  private final ChangeHandlerFrameLayout rootView;

  public final TextView bioText;

  public final TextView birthdayText;

  public final TextView captionText;

  public final ImageView avatarImage;

  /**
   * A ConstraintLayout found as a descendant of the root, not the root itself.
   */
  public final ConstraintLayout contentLayout;

  /**
   * Assigned from the cast root in bind rather than found by id.
   */
  public final ChangeHandlerFrameLayout container;

  public final TextView counterText;

  public final TextView emailText;

  /**
   * A ConstraintLayout Group helper, required like any other child; bind throws if the layout
   * omits it.
   */
  public final Group group;

  public final TextView errorText;

  public final TextView helperText;

  public final TextView hintText;

  public final TextView locationText;

  public final TextView nameText;

  public final TextView phoneText;

  /**
   * The twelve row fields are typed as plain View, so callers need a cast to use any
   * widget-specific method.
   */
  public final View rowElevenView;

  public final View rowEightView;

  public final View rowFiveView;

  public final View rowFourView;

  public final View rowNineView;

  public final View rowOneView;

  public final View rowSevenView;

  public final View rowSixView;

  public final View rowTenView;

  public final View rowThreeView;

  public final View rowTwelveView;

  public final View rowTwoView;

  public final View dividerOne;

  public final View dividerTwo;

  public final View sectionView;

  public final View overlayView;

  public final View spacerView;

  /**
   * Bound from the contentEndGuideline id, and startGuideline from contentStartGuideline, not the
   * startGuideline and endGuideline ids used by the other bindings.
   */
  public final Guideline endGuideline;

  public final Guideline startGuideline;

  public final TextView suffixText;

  /**
   * Bound from the sectionTitleText id.
   */
  public final TextView titleText;

  public final TextView websiteText;

  /**
   * The edit and delete entries are plain Views, enough for click listeners and visibility without
   * casting.
   */
  public final View editPhotoButton;

  public final View editUserNameButton;

  public final View editProfileFullNameButton;

  public final View editProfileCnidButton;

  public final View editProfileEmailButton;

  public final View editProfilePhoneButton;

  public final View editProfilePasswordButton;

  public final View deleteAccountButton;

  public final View deleteAccountLabel;

  public final View dividerDeleteAccount;

  /**
   * Parameter order differs from field order, and bind passes arguments by position. Adding a view
   * means editing this list and the call at the end of bind in matching places. Many parameters
   * share the View type, so two swapped arguments still compile and silently bind the wrong views.
   */
  private ContentBinding(ChangeHandlerFrameLayout rootView, Group group, View dividerOne,
      TextView bioText, View rowOneView, View rowTwoView, View rowThreeView, View rowFourView,
      View rowFiveView, View rowSixView, View rowSevenView, View rowEightView, View rowNineView,
      View rowTenView, View rowElevenView, View rowTwelveView, View dividerTwo, View sectionView,
      View overlayView, ConstraintLayout contentLayout, View spacerView, ImageView avatarImage,
      TextView birthdayText, TextView captionText, TextView counterText, TextView emailText,
      TextView errorText, TextView helperText, TextView hintText, Guideline startGuideline,
      ChangeHandlerFrameLayout container, Guideline endGuideline, TextView locationText,
      TextView nameText, TextView phoneText, TextView suffixText, TextView titleText,
      TextView websiteText, View editPhotoButton, View editUserNameButton, View editProfileFullNameButton, View editProfileCnidButton, View editProfileEmailButton, View editProfilePhoneButton, View editProfilePasswordButton, View deleteAccountButton, View deleteAccountLabel, View dividerDeleteAccount) {
    this.rootView = rootView;
    this.bioText = bioText;
    this.birthdayText = birthdayText;
    this.captionText = captionText;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.container = container;
    this.counterText = counterText;
    this.emailText = emailText;
    this.group = group;
    this.errorText = errorText;
    this.helperText = helperText;
    this.hintText = hintText;
    this.locationText = locationText;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.rowElevenView = rowElevenView;
    this.rowEightView = rowEightView;
    this.rowFiveView = rowFiveView;
    this.rowFourView = rowFourView;
    this.rowNineView = rowNineView;
    this.rowOneView = rowOneView;
    this.rowSevenView = rowSevenView;
    this.rowSixView = rowSixView;
    this.rowTenView = rowTenView;
    this.rowThreeView = rowThreeView;
    this.rowTwelveView = rowTwelveView;
    this.rowTwoView = rowTwoView;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.sectionView = sectionView;
    this.overlayView = overlayView;
    this.spacerView = spacerView;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.suffixText = suffixText;
    this.titleText = titleText;
    this.websiteText = websiteText;
    this.editPhotoButton = editPhotoButton;
    this.editUserNameButton = editUserNameButton;
    this.editProfileFullNameButton = editProfileFullNameButton;
    this.editProfileCnidButton = editProfileCnidButton;
    this.editProfileEmailButton = editProfileEmailButton;
    this.editProfilePhoneButton = editProfilePhoneButton;
    this.editProfilePasswordButton = editProfilePasswordButton;
    this.deleteAccountButton = deleteAccountButton;
    this.deleteAccountLabel = deleteAccountLabel;
    this.dividerDeleteAccount = dividerDeleteAccount;
  }

  /**
   * rootView must be a ChangeHandlerFrameLayout. The cast in the middle of the chain would
   * otherwise throw a ClassCastException, unless an earlier lookup has already failed.
   */
  public static ContentBinding bind(View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The block ends in a return, so the only way past it is a break. Every break carries the
    // current id down to the throw.
    missingId: {
      id = EditProfileIds.group;
      // findChildViewById returns a generic type inferred from the declared variable. A view of
      // another class under this id therefore fails the cast with a ClassCastException, not the
      // missing-view message.
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = EditProfileIds.dividerOne;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = EditProfileIds.bioText;
      TextView bioText = ViewBindings.findChildViewById(rootView, id);
      if (bioText == null) {
        break missingId;
      }

      // Rows one through twelve are checked in order. If several are absent, the lowest-numbered
      // one is named in the exception.
      id = EditProfileIds.rowOne;
      View rowOneView = ViewBindings.findChildViewById(rootView, id);
      if (rowOneView == null) {
        break missingId;
      }

      id = EditProfileIds.rowTwo;
      View rowTwoView = ViewBindings.findChildViewById(rootView, id);
      if (rowTwoView == null) {
        break missingId;
      }

      id = EditProfileIds.rowThree;
      View rowThreeView = ViewBindings.findChildViewById(rootView, id);
      if (rowThreeView == null) {
        break missingId;
      }

      id = EditProfileIds.rowFour;
      View rowFourView = ViewBindings.findChildViewById(rootView, id);
      if (rowFourView == null) {
        break missingId;
      }

      id = EditProfileIds.rowFive;
      View rowFiveView = ViewBindings.findChildViewById(rootView, id);
      if (rowFiveView == null) {
        break missingId;
      }

      id = EditProfileIds.rowSix;
      View rowSixView = ViewBindings.findChildViewById(rootView, id);
      if (rowSixView == null) {
        break missingId;
      }

      id = EditProfileIds.rowSeven;
      View rowSevenView = ViewBindings.findChildViewById(rootView, id);
      if (rowSevenView == null) {
        break missingId;
      }

      id = EditProfileIds.rowEight;
      View rowEightView = ViewBindings.findChildViewById(rootView, id);
      if (rowEightView == null) {
        break missingId;
      }

      id = EditProfileIds.rowNine;
      View rowNineView = ViewBindings.findChildViewById(rootView, id);
      if (rowNineView == null) {
        break missingId;
      }

      id = EditProfileIds.rowTen;
      View rowTenView = ViewBindings.findChildViewById(rootView, id);
      if (rowTenView == null) {
        break missingId;
      }

      id = EditProfileIds.rowEleven;
      View rowElevenView = ViewBindings.findChildViewById(rootView, id);
      if (rowElevenView == null) {
        break missingId;
      }

      id = EditProfileIds.rowTwelve;
      View rowTwelveView = ViewBindings.findChildViewById(rootView, id);
      if (rowTwelveView == null) {
        break missingId;
      }

      id = EditProfileIds.dividerTwo;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = EditProfileIds.sectionView;
      View sectionView = ViewBindings.findChildViewById(rootView, id);
      if (sectionView == null) {
        break missingId;
      }

      id = EditProfileIds.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = EditProfileIds.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = EditProfileIds.spacerView;
      View spacerView = ViewBindings.findChildViewById(rootView, id);
      if (spacerView == null) {
        break missingId;
      }

      id = EditProfileIds.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = EditProfileIds.birthdayText;
      TextView birthdayText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayText == null) {
        break missingId;
      }

      id = EditProfileIds.captionText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = EditProfileIds.counterText;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = EditProfileIds.emailText;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = EditProfileIds.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = EditProfileIds.helperText;
      TextView helperText = ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      id = EditProfileIds.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // This guideline and the end guideline below come from content-specific ids.
      id = EditProfileIds.contentStartGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // The cast sits between lookups and does not touch id. If group through hintText all exist
      // but the root has the wrong type, bind fails here with a ClassCastException before checking
      // the remaining ids.
      ChangeHandlerFrameLayout container = (ChangeHandlerFrameLayout) rootView;

      id = EditProfileIds.contentEndGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = EditProfileIds.locationText;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = EditProfileIds.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = EditProfileIds.phoneText;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = EditProfileIds.suffixText;
      TextView suffixText = ViewBindings.findChildViewById(rootView, id);
      if (suffixText == null) {
        break missingId;
      }

      // titleText is taken from the sectionTitleText id, so renaming either side needs care.
      id = EditProfileIds.sectionTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = EditProfileIds.websiteText;
      TextView websiteText = ViewBindings.findChildViewById(rootView, id);
      if (websiteText == null) {
        break missingId;
      }

      // These eight entries run from the photo edit button to the delete-account divider. Each is
      // checked the same way, and their order fixes which id is reported first.
      id = EditProfileIds.editPhotoButton;
      View editPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (editPhotoButton == null) {
        break missingId;
      }

      id = EditProfileIds.editUserNameButton;
      View editUserNameButton = ViewBindings.findChildViewById(rootView, id);
      if (editUserNameButton == null) {
        break missingId;
      }

      id = EditProfileIds.editProfileFullNameButton;
      View editProfileFullNameButton = ViewBindings.findChildViewById(rootView, id);
      if (editProfileFullNameButton == null) {
        break missingId;
      }

      id = EditProfileIds.editProfileCnidButton;
      View editProfileCnidButton = ViewBindings.findChildViewById(rootView, id);
      if (editProfileCnidButton == null) {
        break missingId;
      }

      id = EditProfileIds.editProfileEmailButton;
      View editProfileEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (editProfileEmailButton == null) {
        break missingId;
      }

      id = EditProfileIds.editProfilePhoneButton;
      View editProfilePhoneButton = ViewBindings.findChildViewById(rootView, id);
      if (editProfilePhoneButton == null) {
        break missingId;
      }

      id = EditProfileIds.editProfilePasswordButton;
      View editProfilePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (editProfilePasswordButton == null) {
        break missingId;
      }

      id = EditProfileIds.deleteAccountButton;
      View deleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      id = EditProfileIds.deleteAccountLabel;
      View deleteAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountLabel == null) {
        break missingId;
      }

      id = EditProfileIds.dividerDeleteAccount;
      View dividerDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (dividerDeleteAccount == null) {
        break missingId;
      }

      // The root is cast again here and is the same object as container, so the private root and
      // the public container field refer to one view.
      return new ContentBinding((ChangeHandlerFrameLayout) rootView, group, dividerOne, bioText,
          rowOneView, rowTwoView, rowThreeView, rowFourView, rowFiveView, rowSixView, rowSevenView,
          rowEightView, rowNineView, rowTenView, rowElevenView, rowTwelveView, dividerTwo,
          sectionView, overlayView, contentLayout, spacerView, avatarImage, birthdayText,
          captionText, counterText, emailText, errorText, helperText, hintText, startGuideline,
          container, endGuideline, locationText, nameText, phoneText, suffixText, titleText,
          websiteText, editPhotoButton, editUserNameButton, editProfileFullNameButton, editProfileCnidButton, editProfileEmailButton, editProfilePhoneButton, editProfilePasswordButton, deleteAccountButton, deleteAccountLabel, dividerDeleteAccount);
    }
    // For example, if every view before avatarImage exists and avatarImage does not, id equals
    // EditProfileIds.avatarImage. getResourceName turns it into a "package:type/entry" string,
    // which concat appends to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
