/*
 * Screen that shows the top-ten ranking for one violation type. The type arrives as an Intent
 * extra built by newIntent. onCreate reads it, sets the title from it, and sets up a vertical
 * list. It then wires the adapter, the data model and the view model together and binds the view
 * model to the layout. Finally it asks the view model to load that type's ranking.
 */
package com.telmera.java.itraffic.features.ranking.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseActivity;
import com.telmera.java.itraffic.databinding.ActivityDefaultRankingBinding;
import com.telmera.java.itraffic.features.ranking.adapter.RankingListAdapter;
import com.telmera.java.itraffic.features.ranking.model.datamodel.RankingDataModel;
import com.telmera.java.itraffic.features.ranking.model.viewmodel.RankingViewModel;

public class DefaulRankingtActivity extends BaseActivity<ActivityDefaultRankingBinding> {
    private ActivityDefaultRankingBinding binding;

    private RankingListAdapter adapter;
    private RankingDataModel dataModel;
    private RankingViewModel viewModel;
    private static final  String illegalTypeKey ="illegalType";

    private int illegalType;





    /**
     * Use this to start the screen, so that the extra is stored under the same key onCreate reads.
     */
    public static Intent newIntent(Context context, int illegalType) {
        Intent intent = new Intent(context, DefaulRankingtActivity.class);
        intent.putExtra(illegalTypeKey, illegalType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setLayout(R.layout.activity_default_ranking);
        Intent intent = getIntent();
        // If the extra is missing, this gives -1. That case skips the title change and the load
        // below, leaving an empty list.
        illegalType=intent.getIntExtra(illegalTypeKey,-1);

        // Only types 1, 2 and 3 get a title (red-light, illegal parking and general violation
        // exposure). Any other value keeps the default title but still triggers the load.
        switch (illegalType){
            case 1:setTitle("闯红灯曝光");break;
            case 2:setTitle("违停曝光");break;
            case 3:setTitle("违法曝光");break;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.getRecyclerView().setHasFixedSize(false);


        adapter = new RankingListAdapter(this);
        // httpManager comes from the base activity. The data model registers itself as that
        // manager's result listener.
        dataModel = new RankingDataModel(this, httpManager);
        // The view model receives both the data model and the adapter, so loaded items can reach
        // the list. It must exist before setModel binds it and before getContacts is called.
        viewModel = new RankingViewModel(dataModel, adapter);
        binding.setModel(viewModel);

        if (illegalType!=-1){
            viewModel.getContacts(illegalType);

        }







    }



}
