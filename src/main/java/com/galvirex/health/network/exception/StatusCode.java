/*
 * Shared result codes for the network layer. 1000 to 1004 are client-side failure kinds that
 * RxSubscriber assigns when it converts a throwable. The 2xxxx, 3xxxx and 4xxxx values are
 * compared with the code field of server responses.
 */
package com.galvirex.health.network.exception;

public interface StatusCode {

    /**
     * 自定义错误码
     */
    int UNKNOWN = 1000;
    int PARSE_ERROR = 1001;
    int NETWORK_ERROR = 1002;
    int HTTP_ERROR = 1003;
    int HTTP_TIMEOUT = 1004;

    /**
     * token过期
     */
    String TOKEN_INVALID = "401";

    /**
     * Token null（需要重新获取token）
     */
    int TOKEN_NULL = 20008;
    int ACCESSERROR = 20003;
    int LOGINERROR = 20002;
    int ERROR = 20001;
    int REMOTEERROR = 20004;
    int REPERROR = 20005;
    /**
     * RxTools treats this and SEND_SUCCESS as the only success codes. TOKEN, TOKEN_NULL and
     * INVALID_TOKEN_CODE become a TokenException, and every other code becomes an ApiException.
     */
    int SUCCESS = 20000;
    int TOKEN = 20007;

    int SEND_SUCCESS = 30000;
    int VERIFICATION_CODE_SENT_SUCCESS = 30001;//验证码发送成功
    int VERIFICATION_CODE_SENT_FAIL = 30002;//验证码发送失败
    int EMAIL_EMPTY = 30003;//邮箱地址为空
    int WRONG_EMAIL_ADDRESS = 30004;//邮箱地址错误
    int EMPTY_PASSWORD = 30005;//密码不能为空
    int WRONG_PASSWORDS = 30006;//密码错误
    int EMAIL_EXIST = 30007;//邮箱已存在
    int EMAIL_NOT_EXIST = 30008;//邮箱不存在
    int REGISTER_SUCCESS = 30009;//注册成功
    int WRONG_VERIFICATION_CODE=30010;//验证码错误
    int EMAIL_VERIFICATION_CODE=30011;//邮箱为空
    int INVALID_VERIFICATION_CODE=30012;//验证码已过期

    /*有关Token的错误码*/
    // ACCESSTOKEN无效
    int INVALID_TOKEN_CODE=40001;
}
