/*
 * Dialog fragment that inflates a view-binding layout, fills its title and detail text from string
 * resources, and closes when either button is tapped.
 */
package com.zenvavex.goat.twofa.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import com.zenvavex.goat.twofa.TwoFaStrings
import com.zenvavex.goat.twofa.TwoFactorViewIds
import com.zenvavex.goat.twofa.databinding.TwoFactorItemBinding
import com.zenvavex.goat.view.BaseDialogFragment
import com.zenvavex.goat.kotterknife.bindView

class TwoFaDialog : BaseDialogFragment() {

    private lateinit var binding: TwoFactorItemBinding
    /**
     * Delegated to bindView, so it is looked up from the fragment's view on first access and is
     * used only after the view exists.
     */
    private val btnOk: Button by bindView(TwoFactorViewIds.btnOk)
    private val btnClose: ImageView by bindView(TwoFactorViewIds.btnClose)

    private fun onOkClick(view: View) {
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lateinit binding must be assigned here, because onViewCreated reads it and would
        // throw if it were still unset.
        binding = TwoFactorItemBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both handlers only dismiss the dialog, so no result is passed back.
        btnOk.setOnClickListener(::onOkClick)
        btnClose.setOnClickListener(::onCloseClick)
        binding.detailText.text = getString(TwoFaStrings.dialogDetail)
        binding.titleText.text = getString(TwoFaStrings.dialogTitle)
    }
}
