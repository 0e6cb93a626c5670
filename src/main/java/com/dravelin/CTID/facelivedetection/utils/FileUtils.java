/*
 * Static helper that holds shared file paths and per-session picture state for a face liveness
 * capture flow. init must run first: it stores the Context, resolves the external storage, cache
 * and sdkdata paths, and empties the cache, and setPicPath resets the capture counters before a
 * new round. Raw camera frames are converted by UvcInputAPI into RGBA buffers and wrapped into a
 * Bitmap kept in savedBitmap, then either ranked into five score slots or passed to a
 * FileCallback. The best picture is saved as a JPEG, scaled down, optionally watermarked, built
 * into a PGP file and Base64 encoded, and the results are kept as paths or as byte arrays. Other
 * methods create, copy and delete files, copy SDK assets, crop faces, convert pictures to gray
 * arrays, open a camera and draw text watermarks.
 */
package com.dravelin.CTID.facelivedetection.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;

import com.dravelin.CTID.ecrypt.pgpUtil;
import com.dravelin.CTID.facedetectv1small.FaceDetect;
import com.dravelin.CTID.matching.UvcInputAPI;
import com.dravelin.CTID.utilty.ToolsUtilty;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * 操作文件的路径、读取、保存、替换等
 */

public class FileUtils {
    //log日志
	private final static String logTag = "FaceLiveDetectSDK112";
 	// log标签
	private final String sdkTag43 = "FaceLiveDetectSDK43";
	private final String sdkTag41 = "FaceLiveDetectSDK41";
 	private final String sdkTag38 = "FaceLiveDetectSDK38";
	private final String sdkTag22 = "FaceLiveDetectSDK22";
 	private final String sdkTag33 = "FaceLiveDetectSDK33";
 	private final String sdkTag35 = "FaceLiveDetectSDK35";
 	private final String sdkTag34 = "FaceLiveDetectSDK34";
 	private final String sdkTag23 = "FaceLiveDetectSDK23";
    private final String sdkTag2 = "FaceLiveDetectSDK2";
    private final String sdkTag4 = "FaceLiveDetectSDK4";

	 
    private final String sdkTag65 = "FaceLiveDetectSDK65";
    private final String sdkTag64 = "FaceLiveDetectSDK64";
    private final String sdkTag66 = "FaceLiveDetectSDK66";
    private final String sdkTag68 = "FaceLiveDetectSDK68";
    private final String sdkTag69 = "FaceLiveDetectSDK69";
  	private final String sdkTag70 = "FaceLiveDetectSDK70";
 	private final String sdkTag71 = "FaceLiveDetectSDK71";
 	private final String sdkTag72 = "FaceLiveDetectSDK72";
 	private final String sdkTag200 = "FaceLiveDetectSDK200";
 	private final String sdkTag300 = "FaceLiveDetectSDK300";
 	private final String sdkTag400 = "FaceLiveDetectSDK400";
 	
    //上下文，用于传递
    private static Context context;
    //本类的类名
    private static final String simpleClassName = FileUtils.class.getSimpleName();
    //SD卡的目录
    private static String sdPath;
    //缓存目录
    private static String cachePath;
    //SP目录
    private static String spPath;
    //sdkdata 存放的目录
    private static String sdkPath;
    //存放活体检测照片的目录
    private static String picPath;
    //存放活体检测N帧的目录
    private static String picPath2;
    //当用户索引
    public static int picIndex = 0;
    //分数
    private static float[] picScores = new float[5];
    //嘴角度
    private static int[] mouthAngles = new int[5];
    //清晰度分数
    private static float[] blurScores = new float[5];
    //备用分数
    private static float[] reserveScores = new float[5];
    //当前已经保存的Bitmap数量
    private static int saveBitmapIndex;
    //刚刚保存过的Bitmap
    private static Bitmap savedBitmap = null;
    //水印后的图片地址
    private static String copressPicPath;
    //加密图片地址
    private static String encryptPicPath;
    //最佳图像的字节流
    private static byte[] bestPicData;
    //最佳图像的加密图的字节流
    private static byte[] encryptBestPicData;
    /**
     * 初始化路径
     * @param context Application的上下文
     */
    public static void init(Context context){
        // The Context is kept statically because getBitmapByIndex, getBitmapByPath and
        // copySdkFiles read it, so those calls need init to have run first.
        FileUtils.context = context;
        FileUtils.sdPath = Environment.getExternalStorageDirectory().getPath();
        FileUtils.cachePath = context.getCacheDir().getPath();
        // sdkdata sits under the app's internal files directory, and copySdkFiles fills it from
        // assets.
        FileUtils.sdkPath = context.getFilesDir().getAbsolutePath()+File.separator+"sdkdata";
        // Each init empties the cache directory, so index-named jpg files and temporary best
        // pictures from an earlier session are gone afterwards.
        ToolsUtilty.deleteFilesByDirectory(context.getCacheDir());
    }

