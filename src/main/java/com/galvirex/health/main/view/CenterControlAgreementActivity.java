/*
 * Shows the central-control agreement as a web page and, when the user taps agree, saves their
 * consent and moves on to the QR scan screen. initWeb loads the page into flContent through
 * AgentWeb. Its WebChromeClient reveals the agree and disagree buttons only when loading reaches
 * 100 and the device has a network connection. The agree handler writes the flag that
 * CommonActivity checks before it routes to scanning, so this page keeps appearing until consent
 * is saved. The AgentWeb instance lives as long as the activity and is destroyed in onDestroy.
 */
package com.galvirex.health.main.view;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.just.agentweb.AgentWeb;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.NetWorkUtils;
import com.galvirex.health.main.R;
import com.galvirex.health.main.databinding.ActivityCentercontrolAgreementBinding;
import com.galvirex.health.main.model.IntentRouter;
import com.galvirex.health.main.model.data.MainSpUtil;
import com.galvirex.health.main.view.base.CommonBaseActivity;
import com.galvirex.health.main.vm.CenterControlAgreementViewModel;

/**
 * 类描述：隐私协议和用户协议确认
 */
public class CenterControlAgreementActivity extends CommonBaseActivity<CenterControlAgreementViewModel, ActivityCentercontrolAgreementBinding> {
    /**
     * Progress value the WebChromeClient reports once the page has finished loading.
     */
    private static final int PROGRESS_GRADE = 100;
    private AgentWeb mAgentWeb;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_centercontrol_agreement;
    }

    @Override
    protected boolean isChangeTheme() {
        return true;
    }

    @Override
    protected void initView() {
        initWeb();
        getBinding().btnAgree.setOnClickListener(v -> {
            //功能切换到扫描界面
            MainSpUtil.saveAgreeCenterControlProtocol(true);
            // The flag is saved before routing, so the scan screen and any later CommonActivity
            // check already see the consent.
            IntentRouter.toCommonScan(CenterControlAgreementActivity.this);

            // Finishing here takes this page off the back stack, so backing out of the scan does
            // not return to it.
            finish();
        });
        getBinding().btnDisagree.setOnClickListener(v -> {
            finish();
        });
    }

    private void initWeb() {
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                DebugLog.d(TAG, "onProgressChanged() newProgress = " + newProgress);
                // At 100 the progress bar is hidden and the content is shown either way. Without a
                // network only a toast appears and the buttons are not made visible, so consent
                // cannot be given.
                if (newProgress == PROGRESS_GRADE) {
                    if (NetWorkUtils.isNetwork(CenterControlAgreementActivity.this)) {
                        getBinding().btnDisagree.setVisibility(View.VISIBLE);
                        getBinding().btnAgree.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtils.showShort(getString(R.string.network_web_error));
                    }
                    getBinding().flContent.setVisibility(View.VISIBLE);
                    getBinding().progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                DebugLog.d(TAG, "onReceivedTitle() title = " + title);
            }
        };

        // Passing -1 for both layout params means MATCH_PARENT, so the web view fills flContent.
        // The inflated web_error_page is shown in place of the page when the main frame fails to
        // load.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(getBinding().flContent, new FrameLayout.LayoutParams(-1, -1))
                .closeIndicator()
                .setWebChromeClient(webChromeClient)
                .setMainFrameErrorView(LayoutInflater.from(this).inflate(R.layout.web_error_page, getBinding().flContent, false))
                .createAgentWeb()
                .ready()
                .go("http://docs.example/userguide/toothbrush_test/index.html#/pages/controler/controler");

        // Colour 0 is fully transparent, so the activity background shows through both the web
        // view and its parent layout.
        mAgentWeb.getWebCreator().getWebView().setBackgroundColor(0);
        mAgentWeb.getWebCreator().getWebParentLayout().setBackgroundColor(0);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mAgentWeb is only set in initWeb, so this check covers a destroy that happens before
        // initView has run.
        if (mAgentWeb != null) {
            mAgentWeb.destroy();
        }
    }
}
