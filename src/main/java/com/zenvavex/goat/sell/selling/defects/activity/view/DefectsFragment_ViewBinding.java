/*
 * Connects the fragment's view fields to the inflated layout and clears them again. The
 * constructor looks up each id in the source view and assigns it to the target; a missing id or a
 * view of the wrong class makes findRequiredViewAsType throw IllegalStateException naming the
 * field. unbind nulls every field so the fragment holds no views once its hierarchy is gone.
 */
package com.zenvavex.goat.sell.selling.defects.activity.view;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;
import com.zenvavex.goat.view.ProgressButton;

public class DefectsFragment_ViewBinding implements Unbinder {
  private DefectsFragment target;

  /**
   * source is the inflated root passed to ButterKnife.bind in the fragment's onCreateView.
   */
  public DefectsFragment_ViewBinding(DefectsFragment target, View source) {
    this.target = target;

    target.txtLearnMore = Utils.findRequiredViewAsType(source, R.id.defects_learn_more, "field 'txtLearnMore'", TextView.class);
    target.switchYellowing = Utils.findRequiredViewAsType(source, R.id.defects_yellowing_switch, "field 'switchYellowing'", Switch.class);
    target.switchMissingInsoles = Utils.findRequiredViewAsType(source, R.id.defects_missing_insoles_switch, "field 'switchMissingInsoles'", Switch.class);
    target.switchScuffMarks = Utils.findRequiredViewAsType(source, R.id.defects_scuff_marks_switch, "field 'switchScuffMarks'", Switch.class);
    target.switchBGrade = Utils.findRequiredViewAsType(source, R.id.defects_b_grade_switch, "field 'switchBGrade'", Switch.class);
    target.switchCutOrTear = Utils.findRequiredViewAsType(source, R.id.defects_cut_or_tear_switch, "field 'switchCutOrTear'", Switch.class);
    target.etOtherIssues = Utils.findRequiredViewAsType(source, R.id.defects_other_issues_field, "field 'etOtherIssues'", EditText.class);
    target.txtOtherIssuesTextCount = Utils.findRequiredViewAsType(source, R.id.defects_other_issues_text_count, "field 'txtOtherIssuesTextCount'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.defect_submit_btn, "field 'btnSubmit'", ProgressButton.class);
  }

  @Override
  public void unbind() {
    DefectsFragment target = this.target;
    // A second unbind finds target already null and throws, so unbinding can happen once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // txtOtherIssuesTextCount is cleared along with the rest even though the fragment never reads
    // it.
    target.txtLearnMore = null;
    target.switchYellowing = null;
    target.switchMissingInsoles = null;
    target.switchScuffMarks = null;
    target.switchBGrade = null;
    target.switchCutOrTear = null;
    target.etOtherIssues = null;
    target.txtOtherIssuesTextCount = null;
    target.btnSubmit = null;
  }
}
