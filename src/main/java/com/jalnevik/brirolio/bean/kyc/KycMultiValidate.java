/*
 * passed is the single boolean flag this validation result carries.
 */
package com.jalnevik.brirolio.bean.kyc;

public class KycMultiValidate {
    public boolean passed;
}
