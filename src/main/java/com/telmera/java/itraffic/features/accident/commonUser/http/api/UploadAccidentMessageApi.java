/*
 * Uploads the details of both parties to an accident, together with any attached files. The caller
 * sets the accidentId, the own-side and to-side name, phone, id card, check code and check id, and
 * a files array of paths. getObservable then signs with the current time, turns each non-blank
 * path into a binary part and sends everything through Server.upLoadAccidentMessage as one
 * multipart request.
 */
package com.telmera.java.itraffic.features.accident.commonUser.http.api;

import com.telmera.java.itraffic.features.accident.commonUser.http.Server;
import com.telmera.java.itraffic.managers.MySecret;
import com.telmera.java.itraffic.utils.StringUtils;
import com.yy.yhttputils.api.BaseApi;

import io.reactivex.Observable;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

public class UploadAccidentMessageApi extends BaseApi {
    private long userId;
    private String accidentId;
    private String ownName;
    private String ownPhone;
    private String ownIdCard;
    private String ownCheckCode;
    private String ownCheckId;

    private String toName;
    private String toPhone;
    private String toIdCard;
    private String toCheckCode;
    private String toCheckId;

    /**
     * Local file paths, which must be set before getObservable because the loop reads files.length
     * and a null array throws NullPointerException there. Blank entries are allowed and skipped.
     */
    private String[] files;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getAccidentId() {
        return accidentId;
    }

    public void setAccidentId(String accidentId) {
        this.accidentId = accidentId;
    }

    public String getOwnName() {
        return ownName;
    }

    public void setOwnName(String ownName) {
        this.ownName = ownName;
    }

    public String getOwnPhone() {
        return ownPhone;
    }

    public void setOwnPhone(String ownPhone) {
        this.ownPhone = ownPhone;
    }

    public String getOwnIdCard() {
        return ownIdCard;
    }

    public void setOwnIdCard(String ownIdCard) {
        this.ownIdCard = ownIdCard;
    }

    public String getToName() {
        return toName;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public String getToPhone() {
        return toPhone;
    }

    public void setToPhone(String toPhone) {
        this.toPhone = toPhone;
    }

    public String getToIdCard() {
        return toIdCard;
    }

    public void setToIdCard(String toIdCard) {
        this.toIdCard = toIdCard;
    }

    public String getOwnCheckCode() {
        return ownCheckCode;
    }

    public void setOwnCheckCode(String ownCheckCode) {
        this.ownCheckCode = ownCheckCode;
    }

    public String getOwnCheckId() {
        return ownCheckId;
    }

    public void setOwnCheckId(String ownCheckId) {
        this.ownCheckId = ownCheckId;
    }

    public String getToCheckCode() {
        return toCheckCode;
    }

    public void setToCheckCode(String toCheckCode) {
        this.toCheckCode = toCheckCode;
    }

    public String getToCheckId() {
        return toCheckId;
    }

    public void setToCheckId(String toCheckId) {
        this.toCheckId = toCheckId;
    }

    public String[] getFiles() {
        return files;
    }

    public void setFiles(String[] files) {
        this.files = files;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        Server accidentServer=retrofit.create(Server.class);

        long timestamp = System.currentTimeMillis();

        String sign = MySecret.getSign(timestamp);

        // LinkedHashMap keeps the parts in array order. Keys come from bare file names, so a/1.jpg
        // and b/1.jpg share one key, and the later body replaces the earlier one in the first
        // slot.
        final Map<String,RequestBody> imageMap = new LinkedHashMap<>();
        for (int i = 0; i < files.length; i++) {
            if(StringUtils.isNotBlank(files[i])){
                File file=new File(files[i]);
                // OkHttp reads the file when the request body is written, not here. For
                // /sdcard/x.png the key is files";filename="x.png, which Retrofit wraps as
                // form-data; name="files";filename="x.png".
                RequestBody requestBody= RequestBody.create(MediaType.parse("application/octet-stream"), file);
                // the part name smuggles a filename into the Content-Disposition header
                imageMap.put("files\";filename=\""+file.getName(),requestBody);
            }
        }

        // timestamp+"" gives the decimal millisecond count. ownCheckId fills the ownCheckCodeId
        // part, and toCheckId fills the toCheckCodeId part.
        return accidentServer.upLoadAccidentMessage(userId,"YOUR_APP_KEY",sign,timestamp+"",accidentId,ownName,ownPhone,ownCheckCode,ownCheckId,ownIdCard,toName,toPhone,toCheckCode,toCheckId,toIdCard,imageMap);
    }
}
