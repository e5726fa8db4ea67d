/*
 * Shows the box-condition step of a selling flow as a passive view with four options (good
 * condition, missing lid, damaged, no original box), an info text and a next button. Each option
 * is a text view paired with a radio-style indicator image. Every click stream is exposed as an
 * RxView Observable and every visual change is a one-line setter, so the injected
 * BoxConditionPresenter decides which indicator is on and which option is enabled. onCreate
 * injects the presenter and gives it the product template and product stored by newInstance,
 * before onCreateView drives any view. Going forward adds a DefectsFragment on top of this one on
 * the back stack.
 */
package com.zenvavex.goat.sell.selling.boxCondition.activity.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvavex.goat.App;
import com.zenvavex.goat.R;
import com.zenvavex.goat.base.fragment.BaseFragment;
import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate;
import com.zenvavex.goat.sell.selling.boxCondition.activity.BoxConditionModule;
import com.zenvavex.goat.sell.selling.boxCondition.activity.presenter.BoxConditionPresenter;
import com.zenvavex.goat.sell.selling.defects.activity.view.DefectsFragment;
import com.zenvavex.goat.sell.selling.learnMoreBoxCondition.activity.view.BoxConditionLearnMoreActivity;
import com.zenvavex.goat.view.ProgressButton;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import javax.inject.Inject;

/**
 * Holds no selection state of its own: the indicator images are the only on-screen record of the
 * choice, and they change only in the check and uncheck methods.
 */
public class BoxConditionFragment extends BaseFragment implements BoxConditionView {

  /**
   * The bound views are assigned when onCreateView binds the layout and are null before that and
   * after unbinding, so the presenter must call the setters only while the view exists.
   */
  @BindView(R.id.box_condition_info)
  TextView txtInfo;

  @BindView(R.id.box_condition_btn_good_condition)
  TextView btnGoodCondition;

  @BindView(R.id.box_condition_indicator_good_condition)
  ImageView imgGoodCondition;

  @BindView(R.id.box_condition_btn_missing_lid)
  TextView btnMissingLid;

  @BindView(R.id.box_condition_indicator_missing_lid)
  ImageView imgMissingLid;

  @BindView(R.id.box_condition_btn_damaged)
  TextView btnDamaged;

  @BindView(R.id.box_condition_indicator_damaged)
  ImageView imgDamaged;

  @BindView(R.id.box_condition_btn_no_original_box)
  TextView btnNoOriginalBox;

  @BindView(R.id.box_condition_indicator_no_original_box)
  ImageView imgNoOriginalBox;

  /**
   * Next button, whose visibility, loading spinner and enabled state are set separately by the
   * presenter.
   */
  @BindView(R.id.box_condition_btn_next)
  ProgressButton btnProgress;

  /**
   * Filled in onCreate through a subcomponent built with a BoxConditionModule that wraps this
   * fragment.
   */
  @Inject BoxConditionPresenter presenter;

