// Small working replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), written
// from this app's calls: the pull-up (load more) callback.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
