/*
 * Routes app deep links and web links to screens. openUrl and openUrlWithListener parse a string
 * and, like openUri, hand off to openUriWithListener. That method sends any link not on the cc
 * scheme and brirolio.com host to WebActivity or an external browser. For in-app links it switches
 * on the exact path and starts the matching activity, copying query values into extras. Protected
 * paths first pass through requireLogin, which opens login with the whole link as redirect and
 * stops the route; wallet paths share openWalletAction and toTradeType.
 */
package com.jalnevik.brirolio.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.jalnevik.brirolio.AppConfig;
import com.jalnevik.brirolio.bean.otc.GiftCardPageArguments;
import com.jalnevik.brirolio.lib.utils.logger.Logger;
import com.jalnevik.brirolio.sdk.CrashReporter;
import com.jalnevik.brirolio.util.ActivityNavigator;
import com.jalnevik.brirolio.ui.MainActivity;
import com.jalnevik.brirolio.ui.account.kyc.KycNavigator;
import com.jalnevik.brirolio.ui.account.login.LoginRegisterContainer;
import com.jalnevik.brirolio.ui.account.security.OperationGoogleValidationActivity;
import com.jalnevik.brirolio.ui.account.security.SecurityCenterActivity;
import com.jalnevik.brirolio.ui.ad.AdDetailActivity;
import com.jalnevik.brirolio.ui.common.WebActivity;
import com.jalnevik.brirolio.ui.coupons.CouponsContainerActivity;
import com.jalnevik.brirolio.ui.exchange.EntrustActivity;
import com.jalnevik.brirolio.ui.message.OrderDetailActivity;
import com.jalnevik.brirolio.ui.nft.MyNFTsActivity;
import com.jalnevik.brirolio.ui.order.OrderListActivity;
import com.jalnevik.brirolio.ui.personal.PersonalActivity;
import com.jalnevik.brirolio.ui.redpacket.RedPacketActivity;
import com.jalnevik.brirolio.ui.wallet.SelectAssetActivity;
import com.jalnevik.brirolio.ui.wallet.TransferHistoryActivity;
import com.jalnevik.brirolio.ui.wallet.WalletDetailListActivity;
import com.jalnevik.brirolio.ui.wallet.WalletOperatorActivity;
import com.jalnevik.brirolio.ui.zendesk.HelpCenterActivity;

import account.CoinAccountManager;
import app.prefs.GlobalPrefs;

/**
 * Holds no state of its own; the routing methods are static, so callers use them directly with any
 * Context.
 */
public class UrlRouter {
    public static final String SCHEME = "cc";
    public static final String HOST = "brirolio.com";
    public static final String SCHEME_HOST_URL = SCHEME + "://" + HOST;

    /**
     * Several of these keys are also reused unchanged as Intent extra names when a route copies
     * query values into an intent (currency, ad_type, crypto_currency, country_code, symbol, side,
     * transaction_type), so renaming one changes both the link format and the extra the target
     * screen reads.
     */
    public static final String KEY_CURRENCY = "currency";
    public static final String KEY_AD_TYPE = "ad_type";
    public static final String KEY_AD_PAYMENT_TYPE = "ad_payment_type";
    public static final String KEY_TRANSACTION_TYPE = "transaction_type";
    public static final String KEY_SYMBOL = "symbol";
    public static final String KEY_SIDE = "side";
    public static final String KEY_COUNTRY_CODE = "country_code";
    public static final String KEY_CRYPTO_CURRENCY = "crypto_currency";
    /**
     * On an external link, target=BROWSER asks for the system browser instead of WebActivity.
     */
    public static final String KEY_TARGET = "target";
    /**
     * Same string as the literal "backto" read by the KYC route.
     */
    public static final String KEY_BACK_TO = "backto";
    public static final String KEY_AD_AMOUNT = "ad_mount";
    public static final String KEY_AD_QUANTITY = "ad_quantity";
    public static final String KEY_GIFT_CARD_ARGS = "gift_card_args";
    /**
     * These match the literal "start_date" and "end_date" that the wallet details route reads and
     * writes as extras.
     */
    public static final String KEY_START_DATE = "start_date";
    public static final String KEY_END_DATE = "end_date";

