/*
 * Checks and reads an 18-character identity number. validate enforces the length and the pattern
 * before it runs the weighted checksum. The other methods slice the birth date and a gender digit
 * from fixed positions and do no checking of their own, so callers should run validate first or
 * risk NumberFormatException or StringIndexOutOfBoundsException.
 */
package com.jalnevik.brirolio.utils

import java.util.Calendar

object IdCardUtils {

  /**
   * Six digits, then a year starting 18, 19, 2x or 3x, a month from 01 to 12, a day value, three
   * digits, and finally a digit or X in either case.
   */
  private const val ID_NUMBER_REGEX = "^\\d{6}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$"

  private fun hasLength(inputString: String?, len: Int): Boolean {
    return inputString != null && inputString.length == len
  }

  private fun matchesRegex(inputString: String, regex: String): Boolean {
    return Regex(regex).matches(inputString)
  }

  private fun verifyChecksum(idNumber: String): Boolean {
    val weighting = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
    var sum = 0
    val chars = idNumber.toCharArray()
    for (i in 0..16) {
      val currentChar = chars[i]
      sum += currentChar.toString().toInt() * weighting[i]
    }
    val lastChar = chars[17]
    val checkToken = if ((lastChar == 'X' || lastChar == 'x')) 10 else lastChar.toString().toInt()
    // The last character counts as 10 when it is X. For a weighted sum of 100, 100 % 11 is 1, so
    // only a final 0 passes.
    return (sum + checkToken) % 11 == 1
  }

  fun validate(idNumber: String): Boolean {
    require(hasLength(idNumber, 18))
    require(matchesRegex(idNumber, ID_NUMBER_REGEX))
    return verifyChecksum(idNumber)
  }

  /**
   * 用户的年龄
   */
  fun getAge(idNumber: String): Int {
    val year = idNumber.substring(6, 10).toInt()
    val month = idNumber.substring(10, 12).toInt()
    val day = idNumber.substring(12, 14).toInt()
    val calendar = Calendar.getInstance()
    val currentYear = calendar.get(Calendar.YEAR)
    // Calendar.MONTH is zero-based, the month in the id number is not
    val currentMonth = calendar.get(Calendar.MONTH) + 1
    val currentDay = calendar.get(Calendar.DATE)
    return if (month < currentMonth || (month == currentMonth && day <= currentDay)) {
      currentYear - year
    } else {
      currentYear - year - 1
    }
  }

  /**
   * 返回用户的生日时间戳
   */
  fun getBirthTimeMillis(idNumber: String): Long {
    val calendar = Calendar.getInstance()
    calendar.set(
        idNumber.substring(6, 10).toInt(),
        idNumber.substring(10, 12).toInt() - 1,
        idNumber.substring(12, 14).toInt()
    )

    return calendar.timeInMillis
  }

  fun getGender(idNumber: String): String {
    val x = idNumber.substring(16, 17).toInt()
    return if (x % 2 != 0) {
      "MALE"
    } else {
      "FEMALE"
    }
  }
}
