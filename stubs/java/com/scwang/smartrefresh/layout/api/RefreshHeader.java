/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served by any registry: only what this project calls. */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * A view shown above the content while it is pulled down and while it refreshes.
 */
public interface RefreshHeader {
    View getView();

    void setPrimaryColors(int... colors);

    /**
     * Told on every change: releaseReady when letting go now would start a refresh, refreshing while
     * the refresh runs.
     */
    void onPullState(boolean releaseReady, boolean refreshing);
}
