/*
 * Shows a category tree for picking a project. On creation it binds the views, prepares the
 * recycler view, disables both refresh gestures and requests the category list. The response is
 * wrapped in a ProjectMemberView and passed to resetAdapterToTop. Callers open the screen through
 * start, which stores the selection callback in a static field that onDestroy clears.
 */
package com.lc.heartlian.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.ShopTyleListGet;
import com.lc.heartlian.deleadapter.ProjectMemberView;
import com.lc.heartlian.recycler.item.CategoryLevelItem;
import com.lc.heartlian.recycler.item.SelectableTreeItem;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.http.HttpCallback;

public class MainProjectActivity extends BaseActivity {
    public interface ProjectSelectListener {
        void onSelected(SelectableTreeItem item);
    }

    /**
     * Static, so it holds only the callback from the latest start call; it is null before start
     * and after onDestroy.
     */
    public static ProjectSelectListener listener;

    public static void start(Context context, ProjectSelectListener projectSelectListener) {
        listener = projectSelectListener;
        context.startActivity(new Intent(context, MainProjectActivity.class));
    }


    @BindView(R.id.title_name)
    TextView mTitleName;

    @BindView(R.id.project_rec)
    MyRecyclerview recyclerview;

    @BindView(R.id.project_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * onEnd stops both indicators. Each success builds a new ProjectMemberView from the returned
     * tree and passes it to resetAdapterToTop.
     */
    private ShopTyleListGet shopTypeRequest = new ShopTyleListGet(new HttpCallback<CategoryLevelItem>() {
        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }

        @Override
        public void onSuccess(String toast, int what, CategoryLevelItem categoryLevel) throws Exception {
            ProjectMemberView projectMemberView = new ProjectMemberView(context, categoryLevel);
            resetAdapterToTop(projectMemberView);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_project);
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.zyxm));
        setupRecyclerView(recyclerview);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);


        shopTypeRequest.execute();

    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy so that the static field stops holding the caller's
        // callback once this screen is gone.
        listener = null;
        super.onDestroy();
    }


}