    /**
     * Paths are compared by exact string equality in the switch, so a trailing slash or a
     * different case (for example "/wallet/") falls through to the default branch.
     */
    public static final String PATH_JOIN_GROUP = "/join_group";
    public static final String PATH_WEB = "/web";

    public static final String PATH_COLLECT_REAL_NAME = "/collectRealName";
    public static final String PATH_MATCH_REAL_NAME = "/matchRealName";
    public static final String PATH_COMPLAIN = "/complain";

    public static final String PATH_REGISTER = "/register";
    public static final String PATH_LOGIN = "/login";
    public static final String PATH_HELP_CENTER = "/helpCenter";
    public static final String PATH_SERVICE = "/service";
    public static final String PATH_CUSTOMER_SERVICE = "/customerService";
    public static final String PATH_WALLET = "/wallet";
    public static final String PATH_WALLET_TRANSFORM = "/wallet/transform";
    public static final String PATH_WALLET_DEPOSIT = "/wallet/deposit";
    public static final String PATH_WALLET_WITHDRAW = "/wallet/withdraw";
    public static final String PATH_WALLET_BORROW = "/wallet/borrow";
    public static final String PATH_WALLET_DETAILS = "/wallet/details";
    public static final String PATH_WALLET_TRANSFER_HISTORY = "/wallet/transferHistory";

    public static final String PATH_COUPON = "/coupon";

    public static final String PATH_OTC = "/otc";
    public static final String PATH_OTC_GIFT_CARD = "/otc/giftCard";
    public static final String PATH_OTC_ORDER = "/otc/order";
    public static final String PATH_OTC_ORDER_LIST = "/otc/order/list";

    public static final String PATH_EXCHANGE = "/exchange";
    public static final String PATH_EXCHANGE_ENTRUST_LIST = "/exchange/entrust/list";
    public static final String PATH_MARGIN = "/margin";
    public static final String PATH_REDPACKET = "/redpacket";
    public static final String PATH_INVITE = "/invite";
    public static final String PATH_INVITE_RED_PACKET = "/inviteRedPacket";

    public static final String PATH_PERSONAL = "/personal";

    public static final String PATH_NFT_MY = "/nft/my";

    public static final String PATH_ADVERTISEMENT_EDIT = "/advertisement/edit";
    public static final String PATH_ADVERTISEMENT_VIEW = "/advertisement/view";

    public static final String PATH_SECURITY_CENTER = "/account/securityCenter";
    public static final String PATH_KYC = "/account/kyc";
    public static final String PATH_BIND_GOOGLE_AUTH = "/account/bindGoogleAuth";

    public static class DeepLinkBuilder {
        private Uri.Builder builder = new Uri.Builder();

        public DeepLinkBuilder() {
            builder.scheme(SCHEME)
                    .authority(HOST);
        }

        /**
         * Replaces any earlier path rather than appending; pass a leading slash, as the PATH_
         * constants have, so the result matches the switch cases.
         */
        public DeepLinkBuilder setPath(String path) {
            builder.path(path);
            return this;
        }

        /**
         * Uri.Builder encodes the value and getQueryParameter decodes it, so spaces or ampersands
         * survive the round trip; a repeated key is appended again, and the router reads only its
         * first value.
         */
        public DeepLinkBuilder addQueryParameter(String key, String value) {
            builder.appendQueryParameter(key, value);
            return this;
        }

        public Uri build() {
            return builder.build();
        }
    }

    /**
     * Routes without a listener, so an unknown path is reported to CrashReporter instead of a
     * callback.
     */
    public static void openUri(Context context, Uri uri) {
        openUriWithListener(context, uri, null);
    }

