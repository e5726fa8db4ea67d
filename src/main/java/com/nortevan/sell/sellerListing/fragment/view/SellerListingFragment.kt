/*
 * Shows one seller listing, sends the user's actions to SellerListingPresenter, and draws whatever
 * the presenter pushes back through the SellerListingView methods. onCreate builds the presenter
 * from the application component and starts it with the slug or product from the arguments, and
 * onViewCreated asks it to load the listing. Presenter calls such as openCamera, openCondition and
 * openPriceSelection start other screens with request codes, and onActivityResult routes each
 * result back to the presenter by that code. The canSubmit, canDelete and canTest flags only take
 * effect in the menu after invalidateOptionsMenu makes onPrepareOptionsMenu read them again.
 * Upload state comes from UploadPhotoService, which is bound in onStart and unbound in onStop, and
 * its per-type states drive the thumbnails and photo list.
 */
package com.nortevan.sell.sellerListing.fragment.view

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.nortevan.commons.base.BaseListener
import com.nortevan.commons.base.fragment.BaseFragment
import com.nortevan.commons.base.fragment.ChoiceDialogFragment
import com.nortevan.commons.base.fragment.ConfirmDialogFragment
import com.nortevan.commons.extentions.PermissionHelper
import com.nortevan.commons.utils.DimensionUtils
import com.nortevan.commons.utils.PriceFormatter
import com.nortevan.commons.utils.SafeClickListener
import com.nortevan.inject.ComponentHolder
import com.nortevan.producttemplate.ItemCondition
import com.nortevan.producttemplate.PackagingCondition
import com.nortevan.producttemplate.product.Product
import com.nortevan.producttemplate.product.ProductImageType
import com.nortevan.sell.LayoutIds
import com.nortevan.sell.MenuIds
import com.nortevan.sell.SellAnimations
import com.nortevan.sell.StringIds
import com.nortevan.sell.ViewIds
import com.nortevan.sell.camera.activity.view.SellCameraActivity
import com.nortevan.sell.condition.activity.view.ConditionActivity
import com.nortevan.sell.condition.shoeCondition.view.ShoeConditionFragment
import com.nortevan.sell.listingpreview.ListingPreviewActivity
import com.nortevan.sell.mgmt.CameraThumbnail
import com.nortevan.sell.misc.ConditionLabels
import com.nortevan.sell.models.PhotoUploadType
import com.nortevan.sell.priceselection.models.PriceSelectionData
import com.nortevan.sell.priceselection.ui.PriceSelectionActivity
import com.nortevan.sell.sellerListing.fragment.SellerListingComponent
import com.nortevan.sell.sellerListing.fragment.adapter.SellerListingAdapter
import com.nortevan.sell.sellerListing.fragment.adapter.SellerListingAdapterListener
import com.nortevan.sell.sellerListing.fragment.presenter.SellerListingPresenter
import com.nortevan.sell.services.UploadPhotoService
import com.nortevan.sell.webview.WebViewActivity
import com.nortevan.utils.android.extensions.IntentFactory

/**
 * Use [createWithProduct] or [createWithSlug] to
 * create an instance of this fragment.
 */
class SellerListingFragment : BaseFragment(), SellerListingView, SellerListingAdapterListener, BaseListener<Unit> {

