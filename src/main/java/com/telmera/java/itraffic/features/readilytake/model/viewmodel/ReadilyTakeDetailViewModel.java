/*
 * Drives the report detail screen. getInfos asks the data model for the report, and the success
 * callback fills the data binding, sets the time and status texts and wires each thumbnail to open
 * a shared preview overlay with that full image. A failed load puts the error image into all three
 * picture views. The static imageUrl binding adapter loads URLs named in the layout with Glide.
 */
package com.telmera.java.itraffic.features.readilytake.model.viewmodel;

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
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.utils.TimeUtils;
import com.telmera.java.itraffic.views.mvp.model.respond.MyReadilyDetailRespond;

public class ReadilyTakeDetailViewModel implements LoadListener<MyReadilyDetailRespond.ResultBean> {

    ActivityReadilyTakeDetailsBinding binding;
    ReadilyDetailDataModel dataModel;
    String oddNo = "";
    /**
     * A single fade-in animation is shared by all three preview handlers; its duration is set to
     * 500 ms on each successful load.
     */
    AlphaAnimation fadeIn = new AlphaAnimation(0, 1);

    public ReadilyTakeDetailViewModel(ReadilyDetailDataModel dataModel, String oddNo, ActivityReadilyTakeDetailsBinding binding) {
        this.dataModel = dataModel;
        this.oddNo = oddNo;
        this.binding = binding;
    }

    public void getInfos() {
        // The result comes back asynchronously through loadSuccess or loadFailure on this object.
        dataModel.getNotices(oddNo, this);
    }

    @Override
    public void loadSuccess(final MyReadilyDetailRespond.ResultBean resultBean, Class type) {
        if (resultBean != null) {

            // Binding the bean lets the layout expressions fill their fields; the time and status
            // items are then set by hand.
            binding.setModel(resultBean);
            binding.timeItem.doSetContent(TimeUtils.getTime(resultBean.getTime()));
            // Status codes 0 through 4 each map to a fixed label; any other or null status leaves
            // the item's previous content.
            if ("0".equals(resultBean.getStatus()))
                binding.statusItem.doSetContent("未通过");
            else if ("1".equals(resultBean.getStatus()))
                binding.statusItem.doSetContent("通过");
            else if ("2".equals(resultBean.getStatus()))
                binding.statusItem.doSetContent("待筛选");
            else if ("3".equals(resultBean.getStatus()))
                binding.statusItem.doSetContent("待审核");
            else if ("4".equals(resultBean.getStatus()))
                binding.statusItem.doSetContent("已结算");

            fadeIn.setDuration(500);
            // Each handler captures this load's final resultBean, so a tap shows that bean's URL.
            // It reveals the mask and preview layout, starts the fade, then loads the image into
            // the one shared preview view.
            binding.picture1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.previewMask.setVisibility(View.VISIBLE);
                    binding.previewLayout.setVisibility(View.VISIBLE);
                    binding.previewLayout.startAnimation(fadeIn);
                    Glide.with(view.getContext()).load(resultBean.getPicUrl1())
                            .apply(new RequestOptions().placeholder(R.drawable.icon_image_loader).error(R.drawable.icon_image_error))
                            .into(binding.previewImage);
                }
            });
            binding.picture2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.previewMask.setVisibility(View.VISIBLE);
                    binding.previewLayout.setVisibility(View.VISIBLE);
                    binding.previewLayout.startAnimation(fadeIn);
                    Glide.with(view.getContext()).load(resultBean.getPicUrl2())
                            .apply(new RequestOptions().placeholder(R.drawable.icon_image_loader).error(R.drawable.icon_image_error))
                            .into(binding.previewImage);
                }
            });
            // The third picture is optional: when StringUtils.isEmpty reports its URL empty the
            // view is hidden, otherwise it is shown and gets the same preview handler.
            if (StringUtils.isEmpty(resultBean.getPicUrl3())) {
                binding.picture3.setVisibility(View.GONE);
            } else {
                binding.picture3.setVisibility(View.VISIBLE);
                binding.picture3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.previewMask.setVisibility(View.VISIBLE);
                        binding.previewLayout.setVisibility(View.VISIBLE);
                        binding.previewLayout.startAnimation(fadeIn);
                        Glide.with(view.getContext()).load(resultBean.getPicUrl3())
                                .apply(new RequestOptions().placeholder(R.drawable.icon_image_loader).error(R.drawable.icon_image_error))
                                .into(binding.previewImage);
                    }
                });
            }
        }
    }

    @Override
    public void loadFailure(String reason) {
        // Failure ignores the reason and only marks all three pictures with the error image.
        binding.picture3.setImageResource(R.drawable.icon_image_error);
        binding.picture2.setImageResource(R.drawable.icon_image_error);
        binding.picture1.setImageResource(R.drawable.icon_image_error);
    }

    @Override
    public void loadComplete() {

    }

    /**
     * Binding adapter for the imageUrl attribute. A null URL shows the error image directly; any
     * other value, even an empty one, goes to Glide with a placeholder, an error fallback and a
     * thumbnail at 0.3 of full size shown first.
     */
    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView imageView, String imgUrl) {
        if (imgUrl == null) {
            imageView.setImageResource(R.drawable.icon_image_error);
        } else {
            Glide.with(imageView.getContext()).load(imgUrl)
                    .apply(new RequestOptions().placeholder(R.drawable.icon_image_loader).error(R.drawable.icon_image_error))
                    .thumbnail(0.3f)
                    .into(imageView);
        }
    }

    @Override
    public void loadStart() {

    }
}
