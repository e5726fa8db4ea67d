/*
 * Hosts the camera screen in a single-fragment activity. createIntent converts a repository entity
 * and user into a GoatProduct and stores it under a fixed extra key; createFragment reads it back,
 * along with a "photo_type" extra, to build the Camera2Fragment. createIntent never puts
 * "photo_type", so the photo type is null unless a caller adds it. The screen closes whenever it
 * resumes without camera permission.
 */
package com.zenvavex.goat.sell.mgmt.camera.activity.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import com.zenvavex.goat.common.SingleFragmentActivity;
import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.legacy.models.PhotoType;
import com.zenvavex.goat.legacy.repo.ProductEntity;
import com.zenvavex.goat.mappers.RepoEntityMappersKt;
import com.zenvavex.goat.sell.mgmt.camera.fragment.view.Camera2Fragment;
import com.zenvavex.goat.user.models.User;

public class SellCameraActivity extends SingleFragmentActivity {

	private GoatProduct product;

	public static Intent createIntent(Context context, ProductEntity item, User user) {
		Intent intent = new Intent(context, SellCameraActivity.class);
		// This key must match the one read in createFragment character for character; the empty
		// strings add nothing to it.
		intent.putExtra(
			"com.zenvavex.goat.sell.mgmt.camera.fragment.view.SellCameraFragment" + "" + "" + "" + "" + "" + "" + "" + "" + ""
				+ "" + ".product", RepoEntityMappersKt.toGoatProduct(item, user));
		return intent;
	}

	@Override
	protected Fragment createFragment() {
		product = (GoatProduct) getIntent().getSerializableExtra(
			"com.zenvavex.goat.sell.mgmt.camera.fragment.view.SellCameraFragment" + "" + "" + "" + "" + "" + "" + "" + "" + ""
				+ "" + ".product");
		PhotoType imageType = (PhotoType) getIntent().getSerializableExtra("photo_type");
		return Camera2Fragment.newInstance(product, imageType);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Checked on every resume, so permission revoked while the app was in the background
		// closes the screen on return.
		if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
			finish();
		}
	}
}
