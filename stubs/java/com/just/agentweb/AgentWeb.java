/* Stand-in for AgentWeb (com.just.agentweb), not served by any registry: only what this project calls. */
package com.just.agentweb;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

/**
 * Puts a real WebView, inside a FrameLayout, into the given parent and loads the URL there.
 * Built by with(activity or fragment).setAgentWebParent(...)...createAgentWeb().ready().go(url).
 */
public class AgentWeb {

    private final WebCreator mWebCreator;

    private AgentWeb(WebCreator webCreator) {
        mWebCreator = webCreator;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.requireActivity());
    }

    public WebCreator getWebCreator() {
        return mWebCreator;
    }

    /** Goes back one page in the web history; false when there is none. */
    public boolean back() {
        WebView webView = mWebCreator.getWebView();
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /** Takes the web view out of its parent and releases it. */
    public void destroy() {
        FrameLayout layout = mWebCreator.getWebParentLayout();
        if (layout.getParent() instanceof ViewGroup) {
            ((ViewGroup) layout.getParent()).removeView(layout);
        }
        WebView webView = mWebCreator.getWebView();
        webView.stopLoading();
        layout.removeAllViews();
        webView.destroy();
    }

    /** Holds the web view and the layout around it. */
    public static class WebCreator {

        private final FrameLayout mWebParentLayout;
        private final WebView mWebView;

        WebCreator(FrameLayout webParentLayout, WebView webView) {
            mWebParentLayout = webParentLayout;
            mWebView = webView;
        }

        public WebView getWebView() {
            return mWebView;
        }

        public FrameLayout getWebParentLayout() {
            return mWebParentLayout;
        }
    }

    public static class AgentBuilder {

        private final Context mContext;
        private ViewGroup mParent;
        private ViewGroup.LayoutParams mLayoutParams;
        private boolean mIndicator;
        private WebChromeClient mWebChromeClient;
        private View mErrorView;

        AgentBuilder(Context context) {
            mContext = context;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            mParent = parent;
            mLayoutParams = layoutParams;
            return this;
        }

        /** Shows a thin progress bar over the page while it loads. */
        public AgentBuilder useDefaultIndicator() {
            mIndicator = true;
            return this;
        }

        public AgentBuilder closeIndicator() {
            mIndicator = false;
            return this;
        }

        /** The client is told of progress and titles. */
        public AgentBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            mWebChromeClient = webChromeClient;
            return this;
        }

        /** Shown over the page when the main frame fails to load. */
        public AgentBuilder setMainFrameErrorView(View errorView) {
            mErrorView = errorView;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            FrameLayout layout = new FrameLayout(mContext);
            WebView webView = new AgentWebView(mContext);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            layout.addView(webView, new FrameLayout.LayoutParams(-1, -1));

            final ProgressBar indicator;
            if (mIndicator) {
                // The indicator here is a plain horizontal ProgressBar, where AgentWeb draws its
                // own indicator view.
                indicator = new ProgressBar(mContext, null, android.R.attr.progressBarStyleHorizontal);
                indicator.setMax(100);
                int height = (int) (3 * mContext.getResources().getDisplayMetrics().density);
                layout.addView(indicator, new FrameLayout.LayoutParams(-1, height));
            } else {
                indicator = null;
            }
            final View errorView = mErrorView;
            if (errorView != null) {
                errorView.setVisibility(View.GONE);
                if (errorView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) errorView.getParent()).removeView(errorView);
                }
                layout.addView(errorView, new FrameLayout.LayoutParams(-1, -1));
            }

            final WebChromeClient client = mWebChromeClient;
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    if (indicator != null) {
                        indicator.setProgress(newProgress);
                        indicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                    }
                    if (client != null) {
                        client.onProgressChanged(view, newProgress);
                    }
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    if (client != null) {
                        client.onReceivedTitle(view, title);
                    }
                }
            });
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    if (errorView != null) {
                        errorView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    if (errorView != null && request.isForMainFrame()) {
                        errorView.setVisibility(View.VISIBLE);
                    }
                }
            });

            mParent.addView(layout, mLayoutParams);
            return new PreAgentWeb(new AgentWeb(new WebCreator(layout, webView)));
        }
    }

    /** The built AgentWeb before a URL is loaded. */
    public static class PreAgentWeb {

        private final AgentWeb mAgentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            mAgentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            // In the stub, ready() only returns this and go loads the URL directly, whereas
            // AgentWeb does its setup in ready() and go runs ready() first when it was skipped.
            return this;
        }

        public AgentWeb go(String url) {
            mAgentWeb.getWebCreator().getWebView().loadUrl(url);
            return mAgentWeb;
        }
    }
}
