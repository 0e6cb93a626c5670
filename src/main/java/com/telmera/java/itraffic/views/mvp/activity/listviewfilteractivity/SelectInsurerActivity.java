/*
 * Lets the user pick an insurance company from a list grouped by first letter, then hands the
 * chosen name and code back to the caller as an activity result and closes. onCreate queries the
 * company model into items2. It then either restores the flat list and section positions from the
 * saved bundle or starts Poplulate, which sorts items2 and builds header and row entries in the
 * background. setupListView then binds them to a pinned-header list with an index bar. items,
 * sectionPositions and items2 are fields shared by the task, the adapter, the filter and the
 * state-saving code.
 */
package com.telmera.java.itraffic.views.mvp.activity.listviewfilteractivity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.InsuranceCompany;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.managers.Simulation;
import com.telmera.java.itraffic.utils.ListUtils;
import com.telmera.java.itraffic.utils.LogUtils;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.impl.InsuranceCompanyModel;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.model.IInsuranceCompanyModel;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseImageLoadActivity;
import com.telmera.java.itraffic.views.widgets.listviewfilter.PinnedHeaderAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * 选择保险公司
 */
public class SelectInsurerActivity extends BaseImageLoadActivity {
    private static final String TAG = SelectInsurerActivity.class.getSimpleName();

    /**
     * Flat list of section headers and company rows in display order; it feeds the adapter and
     * index bar and is saved with the instance state.
     */
    ArrayList<FliterListViewItem> items;
    /**
     * Index in items of each section header entry, in ascending order.
     */
    ArrayList<Integer> sectionPositions;

    private static final String STATE_LIST_SHOW = "KEY_LIST_SHOW";
    private static final String STATE_SECTION_POSITION = STATE_LIST_SHOW + "__SECTION_POSITION";

    /**
     * Extra keys under which the chosen name and code are put on the result Intent.
     */
    public static final String EXTRA_INSURER_NAME = "KEY_INSURER_NAME";
    public static final String EXTRA_INSURER_CODE = "KEY_INSURER_CODE";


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

