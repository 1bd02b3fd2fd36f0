// Stands in for Android-PickerView's OptionsPickerView: up to three (linked) wheels in a bottom panel or dialog, reporting the picked indexes.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder options;
    private final FrameLayout contentContainer;
    private final FrameLayout rootView;
    private final List<WheelView> wheels = new ArrayList<>();
    private Dialog dialog;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        options = builder;
        Context context = builder.context;
        contentContainer = new FrameLayout(context);
        contentContainer.setBackgroundColor(builder.bgColor);
        contentContainer.setClickable(true);
        View content;
        if (builder.layoutRes != 0) {
            content = LayoutInflater.from(context).inflate(builder.layoutRes, contentContainer, false);
        } else {
            content = defaultLayout(context);
        }
        contentContainer.addView(content);
        // Every WheelView anywhere in the content, in layout order, becomes a wheel here, so a
        // custom layout needs no particular ids; the library instead looks its wheels up by its
        // own view ids.
        collectWheels(content);
        for (int i = 0; i < wheels.size(); i++) {
            WheelView wheel = wheels.get(i);
            wheel.setTextSize(builder.contentTextSize);
            wheel.setLineSpacingMultiplier(builder.lineSpacingMultiplier);
            wheel.setCyclic(i < 3 && builder.cyclic[i]);
        }
        if (wheels.size() > 0) {
            wheels.get(0).setOnItemSelectedListener(index -> linkFrom(1));
        }
        if (wheels.size() > 1) {
            wheels.get(1).setOnItemSelectedListener(index -> linkFrom(2));
        }
        if (builder.customListener != null) {
            builder.customListener.customLayout(content);
        }
        rootView = new FrameLayout(context);
        if (builder.dialog) {
            dialog = new Dialog(context);
            dialog.setCancelable(true);
            rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            dialog.setContentView(rootView);
        } else {
            rootView.setBackgroundColor(0x60000000);
            rootView.setOnClickListener(v -> dismiss());
            rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    private View defaultLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button(context, "取消", options.cancelColor);
        cancel.setOnClickListener(v -> dismiss());
        TextView submit = button(context, "确定", options.submitColor);
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        submit.setGravity(Gravity.END);
        layout.addView(bar);
        LinearLayout picker = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            picker.addView(new WheelView(context), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        layout.addView(picker);
        return layout;
    }

    private static TextView button(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setPadding(30, 20, 30, 20);
        return view;
    }

    private void collectWheels(View view) {
        if (view instanceof WheelView) {
            wheels.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectWheels(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        wheel(0, items1);
        linkFrom(1);
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        items2 = null;
        items3 = null;
        wheel(0, options1Items);
        wheel(1, options2Items);
        wheel(2, options3Items);
    }

    private void linkFrom(int level) {
        int o1 = current(0);
        if (level <= 1 && items2 != null) {
            wheel(1, o1 < items2.size() ? items2.get(o1) : null);
        }
        if (level <= 2 && items3 != null) {
            List<List<T>> third = o1 < items3.size() ? items3.get(o1) : null;
            int o2 = current(1);
            wheel(2, third != null && o2 < third.size() ? third.get(o2) : null);
        }
        if (level <= 1 && items2 == null && items3 == null && items1 != null) {
            wheel(1, null);
            wheel(2, null);
        }
    }

    private void wheel(int index, List<?> data) {
        if (index < wheels.size()) {
            wheels.get(index).setItems(data);
            wheels.get(index).setVisibility(data == null ? View.GONE : View.VISIBLE);
        }
    }

    private int current(int index) {
        return index < wheels.size() ? wheels.get(index).getCurrentItem() : 0;
    }

    public void setSelectOptions(int option1) {
        if (!wheels.isEmpty()) {
            wheels.get(0).setCurrentItem(option1);
            linkFrom(1);
        }
    }

    public void returnData() {
        if (options.optionsSelectListener != null) {
            // The view argument is always null here, whereas the library passes the clicked submit
            // button when the choice comes from its own bar.
            options.optionsSelectListener.onOptionsSelect(current(0), current(1), current(2), null);
        }
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
            return;
        }
        if (rootView.getParent() == null) {
            Activity activity = activity(options.context);
            if (activity != null) {
                ((ViewGroup) activity.getWindow().getDecorView()).addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
    }

    /**
     * The panel is removed at once, while the library by default plays an exit animation before
     * removing it; show likewise adds it without the enter animation.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}
