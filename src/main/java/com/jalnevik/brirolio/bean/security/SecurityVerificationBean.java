/*
 * Holds one verification type with its enabled flag; it is Serializable.
 */
package com.jalnevik.brirolio.bean.security;

import java.io.Serializable;

public class SecurityVerificationBean implements Serializable {
    public String type;
    public boolean enabled;
}
