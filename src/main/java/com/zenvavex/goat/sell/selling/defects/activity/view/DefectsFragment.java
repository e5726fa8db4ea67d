/*
 * Shows a form of five defect switches and a free-text field for a product being listed, and
 * reports every user change as a stream of full snapshots of all six inputs. The fragment is a
 * passive view: the injected presenter drives enabling, toggling, texts and loading state through
 * the DefectsView methods, and reads input through the observables exposed here. The template and
 * product travel in the fragment arguments into onCreate, where they go to the presenter before
 * any view exists. openPriceSelection starts price selection for a result, and onActivityResult
 * then opens the seller listing screen, shows a thanks dialog, or forwards the result to the host
 * activity and finishes it.
 */
package com.zenvavex.goat.sell.selling.defects.activity.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvavex.goat.App;
import com.zenvavex.goat.IntentRouter;
import com.zenvavex.goat.R;
import com.zenvavex.goat.base.fragment.BaseFragment;
import com.zenvavex.goat.dialog.simple.SimpleDialogFragment;
import com.zenvavex.goat.enums.api.BoxCondition;
import com.zenvavex.goat.enums.api.ShoeCondition;
import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate;
import com.zenvavex.goat.sell.mgmt.sellerListing.activity.SellerListingActivity;
import com.zenvavex.goat.sell.selling.defects.activity.DefectsModule;
import com.zenvavex.goat.sell.selling.defects.activity.events.DefectsStateEvent;
import com.zenvavex.goat.sell.selling.defects.activity.events.DefectsSummaryEvent;
import com.zenvavex.goat.sell.selling.defects.activity.presenter.DefectsPresenter;
import com.zenvavex.goat.sell.selling.learnMoreDefects.activity.view.DefectsLearnMoreActivity;
import com.zenvavex.goat.view.ProgressButton;
import com.nortevan.featureflag.FeatureFlagManager;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import javax.inject.Inject;

public class DefectsFragment extends BaseFragment implements DefectsView {

    @BindView(R.id.defects_learn_more) TextView txtLearnMore;

    @BindView(R.id.defects_yellowing_switch) Switch switchYellowing;
    @BindView(R.id.defects_missing_insoles_switch) Switch switchMissingInsoles;
    @BindView(R.id.defects_scuff_marks_switch) Switch switchScuffMarks;
    @BindView(R.id.defects_b_grade_switch) Switch switchBGrade;
    @BindView(R.id.defects_cut_or_tear_switch) Switch switchCutOrTear;

    @BindView(R.id.defects_other_issues_field) EditText etOtherIssues;
    @BindView(R.id.defects_other_issues_text_count) TextView txtOtherIssuesTextCount;

    @BindView(R.id.defect_submit_btn) ProgressButton btnSubmit;

    @Inject IntentRouter navigator;
    DefectsPresenter presenter;
    @Inject InputMethodManager inputMethodManager;
    @Inject FeatureFlagManager featureFlagManager;

    /**
     * Packs the template and product into the arguments under the same keys onCreate reads back;
     * keeping them in arguments lets a recreated fragment find them again.
     */
    public static DefectsFragment newInstance(ProductTemplate template, GoatProduct product){
        Bundle bundle = new Bundle();
        bundle.putSerializable("PRODUCT_TEMPLATE", template);
        bundle.putSerializable("PRODUCT", product);

        DefectsFragment fragment = new DefectsFragment();
        fragment.setArguments(bundle);

        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run first because it assigns presenter and the other injected fields;
        // reading presenter below before this would throw NullPointerException. DefectsModule
        // receives this fragment as its view.
        App.Companion.get(getContext())
                .getAppComponent()
                .createDefectsFragmentSubcomponent(new DefectsModule(this))
                .inject(this);

        // The casts assume the keys and types put there by newInstance; a fragment created without
        // that bundle gets null from getArguments() and fails here.
        ProductTemplate template = (ProductTemplate) getArguments().getSerializable("PRODUCT_TEMPLATE");
        GoatProduct product = (GoatProduct) getArguments().getSerializable("PRODUCT");

        // Must happen before submit can be clicked, since buildSubmitEvent reads
        // presenter.getProduct().getId().
        presenter.setProduct(template, product);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_defects, container, false);
        // Binding fills every view field, so it must come before showDefectFlags, letting any view
        // method the presenter calls during it find its widgets.
        unbinder = ButterKnife.bind(this, view);

