/*
 * Records per-frame debug data during a capture session. saveTextInfo appends one CSV-like row per
 * call to an in-memory string, and finish appends that string to a text file in a single write.
 * Frame images go through a single-thread executor, so saveImage calls run one at a time in
 * submission order. A status 0 frame is only kept as preImage. Later frames are written to disk as
 * BMP or JPG and then become preImage. finish queues one last save of preImage with null data and
 * shuts the executor down.
 */
package com.dravelin.CTID.facelivedetection.utils;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.util.Log;

import com.dravelin.CTID.facedetectv1small.FaceDetect;
import com.dravelin.CTID.matching.UvcInputAPI;
import com.dravelin.CTID.utilty.ComUtilityTMP;
import com.dravelin.CTID.utilty.ToolsUtilty;

import java.io.FileWriter;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;


public class SaveDebugInfo {
    private final String tag = "SaveDebugInfo";

    private String savePath = null;
    /**
     * 0 selects BMP, 1 selects JPG; matching in the constructor is case-sensitive, and any other
     * type keeps BMP.
     */
    private int saveFormat = 0;
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Grows for the whole session and is only flushed by finish.
     */
    private String debugText = "";
    private String flashFilePath = null;
    private byte[] preImage = null;
    private int frameIndex = 0;

    public SaveDebugInfo(String saveRootPath, String saveFilePath, String imageType) {
        this.savePath = saveRootPath;
        Log.e(tag,"alex saveFilePath "+savePath);
        this.flashFilePath = saveFilePath;
        if (imageType.equals("BMP"))
            saveFormat = 0;
        else if (imageType.equals("JPG"))
            saveFormat = 1;
    }

    /**
     * The executor is shut down only when a frame has been stored; the final task runs after every
     * save already queued.
     */
    public void finish() {
        strToFlashFile(flashFilePath, debugText);

        if (preImage != null) {
            Log.e(tag,"enter preImage != null");
            SaveDataThread saveDataThread = new SaveDataThread(null, null, -1);
            executor.submit(saveDataThread);
            executor.shutdown();
        }
    }

    /**
     * The arrays are held by reference until the queued task runs, not copied.
     */
    public void savePicInfoTH(byte[] data, int[] info, int status) {
        SaveDataThread saveDataThread = new SaveDataThread(data, info, status);
        executor.submit(saveDataThread);
    }

    /**
     * info must have at least seven entries; index 1 is never read. faceRect[0] must exist, and
     * eyeLR needs two points whenever status is not 0.
     */
    public void saveTextInfo(int[] info, int status, PointF[] eyeLR, FaceDetect.THIDFaceRect[] faceRect) {
        int userCount = info[0];
        int nHeadPoseV = info[2];
        int nScore = info[3];
        int nLeakyBlinkAngle = info[4];
        int nEyeDistance = info[5];
        int faceID = info[6];

        String strIndex;
        // Status 0 writes the header and starts the first row with only status and face box. Each
        // later call first finishes the previous row with its own eye and metric values, then
        // starts the next row. X values are mirrored across 640, e.g. left 100 becomes 540.
        if (status == 0) {
            strIndex = "\r\n编号,脸框(上下左右),眼球位置(左眼-右眼),左右看提示(0左看-1000右看),人脸偏转角,嘴巴闭合角度,状态值,点数,人脸数目\r\n";
            strIndex += Integer.toString(status) +
                    ",("+faceRect[0].top+" "+faceRect[0].bottom+" "+(640-faceRect[0].left)+" "+(640-faceRect[0].right)+")," ;
        } else {
            strIndex = "   (" + Float.toString(640 - eyeLR[0].x) + " " + Float.toString(eyeLR[0].y)
                    + "  " + Float.toString(640 - eyeLR[1].x) + " " + Float.toString(eyeLR[1].y) + "), "
                    + Integer.toString(nEyeDistance) + ", " + Integer.toString(nScore) + ", "
                    + Integer.toString(nLeakyBlinkAngle) + ", " + Integer.toString(nHeadPoseV) + ", "
                    + Integer.toString(userCount) + ", " + Integer.toString(faceID) + "\r\n"
                    + Integer.toString(status) +
                    ",("+faceRect[0].top+" "+faceRect[0].bottom+" "+(640-faceRect[0].left)+" "+(640-faceRect[0].right)+")," ;
        }
        debugText += strIndex;
    }

    private void saveImage(byte[] data, int[] info, int status) {
        String filePath;
        // The first frame is only remembered, not written.
        if (status == 0) {
            preImage = data;
        } else {
            if (data != null && info != null) {
                int userCount = info[0];
                int nHeadPoseV = info[2];
                int nScore = info[3];
                int nLeakyBlinkAngle = info[4];
                int nEyeDistance = info[5];
                int faceID = info[6];
                frameIndex = status;
                // For savePath "/sd/dbg/", status 5 and head pose 12 this gives "/sd/dbg/0004_12";
                // the extension is added below.
                filePath = String.format("%s%04d_%d", savePath, status - 1, nHeadPoseV);
            }
            else {
                // For the final call, data is null, so the last stored frame is saved under the
                // last frame index with -99 markers.
                filePath = savePath+Integer.toString(frameIndex)+"_-99_-99";
                Log.e(tag,"enter _0_0 "+frameIndex);
                if (data == null)
                    data = preImage;
            }

            if (saveFormat == 0) {
                // The BMP path copies only the first 480*640 bytes, a single 8-bit plane, so data
                // must hold at least 307200 bytes or get() throws BufferUnderflowException.
                ByteBuffer buffer = ByteBuffer.wrap(data);
                byte[] tmpData = new byte [480*640];

                buffer.get(tmpData, 0, tmpData.length);
                long tTime = System.currentTimeMillis();
                ComUtilityTMP.saveRawToBmp(tmpData, filePath + ".bmp", 480, 640);
                Log.e(tag,"alexsaveRawToBmp "+ filePath + ".bmp");
                Log.e(tag, "saveRawToBmp--s spendTime: " + (System.currentTimeMillis() - tTime));
            } else {
                // The JPG path converts the frame to 4 bytes per pixel, 1228800 bytes, to fill a
                // 480x640 ARGB_8888 bitmap.
                byte[] rgb = new byte[480 * 640 * 4];
                UvcInputAPI.UVCYuvtoRgb(480, 640, data, rgb);
                Bitmap bitmap = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
                bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(rgb));
                ToolsUtilty.saveBitMapToJPGEFile(bitmap, filePath + ".jpg");
            }
            // Kept so that finish's final task can save the last written frame again.
            preImage = data;
        }
    }

    /**
     * A plain Runnable for the executor, not a Thread. index carries the status; the final task
     * passes -1, but it is the null data that selects the last-frame branch.
     */
    class SaveDataThread implements Runnable {
        private byte[] data;
        private int[]  info;
        private int    index;

        public SaveDataThread(byte[] data, int[]  info, int status) {
            this.data = data;
            this.info = info;
            this.index = status;
        }
        @Override
        public void run() {
            saveImage(data, info, index);
        }
    }

    public void strToFlashFile(String flashFilePath, String str) {
        FileWriter fw = null;
        try {
            // Opened in append mode, so each finish adds to any earlier text in the file; IO
            // errors are printed, not thrown.
            fw = new FileWriter(flashFilePath, true);
            fw.write(str);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fw != null) {
                    fw.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
