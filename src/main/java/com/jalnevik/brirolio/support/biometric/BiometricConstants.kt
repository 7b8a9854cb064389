/*
 * String values for biometric purposes (login, payment) and operations (turn on, turn off,
 * verify).
 */
package com.jalnevik.brirolio.support.biometric

object BiometricConstants{

    /** 登入用途 */
    const val LOGIN = "LOGIN"

    /** 支付用途 */
    const val PAYMENT = "PAYMENT"

    /** 操作開啟 */
    const val TURN_ON = "TurnOn"

    /** 操作關閉 */
    const val TURN_OFF = "TurnOff"

    /** 操作驗證 */
    const val VERIFY = "Verify"

}
