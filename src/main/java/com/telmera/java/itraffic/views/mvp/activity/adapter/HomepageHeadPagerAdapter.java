/*
 * Pages a homepage header through a FragmentPagerAdapter: one weather page, then one page per
 * advertisement. A pageReady array holds one flag per page. When a flag is set, instantiateItem
 * replaces the fragment the base class found or created with a freshly built one under the same
 * tag, then clears the flag. Setting new weather or new advertisements raises flags again, so
 * those pages are rebuilt the next time they are instantiated.
 */
package com.telmera.java.itraffic.views.mvp.activity.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import com.telmera.java.itraffic.Advertisement;
import com.telmera.java.itraffic.Weather;
import com.telmera.java.itraffic.utils.ListUtils;
import com.telmera.java.itraffic.utils.LogUtils;
import com.telmera.java.itraffic.views.mvp.activity.fragments.HomepageWeatherFragment;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class HomepageHeadPagerAdapter extends FragmentPagerAdapter{
    private static final String TAG=HomepageHeadPagerAdapter.class.getSimpleName();
    private List<Advertisement>advertisements;
    private Weather weather;
    /**
     * Index 0 is the weather page; true means that page's fragment is replaced on its next
     * instantiateItem.
     */
    private boolean[]pageReady;
    private Context context;
    private ImageLoader imageLoader;
    FragmentManager fragmentManager;

    public HomepageHeadPagerAdapter(FragmentManager fm) {
        super(fm);
    }
    public HomepageHeadPagerAdapter(FragmentManager fm,List<Advertisement> advertisements, Weather weather,Context context, ImageLoader imageLoader){
        super(fm);
        this.advertisements = advertisements;
        this.weather = weather;
        // A null weather is replaced by an empty Weather, so getItem can call weather.toString()
        // when logging.
        if(weather ==null)this.weather=new Weather();
        this.context=context;
        this.imageLoader=imageLoader;
        this.fragmentManager = fm;
        // Sized to match getCount: 3 ads give 4 flags, and null gives 1. All flags start true, so
        // the first instantiation of every page builds a fresh fragment.
        int lens = advertisements== null? 1:advertisements.size() + 1;//多少张图片
        pageReady=new boolean[lens];//ready flags 标志
        setAllFlags(pageReady,true);
    }
    public void weatherSetData(Weather weather){
        this.weather = weather;
        // Only the weather page's flag is raised, so only page 0 is rebuilt on its next
        // instantiateItem.
        pageReady[0]=true;
    }
    private void setAllFlags(boolean[] pageReady, boolean flag) {
        if (pageReady != null){
            for(int i = 0; i< pageReady.length; i++){
                pageReady[i] = flag;
            }
        }
    }
    public void advertisementSetData(List<Advertisement> advertisements){
        // A null or empty list is ignored and the old ads and flags stay. Otherwise every ad page
        // is re-flagged, while the weather flag keeps its current value.
        if(!ListUtils.isEmpty(advertisements)){
            this.advertisements = advertisements;
            boolean[] temp = new boolean[advertisements.size()+1];
            setAllFlags(temp, true);
            temp[0] = pageReady[0];//第一个page为weatherPage,needed
            pageReady = temp;
        }
    }

    @Override
    public Fragment getItem(int position) {
        if(position==0){
            LogUtils.logI(TAG, "weather: getItem(" + position + ") : " + weather.toString());
            return HomepageWeatherFragment.newInstance(weather,this.context ,imageLoader);
        }else{
            position=position-1;
            Advertisement advertisement=advertisements.get(position);
            LogUtils.logI(TAG,"Advertisement: getItem(" + position + ") : " + advertisement.toString());
            return HomepageWeatherFragment.newInstance(weather,this.context , imageLoader);
        }
    }

    @Override
    public int getCount() {
        return ListUtils.isEmpty(advertisements) ? 1 : (advertisements.size()+1);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Flags are read at position modulo the array length; for example, position 3 with 2 flags
        // reads flag 1.
        LogUtils.logI(TAG, "instantiateItem-position: " + position + " " + pageReady[position % pageReady.length]);
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        String tag = fragment.getTag();//记录原来的tag 方便新的一样
        if (pageReady[position % pageReady.length]) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            if (ft != null) {
                // The removed fragment is discarded and getItem builds a new one. It is added
                // under the old tag so the base class finds it by that tag next time.
                ft.remove(fragment);
                //获取一个新的fragment（因为remove的fragment又不能再使用）
                fragment = getItem(position);
                ft.add(container.getId(), fragment, tag);
                ft.attach(fragment);
                ft.commit();
                // Clearing the flag makes later instantiations of this page return the existing
                // fragment until new data raises the flag again.
                pageReady[position % pageReady.length] = false;//设置各flag初始化
                LogUtils.logI(TAG, "instantiateItem-position-set falg 'false':" + position);
            }
        }
        return fragment;
    }

}
