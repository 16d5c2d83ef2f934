/*
 * Handles the result that WeChat delivers to this activity. A successful sign-in response starts
 * two chained requests through NetworkHelper. First the code is traded for a token and openid,
 * then those fetch the user's profile. The profile goes as a serializable extra to
 * VerPhoneActivity, and this screen then finishes. Requests from WeChat, and any other or failed
 * response, finish the screen at once.
 */
package com.galvirex.health.wxapi;

import androidx.lifecycle.MutableLiveData;

import com.galvirex.health.base.util.Constants;
import com.galvirex.health.base.view.BaseMvvmActivity;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.login.R;
import com.galvirex.health.login.databinding.ActivityWxExtryBinding;
import com.galvirex.health.login.view.VerPhoneActivity;
import com.galvirex.health.router.model.NetworkHelper;
import com.galvirex.health.router.util.IntentTool;
import com.obnevel.utils.OauthDTO;
import com.obnevel.utils.WxShareUtils;
import com.obnevel.utils.WxUserinfoDTO;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.HashMap;

/**
 * The screen WeChat answers (the WeChat SDK's convention: the package's wxapi.WXEntryActivity).
 * The code of a granted sign-in is exchanged for a token, the token for the WeChat user, who then
 * verifies a phone on VerPhoneActivity. Any other answer closes the screen.
 */
public class WXEntryActivity extends BaseMvvmActivity<BaseViewModel, ActivityWxExtryBinding> implements IWXAPIEventHandler {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wx_extry;
    }

    @Override
    protected void initView() {
        // Hands the launching intent to the WeChat API, which then calls onReq or onResp on this
        // activity.
        WxShareUtils.getInstance().getApi().handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (!(resp instanceof SendAuth.Resp) || resp.errCode != BaseResp.ErrCode.ERR_OK) {
            finish();
            return;
        }
        MutableLiveData<Object> tokenLiveData = new MutableLiveData<>();
        MutableLiveData<Object> userLiveData = new MutableLiveData<>();
        // Both observers are tied to this activity's lifecycle and are registered before the first
        // request is sent. The token observer starts the profile request with the access token and
        // openid it received.
        tokenLiveData.observe(this, response -> {
            OauthDTO oauthDTO = (OauthDTO) response;
            HashMap<String, String> map = new HashMap<>();
            map.put("access_token", oauthDTO.getAccess_token());
            map.put("openid", oauthDTO.getOpenid());
            NetworkHelper.getInstance().wXUserinfo(userLiveData, map);
        });
        // Runs only after the profile request posts a value. It opens phone verification with the
        // profile, then closes this screen.
        userLiveData.observe(this, response -> {
            IntentTool.getInstance().addParams(Constants.ExtraKey.SERIALIZABLE, (WxUserinfoDTO) response)
                    .to(this, VerPhoneActivity.class);
            finish();
        });
        // Parameters for exchanging the sign-in code from the response; grant_type is fixed to
        // authorization_code.
        HashMap<String, String> map = new HashMap<>();
        map.put("appid", WxShareUtils.APP_ID);
        map.put("secret", WxShareUtils.AppSecret);
        map.put("code", ((SendAuth.Resp) resp).code);
        map.put("grant_type", "authorization_code");
        NetworkHelper.getInstance().wXoAuth2(tokenLiveData, map);
    }
}
