/*
 * Binds the views of the VipInfoActicity layout to fields on the target and routes their clicks to
 * the target's handler methods. inject looks up each view by resource id in source through the
 * Finder, casts it to the field's type, stores it on target, and for clickable views attaches a
 * debouncing listener that calls back into target. reset clears the stored view fields but leaves
 * the listeners on the views. inject needs the layout to exist in source, because every lookup is
 * required, and reset only undoes what inject assigned.
 */
package com.telmera.java.itraffic.views.mvp.activity.onlinestudy;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

/**
 * T is bounded by VipInfoActicity, so the same injector also serves subclasses, writing the fields
 * and calling the handlers they inherit. Those fields and methods are accessed directly from this
 * class, so they cannot be private.
 */
public class VipInfoActicity$$ViewInjector<T extends VipInfoActicity> implements ButterKnife.Injector<T> {
    /**
     * source is what the Finder searches and target receives the fields and callbacks. Fields are
     * assigned in the order written, so a missing or mistyped view throws from the Finder partway
     * through. The fields set before that point stay assigned and the later ones stay null.
     */
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reused by every block that needs both a field and a listener, so each block
        // reassigns it before calling setOnClickListener on it.
        View view;
        // The description string goes into the Finder's error message when the id is absent or the
        // view has the wrong type, naming the field and method that needed it.
        view = (View) finder.findRequiredView(source, R.id.shenzheng, "field 'shenzheng' and method 'onClickImgUpload'");
        // castView checks the type here, so a view with this id that is not an ImageView makes
        // binding fail at once rather than at first use.
        target.shenzheng = (ImageView) finder.castView(view, R.id.shenzheng, "field 'shenzheng'");
        // DebouncingOnClickListener drops a click that arrives before its gate reopens on the next
        // frame, so a fast double tap reaches the handler once. The gate is shared by all such
        // listeners, so a tap on another bound view in the same frame is dropped too.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                // The clicked view is passed through, which is the only thing telling
                // onClickImgUpload which of the twelve views sharing it was tapped.
                target.onClickImgUpload(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.shenfan, "field 'shenfan' and method 'onClickImgUpload'");
        target.shenfan = (ImageView) finder.castView(view, R.id.shenfan, "field 'shenfan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClickImgUpload(v);
            }
        });
        // The field set here is shenfenshou while the lookup id is shenfanshou. The description
        // strings use the field name, so an error for this view names shenfenshou.
        view = (View) finder.findRequiredView(source, R.id.shenfanshou, "field 'shenfenshou' and method 'onClickImgUpload'");
        target.shenfenshou = (ImageView) finder.castView(view, R.id.shenfanshou, "field 'shenfenshou'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClickImgUpload(v);
            }
        });
        // jiashizhengzhu and jiashizhengfu follow the same required lookup, ImageView cast and
        // shared onClickImgUpload routing as the three views before them.
        view = (View) finder.findRequiredView(source, R.id.jiashizhengzhu, "field 'jiashizhengzhu' and method 'onClickImgUpload'");
        target.jiashizhengzhu = (ImageView) finder.castView(view, R.id.jiashizhengzhu, "field 'jiashizhengzhu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClickImgUpload(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.jiashizhengfu, "field 'jiashizhengfu' and method 'onClickImgUpload'");
        target.jiashizhengfu = (ImageView) finder.castView(view, R.id.jiashizhengfu, "field 'jiashizhengfu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClickImgUpload(v);
            }
        });
        // From here on the views are CheckBox rather than ImageView but still share
        // onClickImgUpload. A CheckBox toggles its checked state before calling its click
        // listener, so the handler reads the state as it is after the tap.
        view = (View) finder.findRequiredView(source, R.id.youjiahzao, "field 'youjiahzao' and method 'onClickImgUpload'");
        target.youjiahzao = (CheckBox) finder.castView(view, R.id.youjiahzao, "field 'youjiahzao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClickImgUpload(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.wujiaozhao, "field 'wujiaozhao' and method 'onClickImgUpload'");
        target.wujiaozhao = (CheckBox) finder.castView(view, R.id.wujiaozhao, "field 'wujiaozhao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClickImgUpload(v);
            }
        });
        // haveVehicle and noVehicle are looked up by ids (cb_hava_vehicle, cb_no_vehicle) that
        // differ from the field names, so a layout change must keep these ids, not the field
        // names.
        view = (View) finder.findRequiredView(source, R.id.cb_hava_vehicle, "field 'haveVehicle' and method 'onClickImgUpload'");
        target.haveVehicle = (CheckBox) finder.castView(view, R.id.cb_hava_vehicle, "field 'haveVehicle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClickImgUpload(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.cb_no_vehicle, "field 'noVehicle' and method 'onClickImgUpload'");
        target.noVehicle = (CheckBox) finder.castView(view, R.id.cb_no_vehicle, "field 'noVehicle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClickImgUpload(v);
            }
        });
        // bendi, bensheng and shengwai are the last views routed to onClickImgUpload, bringing the
        // total sharing it to twelve: five ImageView and seven CheckBox.
        view = (View) finder.findRequiredView(source, R.id.bendi, "field 'bendi' and method 'onClickImgUpload'");
        target.bendi = (CheckBox) finder.castView(view, R.id.bendi, "field 'bendi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClickImgUpload(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.bensheng, "field 'bensheng' and method 'onClickImgUpload'");
        target.bensheng = (CheckBox) finder.castView(view, R.id.bensheng, "field 'bensheng'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClickImgUpload(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.shengwai, "field 'shengwai' and method 'onClickImgUpload'");
        target.shengwai = (CheckBox) finder.castView(view, R.id.shengwai, "field 'shengwai'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClickImgUpload(v);
            }
        });
        // The following views get a field but no listener, so the lookup and cast are nested in
        // one expression without the temporary view.
        target.et_add_vehicle_num = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_add_vehicle_num, "field 'et_add_vehicle_num'"), R.id.et_add_vehicle_num, "field 'et_add_vehicle_num'");
        // tvSFZMHM and tvPhone are typed TextView, so the layout may use any TextView subclass for
        // them. address, jiashizhenghao and danganbianhao need an EditText to pass the cast.
        target.tvSFZMHM = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sfzmhm, "field 'tvSFZMHM'"), R.id.tv_sfzmhm, "field 'tvSFZMHM'");
        target.address = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.address, "field 'address'"), R.id.address, "field 'address'");
        target.tvPhone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.phone, "field 'tvPhone'"), R.id.phone, "field 'tvPhone'");
        target.jiashizhenghao = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.jiashizhenghao, "field 'jiashizhenghao'"), R.id.jiashizhenghao, "field 'jiashizhenghao'");
        target.danganbianhao = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.danganbianhao, "field 'danganbianhao'"), R.id.danganbianhao, "field 'danganbianhao'");
        // The id title_text differs from the field name topHeadTitile, so error messages name the
        // field while the layout uses the id.
        target.topHeadTitile = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'"), R.id.title_text, "field 'topHeadTitile'");
        target.layout_select_vehicle_number_type = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_select_vehicle_number_type, "field 'layout_select_vehicle_number_type'"), R.id.layout_select_vehicle_number_type, "field 'layout_select_vehicle_number_type'");
        // layoutSelectBelongKeyDetail skips castView because the field is a plain View, so a view
        // of any type with this id is accepted.
        target.layoutSelectBelongKeyDetail = (View) finder.findRequiredView(source, R.id.layout_select_belong_key_detail, "field 'layoutSelectBelongKeyDetail'");
        target.isjiazhao = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.isjiazhao, "field 'isjiazhao'"), R.id.isjiazhao, "field 'isjiazhao'");
        target.isVehicle = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_is_vehicle, "field 'isVehicle'"), R.id.ll_is_vehicle, "field 'isVehicle'");
        target.tv_add_vehicle_select_vehicle_number_type_detail_cancel_btn = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_add_vehicle_select_vehicle_number_type_detail_cancel_btn, "field 'tv_add_vehicle_select_vehicle_number_type_detail_cancel_btn'"), R.id.tv_add_vehicle_select_vehicle_number_type_detail_cancel_btn, "field 'tv_add_vehicle_select_vehicle_number_type_detail_cancel_btn'");
        // tv_add_vehicle_belong_key is both stored and clickable. Its handler onSelectCarType
        // takes no argument, so the clicked view is not passed on.
        view = (View) finder.findRequiredView(source, R.id.tv_add_vehicle_belong_key, "field 'tv_add_vehicle_belong_key' and method 'onSelectCarType'");
        target.tv_add_vehicle_belong_key = (TextView) finder.castView(view, R.id.tv_add_vehicle_belong_key, "field 'tv_add_vehicle_belong_key'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onSelectCarType();
            }
        });
        // Field-only binding resumes here for the vehicle type layout, the number type text,
        // lanpai, huangpai and llLicencePhoto.
        target.layout_add_vehicle_type = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_add_vehicle_type, "field 'layout_add_vehicle_type'"), R.id.layout_add_vehicle_type, "field 'layout_add_vehicle_type'");
        target.tv_add_vehicle_num_type = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_add_vehicle_num_type, "field 'tv_add_vehicle_num_type'"), R.id.tv_add_vehicle_num_type, "field 'tv_add_vehicle_num_type'");
        target.lanpai = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.lanpai, "field 'lanpai'"), R.id.lanpai, "field 'lanpai'");
        target.huangpai = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.huangpai, "field 'huangpai'"), R.id.huangpai, "field 'huangpai'");
        // llLicencePhoto is the last stored field. Every view after it gets only a listener and no
        // field, which is why reset has nothing to clear for them.
        target.llLicencePhoto = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_licence_photo, "field 'llLicencePhoto'"), R.id.ll_licence_photo, "field 'llLicencePhoto'");
        ((View) finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'")).setOnClickListener(new DebouncingOnClickListener() {
            // goBack receives the clicked view, as onClickImgUpload and addVip do.
            public void doClick(View v) {
                target.goBack(v);
            }
        });
        ((View) finder.findRequiredView(source, R.id.btn_add_vehicle_query, "method 'addVip'")).setOnClickListener(new DebouncingOnClickListener() {
            // addVip is attached to btn_add_vehicle_query, and the id and method name differ, so
            // both must be kept in step when changing the layout or the activity.
            public void doClick(View v) {
                target.addVip(v);
            }
        });
        ((View) finder.findRequiredView(source, R.id.iv_add_vehicle_belong_key_icon, "method 'onSelectCarType'")).setOnClickListener(new DebouncingOnClickListener() {
            // The icon is a second entry point to onSelectCarType, alongside the belong key text
            // above. The two listeners are independent, though the shared debounce gate keeps both
            // from firing in one frame.
            public void doClick(View v) {
                target.onSelectCarType();
            }
        });
        ((View) finder.findRequiredView(source, R.id.dialog_cancel_btn, "method 'cannel'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                // cannel takes no argument and is bound only to dialog_cancel_btn here.
                target.cannel();
            }
        });
        ((View) finder.findRequiredView(source, R.id.widget_belong_01, "method 'onCarBelongClick'")).setOnClickListener(new DebouncingOnClickListener() {
            // widget_belong_01 through widget_belong_31 each get their own listener calling
            // onCarBelongClick, 31 listeners in all.
            public void doClick(View v) {
                // castParam converts the clicked View to Button for the handler's parameter. If
                // the layout puts a non-Button under this id, binding still succeeds, and the
                // failure appears only on click, with an error naming doClick and
                // onCarBelongClick.
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        ((View) finder.findRequiredView(source, R.id.widget_belong_02, "method 'onCarBelongClick'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        ((View) finder.findRequiredView(source, R.id.widget_belong_03, "method 'onCarBelongClick'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        ((View) finder.findRequiredView(source, R.id.widget_belong_04, "method 'onCarBelongClick'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        ((View) finder.findRequiredView(source, R.id.widget_belong_05, "method 'onCarBelongClick'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        ((View) finder.findRequiredView(source, R.id.widget_belong_06, "method 'onCarBelongClick'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        ((View) finder.findRequiredView(source, R.id.widget_belong_07, "method 'onCarBelongClick'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        ((View) finder.findRequiredView(source, R.id.widget_belong_08, "method 'onCarBelongClick'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        ((View) finder.findRequiredView(source, R.id.widget_belong_09, "method 'onCarBelongClick'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        ((View) finder.findRequiredView(source, R.id.widget_belong_10, "method 'onCarBelongClick'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        ((View) finder.findRequiredView(source, R.id.widget_belong_11, "method 'onCarBelongClick'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        ((View) finder.findRequiredView(source, R.id.widget_belong_12, "method 'onCarBelongClick'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        ((View) finder.findRequiredView(source, R.id.widget_belong_13, "method 'onCarBelongClick'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        ((View) finder.findRequiredView(source, R.id.widget_belong_14, "method 'onCarBelongClick'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        ((View) finder.findRequiredView(source, R.id.widget_belong_15, "method 'onCarBelongClick'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        ((View) finder.findRequiredView(source, R.id.widget_belong_16, "method 'onCarBelongClick'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        ((View) finder.findRequiredView(source, R.id.widget_belong_17, "method 'onCarBelongClick'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        ((View) finder.findRequiredView(source, R.id.widget_belong_18, "method 'onCarBelongClick'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        ((View) finder.findRequiredView(source, R.id.widget_belong_19, "method 'onCarBelongClick'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        ((View) finder.findRequiredView(source, R.id.widget_belong_20, "method 'onCarBelongClick'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        ((View) finder.findRequiredView(source, R.id.widget_belong_21, "method 'onCarBelongClick'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        ((View) finder.findRequiredView(source, R.id.widget_belong_22, "method 'onCarBelongClick'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        ((View) finder.findRequiredView(source, R.id.widget_belong_23, "method 'onCarBelongClick'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        ((View) finder.findRequiredView(source, R.id.widget_belong_24, "method 'onCarBelongClick'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        ((View) finder.findRequiredView(source, R.id.widget_belong_25, "method 'onCarBelongClick'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        ((View) finder.findRequiredView(source, R.id.widget_belong_26, "method 'onCarBelongClick'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        ((View) finder.findRequiredView(source, R.id.widget_belong_27, "method 'onCarBelongClick'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        ((View) finder.findRequiredView(source, R.id.widget_belong_28, "method 'onCarBelongClick'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        ((View) finder.findRequiredView(source, R.id.widget_belong_29, "method 'onCarBelongClick'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        ((View) finder.findRequiredView(source, R.id.widget_belong_30, "method 'onCarBelongClick'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        ((View) finder.findRequiredView(source, R.id.widget_belong_31, "method 'onCarBelongClick'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                // The Button passed in is the only thing that tells onCarBelongClick which of the
                // 31 belong widgets was tapped, since every listener makes the same call.
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
    }

    /**
     * reset nulls the stored view references so the target stops holding them. The click listeners
     * set by inject stay on the views and still reference target.
     */
    public void reset(T target) {
        // Fields are cleared in the same order inject assigned them. A field added to inject
        // belongs here too, or the target keeps holding that view after reset.
        target.shenzheng = null;
        target.shenfan = null;
        target.shenfenshou = null;
        target.jiashizhengzhu = null;
        target.jiashizhengfu = null;
        target.youjiahzao = null;
        target.wujiaozhao = null;
        target.haveVehicle = null;
        target.noVehicle = null;
        target.bendi = null;
        target.bensheng = null;
        target.shengwai = null;
        target.et_add_vehicle_num = null;
        target.tvSFZMHM = null;
        target.address = null;
        target.tvPhone = null;
        target.jiashizhenghao = null;
        target.danganbianhao = null;
        target.topHeadTitile = null;
        target.layout_select_vehicle_number_type = null;
        // layoutSelectBelongKeyDetail was bound without a cast but is cleared like the typed
        // fields.
        target.layoutSelectBelongKeyDetail = null;
        target.isjiazhao = null;
        target.isVehicle = null;
        target.tv_add_vehicle_select_vehicle_number_type_detail_cancel_btn = null;
        target.tv_add_vehicle_belong_key = null;
        target.layout_add_vehicle_type = null;
        target.tv_add_vehicle_num_type = null;
        target.lanpai = null;
        target.huangpai = null;
        // After reset these fields stay null until inject runs again, so target code that touches
        // them in between sees null.
        target.llLicencePhoto = null;
    }
}