    PinnedHeaderAdapter adapter;
    /**
     * Company list from the model; Poplulate sorts it in place and builds from it, and ListFilter
     * matches against it.
     */
    List<InsuranceCompany> items2;
    IInsuranceCompanyModel iInsuranceCompanyModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_insurer);
        iInsuranceCompanyModel = new InsuranceCompanyModel();
        // Injection must come before initViews, which writes to the injected title and search
        // views.
        ButterKnife.inject(this);

        this.initViews();

        try {
            items2 = iInsuranceCompanyModel.query();
            // With no companies the method returns here: no list is built and no adapter is set,
            // so later typing is ignored.
            if (ListUtils.isEmpty(items2)) {
                return;
            }
            sectionPositions = new ArrayList<Integer>();
            items = new ArrayList<FliterListViewItem>();
            if (savedInstanceState != null) {
                // After recreation, the saved lists replace the fresh empty ones; the list is
                // rebuilt only if both came back non-empty, otherwise nothing is shown.
                items = savedInstanceState.getParcelableArrayList(STATE_LIST_SHOW);
                sectionPositions = savedInstanceState.getIntegerArrayList(STATE_SECTION_POSITION);
                if (items != null && items.size() > 0 && sectionPositions != null && sectionPositions.size() > 0) {
                    this.setupListView();
                }
                // The watcher is only attached in onPostCreate, which runs after onCreate, so
                // setting the saved text here runs no filter; only the index bar is updated.
                String constraint = savedInstanceState.getString("constraint");
                if (constraint != null && constraint.length() > 0) {
                    mSearchView.setText(constraint);
                    updateIndexBarVisibility(constraint);
                }
            } else {
                // Run with no arguments; the task builds from the items2 field.
                new Poplulate().execute();
            }
        } catch (Exception e) {
            // Any failure while loading is logged and the screen is closed.
            LogUtils.logE(TAG, e.getMessage());
            this.finish();
        }

    }

    private void initViews() {
        tvTitle.setText("选择保险公司");
        // The search box starts hidden, so the filter path only runs if it is shown elsewhere.
        mSearchView.setVisibility(View.GONE);
    }


    /**
     * 返回上一页
     */
    @OnClick(R.id.ibtn_title_left)
    public void onPageBack() {
        this.finish();
    }


    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        mSearchView.addTextChangedListener(searchWatcher);
        super.onPostCreate(savedInstanceState);
    }

    /**
     * Creates a fresh adapter over the current items and sectionPositions on each call. The
     * adapter also serves as the scroll listener. The header, index bar and preview views are
     * inflated against mListView without attaching, so they get list layout params and the list
     * itself places them.
     */
    private void setupListView() {
        adapter = new PinnedHeaderAdapter(this, items, sectionPositions, imageLoader);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(itemClickListener);
        // set pinned header view
        LayoutInflater inflater = (LayoutInflater)SelectInsurerActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View pinnedHeader = inflater.inflate(R.layout.listviewfilter_section_row_view, mListView, false);
        mListView.setPinnedHeaderView(pinnedHeader);
        // set index bar view
        IndexBarView indexBarView = (IndexBarView)inflater.inflate(R.layout.listviewfilter_index_bar_view, mListView, false);
        // The index bar uses the same section positions as the adapter so that a letter jumps to
        // its header row.
        indexBarView.setData(mListView, items, sectionPositions);
        mListView.setIndexBarView(indexBarView);
        // set preview text view
        View previewTextView = inflater.inflate(R.layout.listviewfilter_preview_view, mListView, false);
        mListView.setPreviewView(previewTextView);
        // set on scroll listener
        mListView.setOnScrollListener(adapter);
    }

    /**
     * Returns the tapped entry's title and id as name and code. In simulation mode the code is
     * always "1". An entry with an empty title or id is ignored by returnResult.
     */
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            FliterListViewItem model;
            Adapter adapter = adapterView.getAdapter();
            model = (FliterListViewItem) adapter.getItem(position);
            if (model != null) {
                LogUtils.logI(TAG, model.getTitle() + " -> " + model.getId());
                if (Simulation.isSimulation()) {
                    returnResult(model.getTitle(), "1");
                } else {
                    returnResult(model.getTitle(), model.getId());
                }
            }
        }
    };

    private TextWatcher searchWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String strFilter = s.toString();
            // Before the first setupListView the adapter is null, so typed text is dropped.
            if (adapter != null && strFilter != null) {
                adapter.getFilter().filter(strFilter);
            }
        }
    };

    /**
     * Does nothing unless both values are non-empty; otherwise sets RESULT_OK with both extras and
     * closes.
     */
    private void returnResult(String insurerName, String insurerCode) {
        if (TextUtils.isEmpty(insurerName) || TextUtils.isEmpty(insurerCode)) {
            return;
        }
        Intent result = new Intent();
        result.putExtra(EXTRA_INSURER_NAME, insurerName);
        result.putExtra(EXTRA_INSURER_CODE, insurerCode);
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * Any non-empty filter hides the index bar, since the letter positions only match the full
     * list.
     */
    private void updateIndexBarVisibility(String filter) {
        if (filter != null && filter.length() > 0) {
            mListView.setIndexBarVisibility(false);
        } else {
            mListView.setIndexBarVisibility(true);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Empty or missing lists are not saved, which is why onCreate checks both for null and
        // empty before rebuilding.
        if (items != null && items.size() > 0) {
            outState.putParcelableArrayList(STATE_LIST_SHOW, items);
        }
        if (sectionPositions != null && sectionPositions.size() > 0) {
            outState.putIntegerArrayList(STATE_SECTION_POSITION, sectionPositions);
        }
        String constraint = mSearchView.getText().toString();
        if (constraint != null && constraint.length() > 0) {
            outState.putString("constraint", constraint);
        }

        super.onSaveInstanceState(outState);
    }

    /**
     * 按首字母排序，忽略大小写
     */
    public class SortIgnoreCase implements Comparator<InsuranceCompany> {
        @Override
        public int compare(InsuranceCompany firstObj, InsuranceCompany latterObj) {
            return firstObj.getFirstLetter().compareToIgnoreCase(latterObj.getFirstLetter());
        }
    }

    /**
     * Shows the loading view, then builds items and sectionPositions off the UI thread, and on
     * completion shows either the list or the empty view.
     */
    private class Poplulate extends AsyncTask<ArrayList<InsuranceCompany>, Void, Void> {

        /**
         * Each of the three helpers leaves exactly one of the list, loading and empty views
         * visible.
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
            showLoading(mListView, mLoadingView, mEmptyView);
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(ArrayList<InsuranceCompany>... items2) {
            return buildItems(items2);
        }

        @Override
        protected void onPostExecute(Void result) {
            onItemsLoaded(result);
        }

        @SuppressWarnings("unchecked")
        protected Void buildItems(final ArrayList<InsuranceCompany>... query) {
            // Both lists are cleared in place before the rebuild, so entries never pile up across
            // runs.
            items.clear();
            sectionPositions.clear();
            if (!ListUtils.isEmpty(items2)) {
                Collections.sort(items2, new SortIgnoreCase());
                String previous = "";
                for (InsuranceCompany company : items2) {
                    // A company whose first letter is empty goes into a "*" section.
                    String firstletter = "*";
                    if (!TextUtils.isEmpty(company.getFirstLetter())) {
                        firstletter = company.getFirstLetter().substring(0, 1).toUpperCase(Locale.getDefault());
                    }
                    // A header is added whenever the upper-cased letter changes. For sorted
                    // letters "a", "A", "b": header A goes in at 0 and sectionPositions gets 0;
                    // rows go in at 1 and 2; header B goes in at 3 and sectionPositions gets 3;
                    // its row goes in at 4.
                    if (!previous.equals(firstletter)) {
                        previous = firstletter;
                        sectionPositions.add(items.size());
                        FliterListViewItem fliterListViewItem = new FliterListViewItem(true, firstletter, firstletter);
                        items.add(fliterListViewItem);
                        items.add(new FliterListViewItem(false, "", firstletter, company.getName(), String.valueOf(company.getId())));
                    } else {
                        items.add(new FliterListViewItem(false, "", firstletter, company.getName(), String.valueOf(company.getId())));
                    }
                }
            }
            return null;
        }

        protected void onItemsLoaded(Void result) {
            // A cancelled task leaves the views unchanged. An empty result shows the empty view;
            // otherwise the list is rebuilt with a new adapter before it is made visible.
            if (!isCancelled()) {
                if (items.size() <= 0) {
                    showEmpty(mListView, mLoadingView, mEmptyView);
                } else {
                    setupListView();
                    showList(mListView, mLoadingView, mEmptyView);
                }
            }
            super.onPostExecute(result);
        }
    }

    /**
     * Logs the strings joined with ", " after each one, so ["a","b"] gives "a, b, " and an empty
     * list logs an empty string.
     */
    public static void printList(List<String> list) {
        StringBuilder builder = new StringBuilder();
        for (String str : list) {
            builder.append(str);
            builder.append(", ");
        }
        LogUtils.logE(TAG, builder.toString());
    }

    /**
     * Same format as printList, applied to Integer values.
     */
    public static void printListInteger(List<Integer> list) {
        StringBuilder builder = new StringBuilder();
        for (Integer str : list) {
            builder.append(str.toString());
            builder.append(", ");
        }

        LogUtils.logE(TAG, builder.toString());
    }

    /**
     * Filters the companies by a case-insensitive prefix match on the company name, using the
     * default locale.
     */
    public class ListFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            String strFilter = prefix.toString().toLowerCase(Locale.getDefault());
            FilterResults filterResults = new FilterResults();
            // An empty prefix yields the whole items2 list itself rather than a filtered copy.
            if (prefix == null || prefix.toString().length() <= 0) {
                // no filter, use original list
                synchronized (this) {
                    filterResults.count = items2.size();
                    filterResults.values = items2;
                }
            } else {
                ArrayList<InsuranceCompany> filterList = new ArrayList<InsuranceCompany>();
                // The lock is held on this filter instance while items2 is read.
                synchronized (this) {
                    for (InsuranceCompany item : items2) {
                        // For example, the prefix "Ab" is lower-cased to "ab" and matches a name
                        // such as "ABC Insurance".
                        if (item.getName().toLowerCase(Locale.getDefault()).startsWith(strFilter)) {
                            filterList.add(item);
                        }
                    }
                    filterResults.count = filterList.size();
                    filterResults.values = filterList;
                }
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            //noinspection unchecked
            ArrayList<InsuranceCompany> filterList = (ArrayList<InsuranceCompany>) results.values;
            // The index bar is hidden for a non-empty constraint, then a new Poplulate run is
            // started with the filtered list as its argument.
            updateIndexBarVisibility(constraint.toString());
            new Poplulate().execute(filterList);
        }
    }
}
