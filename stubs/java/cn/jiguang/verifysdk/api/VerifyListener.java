/* Stand-in for the JVerification SDK (cn.jiguang.verifysdk), not served by any registry: only what this project calls. */
package cn.jiguang.verifysdk.api;

/** Result of loginAuth: content is the login token on success, otherwise the reason. */
public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
