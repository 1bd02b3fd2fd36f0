/*
 * Resolves a layout resource id to the data-binding object for an inflated view, and a view tag
 * back to a layout id. Two parallel arrays drive both directions: LAYOUTS holds the resource ids
 * and NAMES the matching layout names, so the id at index i pairs with the tag "layout/" +
 * NAMES[i] + "_0". getDataBinder first checks the root view's tag against that pairing, then a
 * switch builds the binding class for the id. getLayoutId walks the same arrays the other way. The
 * view-array overload and the BR-id lookup return null.
 */
package com.lc.heartlian;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lc.heartlian.databinding.*;

/**
 * Maps each data-binding layout to its binding implementation, after checking the root tag the
 * layout carries. Layouts not listed here have no binding and give null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Layout ids in the same order as NAMES. Each entry must sit at the same index as its name,
     * because both lookup methods pair the arrays by index; a shifted entry would make one
     * layout's tag check or tag lookup use another layout's name.
     */
    private static final int[] LAYOUTS = {
        R.layout.activity_ecg_home,
        R.layout.activity_ecg_monitoring,
        R.layout.activity_ecg_report_list,
        R.layout.activity_ecg_result,
        R.layout.activity_fragment,
        R.layout.activity_home,
        R.layout.activity_login_two,
        R.layout.activity_my_about_us,
        R.layout.activity_my_doctor,
        R.layout.activity_my_web_view,
        R.layout.activity_personal_info,
        R.layout.fragment_a_home,
        R.layout.fragment_ecg_add_zs,
        R.layout.fragment_ecg_monitoring,
        R.layout.fragment_home,
        R.layout.fragment_home_doctor,
        R.layout.fragment_my_new,
        R.layout.item_doctor,
        R.layout.item_doctor2,
        R.layout.item_ecg_report,
        R.layout.item_ecg_zs1,
        R.layout.item_ecg_zs2,
        R.layout.item_home_doctor,
        R.layout.item_home_monitor,
        R.layout.item_home_zb,
        R.layout.layout_back_title,
        R.layout.layout_recycle,
        R.layout.title_layout,
    };

    /**
     * Layout names used to build the expected root tag. This array has the same length and order
     * as LAYOUTS.
     */
    private static final String[] NAMES = {
        "activity_ecg_home",
        "activity_ecg_monitoring",
        "activity_ecg_report_list",
        "activity_ecg_result",
        "activity_fragment",
        "activity_home",
        "activity_login_two",
        "activity_my_about_us",
        "activity_my_doctor",
        "activity_my_web_view",
        "activity_personal_info",
        "fragment_a_home",
        "fragment_ecg_add_zs",
        "fragment_ecg_monitoring",
        "fragment_home",
        "fragment_home_doctor",
        "fragment_my_new",
        "item_doctor",
        "item_doctor2",
        "item_ecg_report",
        "item_ecg_zs1",
        "item_ecg_zs2",
        "item_home_doctor",
        "item_home_monitor",
        "item_home_zb",
        "layout_back_title",
        "layout_recycle",
        "title_layout",
    };

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The tag check only runs for ids found in LAYOUTS. An id that is not listed skips every
        // check and reaches the switch default, which gives null. Example: for
        // R.layout.item_doctor, at index 17, the root tag must equal "layout/item_doctor_0".
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (LAYOUTS[i] == layoutId) {
                Object tag = view.getTag();
                // A listed layout whose root view carries no tag fails here with RuntimeException,
                // before any binding is built.
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                // The literal is on the left of equals, so a tag that is not a String simply fails
                // the comparison and is reported, with its value, through
                // IllegalArgumentException.
                if (!("layout/" + NAMES[i] + "_0").equals(tag)) {
                    throw new IllegalArgumentException("The tag for " + NAMES[i] + " is invalid. Received: " + tag);
                }
            }
        }
        // This switch is reached only after the tag check passed or when the id is unlisted. Each
        // case builds a new binding object on every call. Several layout ids share one binding
        // class, such as the three doctor item layouts.
        switch (layoutId) {
            case R.layout.activity_ecg_home: return new ActivityEcgHomeBindingImpl(component, view);
            case R.layout.activity_ecg_monitoring: return new ActivityEcgMonitoringBindingImpl(component, view);
            case R.layout.activity_ecg_report_list: return new CalendarBinding(component, view);
            case R.layout.activity_ecg_result: return new CardTitleBinding(component, view);
            case R.layout.activity_fragment: return new ActivityFragmentBindingImpl(component, view);
            case R.layout.activity_home: return new ActivityHomeBindingImpl(component, view);
            case R.layout.activity_login_two: return new ActivityLoginTwoBindingImpl(component, view);
            case R.layout.activity_my_about_us: return new ActivityMyAboutUsBindingImpl(component, view);
            case R.layout.activity_my_doctor: return new ActivityMyDoctorBindingImpl(component, view);
            case R.layout.activity_my_web_view: return new ActivityMyWebViewBindingImpl(component, view);
            case R.layout.activity_personal_info: return new ActivityPersonalInfoBindingImpl(component, view);
            case R.layout.fragment_a_home: return new FragmentAHomeBindingImpl(component, view);
            case R.layout.fragment_ecg_add_zs: return new FragmentEcgAddZsBindingImpl(component, view);
            case R.layout.fragment_ecg_monitoring: return new FragmentEcgMonitoringBindingImpl(component, view);
            case R.layout.fragment_home: return new FragmentHomeBindingImpl(component, view);
            case R.layout.fragment_home_doctor: return new MainPageBinding(component, view);
            case R.layout.fragment_my_new: return new TopBackgroundBinding(component, view);
            case R.layout.item_doctor: return new ItemDoctorBindingImpl2(component, view);
            case R.layout.item_doctor2: return new ItemDoctorBindingImpl2(component, view);
            case R.layout.item_ecg_report: return new ItemEcgReportBindingImpl(component, view);
            case R.layout.item_ecg_zs1: return new ItemEcgZsBindingImpl(component, view);
            case R.layout.item_ecg_zs2: return new ItemEcgZs2BindingImpl(component, view);
            case R.layout.item_home_doctor: return new ItemDoctorBindingImpl2(component, view);
            case R.layout.item_home_monitor: return new ItemHomeMonitorBindingImpl(component, view);
            case R.layout.item_home_zb: return new ItemHomeZbBindingImpl(component, view);
            case R.layout.layout_back_title: return new LayoutBackTitleBindingImpl(component, view);
            case R.layout.layout_recycle: return new LayoutRecycleBindingImpl(component, view);
            case R.layout.title_layout: return new TitleLayoutBindingImpl(component, view);
            default: return null;
        }
    }

    /**
     * No layout here is a merge layout, so a set of root views has no binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Linear scan over NAMES. Example: "layout/item_doctor2_0" matches index 18 and returns
        // R.layout.item_doctor2. A null or unknown tag matches nothing and yields 0.
        for (int i = 0; i < NAMES.length; i++) {
            if (("layout/" + NAMES[i] + "_0").equals(tag)) {
                return LAYOUTS[i];
            }
        }
        return 0;
    }

    /**
     * The layouts declare no binding variables by BR id, so there is no name to give.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
