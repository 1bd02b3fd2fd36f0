/*
 * Drop-down that lists server-loaded history entries of one of three kinds (person, company or
 * tax) and hands the tapped entry to an abstract callback. The constructor binds views, shows only
 * the list chosen by type, starts the history request, then builds three adapters with click
 * handlers. On a successful response only the chosen list is filled, or the popup closes if that
 * list is empty. Subclasses implement the three selection callbacks; each tap calls one of them
 * and then dismisses.
 */
package com.lc.heartlian.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.GetRiseHistory;
import com.lc.heartlian.entity.BillHistoryBean;
import com.lc.heartlian.utils.AndroidUtils;
import com.fenrilio.helper.http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

public abstract class BillTitlePopu extends PopupWindow {

    @BindView(R.id.rv_person)
    RecyclerView rv_person;

    @BindView(R.id.rv_company)
    RecyclerView rv_company;

    @BindView(R.id.rv_tax)
    RecyclerView rv_tax;

    @BindView(R.id.ll_bg)
    LinearLayout ll_bg;

    /**
     * The backing lists start empty, and the adapters show them until a response replaces their
     * data through setNewData.
     */
    List<BillHistoryBean.DataBean.PersonData> personList = new ArrayList<>();
    List<BillHistoryBean.DataBean.CompanyData> companyList = new ArrayList<>();
    List<BillHistoryBean.DataBean.TaxData> taxList = new ArrayList<>();

    /**
     * Selects both the visible list and the branch the request callback takes: 0 is person, 1 is
     * company, 2 is tax. Any other value hides all three lists and ignores the response.
     */
    private int type = 0;

    private final PersonAdapter personAdapter;
    private final CompanyAdapter companyAdapter;
    private final TaxAdapter taxAdapter;

    public BillTitlePopu(Context context, int type) {
        super(context);
        View viewMenu = LayoutInflater.from(context).inflate(R.layout.bill_title_layout, null);
        setContentView(viewMenu);
        // Binding must run before the list fields are used, because they are null until it fills
        // them.
        ButterKnife.bind(this, viewMenu);

        // Set before the request starts, so the success callback switches on the caller's type
        // rather than the default 0.
        this.type = type;

        rv_person.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        rv_company.setVisibility(this.type == 1 ? View.VISIBLE : View.GONE);
        rv_tax.setVisibility(this.type == 2 ? View.VISIBLE : View.GONE);

        // riseHistoryTask is a field initializer, so it already exists here even though it is
        // declared lower in the class. It receives the current token before execute runs.
        riseHistoryTask.refreshToken(BaseApplication.settings.getToken());
        riseHistoryTask.execute(false);

        // All three adapters are built whatever the type, so every list has an adapter even though
        // only one is shown.
        personAdapter = new PersonAdapter(R.layout.item_bill_history_layout, personList);
        rv_person.setLayoutManager(new LinearLayoutManager(context));
        rv_person.setAdapter(personAdapter);

        personAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<BillHistoryBean.DataBean.PersonData> data = personAdapter.getData();
                // Reads the adapter's current data, which after a successful response is the
                // server list rather than the initial empty one. The popup closes after the
                // callback returns.
                onPersonSelected(data.get(position));
                dismiss();
            }
        });

        companyAdapter = new CompanyAdapter(R.layout.item_bill_history_layout, companyList);
        rv_company.setLayoutManager(new LinearLayoutManager(context));
        rv_company.setAdapter(companyAdapter);

        companyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<BillHistoryBean.DataBean.CompanyData> data = companyAdapter.getData();
                onCompanySelected(data.get(position));
                dismiss();
            }
        });

        taxAdapter = new TaxAdapter(R.layout.item_bill_history_layout, taxList);
        rv_tax.setLayoutManager(new LinearLayoutManager(context));
        rv_tax.setAdapter(taxAdapter);

        taxAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<BillHistoryBean.DataBean.TaxData> data = taxAdapter.getData();
                onTaxSelected(data.get(position));
                dismiss();
            }
        });

        // Width is the screen width minus 10 dp on each side. If 10 dp is 30 px on a 1080 px
        // screen, the popup is 1020 px wide.
        setWidth(AndroidUtils.getScreenWidth(context) - AndroidUtils.dip2px(context, 10) * 2);
        setOutsideTouchable(true);
        setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bill_titile_popu_bg));
    }

    /**
     * Receives the tapped entry just before the popup dismisses. Each adapter's click handler
     * calls only its own one of these three callbacks.
     */
    public abstract void onPersonSelected(BillHistoryBean.DataBean.PersonData data);

    public abstract void onCompanySelected(BillHistoryBean.DataBean.CompanyData data);

    public abstract void onTaxSelected(BillHistoryBean.DataBean.TaxData data);

    private GetRiseHistory riseHistoryTask = new GetRiseHistory(new HttpCallback<BillHistoryBean>() {
        @Override
        public void onFail(String message, int code) throws Exception {
            super.onFail(message, code);
        }

        @Override
        public void onSuccess(String message, int code, BillHistoryBean bean) throws Exception {
            super.onSuccess(message, code, bean);
            // Only a response code of 0 fills a list; any other code leaves the popup unchanged.
            if (bean.getCode() == 0) {
                // All three lists are read, but only the one for the chosen type is size-checked,
                // so that one must be non-null.
                List<BillHistoryBean.DataBean.PersonData> personal = bean.getData().getPersonal();
                List<BillHistoryBean.DataBean.CompanyData> company = bean.getData().getCompany();
                List<BillHistoryBean.DataBean.TaxData> tax = bean.getData().getTax();
                // Each case fills only its own adapter. For example, with type 1 and an empty
                // company list the popup closes even if personal entries came back.
                switch (type) {
                    case 0:
                        if (personal.size() != 0) {
                            personAdapter.setNewData(personal);
                        } else {
                            //没数据关闭
                            dismiss();
                        }
                        break;
                    case 1:
                        if (company.size() != 0) {
                            companyAdapter.setNewData(company);
                        } else {
                            dismiss();
                        }
                        break;
                    case 2:
                        if (tax.size() != 0) {
                            taxAdapter.setNewData(tax);
                        } else {
                            dismiss();
                        }
                        break;
                }
            }
        }
    });

    /**
     * The three adapters share one item layout, and each shows only the entry's rise_name in its
     * text view.
     */
    public class PersonAdapter extends BaseQuickAdapter<BillHistoryBean.DataBean.PersonData, BaseViewHolder> {

        public PersonAdapter(int layoutResId, @NonNull List<BillHistoryBean.DataBean.PersonData> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BillHistoryBean.DataBean.PersonData item) {
            helper.setText(R.id.tv, item.getRise_name());
        }
    }

    public class TaxAdapter extends BaseQuickAdapter<BillHistoryBean.DataBean.TaxData, BaseViewHolder> {

        public TaxAdapter(int layoutResId, @NonNull List<BillHistoryBean.DataBean.TaxData> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BillHistoryBean.DataBean.TaxData item) {
            helper.setText(R.id.tv, item.getRise_name());

        }
    }

    public class CompanyAdapter extends BaseQuickAdapter<BillHistoryBean.DataBean.CompanyData, BaseViewHolder> {

        public CompanyAdapter(int layoutResId, @NonNull List<BillHistoryBean.DataBean.CompanyData> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BillHistoryBean.DataBean.CompanyData item) {
            helper.setText(R.id.tv, item.getRise_name());

        }
    }

}
