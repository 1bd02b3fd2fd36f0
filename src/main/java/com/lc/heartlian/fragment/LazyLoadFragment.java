/*
 * Defers a subclass's one-time setup until the fragment is first shown to the user, then reports
 * each later show or hide. onCreate and onDestroy reset the shared state through resetState.
 * needsInit limits onLazyInit to one call per creation. loaded records whether a visible callback
 * was the last one sent. cachedView marks that a view exists. Visibility is handled in
 * onViewCreated when the hint is already true there, and otherwise in setUserVisibleHint.
 */
package com.lc.heartlian.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.fenrilio.helper.fragment.FragmentItem;

/**
 * Fragment 懒加载：首次对用户可见时才调用 onLazyInit
 */
public abstract class LazyLoadFragment extends FragmentItem {
    private static final String TAG = LazyLoadFragment.class.getSimpleName();

    private boolean needsInit;
    private boolean loaded;
    private boolean useCachedView;
    private View cachedView;


    private void resetState() {
        needsInit = true;
        loaded = false;
        cachedView = null;
        useCachedView = true;//默认启用view复用
    }

    protected boolean isLoaded() {
        return loaded;
    }

    protected void setUseCachedView(boolean useCachedView) {
        this.useCachedView = useCachedView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        resetState();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Only resetState clears cachedView, so a view recreated in the same fragment lifetime
        // skips this block and the first view is kept.
        if (cachedView == null) {
            cachedView = view;
            //如果setUserVisibleHint在onViewCreated之后调用的则不会走这里的逻辑。
            if (getUserVisibleHint()) {
                if (needsInit) {
                    onLazyInit();
                    needsInit = false;
                }
                onFragmentVisible(true);
                loaded = true;
            }
        }
        //使用view复用时，此处传复用的view
        super.onViewCreated(useCachedView ? cachedView : view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the first onViewCreated there is no view, so the hint is only recorded;
        // onViewCreated reads it later.
        if (cachedView == null) {
            return;
        }
        if (needsInit && isVisibleToUser) {
            onLazyInit();
            needsInit = false;
        }
        if (isVisibleToUser) {
            onFragmentVisible(true);
            loaded = true;
        } else if (loaded) {
            loaded = false;
            onFragmentVisible(false);
        }
    }

    /**
     * called only once when the fragment is first visible to user
     */
    protected void onLazyInit() {
    }

    /**
     * be called every time the fragment's visibility changes
     */
    protected void onFragmentVisible(boolean visible) {
    }
}
