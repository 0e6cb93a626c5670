/*
 * Date-and-time picker dialog built from five wheel views (year, month, day, hour, minute) whose
 * look comes from a bound styling model. init creates the model, the allowed TimeRange and the
 * layout binding, and setView must run after it because it reads all three. setView opens the
 * wheels on the current moment when the range starts in the past. It rebuilds the month and day
 * wheels when an earlier wheel changes. On the right button it turns the five selections into a
 * Date whose millisecond value goes to the DataChoiceListener. The range and styling setters write
 * into the range and the model and return this for chaining.
 */
package com.yy.somepop.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;

import com.yy.somepop.R;
import com.yy.somepop.base.BaseDialog;
import com.yy.somepop.databinding.DialogSelectDateTimeBinding;
import com.yy.somepop.framework.DataChoiceListener;
import com.yy.somepop.framework.DefaultListener;
import com.yy.somepop.model.DataAndTimeChoiceModel;
import com.yy.somepop.utils.DateAndTimeUtils;
import com.yy.somepop.utils.TimeRange;
import com.yy.somepop.wheelview.WheelView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateAndTimeChoiceDialog extends BaseDialog<DateAndTimeChoiceDialog> {
    private DataAndTimeChoiceModel model;
    private DialogSelectDateTimeBinding binding;
    /**
     * Allowed selection range, first taken from DateAndTimeUtils.getTimeRange and then changed by
     * the setStartTime/setEndTime overloads; every year, month and day builder reads it.
     */
    private TimeRange timeRange;
    /**
     * Optional receiver of the chosen time; while it is null the right button delivers nothing.
     */
    private DataChoiceListener dataChoiceListener;

    public DateAndTimeChoiceDialog(@NonNull Context context) {
        super(context);
    }

    public DateAndTimeChoiceDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected DateAndTimeChoiceDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void init() {
        model = new DataAndTimeChoiceModel();
        timeRange = DateAndTimeUtils.getTimeRange();
        // Inflated without a parent and bound once here; setView later passes the root to
        // setCustomView.
        binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.dialog_select_date_time, null));
    }

    /**
     * Initial wheel positions. They stay 0, the first item of each list, unless setView finds that
     * the range start is earlier than now.
     */
    private int yearIndex=0;
    private int monthIndex=0;
    private int dayIndex=0;
    private int hourIndex=0;
    private int minuteIndex=0;

    @Override
    public void setView() {
        setisShowDivision(true);
        binding.setModel(model);
        Date nowDate = new Date();
        Date startTime = getStartTime();
        // Only when the start is already past do the indexes get offset so the wheels land on
        // today; otherwise they open on the first items.
        if (startTime.getTime() < nowDate.getTime()) {
            Calendar calendarNow = Calendar.getInstance();
            calendarNow.setTime(nowDate);
            int currentYear = calendarNow.get(Calendar.YEAR);
            Calendar calendarStart = Calendar.getInstance();
            calendarStart.setTime(startTime);
            // The year index is the distance from the start year, so a start two years before now
            // gives index 2.
            yearIndex = currentYear - calendarStart.get(Calendar.YEAR);
            if (yearIndex == 0) {
                // In the start year the month index is counted from the start month; Calendar
                // months are zero-based, so a start in March and now in May gives 4 - 2 = 2.
                monthIndex = calendarNow.get(Calendar.MONTH) - calendarStart.get(Calendar.MONTH);
            } else {
                // In any later year the zero-based month itself is the index, counting from
                // January.
                monthIndex = calendarNow.get(Calendar.MONTH);
            }
            if (monthIndex == 0 && yearIndex == 0) {
                // Within the start month the day index is counted from the start day, so a start
                // on the 15th with today the 20th gives 5.
                dayIndex = calendarNow.get(Calendar.DAY_OF_MONTH) - calendarStart.get(Calendar.DAY_OF_MONTH);
            } else {
                // In any other month days count from the 1st, so the 20th gives index 19.
                dayIndex = calendarNow.get(Calendar.DAY_OF_MONTH) - 1;
            }
            // The hour and minute wheels are full lists, so the raw value is always the index.
            // At 10:30, the indexes are 10 and 30.
            hourIndex = calendarNow.get(Calendar.HOUR_OF_DAY);
            minuteIndex = calendarNow.get(Calendar.MINUTE);
        }
        // Order matters: the month and day builders read the current selections of the year and
        // month wheels, so each wheel must be filled before the next one.
        binding.year.setItems(DateAndTimeUtils.buildYears(timeRange),yearIndex);
        binding.month.setItems(DateAndTimeUtils.buildMonths(binding.year, timeRange),monthIndex);
        binding.day.setItems(DateAndTimeUtils.buildDays(binding.year, binding.month, timeRange),dayIndex);
        binding.hour.setItems(DateAndTimeUtils.buildNomalHourList(),hourIndex);
        binding.minute.setItems(DateAndTimeUtils.buildNomalMinuteList(),minuteIndex);
        binding.year.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, String item) {
                // Rebuilds the months for the newly chosen year and looks up the month shown
                // before; indexOf gives -1 when that month is no longer in the list.
                List<String> monthList = DateAndTimeUtils.buildMonths(binding.year, timeRange);
                int oldIndex = monthList.indexOf(binding.month.getSelectedItem());
                binding.month.setItems(monthList, oldIndex);
            }
        });
        binding.month.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, String item) {
                // Rebuilds the days from the chosen year, month and range in the same way, keeping
                // the previous day when it still appears.
                List<String> daysList = DateAndTimeUtils.buildDays(binding.year, binding.month, timeRange);
                int oldIndex = daysList.indexOf(binding.day.getSelectedItem());
                binding.day.setItems(daysList, oldIndex);
            }
        });
        baseModel.setRightListener(new DefaultListener() {
            @Override
            public void onClick(Dialog dialog) {
                if (dataChoiceListener != null) {
                    // The wheels hold strings, so the date is parsed back from their selected
                    // items and delivered as epoch milliseconds.
                    Date date = DateAndTimeUtils.dateTimeFromCustomStr(binding.year.getSelectedItem(), binding.month.getSelectedItem(), binding.day.getSelectedItem(), binding.hour.getSelectedItem(), binding.minute.getSelectedItem());
                    dataChoiceListener.dataChoice(date.getTime());
                }
            }
        });
        setCustomView(binding.getRoot());
    }

    public Date getStartTime() {
        return timeRange.getStart_time();
    }

    /**
     * Every range setter changes the shared timeRange, which exists only after init. The wheels
     * read it when setView builds them and again when the year or month listeners rebuild a list.
     */
    public DateAndTimeChoiceDialog setStartTime(Date start_time) {
        timeRange.setStart_time(start_time);
        return this;
    }

    public Date getEndTime() {
        return timeRange.getEnd_time();
    }

    public DateAndTimeChoiceDialog setEndTime(Date end_time) {
        timeRange.setEnd_time(end_time);
        return this;
    }

    public DateAndTimeChoiceDialog setStartTime(int year, int month, int day) {
        // Delegates to TimeRange's own year, month and day form.
        this.timeRange.setStart_time(year, month, day);
        return this;
    }

    public DateAndTimeChoiceDialog setEndTime(int year, int month, int day) {
        this.timeRange.setEnd_time(year, month, day);
        return this;
    }

    public DataChoiceListener getDataChoiceListener() {
        return dataChoiceListener;
    }

    /**
     * Can be set before or after setView, because the click handler reads the field at click time.
     */
    public DateAndTimeChoiceDialog setDataChoiceListener(DataChoiceListener dataChoiceListener) {
        this.dataChoiceListener = dataChoiceListener;
        return this;
    }

    /* ================================
     *           WhellView相关属性
     * ================================  */
    /**
     * 分割线的颜色
     *
     * @param lineColorRes 颜色资源id
     */
    public DateAndTimeChoiceDialog setLineColor(@ColorRes int lineColorRes) {
        // Each styling setter below only stores its value on the model that setView binds to the
        // layout.
        model.setLineColor(lineColorRes);
        return this;
    }

    /**
     * 设置每个item之间的间隔
     *
     * @param dividerHeight 高度
     */
    public DateAndTimeChoiceDialog setInterval(int dividerHeight) {
        model.setInterval(dividerHeight);
        return this;
    }

    /**
     * 设置显示的数量
     *
     * @param itemsVisibleCount 数量
     */
    public DateAndTimeChoiceDialog setItemsVisible(int itemsVisibleCount) {
        model.setItemsVisible(itemsVisibleCount);
        return this;
    }

    /**
     * 设置中间选项的字体大小
     *
     * @param textSizeRes 字体大小
     */
    public DateAndTimeChoiceDialog setTextSizeCenter(@DimenRes int textSizeRes) {
        model.setTextSizeCenter(textSizeRes);
        return this;
    }

    /**
     * 设置选项字体大小
     *
     * @param textSizeRes 字体大小
     */
    public DateAndTimeChoiceDialog setTextSizeOuter(@DimenRes int textSizeRes) {
        model.setTextSizeOuter(textSizeRes);
        return this;
    }

    /**
     * 设置选项字体颜色
     *
     * @param textColorRes 字体颜色
     */
    public DateAndTimeChoiceDialog setTextColorOuter(@ColorRes int textColorRes) {
        model.setTextColorOuter(textColorRes);
        return this;
    }

    /**
     * 设置中间选项的字体颜色
     *
     * @param textColorRes 字体颜色
     */
    public DateAndTimeChoiceDialog setTextColorCenter(@ColorRes int textColorRes) {
        model.setTextColorCenter(textColorRes);
        return this;
    }

    /**
     * 设置选项的个数是否是无限的
     *
     * @param loop 当为false时，最后一个的下一个为没有；
     *             若设置为true，则最后一个的下一个为第一个
     */
    public DateAndTimeChoiceDialog setLoop(boolean loop) {
        model.setLoop(loop);
        return this;
    }

    /**
     * 设置分割线的高度
     *
     * @param lineHeight 高度
     */
    public DateAndTimeChoiceDialog setLineHeight(@DimenRes int lineHeight) {
        model.setLineHeight(lineHeight);
        return this;
    }
}
