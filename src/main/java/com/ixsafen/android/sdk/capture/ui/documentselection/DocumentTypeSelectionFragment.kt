/*
 * Builds one button per document type not in NOT_SUPPORTED_DOCUMENTS, in enum order; a click
 * publishes that type's name as a fragment result, then asks the navigator to close this screen.
 */
package com.ixsafen.android.sdk.capture.ui.documentselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.document.supported.data.NOT_SUPPORTED_DOCUMENTS
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import javax.inject.Inject

/**
 * Lists the document types that can be captured; the chosen one is handed back as the fragment
 * result [REQUEST_KEY] (type name under [KEY_DOCUMENT_TYPE]) and the screen closes.
 */
internal class DocumentTypeSelectionFragment : Fragment() {

    @Inject
    lateinit var navigator: Navigator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            DocumentType.values().filterNot { it in NOT_SUPPORTED_DOCUMENTS }.forEach { type ->
                addView(Button(context).apply {
                    // The label comes from the enum name, so FOO_BAR would read "Foo bar";
                    // lowercase and uppercase here use the invariant locale.
                    text = type.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }
                    setOnClickListener {
                        // The result is set before the screen closes; a listener for REQUEST_KEY
                        // that is not yet started gets it once started, and DocumentType.valueOf
                        // turns the name back into the type.
                        setFragmentResult(REQUEST_KEY, bundleOf(KEY_DOCUMENT_TYPE to type.name))
                        navigator.exitCurrentScreen()
                    }
                })
            }
        }

    companion object {
        const val REQUEST_KEY = "document_type_selection"
        const val KEY_DOCUMENT_TYPE = "document_type"
    }
}
