package com.cynovio.android.ocr.api;

/**
 * OCR API response exception 를 나타낸다
 */
@SuppressWarnings("WeakerAccess")
public class OcrApiException extends Exception {

  private static final long serialVersionUID = -6457318367830756188L;

  private final int mCode;

  /**
   * API 에러 발생 시 상태 코드와 에러 메세지를 이용하여 exception 을 생성한다.
   *
   * @param code response code
   * @param message response error message
   * @param cause The cause (which is saved for later retrieval by the Throwable.getCause() method). (A null value is permitted, and indicates that the cause is nonexistent or unknown.)
   */
  public OcrApiException(int code, String message, Throwable cause) {
    super(message, cause);
    mCode = code;
  }

  /**
   * Return status code.
   *
   * @return status code
   */
  public int getCode() {
    return mCode;
  }

  @Override
  public String getMessage() {
    // Prefixes the status code: code 404 with message "Not found" gives "404:Not found", and a
    // null message gives "404:null".
    return mCode + ":" + super.getMessage();
  }

}
