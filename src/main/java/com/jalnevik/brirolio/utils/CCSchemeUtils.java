/*
 * Routes link strings to app screens. A string whose scheme is "cc" and host is "brirolio.com" is
 * dispatched on its exact path, with query parameters forwarded to the target screen; any other
 * string opens in WebActivity as a plain URL. Routes that need an account call checkLogin first,
 * which opens the login screen with the whole original string as "target" and cancels the jump.
 * Unknown paths go to the optional listener, or to a toast when there is none.
 */
package com.jalnevik.brirolio.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.jalnevik.brirolio.AppConfig;
import com.jalnevik.brirolio.bean.config.GiftCardPageArgumentsBean;
import com.jalnevik.brirolio.ui.MainActivity;
import com.jalnevik.brirolio.ui.account.login.LoginActivity;
import com.jalnevik.brirolio.ui.account.login.RegisterActivity;
import com.jalnevik.brirolio.ui.account.security.OperationGoogleValidationActivity;
import com.jalnevik.brirolio.ui.account.security.SecurityCenterActivity;
import com.jalnevik.brirolio.ui.ad.GiftCardAdContainerActivity;
import com.jalnevik.brirolio.ui.common.WebActivity;
import com.jalnevik.brirolio.ui.help.GroupListActivity;
import com.jalnevik.brirolio.ui.message.OrderDetailActivity;
import com.jalnevik.brirolio.ui.redpacket.RedPacketActivity;
import com.jalnevik.brirolio.ui.wallet.SelectCryptoCurrencyActivity;
import com.jalnevik.brirolio.ui.wallet.WalletDetailListActivity;
import com.jalnevik.brirolio.ui.wallet.WalletOperatorActivity;
import com.zopim.android.sdk.prechat.ZopimChatActivity;

import account.CoinAccountManager;

import zendesk.support.guide.HelpCenterActivity;
import zendesk.support.request.RequestActivity;

public class CCSchemeUtils {

    /**
     * Holds the scheme and host together, but handleSchemeClick compares the parsed scheme and
     * host separately and does not read this constant.
     */
    public static final String SCHEME_HOST = "cc://brirolio.com";

    public static final String PATH_WALLET = "/wallet";
    public static final String PATH_WALLET_DETAILS = "/wallet/details";
    public static final String PATH_WALLET_DEPOSIT = "/wallet/deposit";
    public static final String PATH_WALLET_WITHDRAW = "/wallet/withdraw";
    public static final String PATH_RED_PACKET = "/redpacket";

    public static final String PATH_CUSTOMER_SERVICE = "/service";
    public static final String PATH_HELP_CENTER = "/helpCenter";
    public static final String PATH_OTC = "/otc";
    public static final String PATH_EXCHANGE = "/exchange";
    public static final String PATH_WEB = "/web";
    public static final String PATH_LOGIN = "/login";
    public static final String PATH_REGISTER = "/register";
    public static final String PATH_JOIN_GROUP = "/join_group";
    public static final String PATH_GOTO_COMPLAIN = "/complain";
    public static final String PATH_INVITE = "/invite";//邀请
    public static final String PATH_COLLECT_REAL_NAME = "/collectRealName";
    public static final String PATH_MATCH_REAL_NAME = "/matchRealName";
    /**
     * Although it starts with PATH_OTC, the switch compares whole paths, so "/otc/giftCard" never
     * reaches the "/otc" case.
     */
    public static final String PATH_GIFT_CARD = "/otc/giftCard";
    public static final String PATH_OTC_ORDER_DETAIL = "/otc/orderDetail";

    public static final String PATH_SECURITY_CENTER = "/account/securityCenter";

    public static final String PATH_BIND_GOOGLE_AUTH = "/account/bindGoogleAuth";

    /**
     * Without a listener, unknown paths end in an "Error path" toast.
     */
    public static void handleSchemeClick(Context context, String scheme) {
        handleSchemeClick(context, scheme, null);
    }

