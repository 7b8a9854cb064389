/*
 * Groups module tag strings, each beginning with "cc-". SOURCE retention drops the annotation at
 * compile time, but its implicitly static constants remain usable as ModuleTag fields.
 */
package app.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ModuleTag {
    String START_TAG = "cc-start";
    String MAIN_TAG = "cc-main";
    String WORKER_TAG = "cc-worker";
    String SERVICE_TAG = "cc-service";
    String HYBRID_TAG = "cc-hybrid";
    String IM_TAG = "cc-im";
    String ACCOUNT_TAG = "cc-account";
    String OTC_TAG = "cc-otc";
    String EXCHANGE_TAG = "cc-exchange";
    String WALLET_TAG = "cc-wallet";
    String CONFIG_TAG = "cc-config";
    String NFT_TAG = "cc-nft";
    String PUSH_TAG = "cc-push";
}
