/*
 * Shows a dialog saying a permission is needed, with a button that opens this app's system
 * settings page. onViewBound puts the permission string into the message and wires the taps. A
 * background tap only pops this controller. The button pops it, then starts the settings intent.
 */
package com.zenvavex.goat.chinaid.ui.dialog

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.zenvavex.goat.chinaid.ChinaIdLayouts
import com.zenvavex.goat.chinaid.ChinaIdStrings
import com.zenvavex.goat.chinaid.databinding.SimpleButtonBinding
import com.zenvavex.goat.conductor.BaseDialogController

internal class PermissionSettingsDialog() : BaseDialogController(), DialogInterface {

    /**
     * permission is lateinit, so with the no-arg constructor it must be set before onViewBound
     * formats the message.
     */
    constructor(permission: String) : this() {
        this.permission = permission
    }

    private lateinit var binding: SimpleButtonBinding

    private val dialogLayoutRes = ChinaIdLayouts.simple_button

    lateinit var permission: String

    private fun onCloseClick(view: View){
        dismiss()
    }

    private fun onOpenSettingsClick(view: View){
        dismiss()
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The package-scheme URI carrying this app's package name picks which app's details page
        // the settings action opens; activity must still be attached here.
        val uri = Uri.fromParts("package", activity!!.packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    override fun onViewBound() {
        val view = containerView!!
        binding = SimpleButtonBinding.bind(view)

        // permission is the format argument of the message string resource.
        binding.dialogText.text = getString(ChinaIdStrings.permission_settings_message, permission)
        binding.dialogBackground.setOnClickListener(this::onCloseClick)
        binding.dialogButton.setOnClickListener(this::onOpenSettingsClick)
    }

    override fun cancel() {
        dismiss()
    }

    override fun dismiss() {
        router.popController(this)
    }

    override val layoutRes: Int get() = dialogLayoutRes
}
