/*
 * Unchecked exception with no message or cause, so only its type identifies the failure.
 */
package com.jalnevik.brirolio.lib.share.wx;

/**
 * Class: 微信客户端不存在时抛出异常
 */
public class WeChatClientNotExistException extends RuntimeException {

  public WeChatClientNotExistException() {
    super();
  }
}
