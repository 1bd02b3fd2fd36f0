// Stands in for CalendarView's CalendarView: week bar plus a month grid, swiped by month, with scheme marks and select/month-change callbacks.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final LinearLayout weekBar;
    private MonthView monthView;
    private int itemHeight;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private final int[] textColors = {0xFFFF0000, 0xFF111111, 0xFFe1e1e1};
    private final int[] selectedColors = {0x80cfcfcf, 0xFFFFFFFF};
    private int year;
    private int month;
    Calendar selected;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarSelectListener selectListener;

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        /**
         * This stub has no minimum or maximum range, so it never calls onCalendarOutOfRange,
         * unlike the library, which calls it for days outside the set range.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        weekBar = new LinearLayout(context);
        for (String name : WEEK) {
            TextView text = new TextView(context);
            text.setText(name);
            text.setGravity(Gravity.CENTER);
            text.setPadding(0, 8, 0, 8);
            weekBar.addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        java.util.Calendar today = java.util.Calendar.getInstance();
        year = today.get(java.util.Calendar.YEAR);
        month = today.get(java.util.Calendar.MONTH) + 1;
        selected = day(year, month, today.get(java.util.Calendar.DAY_OF_MONTH));
        setMonthView(DefaultMonthView.class);
    }

    public void setMonthView(Class<? extends MonthView> cls) {
        try {
            MonthView view = cls.getConstructor(Context.class).newInstance(getContext());
            if (monthView != null) {
                removeView(monthView);
            }
            monthView = view;
            monthView.calendarView = this;
            if (itemHeight > 0) {
                monthView.mItemHeight = itemHeight;
            }
            addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            update();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setCalendarItemHeight(int height) {
        itemHeight = height;
        monthView.mItemHeight = height;
        monthView.requestLayout();
    }

    public void setWeekColor(int weekBackground, int weekTextColor) {
        weekBar.setBackgroundColor(weekBackground);
        for (int i = 0; i < weekBar.getChildCount(); i++) {
            ((TextView) weekBar.getChildAt(i)).setTextColor(weekTextColor);
        }
    }

    /**
     * Both lunar colour arguments are ignored because this stub draws no lunar text, while the
     * library applies them to its lunar line.
     */
    public void setTextColor(int currentDayTextColor, int curMonthTextColor, int otherMonthTextColor, int curMonthLunarTextColor, int otherMonthLunarTextColor) {
        textColors[0] = currentDayTextColor;
        textColors[1] = curMonthTextColor;
        textColors[2] = otherMonthTextColor;
        update();
    }

    /**
     * The selected lunar text colour is ignored here, since no lunar text is drawn.
     */
    public void setSelectedColor(int selectedThemeColor, int selectedTextColor, int selectedLunarTextColor) {
        selectedColors[0] = selectedThemeColor;
        selectedColors[1] = selectedTextColor;
        update();
    }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        if (schemeDates != null) {
            schemes.putAll(schemeDates);
        }
        update();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
        if (listener != null && selected != null) {
            post(() -> {
                if (selectListener != null) {
                    selectListener.onCalendarSelect(selected, false);
                }
            });
        }
    }

    public void setSelectDefaultMode() {
        if (selected == null) {
            java.util.Calendar today = java.util.Calendar.getInstance();
            selected = day(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1, today.get(java.util.Calendar.DAY_OF_MONTH));
        }
        update();
    }

    public void scrollToCurrent() {
        java.util.Calendar today = java.util.Calendar.getInstance();
        int y = today.get(java.util.Calendar.YEAR);
        int m = today.get(java.util.Calendar.MONTH) + 1;
        selected = day(y, m, today.get(java.util.Calendar.DAY_OF_MONTH));
        if (y != year || m != month) {
            year = y;
            month = m;
            if (monthChangeListener != null) {
                monthChangeListener.onMonthChange(year, month);
            }
        }
        update();
    }

    public void update() {
        monthView.mCurDayTextPaint.setColor(textColors[0]);
        monthView.mCurMonthTextPaint.setColor(textColors[1]);
        monthView.mOtherMonthTextPaint.setColor(textColors[2]);
        monthView.mSelectedPaint.setColor(selectedColors[0]);
        monthView.mSelectTextPaint.setColor(selectedColors[1]);
        monthView.items.clear();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        // Weeks here always start on Sunday and the grid always has 42 cells in 6 rows; the
        // library can start the week on Monday or Saturday.
        c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        for (int i = 0; i < 42; i++) {
            monthView.items.add(day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH)));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        monthView.invalidate();
    }

    void scrollMonth(int delta) {
        month += delta;
        if (month > 12) {
            month = 1;
            year++;
        } else if (month < 1) {
            month = 12;
            year--;
        }
        update();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    void onDayClick(Calendar calendar) {
        selected = calendar;
        if (calendar.getYear() != year || calendar.getMonth() != month) {
            scrollMonth((calendar.getYear() * 12 + calendar.getMonth()) - (year * 12 + month));
        } else {
            update();
        }
        if (selectListener != null) {
            selectListener.onCalendarSelect(calendar, true);
        }
    }

    private Calendar day(int y, int m, int d) {
        java.util.Calendar today = java.util.Calendar.getInstance();
        Calendar calendar = new Calendar();
        calendar.setYear(y);
        calendar.setMonth(m);
        calendar.setDay(d);
        calendar.setCurrentMonth(y == year && m == month);
        calendar.setCurrentDay(y == today.get(java.util.Calendar.YEAR) && m == today.get(java.util.Calendar.MONTH) + 1 && d == today.get(java.util.Calendar.DAY_OF_MONTH));
        Calendar scheme = schemes.get(calendar.toString());
        if (scheme != null) {
            calendar.setScheme(scheme.getScheme());
            calendar.setSchemeColor(scheme.getSchemeColor());
        }
        return calendar;
    }
}
