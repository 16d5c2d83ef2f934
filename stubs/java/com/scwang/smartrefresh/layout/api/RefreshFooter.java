/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served by any registry: only what this project calls. */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * A view shown below the content while it is pulled up and while it loads more.
 */
public interface RefreshFooter {
    View getView();

    void setPrimaryColors(int... colors);

    /**
     * Told on every change: releaseReady when letting go now would start loading, loading while the
     * load-more runs.
     */
    void onPullState(boolean releaseReady, boolean loading);
}
