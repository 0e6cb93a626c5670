/*
 * Holds hphm and city strings plus a list of VehicleVioSurveil records, with getters and setters
 * that a fastjson binder fills by name. A main method parses a fixed JSON sample into this class
 * and prints success or failed, depending on whether binding yields a non-empty list. toString
 * quotes the two strings and prints the list through its own toString.
 */
package com.telmera.java.itraffic.views.mvp.model.respond;

import com.alibaba.fastjson.JSON;
import com.telmera.java.itraffic.VehicleVioSurveil;
import com.telmera.java.itraffic.utils.ListUtils;

import java.util.List;

/**
 * {"city":"420000","hphm":"辽A12345","list":****}
 */

public class ViolateViolationRespondChild {

    /**
     * hphm : 辽A12345
     * city : 420000
     * list : []
     */

    private String hphm;
    private String city;
    private List<VehicleVioSurveil> list;

    public String getHphm() {
        return hphm;
    }

    public void setHphm(String hphm) {
        this.hphm = hphm;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public List<VehicleVioSurveil> getList() {
        return list;
    }

    public void setList(List<VehicleVioSurveil> list) {
        this.list = list;
    }


    /**
     * Declares throws Exception, so a parse error ends the run with a stack trace instead of
     * printing failed.
     */
    public static void main(String[] args) throws Exception{
        // The sample has seven entries, gives wfsj in exponent form such as 1.44843174E12, and
        // sends several fields as null, so it exercises fastjson's numeric conversion and null
        // handling.
        String str = "{\"city\":\"420000\",\"hphm\":\"辽A12345\",\"list\":[{\"wfbh\":null,\"wfxw\":\"驾驶中型以上载客载货汽车、危险物品运输车辆以外的其他机动车行驶超过规定时速10%未达20%的\",\"wfdz\":\"大锦线97公里840米至大锦线91公里820米\",\"wfsj\":1.44843174E12,\"clsj\":null,\"fkje\":200.0,\"jdsbh\":null,\"wfjfs\":3.0,\"clbj\":\"0\",\"znj\":0.0},{\"wfbh\":null,\"wfxw\":\"在禁止停放和临时停放机动车的地点停车，驾驶人不在现场或虽在现场但拒绝立即驶离，妨碍其他车辆行人通行的。\",\"wfdz\":\"沈阳市天成街\",\"wfsj\":1.4476311E12,\"clsj\":null,\"fkje\":100.0,\"jdsbh\":null,\"wfjfs\":0.0,\"clbj\":\"0\",\"znj\":0.0},{\"wfbh\":null,\"wfxw\":\"违反规定使用专用车道的\",\"wfdz\":\"沈阳市南京北街抚顺路由南向北北口\",\"wfsj\":1.43797698E12,\"clsj\":null,\"fkje\":100.0,\"jdsbh\":null,\"wfjfs\":0.0,\"clbj\":\"0\",\"znj\":0.0},{\"wfbh\":null,\"wfxw\":\"驾驶中型以上载客载货汽车、危险物品运输车辆以外的其他机动车行驶超过规定时速10%未达20%的\",\"wfdz\":\"京哈线795公里700米\",\"wfsj\":1.43752944E12,\"clsj\":null,\"fkje\":200.0,\"jdsbh\":null,\"wfjfs\":3.0,\"clbj\":\"0\",\"znj\":0.0},{\"wfbh\":null,\"wfxw\":\"在禁止停放和临时停放机动车的地点停车，驾驶人不在现场或虽在现场但拒绝立即驶离，妨碍其他车辆行人通行的。\",\"wfdz\":\"沈阳市天成街\",\"wfsj\":1.43087748E12,\"clsj\":null,\"fkje\":100.0,\"jdsbh\":null,\"wfjfs\":0.0,\"clbj\":\"0\",\"znj\":0.0},{\"wfbh\":null,\"wfxw\":\"驾驶机动车在高速公路、城市快速路以外的道路上不按规定车道行驶的\",\"wfdz\":\"沈阳市富民街沈水路由南向北\",\"wfsj\":1.42957638E12,\"clsj\":null,\"fkje\":100.0,\"jdsbh\":null,\"wfjfs\":0.0,\"clbj\":\"0\",\"znj\":0.0},{\"wfbh\":null,\"wfxw\":\"在禁止停放和临时停放机动车的地点停车，驾驶人不在现场或虽在现场但拒绝立即驶离，妨碍其他车辆行人通行的。\",\"wfdz\":\"沈阳市天成街\",\"wfsj\":1.42900494E12,\"clsj\":null,\"fkje\":100.0,\"jdsbh\":null,\"wfjfs\":0.0,\"clbj\":\"0\",\"znj\":0.0}]}";
        // parseObject matches keys to setters by name; city and hphm map directly, and list is
        // built as List<VehicleVioSurveil> from the field's generic type.
        ViolateViolationRespondChild child = JSON.parseObject(str, ViolateViolationRespondChild.class);
        // Checks child first so that a null parse result prints failed instead of throwing; the
        // list check is left to ListUtils.isEmpty.
        if (child != null && !ListUtils.isEmpty(child.getList())){
            System.out.print("success");
        }else{
            System.out.print("failed");
        }
    }

    @Override
    public String toString() {
        return "ViolateViolationRespondChild{" +
                "hphm='" + hphm + '\'' +
                ", city='" + city + '\'' +
                ", list=" + list +
                '}';
    }
}
