package com.galvirex.health.network.exception;

/**
 * A failed request: the server's reply code and message, or one of the client codes of
 * StatusCode with the cause.
 */
public class ApiException extends RuntimeException {

    private int errorCode;
    private String message;

    public ApiException(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public ApiException(int errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
        this.message = cause == null ? null : cause.getMessage();
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
