/*
 * Checked exception that carries a numeric error code alongside the detail message.
 */
package app.dns;

/**
 * 客戶端接口异常定义
 *
 */
public class DnsException extends Exception {

  public int errorCode;

  public DnsException(int errorCode, String detail) {
    super(detail);
    this.errorCode = errorCode;
  }

  public int getErrorCode() {
    return errorCode;
  }
}
