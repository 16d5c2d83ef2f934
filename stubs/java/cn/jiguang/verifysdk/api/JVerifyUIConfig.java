/* Stand-in for the JVerification SDK (cn.jiguang.verifysdk), not served by any registry: only what this project calls. */
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Look of the one-click sign-in page; the settings are only kept, since no page is shown. */
public class JVerifyUIConfig {

    private final Map<String, Object> settings;

    private final List<View> customViews;

    private JVerifyUIConfig(Builder builder) {
        settings = new HashMap<>(builder.settings);
        customViews = new ArrayList<>(builder.customViews);
    }

    public static class Builder {

        private final Map<String, Object> settings = new HashMap<>();

        private final List<View> customViews = new ArrayList<>();

        private Builder set(String key, Object value) {
            settings.put(key, value);
            return this;
        }

        public Builder setLogoWidth(int width) { return set("logoWidth", width); }

        public Builder setLogoHeight(int height) { return set("logoHeight", height); }

        public Builder setLogoImgPath(String path) { return set("logoImgPath", path); }

        public Builder setLogoHidden(boolean hidden) { return set("logoHidden", hidden); }

        public Builder setSloganHidden(boolean hidden) { return set("sloganHidden", hidden); }

        public Builder setAuthBGImgPath(String path) { return set("authBGImgPath", path); }

        public Builder setStatusBarColorWithNav(boolean withNav) { return set("statusBarColorWithNav", withNav); }

        public Builder setLogBtnText(String text) { return set("logBtnText", text); }

        public Builder setLogBtnTextSize(int size) { return set("logBtnTextSize", size); }

        public Builder setLogBtnImgPath(String path) { return set("logBtnImgPath", path); }

        public Builder setLogBtnHeight(int height) { return set("logBtnHeight", height); }

        public Builder setNavColor(int color) { return set("navColor", color); }

        public Builder setNavReturnBtnOffsetX(int offsetX) { return set("navReturnBtnOffsetX", offsetX); }

        public Builder setNavReturnImgPath(String path) { return set("navReturnImgPath", path); }

        public Builder setNavText(String text) { return set("navText", text); }

        public Builder setNavTextColor(int color) { return set("navTextColor", color); }

        public Builder setNumberSize(int size) { return set("numberSize", size); }

        public Builder setPrivacyOffsetX(int offsetX) { return set("privacyOffsetX", offsetX); }

        public Builder setPrivacyOffsetY(int offsetY) { return set("privacyOffsetY", offsetY); }

        public Builder setPrivacyTextSize(int size) { return set("privacyTextSize", size); }

        public Builder setPrivacyCheckboxSize(int size) { return set("privacyCheckboxSize", size); }

        public Builder enableHintToast(boolean enable, Toast toast) {
            set("hintToastEnabled", enable);
            return set("hintToast", toast);
        }

        /** Adds view to the page; callback runs when it is clicked (only while the page is shown). */
        public Builder addCustomView(View view, boolean finishPageOnClick, JVerifyUIClickCallback callback) {
            // Only the view is kept in this stub: finishPageOnClick and callback are ignored,
            // whereas the JVerification SDK keeps the callback to run when the view is clicked and
            // closes the sign-in page on that click when finishPageOnClick is true.
            customViews.add(view);
            return this;
        }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig(this);
        }
    }
}
