/*
 * Gives typed access to the views of the delete-account layout, whose root must itself be a
 * DeleteAccountView. bind looks up nineteen children by id in a fixed order: the container, the
 * title, fourteen labels, two guidelines and the confirm button. It stops at the first one it
 * cannot find and throws NullPointerException naming that resource. Only when all nineteen are
 * present does it construct the binding, so every public field is non-null afterwards.
 */
package com.nortevan.deleteaccount.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.nortevan.deleteaccount.DeleteAccountIds;
import com.nortevan.deleteaccount.DeleteAccountView;

/**
 * Typed view bindings for the Delete Account screen.
 */
public final class DeleteAccountViewBinding {
  /**
   * The root view passed to bind; it is the same object as deleteAccountView.
   */
  @NonNull
  private final DeleteAccountView rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * The root cast to its own type, not a child that was looked up.
   */
  @NonNull
  public final DeleteAccountView deleteAccountView;

  @NonNull
  public final TextView eighthLabel;

  @NonNull
  public final TextView eleventhLabel;

  /**
   * Guidelines come from ConstraintLayout and only position other views.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView fifthLabel;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView fourteenthLabel;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final TextView ninthLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView seventhLabel;

  @NonNull
  public final TextView sixthLabel;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView tenthLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView thirteenthLabel;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView twelfthLabel;

  /**
   * Found last in bind, so it is missing from the error message only if all eighteen earlier
   * lookups succeeded.
   */
  @NonNull
  public final Button deleteAccountConfirmButton;

  /**
   * The parameters come in a different order from the field declarations, so the call in bind must
   * follow this parameter order and not the field order.
   */
  private DeleteAccountViewBinding(@NonNull DeleteAccountView rootView,
      @NonNull LinearLayout container, @NonNull TextView titleView,
      @NonNull DeleteAccountView deleteAccountView, @NonNull TextView firstLabel,
      @NonNull TextView secondLabel, @NonNull TextView thirdLabel, @NonNull TextView fourthLabel,
      @NonNull TextView fifthLabel, @NonNull TextView sixthLabel, @NonNull TextView seventhLabel,
      @NonNull TextView eighthLabel, @NonNull TextView ninthLabel, @NonNull TextView tenthLabel,
      @NonNull TextView eleventhLabel, @NonNull TextView twelfthLabel,
      @NonNull TextView thirteenthLabel, @NonNull TextView fourteenthLabel,
      @NonNull Guideline startGuideline, @NonNull Guideline endGuideline,
      @NonNull Button deleteAccountConfirmButton) {
    this.rootView = rootView;
    this.container = container;
    this.titleView = titleView;
    this.deleteAccountView = deleteAccountView;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.seventhLabel = seventhLabel;
    this.eighthLabel = eighthLabel;
    this.ninthLabel = ninthLabel;
    this.tenthLabel = tenthLabel;
    this.eleventhLabel = eleventhLabel;
    this.twelfthLabel = twelfthLabel;
    this.thirteenthLabel = thirteenthLabel;
    this.fourteenthLabel = fourteenthLabel;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.deleteAccountConfirmButton = deleteAccountConfirmButton;
  }

  @NonNull
  public static DeleteAccountViewBinding bind(@NonNull View rootView) {
    @Nullable
    LinearLayout container;
    @Nullable
    TextView titleView;
    @Nullable
    TextView firstLabel;
    @Nullable
    TextView secondLabel;
    @Nullable
    TextView thirdLabel;
    @Nullable
    TextView fourthLabel;
    @Nullable
    TextView fifthLabel;
    @Nullable
    TextView sixthLabel;
    @Nullable
    TextView seventhLabel;
    @Nullable
    TextView eighthLabel;
    @Nullable
    TextView ninthLabel;
    @Nullable
    TextView tenthLabel;
    @Nullable
    TextView eleventhLabel;
    @Nullable
    TextView twelfthLabel;
    @Nullable
    TextView thirteenthLabel;
    @Nullable
    TextView fourteenthLabel;
    @Nullable
    Guideline startGuideline;
    @Nullable
    Guideline endGuideline;
    @Nullable
    Button deleteAccountConfirmButton;

    // Declared outside the labeled block so it still holds the failing id after a break.
    int id;
    // Each break leaves this block with id set to the lookup that failed, which skips the
    // constructor call and goes straight to the error.
    missingId: {
      // The lookups run in a fixed order, and that order decides which missing view is reported
      // when several are absent.
      id = DeleteAccountIds.container;
      container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = DeleteAccountIds.titleView;
      titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // This cast is reached only after the container and title are found; a root of another type
      // throws ClassCastException and not the missing-view exception.
      DeleteAccountView deleteAccountView = (DeleteAccountView) rootView;

      id = DeleteAccountIds.firstLabel;
      firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = DeleteAccountIds.secondLabel;
      secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = DeleteAccountIds.thirdLabel;
      thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = DeleteAccountIds.fourthLabel;
      fourthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = DeleteAccountIds.fifthLabel;
      fifthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fifthLabel == null) {
        break missingId;
      }

      id = DeleteAccountIds.sixthLabel;
      sixthLabel = ViewBindings.findChildViewById(rootView, id);
      if (sixthLabel == null) {
        break missingId;
      }

      id = DeleteAccountIds.seventhLabel;
      seventhLabel = ViewBindings.findChildViewById(rootView, id);
      if (seventhLabel == null) {
        break missingId;
      }

      id = DeleteAccountIds.eighthLabel;
      eighthLabel = ViewBindings.findChildViewById(rootView, id);
      if (eighthLabel == null) {
        break missingId;
      }

      id = DeleteAccountIds.ninthLabel;
      ninthLabel = ViewBindings.findChildViewById(rootView, id);
      if (ninthLabel == null) {
        break missingId;
      }

      id = DeleteAccountIds.tenthLabel;
      tenthLabel = ViewBindings.findChildViewById(rootView, id);
      if (tenthLabel == null) {
        break missingId;
      }

      id = DeleteAccountIds.eleventhLabel;
      eleventhLabel = ViewBindings.findChildViewById(rootView, id);
      if (eleventhLabel == null) {
        break missingId;
      }

      id = DeleteAccountIds.twelfthLabel;
      twelfthLabel = ViewBindings.findChildViewById(rootView, id);
      if (twelfthLabel == null) {
        break missingId;
      }

      id = DeleteAccountIds.thirteenthLabel;
      thirteenthLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirteenthLabel == null) {
        break missingId;
      }

      id = DeleteAccountIds.fourteenthLabel;
      fourteenthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourteenthLabel == null) {
        break missingId;
      }

      // Guidelines are looked up like any other child and are required in the same way.
      id = DeleteAccountIds.startGuideline;
      startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = DeleteAccountIds.endGuideline;
      endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      // Last required lookup; success here means every view is present.
      id = DeleteAccountIds.deleteAccountConfirmButton;
      deleteAccountConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountConfirmButton == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and deleteAccountView are the
      // same object.
      return new DeleteAccountViewBinding((DeleteAccountView) rootView, container, titleView,
          deleteAccountView, firstLabel, secondLabel, thirdLabel, fourthLabel, fifthLabel, sixthLabel,
          seventhLabel, eighthLabel, ninthLabel, tenthLabel, eleventhLabel, twelfthLabel,
          thirteenthLabel, fourteenthLabel, startGuideline, endGuideline,
          deleteAccountConfirmButton);
    }
    // For example, if thirdLabel is absent, id is DeleteAccountIds.thirdLabel and the message
    // carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
