package com.jalnevik.brirolio.lib.widget.text;

/**
 * @description 谓词接口，提供测试字符串的方法
 */

public interface StringPredicate {
    /**
     * 返回判定结果
     * @param s 要测试的字符串
     * @return true 如果s满足条件, 否则false
     */
    boolean test(String s);
}
