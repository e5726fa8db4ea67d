/*
 * Shows a full-screen pager of camera help pages, scaled so the current page is full size and its
 * neighbours are 0.9, with a row of radio-button dots and a title and description that follow the
 * selected page. onCreate reads the requested help type from the intent, builds the pager and
 * adapter, and posts a short delayed jump to that type's page. The page-change listener then keeps
 * the dots, texts and scales in sync. The OK button closes the activity.
 */
package com.zenvavex.goat.sell.mgmt.cameraHelp.activity.view;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.zenvavex.goat.R;
import com.zenvavex.goat.android.DisplayUtils;
import com.zenvavex.goat.common.adapter.camera.CameraHelpPagerAdapter;
import com.zenvavex.goat.utils.CameraHelpType;

public class CameraHelpActivity extends AppCompatActivity {

	private void onCloseClicked(View view) {

		finish();

	}

	/**
	 * Turns the help type into a page index through its enum id, so those ids must match the
	 * adapter's page order. A null type throws here.
	 */
	private static void setPagerItem(ViewPager viewPager, CameraHelpType cameraHelpType) {

		int position = cameraHelpType.getCameraEnumId();

		viewPager.setCurrentItem(position);

	}

	protected void onCreate(final Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_camera_help_view);

		// Read once here and captured by the runnable posted below, which uses it to choose the
		// starting page.
		final CameraHelpType cameraHelpType = (CameraHelpType) getIntent().getSerializableExtra(
				"camera_help_enum_extra");

		Resources res = getResources();

		String[] titles = res.getStringArray(R.array.camera_help_titles);
		String[] descriptions = res.getStringArray(R.array.camera_help_descriptions);

		findViewById(R.id.camera_help_dialog_ok).setOnClickListener(this::onCloseClicked);

		final RadioGroup radioGroup = findViewById(R.id.radio_group);

		final TextView titleTextView = findViewById(R.id.txt_help_title);
		final TextView descriptionTextView = findViewById(R.id.txt_help_description);
		final ViewPager pager = findViewById(R.id.cameraHelpViewPager);

		// Puts a 12 dp gap between pages, converted to pixels for the current display.
		pager.setPageMargin((int) DisplayUtils.toPixels(this, 12));
		final CameraHelpPagerAdapter adapter = new CameraHelpPagerAdapter(this);

		// A limit of count - 1 keeps every page attached at once, so pages are not recreated while
		// swiping.
		pager.setOffscreenPageLimit(CameraHelpPagerAdapter.count - 1);
		pager.setAdapter(adapter);
		// Posted on the pager's handler with a 10 ms delay, so the jump runs after onCreate
		// returns instead of immediately.
		pager.postDelayed(() -> setPagerItem(pager, cameraHelpType), 10);

		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) pager.getLayoutParams();
		// Sets the pager height to the screen height minus 48 dp, changing the existing params
		// object in place.
		params.height = DisplayUtils.getScreenHeight(this) - (int) DisplayUtils.toPixels(this, 48);

		// Starts by showing page 0's dot and texts. If the delayed jump lands on another page,
		// onPageSelected replaces them.
		radioGroup.check(radioGroup.getChildAt(0).getId());
		titleTextView.setText(titles[0]);
		descriptionTextView.setText(descriptions[0]);
		// The current page is shown at full size, its neighbours scaled down to 0.9
		pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			// positionOffset is the offset 0..1 toward page position + 1. Page position shrinks from
			// 1 to 0.9 as the next grows from 0.9 to 1; at positionOffset = 0.4 they are 0.96 and 0.94.
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

				float value = 0.1f * positionOffset;
				adapter.applyScale(1 - value, position);
				// The last page has no right-hand neighbour to scale.
				if (position + 1 < pager.getAdapter().getCount()) {

					adapter.applyScale(0.9f + value, position + 1);

				}

				// Keeps the page to the left pinned at 0.9 while swiping.
				if (position > 0) {

					adapter.applyScale(0.9f, position - 1);

				}

			}

			// position also indexes the radio children and both string arrays, so each needs an entry
			// for every page that has a dot.
			public void onPageSelected(int position) {

				// For a page with no matching radio child, the dot, texts and right-neighbour
				// updates are skipped, but the left neighbour is still scaled below.
				if (radioGroup.getChildAt(position) != null) {

					radioGroup.check(radioGroup.getChildAt(position)
							.getId());
					titleTextView.setText(titles[position]);
					descriptionTextView.setText(descriptions[position]);

					// Scales the neighbour of getCurrentItem() rather than of position.
					if (pager.getCurrentItem() + 1 < pager.getAdapter().getCount()) {

						adapter.applyScale(0.9f, pager.getCurrentItem() + 1);

					}

				}

				if (position > 0) {

					adapter.applyScale(0.9f, position - 1);

				}

			}

			public void onPageScrollStateChanged(int state) {

				// When scrolling settles, sets the current page to 1 and both neighbours to 0.9,
				// overriding any partial scale left by onPageScrolled.
				if (state == ViewPager.SCROLL_STATE_IDLE) {

					adapter.applyScale(1, pager.getCurrentItem());
					if (pager.getCurrentItem() > 0) {

						adapter.applyScale(0.9f, pager.getCurrentItem() - 1);

					}

					if (pager.getCurrentItem() + 1 < pager.getAdapter().getCount()) {

						adapter.applyScale(0.9f, pager.getCurrentItem() + 1);

					}

				}

			}

		});

	}

}
