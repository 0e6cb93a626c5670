/*
 * Turns a list of order beans into list rows showing the photo, company name, star rating, phone,
 * address and reservation time. Depending on the reservation and arrival states, a row can also
 * offer navigation, an arrival sign-in and a cancel action. getView reuses rows through a tagged
 * ViewHolder, then picks one of three layouts by state. Sign-in and cancel each open a
 * confirmation dialog. After the server answers with code "1", each changes the order in the
 * shared list and calls notifyDataSetChanged, so getView redraws the row from the new state.
 */
package com.telmera.java.itraffic.views.mvp.activity.bookingcar;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.JsonObject;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.http.Constants;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.http.NetWorks;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.map.DriveRouteActivity;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.widget.CustomDialog;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class LishiOrderAdapter extends BaseAdapter {

    private static final String TAG = LishiOrderAdapter.class.getSimpleName();
    /**
     * Held by reference, not copied, so state changes the adapter writes into its items are also
     * seen by whoever supplied the list.
     */
    private List<Orderbean> list;
    private Context mcontext;
    private  ImageLoader imageLoader;

    private int screenWidth;
    private CompositeSubscription subscriptions;

    /**
     * screenWidth is only passed on to the confirmation dialogs, and subscriptions is handed to
     * every network call a row starts.
     */
    public LishiOrderAdapter(Context context, ImageLoader  imageLoader, List<Orderbean> list, int screenWidth,CompositeSubscription subscriptions){
        this.mcontext=context;
        this.imageLoader = imageLoader;
        this.list=list;
        this.screenWidth=screenWidth;
        this.subscriptions=subscriptions;
    }

    /**
     * Replaces the reference only, so the caller must still call notifyDataSetChanged for the
     * ListView to redraw.
     */
    public void setList(List<Orderbean> list){
        this.list = list;
    }

    public List<Orderbean> getList(){
        return list;
    }
    /**
     * A null list makes this throw, so the constructor and setList must be given a list, even an
     * empty one.
     */
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    /**
     * The id is just the position, so ids do not stay with an order when the list changes.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }



    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        final ViewHolder holder;
        // A row is inflated only when the ListView has none to recycle. Its holder is stored as
        // the tag so a recycled row skips the id lookups.
        if (convertView == null) {
            convertView = View.inflate(mcontext, R.layout.order_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final Orderbean orderBean = (Orderbean) getItem(position);

        imageLoader.displayImage(orderBean.getPhoto_url(),holder.myimg);
        holder.statename.setText(orderBean.getCompany_name());
        // The star level arrives as a string and must be a whole number: "4" gives four stars and
        // the label "4分", while "4.5" or null makes parseInt throw and the row is not built.
        holder.ratingBar.setRating(Integer.parseInt(orderBean.getStar_level()));
        holder.fen.setText(orderBean.getStar_level()+"分");
        holder.mytel.setText("联系电话:"+orderBean.getPhone());
        holder.address.setText("联系地址:"+orderBean.getAddress());
        holder.yuyuetime.setText("预约时间:"+orderBean.getReservation_time());

        // State "10" hides the sign-in and cancel controls and the chexiao image.
        holder.daohang.setOnClickListener(null);
        // Only the last branch below attaches a navigation listener, so clearing it just above
        // stops a recycled row from navigating to the previous order's coordinates. A null
        // reservation state throws here.
        if(orderBean.getReservation_state().equals("10")){
            holder.textView.setVisibility(View.INVISIBLE);
            holder.qiandao.setVisibility(View.INVISIBLE);
            holder.chexiao.setVisibility(View.GONE);
        }else{
            // State "-2" is what a successful cancel below writes. It hides both controls and
            // shows the chexiao image instead.
            if(orderBean.getReservation_state().equals("-2")){
                holder.textView.setVisibility(View.INVISIBLE);
                holder.qiandao.setVisibility(View.INVISIBLE);
                holder.chexiao.setVisibility(View.VISIBLE);
            }else{
                // Any other state shows both controls. An arrival state of "0" keeps sign-in open,
                // and anything else marks sign-in as done and hides the cancel text.
                holder.textView.setVisibility(View.VISIBLE);
                holder.qiandao.setVisibility(View.VISIBLE);
                holder.chexiao.setVisibility(View.GONE);
                if( orderBean.getArrive_state().equals("0")){
                    holder.qiandao.setText("到达签到");
                    holder.textView.setVisibility(View.VISIBLE);
                }else{
                    holder.qiandao.setText("签到成功");
                    holder.textView.setVisibility(View.INVISIBLE);
                    holder.qiandao.setClickable(false);
                }

                // The listener captures this bind's orderBean and sends its lat and lon as extras,
                // so it is reattached on every bind.
                holder.daohang.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mcontext, DriveRouteActivity.class);
                        intent.putExtra("lat", orderBean.getLat());
                        intent.putExtra("lon", orderBean.getLon());
                        mcontext.startActivity(intent);
                    }
                });
                // The label was set just above, so this test is true exactly when the arrival
                // state is "0", and only then does the sign-in button get a listener.
                if(holder.qiandao.getText().equals("到达签到")){//询问签到
                    holder.qiandao.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            final CustomDialog dialog = new CustomDialog(mcontext, screenWidth);
                            dialog.setlinecolor();
                            dialog.setTitle("签到");
                            dialog.setContentboolean(true);
                            dialog.setDetial("您确定您已经到达审车地点了吗?");
                            dialog.setLeftText("确定");
                            dialog.setRightText("取消");
                            // Confirming first dismisses the dialog, then sends the sign-in
                            // request with this order's reservation id.
                            dialog.setLeftOnClick(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                    //签到
                                    NetWorks.getResult(subscriptions, Constants.tokenA, Constants.tokenB, orderBean.getReservation_id(), new Subscriber<JsonObject>() {
                                        @Override
                                        public void onCompleted() {

                                        }

                                        // Network errors are ignored: the row keeps its old state
                                        // and nothing is shown to the user.
                                        @Override
                                        public void onError(Throwable e) {

                                        }

                                        @Override
                                        public void onNext(JsonObject jsonObject) {
                                            JSONObject jda = null;
                                            try {
                                                // The Gson object is reparsed as an org.json object.
                                                // A missing "code" or "msg" key throws
                                                // JSONException, which is only printed, so the row
                                                // stays as it was.
                                                jda = new JSONObject(jsonObject.toString());

                                                String code = jda.getString("code");
                                                String msg = jda.getString("msg");
                                                if (code.equals("1")) {
                                                    holder.qiandao.setText("签到成功");
                                                    // Writing the arrival state into the list item is
                                                    // what lasts. notifyDataSetChanged rebinds the row
                                                    // from the item, which now takes the "签到成功" path and
                                                    // hides the cancel text.
                                                    list.get(position).setArrive_state("1");
                                                    notifyDataSetChanged();
                                                } else {
                                                    // Any code other than "1" shows the server's message
                                                    // and leaves the order unchanged.
                                                    ToastUtils.show(mcontext, msg);
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                }
                            });
                            dialog.setRightOnClick(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }
                    });
                }

                // Cancel is offered on the same condition as sign-in, so an order already signed
                // in gets no cancel listener from this bind.
                if(holder.qiandao.getText().equals("到达签到")) {
                    holder.textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            final CustomDialog dialog = new CustomDialog(mcontext, screenWidth);
                            dialog.setlinecolor();
                            dialog.setTitle("取消预约");
                            dialog.setContentboolean(true);
                            dialog.setDetial("确定取消吗?");
                            dialog.setLeftText("确定");
                            dialog.setRightText("取消");
                            // Confirming dismisses the dialog, then asks the server to delete the
                            // reservation by its id.
                            dialog.setLeftOnClick(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                    //取消预约
                                    NetWorks.delOrder(subscriptions, Constants.tokenA, Constants.tokenB, orderBean.getReservation_id(), new Subscriber<JsonObject>() {
                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                        }

                                        @Override
                                        public void onNext(JsonObject jsonObject) {
                                            JSONObject jda = null;
                                            try {
                                                jda = new JSONObject(jsonObject.toString());
                                                String code = jda.getString("code");
                                                String msg = jda.getString("msg");
                                                if (code.equals("1")) {
                                                    // Setting state "-2" makes the next bind take the
                                                    // branch that hides both controls and shows the
                                                    // chexiao image. For example, a reply with code "1"
                                                    // turns a row offering sign-in and cancel into one
                                                    // showing only that image.
                                                    list.get(position).setReservation_state("-2");
                                                    notifyDataSetChanged();
                                                } else {
                                                    ToastUtils.show(mcontext, msg);
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                }
                            });
                            dialog.setRightOnClick(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }
                    });
                }
            }
        }
        return convertView;
    }

    /**
     * Caches a row's views so getView can fill them without lookups. The constructor binds every
     * field from the given view, so that view must contain all twelve ids.
     */
    class ViewHolder{
        @InjectView(R.id.chexiao)
        ImageView chexiao;
        @InjectView(R.id.myimg)
        ImageView myimg;
        @InjectView(R.id.statename)
        TextView statename;
        @InjectView(R.id.ratingBar)
        RatingBar ratingBar;
        @InjectView(R.id.textView)
        TextView textView;
        @InjectView(R.id.center)
        RelativeLayout center;
        @InjectView(R.id.mytel)
        TextView mytel;
        @InjectView(R.id.address)
        TextView address;
        @InjectView(R.id.daohang)
        TextView daohang;
        @InjectView(R.id.fen)
        TextView fen;
        @InjectView(R.id.yuyuetime)
        TextView yuyuetime;
        @InjectView(R.id.qiandao)
        TextView qiandao;
        ViewHolder(View v) {
            ButterKnife.inject(this,v);
        }
    }

}
