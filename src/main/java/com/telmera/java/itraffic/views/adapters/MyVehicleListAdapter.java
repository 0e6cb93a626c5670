/*
 * Lists Vehicle entries in a ListView, one row each, showing plate text and a brand logo. getView
 * reuses rows through a ButterKnife-bound holder stored as the row view's tag. When the brand
 * model knows the vehicle's brand id, ImageLoader loads the logo from the server resource root
 * plus that brand's picture path. Otherwise a default drawable is shown.
 */
package com.telmera.java.itraffic.views.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.Vehicle;
import com.telmera.java.itraffic.managers.MyApp;
import com.telmera.java.itraffic.views.mvp.model.IVehicleBrandModel;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Description:我的车辆列表适配器
 */
public class MyVehicleListAdapter extends BaseAdapter {

    private Context context;
    private List<Vehicle> vehicles;
    private boolean showDeleteBtn = false;
    ImageLoader imageLoader;
    private IVehicleBrandModel brandModel;

    public boolean isShowDeleteBtn() {
        return showDeleteBtn;
    }

    public void setIsShowDeleteBtn(boolean showDeleteBtn) {
        this.showDeleteBtn = showDeleteBtn;
    }

    /**
     * Swaps the list reference without notifying, so the ListView redraws with it only after
     * notifyDataSetChanged.
     */
    public void setList(List<Vehicle> vehicles) {
        this.vehicles = vehicles;
    }

    public List<Vehicle> getList() {
        return vehicles;
    }

    public MyVehicleListAdapter(Context context,
                                ImageLoader imageLoader,
                                IVehicleBrandModel brandModel,
                                List<Vehicle> vehicles,
                                VehicleDeleteListener deleteListener) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.vehicles = vehicles;
        this.brandModel = brandModel;
        this.deleteListener = deleteListener;
    }

    @Override
    public int getCount() {
        // A null list throws here, so a list must be supplied before the adapter is attached.
        return vehicles.size();
    }

    @Override
    public Object getItem(int position) {
        return vehicles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private VehicleDeleteListener deleteListener;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.activity_myvehicle_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Vehicle vehicle = (Vehicle) getItem(position);
        if (vehicle != null) {

            // Null plate text leaves whatever text the recycled row already had.
            if (vehicle.getHphmWithFzjg() != null) {
                viewHolder.ivVehicleNumber.setText(vehicle.getHphmWithFzjg());
            }

            String brandId = vehicle.getVehicleBrand();
            // A brand id that is null, empty or only spaces, such as "  ", goes straight to the
            // default icon without querying the model.
            if (!TextUtils.isEmpty(brandId) && !TextUtils.isEmpty(brandId.trim())) {
                // For a known brand the model is queried twice: once to test for null and once to
                // read the picture path.
                if (brandModel.query(brandId) != null) {
                    String imagePath = brandModel.query(brandId).getPic();
                    imageLoader.displayImage(MyApp.getInst().getSeverResourcesRoot() + imagePath, viewHolder.ivVehicleLogo);
                } else {
                    viewHolder.ivVehicleLogo.setImageResource(R.drawable.vehicle_brand_default_icon);
                }
            } else {
                viewHolder.ivVehicleLogo.setImageResource(R.drawable.vehicle_brand_default_icon);
            }


        }

        return convertView;
    }

    /**
     * Holds the row's logo and plate views, bound by ButterKnife from the row layout when the
     * holder is built.
     */
    class ViewHolder {
        @InjectView(R.id.vehicleLogo)
        ImageView ivVehicleLogo;
        @InjectView(R.id.vehicleNumber)
        TextView ivVehicleNumber;

        public ViewHolder(View v) {
            ButterKnife.inject(this, v);
        }
    }

    /**
     * Callback that takes the position of the row to delete; this adapter only stores the instance
     * it is given.
     */
    public interface VehicleDeleteListener {
        void onDelete(int position);
    }

}
