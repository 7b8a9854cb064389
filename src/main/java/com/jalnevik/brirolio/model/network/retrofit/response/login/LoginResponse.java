/*
 * Reply of a login: the access token, the mobile and email it carries, and the account as a nested
 * User.
 */
package com.jalnevik.brirolio.model.network.retrofit.response.login;

public class LoginResponse {
    public String access_token;
    public String mobile;
    public String email;
    public User user;

    /**
     * The logged-in account; can_rename is the server's flag for whether the name may still
     * change.
     */
    public static class User {
        public long id;
        public String name;
        public String mobile;
        public String email;
        public int country_code;
        public boolean can_rename;
    }
}
