/*
 * Drives the online study info screen. The constructor adds a header to the video list adapter
 * that shows the stored ID number, masked, and the avatar, and whose button opens the video
 * activity; it also sets the adapter's load-more and no-more footers. getInfo clears the list and
 * asks the data model to load a record, passing this object as its LoadListener. loadSuccess binds
 * the result to the header and fills the list with its videos, while loadFailure puts the recycler
 * view into its error state. loadSuccess writes through headBinding, which exists only after the
 * adapter has created the header view.
 */
package com.telmera.java.itraffic.features.onlinestudy.model.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.databinding.LayoutOnlinestudyLearninfoHeadBinding;
import com.telmera.java.itraffic.features.bean.respond.OnlineStudyGetCrrStudyInfoRespond;
import com.telmera.java.itraffic.features.onlinestudy.activitys.LearnVideoActivity;
import com.telmera.java.itraffic.features.onlinestudy.adapter.VideoListAdapter;
import com.telmera.java.itraffic.features.onlinestudy.model.datamodel.LearnInfoDataModel;
import com.telmera.java.itraffic.framework.LoadListener;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

public class LearnInfoViewModel implements LoadListener<OnlineStudyGetCrrStudyInfoRespond.ResultBean> {

    private VideoListAdapter adapter;
    private EasyRecyclerView recyclerView;
    private Context context;
    private LearnInfoDataModel learnInfoDataModel;
    private  LayoutOnlinestudyLearninfoHeadBinding headBinding;

    public LearnInfoViewModel(final Context context, LearnInfoDataModel learnInfoDataModel, final VideoListAdapter adapter, EasyRecyclerView recyclerView) {
        this.learnInfoDataModel = learnInfoDataModel;
        this.adapter = adapter;
        this.context = context;
        this.recyclerView = recyclerView;
        // The adapter builds the header view itself. onCreateView is where headBinding is first
        // assigned, and the ID number and avatar are read from preferences each time this runs.
        adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                headBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_onlinestudy_learninfo_head, parent, false);  //header中的布局设置
                String  idNo = PreferencesUtils.getString(context, "user_id_card");
                // Masking is skipped for null, empty or longer-than-18-character values, which are
                // shown as stored.
                if (idNo!=null&&!idNo.equals("")&&idNo.length()<=18){
                    // Each digit with six digits before it and four digits after it becomes a
                    // star. An 18-digit number keeps its first six and last four digits with eight
                    // stars between them. A trailing letter leaves one more digit visible before
                    // the last four characters.
                    idNo = idNo.replaceAll("(?<=\\d{6})\\d(?=\\d{4})","*");
                }
                headBinding.idCardText.setText(idNo);
                String iconUrl = PreferencesUtils.getString(context,"userInfo_iconurl");
                // Without a stored avatar URL the image view is left untouched.
                if (iconUrl!=null&&!"".equals(iconUrl)){
                    ImageLoader.getInstance().displayImage(iconUrl, headBinding.avatarImage);
                }


                headBinding.startLearnButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, LearnVideoActivity.class));
                    }
                });


                return headBinding.getRoot();
            }

            @Override
            public void onBindView(View headerView) {

            }
        });
        // Load-more is stopped as soon as it fires, so the list never grows beyond what
        // loadSuccess added.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                adapter.stopMore();

            }

        });

        adapter.setNoMore(R.layout.view_nomore);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });

    }

    public void getInfo(long id){
        // The list is cleared before the request so videos from an earlier id are not mixed into
        // the new result.
        adapter.clear();
        learnInfoDataModel.getInfo(id,this);
    }

    @Override
    public void loadSuccess(OnlineStudyGetCrrStudyInfoRespond.ResultBean content, Class tag) {
        headBinding.setModel(content);
        if (content.getVideoList()!=null){
            for (int i = 0;i<content.getVideoList().size();i++){
                // Every video gets the popup interval and stop values of the whole result, so each
                // item holds them without needing the parent result.
                content.getVideoList().get(i).setPopupIntervalMinutes(content.getPopupIntervalMinutes());
                content.getVideoList().get(i).setPopupStopSecends(content.getPopupStopSecends());
            }
        }
        adapter.addAll(content.getVideoList());
    }

    @Override
    public void loadFailure(String msg) {
        // Only failure changes the view state here; loadStart and loadComplete do nothing.
        recyclerView.showError();
    }

    @Override
    public void loadStart() {

    }

    @Override
    public void loadComplete() {

    }

    public VideoListAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(VideoListAdapter adapter) {
        this.adapter = adapter;
    }
}
