/* Stand-in for the JVerification SDK (cn.jiguang.verifysdk), not served by any registry: only what this project calls. */
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {
    void onResult(int code, String content);
}
