/*
 * Pages through the given fragments and builds a custom tab view for each position from the times
 * and states lists. Because destroyItem is overridden to do nothing, pages are never torn down by
 * this adapter.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lc.heartlian.R;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class RushTabAdapter extends FragmentStatePagerAdapter {
    /**
     * These lists are kept by reference; times and states need at least as many entries as there
     * are fragments, or getTabView fails.
     */
    private List<Fragment> fragments;
    private Context context;
    private List<String> times;
    private List<String> states;

    public RushTabAdapter(Context context, FragmentManager fm, List<Fragment> fragments,List<String> times,List<String> state) {
        super(fm);
        this.times = times;
        this.states = state;
        this.context = context;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public View getTabView(int position) {
        Log.e("getTabView: ", "position" + position);
        // Inflated with a null parent, so the root's layout attributes are not applied until the
        // view is attached.
        View view = View.inflate(context, R.layout.item_rush_tab, null);
        ScaleHelper.getInstance().scale((ViewGroup) view);
        TextView time = (TextView) view.findViewById(R.id.rush_tab_time);
        TextView state = (TextView) view.findViewById(R.id.rush_tab_state);
        time.setText(times.get(position));
        state.setText(states.get(position));
        return view;
    }

    /**
     * super is not called, so FragmentStatePagerAdapter neither saves the state of nor removes
     * pages that leave the window.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // 不销毁已创建的页面
    }
}
