/*
 * Pages a list of views in a ViewPager, returning each view itself as its page object.
 * notifyDataSetChanged records the page count, and getItemPosition then answers POSITION_NONE for
 * that many calls. That makes the pager remove and re-add its pages instead of keeping them, and
 * after that the default answer returns. getView finds a page by a tag of the form "ID-" plus a
 * position.
 */
package com.telmera.java.itraffic.views.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class MainpagerAdapter extends PagerAdapter {

    private List<View > views;
    private Context context;
    private int forcedRefreshCount=0;

    public MainpagerAdapter(Context context, List<View > views) {
        this.context = context;
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        try {
            container.removeView((View) object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView((View)views.get(position));
        return views.get(position);
    }

    // Forces every page to be re-created on the next refresh
    @Override
    public void notifyDataSetChanged() {
        forcedRefreshCount = this.getCount();
        super.notifyDataSetChanged();
    }
    @Override
    public int getItemPosition(Object object) {
        if (forcedRefreshCount > 0) {
            forcedRefreshCount--;
            return PagerAdapter.POSITION_NONE;
        }
        return super.getItemPosition(object);
    }
    public View getView(int position){
       // For position 2 the tag sought is "ID-2", whatever index that view has in the list. A null
       // result means no view carries that tag.
       String tag="ID-"+position;
       View view=null;
        for (int i=0;i<views.size();i++){
            if (tag.equals(views.get(i).getTag())){
                view=views.get(i);
                break;
            }
        }
        return view;
    }

    public List<View> getViews() {
        return views;
    }

    public void setViews(List<View> views) {
        this.views = views;
    }

}
