/*
 * Weather card on the home page. newInstance stores the weather, context and image loader directly
 * on the new instance. onCreateView creates a HomePagePresenter, registers this fragment as its
 * view, asks it to load weather and then binds the ViewHolder. Results come back through
 * setBannerAdapter, which dereferences viewHolder, so they must arrive after onCreateView has
 * assigned it. Each section of the card is hidden first and shown only when its value is present.
 */
package com.telmera.java.itraffic.views.mvp.activity.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.Weather;
import com.telmera.java.itraffic.managers.AppRes;
import com.telmera.java.itraffic.utils.TimeUtils;
import com.telmera.java.itraffic.views.mvp.presenter.HomePagePresenter;
import com.telmera.java.itraffic.views.mvp.view.IHomePageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Date;

/**
 * 首页Fragment天气模块
 */
public class HomepageWeatherFragment extends Fragment implements IHomePageView {
    public static String TAG = HomepageWeatherFragment.class.getSimpleName();

    HomePagePresenter presenter;
    private Context context;
    private Weather weather;
    private ImageLoader imageLoader;

    /**
     * Values go on plain fields rather than an arguments bundle.
     */
    public static HomepageWeatherFragment newInstance(Weather weather, Context context,
                                                      ImageLoader imageLoader) {
        HomepageWeatherFragment fragment = new HomepageWeatherFragment();
        fragment.setWeather(weather);
        fragment.context = context;
        fragment.imageLoader = imageLoader;
        return fragment;
    }

    /**
     * Groups the card's views. Its constructor binds them through the generated injector.
     */
    class ViewHolder {
        @InjectView(R.id.layout_weather_location)
        View layoutWeatherLocation;
        @InjectView(R.id.tv_homepage_weather_date)
        TextView tvHomepageWeatherDate;
        @InjectView(R.id.tv_homepage_weather_week)
        TextView tvHomepageWeatherWeek;
        @InjectView(R.id.tv_homepage_weather_desc)
        TextView tvHomepageWeatherDesc;
        @InjectView(R.id.tv_homepage_weather_car_wash)
        TextView tvHomepageWeatherCarWash;
        @InjectView(R.id.iv_homepage_weather_icon)
        ImageView ivHomepageWeatherIcon;
        @InjectView(R.id.iv_homepage_weather_loading)
        ImageView ivHomepageWeatherLoading;
        @InjectView(R.id.tv_homepage_weather_temperature)
        TextView tvHomepageWeatherTemperature;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    ViewHolder viewHolder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_homepage_weather, container, false);

        presenter = new HomePagePresenter();
        presenter.setiHomePageView(this);
        // viewHolder is assigned only after this request, and setBannerAdapter needs it.
        presenter.loadWeather();

        viewHolder = new ViewHolder(view);
        return view;
    }

    /**
     * The message callbacks of IHomePageView do nothing in this fragment.
     */
    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessageToUi(String message) {

    }

    @Override
    public void postMsg(int message) {

    }

    /**
     * Stores the weather passed to newInstance; setBannerAdapter uses its own parameter instead.
     */
    public void setWeather(Weather weather) {
        this.weather = weather;
    }

    /**
     * A null weather leaves every view as it was.
     */
    @Override
    public void setBannerAdapter(Weather weather) {
        if (weather == null) return;

        viewHolder.layoutWeatherLocation.setVisibility(View.INVISIBLE);
        // The date and weekday come from the device clock, not from the weather data. They appear
        // only when a city is present.
        if (!TextUtils.isEmpty(weather.getCity())) {
            viewHolder.layoutWeatherLocation.setVisibility(View.VISIBLE);

            long now = System.currentTimeMillis();
            String longDate = TimeUtils.getTime(now, TimeUtils.LONG_DATE_FORMAT);
            viewHolder.tvHomepageWeatherDate.setText(longDate);

            String week = TimeUtils.getWeekOfDate(new Date());
            viewHolder.tvHomepageWeatherWeek.setText(week);

        }

        viewHolder.tvHomepageWeatherDesc.setVisibility(View.INVISIBLE);
        if (!TextUtils.isEmpty(weather.getWeather())) {
            viewHolder.tvHomepageWeatherDesc.setVisibility(View.VISIBLE);
            viewHolder.tvHomepageWeatherDesc.setText(weather.getWeather());
        }

        viewHolder.tvHomepageWeatherTemperature.setVisibility(View.INVISIBLE);
        if (!TextUtils.isEmpty(weather.getTemperature())) {
            viewHolder.tvHomepageWeatherTemperature.setVisibility(View.VISIBLE);
            // e.g. temperature "25" is shown as "25℃".
            viewHolder.tvHomepageWeatherTemperature.setText(weather.getTemperature() + "℃");
        }

        viewHolder.tvHomepageWeatherCarWash.setVisibility(View.INVISIBLE);
        if (!TextUtils.isEmpty(weather.getHumidity())) {
            viewHolder.tvHomepageWeatherCarWash.setVisibility(View.VISIBLE);
            // e.g. humidity "60" is shown as "空气湿度 60%".
            viewHolder.tvHomepageWeatherCarWash.setText("空气湿度 " + weather.getHumidity() + "%");
        }

        // By default the icon is hidden and the loading image is shown. With no weather text, the
        // loading image stays visible.
        viewHolder.ivHomepageWeatherIcon.setVisibility(View.GONE);
        viewHolder.ivHomepageWeatherLoading.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(weather.getWeather())) {
            int imageResId = Weather.getWeatherImageResId(weather.getWeather());
            // -1 means no icon matches the weather text, so only the loading image is hidden and
            // the icon stays gone.
            if (imageResId != -1) {
                viewHolder.ivHomepageWeatherIcon.setVisibility(View.VISIBLE);
                viewHolder.ivHomepageWeatherLoading.setVisibility(View.GONE);
                viewHolder.ivHomepageWeatherIcon.setImageDrawable(AppRes.getDrawable(imageResId));
            } else {
                viewHolder.ivHomepageWeatherLoading.setVisibility(View.GONE);
            }
        }
    }

}
