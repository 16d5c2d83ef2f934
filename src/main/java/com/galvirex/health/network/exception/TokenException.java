package com.galvirex.health.network.exception;

/**
 * The server refused the token (StatusCode.TOKEN, TOKEN_NULL or INVALID_TOKEN_CODE): the user has to
 * sign in again.
 */
public class TokenException extends ApiException {

    public TokenException(int errorCode, String message) {
        super(errorCode, message);
    }
}
