/*
 * Declares the application-wide Dagger graph. It is built once from the Application and holds the
 * singleton-scoped bindings of the listed modules. Its inject methods fill the @Inject members of
 * objects Dagger does not construct itself, such as view models, the account manager and the
 * application. The three accessor methods hand out presenters built from the graph.
 */
package com.jalnevik.brirolio.di.components;

import dagger.Component;

import android.app.Application;

import com.jalnevik.brirolio.ColaApplication;
import com.jalnevik.brirolio.ImContext;
import com.jalnevik.brirolio.di.modules.ActivityModule;
import com.jalnevik.brirolio.di.modules.ApplicationModule;
import com.jalnevik.brirolio.di.modules.FragmentModule;
import com.jalnevik.brirolio.di.modules.RepositoryModule;
import com.jalnevik.brirolio.presenter.InitStep;
import com.jalnevik.brirolio.ui.exchange.vm.ExchangeViewModel;
import com.jalnevik.brirolio.ui.exchange.vm.KLineViewModel;
import com.jalnevik.brirolio.ui.exchange.vm.MarginViewModel;
import com.jalnevik.brirolio.ui.home.vm.TickerViewModel;

import account.CoinAccountManager;

import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

/**
 * AndroidInjectionModule supplies the class-keyed maps of injector factories that ActivityModule
 * and FragmentModule add entries to.
 */
@Singleton
@Component(
        modules = {
                AndroidInjectionModule.class,
                ApplicationModule.class,
                RepositoryModule.class,
                ActivityModule.class,
                FragmentModule.class
        }
)
public interface AppComponent {

    void inject(MarginViewModel marginViewModel);

    void inject(TickerViewModel tickerViewModel);

    void inject(KLineViewModel kLineViewModel);

    com.jalnevik.brirolio.trade.kline.KLinePresenter kLinePresenter();

    com.jalnevik.brirolio.presenter.account.LoginPresenter loginPresenter();

    com.jalnevik.brirolio.service.data.rate.AdPresenter adPresenter();

    void inject(InitStep initStep);

    void inject(CoinAccountManager coinAccountManager);

    void inject(ExchangeViewModel exchangeViewModel);

    void inject(ImContext imContext);

    // setApplication must be called before build, because build rejects a missing bound instance.
    // The Application set here can then be injected anywhere in the graph.
    @Component.Builder
    interface Builder {
        @dagger.BindsInstance
        AppComponent.Builder setApplication(Application application);

        AppComponent build();
    }

    void inject(ColaApplication colaApplication);
}