    /**
     * 创建文件
     * @param path 所在目录
     * @param name 文件名
     * @return 可操作的文件实例
     */
    public static File createFile(String path,String name){
        // createNewFile leaves an existing file and its content in place, and an IOException is
        // only printed, so a File object is returned either way.
        File file = new File(path + File.separator + name);
        try {
            //创建文件
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }
    /**
     * 创建一个目录,如果存在，则不创建，返回已存在的目录
     * @param path 目录路径,
     * @return 目录路径
     */
    public static File createDir(String path){
        File file = new File(path);
        // mkdirs also creates missing parent directories, and its result is ignored, so the
        // returned File may still not exist.
        if(!file.exists()){
            //创建目录
            file.mkdirs();
        }
        return file;
    }
    
    /**
     * Returns true only when dirPath is an existing directory, or when it is missing, isMkDir is
     * true and mkdirs succeeds. An existing regular file at that path gives false, and any
     * exception also gives false.
     */
    public static boolean dirIsExists(String dirPath,boolean isMkDir){
        try{
        	File f = new File(dirPath);
        	if (!f.exists()){
        		return isMkDir?f.mkdirs():false;
        	}
        	return f.isDirectory();
		}catch(Exception e){}
		return false;
	}
    
    /**
     * 删除目录或者文件
     * @param path 文件所在目录
     * @param name 文件名
     */
    public static void deleteFile(String path,String name) {
        // When StringUtils.isNotNull rejects path, nothing is deleted. Without a name, path itself
        // is the target.
        if(StringUtils.isNotNull(path)){
            File file ;
            if(StringUtils.isNotNull(name)){
                file = new File(path + File.separator + name);
            }else{
                file = new File(path);
            }
            if(file.exists()){
                if(file.isFile()){
                    file.delete();
                }else if(file.isDirectory()){
                    // Only one level of children is deleted. A child that is itself a non-empty
                    // directory is not removed by File.delete, and then the parent delete at the
                    // end does not remove the parent either.
                    File files[] = file.listFiles();
                    int len = files.length;
                    if(len>0){
                        for(int i = 0; i < len; i++) {
                            files[i].delete();
                        }
                    }
                    file.delete();
                }
            }
        }
    }
    /**
     * 重命名文件或者目录
     * @param oldPath 原目录
     * @param oldName 原文件名
     * @param newPath 新目录
     * @param newName 新文件名
     */
    public static void renameTo(String oldPath,String oldName,String newPath,String newName){
        File oldFile = new File(oldPath + File.separator + oldName);
        File newFile = new File(newPath + File.separator + newName);
        // A missing source file makes this a no-op, and the boolean from renameTo is ignored, so
        // callers get no sign of failure.
        if(oldFile.exists()){
            oldFile.renameTo(newFile);
        }
    }

    /**
     * 把一个文件复制到另一个文件
     * @param oldFilePath 原始文件路径（绝对路径）
     * @param newFilePath 新的文件路径（绝对路径）
     */
    public static void copyFile(String oldFilePath,String newFilePath) {
        try {
            // ToolsUtilty does the copy, and an IOException is only printed, so callers cannot
            // tell whether the target was written.
            ToolsUtilty.copyFile(oldFilePath,newFilePath);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    
    public static boolean isFileExist(String path){
    	// A null path counts as not existing.
    	if (path!=null)
    	return new File(path).exists();
    	return false;
    }

    /**
     * 转换流到文件
     * @param dir 存放目录
     * @param fileName 文件名
     * @param is 流
     * @return 文件实例
     */
    public static File inputStream2File(String dir,String fileName, InputStream is) {
        File file = null;
        OutputStream os = null;
        try{
            // The directory and file are created before the stream opens. Bytes are then copied in
            // 4 KiB chunks until read returns -1. The input stream is not closed here, so the
            // caller still owns it.
            createDir(dir);
            file = createFile(dir,fileName);
            os = new FileOutputStream(file);
            int len = 0;
            byte[] buff = new byte[1024 * 4];
            while ((len = is.read(buff)) != -1) {
                os.write(buff, 0, len);
            }
            os.flush();
        }catch(IOException e){
            e.printStackTrace();
        }finally{
            try{
                // If opening the output failed, os is still null here, and the generic catch also
                // absorbs the resulting NullPointerException.
                os.close();
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * 将原始像素数据转换为位图
     * @param data
     * @param width
     * @param height
     * @param index
     */
    public static void savePicByRawAndIndex(byte[] data,int width,int height,int index){
        // picIndex counts every converted frame. The buffer must hold width*height*4 bytes for
        // ARGB_8888, for example 480*640*4 = 1,228,800, which is what getByteForUVCYuvtoRgb
        // allocates. Each call replaces savedBitmap.
        picIndex ++;
        ByteBuffer buffer = ByteBuffer.wrap(data);
        savedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        savedBitmap.copyPixelsFromBuffer(buffer);
    }

    /**
     * 统一保存图片
     * @param image image
     * @param filePath 保存路径
     */
    public static void saveImage(byte[] image, String filePath){
    	// Null image bytes or a null path write nothing.
    	if((image == null) || (filePath == null)){
       		return ;
       	}
       	
       	InputStream bi = null;
    	OutputStream op = null;
    	try{
    		// Copies through an 8019-byte buffer. An existing file at filePath is overwritten, not
    		// appended.
    		byte[] buffer = new byte[8019];
    		int read = 0; 
    		bi = new ByteArrayInputStream(image);
    		op = new FileOutputStream(filePath);
    		while((read = bi.read(buffer)) > 0){
    			op.write(buffer,0,read);
    		}
    		
    		op.flush();
       	}catch(Exception e){
    		e.printStackTrace();
       	}finally{
       		try{ if(bi != null) bi.close();}catch(Exception e){}
       		try{ if(op != null) op.close();}catch(Exception e){}
       	}
     }
    
    /**
     * 通过ID获取照片
     * @param index 照片的名称
     * @return 照片的BITMAP对象
     */
    public static Bitmap getBitmapByIndex(int index){
        // Reads cachePath/<index>.jpg, for example 2 gives .../2.jpg, and returns null when that
        // file does not exist.
        File file = new File(cachePath + File.separator + index + ".jpg");
        Bitmap bitmap = null;
        if(file.exists()){
            bitmap = ToolsUtilty.GetBitMapFromURI(context,Uri.fromFile(file));
        }
        return bitmap;
    }

    /**
     * 通过路径直接获取照片
     * @param path 照片的绝对路径
     * @return 照片的BITMAP对象
     */
    public static Bitmap getBitmapByPath(String path){
        File file = new File(path);
        Bitmap bitmap = null;
        if(file.exists()){
            bitmap = ToolsUtilty.GetBitMapFromURI(context,Uri.fromFile(file));
        }
        return bitmap;
    }

    /**
     * 根据索引获取缓存路径下的文件路径
     * @param index 文件后缀名，一般从0开始，每增加1，后缀名递增1
     * @return 文件的绝对路径地址
     */
    public static String getCachePathByIndex(int index){
        // Builds the same name scheme as getBitmapByIndex, for example index 3 gives cachePath +
        // "/3.jpg".
        return cachePath +File.separator+ index + ".jpg";
    }

    /**
     * 最佳图像的加水印加密流程
     * @param bytes
     */
    public static void setWaterAndEncryptForByte(byte[] bytes){
        Bitmap scaledBitmap=null;
        Bitmap waterBitmap=null;
        // With picPath set, outputs go to picPath as bestpic.jpg and encryptbestpic, deleting old
        // copies first. Otherwise they go to temporary names in the cache and are also loaded into
        // memory further down.
        if(StringUtils.isNotNull(picPath)){
            FileUtils.createDir(picPath);
            FileUtils.deleteFile(picPath,"bestpic.jpg");
            FileUtils.deleteFile(picPath,"encryptbestpic");
            copressPicPath = picPath+"/bestpic.jpg";
            encryptPicPath = picPath+"/encryptbestpic";
        }else{
            copressPicPath = cachePath +"/bestpictemp.jpg";
            encryptPicPath = cachePath + "/encryptbestpictemp";
        }
        FileUtils.deleteFile(cachePath,"bestPic.jpg");
        String bestPicPath = FileUtils.getCachePath() + "/bestPic.jpg";
        // bytes must be compressed image data that BitmapFactory can decode. The full-size decode
        // is saved to cache/bestPic.jpg, and the later steps read that file back.
        Bitmap nv21Bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        ToolsUtilty.saveBitMapToJPGEFile(nv21Bitmap,bestPicPath);
        //取出临时的最佳图片
        scaledBitmap = ToolsUtilty.copressImageByScale(bestPicPath,4);
        // A watermark is drawn only when the native library is loaded. Otherwise nothing is
        // written to copressPicPath, and in the in-memory branch imageToByte then returns null for
        // bestPicData.
        if(UvcInputAPI.soLoaded){
            waterBitmap=ToolsUtilty.watermarkBitmap(scaledBitmap,null,"内部");
        }
        //将最佳图像保存到图片路径中
        if(waterBitmap!=null){
            ToolsUtilty.saveBitMapToJPGEFile(waterBitmap,copressPicPath);
        }
        String encryptBase64 = FileUtils.getCachePath() + "/encryptbestpicbase64";
        // The PGP step works on the full-size bestPic.jpg, not the scaled copy, and writes its
        // result to a cache file. The next call Base64-encodes that file into encryptPicPath.
        pgpUtil.buildPGPFile(bestPicPath,encryptBase64,"1100");

        try {
            // An IOException is ignored here. If the PGP output file does not exist,
            // encodeBase64File returns null and writes nothing.
            FileUtils.encodeBase64File(encryptBase64,encryptPicPath);
        } catch (IOException e) {
        }

        if(!StringUtils.isNotNull(picPath)){//如果传来的路径是null,就存写到内存中byte[].
            bestPicData=FileUtils.imageToByte(copressPicPath);
            encryptBestPicData=FileUtils.imageToByte(encryptPicPath);
        }
        // All three bitmaps are released only after every file step that needs them has finished.
        scaledBitmap.recycle();
        if(waterBitmap!=null){
            waterBitmap.recycle();
        }
        nv21Bitmap.recycle();
    }

    /**
     * 将图像文件转换成字符串
     * @param filePath
     * @param encryptPath
     * @return
     * @throws IOException
     */
     public static  String encodeBase64File(String filePath,String encryptPath) throws IOException {
         // Returns null without writing anything when the source file is missing.
         File  f=new File(filePath);
         if(!f.exists()){
             return null;
         }
         FileInputStream inputFile = new FileInputStream(f);
         // The buffer is sized from the file length and filled by a single read call.
         byte[] buffer = new byte[(int)f.length()];
         inputFile.read(buffer);
         inputFile.close();
         // Base64.DEFAULT breaks lines every 76 characters. The same text is written to
         // encryptPath and returned, and an existing file there is overwritten.
         String dumpInfo = Base64.encodeToString(buffer, Base64.DEFAULT);
         File encryptF=new File(encryptPath);
         encryptF.createNewFile();
         FileOutputStream out=null;
          try{
              out=new FileOutputStream(encryptF);
              out.write(dumpInfo.getBytes());
              out.flush();
              out.close();
         } catch (FileNotFoundException e) {
              e.printStackTrace();
         }

         return  dumpInfo;
     }

    /**
     * 将图片转换成字节数组
     * @param picPath 图片路径
     * @return 图片字节流
     */
    public static byte[] imageToByte(String picPath){
        // Reads the file in 1 KiB chunks. A missing file or an IOException is printed and yields
        // null.
        FileInputStream fis = null;
        byte[] value = null;
        try {
            fis = new FileInputStream(new File(picPath));
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] b = new byte[1024];
            int n;
            while ((n = fis.read(b)) != -1) {
                bos.write(b, 0, n);
            }
            value = bos.toByteArray();
            bos.close();
            fis.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return value;
    }


    /**
     * Keeps five score slots. The first five frames fill slots 0 to 4 with their score and
     * holeAngle. Later frames find the lowest-scoring slot and replace it only when their own
     * score is strictly higher. getFrameScore always returns 180, so after five frames 180 > 180
     * is false and no slot changes. A new RGBA buffer is allocated on every call.
     */
    public static void savePicByPriority(byte[] NV21_640x480,float holeAngle){
        if(UvcInputAPI.soLoaded){
            byte[] _NV21_640x480 = getByteForUVCYuvtoRgb();
            // The conversion writes into the 480*640*4 byte output buffer.
            UvcInputAPI.UVCYuvtoRgb(480, 640, NV21_640x480, _NV21_640x480);
            if(saveBitmapIndex>=5){
                float minScore = picScores[0];
                //自己的分数
                float selfScore=getFrameScore();
                int minIndex = 0;
                int minAngle=0;
                for(int i=1;i<5;i++){
                    if(minScore > picScores[i]){
                        minScore = picScores[i];
                        // minAngle takes the angle already in the chosen slot, or stays 0 when
                        // slot 0 is the minimum, and that value is written back on replacement.
                        minAngle=mouthAngles[i];
                        minIndex = i;
                    }
                }
                if(selfScore>minScore){
                    //因为要保存5张图片，所以要进行比较
                    savePicByRawAndIndex(_NV21_640x480,480,640,minIndex);
                    picScores[minIndex]=selfScore;
                    mouthAngles[minIndex]=minAngle;
                }
            }else{
                savePicByRawAndIndex(_NV21_640x480, 480, 640, saveBitmapIndex);
                picScores[saveBitmapIndex]=getFrameScore();
                mouthAngles[saveBitmapIndex]=(int)holeAngle;
                saveBitmapIndex++;
            }
        }
    }

    /**
     * 交给回调函数
     * @param NV21_640x480
     * @param callback
     */
    public static void savePicByBlur(byte[] NV21_640x480,FileCallback callback){
        // The callback must be non-null, and it is called synchronously with the new savedBitmap.
        // saveBitmapIndex grows on every call with no cap. When the native library is not loaded,
        // nothing happens and the callback is not called.
        if(UvcInputAPI.soLoaded){
            byte[] _NV21_640x480 = getByteForUVCYuvtoRgb();
            UvcInputAPI.UVCYuvtoRgb(480,640, NV21_640x480,_NV21_640x480);
            savePicByRawAndIndex(_NV21_640x480, 480, 640, saveBitmapIndex);
            saveBitmapIndex++;
            callback.onResult(savedBitmap);
        }
    }
     
    /**
	 * 一直存储清晰度图片
	 * 
	 * @param NV21_640x480
	 * @param callback
	 */
	public static void savePicByBlur2(byte[] NV21_640x480,FileCallback callback) {
		// Runs the same conversion as savePicByBlur, but only when the native library is loaded.
		if(UvcInputAPI.soLoaded){
             byte[] _NV21_640x480 = getByteForUVCYuvtoRgb();
            UvcInputAPI.UVCYuvtoRgb(480,640, NV21_640x480,_NV21_640x480);
        }
	}

    /**
     * Four bytes per pixel for a 480 by 640 frame gives 1,228,800 bytes.
     */
    public static byte[] getByteForUVCYuvtoRgb() {
        return new byte[480 * 640 * 4];
    }

    /**
     * 获取最清晰的图像的路径
     * @return 获取的图像路径
     */
    public static String getBestBlurPicPath(){
        // Scans the first saveBitmapIndex scores, and the strict comparison keeps the earliest
        // index on ties. For example, scores {0.2, 0.7, 0.7} with count 3 give index 1, so the
        // path is cachePath/1.jpg. A count of 0 gives 0.jpg. The count must not exceed 5, the
        // array length.
        float bestScore = blurScores[0];
        int index=0;
        String path = null;
        for(int i=0;i<saveBitmapIndex;i++){
            if(bestScore < blurScores[i]){
                bestScore=blurScores[i];
                index=i;
            }
        }
        path = cachePath + File.separator + index + ".jpg";
        return path;
    }


    /**
     * 保存最佳图像到固定目录下
     */
    public static void copyBestPic(){
        // The old Best_pic.jpg in sdPath is deleted first, so a failed copy leaves no file there.
        File file = new File(sdPath + File.separator + "Best_pic.jpg");
        if(file.exists()){
            file.delete();
        }
        if(blurScores.length != 0){
            String path = getBestBlurPicPath();
            String newPath = sdPath + File.separator + "Best_pic.jpg";
            copyFile(path,newPath);
        }
    }

    /**
     * 根据嘴角度进行判断
     */
    public static void selectPicByMouthAngle(){
        // Keeps at most ten entries. The first ten angles are copied into temp, and index counts
        // them, so saveBitmapIndex ends as the lesser of the count and 10.
        int minn = 10;
        int[] temp = new int[minn];
        int index=0;
        for(int i = 0; i< saveBitmapIndex; i++) {

            if(i<minn){
                temp[i]=mouthAngles[i];
                index++;
            }else{
                // Despite its name, min tracks the largest angle in temp, because the comparison
                // takes the bigger value.
                int min=temp[0];
                int minIndex=0;
                for (int j = 0; j <minn ; j++) {

                    if(min<temp[j]){
                        min=temp[j];
                        minIndex=j;
                    }
                }
                // A later frame with a smaller angle takes over the largest entry's slot, and its
                // file is renamed onto that slot's name. For example, with a largest value of 30
                // in slot 2, angle 12 at i=10 stores 12 in temp[2] and renames 10.jpg to 2.jpg. So
                // the kept set is the ten smallest angles.
                if(mouthAngles[i]<min){
                    temp[minIndex]=mouthAngles[i];
                    //替换图片
                    String info=minIndex+".jpg";
                    FileUtils.deleteFile(cachePath,info);
                    FileUtils.renameTo(cachePath, i + ".jpg", cachePath, info);

                }
            }
        }
        saveBitmapIndex=index;
    }

    /**
     * bytes to bitmap
     * @param imgBytes bytes of bitmap
     * @return bitmap
     */
    public static Bitmap bytesToBitmap(byte[] imgBytes) {
        // An empty array gives null, and bytes BitmapFactory cannot decode also give null.
        int length = imgBytes.length;
        return length != 0 ?BitmapFactory.decodeByteArray(imgBytes, 0, length):null;
    }
    
    
    /** 复制 sdkdata 到缓存路径 */
    public static void copySdkFiles() {
    	String[] files = null;
    	
    	// copy assets files
		try { files = context.getAssets().list("sdkdataV72m"); } catch (IOException e) {}
    	// Returns early when the asset folder is empty or sdkPath cannot be made a directory.
    	if (files.length == 0 || !dirIsExists(sdkPath, true))
    		return;
    	
    	int length = files.length;
    	for (int i = 0; i < length; i++) {
    		String name = files[i];
    		String fullPath = sdkPath+File.separator+name;
    		// Only files missing from sdkPath are copied, so existing copies are never refreshed.
    		// The source passed is the asset-relative name.
    		if (!new File(fullPath).exists()) copyFile("sdkdataV72m"+File.separator+name, fullPath);
    	}
	}

    /**
     * 截取人脸区域并缩放
     * @param imgUrl 图片路径
     * @param faceRect 人脸位置，人脸框矩形
     * @return 位图
     */
    public static Bitmap getFaceCutImage(String imgUrl, FaceDetect.THIDFaceRect faceRect) {
        Bitmap iscutBpmap = null;
        Bitmap sourceBitmap = BitmapFactory.decodeFile(imgUrl);
        int cuttedWidth = 0;
        int cuttedHeight = 0;
        int widthTmp = sourceBitmap.getWidth();
        int heightTmp = sourceBitmap.getHeight();
        int left = faceRect.left;
        int top = faceRect.top;
        int right = faceRect.right;
        int bottom = faceRect.bottom;
        Log.e(simpleClassName, "632 widthTmp = " + widthTmp + " heightTmp = " + heightTmp + " left = " + left + " top = " + top + " right = " + right + " bottom = " + bottom);
        // The box grows left by 30% of the face width and up by one face height, to 1.6 times the
        // width and 2.2 times the height, and is then clamped to the image. For example, a 640x480
        // image with face 200,150 to 300,250 gives left 170, top 50, size 160x220.
        int cutLeft = left - (int) ((right - left) * 0.3);
        int cutTop = top - (bottom - top) * 1;
        int cutWidth = (int) ((right - left) * 1.6);
        int cutHeight = (int) ((bottom - top) * 2.2);
        //规定，上下左右边界不超过限定值
        if (cutLeft < 0) {
            cutLeft = 0;
        }
        if (cutTop < 0) {
            cutTop = 0;
        }
        if (cutLeft + cutWidth > widthTmp) {
            cutWidth = widthTmp - cutLeft;
        }
        if (cutTop + cutHeight > heightTmp) {
            cutHeight = heightTmp - cutTop;
        }
        Log.e(simpleClassName, "645  cutLeft = " + cutLeft + " cutTop = " + cutTop + " cutWidth = " + cutWidth + " cutHeight = " + cutHeight);
        // Nothing is cropped when clamping leaves an empty area, and null is returned.
        if (cutWidth > 0 && cutHeight > 0) {
            // 截取局部区域
            Bitmap bp1 = Bitmap.createBitmap(sourceBitmap, cutLeft, cutTop, cutWidth, cutHeight);
            //缩放到150×
            int cutTemp = 0;
            //根据比例设置宽度或高度值
            if (cutWidth > cutHeight) {
                cutTemp = cutWidth;
            } else {
                cutTemp = cutHeight;
            }
            // When width and height are equal this width branch is used. The longer side is scaled
            // to at most 150 with integer division, so 160x220 becomes 160*150/220 = 109 by 150,
            // and a box already within 150 keeps its size.
            if (cutTemp == cutWidth) {//如果裁切的宽度大于高度，当裁切的宽度大于预置的宽度的时候
                if (cutWidth > 150) {
                    //设置为预置的宽度值
                    cuttedWidth = 150;
                    int cuttedHeightTemp = cutHeight * cuttedWidth;
                    //高度根据当前高度计算
                    cuttedHeight = cuttedHeightTemp / cutWidth;
                } else {//如果裁切的宽度比预置的宽度值小，使用裁切值作为缩放值
                    cuttedWidth = cutWidth;
                    cuttedHeight = cutHeight;
                }
            } else {//同理，根据高度来计算
                if (cutHeight > 150) {
                    cuttedHeight = 150;
                    int cuttedWidthTemp = cutWidth * cuttedHeight;
                    cuttedWidth = cuttedWidthTemp / cutHeight;
                } else {
                    cuttedWidth = cutWidth;
                    cuttedHeight = cutHeight;
                }
            }
            Bitmap bpCut = bp1;
            Log.i(simpleClassName, "670 cuttedWidth = " + cuttedWidth + " cuttedHeight = " + cuttedHeight + " bpCut = " + (bpCut == null));
            if (cuttedWidth > 0 && cuttedHeight > 0) {//如果是实际的值
                //当调整后的宽度和高度大于0
                iscutBpmap = Bitmap.createScaledBitmap(bpCut, cuttedWidth, cuttedHeight, true);
            }
        }
        return iscutBpmap;
    }

    /**
     * 将图片文件转换为灰度数组
     * @param path 图片路径
     * @return 灰度数组
     */
    public static byte[] fileToGrayArray(String path, FaceDetect fd) {
        // The buffer assumes four bytes per pixel from the decoded bitmap. The gray output has one
        // byte per pixel, filled by FaceDetect.ARGBtoGray.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        ByteBuffer byteBuffer = ByteBuffer.allocate(width * height * 4);
        bitmap.copyPixelsToBuffer(byteBuffer);
        byte[] argbArray = byteBuffer.array();
        byte[] garyArray = new byte[width * height];
        fd.ARGBtoGray(argbArray, garyArray, width, height);
        return garyArray;
    }

    /**得到SD卡目录
     * @return SD卡目录
     */
    public static String getSdPath() {
        return sdPath;
    }

    /**
     * @param sdPath
     */
    public static void setSdPath(String sdPath) {
        FileUtils.sdPath = sdPath;
    }

    /**得到缓存目录
     * @return
     */
    public static String getCachePath() {
        return cachePath;
    }

    /**
     * @param cachePath
     */
    public static void setCachePath(String cachePath) {
        FileUtils.cachePath = cachePath;
    }

    /**获取SharePreference分享的路径
     * @return
     */
    public static String getSpPath() {
        return spPath;
    }

    /**设置SharePreference分享的路径
     * @param spPath
     */
    public static void setSpPath(String spPath) {
        FileUtils.spPath = spPath;
    }

    /**
     * @return
     */
    private static float getFrameScore() {
        // Every frame gets the same constant score of 180, which savePicByPriority compares
        // against.
        return 180f;
    }

    public static String getCopressPicPath(){
        return copressPicPath;
    }
    public static String getEncryptPicPath(){
        return encryptPicPath;
    }

    public static byte[] getBestPicData(){
        // Filled only by a setWaterAndEncryptForByte run without picPath. Otherwise it keeps an
        // earlier value or null.
        return bestPicData;
    }

    public static byte[] getEncryptBestPicData(){
        return encryptBestPicData;
    }
    /**获取图片地址,需要提前设置图片地址
     * @return
     */
    //实时录像的图片
    public static String getPicPath() {
        return picPath;
    }

    public  static String getPicPath2(){
        return picPath2;
    }
    /**
     * @param path
     */
    public static void setPicPath(String path) {
        // Resets the frame counter, the slot count and savedBitmap, so call it before each new
        // capture round.
        picPath = path;
        picIndex = 0;
        saveBitmapIndex = 0;
        savedBitmap = null;//保存的位图
    }

    public static void setPicPath2(String path){
        picPath2 = path;
    }

    /**
     * @return
     */
    public static int getmSaveBitmapIndex() {
        return saveBitmapIndex;
    }

    /**
     * @param saveBitmapIndex
     */
    public static void setmSaveBitmapIndex(int saveBitmapIndex) {
        // Changes how many slots savePicByPriority, getBestBlurPicPath and selectPicByMouthAngle
        // treat as filled.
        FileUtils.saveBitmapIndex = saveBitmapIndex;
    }

    /**
     * @return
     */
    public static String getSdkPath() {
        return sdkPath;
    }

    /**
     * @param index
     */
    public static void setIndex(int index) {
        FileUtils.picIndex = index;
    }




    @SuppressLint("NewApi")
	public static Camera OpenCameraFrontOrBacknew(int faceType) {
        // Opens the first camera whose facing equals faceType. If opening it throws, null is
        // returned and no other camera is tried, because the loop breaks anyway.
        Camera openedCamera = null;
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int cameraCount = Camera.getNumberOfCameras();
        for (int i = 0; i < cameraCount; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == faceType) {
                try {
                    openedCamera = Camera.open(i);
                } catch (Exception e) {
                }
                break;
            }
        }
        return openedCamera;
    }

     /**
     * 获取合适的宽度
     */    
    public static void getSuitableWidthnew(String strSizesVals,int w){
        String []sizes=null;
         Log.d(logTag,"strSizesVals="+strSizesVals);
        // Entries must be "WxH" separated by commas, and a malformed entry throws
        // NumberFormatException.
        sizes=strSizesVals.split(","); //1280x720,640x480,480x240,320x240
        int w_temp;
        int w_result=0,h_result=0,lo_tmp_result=1000;
        for (int i = 0; i < sizes.length; i++) {
            w_temp = Math.abs((Integer.parseInt(sizes[i].split("x")[0])-w));
            // Picks the entry whose width is closest to w, and the strict comparison keeps the
            // first one on ties. For example, "1280x720,640x480,320x240" with w=600 gives
            // distances 680, 40 and 280, so 640x480. Widths 1000 or more away never win.
            if(lo_tmp_result>w_temp){
                lo_tmp_result = w_temp;
                w_result= Integer.parseInt(sizes[i].split("x")[0]);
                h_result= Integer.parseInt(sizes[i].split("x")[1]);
            }
        }
    }
    
    /**
     * 添加水印
     *  Android获取绘图canvas的2种途径: 自定义view及bimap
	 *	View复写onDraw(Canvas canvas)方法，拿到canvas对象，再结合Paint、Path等，
     * @param oldP 原来的图片
     * @param newP 外带的图片
     * @param  date 水印上面的字
     */
	 public static void addWatermark(String oldP,String newP,String date,int[] measuredWidth){
	        Bitmap bitmap=null;
	        // If the base picture cannot be loaded, nothing is drawn or written.
	        if(StringUtils.isNotNull(oldP)){
	            bitmap=getBitmapByPath(oldP);
	        }
	        Bitmap warterBitmap=null;
	        if(StringUtils.isNotNull(newP)){
	            warterBitmap=getBitmapByPath(newP);
	        }
	        LogUtil.i(simpleClassName," +++++ 922 +++++ ");
	        
	        if(bitmap!=null){
	            //当前的宽度
	            int width = bitmap.getWidth();
	            //当前的高度
	            int height = bitmap.getHeight();

	            //分割的字符的个数
	            int dateLength = date!=null?date.length():0;
	            //生成画布
	            Bitmap bmpWarterMark = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
	            Canvas cv = new Canvas(bmpWarterMark);
	            cv.drawBitmap(bitmap,0,0,null);
	            Paint paint = new Paint();
	            //右下角画入水印图
	            if(warterBitmap!=null) {
	                paint.setAlpha(50);
	                // The overlay is drawn at alpha 50 of 255, anchored so that it overhangs the
	                // bottom-right edges by 5 pixels.
	                cv.drawBitmap(warterBitmap, width - warterBitmap.getWidth() + 5, height - warterBitmap.getHeight() + 5, paint);
	            }
	            if(date!=null){
	                LogUtil.i(simpleClassName," +++++ 943 +++++ ");
	                paint.setColor(Color.RED);
	                paint.setTextSize(26);
	                cv.drawText(date,10,32,paint);
	                cv.drawText(date,10,height-10,paint);
	                // Right-side text is placed by estimating 14 pixels per character. For
	                // example, width 640 and a 10-character string give x = 640 - 140 - 10 = 490.
	                cv.drawText(date,width-dateLength*14-10,32,paint);
	                cv.drawText(date,width-dateLength*14-10,height-10,paint);
	            }

	            cv.save(Canvas.ALL_SAVE_FLAG);
	            cv.restore();
	            bitmap.recycle();

	            LogUtil.i(simpleClassName," +++++ 965 +++++ ");
	            // The result overwrites the original file at oldP as a JPEG.
	            bitmapToJpeg(bmpWarterMark,oldP);//保存
	        }
	    }

	    /**
	     * 位图转化为JPEG
	     * @param bm 位图
	     * @param filepath jpeg路径
	     */
	    public static void bitmapToJpeg(Bitmap bm, String filepath) {
	        // A null bitmap or path writes nothing. An existing file is deleted first, so a
	        // recycled bitmap leaves an empty file at that path.
	        if (bm != null && filepath != null) {
	            File file = new File(filepath);
	            if (file.exists()) {
	                file.delete();
	            }
	            OutputStream out = null;
	            try {
	                out = new FileOutputStream(file);
	                if (!bm.isRecycled()
	                        && bm.compress(Bitmap.CompressFormat.JPEG, 80, out)) {
	                    out.flush();
	                    out.close();
	                }
	            } catch (FileNotFoundException e) {
	                e.printStackTrace();
	            } catch (IOException e) {
	                e.printStackTrace();
	            }
	            try {
	                if (out != null) {
	                    out.close();
	                }
	            } catch (IOException e) {
	                e.printStackTrace();
	            }
	        }
	    }
	    
	    
	    /**
	     * Receives the bitmap from savePicByBlur, synchronously on the caller's thread, right
	     * after each conversion.
	     */
	    public interface FileCallback {
		    /**
		    * 保存图片结束之后调用。
		    * @param savedBitmap
		     */
		    public void onResult(Bitmap savedBitmap);
		}
    
}
