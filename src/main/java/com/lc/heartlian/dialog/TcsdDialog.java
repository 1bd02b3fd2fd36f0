/*
 * Fills a two-level time picker with date rows and per-date time slots, then builds and shows a
 * bigkoo OptionsPickerView that uses the same layout as the dialog. The constructor fills the
 * lists first and calls initPicker last, so the lists are complete when they are handed to
 * setPicker.
 */
package com.lc.heartlian.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lc.heartlian.R;

import java.util.ArrayList;
import java.util.List;

public class TcsdDialog extends BaseDialog {
    /**
     * Holds the option text for the picker's first column, one entry per row.
     */
    private List<String> dates = new ArrayList<>();
    private List<String> times = new ArrayList<>();
    /**
     * Holds the second-column options: timeSlots.get(i) is the list shown when date i is selected,
     * so this list must have the same size as dates.
     */
    private List<List<String>> timeSlots = new ArrayList<>();


    private com.bigkoo.pickerview.view.OptionsPickerView picker;

    public TcsdDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_tcsd_time);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        Window w = getWindow();
        w.getAttributes();
        w.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        w.setGravity(Gravity.CENTER);
        // The later setGravity call wins, so the window sits at the bottom rather than the centre.
        getWindow().setGravity(Gravity.BOTTOM);
        dates.add("今天2018-06-18|周二");
        // Every timeSlots entry is this same times list, not a copy. After the 16 rounds below,
        // dates has 16 entries, timeSlots holds 16 references to one list, and that list has 16
        // slots, so each date offers all 16.
        timeSlots.add(times);
        times.add("16:30-17:00");

        dates.add("今天2018-06-18|周二");
        timeSlots.add(times);
        times.add("16:30-17:00");
        dates.add("今天2018-06-18|周二");
        timeSlots.add(times);
        times.add("16:30-17:00");
        dates.add("今天2018-06-18|周二");
        timeSlots.add(times);
        times.add("16:30-17:00");
        dates.add("今天2018-06-18|周二");
        timeSlots.add(times);
        times.add("16:30-17:00");
        dates.add("今天2018-06-18|周二");
        timeSlots.add(times);
        times.add("16:30-17:00");
        dates.add("今天2018-06-18|周二");
        timeSlots.add(times);
        times.add("16:30-17:00");
        dates.add("今天2018-06-18|周二");
        timeSlots.add(times);
        times.add("16:30-17:00");
        dates.add("今天2018-06-18|周二");
        timeSlots.add(times);
        times.add("16:30-17:00");
        dates.add("今天2018-06-18|周二");
        timeSlots.add(times);
        times.add("16:30-17:00");
        dates.add("今天2018-06-18|周二");
        timeSlots.add(times);
        times.add("16:30-17:00");
        dates.add("今天2018-06-18|周二");
        timeSlots.add(times);
        times.add("16:30-17:00");
        dates.add("今天2018-06-18|周二");
        timeSlots.add(times);
        times.add("16:30-17:00");
        dates.add("今天2018-06-18|周二");
        timeSlots.add(times);
        times.add("16:30-17:00");
        dates.add("今天2018-06-18|周二");
        timeSlots.add(times);
        times.add("16:30-17:00");
        dates.add("今天2018-06-18|周二");
        timeSlots.add(times);
        times.add("16:30-17:00");
        initPicker();
    }
    private void initPicker(){
        // isDialog(true) makes picker.show() open the picker in its own dialog window, separate
        // from this dialog's window.
        picker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(getContext(), new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

            }
        }).setLayoutRes(R.layout.dialog_tcsd_time, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView cancel = (TextView) v.findViewById(R.id.dialog_tv_cancle);
                cancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Neither anonymous class declares dismiss, so this call closes the
                        // TcsdDialog itself, not the picker.
                        dismiss();
                    }
                });
            }
        }).isDialog(true)
                .build();
        picker.setPicker(dates,timeSlots);
        picker.show();


    }
}
