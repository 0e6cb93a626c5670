/*
 * Shows a searchable list of cities split into alphabetical sections and returns the tapped city's
 * name and code to the caller as the activity result. onCreate loads cities from the model. It
 * then either restores the built rows and section positions from saved state or starts the
 * Poplulate task, which sorts the cities by pinyin, groups them under first-letter headers and
 * installs the list through setupListView. Typing in the search field runs the adapter's filter;
 * ListFilter narrows the cities by name prefix and feeds the matches into a new Poplulate run. The
 * items and sectionPositions fields are shared by the adapter, the index bar and
 * onSaveInstanceState.
 */
package com.telmera.java.itraffic.views.mvp.activity.listviewfilteractivity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.City;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.managers.AppRes;
import com.telmera.java.itraffic.managers.Simulation;
import com.telmera.java.itraffic.utils.ListUtils;
import com.telmera.java.itraffic.utils.LogUtils;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseImageLoadActivity;
import com.telmera.java.itraffic.views.mvp.model.ICityModel;
import com.telmera.java.itraffic.views.mvp.model.impl.CityModel;
import com.telmera.java.itraffic.views.widgets.listviewfilter.PinnedHeaderAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class SelectCityActivity extends BaseImageLoadActivity {
    private static final String TAG = SelectCityActivity.class.getSimpleName();

    /**
     * Bundle keys under which onSaveInstanceState stores the built rows and section start indices;
     * onCreate reads them back with the same keys.
     */
    private static final String LIST_SHOW_KEY = "KEY_LIST_SHOW";
    private static final String SECTION_POSITION_KEY = "KEY_LIST_SHOW__SECTION_POSITION";

    @InjectView(R.id.list_view)
    PinnedHeaderListView mListView;
    @InjectView(R.id.search_view)
    EditText mSearchView;
    @InjectView(R.id.loading_view)
    ProgressBar mLoadingView;
    @InjectView(R.id.empty_view)
    TextView mEmptyView;
    @InjectView(R.id.title_text)
    TextView tvTitle;

    /**
     * Rows shown by the list, header rows included, in display order; the whole list is replaced
     * when a Poplulate run finishes.
     */
    ArrayList<FliterListViewItem> items;
    /**
     * Indices into items at which each section header sits, in ascending order; always handed to
     * the adapter and index bar together with items.
     */
    ArrayList<Integer> sectionPositions;

    /**
     * Full city list from the model, used by Poplulate and ListFilter as the unfiltered source.
     */
    List<City> cities;

    ICityModel cityModel;

    PinnedHeaderAdapter adapter;

    /**
     * 点击列表项，返回所选城市
     */
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // The row is read from the adapter, so the position refers to the rows currently
            // shown, which may be a filtered set.
            FliterListViewItem item = (FliterListViewItem) adapterView.getAdapter().getItem(i);
            if (item != null) {
                LogUtils.logI(TAG, item.getTitle() + " -> " + item.getId());
                // In simulation mode a fixed code is returned in place of the row's id, and the
                // row's title is kept.
                if (Simulation.isSimulation()) {
                    finishWithResult(item.getTitle(), "10100");
                } else {
                    finishWithResult(item.getTitle(), item.getId());
                }
            }
        }
    };
    /**
     * Intent extra keys under which the caller reads the chosen city's name and code.
     */
    public static final String CITY_NAME_EXTRA = "KEY_CITY_NAME";
    public static final String CITY_CODE_EXTRA = "KEY_CITY_CODE";
    private TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String constraint = editable.toString();
            // Each edit, including clearing the field, re-runs the adapter's filter with the full
            // text; edits made before setupListView has built an adapter are dropped.
            if ((adapter != null) && (constraint != null)) {
                adapter.getFilter().filter(constraint);
            }
        }
    };

    @OnClick(R.id.ibtn_title_left)
    public void onPageBack() {
        finish();
    }

    /**
     * SET ROOT VIEW
     * BUTTERKNIFE INJECT VIEWS
     * INIT VIEWS
     *
     * @param savedInstanceState 保存的状态
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The model is created before the load below, and views are injected before initViews,
        // which touches tvTitle and mSearchView.
        cityModel = new CityModel();
        setContentView(R.layout.activity_select_city);
        ButterKnife.inject(this);
        initViews();
        try {
            cities = cityModel.getCitys();
            // With an empty or null city list no rows are built and no task starts.
            if (!ListUtils.isEmpty(cities)) {
                sectionPositions = new ArrayList<>();
                items = new ArrayList<>();
                // Restore saved instance if it exists!
                if (null != savedInstanceState) {
                    // Restoring reuses the rows built earlier and skips the sort. The list is set
                    // up only when both saved lists are non-empty, which matches
                    // onSaveInstanceState storing each list only when it is non-empty.
                    items = savedInstanceState.getParcelableArrayList(LIST_SHOW_KEY);
                    sectionPositions = savedInstanceState.getIntegerArrayList(SECTION_POSITION_KEY);
                    if ((null != items) && (items.size() > 0) && (null != sectionPositions) && (sectionPositions.size() > 0)) {
                        setupListView();
                    }
                    final String constraint = savedInstanceState.getString("constraint");
                    if ((null != constraint) && (constraint.length() > 0)) {
                        // The watcher is attached only in onPostCreate, which runs after onCreate,
                        // so this text does not start a filter pass. The saved rows already hold
                        // the filtered set, and only the index bar is hidden.
                        mSearchView.setText(constraint);
                        updateIndexBarVisibility(constraint);
                    }
                } else {
                    // First start: rows are built from the full city list in the background.
                    new Poplulate().execute();
                }
            }
        } catch (Exception e) {
            // Any failure while loading or restoring is logged and closes the activity without
            // setting a result.
            LogUtils.logE(TAG, e.getMessage());
            finish();
        }
    }

    private void initViews() {
        tvTitle.setText(AppRes.getString(R.string.select_city_title));
        // The search field starts hidden; the watcher is still attached to it in onPostCreate.
        mSearchView.setVisibility(View.GONE);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        mSearchView.addTextChangedListener(searchWatcher);
        super.onPostCreate(savedInstanceState);
    }

    private void setupListView() {
        // A new adapter is built over the current items and sectionPositions, and both lists also
        // go to the index bar, so the two fields must be assigned together before this runs. Each
        // Poplulate result calls this again with fresh lists.
        adapter = new PinnedHeaderAdapter(this, items,
                sectionPositions, imageLoader);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(itemClickListener);
        final LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        // Set pinned header view
        View pinnedHeaderView = layoutInflater.inflate(R.layout.listviewfilter_section_row_view, mListView, false);
        mListView.setPinnedHeaderView(pinnedHeaderView);
        // Set index bar view
        IndexBarView indexBarView = (IndexBarView) layoutInflater.inflate(R.layout.listviewfilter_index_bar_view, mListView, false);
        indexBarView.setData(mListView, items, sectionPositions);
        mListView.setIndexBarView(indexBarView);
        // Set preview text view
        View previewTextView = layoutInflater.inflate(R.layout.listviewfilter_preview_view, mListView, false);
        mListView.setPreviewView(previewTextView);
        // Set on scroll listener
        mListView.setOnScrollListener(adapter);
    }

    private void finishWithResult(String cityName, String cityCode) {
        // An empty name or code leaves the activity open with no result set, so the tap has no
        // effect.
        if (TextUtils.isEmpty(cityName) || TextUtils.isEmpty(cityCode))
            return;
        Intent intent = new Intent();
        intent.putExtra(CITY_NAME_EXTRA, cityName);
        intent.putExtra(CITY_CODE_EXTRA, cityCode);
        // RESULT_OK with both extras is what the caller receives; the back button finishes without
        // a result.
        setResult(RESULT_OK, intent);
        finish();
    }

    private void updateIndexBarVisibility(String constraint) {
        // The index bar is hidden while any search text is present and shown again once the text
        // is cleared.
        if ((constraint != null) && (constraint.length() > 0)) {
            mListView.setIndexBarVisibility(false);
        } else {
            mListView.setIndexBarVisibility(true);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Each list, and the search text, is stored only when non-empty; onCreate rebuilds the
        // list only when both lists come back.
        if ((null != items) && (items.size() > 0)) {
            outState.putParcelableArrayList(LIST_SHOW_KEY, items);
        }
        if ((null != sectionPositions) && (sectionPositions.size() > 0)) {
            outState.putIntegerArrayList(SECTION_POSITION_KEY, sectionPositions);
        }
        final String constraint = mSearchView.getText().toString();
        if ((null != constraint) && (constraint.length() > 0)) {
            outState.putString("constraint", constraint);
        }
        super.onSaveInstanceState(outState);
    }

    public class ListFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            // Matching is a case-insensitive prefix test on the city name in the default locale;
            // for example "be" matches "Beijing" but not "Hebei".
            String prefixString = charSequence.toString().toLowerCase(Locale.getDefault());
            final FilterResults filterResults = new FilterResults();
            if ((null != charSequence) && (charSequence.toString().length() > 0)) {
                final ArrayList<City> filteredItems = new ArrayList<>();
                synchronized (this) {
                    for (City city : cities) {
                        if (city.getName().toLowerCase(Locale.getDefault()).startsWith(prefixString)) {
                            filteredItems.add(city);
                        }
                    }
                    filterResults.count = filteredItems.size();
                    filterResults.values = filteredItems;
                }
            } else {
                synchronized (this) {
                    // An empty constraint yields the full city list, so clearing the search brings
                    // back every city.
                    filterResults.count = cities.size();
                    filterResults.values = cities;
                }
            }
            return filterResults;
        }

        @Override
        protected void publishResults(final CharSequence constraint, FilterResults results) {
            ArrayList filteredCities = (ArrayList) results.values;
            updateIndexBarVisibility(constraint.toString());
            // The matches go through a fresh Poplulate run, which re-sorts them and rebuilds the
            // sections, rather than being shown as they are.
            new Poplulate().execute(filteredCities);
        }
    }

    /**
     * Logs the strings joined by ", " at error level, with a trailing separator.
     */
    public static void printList(List<String> list) {
        StringBuilder sb = new StringBuilder();
        for (String s : list) {
            sb.append(s);
            sb.append(", ");
        }
        LogUtils.logE(TAG, sb.toString());
    }

    /**
     * Same as printList for integers, each written through toString.
     */
    public static void printListInteger(List<Integer> list) {
        StringBuilder sb = new StringBuilder();
        for (Integer i : list) {
            sb.append(i.toString());
            sb.append(", ");
        }
        LogUtils.logE(TAG, sb.toString());
    }

    /**
     * Orders cities by pinyin ignoring case, so a city with an empty pinyin sorts before all the
     * others and lands in a "*" section at the top.
     */
    public class SortIgnoreCase implements Comparator<City> {
        @Override
        public int compare(City o1, City o2) {
            return o1.getNamePinyin().compareToIgnoreCase(o2.getNamePinyin());
        }
    }

    /**
     * 执行异步任务
     */
    private class Poplulate extends AsyncTask<ArrayList<String>, Void, Void> {
        // This task's own lists, handed to the activity once built
        private final ArrayList<FliterListViewItem> items = new ArrayList<>();
        private final ArrayList<Integer> sectionPositions = new ArrayList<>();

        /**
         * Each of the three view helpers makes exactly one of the list, the loading indicator and
         * the empty text visible.
         */
        private void showLoading(View contentView, View loadingView, View emptyView) {
            contentView.setVisibility(View.GONE);
            loadingView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }

        private void showList(View contentView, View loadingView, View emptyView) {
            contentView.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
        }

        private void showEmpty(View contentView, View loadingView, View emptyView) {
            contentView.setVisibility(View.GONE);
            loadingView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPreExecute() {
            // The loading indicator is shown on the UI thread before the background work starts.
            showLoading(mListView, mLoadingView, mEmptyView);
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(ArrayList<String>... arrayLists) {
            // The task's own lists are built here, so the adapter and index bar that show the
            // activity's lists are not changed off the UI thread.

            List<City> source = cities;
            // When an argument is given and is non-null, it replaces the full city list as the
            // source; ListFilter passes its matches this way, while onCreate passes none.
            if ((arrayLists.length > 0) && (arrayLists[0] != null)) {
                source = (List) arrayLists[0];
            }
            // With nothing to show, the task's lists stay empty, so onPopulated shows the empty
            // view.
            if (ListUtils.isEmpty(source)) {
                return null;
            }
            // Sort cities
            source = new ArrayList<>(source);
            // The source is copied before sorting, so the model's list and the filter's result
            // list keep their own order.
            Collections.sort(source, new SortIgnoreCase());
            // The empty start value makes the first city always open a section, since a section
            // name is never empty.
            String prevSectionName = "";
            for (City city : source) {
                String currentSection = "*";
                if (!TextUtils.isEmpty(city.getNamePinyin())) {
                    // The section key is the upper-cased first letter of the pinyin, or "*" when
                    // the pinyin is empty.
                    currentSection = city.getNamePinyin().substring(0, 1).toUpperCase(Locale.getDefault());
                }
                if (!prevSectionName.equals(currentSection)) {
                    // Each header's index is recorded as items.size() just before the header is
                    // added. For example, sorted pinyins "baoding", "beijing", "chengdu" give
                    // items [header B, baoding, beijing, header C, chengdu] and sectionPositions
                    // [0, 3].
                    sectionPositions.add(items.size());
                    items.add(new FliterListViewItem(true,
                            currentSection, currentSection));
                    prevSectionName = currentSection;
                    items.add(new FliterListViewItem(false,
                            "", prevSectionName, city.getName(),
                            String.valueOf(city.getId())));
                } else {
                    items.add(new FliterListViewItem(false,
                            "", prevSectionName, city.getName(), String.valueOf(city.getId())));
                }

            }
            return null;
        }

        protected void onPopulated(Void result) {
            // A cancelled task leaves the activity's lists and views untouched.
            if (!isCancelled()) {
                // The finished lists replace the activity's fields as a pair before setupListView
                // reads them, so the adapter and index bar never see lists that are still being
                // built.
                SelectCityActivity.this.items = items;
                SelectCityActivity.this.sectionPositions = sectionPositions;
                if (items.size() > 0) {
                    setupListView();
                    showList(mListView, mLoadingView, mEmptyView);
                } else {
                    showEmpty(mListView, mLoadingView, mEmptyView);
                }
            }
            super.onPostExecute(result);
        }

        @Override
        protected void onPostExecute(Void result) {
            // All result handling goes through onPopulated, which also calls the superclass
            // onPostExecute.
            onPopulated(result);
        }
    }

}
