/*
 * Loads every VehicleBrand from the app's DAO session on the main thread and lists their names in
 * a plain one-line list. A tap returns the chosen brand's name and code as an OK result and closes
 * the screen.
 */
package com.telmera.java.itraffic.views.mvp.activity.listviewfilteractivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.VehicleBrand;
import com.telmera.java.itraffic.managers.MyApp;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择车辆品牌：列出本地品牌表，选中后把名称和代码交回调用页面。
 */
public class SelectCarTypeActivity extends BaseActivity {
    /**
     * Keys under which the caller reads the chosen brand from the result Intent.
     */
    public static final String EXTRA_CAR_TYPE_NAME = "KEY_CAR_TYPE_NAME";
    public static final String EXTRA_CAR_TYPE_CODE = "KEY_CAR_TYPE_CODE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_car_type);
        ((TextView) findViewById(R.id.title_text)).setText("选择车辆品牌");
        findViewById(R.id.ibtn_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow closes without setResult, so the caller gets RESULT_CANCELED and
                // no extras.
                finish();
            }
        });

        // final because the click listener indexes into it; names are built in the same order, so
        // list position n is brands.get(n).
        final List<VehicleBrand> brands = MyApp.getInst().getDaoSession().getVehicleBrandDao().loadAll();
        List<String> names = new ArrayList<>();
        for (VehicleBrand brand : brands) {
            names.add(brand.getName());
        }
        ListView listView = (ListView) findViewById(R.id.list_view);
        // An empty brand table gives an empty list with nothing to tap.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent result = new Intent();
                result.putExtra(EXTRA_CAR_TYPE_NAME, brands.get(position).getName());
                // Name and code come from the same brand, the one at the tapped position.
                result.putExtra(EXTRA_CAR_TYPE_CODE, brands.get(position).getCode());
                setResult(RESULT_OK, result);
                finish();
            }
        });
    }
}
