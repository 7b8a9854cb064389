package com.ixsafen.android.sdk.capture.ui.documentselection.di

import com.ixsafen.android.sdk.capture.common.di.FragmentScope
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import com.ixsafen.android.sdk.capture.internal.navigation.IxsafenNavigation
import com.ixsafen.android.sdk.capture.internal.navigation.navigator.NavigationManagerHolder
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import dagger.Module
import dagger.Provides

@Module
internal class RestrictedDocumentSelectionHostNavigationModule {

    /**
     * Taken from the shared IxsafenNavigation, never built separately.
     */
    @Provides
    fun provideNavigationManagerHolder(ixsafenNavigation: IxsafenNavigation): NavigationManagerHolder =
        ixsafenNavigation.navigationManagerHolder

    @Provides
    fun provideNavigator(ixsafenNavigation: IxsafenNavigation): Navigator =
        ixsafenNavigation.navigator

    /**
     * Scoped so the navigator and holder come from one IxsafenNavigation; unscoped, each provider
     * would build its own instance.
     */
    @FragmentScope
    @Provides
    fun provideIxsafenNavigation(schedulersProvider: SchedulersProvider): IxsafenNavigation =
        IxsafenNavigation(schedulersProvider)

}
