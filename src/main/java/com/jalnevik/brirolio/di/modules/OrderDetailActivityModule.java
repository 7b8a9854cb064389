/*
 * Adds OrderDetailActivity to dagger.android's class-keyed injector map, so the activity is
 * injected through its own subcomponent.
 */
package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.ui.message.OrderDetailActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {OrderDetailActivityModule.OrderDetailActivitySubcomponent.class})
public abstract class OrderDetailActivityModule {

    // The module has only abstract bindings, so it is never instantiated.
    private OrderDetailActivityModule() { }

    // Keyed by OrderDetailActivity.class; a second entry with that key in the same map fails the
    // graph build.
    @Binds
    @IntoMap
    @ClassKey(OrderDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindOrderDetailActivityInjector(
            OrderDetailActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface OrderDetailActivitySubcomponent extends AndroidInjector<OrderDetailActivity> {
        @Subcomponent.Factory
        interface Builder
                extends AndroidInjector.Factory<OrderDetailActivity> { }
    }
}
