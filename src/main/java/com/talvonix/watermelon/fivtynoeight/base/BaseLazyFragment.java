/*
 * Holds back a fragment's first load until its view exists and it is visible, whichever comes
 * second calling lazyLoad. After that load, visibility hint changes go to onVisible and
 * onInvisible instead. Destroying the view clears both flags, so a recreated view loads once more.
 */
package com.talvonix.watermelon.fivtynoeight.base;

import android.os.Bundle;
import android.view.View;

/**
 * 懒加载Fragment：每个视图建好且页面可见时 lazyLoad 执行一次，之后每次可见性变化调用 onVisible / onInvisible
 */
public abstract class BaseLazyFragment extends BaseFragment {
    private boolean viewCreated;
    private boolean loaded;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        tryLazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        loaded = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the first load, a hint change only retries the load; onVisible and onInvisible
        // are not called yet.
        if (!loaded) {
            tryLazyLoad();
        } else if (isVisibleToUser) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    private void tryLazyLoad() {
        if (viewCreated && getUserVisibleHint()) {
            loaded = true;
            lazyLoad();
        }
    }

    protected abstract void lazyLoad();

    protected void onVisible() {
    }

    protected void onInvisible() {
    }
}
