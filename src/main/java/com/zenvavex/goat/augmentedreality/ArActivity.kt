/*
 * Hosts an AR viewer fragment and a floating button that captures its scene as a saved photo. A
 * tap asks ScreenshotSaver for a photo of the fragment's scene view. The button is hidden and
 * disabled while that runs. On success the bitmap is shown and a snackbar offers to open the saved
 * file. ScreenshotSaver and the fragment call back into the activity to show the capture container
 * and hide the placement label. onStart resets the views, and onStop disposes any pending capture.
 */
package com.zenvavex.goat.augmentedreality

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.zenvavex.goat.ar.databinding.ArLayoutBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlin.jvm.JvmStatic

class ArActivity : AppCompatActivity(), ScreenshotSaver.TaskListener, ArViewerFragment.ModelPlacedListener {
    companion object {
        @JvmStatic
        fun createIntent(context: Context, assetUrl: String): Intent =
            Intent(context, ArActivity::class.java).apply {
                putExtras(Bundle().apply {
                    // The "AssetUrl" key must match the one onCreate reads.
                    putString("AssetUrl", assetUrl)
                })
            }
    }

    /**
     * Holds capture subscriptions so onStop can dispose them before callbacks touch the views.
     */
    private val disposables = CompositeDisposable()
    private lateinit var binding: ArLayoutBinding
    private lateinit var goatArFragment: ArViewerFragment
    /**
     * Built in onCreate with this activity as listener, so onFabClick asserts it non-null.
     */
    private var assetLoader: ScreenshotSaver? = null

    /**
     * Shown during a capture and hidden again by the success handler or onStart.
     */
    override fun onCaptureStarted() { binding.rightContainer.visibility = View.VISIBLE }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        assetLoader = ScreenshotSaver(resources, this)

        binding = ArLayoutBinding.inflate(this.layoutInflater).also { binding ->
            setContentView(binding.root)
        }

        // Without the extra, onCreate throws IllegalStateException.
        val assetUrl = intent.getStringExtra("AssetUrl")
            ?: error("AssetUrl = null")

        // After recreation the fragment manager restores the existing fragment, so it is reused. A
        // new one is added only when none is found, which avoids stacking two viewers.
        goatArFragment = (supportFragmentManager.findFragmentById(ArIds.leftContainer) as? ArViewerFragment)
            ?: ArViewerFragment.newInstance(assetUrl).also { fragment ->
            supportFragmentManager
                .beginTransaction()
                .add(ArIds.leftContainer, fragment, null as String?)
                .commit()
        }

        findViewById<FloatingActionButton>(ArIds.actionButton).run {
            setOnClickListener { onFabClick(it) }
        }
    }

    /**
     * Results are observed on the main thread because every handler updates views. The error
     * handler shows the message as a toast.
     */
    private fun onFabClick(view: View?) {
        disposables.add(
            assetLoader!!
                .takePhoto(goatArFragment.arSceneView)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { c: ScreenshotSaver.Output ->
                    binding.imageView.run {
                        visibility = View.VISIBLE
                        setImageBitmap(c.bitmap)
                    }
                    binding.rightContainer.visibility = View.GONE
                    binding.actionButton.run {
                        isEnabled = true
                        visibility = View.VISIBLE
                    }
                    showImageSavedSnackbar(c.fileUri)
                }
                .doOnError {
                    // The error path also shows the action button again. The toast comes from the
                    // subscribe error handler.
                    binding.actionButton.run {
                        isEnabled = true
                        visibility = View.VISIBLE
                    }
                }
                .doOnSubscribe {
                    // Disabling on subscribe blocks a second tap until success or error re-enables
                    // the button.
                    binding.actionButton.run {
                        isEnabled = false
                        visibility = View.GONE
                    }
                }
                .subscribe({ }, { error ->
                    Toast.makeText(this, error.message, Toast.LENGTH_LONG).show()
                })
        )
    }

    /**
     * The indefinite snackbar stays until dismissed or its action opens the saved image.
     */
    private fun showImageSavedSnackbar(fileUri: Uri) {
        Snackbar.make(
            findViewById(android.R.id.content),
            getString(R.string.image_saved_text),
            Snackbar.LENGTH_INDEFINITE)
            .setActionTextColor(Color.WHITE)
            .apply {
                view.setBackgroundColor(
                    ContextCompat.getColor(
                        this@ArActivity, R.color.arColor)
                )
                setAction(getString(R.string.view_text)) { view: View? ->
                    openImage(fileUri, view)
                }
            }
            .show()
    }

    /**
     * The read-URI flag lets the viewing app read the content URI. setDataAndType sets both
     * together, since setting the type alone would clear the data.
     */
    private fun openImage(fileUri: Uri, view: View?) {
        startActivity(Intent(Intent.ACTION_VIEW, fileUri).apply {
            setDataAndType(fileUri, "image/*")
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        })
    }

    /**
     * Runs each time the activity becomes visible. It restores the initial state: no captured
     * image, no capture container, the label shown and the button usable.
     */
    override fun onStart() {
        super.onStart()
        binding.run {
            imageView.visibility = View.GONE
            rightContainer.visibility = View.GONE
            labelView.visibility = View.VISIBLE
            actionButton.isEnabled = true
            actionButton.visibility = View.VISIBLE
        }
    }

    override fun onStop() {
        super.onStop()
        // clear disposes pending captures but keeps the container usable for taps after a restart.
        disposables.clear()
    }

    /**
     * The fragment calls this once a model is placed, and onStart shows the label again.
     */
    override fun onModelPlaced() {
        binding.labelView.visibility = View.GONE
    }
}
