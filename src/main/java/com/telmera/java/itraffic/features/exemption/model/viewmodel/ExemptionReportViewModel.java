/*
 * View model for a detail screen that is bound to ActivityReadilyTakeDetailsBinding. getInfos asks
 * ReadilyDetailDataModel for the notice whose id it holds and passes itself as the callback.
 * loadSuccess then fills the binding: it formats the time, maps the status code to a label, and
 * makes each of the three thumbnails open a fading preview of its full image. The static loadImage
 * binding adapter loads imageUrl attributes with Glide and shows a placeholder when the URL is
 * null.
 */
package com.telmera.java.itraffic.features.exemption.model.viewmodel;

import android.databinding.BindingAdapter;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.databinding.ActivityReadilyTakeDetailsBinding;
import com.telmera.java.itraffic.features.readilytake.model.datamodel.ReadilyDetailDataModel;
import com.telmera.java.itraffic.framework.LoadListener;
import com.telmera.java.itraffic.utils.TimeUtils;
import com.telmera.java.itraffic.views.mvp.model.respond.MyReadilyDetailRespond;

/**
 * Information:    我的免检通知 vm
 */

public class ExemptionReportViewModel implements LoadListener<MyReadilyDetailRespond.ResultBean> {
    /**
     * Id passed to the data model; the empty default is replaced by the constructor.
     */
    String noticeId = "";
    ReadilyDetailDataModel dataModel;
    ActivityReadilyTakeDetailsBinding binding;

    /**
     * The data model, notice id and binding must all come from the screen that owns them; getInfos
     * uses the first two and loadSuccess writes to the binding.
     */
    public ExemptionReportViewModel(ReadilyDetailDataModel dataModel, String noticeId, ActivityReadilyTakeDetailsBinding binding) {
        this.dataModel = dataModel;
        this.noticeId = noticeId;
        this.binding = binding;
    }

    public void getInfos() {
        // The result comes back asynchronously through the LoadListener methods below.
        dataModel.getNotices(noticeId, ExemptionReportViewModel.this);
    }

    /**
     * No loading indicator is shown; the start callback does nothing.
     */
    @Override
    public void loadStart() {

    }

    /**
     * 显示详情，点击图片时淡入预览大图
     *
     * @param result
     */
    @Override
    public void loadSuccess(MyReadilyDetailRespond.ResultBean result, Class type) {
        // A null result leaves the screen unchanged and attaches no click handlers.
        if (result != null) {
            binding.setModel(result);
            // result.getTime() goes through TimeUtils.getTime before display, so the raw value is
            // never shown.
            binding.timeItem.doSetContent(TimeUtils.getTime(result.getTime()));
            //状态 0(未通过),1(通过),2(待筛选),3(待审核)
            if ("0".equals(result.getStatus())) {
                binding.statusItem.doSetContent("未通过");
            } else if ("1".equals(result.getStatus())) {
                binding.statusItem.doSetContent("通过");
            } else if ("2".equals(result.getStatus())) {
                binding.statusItem.doSetContent("待筛选");
            } else if ("3".equals(result.getStatus())) {
                binding.statusItem.doSetContent("待审核");
            }
            // Set on every successful load; the one animation instance is shared by all three
            // preview handlers.
            fadeAnimation.setDuration(500);
            // Each thumbnail shows the mask and the preview layout, restarts the fade from
            // transparent to opaque, and loads its own picture URL into the single previewImage,
            // replacing any earlier image.
            binding.picture1.setOnClickListener(view -> {
                binding.previewMask.setVisibility(View.VISIBLE);
                binding.previewLayout.setVisibility(View.VISIBLE);
                binding.previewLayout.startAnimation(fadeAnimation);
                // Glide shows ssp_image_01 while loading and on error, and first draws a half-size
                // thumbnail before the full image.
                Glide.with(view.getContext()).load(result.getPicUrl1())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ssp_image_01)
                                .error(R.drawable.ssp_image_01))
                        .thumbnail(0.5f)
                        .into(binding.previewImage);
            });
            // Same preview steps as the first thumbnail, using the second picture URL.
            binding.picture2.setOnClickListener(view -> {
                binding.previewMask.setVisibility(View.VISIBLE);
                binding.previewLayout.setVisibility(View.VISIBLE);
                binding.previewLayout.startAnimation(fadeAnimation);
                Glide.with(view.getContext()).load(result.getPicUrl2())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ssp_image_01)
                                .error(R.drawable.ssp_image_01))
                        .thumbnail(0.5f)
                        .into(binding.previewImage);
            });
            // Same preview steps as the first thumbnail, using the third picture URL.
            binding.picture3.setOnClickListener(view -> {
                binding.previewMask.setVisibility(View.VISIBLE);
                binding.previewLayout.setVisibility(View.VISIBLE);
                binding.previewLayout.startAnimation(fadeAnimation);
                Glide.with(view.getContext()).load(result.getPicUrl3())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ssp_image_01)
                                .error(R.drawable.ssp_image_01))
                        .thumbnail(0.5f)
                        .into(binding.previewImage);
            });
        }
    }


    /**
     * Field initializers run at construction, so the animation exists before any loadSuccess call
     * even though it is declared after it; it fades opacity from 0 to 1.
     */
    AlphaAnimation fadeAnimation = new AlphaAnimation(0.0f, 1.0f);

    //  Glide 加载图片
    @BindingAdapter({"imageUrl"})
    public static void loadImage(ImageView imageView, String url) {
        // A null URL sets the placeholder directly without calling Glide; any other value,
        // including an empty string, is handed to Glide, which falls back to the error image if
        // loading fails.
        if (url == null) {
            imageView.setImageResource(R.drawable.ssp_image_01);
        } else {
            Glide.with(imageView.getContext()).load(url)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.ssp_image_01)
                            .error(R.drawable.ssp_image_01))
                    .thumbnail(0.5f)
                    .into(imageView);
        }
    }

    /**
     * Failures are not shown to the user; the message is dropped.
     */
    @Override
    public void loadFailure(String msg) {

    }

    /**
     * Nothing runs when loading completes.
     */
    @Override
    public void loadComplete() {

    }
}