    /**
     * Factory methods and argument keys; onCreate reads back exactly the keys these factories
     * write.
     */
    companion object {

        /**
         * Serves as both the fragment argument key and the result-intent extra key, in
         * onActivityResult for the price screen and in every finishWith method.
         */
        const val EXTRA_PRODUCT = "PRODUCT"
        const val EXTRA_SLUG = "EXTRA_SLUG"
        const val EXTRA_SELL_AT_HIGHEST_OFFER = "EXTRA_SELL_AT_HIGHEST_OFFER"

        /**
         * Creates a new instance of this fragment for an already loaded product.
         */
        fun createWithProduct(product : Product, sellAtHighestOffer:Boolean): SellerListingFragment {
            // Only the product is stored, so in onCreate getString(EXTRA_SLUG) returns null and
            // the presenter works from this product.
            val args = Bundle()
            args.putSerializable(EXTRA_PRODUCT, product)
            args.putBoolean(EXTRA_SELL_AT_HIGHEST_OFFER, sellAtHighestOffer)
            val fragment = SellerListingFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Creates a new instance of this fragment.
         *
         * @param slug the slug to use to retrieve the product.
         */
        fun createWithSlug(slug: String , sellAtHighestOffer : Boolean): SellerListingFragment {
            // No product is stored, so getSerializable(EXTRA_PRODUCT) returns null in onCreate and
            // the presenter gets only the slug to look the product up.
            val args = Bundle()
            args.putString(EXTRA_SLUG, slug)
            args.putBoolean(EXTRA_SELL_AT_HIGHEST_OFFER, sellAtHighestOffer)
            val fragment = SellerListingFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Each view reference is null until onCreateView fills it, and callers reach them with !!, so
     * view callbacks from the presenter must only arrive while the view exists.
     */
    private var toolbar: Toolbar? = null
    private var statusView: TextView? = null
    private var productImage: ImageView? = null
    private var nameText: TextView? = null
    private var detailsText: TextView? = null
    private var skuText: TextView? = null
    private var separator: View? = null
    private var conditionText: TextView? = null
    private var progressIndicator: ProgressBar? = null
    private var contentScroll: ScrollView? = null
    private var priceText: TextView? = null
    private var loadingBar: ProgressBar? = null
    private var noticeText: TextView? = null
    private var linkText: TextView? = null
    private var actionText: TextView? = null
    private var secondaryActionText: TextView? = null
    private var primaryButton: RelativeLayout? = null
    private var secondaryButton: RelativeLayout? = null
    private var fadedImage: ImageView? = null
    private var photoButton: ImageView? = null
    private var photoList: RecyclerView? = null
    private var shareText: TextView? = null


    /**
     * Visibility flags for the delete, submit and test menu items. They all start false, so those
     * items stay hidden until the presenter enables them.
     */
    private var canSubmit: Boolean = false
    private var canDelete: Boolean = false
    private var canTest: Boolean = false

    /**
     * Readable from outside but assigned only in onCreate, and only when the application context
     * is a ComponentHolder.
     */
    var presenter: SellerListingPresenter? = null
        private set
    /**
     * Built in onCreateView with this fragment as its listener. It holds the thumbnails and the
     * selectedPhotoType that the photo button reads.
     */
    private var adapter: SellerListingAdapter? = null

    /**
     * The discard ChoiceDialogFragment registers this fragment as its listener, so its Unit result
     * arrives here and is passed on to onDeleteTestListing.
     */
    override fun onUnitResult(event: Unit) {
        onDeleteTestListing(event)
    }

    /**
     * The Glide request is tied to the host activity. productImage must already be bound, so this
     * is valid only after onCreateView.
     */
    override fun loadImage(imageUrl: String?) {
        Glide.with(activity!!).load(imageUrl).into(productImage!!)
    }

    /**
     * Shows a toast, then tells the presenter the result was handled. The Unit argument carries no
     * data.
     */
    fun onDeleteTestListing(e: Unit) {
        Toast.makeText(context, "onDeleteTestListing cation handling needee", Toast.LENGTH_SHORT).show()
        presenter!!.onTestDeleteHandled()
    }

    /**
     * The remaining BaseListener callbacks from the choice dialog do nothing.
     */
    override fun onEmptyEvent() {}

    override fun onDismissEvent() {}

    /**
     * Closes the whole host activity, not only this fragment.
     */
    override fun finish() {
        activity!!.finish()
    }

    /**
     * Each enable or disable method sets its flag and then calls invalidateOptionsMenu, which
     * makes onPrepareOptionsMenu apply the new value.
     */
    override fun disableSubmit() {
        canSubmit = false
        invalidateOptionsMenu()
    }

    override fun enableTestButton() {
        canTest = true
        invalidateOptionsMenu()
    }

    override fun enableSubmit() {
        canSubmit = true
        invalidateOptionsMenu()
    }

    /**
     * Set when the service connects and cleared when it disconnects. While it is null, the ?.
     * lookups in updateThumbnails and refreshPhotos skip all upload-state work.
     */
    private var uploadService: UploadPhotoService? = null
    /**
     * True only from onServiceConnected until onStop unbinds or the service disconnects. onStop
     * checks it before calling unbindService.
     */
    private var serviceBound = false

    /**
     * The application context must be a ComponentHolder whose component is a
     * SellerListingComponent. Otherwise the cast fails, or the presenter stays null and
     * presenter!! below throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        if (context!!.applicationContext is ComponentHolder) {
            val component =
                (context!!.applicationContext as ComponentHolder).component as SellerListingComponent
            // The presenter gets this fragment as its view and the fragment's resources, which it
            // can use to resolve strings.
            presenter = component.presenterFactory().create(this, resources)
        }
        // The arguments must come from a factory method. getBoolean returns false when the
        // highest-offer key is missing.
        val slug = arguments!!.getString(EXTRA_SLUG)
        val product = arguments!!.getSerializable(EXTRA_PRODUCT) as Product?
        val sellAtHighestOffer = arguments!!.getBoolean(EXTRA_SELL_AT_HIGHEST_OFFER)
        presenter!!.initialize(slug, product, sellAtHighestOffer)
    }

    /**
     * The menu is inflated with every item present. Visibility is decided afterwards in
     * onPrepareOptionsMenu.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(MenuIds.b, menu)
    }

    /**
     * Runs on every menu preparation, so the three items always follow the current flag values.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(ViewIds.Z0).isVisible = canDelete
        menu.findItem(ViewIds.Y0).isVisible = canSubmit
        menu.findItem(ViewIds.a1).isVisible = canTest
    }

    /**
     * Binds every view reference, configures the photo grid, and sends each click to the presenter
     * through SafeClickListener.onSafeClick.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val root = inflater.inflate(LayoutIds.B, container, false)
        toolbar = root.findViewById(ViewIds.n2)
        statusView = root.findViewById(ViewIds.f3)
        productImage = root.findViewById(ViewIds.B)
        nameText = root.findViewById(ViewIds.C)
        detailsText = root.findViewById(ViewIds.A)
        skuText = root.findViewById(ViewIds.D)
        separator = root.findViewById(ViewIds.z0)
        conditionText = root.findViewById(ViewIds.I0)
        progressIndicator = root.findViewById(ViewIds.F0)
        contentScroll = root.findViewById(ViewIds.H0)
        priceText = root.findViewById(ViewIds.E0)
        loadingBar = root.findViewById(ViewIds.B0)
        noticeText = root.findViewById(ViewIds.J0)
        linkText = root.findViewById(ViewIds.v2)
        actionText = root.findViewById(ViewIds.G0)
        secondaryActionText = root.findViewById(ViewIds.C0)
        primaryButton = root.findViewById(ViewIds.y0)
        secondaryButton = root.findViewById(ViewIds.D0)
        secondaryActionText = root.findViewById(ViewIds.C0)
        primaryButton = root.findViewById(ViewIds.y0)
        secondaryButton = root.findViewById(ViewIds.D0)
        fadedImage = root.findViewById(ViewIds.x0)
        photoButton = root.findViewById(ViewIds.w0)
        photoList = root.findViewById(ViewIds.A0)
        shareText = root.findViewById(ViewIds.u2)

        // setupToolbar comes from BaseFragment. The false argument is passed through unchanged.
        setupToolbar(toolbar, false)

        // The underline flag is ORed into the existing paint flags, so the other flags stay as
        // they are. Tapping the link opens the discard dialog.
        linkText!!.setPaintFlags(linkText!!.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
        linkText!!.setText(StringIds.U0)
        linkText!!.setOnClickListener { showDiscardDialog() }

        // Lays the thumbnails out five per row, with the listed override returning false.
        val noSwipeGridLayoutManager = object : GridLayoutManager(activity, 5) {
            override fun r(): Boolean {
                return false
            }
        }
        photoList!!.setLayoutManager(noSwipeGridLayoutManager)
        photoList!!.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // Converted from 10dp once per decoration. At density 2.0 it is 20px, giving each cell
            // 20px left and right and 10px top and bottom, so cells sit 40px apart across and 20px
            // apart down.
            private val spacing = (DimensionUtils.dpToPx(context!!, 10f)
                .toInt())

            override fun getItemOffsets(
                outRect: Rect, view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                outRect.left = spacing
                outRect.right = spacing
                outRect.top = spacing / 2
                outRect.bottom = spacing / 2
            }
        })
        // The adapter calls back into this fragment, for example startPhotoCapture through the
        // listener interface.
        adapter = SellerListingAdapter(
            context!!, this
        )
        photoList!!.setAdapter(adapter)

        actionText!!.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(view: View) {
                presenter!!.onActionClicked()
            }
        })
        secondaryActionText!!.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(view: View) {
                presenter!!.onSecondaryActionClicked()
            }
        })

        primaryButton!!.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter!!.onPrimaryClicked()
            }
        })

        secondaryButton!!.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter!!.onSecondaryClicked()
            }
        })

        // Captures whichever photo type the adapter has selected. A null selection becomes UNKNOWN
        // in startPhotoCapture.
        photoButton!!.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View) {
                startPhotoCapture(adapter!!.selectedPhotoType)
            }
        })

        // The share title is resolved here and handed to the presenter, which can then call back
        // into shareListing.
        shareText!!.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(view: View) {
                val shareTitle = getString(StringIds.M1)
                presenter!!.onShareClicked(shareTitle)
            }
        })
        return root
    }

    /**
     * The listing loads only after the view is created, because the presenter's responses write
     * straight into the bound views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter!!.loadListing()
    }

    /**
     * Upload completions are unbound before the presenter is destroyed, so no completion reaches a
     * presenter that has already been destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter!!.unbindUploads()
        presenter!!.onDestroy()
    }

    /**
     * Request code 1 matches the camera request in openCamera. An empty grantResults array, which
     * happens when the request is interrupted, is ignored.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (grantResults.size == 0) {
            return
        }
        if (requestCode == 1) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                presenter!!.onCameraPermissionGranted()
            } else {
                // After a denial, a false rationale result means the system will not show the
                // prompt again, so the app settings screen opens instead.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        activity!!,
                        Manifest.permission.CAMERA
                    )
                ) {
                    PermissionHelper.openAppSettings(activity!!)
                }
            }
        }
    }

    /**
     * Menu items map to actions: the item shown by canDelete opens the delete dialog, the one
     * shown by canSubmit submits, and the one shown by canTest opens the test-delete dialog.
     * Anything else goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == ViewIds.Z0) {
            showDeleteDialog()
            return true
        } else if (id == ViewIds.Y0) {
            onSubmitClicked()
            return true
        } else if (id == ViewIds.a1) {
            showDeleteTestDialog()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Builds a comma-separated summary that always starts with the size text. A shoe or box label
     * is added only when its resource id is above -1, followed by a label for each true flag in a
     * fixed order. For example, a size with a shoe label, no box label and hasOdor gives "size
     * text, shoe label, odor label".
     */
    override fun setConditionSummary(product: Product) {
        val shoeConditionRes = ConditionLabels.getShoeConditionRes(product)
        val boxConditionRes = ConditionLabels.getBoxConditionRes(product)
        val conditionSummary = StringBuilder()
        conditionSummary.append(getString(StringIds.W0, product.sizeValue.toString()))
        if (shoeConditionRes > -1) {
            conditionSummary.append(", ").append(getString(shoeConditionRes))
        }
        if (boxConditionRes > -1) {
            conditionSummary.append(", ").append(getString(boxConditionRes))
        }
        if (product.hasOdor) {
            conditionSummary.append(", ").append(getString(StringIds.S0))
        }
        if (product.hasDiscoloration) {
            conditionSummary.append(", ").append(getString(StringIds.J0))
        }
        if (product.hasMissingInsoles) {
            conditionSummary.append(", ").append(getString(StringIds.a1))
        }
        if (product.hasScuffs) {
            conditionSummary.append(", ").append(getString(StringIds.Z0))
        }
        if (product.hasDefects) {
            conditionSummary.append(", ").append(getString(StringIds.j0))
        }
        if (product.hasTears) {
            conditionSummary.append(", ").append(getString(StringIds.C0))
        }
        conditionText!!.setText(conditionSummary.toString())
    }

    override fun hideStatus() {
        statusView!!.visibility = View.GONE
    }

    override fun showNotice() {
        noticeText!!.visibility = View.VISIBLE
    }

    override fun disableDelete() {
        canDelete = false
        invalidateOptionsMenu()
    }

    override fun enableDelete() {
        canDelete = true
        invalidateOptionsMenu()
    }

    override fun setName(name: String) {
        nameText!!.text = name
    }

    override fun setDetails(details: String?) {
        detailsText!!.text = details
    }

    override fun setSku(sku: String) {
        skuText!!.text = sku
    }

    /**
     * Picks one of two action labels depending on whether the item is selling.
     */
    override fun setSellingText(isSelling: Boolean) {
        if (isSelling) {
            actionText!!.text = getString(StringIds.E1)
        } else {
            actionText!!.text = getString(StringIds.U1)
        }
    }

    /**
     * A price of zero shows a placeholder string instead of a formatted zero. Any other value is
     * formatted from cents.
     */
    override fun setPrice(priceCents: Int) {
        if (priceCents == 0) {
            priceText!!.text = getString(StringIds.Y)
        } else {
            priceText!!.text = PriceFormatter.format(priceCents)
        }
    }

    /**
     * For each thumbnail, looks up its upload state by PhotoUploadType ordinal, where state 1
     * means uploading. If the service is unbound or has no states for the product, isUploading
     * keeps its previous value. Each thumbnail's photoType must map in toPhotoUploadType, because
     * a null result fails at !!.
     */
    override fun updateThumbnails(product: Product, cameraThumbs: List<CameraThumbnail>) {
        for (cameraThumb in cameraThumbs) {
            uploadService?.let { service ->
                service.getStatesForProduct(product.id)?.let { states ->
                    val isUploading = states[toPhotoUploadType(cameraThumb.photoType)!!.ordinal] == 1
                    cameraThumb.isUploading = isUploading
                }
            }
        }
        adapter!!.updateThumbnails(cameraThumbs)
    }

    /**
     * Maps image types to upload types one to one, with TAG mapped to SHOE_TAG and BOX to
     * SHOE_BOX. Any other value, including null and UNKNOWN, yields null.
     */
    fun toPhotoUploadType(type : ProductImageType?) : PhotoUploadType? {
        return when(type) {
            ProductImageType.OUTER -> PhotoUploadType.OUTER
            ProductImageType.INNER -> PhotoUploadType.INNER
            ProductImageType.TOP -> PhotoUploadType.TOP
            ProductImageType.TAG -> PhotoUploadType.SHOE_TAG
            ProductImageType.BACK -> PhotoUploadType.BACK
            ProductImageType.BOX -> PhotoUploadType.SHOE_BOX
            ProductImageType.SOLE -> PhotoUploadType.SOLE
            ProductImageType.EXTRA1 -> PhotoUploadType.EXTRA1
            ProductImageType.EXTRA2 -> PhotoUploadType.EXTRA2
            ProductImageType.EXTRA3 -> PhotoUploadType.EXTRA3
            else -> null
        }
    }

    /**
     * Walks every ProductImageType by ordinal. Types beyond the end of the states array are
     * skipped, state 1 removes the photo and any other state adds it from the product. For
     * example, states [0, 1] add the first type, remove the second and leave the rest untouched.
     */
    override fun refreshPhotos(goatProduct: Product) {
        uploadService?.let { service ->
            service.getStatesForProduct(goatProduct.id)?.let { states ->
                for(type in ProductImageType.entries) {
                    if(type.ordinal < states.size) {
                        if (states[type.ordinal] == 1) {
                            adapter!!.removePhoto(type)
                        } else {
                            adapter!!.addPhoto(goatProduct, type)
                        }
                    }
                }
            }
        }
    }

    override fun clearPhotos() {
        adapter!!.clearPhotos()
    }

    override fun addPhoto(goatProduct: Product, type: ProductImageType) {
        adapter!!.addPhoto(goatProduct, type)
    }

    /**
     * Removes any dialog already shown under the shared tag in the same transaction, so only one
     * is visible. The target request code 3 brings the answer back to onActivityResult.
     */
    override fun showExitConfirmDialog(
        title: String?,
        message: String?,
        confirmMessage: String?,
        cancelMessage: String?
    ) {
        val transaction = fragmentManager!!.beginTransaction()

        val prev = fragmentManager!!.findFragmentByTag(ConfirmDialogFragment.dialogTag())
        if (prev != null) {
            transaction.o(prev)
        }

        val dialog = ConfirmDialogFragment.newInstance(
            getString(StringIds.i),
            getString(StringIds.h),
            getString(StringIds.P1), getString(StringIds.K0)
        )
        dialog.setTargetFragment(this, 3)
        transaction.add(dialog, ConfirmDialogFragment.dialogTag())
        transaction.i()
    }

    /**
     * A null or empty message is replaced with a generic error string before BaseFragment displays
     * it.
     */
    override fun showError(message: String?) {
        val actualMessage = if (TextUtils.isEmpty(message)) getString(StringIds.x1) else message
        super.showError(actualMessage)
    }

    /**
     * Binds on every start. BIND_AUTO_CREATE creates the service if needed, but the connection
     * arrives later, so uploadService can still be null when presenter.onStart runs.
     */
    override fun onStart() {
        super.onStart()
        val intent = Intent(activity, UploadPhotoService::class.java)
        activity!!.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        presenter!!.onStart()
    }

    /**
     * Unbinds only when a connection was recorded, then clears the flag so that a second onStop
     * does nothing.
     */
    override fun onStop() {
        super.onStop()
        if (serviceBound) {
            activity!!.unbindService(serviceConnection)
            serviceBound = false
        }
    }

    /**
     * The cast to LocalBinder requires the service to run in this process. On connect, the
     * service's completion stream goes to the presenter, and on disconnect the presenter drops it
     * and the reference is cleared.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            val binder = service as UploadPhotoService.LocalBinder
            uploadService = binder.service
            presenter!!.bindUploadCompletions(uploadService!!.asCompletionObservable())
            serviceBound = true
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
            serviceBound = false
            presenter!!.unbindUploads()
            uploadService = null
        }
    }

    override fun hidePhotoList() {
        photoList!!.visibility = View.GONE
    }

    override fun showPhotoList() {
        photoList!!.visibility = View.VISIBLE
    }

    /**
     * Stops adding photos both from the grid and from the photo button, and dims the button to 20%
     * opacity.
     */
    override fun disablePhotoButton() {
        adapter!!.addEnabled = false
        photoButton!!.isClickable = false
        photoButton!!.alpha = 0.2f
    }

    override fun showContent() {
        contentScroll!!.visibility = View.VISIBLE
    }

    /**
     * INVISIBLE keeps the content's layout space, while the loading and progress bars use GONE and
     * give theirs up.
     */
    override fun hideContent() {
        contentScroll!!.visibility = View.INVISIBLE
    }

    override fun showLoading() {
        loadingBar!!.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        loadingBar!!.visibility = View.GONE
    }

    override fun showProgress() {
        progressIndicator!!.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progressIndicator!!.visibility = View.GONE
    }

    /**
     * Only the primary button stops taking clicks. The faded image and the condition text are just
     * dimmed to 20%.
     */
    override fun disablePrimaryActions() {
        primaryButton!!.isClickable = false
        fadedImage!!.alpha = 0.2f
        conditionText!!.alpha = 0.2f
    }

    override fun showStatus() {
        statusView!!.visibility = View.VISIBLE
    }

    /**
     * Without a camera feature, the method shows an information dialog and never reaches the
     * presenter. Otherwise a null type is sent as UNKNOWN.
     */
    override fun startPhotoCapture(type: ProductImageType?) {
        val pm = context!!.packageManager
        if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            if (type != null) {
                presenter!!.capturePhoto(type)
            } else {
                presenter!!.capturePhoto(ProductImageType.UNKNOWN)
            }
        } else {
            ConfirmDialogFragment.newInstance(
                getString(StringIds.d),
                getString(StringIds.c), null, "Okay"
            ).show(fragmentManager!!, "SimpleDialogFragment")
        }
    }

    /**
     * Without camera permission, it requests the permission with code 1 and returns without
     * opening the camera. onRequestPermissionsResult then reports a grant to the presenter. With
     * permission, it starts the camera screen for result code 5.
     */
    override fun openCamera(product: Product, photoType: ProductImageType) {
        if (ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(arrayOf<String>(Manifest.permission.CAMERA), 1)
            return
        }
        val intent = Intent(context, SellCameraActivity::class.java)
        // The product and photo type go under fixed extra keys, which the camera screen must read
        // back under the same names.
        intent.putExtra("com.zenvavex.goat.sell.mgmt.camera.fragment.view.SellCameraFragment.product", product)
        intent.putExtra("photo_type", photoType)
        startActivityForResult(intent, 5)
        IntentFactory.applyTransition(activity!!, SellAnimations.f, SellAnimations.c)
    }

    override fun openPriceSelection(requestCode: Int, product: Product) {

        // A new item sends its full condition data, with ItemCondition NEW and GOOD_CONDITION
        // packaging, and requires a non-null saleStatus. Otherwise only the slug, which must be
        // non-null, and the isNew flag are sent.
        val data = if(product.isNew) {
            PriceSelectionData.NewPriceSelectionData(product.productTemplate.slug, product.slug, product.saleStatus!!, product.sizeValue, ItemCondition.NEW,
                PackagingCondition.GOOD_CONDITION, product.priceCents, product.hasDiscoloration, product.hasMissingInsoles,
                product.hasScuffs, product.hasDefects, product.hasTears, product.missingItems)
        } else {
            PriceSelectionData.ExistingPriceSelectionData(product.slug!!, product.isNew)
        }

        // The result always returns under request code 1451, which onActivityResult handles.
        startActivityForResult( PriceSelectionActivity.launcher.createIntent(context!!, false, data),
            1451)
    }

    /**
     * Opens the condition screen with the product, its template and a type value of 1. Result code
     * 2 comes back to onActivityResult.
     */
    override fun openCondition(product: Product) {
        val intent = Intent(context, ConditionActivity::class.java)
        intent.putExtra(ShoeConditionFragment.extras.productKey(), product)
        intent.putExtra(ShoeConditionFragment.templateKey, product.productTemplate)
        intent.putExtra(ShoeConditionFragment.typeKey, 1)
        startActivityForResult(intent, 2)
        IntentFactory.applyTransition(activity!!, SellAnimations.f, SellAnimations.c)
    }

    /**
     * The product must have a slug, because the preview is built from it with !!.
     */
    override fun openListingPreview(product: Product) {
        startActivity(ListingPreviewActivity.intentBuilder.createIntent(context!!, product.slug!!))
        IntentFactory.applyTransition(activity!!, SellAnimations.f, SellAnimations.c)
    }

    /**
     * Routes results by request code. For 2 (condition) and 5 (camera), a success calls
     * onResultOk. For 1451 the chosen price is handled. For 3 (exit dialog), confirm submits and
     * cancel or dismiss declines. For 6 (delete dialog), confirm discards changes, and for 7,
     * confirm deletes the test listing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 2) {
            // condition screen
            if (resultCode == Activity.RESULT_OK) {
                presenter!!.onResultOk()
            }
        } else if (requestCode == 5) {
            // camera screen
            if (resultCode == Activity.RESULT_OK) {
                presenter!!.onResultOk()
            }
        } else if (requestCode == 1451) {
            // price selection screen
            if (resultCode == Activity.RESULT_OK) {
                // The price screen must return the product under EXTRA_PRODUCT, because setPrice
                // below dereferences it with !!. The product is also set as the host activity's
                // result, so the caller sees it even before this screen finishes.
                val product = data?.getSerializableExtra(EXTRA_PRODUCT) as Product?
                val intent = Intent()
                intent.putExtra(EXTRA_PRODUCT, product)
                activity!!.setResult(Activity.RESULT_OK, intent)
                presenter!!.onPriceSelected(product)
                setPrice(product!!.priceCents)
            }
        } else if (requestCode == 3) {
            // exit confirmation dialog
            if (resultCode == ConfirmDialogFragment.confirmResult()) {
                presenter!!.submitListing()
            } else if (resultCode == ConfirmDialogFragment.cancelResult()) {
                presenter!!.onExitDeclined()
            } else if (resultCode == ConfirmDialogFragment.dismissResult()) {
                presenter!!.onExitDeclined()
            }
        } else if (requestCode == 6) {
            if (resultCode == ConfirmDialogFragment.confirmResult()) {
                presenter!!.discardChanges()
            }
        } else if (requestCode == 7) {
            if (resultCode == ConfirmDialogFragment.confirmResult()) {
                presenter!!.deleteTestListing()
            }
        }
    }

    /**
     * Replaces any dialog under the shared tag. show(transaction, tag) adds the dialog and commits
     * the transaction it is given.
     */
    override fun showConfirmDialog(
        title: String?,
        message: String?,
        confirmMessage: String?,
        cancelMessage: String?
    ) {
        val transaction = fragmentManager!!.beginTransaction()

        val prev = fragmentManager!!.findFragmentByTag(ConfirmDialogFragment.dialogTag())
        if (prev != null) {
            transaction.o(prev)
        }

        val dialog = ConfirmDialogFragment.newInstance(title, message, confirmMessage, cancelMessage)
        dialog.show(transaction, ConfirmDialogFragment.dialogTag())
    }

    /**
     * The title fills the first format argument and an empty string fills the second. The chooser
     * has no title of its own.
     */
    override fun shareListing(shareTitle: String) {
        val shareText = getString(StringIds.C1, shareTitle, "")
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText)
        sendIntent.type = "text/plain"

        val shareIntent = Intent.createChooser(sendIntent, null)
        activity!!.startActivity(shareIntent)
    }

    /**
     * The finishWith methods differ only in result code: 2 for listed, 1 for unlisted and 0 for
     * sold. Each one returns the product under EXTRA_PRODUCT and closes the host activity.
     */
    override fun finishWithListedResult(product: Product) {
        val intent = Intent()
        intent.putExtra(EXTRA_PRODUCT, product)
        activity!!.setResult(2, intent)
        activity!!.finish()
    }

    override fun finishWithUnlistedResult(product: Product) {
        val intent = Intent()
        intent.putExtra(EXTRA_PRODUCT, product)
        activity!!.setResult(1, intent)
        activity!!.finish()
    }

    override fun finishWithSoldResult(product: Product) {
        val intent = Intent()
        intent.putExtra(EXTRA_PRODUCT, product)
        activity!!.setResult(0, intent)
        activity!!.finish()
    }

    /**
     * Hiding uses GONE, so the share text gives up its layout space.
     */
    override fun setShareVisible(shouldShow: Boolean) {
        shareText!!.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    /**
     * Opens the page in the in-app web view with an empty title, using the same transition as the
     * other screens.
     */
    override fun openWebPage(url: String) {
        startActivity(WebViewActivity.createIntent(context!!, url, ""))
        IntentFactory.applyTransition(activity!!, SellAnimations.f, SellAnimations.c)
    }

    /**
     * The submit menu item leads to the same presenter call as confirming the exit dialog.
     */
    private fun onSubmitClicked() {
        presenter!!.submitListing()
    }

    /**
     * The choice dialog reports through its listener, this fragment's BaseListener callbacks, not
     * through onActivityResult. It shares the confirm dialog's tag, so it replaces any confirm
     * dialog already shown.
     */
    fun showDiscardDialog() {
        val transaction = fragmentManager!!.beginTransaction()

        val prev = fragmentManager!!.findFragmentByTag(ConfirmDialogFragment.dialogTag())
        if (prev != null) {
            transaction.o(prev)
        }

        val dialog = ChoiceDialogFragment.newInstance(
            getString(StringIds.I0),
            getString(StringIds.H0),
            getString(StringIds.e2), getString(StringIds.z0)
        )
        dialog.setListener(this)
        transaction.add(dialog, ConfirmDialogFragment.dialogTag())
        transaction.i()
    }

    /**
     * Confirming this dialog returns request code 6, which onActivityResult turns into
     * presenter.discardChanges.
     */
    private fun showDeleteDialog() {
        val dialog = ConfirmDialogFragment.newInstance(
            getString(StringIds.k),
            getString(StringIds.j),
            getString(StringIds.e2), getString(StringIds.m1)
        )
        dialog.setTargetFragment(this, 6)
        dialog.show(fragmentManager!!, ConfirmDialogFragment.dialogTag())
    }

    /**
     * Confirming this dialog returns request code 7, which onActivityResult turns into
     * presenter.deleteTestListing.
     */
    private fun showDeleteTestDialog() {
        val dialog = ConfirmDialogFragment.newInstance(
            getString(StringIds.m),
            getString(StringIds.l),
            getString(StringIds.e2), getString(StringIds.m1)
        )
        dialog.setTargetFragment(this, 7)
        dialog.show(fragmentManager!!, ConfirmDialogFragment.dialogTag())
    }
}
