/*
 * Bundles an int state, a SmartRefreshLayout and an int page index set together by the
 * constructor. The constructor takes the layout before the page index, which differs from the
 * order the fields are declared in.
 */
package com.lc.heartlian.eventbus;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefreshStateEvent {
    public int state;
    public int pageIndex;
    public SmartRefreshLayout refreshLayout;

    public RefreshStateEvent(int state, SmartRefreshLayout refreshLayout, int pageIndex) {
        this.state = state;
        this.refreshLayout = refreshLayout;
        this.pageIndex = pageIndex;
    }
}
