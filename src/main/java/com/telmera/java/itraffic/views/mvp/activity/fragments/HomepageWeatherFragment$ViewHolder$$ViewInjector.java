/*
 * Generated ButterKnife binder for HomepageWeatherFragment.ViewHolder. inject runs from the
 * ViewHolder constructor: it finds each required id under the inflated weather layout, casts it
 * and stores it on the holder. reset nulls the same eight fields. Every field setBannerAdapter
 * uses must be bound here, or the first missing id stops binding with an error that names the
 * field.
 */
package com.telmera.java.itraffic.views.mvp.activity.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telmera.java.itraffic.R;

public class HomepageWeatherFragment$ViewHolder$$ViewInjector<T extends HomepageWeatherFragment.ViewHolder>
  implements ButterKnife.Injector<T>
{
  /**
   * The quoted field text labels the error raised for a missing id or a view of the wrong type.
   */
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source)
  {
    // No castView step here, because the field is declared as a plain View and any view fits.
    target.layoutWeatherLocation = ((View)finder.findRequiredView(source, R.id.layout_weather_location, "field 'layoutWeatherLocation'"));
    target.tvHomepageWeatherDate = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_homepage_weather_date, "field 'tvHomepageWeatherDate'"), R.id.tv_homepage_weather_date, "field 'tvHomepageWeatherDate'"));
    target.tvHomepageWeatherWeek = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_homepage_weather_week, "field 'tvHomepageWeatherWeek'"), R.id.tv_homepage_weather_week, "field 'tvHomepageWeatherWeek'"));
    target.tvHomepageWeatherDesc = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_homepage_weather_desc, "field 'tvHomepageWeatherDesc'"), R.id.tv_homepage_weather_desc, "field 'tvHomepageWeatherDesc'"));
    target.tvHomepageWeatherCarWash = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_homepage_weather_car_wash, "field 'tvHomepageWeatherCarWash'"), R.id.tv_homepage_weather_car_wash, "field 'tvHomepageWeatherCarWash'"));
    target.ivHomepageWeatherIcon = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_homepage_weather_icon, "field 'ivHomepageWeatherIcon'"), R.id.iv_homepage_weather_icon, "field 'ivHomepageWeatherIcon'"));
    target.ivHomepageWeatherLoading = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_homepage_weather_loading, "field 'ivHomepageWeatherLoading'"), R.id.iv_homepage_weather_loading, "field 'ivHomepageWeatherLoading'"));
    // The temperature view is bound last, but its order does not matter, since every lookup is
    // independent.
    target.tvHomepageWeatherTemperature = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_homepage_weather_temperature, "field 'tvHomepageWeatherTemperature'"), R.id.tv_homepage_weather_temperature, "field 'tvHomepageWeatherTemperature'"));
  }

  /**
   * Clears exactly the fields inject set, releasing the holder's references to the layout.
   */
  @Override
  public void reset(T target)
  {
    target.layoutWeatherLocation = null;
    target.tvHomepageWeatherDate = null;
    target.tvHomepageWeatherWeek = null;
    target.tvHomepageWeatherDesc = null;
    target.tvHomepageWeatherCarWash = null;
    target.ivHomepageWeatherIcon = null;
    target.ivHomepageWeatherLoading = null;
    target.tvHomepageWeatherTemperature = null;
  }
}