    /**
     * A null uri is ignored. The listener is consulted only for in-app links whose path matches no
     * case; it is not called for external links or an empty path.
     */
    public static void openUriWithListener(Context context, Uri uri, DeepLinkListener listener) {
        if (uri == null) {
            return;
        }
        // Any scheme other than cc, or any host other than brirolio.com, is treated as a web link:
        // an https link with target=BROWSER goes to the system browser, and the same link without
        // it opens inside WebActivity.
        if (!TextUtils.equals(SCHEME, uri.getScheme()) || !TextUtils.equals(HOST, uri.getHost())) {
            String target = uri.getQueryParameter(KEY_TARGET);
            if ("BROWSER".equals(target)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // NEW_TASK lets startActivity work when the context is not an Activity, such as an
                // application context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    // Throws when no app handles ACTION_VIEW for the link; the catch falls back to
                    // WebActivity so the link still opens in the app.
                    context.startActivity(intent);
                } catch (Exception e) {
                    Logger.e("cc-hybrid", "Not found web browser!");
                    Intent webIntent = WebActivity.newIntent(context, "", uri.toString());
                    ActivityNavigator.startIntent(context, webIntent);
                }
            } else {
                Intent webIntent = WebActivity.newIntent(context, "", uri.toString());
                ActivityNavigator.startIntent(context, webIntent);
            }
            return;
        }
        String path = uri.getPath();
        if (path == null || path.length() == 0) {
            Logger.e("cc-main", "Path is empty:" + uri);
            return;
        }
        // String switch: exact, case-sensitive match on the whole path, with the query excluded.
        switch (path) {
            case PATH_WEB: {
                // The page to show comes from the url query value, not from this link; the title
                // argument is null.
                Intent webIntent = WebActivity.newIntent(context, null, uri.getQueryParameter("url"));
                ActivityNavigator.startIntent(context, webIntent);
            }
            break;

            case PATH_REGISTER: {
                // The invite code is saved before the login check, so it is stored even when the
                // user is already signed in and the register screen is skipped.
                String schemeRef = uri.getQueryParameter("invite_code");
                String redirect = uri.getQueryParameter("redirect");
                if (!TextUtils.isEmpty(schemeRef)) {
                    GlobalPrefs.setSchemeRef(schemeRef);
                }

                // A signed-in user skips registration; a non-empty redirect is routed again
                // through openUrl, so it may be another cc link or a web address, and an empty one
                // opens nothing.
                if (CoinAccountManager.getInstance().isLoggedIn()) {
                    if (!TextUtils.isEmpty(redirect)) {
                        openUrl(context, redirect);
                    }
                } else {
                    // redirect may be null here and is passed on as read to the register screen.
                    ActivityNavigator.startIntent(context, LoginRegisterContainer.newIntent(context, "REGISTER", redirect, null));
                }
            }
            break;

            case PATH_LOGIN: {
                String redirect = uri.getQueryParameter("redirect");
                if (CoinAccountManager.getInstance().isLoggedIn()) {
                    if (!TextUtils.isEmpty(redirect)) {
                        openUrl(context, redirect);
                    }
                } else {
                    ActivityNavigator.startIntent(context, LoginRegisterContainer.newIntent(context, "LOGIN", redirect, null));
                }
            }
            break;

            // Three aliases for the same help screen; none needs login.
            case PATH_HELP_CENTER:
            case PATH_SERVICE:
            case PATH_CUSTOMER_SERVICE:
                ActivityNavigator.startActivity(context, HelpCenterActivity.class);
                break;

            case PATH_WALLET:
                // requireLogin opens the login screen and returns false when signed out, so the
                // body runs only for a signed-in user.
                if (requireLogin(context, uri)) {
                    // Inside MainActivity the page is switched in place rather than stacking a new
                    // MainActivity; elsewhere the same index 3 is sent as page_index so both
                    // branches land on the same page.
                    if (context instanceof MainActivity) {
                        ((MainActivity) context).switchPage(3);
                    } else {
                        Intent intent = new Intent(context, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("page_index", 3);
                        context.startActivity(intent);
                    }
                }
                break;

            // Each wallet action passes its own action code to openWalletAction: 3 for transform,
            // 1 deposit, 2 withdraw, 4 borrow.
            case PATH_WALLET_TRANSFORM:
                if (requireLogin(context, uri)) {
                    openWalletAction(context, uri, 3);
                }
                break;

            case PATH_WALLET_DEPOSIT:
                if (requireLogin(context, uri)) {
                    openWalletAction(context, uri, 1);
                }
                break;

            case PATH_WALLET_WITHDRAW:
                if (requireLogin(context, uri)) {
                    openWalletAction(context, uri, 2);
                }
                break;

            case PATH_WALLET_BORROW:
                if (requireLogin(context, uri)) {
                    openWalletAction(context, uri, 4);
                }
                break;

            case PATH_WALLET_TRANSFER_HISTORY:
                if (requireLogin(context, uri)) {
                    // crypto_currency may be absent and is passed as null; type goes through
                    // toTradeType, so a missing or unrecognized type means OTC.
                    String type = uri.getQueryParameter("type");
                    Intent intent = TransferHistoryActivity.newIntent(context, uri.getQueryParameter("crypto_currency"), toTradeType(type));
                    ActivityNavigator.startIntent(context, intent);
                }
                break;

            case PATH_WALLET_DETAILS:
                if (requireLogin(context, uri)) {
                    String type = uri.getQueryParameter("type");
                    Intent intent = WalletDetailListActivity.newIntent(context, uri.getQueryParameter("crypto_currency"), toTradeType(type));
                    // Optional filters are copied only when non-empty, leaving the extras unset
                    // otherwise; the strings are passed through without parsing.
                    String startDate = uri.getQueryParameter("start_date");
                    if (!TextUtils.isEmpty(startDate)) {
                        intent.putExtra("start_date", startDate);
                    }

                    String endDate = uri.getQueryParameter("end_date");
                    if (!TextUtils.isEmpty(endDate)) {
                        intent.putExtra("end_date", endDate);
                    }
                    String transactionType = uri.getQueryParameter(KEY_TRANSACTION_TYPE);
                    if (!TextUtils.isEmpty(transactionType)) {
                        intent.putExtra(KEY_TRANSACTION_TYPE, transactionType);
                    }
                    ActivityNavigator.startIntent(context, intent);
                }
                break;

            case PATH_COUPON:
                if (requireLogin(context, uri)) {
                    ActivityNavigator.startActivity(context, CouponsContainerActivity.class);
                }
                break;

            // Opens without a login check. Page index 2 is shared with the gift card route, and
            // the ad_payment_type extra GENERAL versus GIFT_CARD tells them apart; optional query
            // values are copied only when non-empty.
            case PATH_OTC: {
                Intent intent = new Intent(context, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("page_index", 2);
                intent.putExtra(KEY_AD_PAYMENT_TYPE, "GENERAL");
                String cryptoCurrency = uri.getQueryParameter(KEY_CRYPTO_CURRENCY);
                if (!TextUtils.isEmpty(cryptoCurrency)) {
                    intent.putExtra(KEY_CRYPTO_CURRENCY, cryptoCurrency);
                }
                String countryCode = uri.getQueryParameter(KEY_COUNTRY_CODE);
                if (!TextUtils.isEmpty(countryCode)) {
                    intent.putExtra(KEY_COUNTRY_CODE, countryCode);
                }
                String currency = uri.getQueryParameter(KEY_CURRENCY);
                if (!TextUtils.isEmpty(currency)) {
                    intent.putExtra(KEY_CURRENCY, currency);
                }
                String adType = uri.getQueryParameter(KEY_AD_TYPE);
                if (!TextUtils.isEmpty(adType)) {
                    intent.putExtra(KEY_AD_TYPE, adType);
                }
                context.startActivity(intent);
            }
            break;

            case PATH_OTC_ORDER: {
                String id = uri.getQueryParameter("chat_id");
                // requireLogin runs first, so a signed-out user is sent to login even when chat_id
                // is missing; a signed-in user with no chat_id gets nothing opened.
                if (requireLogin(context, uri) && !TextUtils.isEmpty(id)) {
                    Intent intent = OrderDetailActivity.newIntent(context, id);
                    String fromUserId = uri.getQueryParameter("fromUserId");
                    if (!TextUtils.isEmpty(fromUserId)) {
                        intent.putExtra("fromUserId", fromUserId);
                    }
                    ActivityNavigator.startIntent(context, intent);
                }
            }
            break;
            // No login check on this path, unlike the single-order route above.
            case PATH_OTC_ORDER_LIST:
                ActivityNavigator.startIntent(context, new Intent(context, OrderListActivity.class));
                break;

            case PATH_OTC_GIFT_CARD: {
                // Any of the five query values may be null; the sixth constructor argument is null
                // for links.
                GiftCardPageArguments arguments = new GiftCardPageArguments(
                        uri.getQueryParameter(KEY_AD_TYPE),
                        uri.getQueryParameter(KEY_CURRENCY),
                        uri.getQueryParameter("payment"),
                        uri.getQueryParameter("tag"),
                        uri.getQueryParameter(KEY_CRYPTO_CURRENCY),
                        null
                );
                // The arguments object travels as one extra under gift_card_args, so
                // GiftCardPageArguments must be Parcelable or Serializable for this putExtra call
                // to compile.
                Intent intent = new Intent(context, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("page_index", 2);
                intent.putExtra(KEY_AD_PAYMENT_TYPE, "GIFT_CARD");
                intent.putExtra(KEY_GIFT_CARD_ARGS, arguments);
                context.startActivity(intent);
            }
            break;

            // Unlike the OTC route, symbol and side are put even when absent, so those extras can
            // hold null; the exchange and margin routes share page index 1 and differ only in
            // trade_type.
            case PATH_EXCHANGE: {
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("page_index", 1);
                intent.putExtra("trade_type", "EXCHANGE");
                intent.putExtra(KEY_SYMBOL, uri.getQueryParameter(KEY_SYMBOL));
                intent.putExtra(KEY_SIDE, uri.getQueryParameter(KEY_SIDE));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
            break;

            case PATH_EXCHANGE_ENTRUST_LIST:
                if (requireLogin(context, uri)) {
                    ActivityNavigator.startIntent(context, EntrustActivity.newIntent(context, "EXCHANGE"));
                }
                break;

            case PATH_MARGIN: {
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("page_index", 1);
                intent.putExtra("trade_type", "MARGIN");
                intent.putExtra(KEY_SYMBOL, uri.getQueryParameter(KEY_SYMBOL));
                intent.putExtra(KEY_SIDE, uri.getQueryParameter(KEY_SIDE));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
            break;

            case PATH_INVITE: {
                // The relative paths here have no leading slash, so the base from getWebBaseUrl is
                // expected to end with one.
                String url = AppConfig.getWebBaseUrl() + "w/affiliate?utm_source=cc&utm_medium=app_mine";
                Intent webIntent = WebActivity.newIntent(context, "", url);
                ActivityNavigator.startIntent(context, webIntent);
            }
            break;

            case PATH_INVITE_RED_PACKET: {
                String url = AppConfig.getWebBaseUrl() + "w/acts/invite-red-packet";
                Intent webIntent = WebActivity.newIntent(context, "", url);
                ActivityNavigator.startIntent(context, webIntent);
            }
            break;

            case PATH_JOIN_GROUP: {
                String url = AppConfig.getWebBaseUrl() + "w/join-community";
                Intent webIntent = WebActivity.newIntent(context, null, url);
                ActivityNavigator.startIntent(context, webIntent);
            }
            break;

            case PATH_REDPACKET:
                if (requireLogin(context, uri)) {
                    ActivityNavigator.startActivity(context, RedPacketActivity.class);
                }
                break;

            // chat_id picks the chat variant, and without it the plain profile opens; userId may
            // be null and is passed as read.
            case PATH_PERSONAL:
                if (requireLogin(context, uri)) {
                    final String userId = uri.getQueryParameter("userId");
                    final String chatId = uri.getQueryParameter("chat_id");
                    if (TextUtils.isEmpty(chatId)) {
                        Intent intent = PersonalActivity.Companion.newIntent(context, userId);
                        ActivityNavigator.startIntent(context, intent);
                    } else {
                        Intent intent = PersonalActivity.Companion.newChatIntent(context, userId, chatId);
                        ActivityNavigator.startIntent(context, intent);
                    }
                }
                break;


            case PATH_NFT_MY:
                if (requireLogin(context, uri)) {
                    ActivityNavigator.startActivity(context, MyNFTsActivity.class);
                }
                break;
            case PATH_ADVERTISEMENT_EDIT:
                break;
            // id is declared here without braces, so it stays in scope for later cases; a new case
            // declaring its own id needs a block. This route needs a non-empty id but no login.
            case PATH_ADVERTISEMENT_VIEW:
                String id = uri.getQueryParameter("id");
                if (!TextUtils.isEmpty(id)) {
                    ActivityNavigator.startIntent(context, AdDetailActivity.newIntent(context, id));
                }
                break;

            case PATH_SECURITY_CENTER:
                if (requireLogin(context, uri)) {
                    ActivityNavigator.startActivity(context, SecurityCenterActivity.class);
                }
                break;

            // With a non-empty backto and a WebActivity caller, KYC starts for a result under
            // WebActivity.REQUEST_CODE_BACK_TO so the result returns to that page, and the
            // instanceof check guards the Activity cast. Any other caller or a missing backto
            // starts KYC plainly.
            case PATH_KYC:
                if (requireLogin(context, uri)) {
                    String backTo = uri.getQueryParameter("backto");
                    if (!TextUtils.isEmpty(backTo) && context instanceof WebActivity) {
                        KycNavigator.startKycForResult((Activity) context, backTo, WebActivity.REQUEST_CODE_BACK_TO);
                    } else {
                        KycNavigator.startKyc(context);
                    }
                }
                break;
            case PATH_BIND_GOOGLE_AUTH:
                if (requireLogin(context, uri)) {
                    // The current GOOGLE_AUTH verification value from the account manager is
                    // handed to the validation screen.
                    CoinAccountManager am = CoinAccountManager.getInstance();
                    ActivityNavigator.startIntent(context, OperationGoogleValidationActivity.newIntent(context, am.getVerificationValue("GOOGLE_AUTH")));
                }
                break;

            // The listener takes precedence over crash reporting; it receives only the path, not
            // the full link, and nothing is opened either way.
            default:
                if (null != listener) {
                    listener.onUnknownPath(path);
                } else {
                    CrashReporter.logException(new Throwable("Unknown path:" + uri.toString()));
                }
                break;
        }
    }

    /**
     * Null or empty strings are ignored; Uri.parse does not validate, so a string without the cc
     * scheme, even a relative one, ends up in WebActivity.
     */
    public static void openUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        Uri uri = Uri.parse(url);
        openUriWithListener(context, uri, null);
    }

    /**
     * Same as openUrl, but passes the listener through for unknown in-app paths.
     */
    public static void openUrlWithListener(Context context, String url, DeepLinkListener listener) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        Uri uri = Uri.parse(url);
        openUriWithListener(context, uri, listener);
    }

    private static boolean requireLogin(final Context context, final Uri uri) {
        final CoinAccountManager am = CoinAccountManager.getInstance();
        if (!am.isLoggedIn()) {
            Intent intent = LoginRegisterContainer.newIntent(context, "LOGIN", uri.toString(), null);
            ActivityNavigator.startIntent(context, intent);
            return false;
        }
        return true;
    }

    /**
     * Maps the "type" query value to EXCHANGE, MARGIN or OTC (the default).
     */
    private static String toTradeType(String type) {
        if (TextUtils.isEmpty(type)) {
            return "OTC";
        }
        // Only all-lowercase or all-uppercase spellings match; "Margin" falls past the switch and
        // yields OTC, as do null and empty.
        switch (type) {
            case "EXCHANGE":
            case "exchange":
                return "EXCHANGE";
            case "margin":
            case "MARGIN":
                return "MARGIN";
            case "otc":
            case "OTC":
                return "OTC";
        }
        return "OTC";
    }

    /**
     * crypto_currency decides the screen: without it the user picks an asset first, and with it
     * the operator screen opens for that currency. Example:
     * /wallet/deposit?crypto_currency=BTC&type=margin gives WalletOperatorActivity with BTC,
     * MARGIN and action 1.
     */
    private static void openWalletAction(Context context, Uri uri, int action) {
        String type = uri.getQueryParameter("type");
        String cc = uri.getQueryParameter("crypto_currency");
        String tradeType = toTradeType(type);
        Intent intent;
        if (TextUtils.isEmpty(cc)) {
            intent = SelectAssetActivity.Companion.newIntent(context, null, tradeType, action);
        } else {
            intent = WalletOperatorActivity.Companion.newIntent(context, cc, tradeType, action);
        }
        ActivityNavigator.startIntent(context, intent);
    }

}
