/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served by any registry: only what this project calls. */
package com.scwang.smartrefresh.layout.api;

/**
 * What a refresh listener and a header creator get to work with.
 */
public interface RefreshLayout {
    /** Colors by resource id: the first is the header and footer background, the second their text or dots. */
    RefreshLayout setPrimaryColorsId(int... primaryColorIds);

    RefreshLayout finishRefresh();

    /** Ends the running refresh after delayed milliseconds. */
    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishLoadmore();

    /** Ends the running load-more after delayed milliseconds. */
    RefreshLayout finishLoadmore(int delayed);
}
