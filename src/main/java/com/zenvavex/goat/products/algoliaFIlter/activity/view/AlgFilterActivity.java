/*
 * Lets the user edit a set of filters passed in by the caller and hands the edited set back as the
 * activity result. onCreate copies eight string lists out of the EXTRA_PARAMS map and builds the
 * size list and the category, brand and color views. It then sets each view's selected state from
 * those lists. Click handlers toggle strings in the lists and refresh the toolbar count. On save,
 * the presenter calls hideLoading, which puts the lists and their count into the result intent,
 * and then showLoading, which finishes. The TYPE extra hides the category section when it is 2 and
 * the buy-now switch when it is 1.
 */
package com.zenvavex.goat.products.algoliaFIlter.activity.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.zenvavex.goat.App;
import com.zenvavex.goat.R;
import com.zenvavex.goat.android.DisplayUtils;
import com.zenvavex.goat.base.activity.BaseActivity;
import com.zenvavex.goat.common.SelectableImageView;
import com.zenvavex.goat.common.adapter.size.SpacingItemDecoration;
import com.zenvavex.goat.common.interfaces.adapter.FilterSelectListener;
import com.zenvavex.goat.helpers.SizeHelper;
import com.zenvavex.goat.models.FilterSize;
import com.zenvavex.goat.products.ColorSwatchView;
import com.zenvavex.goat.products.algoliaFIlter.activity.AlgFilterActivityModule;
import com.zenvavex.goat.products.algoliaFIlter.activity.adapter.FilterSizeAdapter;
import com.zenvavex.goat.products.algoliaFIlter.activity.presenter.FilterPresenter;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Implements AlgFilterView so the presenter can end the screen, and FilterSelectListener so the
 * size adapter can report each toggle.
 */
