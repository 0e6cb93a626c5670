/*
 * Binds one ranking entry to its row. It applies the progress bar maximum given at construction,
 * binds the entry to the layout, colours the bar by rank, and shows the rank badge image for that
 * position.
 */
package com.telmera.java.itraffic.features.ranking.adapter.viewholder;

import com.blankj.utilcode.util.ConvertUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.databinding.ItemRankingBinding;
import com.telmera.java.itraffic.features.bean.RankingBean;

public class RankingViewHolder extends BaseViewHolder<RankingBean.ResultBean.IllegalTopBean> {

    private ItemRankingBinding binding;

    //进度条 进度最大值
    private int maxValue;

    /**
     * Ten badge drawables, indexed by rank minus one. Rank 1 uses bg_number_01 and rank 10 uses
     * bg_number_10.
     */
    private int[] rankingBackgrounds= {
            R.drawable.bg_number_01,
            R.drawable.bg_number_02,
            R.drawable.bg_number_03,
            R.drawable.bg_number_04,
            R.drawable.bg_number_05,
            R.drawable.bg_number_06,
            R.drawable.bg_number_07,
            R.drawable.bg_number_08,
            R.drawable.bg_number_09,
            R.drawable.bg_number_10,
    };

    public RankingViewHolder(ItemRankingBinding binding,int maxValue) {
        super(binding.getRoot());
        this.binding = binding;
        this.maxValue=maxValue;
    }

    @Override
    public void setData(RankingBean.ResultBean.IllegalTopBean data) {
        super.setData(data);
        // The maximum is set before binding the model, so the bound progress value is measured
        // against this scale.
        binding.progressBar.setMax(maxValue);
        binding.setModel(data);
        // Rank 1 (and any rank below 2) gets red, ranks 2 to 5 get yellow, and ranks above 5 get
        // green. For example, rank 3 gives a yellow bar, and rank 7 gives a green one.
        if (data.getRanking()>=2&&data.getRanking()<=5){
            binding.progressBar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.bar_yellow));
        }else if (data.getRanking()>5){
            binding.progressBar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.bar_green));

        }else {
            binding.progressBar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.bar_red));

        }
         // The rank must be between 1 and 10. Any other value falls outside the array and throws.
         // For example, rank 3 reads index 2, which is bg_number_03.
         binding.rankingIcon.setImageBitmap(ConvertUtils.drawable2Bitmap(getContext().getResources().getDrawable(rankingBackgrounds[data.getRanking()-1])));


    }



}
