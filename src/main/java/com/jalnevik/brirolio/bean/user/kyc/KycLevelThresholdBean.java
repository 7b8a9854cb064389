/*
 * Four public String fields and no logic; thresholds stay unparsed text.
 */
package com.jalnevik.brirolio.bean.user.kyc;

public class KycLevelThresholdBean {
    public String country_code;
    public String currency;
    public String user;
    public String face;
}
