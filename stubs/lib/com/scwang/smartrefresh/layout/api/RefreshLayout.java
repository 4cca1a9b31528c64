package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout's RefreshLayout (the library is not served here): the type the
 * refresh and load-more callbacks are handed.
 */
public interface RefreshLayout {
}