public class AlgFilterActivity extends BaseActivity
		implements AlgFilterView,
		FilterSelectListener {
	@BindView(R.id.genderMen)
	TextView genderMen;
	@BindView(R.id.genderWomen)
	TextView genderWomen;
	@BindView(R.id.genderYouth)
	TextView genderYouth;
	@BindView(R.id.conditionNew)
	TextView conditionNew;
	@BindView(R.id.conditionUsed)
	TextView conditionUsed;
	@BindView(R.id.horizontal_scrollview_brand)
	HorizontalScrollView scrollViewBrand;
	@BindView(R.id.recSizes)
	RecyclerView recSizes;
	@BindView(R.id.container_color_1)
	LinearLayout containerColorFirst;
	@BindView(R.id.container_color_2)
	LinearLayout containerColorSecond;
	@BindView(R.id.container_color_3)
	LinearLayout containerColorThird;
	@BindView(R.id.algoliaFiltersToolbar)
	Toolbar toolbar;
	@BindView(R.id.container_categories)
	LinearLayout categoriesContainer;
	@BindView(R.id.lbl_category)
	TextView lblCategory;
	@BindView(R.id.divider_category)
	View dividerCategory;
	@BindView(R.id.lbl_buy_now)
	TextView lblBuyNow;
	@BindView(R.id.lbl_buy_now_description)
	TextView lblBuyNowDescription;
	@BindView(R.id.btn_buy_now)
	SwitchCompat buyNowToggle;
	/**
	 * Each view's tag is the string it stands for. The update methods set a view selected exactly
	 * when its tag is in the matching list.
	 */
	private final ArrayList<SelectableImageView> brandViews = new ArrayList<>();
	private final ArrayList<SelectableImageView> categoryViews = new ArrayList<>();
	private final ArrayList<ColorSwatchView> colorViews = new ArrayList<>();
	private ArrayList<String> genders;
	private ArrayList<String> conditions;
	/**
	 * sizes and sizeValues change together in onFilterSelected, holding a FilterSize's filter
	 * value and its size text respectively.
	 */
	private ArrayList<String> sizes;
	private ArrayList<String> sizeValues;
	private ArrayList<String> buyNowValues;
	private ArrayList<FilterSize> filterSizes;
	private FilterSizeAdapter sizeAdapter;
	private ArrayList<String> categories;
	private ArrayList<String> brandIds;
	private ArrayList<String> colors;
	/**
	 * Comes from the TYPE extra and defaults to 0. A value of 2 hides and skips categories; a
	 * value of 1 hides the buy-now switch.
	 */
	private int type = 0;
	@Inject
	FilterPresenter presenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_alg_filter);
		ButterKnife.bind(this);
		setupToolbar();
		// Injection runs after ButterKnife.bind. The module receives this activity, which becomes
		// the presenter's AlgFilterView.
		App.Companion.get(this).getAppComponent().createAlgoliaFilterActivitySubcomponent(new AlgFilterActivityModule(this)).inject(this);
		// The map must be present and hold a non-null list for each of the eight keys read below.
		// new ArrayList<>(null) throws a NullPointerException.
		HashMap<String, ArrayList<String>> params = (HashMap<String, ArrayList<String>>) getIntent().getSerializableExtra("EXTRA_PARAMS");
		type = getIntent().getIntExtra("TYPE", 0);
		// Each list is copied, so toggling filters never changes the lists inside the caller's
		// map.
		genders = new ArrayList<>(params.get("gender"));
		conditions = new ArrayList<>(params.get("condition"));
		sizes = new ArrayList<>(params.get("available_sizes"));
		sizeValues = new ArrayList<>(params.get("available_sizes_values"));
		categories = new ArrayList<>(params.get("category"));
		brandIds = new ArrayList<>(params.get("brand_id"));
		colors = new ArrayList<>(params.get("color"));
		buyNowValues = new ArrayList<>(params.get("buynow"));


		int space = (int) DisplayUtils.dpToPx(this, 5.0F);
		recSizes.addItemDecoration(new SpacingItemDecoration(space));
		filterSizes = new ArrayList<>();
		// Each of the user's sizes becomes one cell. It starts unselected and is preselected only
		// below.
		Float[] userSizes = SizeHelper.getSizesForUser(sharedPreferencesRepository.getUser());
		for (int i = 0; i < userSizes.length; i++) {
			FilterSize size = new FilterSize(userSizes[i], false);
			filterSizes.add(size);
			// preselect sizes that were already part of the incoming filter
			for (String value: sizeValues) {
				// Matches the string form of getSize against the incoming sizeValues. This only
				// marks the cell and leaves sizes and sizeValues as they came in.
				if (String.valueOf(size.getSize()).equals(value)) {
					size.setSelected(true);
				}
			}
		}
		sizeAdapter = new FilterSizeAdapter(this, filterSizes);
		sizeAdapter.setListener(this);
		recSizes.setAdapter(sizeAdapter);
		// This roughly centres the list; for example, 20 sizes scroll to position 20 / 2 - 2 = 8.
		recSizes.scrollToPosition((sizeAdapter.getItemCount() / 2) - 2);

		LinearLayout categoryTopLayout = new LinearLayout(this);
		categoryTopLayout.setOrientation(LinearLayout.HORIZONTAL);

		int[] categoryImageResources = {
				R.drawable.category_basketball,
				R.drawable.category_running,
				R.drawable.category_skateboard,
		};
		int[] categoryLabelResources = {
				R.string.AlgoliaCategoryBasketball,
				R.string.AlgoliaCategoryRunning,
				R.string.AlgoliaCategorySkateboarding,
		};

		View.OnClickListener onCategoryClicked = this::onCategoryClicked;

		// With type 2 no category views are created, so categoryViews stays empty and
		// updateCategorySelection does nothing.
		if (type != 2) {
			for (int i = 0; i < categoryImageResources.length; i++) {
				SelectableImageView view = inflateImageView(categoriesContainer);
				// Weight 1 on every category view splits the container width equally among them.
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				layoutParams.weight = 1;
				view.setLayoutParams(layoutParams);
				view.setImageResource(categoryImageResources[i]);
				// The tag is the localized label string; onCategoryClicked adds or removes this
				// same string in categories.
				view.setTag(getString(categoryLabelResources[i]));
				view.setOnClickListener(onCategoryClicked);
				categoryViews.add(view);
				categoriesContainer.addView(view);
			}
		} else {
			lblCategory.setVisibility(View.GONE);
			dividerCategory.setVisibility(View.GONE);
			categoriesContainer.setVisibility(View.GONE);
		}

		LinearLayout brandTopLayout = new LinearLayout(this);
		categoryTopLayout.setOrientation(LinearLayout.HORIZONTAL);

		int[] brandImageResources = {
				R.drawable.logo_nike,
				R.drawable.logo_airjordan,
				R.drawable.logo_adidas,
				R.drawable.logo_newbalance,
				R.drawable.logo_asics,
				R.drawable.logo_reebok,
				R.drawable.logo_underarmour,
				R.drawable.logo_vans,
				R.drawable.logo_puma,
				R.drawable.logo_converse,
		};
		int[] brandLabelResources = {
				R.string.AlgoliaBrandNike,
				R.string.AlgoliaBrandJordan,
				R.string.AlgoliaBrandAdidas,
				R.string.AlgoliaBrandNewBalance,
				R.string.AlgoliaBrandAsics,
				R.string.AlgoliaBrandReebok,
				R.string.AlgoliaBrandUnderArmor,
				R.string.AlgoliaBrandVans,
				R.string.AlgoliaBrandPuma,
				R.string.AlgoliaBrandConverse,
		};

		View.OnClickListener onBrandClicked = this::onBrandClicked;
		// The brand views go into one horizontal row, which is placed inside the horizontal scroll
		// view after the loop.
		for (int i = 0; i < brandImageResources.length; i++) {
			SelectableImageView view = inflateImageView(brandTopLayout);
			view.setImageResource(brandImageResources[i]);
			view.setTag(getString(brandLabelResources[i]));
			view.setOnClickListener(onBrandClicked);
			brandViews.add(view);
			brandTopLayout.addView(view);
		}
		scrollViewBrand.addView(brandTopLayout);

		View.OnClickListener onColorClicked = this::onColorClicked;
		int[] colorResourceIds = {
				R.string.AlgoliaColorBlack,
				R.string.AlgoliaColorWhite,
				R.string.AlgoliaColorRed,
				R.string.AlgoliaColorBlue,
				R.string.AlgoliaColorGrey,
				R.string.AlgoliaColorBrown,
				R.string.AlgoliaColorTan,
				R.string.AlgoliaColorGreen,
				R.string.AlgoliaColorSilver,
				R.string.AlgoliaColorPurple,
				R.string.AlgoliaColorOrange,
				R.string.AlgoliaColorYellow,
				R.string.AlgoliaColorGold,
				R.string.AlgoliaColorPink,
				R.string.AlgoliaColorTeal,
				R.string.AlgoliaColorCopper,
				R.string.AlgoliaColorMultiColor
		};
		String[] defaultColors = {
				"#000000",
				"#FFFFFF",
				"#FF0000",
				"#2F70C7",
				"#929292",
				"#936536",
				"#D4BA9F",
				"#5EB833",
				"#9B9B9B",
				"#9D44E6",
				"#FF8300",
				"#EFFF00",
				"#986447",
				"#FF8BEE",
				"#31DFE0",
				"#9C3609",
				"#FF0000"
		};
		String[] strokeColors = {
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				"#FFFFFF",
				"",
				"",
				"",
				"#FFECA8",
				"",
				"",
				"#DFAD61",
				"2"
		};
		// swatches are split over three rows: 6, 5 and 6 colors
		for (int i = 0; i < 6; i++) {
			// Index i pairs defaultColors, strokeColors and colorResourceIds by position, so all
			// three arrays must keep the same order and length.
			ColorSwatchView colorSwatch = new ColorSwatchView(this, defaultColors[i], strokeColors[i]);
			colorSwatch.setTag(getString(colorResourceIds[i]));
			colorSwatch.setOnClickListener(onColorClicked);
			containerColorFirst.addView(colorSwatch);
			colorViews.add(colorSwatch);
		}
		for (int i = 6; i < 11; i++) {
			ColorSwatchView colorSwatch = new ColorSwatchView(this, defaultColors[i], strokeColors[i]);
			colorSwatch.setTag(getString(colorResourceIds[i]));
			colorSwatch.setOnClickListener(onColorClicked);
			containerColorSecond.addView(colorSwatch);
			colorViews.add(colorSwatch);
		}
		for (int i = 11; i < 17; i++) {
			ColorSwatchView colorSwatch = new ColorSwatchView(this, defaultColors[i], strokeColors[i]);
			colorSwatch.setTag(getString(colorResourceIds[i]));
			colorSwatch.setOnClickListener(onColorClicked);
			containerColorThird.addView(colorSwatch);
			colorViews.add(colorSwatch);
		}

		// Only the switch and its labels are hidden; buyNowValues from the incoming map is still
		// counted and returned.
		if (type == 1) {
			lblBuyNow.setVisibility(View.GONE);
			lblBuyNowDescription.setVisibility(View.GONE);
			buyNowToggle.setVisibility(View.GONE);
		}

		// These run only after every view exists, because each one reads the lists and sets
		// selection on views built above.
		updateFilterCount();
		updateGenderSelection();
		updateConditionSelection();
		updateCategorySelection();
		updateBrandSelection();
		updateColorSelection();
		updateBuyNowToggle();

	}

	private void updateColorSelection() {
		for (ColorSwatchView view : colorViews) {
			// Selection is recomputed from the colors list rather than toggled, so it also matches
			// after clearFilters.
			view.setSelected(colors.contains(view.getTag()));
		}
	}

	private void updateConditionSelection() {
		boolean isNewSelected = conditions.contains(getString(R.string.AlgoliaConditionNew));
		boolean isUsedSelected = conditions.contains(getString(R.string.AlgoliaConditionUsed));
		conditionNew.setSelected(isNewSelected);
		conditionUsed.setSelected(isUsedSelected);
	}

	private void updateGenderSelection() {
		boolean isMenSelected = genders.contains(getString(R.string.AlgoliaGenderMen));
		boolean isWomenSelected = genders.contains(getString(R.string.AlgoliaGenderWomen));
		boolean isYouthSelected = genders.contains(getString(R.string.AlgoliaGenderYouth));
		genderMen.setSelected(isMenSelected);
		genderWomen.setSelected(isWomenSelected);
		genderYouth.setSelected(isYouthSelected);
	}

	/**
	 * Toggles the label: removes it if present, otherwise adds it. Then it resyncs the category
	 * views and the toolbar count.
	 */
	private void onCategoryClicked(View view) {
		String category = (String) view.getTag();
		if (categories.contains(category)) {
			categories.remove(category);
		} else {
			categories.add(category);
		}
		updateCategorySelection();
		updateFilterCount();
	}

	private void onBrandClicked(View view) {
		String brand = (String) view.getTag();
		if (brandIds.contains(brand)) {
			brandIds.remove(brand);
		} else {
			brandIds.add(brand);
		}
		updateBrandSelection();
		updateFilterCount();
	}

	/**
	 * Unlike the category and brand handlers, this sets the clicked swatch's selection directly
	 * instead of resyncing every swatch.
	 */
	private void onColorClicked(View view) {
		ColorSwatchView colorSwatch = (ColorSwatchView) view;
		String color = (String) colorSwatch.getTag();
		if (colors.contains(color)) {
			colors.remove(color);
			colorSwatch.setSelected(false);
		} else {
			colors.add(color);
			colorSwatch.setSelected(true);
		}
		updateFilterCount();
	}

	/**
	 * Copies again, so the map put into the result is independent of later edits to the activity's
	 * lists.
	 */
	private HashMap<String, ArrayList<String>> buildFilterParams() {
		HashMap<String, ArrayList<String>> params = new HashMap<>();
		params.put("gender", new ArrayList<>(genders));
		params.put("condition", new ArrayList<>(conditions));
		params.put("available_sizes", new ArrayList<>(sizes));
		params.put("available_sizes_values", new ArrayList<>(sizeValues));
		params.put("category", new ArrayList<>(categories));
		params.put("brand_id", new ArrayList<>(brandIds));
		params.put("color", new ArrayList<>(colors));
		params.put("buynow", new ArrayList<>(buyNowValues));
		return params;
	}

	private void updateFilterCount() {
		String filterText;
		// With one gender, two sizes and buy-now on, the count is 4 and the title is
		// FilterCountText formatted with 4; with nothing selected it is FilterText.
		if (countSelectedFilters() > 0) {
			filterText = String.format(getString(R.string.FilterCountText), countSelectedFilters());
		} else {
			filterText = getString(R.string.FilterText);
		}
		toolbar.setTitle(filterText);
	}

	private void setupToolbar() {
		setSupportActionBar(toolbar);
		ActionBar supportActionBar = getSupportActionBar();
		supportActionBar.setDisplayShowTitleEnabled(false);
		supportActionBar.setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public boolean onSupportNavigateUp() {
		// Leaves without calling setResult, so the caller gets RESULT_CANCELED and the edits are
		// dropped.
		finish();
		return true;
	}

	private void clearFilters() {
		genders.clear();
		conditions.clear();
		sizes.clear();
		sizeValues.clear();
		// With type 2 the categories are kept, so categories from the incoming map pass through to
		// the result untouched.
		if (type != 2) {
			categories.clear();
		}
		brandIds.clear();
		colors.clear();
		buyNowValues.clear();
		// Resets the flags on the FilterSize objects the adapter shares, then redraws every cell.
		for (FilterSize size : filterSizes) {
			size.setSelected(false);
		}
		sizeAdapter.notifyDataSetChanged();
		updateGenderSelection();
		updateConditionSelection();
		updateCategorySelection();
		updateBrandSelection();
		updateColorSelection();
		updateBuyNowToggle();
		updateFilterCount();
	}

	private SelectableImageView inflateImageView(LinearLayout categoriesContainer) {
		// The parent is passed only for layout params and the view is not attached; each caller
		// adds it itself.
		return (SelectableImageView) LayoutInflater.from(this).inflate(R.layout.view_selectable_imageview, categoriesContainer, false);
	}

	/**
	 * Counts each selected string once; with type 2, categories are left out, matching the hidden
	 * section. Example: 1 gender + 2 sizes + 3 colors = 6.
	 */
	private int countSelectedFilters() {
		return genders.size()
				+ conditions.size()
				+ sizes.size()
				+ (type != 2 ? categories.size() : 0)
				+ brandIds.size()
				+ colors.size()
				+ buyNowValues.size();
	}

	private void updateBrandSelection() {
		for (SelectableImageView view : brandViews) {
			view.setSelected(brandIds.contains(view.getTag()));
		}
	}

	private void updateBuyNowToggle() {
		// Any entry turns the switch on. This setChecked also fires onBuyNowToggled, whose isEmpty
		// check keeps a single entry.
		buyNowToggle.setChecked(buyNowValues.size() > 0);
	}

	private void updateCategorySelection() {
		for (SelectableImageView view : categoryViews) {
			view.setSelected(categories.contains(view.getTag()));
		}
	}

	@Override
	public void onFilterSelected(FilterSize size) {
		// Add or remove is decided by membership in sizes, not by the FilterSize flag the adapter
		// has already flipped.
		if (sizes.contains(size.getFilterValue())) {
			sizes.remove(size.getFilterValue());
			sizeValues.remove(size.getSizeText());
		} else {
			sizes.add(size.getFilterValue());
			sizeValues.add(size.getSizeText());
		}
		updateFilterCount();
	}

	@Override
	public void showLoading() {
		// Called by the presenter after hideLoading, so the result is already set when the
		// activity closes.
		finish();
	}

	@Override
	public void hideLoading() {
		Intent intent = new Intent();
		HashMap<String, ArrayList<String>> map = buildFilterParams();
		int filterCount = countSelectedFilters();
		intent.putExtra("EXTRA_PARAMS", map);
		intent.putExtra("EXTRA_PARAMS_COUNT", filterCount);
		// setResult must come before finish for the caller to receive these extras with RESULT_OK.
		setResult(Activity.RESULT_OK, intent);
	}

	@OnCheckedChanged(R.id.btn_buy_now)
	void onBuyNowToggled(SwitchCompat view) {
		if (view.isChecked()) {
			// only the presence of an entry marks the buy-now filter as active
			if (buyNowValues.isEmpty()) {
				buyNowValues.add("random_string");
			}
		} else {
			buyNowValues.clear();
		}
		updateFilterCount();
	}

	@OnClick(R.id.btn_save)
	void onSaveClick() {
		// Saving goes through the presenter, which sets the result and then finishes this activity
		// through the view methods.
		presenter.applyFilters();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.algolia_filters, menu);
		return true;
	}

	@OnClick({R.id.genderMen, R.id.genderWomen, R.id.genderYouth})
	void onGenderClick(View view) {
		// The loop returns right after remove, so the iterator is never advanced past a
		// modification.
		for (String gender : genders) {
			if (gender.equals(view.getTag())) {
				genders.remove(gender);
				updateGenderSelection();
				updateFilterCount();
				return;
			}
		}
		// Reached only when no entry matched, so the tag is added once per toggle.
		genders.add((String) view.getTag());
		updateGenderSelection();
		updateFilterCount();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Clear-all keeps the screen open; only save sets a result.
		if (item.getItemId() == R.id.clearAllFilters) {
			clearFilters();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@OnClick({R.id.conditionNew, R.id.conditionUsed})
	void onConditionClick(View view) {
		for (String condition : conditions) {
			// Same pattern as onGenderClick: remove the matching tag and return at once, otherwise
			// add it below.
			if (condition.equals(view.getTag())) {
				conditions.remove(condition);
				updateConditionSelection();
				updateFilterCount();
				return;
			}
		}
		conditions.add((String) view.getTag());
		updateConditionSelection();
		updateFilterCount();
	}
}
