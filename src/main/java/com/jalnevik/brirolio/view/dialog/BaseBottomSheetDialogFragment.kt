package com.jalnevik.brirolio.view.dialog

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's bottom sheets; subclasses supply the content view.
 */
open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment()
