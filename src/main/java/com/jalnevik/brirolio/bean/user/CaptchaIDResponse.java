/*
 * Wraps the captcha id returned by the captcha request.
 */
package com.jalnevik.brirolio.bean.user;

public class CaptchaIDResponse {
    public String captcha_id;
}