    public static void handleSchemeClick(Context context, String scheme, OnUnHandleJumpListener l) {

        // Null or empty input does nothing, with no toast and no listener call.
        if (TextUtils.isEmpty(scheme)) {
            return;
        }

        Uri uri = Uri.parse(scheme);
        if (uri == null) {
            return;
        }

        if (TextUtils.equals("cc", uri.getScheme()) && TextUtils.equals("brirolio.com", uri.getHost())) {
            String path = uri.getPath();

            if (TextUtils.isEmpty(path)) {
                Toast.makeText(context, "Path is empty!", Toast.LENGTH_SHORT).show();
                return;
            }

            // String switch matches with equals, so "/wallet/" with a trailing slash or "/Wallet"
            // falls to default.
            switch (path) {
                case PATH_CUSTOMER_SERVICE:
                // Alias that opens the same chat screen as "/service".
                case "/customerService":
                    IntentUtil.gotoActivity(context, ZopimChatActivity.class);
                    break;

                case PATH_HELP_CENTER:
                    HelpCenterActivity.builder().show(context, RequestActivity.builder().config());
                    break;

                case PATH_EXCHANGE:
                    // Tab indices used here are 1 for exchange, 2 for OTC and 3 for wallet. Inside
                    // MainActivity the tab is switched in place; from any other context a new
                    // MainActivity is started, and FLAG_ACTIVITY_NEW_TASK allows that when the
                    // context is not an Activity. setFlags replaces any flags newIntent may have
                    // set.
                    if (context instanceof MainActivity) {
                        MainActivity mainActivity = (MainActivity) context;
                        mainActivity.selectTab(1);
                    } else {
                        Intent intent = MainActivity.newIntent(context, 1);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        IntentUtil.gotoActivity(context, intent);
                    }
                    break;

                case PATH_OTC:
                    if (context instanceof MainActivity) {
                        MainActivity mainActivity = (MainActivity) context;
                        mainActivity.selectTab(2);
                    } else {
                        Intent intent = MainActivity.newIntent(context, 2);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        IntentUtil.gotoActivity(context, intent);
                    }
                    break;

                case PATH_WALLET:
                    // Unlike exchange and OTC, the wallet tab is reached only after the login
                    // check passes.
                    if (checkLogin(context, scheme)) {
                        if (context instanceof MainActivity) {
                            MainActivity mainActivity = (MainActivity) context;
                            mainActivity.selectTab(3);
                        } else {
                            Intent intent = MainActivity.newIntent(context, 3);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            IntentUtil.gotoActivity(context, intent);
                        }
                    }
                    break;

                case PATH_WEB: {
                    // Missing "url" gives null, which is passed on unchecked together with a null
                    // title.
                    String url = uri.getQueryParameter("url");
                    IntentUtil.gotoActivity(context, WebActivity.newIntent(context, null, url));
                }
                break;

                case PATH_LOGIN:
                    IntentUtil.gotoActivity(context, LoginActivity.class);
                    break;

                case PATH_REGISTER:
                    IntentUtil.gotoActivity(context, RegisterActivity.class);
                    break;

                case PATH_INVITE: {
                    // Ignores any query on the link and always opens the fixed affiliate page
                    // under the configured web base URL.
                    String url = AppConfig.getWebBaseUrl() + "w/affiliate?utm_source=cc&utm_medium=app_mine";
                    IntentUtil.gotoActivity(context, WebActivity.newIntent(context, "", url));
                }
                break;

                case PATH_RED_PACKET:
                    if (checkLogin(context, scheme)) {
                        IntentUtil.gotoActivity(context, RedPacketActivity.class);
                    }
                    break;

                case PATH_WALLET_WITHDRAW:
                    if (checkLogin(context, scheme)) {
                        // Operator 2 means withdraw and 1 means deposit; gotoOperateWallet reads
                        // type and crypto_currency from the same uri.
                        gotoOperateWallet(context, uri, 2);
                    }
                    break;

                case PATH_WALLET_DEPOSIT:
                    if (checkLogin(context, scheme)) {
                        gotoOperateWallet(context, uri, 1);
                    }
                    break;

                case PATH_WALLET_DETAILS:
                    if (checkLogin(context, scheme)) {
                        // type "exchange" selects wallet type 0 and anything else, including a
                        // missing value, selects 1; crypto_currency may be null.
                        String type = uri.getQueryParameter("type");
                        String cryptoCurrency = uri.getQueryParameter("crypto_currency");
                        int walletType = getWalletType(type);
                        IntentUtil.gotoActivity(context, WalletDetailListActivity.newIntent(context, cryptoCurrency, walletType));
                    }
                    break;

                case PATH_JOIN_GROUP:
                    IntentUtil.gotoActivity(context, GroupListActivity.class);
                    break;

                case PATH_GIFT_CARD: {
                    // Each missing query parameter leaves its bean field null.
                    GiftCardPageArgumentsBean bean = new GiftCardPageArgumentsBean();
                    bean.currency = uri.getQueryParameter("currency");
                    bean.payment = uri.getQueryParameter("payment");
                    bean.tag = uri.getQueryParameter("tag");
                    IntentUtil.gotoActivity(context, GiftCardAdContainerActivity.newIntent(context, bean));
                }
                break;

                case PATH_OTC_ORDER_DETAIL: {
                    String chatId = uri.getQueryParameter("chat_id");
                    // checkLogin runs first because of short-circuiting, so a logged-out user is
                    // sent to login even when chat_id is missing; a logged-in user with no chat_id
                    // gets no jump and no message.
                    if (checkLogin(context, scheme) && !TextUtils.isEmpty(chatId)) {
                        IntentUtil.gotoActivity(context, OrderDetailActivity.newIntent(context, chatId));
                    }
                }
                break;

                case PATH_SECURITY_CENTER:
                    if (checkLogin(context, scheme)) {
                        IntentUtil.gotoActivity(context, SecurityCenterActivity.class);
                    }
                    break;

                case PATH_BIND_GOOGLE_AUTH:
                    if (checkLogin(context, scheme)) {
                        // Passes the account's stored "GOOGLE_AUTH" verification value to the
                        // binding screen.
                        IntentUtil.gotoActivity(context, OperationGoogleValidationActivity.newIntent(context,
                                CoinAccountManager.getInstance().getVerificationValue("GOOGLE_AUTH")));
                    }
                    break;

                default:
                    if (l != null) {
                        // The listener receives only the path, so query parameters on an unknown
                        // route are not passed to it.
                        l.onUnHandleJumpListener(path);
                    } else {
                        Toast.makeText(context, "Error path:" + path, Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        } else {
            IntentUtil.gotoActivity(context, WebActivity.newIntent(context, "", scheme));
        }

    }

    /**
     * Returns the current login state and, when logged out, also starts LoginActivity with the
     * full original link string (not just its path) in the "target" extra. Callers must skip their
     * jump when it returns false.
     */
    private static boolean checkLogin(Context context, String originalPath) {
        boolean loggedIn = CoinAccountManager.getInstance().isLoggedIn();

        if (!loggedIn) {
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("target", originalPath);
            IntentUtil.gotoActivity(context, intent);
        }

        return loggedIn;
    }

    /**
     * With no crypto_currency the currency picker opens first with a null preset; otherwise the
     * operation screen opens directly for that currency. operator is 1 for deposit or 2 for
     * withdraw, as passed by the callers.
     */
    private static void gotoOperateWallet(Context context, Uri uri, int operator) {
        String type = uri.getQueryParameter("type");
        String cryptoCurrency = uri.getQueryParameter("crypto_currency");

        int walletType = getWalletType(type);

        Intent intent;
        if (TextUtils.isEmpty(cryptoCurrency)) {
            intent = SelectCryptoCurrencyActivity.newIntent(context, null, walletType, operator);
        } else {
            intent = WalletOperatorActivity.newIntent(context, cryptoCurrency, walletType, operator);
        }

        IntentUtil.gotoActivity(context, intent);
    }

    /**
     * Only the exact string "exchange" maps to 0; null, empty, "Exchange" or any other value maps
     * to 1.
     */
    private static int getWalletType(String type) {
        return TextUtils.equals("exchange", type) ? 0 : 1;
    }

}