  /**
   * The two argument keys must match the ones read in onCreate; if either side is renamed,
   * onCreate reads null and passes it to the presenter.
   */
  public static BoxConditionFragment newInstance(ProductTemplate productTemplate, GoatProduct product) {
    Bundle arguments = new Bundle();
    arguments.putSerializable("PRODUCT_TEMPLATE", productTemplate);
    arguments.putSerializable("PRODUCT", product);
    BoxConditionFragment fragment = new BoxConditionFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  public void showDefectsScreen(ProductTemplate productTemplate, GoatProduct goatProduct) {
    // Uses the manager that holds this fragment, so the defects screen goes into the same host
    // container rather than a child container.
    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
    DefectsFragment fragment = DefectsFragment.newInstance(productTemplate, goatProduct);
    // The new screen slides in right to left while this one stays still, and on back it slides out
    // left to right.
    fragmentTransaction.setCustomAnimations(R.anim.right_to_left, R.anim.noanim, R.anim.noanim, R.anim.left_to_right);
    // add rather than replace keeps this fragment and its view alive underneath, so returning
    // shows the same selection.
    fragmentTransaction.add(R.id.condition_fragment_container, fragment, "DefectsFragment");
    // With the back stack entry, Back removes only the defects screen instead of closing the host
    // activity.
    fragmentTransaction.addToBackStack(null);
    fragmentTransaction.commit();
  }

  @Override
  public void uncheckGoodCondition() {
    imgGoodCondition.setImageResource(R.drawable.radio_button_off);
  }

  @Override
  public Observable<Object> missingLidClicks() {
    return RxView.clicks(btnMissingLid);
  }

  @Override
  public void setNoOriginalBoxEnabled(boolean isEnabled) {
    btnNoOriginalBox.setEnabled(isEnabled);
  }

  @Override
  public void checkNoOriginalBox() {
    imgNoOriginalBox.setImageResource(R.drawable.radio_button_on);
  }

  @Override
  public void uncheckDamaged() {
    imgDamaged.setImageResource(R.drawable.radio_button_off);
  }

  @Override
  public void checkGoodCondition() {
    imgGoodCondition.setImageResource(R.drawable.radio_button_on);
  }

  @Override
  public Observable<Object> goodConditionClicks() {
    return RxView.clicks(btnGoodCondition);
  }

  @Override
  public void showProgressButton() {
    btnProgress.setVisibility(View.VISIBLE);
  }

  @Override
  public Observable<Object> noOriginalBoxClicks() {
    return RxView.clicks(btnNoOriginalBox);
  }

  @Override
  public void uncheckMissingLid() {
    imgMissingLid.setImageResource(R.drawable.radio_button_off);
  }

  @Override
  public void checkMissingLid() {
    imgMissingLid.setImageResource(R.drawable.radio_button_on);
  }

  @Override
  public void setDamagedEnabled(boolean isEnabled) {
    btnDamaged.setEnabled(isEnabled);
  }

  /**
   * Started without a request code, so nothing comes back through onActivityResult from this
   * screen.
   */
  @Override
  public void openLearnMore() {
    startActivity(new Intent(getContext(), BoxConditionLearnMoreActivity.class));
  }

  @Override
  public Observable<Object> infoClicks() {
    return RxView.clicks(txtInfo);
  }

  @Override
  public void setProgressLoading(boolean isLoading) {
    btnProgress.setLoading(isLoading);
  }

  @Override
  public void uncheckNoOriginalBox() {
    imgNoOriginalBox.setImageResource(R.drawable.radio_button_off);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Pass the result of request 0 on to the hosting activity and close it
    if (requestCode == 0) {
      // RESULT_OK passes the returned Intent on unchanged, code 4 is passed on without an Intent,
      // and any other code, such as RESULT_CANCELED, leaves the host activity open.
      if (resultCode == Activity.RESULT_OK) {
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
      } else if (resultCode == 4) {
        getActivity().setResult(4);
        getActivity().finish();
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection has to come first: presenter stays null until inject runs, and setProductData
    // below would fail without it.
    App.Companion.get(getContext()).getAppComponent()
        .createBoxConditionActivitySubcomponent(new BoxConditionModule(this))
        .inject(this);

    // getArguments() is only set by newInstance, so creating this fragment any other way leaves
    // nothing to read here.
    ProductTemplate productTemplate = (ProductTemplate) getArguments().getSerializable("PRODUCT_TEMPLATE");
    GoatProduct product = (GoatProduct) getArguments().getSerializable("PRODUCT");
    presenter.setProductData(productTemplate, product);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager attaches the returned view to the
    // container itself.
    View view = inflater.inflate(R.layout.fragment_box_condition, container, false);
    // The Unbinder is kept in the inherited unbinder field. Binding must come before the presenter
    // calls below, because they reach the views through this fragment's setters.
    unbinder = ButterKnife.bind(this, view);
    txtInfo.setText(R.string.box_condition_description);
    presenter.showSelectedCondition();
    presenter.onStop();
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    presenter.onStart();
  }

  @Override
  public void setMissingLidEnabled(boolean isEnabled) {
    btnMissingLid.setEnabled(isEnabled);
  }

  @Override
  public void setProgressEnabled(boolean isEnabled) {
    // Calls ProgressButton's own progress-enabled setter, not View.setEnabled, so it may do more
    // than plain enabling.
    btnProgress.setProgressEnabled(isEnabled);
  }

  @Override
  public Observable<Object> damagedClicks() {
    return RxView.clicks(btnDamaged);
  }

  @Override
  public Observable<Object> nextClicks() {
    return RxView.clicks(btnProgress);
  }

  @Override
  public void setGoodConditionEnabled(boolean isEnabled) {
    btnGoodCondition.setEnabled(isEnabled);
  }

  @Override
  public void checkDamaged() {
    imgDamaged.setImageResource(R.drawable.radio_button_on);
  }
}
