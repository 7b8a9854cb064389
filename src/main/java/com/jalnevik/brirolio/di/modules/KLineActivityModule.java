/*
 * Adds KLineActivity to dagger.android's class-keyed injector map, so the activity is injected
 * through its own subcomponent.
 */
package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.ui.exchange.kline.KLineActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {KLineActivityModule.KLineActivitySubcomponent.class})
public abstract class KLineActivityModule {

    // Never instantiated; the module holds only abstract bindings.
    private KLineActivityModule() { }

    // Keyed by KLineActivity.class; a duplicate key in the same map fails the graph build.
    @Binds
    @IntoMap
    @ClassKey(KLineActivity.class)
    abstract AndroidInjector.Factory<?> bindKLineActivityInjector(
            KLineActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface KLineActivitySubcomponent extends AndroidInjector<KLineActivity> {
        @Subcomponent.Factory
        interface Builder
                extends AndroidInjector.Factory<KLineActivity> { }
    }
}
