package com.lc.heartlian.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fenrilio.helper.fragment.FragmentItem;

import java.util.List;

/**
 * fragment标签切换适配器.
 */
public class FragmentTabAdapter extends FragmentPagerAdapter {

    private List<FragmentItem> fragments;
    private String[] titles;

    /**
     * 构造器.
     *
     * @param fm        fragment管理器
     * @param fragments fragment集合
     */
    public FragmentTabAdapter(FragmentManager fm, List<FragmentItem> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public FragmentItem getItem(int position) {
        return this.fragments.get(position);
    }


    /**
     * Notifies at once, so set titles and fragments so that their lengths match after each call.
     */
    public void setFragments(List<FragmentItem> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The page count comes from titles, not fragments. The two must be the same length, or
        // getItem(position) runs past the end of fragments.
        return this.titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

}
