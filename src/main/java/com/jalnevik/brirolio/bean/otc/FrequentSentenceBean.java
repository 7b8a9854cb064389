package com.jalnevik.brirolio.bean.otc;

/**
 * Four quick chat replies of one role.
 */
public class FrequentSentenceBean {
    public String sentence1;
    public String sentence2;
    public String sentence3;
    public String sentence4;
}
