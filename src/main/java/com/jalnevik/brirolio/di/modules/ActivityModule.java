/*
 * Registers an injector for each listed activity with dagger-android. For each
 * @ContributesAndroidInjector method, Dagger creates a subcomponent for that activity and puts its
 * factory into the class-keyed map exposed by AndroidInjectionModule. An activity that requests
 * injection then gets its @Inject fields filled from the app graph.
 */
package com.jalnevik.brirolio.di.modules;

import com.jalnevik.brirolio.ui.MainActivity;
import com.jalnevik.brirolio.ui.account.login.BiometricLoginActivity;
import com.jalnevik.brirolio.ui.account.login.LinkAccountActivity;
import com.jalnevik.brirolio.ui.account.login.LoginRegisterContainer;
import com.jalnevik.brirolio.ui.account.login.VerificationCodeActivity;
import com.jalnevik.brirolio.ui.ad.AdDetailActivity;
import com.jalnevik.brirolio.ui.ad.manage.AdShareActivity;
import com.jalnevik.brirolio.ui.ad.publish.AdEditActivity;
import com.jalnevik.brirolio.ui.ad.publish.AdPublishContainerActivity;
import com.jalnevik.brirolio.ui.exchange.TickerContainerActivity;
import com.jalnevik.brirolio.ui.exchange.kline.KLineActivity;
import com.jalnevik.brirolio.ui.message.OrderDetailActivity;
import com.jalnevik.brirolio.ui.personal.OtherPersonalActivity;
import com.jalnevik.brirolio.ui.redpacket.CreateRedPacketActivity;
import com.jalnevik.brirolio.ui.wallet.WalletOperatorActivity;
import com.jalnevik.brirolio.ui.zendesk.CreateTicketActivity;
import com.jalnevik.brirolio.ui.zendesk.HelpCenterActivity;
import com.jalnevik.brirolio.ui.zendesk.TicketDetailsActivity;
import com.jalnevik.brirolio.ui.zendesk.chat.ChatActivity;

import dagger.android.ContributesAndroidInjector;

/**
 * The methods are abstract and are never invoked, so supporting a new activity takes one more
 * method here. An activity that requests injection without an entry in this map fails at runtime
 * because no factory is found for its class.
 */
@dagger.Module
public abstract class ActivityModule {

    /**
     * These subcomponents declare no modules of their own. Each activity can therefore receive
     * only bindings from AppComponent plus the activity instance itself.
     */
    @ContributesAndroidInjector
    abstract LoginRegisterContainer contributeLoginRegisterContainer();

    @ContributesAndroidInjector
    abstract VerificationCodeActivity contributeVerificationCodeActivity();

    @ContributesAndroidInjector
    abstract LinkAccountActivity contributeLinkAccountActivity();
    @ContributesAndroidInjector
    abstract BiometricLoginActivity contributeBiometricLoginActivity();

    /**
     * Each activity class may appear only once as a map key. Declaring the same activity again,
     * here or in another module installed in the same component, makes Dagger report a duplicate
     * map key.
     */
    @ContributesAndroidInjector
    abstract MainActivity contributeMainActivity();

    @ContributesAndroidInjector
    abstract KLineActivity contributeKLineActivity();

    @ContributesAndroidInjector
    abstract AdPublishContainerActivity contributeAdPublishContainerActivity();

    @ContributesAndroidInjector
    abstract AdDetailActivity contributeAdDetailActivity();

    @ContributesAndroidInjector
    abstract OrderDetailActivity contributeOrderDetailActivity();

    @ContributesAndroidInjector
    abstract OtherPersonalActivity contributeOtherPersonalActivity();

    @ContributesAndroidInjector
    abstract AdEditActivity contributeAdEditActivity();

    @ContributesAndroidInjector
    abstract AdShareActivity contributeAdShareActivity();

    @ContributesAndroidInjector
    abstract WalletOperatorActivity contributeWalletOperatorActivity();
    @ContributesAndroidInjector
    abstract CreateRedPacketActivity contributeCreateRedPacketActivity();

    @ContributesAndroidInjector
    abstract CreateTicketActivity contributeCreateTicketActivity();

    @ContributesAndroidInjector
    abstract HelpCenterActivity contributeHelpCenterActivity();

    @ContributesAndroidInjector
    abstract TicketDetailsActivity contributeTicketDetailsActivity();
    /**
     * The dispatcher finds a factory by the runtime class of the activity being injected, so a
     * subclass of a listed activity needs an entry of its own.
     */
    @ContributesAndroidInjector
    abstract ChatActivity contributeChatActivity();

    @ContributesAndroidInjector
    abstract TickerContainerActivity contributeTickerContainerActivity();

}
