/*
 * Screen where the seller picks a size and marks the shoe new or used, acting as the passive view
 * for ShoeConditionPresenter. onCreate injects the presenter and hands it the type, template and
 * product from the fragment arguments. onCreateView binds the layout, builds the horizontal size
 * list, then asks the presenter to render and start; onDestroyView stops it. The presenter drives
 * the screen through the ShoeConditionView methods and reads input from the click and
 * size-selection streams. Results go back to the host activity as an activity result, and
 * showBoxConditionScreen opens BoxConditionFragment on top of this one.
 */
package com.zenvavex.goat.sell.selling.shoeCondition.activity.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvavex.goat.App;
import com.zenvavex.goat.R;
import com.zenvavex.goat.android.DisplayUtils;
import com.zenvavex.goat.base.fragment.BaseFragment;
import com.zenvavex.goat.common.adapter.size.RxSizeAdapter;
import com.zenvavex.goat.common.adapter.size.SpacingItemDecoration;
import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate;
import com.zenvavex.goat.sell.selling.boxCondition.activity.view.BoxConditionFragment;
import com.zenvavex.goat.sell.selling.learnMoreShoeCondition.activity.view.ShoeConditionLearnMoreActivity;
import com.zenvavex.goat.sell.selling.shoeCondition.activity.ShoeConditionModule;
import com.zenvavex.goat.sell.selling.shoeCondition.activity.presenter.ShoeConditionPresenter;
import com.zenvavex.goat.view.ProgressButton;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ShoeConditionFragment extends BaseFragment implements ShoeConditionView {

    @BindView(R.id.rec_sizes)
    RecyclerView recSizes;

    @BindView(R.id.shoe_condition_btn_new)
    TextView btnNew;

    @BindView(R.id.shoe_condition_indicator_new)
    ImageView imgNew;

    @BindView(R.id.shoe_condition_btn_used)
    TextView btnUsed;

    @BindView(R.id.shoe_condition_indicator_used)
    ImageView imgUsed;

    @BindView(R.id.shoe_condition_info)
    TextView btnInfo;

    @BindView(R.id.shoe_condition_btn_next)
    ProgressButton btnProgress;

    @Inject
    ShoeConditionPresenter presenter;

    /**
     * Created in onCreateView. setSizes, observeSizeSelections and scrollToSize dereference it, so
     * they only work once the view exists.
     */
    private RxSizeAdapter sizeAdapter;
    private LinearLayoutManager layoutManager;

    /**
     * The argument keys written here must match the ones read in onCreate. The template and
     * product travel as Serializable values.
     */
    public static ShoeConditionFragment newInstance(int type, ProductTemplate productTemplate, GoatProduct product) {
        Bundle args = new Bundle();
        args.putInt("TYPE", type);
        args.putSerializable("PRODUCT_TEMPLATE", productTemplate);
        args.putSerializable("PRODUCT", product);

        ShoeConditionFragment fragment = new ShoeConditionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before the arguments are read because presenter stays null until the
        // subcomponent built with this fragment's module fills it.
        App.Companion.get(getContext()).getAppComponent().createShoeConditionFragmentSubcomponent(new ShoeConditionModule(this)).inject(this);

        // getArguments() is used without a null check, which holds when the fragment was made
        // through newInstance.
        int type = getArguments().getInt("TYPE");
        ProductTemplate productTemplate = (ProductTemplate) getArguments().getSerializable("PRODUCT_TEMPLATE");
        GoatProduct product = (GoatProduct) getArguments().getSerializable("PRODUCT");

        // init runs before any view exists; the calls that touch views wait for onCreateView.
        presenter.init(type, productTemplate, product);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shoe_condition, container, false);
        // The bind must happen before any bound view is used below.
        unbinder = ButterKnife.bind(this, view);

        sizeAdapter = new RxSizeAdapter(getContext());
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recSizes.setLayoutManager(layoutManager);
        recSizes.setAdapter(sizeAdapter);
        // Passes a 5dp spacing, converted to pixels for the current display, to the list
        // decoration.
        recSizes.addItemDecoration(new SpacingItemDecoration((int) DisplayUtils.dpToPx(getContext(), 5)));

        btnInfo.setText(R.string.shoe_condition_info);

        // Runs only after the adapter and bindings are ready, because any presenter callback into
        // setSizes, scrollToSize or the observe methods needs them.
        presenter.updateView();


        presenter.onStart();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Pairs with the onStart call in onCreateView, so each created view gets one start and one
        // stop.
        presenter.onStop();
    }

    @Override
    public void setLoading(boolean loading) {
        btnProgress.setLoading(loading);
    }

    @Override
    public void setControlsEnabled(boolean enabled) {
        // Only the size list and the new and used buttons are toggled; the next and info controls
        // are left as they are.
        recSizes.setEnabled(enabled);
        btnNew.setEnabled(enabled);
        btnUsed.setEnabled(enabled);
    }

    @Override
    public Observable<Float> observeSizeSelections() {
        // Emits the size value of each item the adapter reports as clicked.
        return sizeAdapter.getSizeClicks();
    }

    @Override
    public void setSizes(Float[] sizes) {
        sizeAdapter.setSizes(sizes);
    }

    @Override
    public void setProgressEnabled(boolean enabled) {
        btnProgress.setProgressEnabled(enabled);
    }

    @Override
    public void showNextButton() {
        btnProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void scrollToSize(float size) {
        // selectSize marks the size in the adapter and returns its list position, which is the
        // position scrolled to.
        int position = sizeAdapter.selectSize(size);
        int dispWidth = DisplayUtils.getScreenWidth(getContext());
        // Example: on a 1080px screen at density 3, the 60dp item is 180px, so the offset is 540 -
        // 90 = 450 and the item's left edge lands at 450px.
        int itemWidth = (int) DisplayUtils.dpToPx(getContext(), 60);
        // Centers the selected size item on screen
        layoutManager.scrollToPositionWithOffset(position, (dispWidth / 2) - (itemWidth / 2));
    }


    @Override
    public Observable<Object> observeNewClicks() {
        // RxView.clicks emits once per tap and is meant to be subscribed on the main thread; the
        // same holds for the other three click streams.
        return RxView.clicks(btnNew);
    }

    @Override
    public Observable<Object> observeUsedClicks() {
        return RxView.clicks(btnUsed);
    }

    @Override
    public Observable<Object> observeNextClicks() {
        return RxView.clicks(btnProgress);
    }

    @Override
    public Observable<Object> observeInfoClicks() {
        return RxView.clicks(btnInfo);
    }


    @Override
    public void showNewSelected() {
        // The new and used indicators are set independently, so keeping them exclusive is left to
        // whoever calls these four methods.
        imgNew.setImageResource(R.drawable.radio_button_on);
    }

    @Override
    public void showNewUnselected() {
        imgNew.setImageResource(R.drawable.radio_button_off);
    }

    @Override
    public void showUsedSelected() {
        imgUsed.setImageResource(R.drawable.radio_button_on);
    }

    @Override
    public void showUsedUnselected() {
        imgUsed.setImageResource(R.drawable.radio_button_off);
    }

    @Override
    public void openLearnMore() {
        Intent intent = new Intent(getContext(), ShoeConditionLearnMoreActivity.class);
        startActivity(intent);
    }

    @Override
    public void finishWithProduct(GoatProduct product) {
        // Uses the same "PRODUCT" key as the fragment arguments and sets RESULT_OK on the host
        // activity for when it finishes.
        Intent intent = new Intent();
        intent.putExtra("PRODUCT", product);
        getActivity().setResult(Activity.RESULT_OK, intent);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 0 is handled; any other request or result code leaves the activity
        // untouched.
        if (requestCode == 0) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    // The returned intent is forwarded unchanged to the host activity's caller,
                    // then the activity closes.
                    getActivity().setResult(Activity.RESULT_OK, data);
                    getActivity().finish();
                    break;
                case 4:
                    // Passes result code 4 on to the calling activity
                    getActivity().setResult(4);
                    getActivity().finish();
                    break;
            }
        }
    }

    @Override
    public void showBoxConditionScreen(ProductTemplate productTemplate, GoatProduct product) {
        // The box fragment is added over this one rather than replacing it, and the back stack
        // entry lets Back remove it and show this screen again. The four animations are for enter,
        // exit, pop enter and pop exit.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        BoxConditionFragment boxConditionFragment = BoxConditionFragment.newInstance(productTemplate, product);
        transaction.setCustomAnimations(R.anim.right_to_left, R.anim.noanim, R.anim.noanim, R.anim.left_to_right);
        transaction.add(R.id.condition_fragment_container, boxConditionFragment, "BoxConditionFragment");
        transaction.addToBackStack(null);
        transaction.commit();
    }

}
