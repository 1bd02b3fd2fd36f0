/*
 * Shows a distribution account's profit summary and a line chart of recent earnings, both filled
 * from one DistributionHomePost request. onCreate inflates the layout and calls initViews, which
 * binds views, copies the "id" extra into the request and starts it. On success the callback
 * writes the amounts into the text views and the first child of each summary row, then hands the
 * string list to drawChart. The same id is forwarded by onClick to the withdrawal, detail and web
 * screens.
 */
package com.lc.heartlian.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.DistributionHomePost;
import com.lc.heartlian.utils.ColorViewUtils;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.http.HttpCallback;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ProfitActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.profit_now)
    TextView mProfitNow;
    @BindView(R.id.profit_balance)
    TextView mProfitBalance;
    @BindView(R.id.profit_about)
    ImageView mProfitAbout;
    @BindView(R.id.profit_now_iv)
    ImageView iv;
    @BindView(R.id.profit_tx)
    TextView mProfitTx;
    @BindView(R.id.profit_ljsy)
    LinearLayout mProfitLjsy;
    @BindView(R.id.profit_ljsy_yjs)
    LinearLayout mProfitLjsyYjs;
    @BindView(R.id.profit_ljsy_wjs)
    LinearLayout mProfitLjsyWjs;
    @BindView(R.id.profit_jrsy)
    LinearLayout mProfitJrsy;
    @BindView(R.id.profit_jrsy_yjs)
    LinearLayout mProfitJrsyYjs;
    @BindView(R.id.profit_jrsy_wjs)
    LinearLayout mProfitJrsyWjs;
    @BindView(R.id.profit_chart)
    LineChart mLineChart;
    /**
     * Created as a field initializer, but its callback only runs after execute() in initViews. By
     * then ButterKnife has bound every view the callback writes to.
     */
    private DistributionHomePost distributionPost = new DistributionHomePost(new HttpCallback<DistributionHomePost.Info>() {

        @Override
        public void onSuccess(String toast, int type, DistributionHomePost.Info info) throws Exception {
            // Any non-zero code skips all view updates and shows the server's message as a toast
            // instead.
            if (info.code == 0) {
                distributionInfo = info;
                mProfitNow.setText(info.close_pro);
                // The balance line is visible only when the global switch equals "1"; any other
                // value hides it.
                if (BaseApplication.switchData.is_balance.equals("1")) {
                    mProfitBalance.setVisibility(View.VISIBLE);
                    mProfitBalance.setText("账户余额: ¥" + info.usable_money);
                } else {
                    mProfitBalance.setVisibility(View.GONE);
                }
                ((TextView) mProfitLjsyYjs.getChildAt(0)).setText("¥" + info.total_close_brokerage);
                ((TextView) mProfitLjsyWjs.getChildAt(0)).setText("¥" + info.wait_pro);
                ((TextView) mProfitJrsyYjs.getChildAt(0)).setText("¥" + info.today_close_pro);
                ((TextView) mProfitJrsyWjs.getChildAt(0)).setText("¥" + info.today_wait_pro);
                drawChart(info.list);

            } else {
                ToastUtilsKt.showShortToast(getApplicationContext(), info.message);
            }
        }
    });
    /**
     * Holds the last response whose code was 0; it is replaced on each such success.
     */
    private DistributionHomePost.Info distributionInfo;

    /**
     * Renders point labels with exactly two decimals, so 3.5 becomes "3.50" and 12.345 becomes a
     * two-decimal string; only the value is used.
     */
    private static String formatValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return new DecimalFormat("0.00").format(value);
    }

    // Labels the last 7 days, index 6 being today
    private static String formatDateLabel(float value, AxisBase axisBase) {
        // Example: value 4 gives now minus 2 days, formatted as month.day. Labels are relative to
        // the device clock at draw time, not to dates in the response.
        return DateFormat.format("MM.dd", System.currentTimeMillis() - (6 - (int) value) * 24L * 60L * 60L * 1000L).toString();
    }

    /**
     * Builds one filled, smoothed data set whose x is the list index and whose y is the parsed
     * number. Touch dragging and scaling are turned off, so the whole series always stays in view.
     */
    private void drawChart(List<String> list) {
        mLineChart.setDrawBorders(false);
        mLineChart.setDragEnabled(false);
        mLineChart.setScaleEnabled(false);
        List<Entry> values = new ArrayList<>();
        try {
            for (int i = 0; i < list.size(); i++) {
                // Example: list ["1.5","0","2"] gives points (0,1.5), (1,0), (2,2). Parsing throws
                // for text that is not a number, which ends the loop.
                values.add(new Entry(i, (100 * Float.valueOf(list.get(i))) / 100));
            }
        } catch (Exception e) {
            // values after an unparsable entry are left out
        }
        LineDataSet lineDataSet = new LineDataSet(values, "Label");
        lineDataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> formatValue(value, entry, dataSetIndex, viewPortHandler));
        lineDataSet.setColor(getResources().getColor(R.color.main_color));
        lineDataSet.setCircleColor(getResources().getColor(R.color.main_color));
        lineDataSet.setLineWidth(1f);
        lineDataSet.setValueTextColor(getResources().getColor(R.color.main_color));
        lineDataSet.setValueTextSize(10f);
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataSet.setDrawFilled(true);
        lineDataSet.setFillColor(getResources().getColor(R.color.main_color));


        // Both y axes are hidden. The left axis still sets the value range, and its minimum of 0
        // anchors the fill at zero.
        YAxis yRight = mLineChart.getAxisRight();
        yRight.setEnabled(false);
        // 获得左侧坐标轴
        YAxis yLeft = mLineChart.getAxisLeft();
        yLeft.setEnabled(false);
        yLeft.setLabelCount(50, false);
        yLeft.setAxisMinimum(0f);

        // The gradient drawable replaces the flat fill color set above. The alpha of 30 is applied
        // to the same object the data set now holds, so it still takes effect.
        Drawable drawable = ContextCompat.getDrawable(ProfitActivity.this, R.drawable.line_chart_gradient);
        lineDataSet.setFillDrawable(drawable);
        drawable.setAlpha(30);

        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setTextColor(Color.parseColor("#8f8c8c"));
        xAxis.setTextSize(10f);
        xAxis.setAxisMinimum(0f);

        xAxis.setDrawLabels(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);

        xAxis.setGranularityEnabled(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        // A granularity of 1 keeps one label per integer index, so formatDateLabel never receives
        // fractional positions between days.
        xAxis.setGranularity(1f);
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setValueFormatter((value, axis) -> formatDateLabel(value, axis));

        Description description = new Description();
        description.setEnabled(false);
        mLineChart.setDescription(description);

        mLineChart.getLegend().setEnabled(false);

        // The data is attached and then invalidate() forces a redraw. The two 2000 ms animations
        // then replay the line along both axes.
        LineData lineData = new LineData(lineDataSet);
        mLineChart.setData(lineData);

        mLineChart.invalidate();

        mLineChart.animateX(2000);
        mLineChart.animateY(2000);
    }

    /**
     * Must run after setContentView, because ButterKnife.bind looks the views up in the inflated
     * layout. The request is started last so its callback finds the views bound.
     */
    public void initViews() {
        ButterKnife.bind(this);
        setTitleText(context.getResources().getString(R.string.sy));
        ColorViewUtils.applyThemeColorFilter(iv);
        // A missing extra leaves distribution_id null; that same value is passed on by every
        // onClick intent.
        distributionPost.distribution_id = getIntent().getStringExtra("id");
        distributionPost.execute();
    }

    /**
     * The ljsy rows send status "0" and the jrsy rows send status "1". The whole row and its yjs
     * child send order "2", while the wjs child sends order "1".
     */
    @OnClick({R.id.profit_ljsy_yjs, R.id.profit_about, R.id.profit_tx, R.id.profit_ljsy, R.id.profit_ljsy_wjs, R.id.profit_jrsy_yjs, R.id.profit_jrsy, R.id.profit_jrsy_wjs})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.profit_tx:
                startActivity(new Intent(this, CashDrawalActivity.class).putExtra("id", distributionPost.distribution_id));
                break;
            case R.id.profit_ljsy:
                startActivity(new Intent(this, ProfitRecoverdActivity.class).putExtra("status", "0").putExtra("order", "2").putExtra("id", distributionPost.distribution_id));
                break;
            case R.id.profit_ljsy_yjs:
                startActivity(new Intent(this, ProfitRecoverdActivity.class).putExtra("status", "0").putExtra("order", "2").putExtra("id", distributionPost.distribution_id));
                break;
            case R.id.profit_ljsy_wjs:
                startActivity(new Intent(this, ProfitRecoverdActivity.class).putExtra("status", "0").putExtra("order", "1").putExtra("id", distributionPost.distribution_id));
                break;
            case R.id.profit_jrsy:
                startActivity(new Intent(this, ProfitRecoverdActivity.class).putExtra("status", "1").putExtra("order", "2").putExtra("id", distributionPost.distribution_id));
                break;
            case R.id.profit_jrsy_yjs:
                startActivity(new Intent(this, ProfitRecoverdActivity.class).putExtra("status", "1").putExtra("order", "2").putExtra("id", distributionPost.distribution_id));
                break;
            case R.id.profit_jrsy_wjs:
                startActivity(new Intent(this, ProfitRecoverdActivity.class).putExtra("status", "1").putExtra("order", "1").putExtra("id", distributionPost.distribution_id));
                break;
            case R.id.profit_about:
                WebActivity.startWebPage(context, getResources().getString(R.string.sy_info), "https://app.shop.example/v2.0/distribution_my/explain");
                break;
        }
    }

    /**
     * Layout inflation precedes initViews, which binds the views and triggers the network request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profit);
        initViews();
    }
}
