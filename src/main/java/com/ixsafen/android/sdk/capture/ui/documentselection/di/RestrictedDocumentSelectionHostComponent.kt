package com.ixsafen.android.sdk.capture.ui.documentselection.di

import com.ixsafen.android.sdk.capture.common.di.FragmentScope
import com.ixsafen.android.sdk.capture.ui.documentselection.DocumentTypeSelectionFragment
import com.ixsafen.android.sdk.capture.ui.documentselection.host.DocumentSelectionHostFragment
import dagger.Component

/**
 * FragmentScope keeps one IxsafenNavigation per created component, so both injected fragments share
 * the same navigator and holder.
 */
@FragmentScope
@Component(
    modules = [RestrictedDocumentSelectionHostNavigationModule::class]
)
internal interface RestrictedDocumentSelectionHostComponent {

    @Component.Factory
    interface Factory {

        fun create(): RestrictedDocumentSelectionHostComponent
    }

    fun inject(fragment: DocumentTypeSelectionFragment)
    fun inject(fragment: DocumentSelectionHostFragment)
}
