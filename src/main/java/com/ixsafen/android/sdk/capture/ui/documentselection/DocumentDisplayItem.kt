package com.ixsafen.android.sdk.capture.ui.documentselection

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ixsafen.android.sdk.capture.DocumentType

/** A row of the document type list: the type, its icon and its texts (0 when the row sets its own). */
internal open class DocumentDisplayItem(
    val documentType: DocumentType,
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int
)
