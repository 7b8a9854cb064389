/*
 * Holds four quick reply strings in public fields. Each field has a setter that only assigns it,
 * and there are no getters, so readers use the fields directly.
 */
package com.jalnevik.brirolio.bean.otc;

/**
 * Four quick chat replies of one role.
 */
public class FrequentSentenceBean {
    public String sentence1;
    public String sentence2;
    public String sentence3;
    public String sentence4;

    public void setSentence1(String sentence1) {
        this.sentence1 = sentence1;
    }

    public void setSentence2(String sentence2) {
        this.sentence2 = sentence2;
    }

    public void setSentence3(String sentence3) {
        this.sentence3 = sentence3;
    }

    public void setSentence4(String sentence4) {
        this.sentence4 = sentence4;
    }
}
