/*
 * Integer result codes kept as public constants: SUCCESS is 0 and each other constant's value
 * equals the digits in its name. They form two series, 400000 to 400011 and 401001 to 401023, and
 * the second series has no entries for 401008 or 401010.
 */
package com.jalnevik.brirolio.sdk;

public class ErrorCodes {
    /**
     * As compile-time constants these values are inlined into any class that reads them, so
     * changing a number means recompiling those callers too.
     */
    public static final int SUCCESS = 0;
    /**
     * The 400xxx series runs without gaps from 400000 to 400011.
     */
    public static final int ERROR_CODE_400000 = 400000;
    public static final int ERROR_CODE_400001 = 400001;
    public static final int ERROR_CODE_400002 = 400002;
    public static final int ERROR_CODE_400003 = 400003;
    public static final int ERROR_CODE_400004 = 400004;
    public static final int ERROR_CODE_400005 = 400005;
    public static final int ERROR_CODE_400006 = 400006;
    public static final int ERROR_CODE_400007 = 400007;
    public static final int ERROR_CODE_400008 = 400008;
    public static final int ERROR_CODE_400009 = 400009;
    public static final int ERROR_CODE_400010 = 400010;
    public static final int ERROR_CODE_400011 = 400011;
    /**
     * The 401xxx series starts at 401001 rather than 401000.
     */
    public static final int ERROR_CODE_401001 = 401001;
    public static final int ERROR_CODE_401002 = 401002;
    public static final int ERROR_CODE_401003 = 401003;
    public static final int ERROR_CODE_401004 = 401004;
    public static final int ERROR_CODE_401005 = 401005;
    public static final int ERROR_CODE_401006 = 401006;
    public static final int ERROR_CODE_401007 = 401007;
    public static final int ERROR_CODE_401009 = 401009;
    public static final int ERROR_CODE_401011 = 401011;
    public static final int ERROR_CODE_401012 = 401012;
    public static final int ERROR_CODE_401013 = 401013;
    public static final int ERROR_CODE_401014 = 401014;
    public static final int ERROR_CODE_401015 = 401015;
    public static final int ERROR_CODE_401016 = 401016;
    public static final int ERROR_CODE_401017 = 401017;
    public static final int ERROR_CODE_401018 = 401018;
    public static final int ERROR_CODE_401019 = 401019;
    public static final int ERROR_CODE_401020 = 401020;
    public static final int ERROR_CODE_401021 = 401021;
    public static final int ERROR_CODE_401022 = 401022;
    /**
     * Highest value declared in this class.
     */
    public static final int ERROR_CODE_401023 = 401023;
}