        presenter.showDefectFlags();
        presenter.onStop();

        txtLearnMore.setText(R.string.defects_description);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onStart();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 0 is handled, the code openPriceSelection uses; any other code is
        // ignored.
        switch (requestCode){
            case 0:

                // TYPE comes from the intent that launched the host activity, not from the result,
                // and defaults to 0 when absent, which takes the else branch.
                final int type = getActivity().getIntent().getIntExtra("TYPE", 0);
                if(type == 3){
                    switch (resultCode){
                        // With TYPE 3 and an OK result, a returned product opens
                        // SellerListingActivity with a right-to-left slide; the host finishes
                        // whether or not a product came back.
                        case Activity.RESULT_OK:
                            GoatProduct product = (GoatProduct) data.getSerializableExtra("PRODUCT");
                            if(product != null){
                                Intent intent = new Intent(getActivity(), SellerListingActivity.class);
                                intent.putExtra("PRODUCT", product);
                                startActivity(intent);
                                getActivity().overridePendingTransition(R.anim.right_to_left, R.anim.noanim);
                            }
                            getActivity().finish();
                            break;
                        // Result code 4 with TYPE 3 keeps the screen open and shows the thanks
                        // dialog instead of finishing.
                        case 4:
                            showThanksDialog();
                            break;
                    }
                }else{
                    // For any other TYPE, OK and 4 are passed up to whoever started the host, OK
                    // together with the returned data and 4 without it, and the host then
                    // finishes; other result codes leave it open.
                    switch (resultCode){
                        case Activity.RESULT_OK:
                            getActivity().setResult(Activity.RESULT_OK, data);
                            getActivity().finish();
                            break;
                        case 4:
                            getActivity().setResult(4);
                            getActivity().finish();
                            break;
                    }
                }

                break;
        }
    }

    @Override
    public void onErrorDialogYesClick(Object data) {
        // Confirming an error dialog ends the whole host activity.
        close();
    }

    /**
     * Each of these setters changes only the enabled state of one widget; checked state and text
     * stay as they are.
     */
    @Override
    public void setScuffMarksEnabled(boolean enabled) {
        switchScuffMarks.setEnabled(enabled);
    }

    @Override
    public void setMissingInsolesEnabled(boolean enabled) {
        switchMissingInsoles.setEnabled(enabled);
    }

    @Override
    public void setYellowingEnabled(boolean enabled) {
        switchYellowing.setEnabled(enabled);
    }

    @Override
    public void setBGradeEnabled(boolean enabled) {
        switchBGrade.setEnabled(enabled);
    }

    @Override
    public void setCutOrTearEnabled(boolean enabled) {
        switchCutOrTear.setEnabled(enabled);
    }

    @Override
    public void setOtherIssuesEnabled(boolean enabled) {
        etOtherIssues.setEnabled(enabled);
    }

    @Override
    public void openPriceSelection(int requestCode, GoatProduct product) {
        // The product's condition strings are turned into enums and handed with the product to the
        // router; request code 0 is what onActivityResult's only case matches.
        ShoeCondition shoeCondition = ShoeCondition.Companion.fromString(product.getShoeCondition());
        BoxCondition boxCondition = BoxCondition.Companion.fromString(product.getBoxCondition());
        Intent intent = navigator.createNewProductPriceSelectionIntent(getContext(), product, shoeCondition, boxCondition);
        startActivityForResult(intent, 0);
    }

    @Override
    public void setResultProduct(GoatProduct product) {
        // Only stores the result on the host; nothing finishes here, so the caller receives it
        // once the activity is finished elsewhere.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("PRODUCT", product);
        getActivity().setResult(Activity.RESULT_OK, resultIntent);
    }

    @Override
    public void openLearnMore() {
        Intent intent = new Intent(getContext(), DefectsLearnMoreActivity.class);
        startActivity(intent);
    }

    @Override
    public void close() {
        getActivity().finish();
    }

    @Override
    public Observable<DefectsStateEvent> yellowingChanges() {
        // checkedChanges emits the switch's current value on subscribe and then every later
        // change; each value is mapped to a full snapshot, so every emission carries all six
        // fields, not only the one that changed.
        return RxCompoundButton.checkedChanges(switchYellowing)
                .map(this::buildYellowingEvent);
    }

    @Override
    public Observable<DefectsStateEvent> missingInsolesChanges() {
        return RxCompoundButton.checkedChanges(switchMissingInsoles)
                .map(this::buildMissingInsolesEvent);
    }

    @Override
    public Observable<DefectsStateEvent> scuffMarksChanges() {
        return RxCompoundButton.checkedChanges(switchScuffMarks)
                .map(this::buildScuffMarksEvent);
    }

    @Override
    public Observable<DefectsStateEvent> bGradeChanges() {
        return RxCompoundButton.checkedChanges(switchBGrade)
                .map(this::buildBGradeEvent);
    }

    @Override
    public Observable<DefectsStateEvent> cutOrTearChanges() {
        return RxCompoundButton.checkedChanges(switchCutOrTear)
                .map(this::buildCutOrTearEvent);
    }

    @Override
    public Observable<DefectsSummaryEvent> submitClicks() {
        // Each click is turned into a summary built at click time from the product id and the
        // current state of every input.
        return RxView.clicks(btnSubmit)
                .map(this::buildSubmitEvent);
    }

    @Override
    public Observable<Object> learnMoreClicks() {
        return RxView.clicks(txtLearnMore);
    }

    @Override
    public Observable<DefectsStateEvent> otherIssuesChanges() {
        // textChanges also emits the current text first, then one snapshot per edit, including
        // edits made through setOtherIssuesText.
        return RxTextView.textChanges(etOtherIssues)
                .map(this::buildOtherIssuesEvent);
    }

    /**
     * The switch that fired takes its value from the emitted Boolean, while every other field is
     * read live from the views; constructor order is yellowing, missing insoles, scuff marks, B
     * grade, cut or tear, other text.
     */
    private DefectsStateEvent buildYellowingEvent(final Boolean newYellowing){
        return new DefectsStateEvent
                (newYellowing,
                        switchMissingInsoles.isChecked(),
                        switchScuffMarks.isChecked(),
                        switchBGrade.isChecked(),
                        switchCutOrTear.isChecked(),
                        etOtherIssues.getText().toString());

    }

    /**
     * Same snapshot, with the missing insoles slot taken from the emitted value.
     */
    private DefectsStateEvent buildMissingInsolesEvent(final Boolean newMissingInsoles){
        return new DefectsStateEvent
                (switchYellowing.isChecked(),
                        newMissingInsoles,
                        switchScuffMarks.isChecked(),
                        switchBGrade.isChecked(),
                        switchCutOrTear.isChecked(),
                        etOtherIssues.getText().toString());
    }

    /**
     * Example: with only yellowing on and text "box torn", turning scuff marks on yields (true,
     * false, true, false, false, "box torn").
     */
    private DefectsStateEvent buildScuffMarksEvent(final Boolean newScuffMarks){
        return new DefectsStateEvent
                (switchYellowing.isChecked(),
                        switchMissingInsoles.isChecked(),
                        newScuffMarks,
                        switchBGrade.isChecked(),
                        switchCutOrTear.isChecked(),
                        etOtherIssues.getText().toString());
    }

    /**
     * Same snapshot, with the B grade slot taken from the emitted value.
     */
    private DefectsStateEvent buildBGradeEvent(final Boolean newBGrade){
        return new DefectsStateEvent
                (switchYellowing.isChecked(),
                        switchMissingInsoles.isChecked(),
                        switchScuffMarks.isChecked(),
                        newBGrade,
                        switchCutOrTear.isChecked(),
                        etOtherIssues.getText().toString());
    }

    /**
     * Same snapshot, with the cut or tear slot taken from the emitted value.
     */
    private DefectsStateEvent buildCutOrTearEvent(final Boolean newCutOrTear){
        return new DefectsStateEvent
                (switchYellowing.isChecked(),
                        switchMissingInsoles.isChecked(),
                        switchScuffMarks.isChecked(),
                        switchBGrade.isChecked(),
                        newCutOrTear,
                        etOtherIssues.getText().toString());
    }

    /**
     * The switches are read live and the emitted text is converted to a String, so the event holds
     * the text as it was at that moment.
     */
    private DefectsStateEvent buildOtherIssuesEvent(final CharSequence otherIssues){
        return new DefectsStateEvent
                (switchYellowing.isChecked(),
                        switchMissingInsoles.isChecked(),
                        switchScuffMarks.isChecked(),
                        switchBGrade.isChecked(),
                        switchCutOrTear.isChecked(),
                        otherIssues.toString());
    }

    /**
     * The click value itself is unused; the product id depends on the product handed to the
     * presenter in onCreate.
     */
    private DefectsSummaryEvent buildSubmitEvent(final Object click){
        return new DefectsSummaryEvent(presenter.getProduct().getId(),
                switchYellowing.isChecked(),
                switchMissingInsoles.isChecked(),
                switchScuffMarks.isChecked(),
                switchBGrade.isChecked(),
                switchCutOrTear.isChecked(),
                etOtherIssues.getText().toString());
    }

    @Override
    public void setSubmitText(String text) {
        btnSubmit.setText(text);
    }

    @Override
    public void setOtherIssuesText(String otherIssuesText) {
        etOtherIssues.setText(otherIssuesText);
    }

    @Override
    public void setSubmitProgressEnabled(boolean enabled) {
        btnSubmit.setProgressEnabled(enabled);
    }

    @Override
    public void setSubmitLoading(boolean loading) {
        btnSubmit.setLoading(loading);
    }

    /**
     * toggle() goes through setChecked, so the checked-change listener fires and the matching
     * change stream emits a new snapshot exactly as if the user had flipped the switch.
     */
    @Override
    public void toggleYellowing() {
        switchYellowing.toggle();
    }

    @Override
    public void toggleMissingInsoles() {
        switchMissingInsoles.toggle();
    }

    @Override
    public void toggleScuffMarks() {
        switchScuffMarks.toggle();
    }

    @Override
    public void toggleBGrade() {
        switchBGrade.toggle();
    }

    @Override
    public void toggleCutOrTear() {
        switchCutOrTear.toggle();
    }

    @Override
    public void hideKeyboard() {
        // Only a focused view supplies the window token the input method manager needs; with
        // nothing focused the keyboard is left alone.
        if (getActivity().getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * A dialog already registered under the shared SimpleDialogFragment tag is removed in the same
     * transaction before the new one is added, so one dialog stays under that tag.
     */
    private void showThanksDialog(){
        FragmentTransaction ft = getFragmentManager().beginTransaction();

        Fragment fragmentFloating = getFragmentManager().findFragmentByTag(SimpleDialogFragment.Companion.getTAG());

        if(fragmentFloating != null){
            ft.remove(fragmentFloating);
        }

        ft.add(SimpleDialogFragment.Companion.newInstance(getString(R.string.thanks), getString(R.string.listings_will_be_activated), getString(R.string.ok), null), SimpleDialogFragment.Companion.getTAG());
        // commitAllowingStateLoss lets the transaction run even after the activity state was
        // saved, at the cost that the dialog may be lost on restore, rather than throwing
        // IllegalStateException.
        ft.commitAllowingStateLoss();
    }
}
