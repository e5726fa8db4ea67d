/*
 * Lets the user pick one box condition for a MultiProduct from four switches and returns the
 * choice to the calling screen. onCreate takes the product from the fragment arguments and reads
 * its current condition value. onViewCreated binds the switches and checks the one that matches
 * that value. The checked-change and touch handlers together make the switches act like a radio
 * group. onOkClick maps the checked switch back to a condition string and finishes the host
 * activity with the product and that string as its result.
 */
package com.zenvavex.goat.sell.selling.multiBoxCondition.fragment.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.zenvavex.goat.R;
import com.zenvavex.goat.legacy.models.MultiProduct;

public class MultiBoxConditionFragment extends Fragment {


    @BindView(R.id.switchGoodCondition)
    SwitchCompat switchGoodCondition;
    @BindView(R.id.switchMissingLid)
    SwitchCompat switchMissingLid;
    @BindView(R.id.switchBadlyDamaged)
    SwitchCompat switchBadlyDamaged;
    @BindView(R.id.switchReplacement)
    SwitchCompat switchReplacement;

    /**
     * Set in onCreate from the arguments that newInstance stored, and returned unchanged in the OK
     * result.
     */
    private MultiProduct product;
    /**
     * The starting condition string, used only to preselect a switch once the views exist.
     */
    private String boxCondition;

    /**
     * Turning one switch on turns the other three off. Each setChecked(false) runs this handler
     * again with value false, which does nothing, so the chain stops after one level.
     */
    @OnCheckedChanged({R.id.switchGoodCondition, R.id.switchMissingLid, R.id.switchBadlyDamaged, R.id.switchReplacement})
    void onBoxConditionChecked(CompoundButton button, boolean value) {
        if (value) {
            if (button.getId() == R.id.switchGoodCondition) {
                switchMissingLid.setChecked(false);
                switchBadlyDamaged.setChecked(false);
                switchReplacement.setChecked(false);
            } else if (button.getId() == R.id.switchMissingLid) {
                switchGoodCondition.setChecked(false);
                switchBadlyDamaged.setChecked(false);
                switchReplacement.setChecked(false);
            } else if (button.getId() == R.id.switchBadlyDamaged) {
                switchGoodCondition.setChecked(false);
                switchMissingLid.setChecked(false);
                switchReplacement.setChecked(false);
            } else if (button.getId() == R.id.switchReplacement) {
                switchGoodCondition.setChecked(false);
                switchMissingLid.setChecked(false);
                switchBadlyDamaged.setChecked(false);
            }
        }
    }

    // A checked switch consumes the touch so it cannot be unchecked directly
    @OnTouch({R.id.switchGoodCondition, R.id.switchMissingLid, R.id.switchBadlyDamaged, R.id.switchReplacement})
    boolean onSwitchTouch(View v, MotionEvent event) {
        // An unchecked switch returns false and toggles normally, and that toggle then runs
        // onBoxConditionChecked.
        CompoundButton button = (CompoundButton) v;

        return button.isChecked();
    }

    @OnClick(R.id.btn_ok)
    void onOkClick() {

        // Stays empty if no switch is checked, which happens when the starting condition matched
        // none of the four strings.
        String value = "";

        if (switchGoodCondition.isChecked()) {
            value = "good_condition";
        } else if (switchMissingLid.isChecked()) {
            value = "missing_lid";
        } else if (switchBadlyDamaged.isChecked()) {
            value = "badly_damaged";
        }  else if (switchReplacement.isChecked()) {
            value = "no_original_box";
        }

        Intent intent = new Intent();
        // The caller gets the product back together with the chosen string, and this code does not
        // modify the product.
        intent.putExtra("MULTI_PRODUCT", product);
        intent.putExtra("BOX_CONDITION", value);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @OnClick(R.id.btnClose)
    void onCloseClick() {
        // Finishes without setResult, so the caller receives the default cancelled result and no
        // condition.
        getActivity().finish();
    }

    /**
     * Keeps the product in the arguments bundle so it survives fragment re-creation, and onCreate
     * reads it back.
     */
    public static MultiBoxConditionFragment newInstance(MultiProduct product) {
        Bundle args = new Bundle();
        args.putSerializable("MULTI_PRODUCT", product);
        MultiBoxConditionFragment fragment = new MultiBoxConditionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        product = (MultiProduct) getArguments().getSerializable("MULTI_PRODUCT");
        boxCondition = product.getBoxConditionValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_multi_box_condition, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come before the preselection below, because the switch fields stay null
        // until ButterKnife assigns them.
        ButterKnife.bind(this, view);

        // Checking a switch here already runs onBoxConditionChecked, which clears the others. A
        // value outside the four strings leaves every switch off.
        if (boxCondition.equals("good_condition")) {
            switchGoodCondition.setChecked(true);
        } else if (boxCondition.equals("missing_lid")) {
            switchMissingLid.setChecked(true);
        } else if (boxCondition.equals("badly_damaged")) {
            switchBadlyDamaged.setChecked(true);
        } else if (boxCondition.equals("no_original_box")) {
            switchReplacement.setChecked(true);
        }
    }

}
