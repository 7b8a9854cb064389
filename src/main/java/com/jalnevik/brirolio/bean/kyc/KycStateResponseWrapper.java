/*
 * Groups level1 and level2 state with each level's list of Equity rules.
 */
package com.jalnevik.brirolio.bean.kyc;

import java.util.List;

public class KycStateResponseWrapper {
    public KycStateResponse level1;
    public KycStateResponse level2;
    public List<Equity> level1_rules;
    public List<Equity> level2_rules;
}
