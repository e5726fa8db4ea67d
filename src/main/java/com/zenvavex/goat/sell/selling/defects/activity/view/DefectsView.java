/*
 * Contract between the defects presenter and its screen: commands the presenter sends to the view,
 * and observables through which the view reports input. In DefectsFragment, state streams carry
 * full snapshots of all six inputs and submit clicks carry a summary with the product id.
 */
package com.zenvavex.goat.sell.selling.defects.activity.view;

import com.zenvavex.goat.base.view.BaseView;
import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.sell.selling.defects.activity.events.DefectsStateEvent;
import com.zenvavex.goat.sell.selling.defects.activity.events.DefectsSummaryEvent;

import io.reactivex.Observable;

public interface DefectsView extends BaseView {

    void setScuffMarksEnabled(boolean enabled);
    void setMissingInsolesEnabled(boolean enabled);
    void setYellowingEnabled(boolean enabled);
    void setBGradeEnabled(boolean enabled);
    void setCutOrTearEnabled(boolean enabled);
    void setOtherIssuesEnabled(boolean enabled);

    void setSubmitText(String text);
    void setOtherIssuesText(String otherIssuesText);

    void setSubmitProgressEnabled(boolean enabled);
    void setSubmitLoading(boolean loading);

    /**
     * Each toggle flips its switch in code, which also makes the matching change stream emit.
     */
    void toggleYellowing();
    void toggleMissingInsoles();
    void toggleScuffMarks();
    void toggleBGrade();
    void toggleCutOrTear();

    void hideKeyboard();
    /**
     * DefectsFragment receives the answer to this in onActivityResult under request code 0.
     */
    void openPriceSelection(int requestCode, GoatProduct product);
    void setResultProduct(GoatProduct product);
    void openLearnMore();
    void close();

    /**
     * Each stream emits the current value at subscription and then one snapshot per change.
     */
    Observable<DefectsStateEvent> yellowingChanges();
    Observable<DefectsStateEvent> missingInsolesChanges();
    Observable<DefectsStateEvent> scuffMarksChanges();
    Observable<DefectsStateEvent> bGradeChanges();
    Observable<DefectsStateEvent> cutOrTearChanges();
    Observable<DefectsStateEvent> otherIssuesChanges();

    Observable<DefectsSummaryEvent> submitClicks();
    Observable<Object> learnMoreClicks();

}
