package com.jalnevik.brirolio.util;

import android.text.TextUtils;
import android.util.Patterns;

/**
 * Checks of what the user typed in the sign-up form.
 */
public final class ValidationUtil {
    private ValidationUtil() {
    }

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** A password must mix letters and digits. */
    public static boolean isPasswordInvalid(String password) {
        if (password == null) return true;
        boolean letter = false, digit = false;
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            if (Character.isLetter(c)) letter = true;
            else if (Character.isDigit(c)) digit = true;
        }
        return !(letter && digit);
    }
}
