package com.zenvavex.goat.view

import androidx.fragment.app.DialogFragment

/**
 * Base of the app's dialog fragments (e.g. the two-factor dialog); everything its subclasses use
 * comes from the support DialogFragment.
 */
open class BaseDialogFragment : DialogFragment()
