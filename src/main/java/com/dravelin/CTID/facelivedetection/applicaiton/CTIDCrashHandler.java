/*
 * Installs a process-wide handler for uncaught exceptions as a single shared instance. init must
 * be called first, because it saves the context and the previous default handler. On a crash it
 * shows a toast from a new looper thread and gathers the package version and Build fields into a
 * map. It then writes those values and the stack trace to a timestamped file on external storage,
 * waits three seconds and kills the process.
 */
package com.dravelin.CTID.facelivedetection.applicaiton;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.dravelin.CTID.facelivedetection.utils.FileUtils;
import com.dravelin.CTID.facelivedetection.utils.StringUtils;
import com.dravelin.CTID.facelivedetection.utils.TimeUtils;

import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * UncaughtException处理类,当程序发生Uncaught异常的时候,
 * 由该类来接管程序,并记录错误报告.
 *
 */
public class CTIDCrashHandler implements Thread.UncaughtExceptionHandler {

	public static final String TAG = "CrashHandler";
	
	//系统默认的UncaughtException处理类
	private Thread.UncaughtExceptionHandler defaultHandler;
	//CrashHandler实例
	private static CTIDCrashHandler INSTANCE = new CTIDCrashHandler();
	//程序的Context对象
	private Context appContext;
	//用来存储设备信息和异常信息
	private Map<String, String> deviceInfo = new HashMap<String, String>();
	/**保证只有一个CrashHandler实例*/
    private CTIDCrashHandler() {}

	/**获取CrashHandler实例，单例模式*/
	public static CTIDCrashHandler getInstance() {
		// Created eagerly when the class loads, so every caller gets the same handler and map.
		return INSTANCE;
	}

    /**初始化*/
	public void init(Context ctx) {
		// Needed by handleCrash for the toast and package lookup, so a crash before init fails
		// there.
		appContext = ctx;
		// 获取系统默认的UncaughtException处理器
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	/**
     * 当UncaughtException发生时会转入该函数来处理
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
    	  // handleCrash returns false only for a null throwable, so the saved default handler runs
    	  // only then; otherwise the process is killed after logging.
    	  if (!handleCrash(ex) && defaultHandler != null) {
               //如果用户没有处理则让系统默认的异常处理器来处理
              defaultHandler.uncaughtException(thread, ex);
          } else {
              //Sleep来让统计错误信息
              try {
            	//睡眠3秒钟
                Thread.sleep(3000);
              } catch (InterruptedException e) {
                  Log.e(TAG, "error : ", e);
              }
              //退出程序
              android.os.Process.killProcess(android.os.Process.myPid());
              // Runs only if killProcess has not already ended the process.
              System.exit(1);
          }  
    }
    /**
     * 自定义错误处理,收集错误信息,保存日志等操作均在此完成
     */
    private boolean handleCrash(Throwable ex) {
    	// 处理异常
    	if (ex == null) {
            return false;
        }
 		// A Toast needs a Looper on its thread, so this thread prepares its own and loops until
 		// the process dies.
 		new Thread() {   
            @Override 
            public void run() { 
            	 Looper.prepare();  
            	 Toast.makeText(appContext, "程序异常", Toast.LENGTH_LONG).show();
            	 Looper.loop();
            } 
        }.start();
		// 收集设备信息
        collectDeviceInfo(appContext);
        // 保存错误日志文件
        saveCrashLog(ex);
		return true;
    }
   /**
     * 收集设备参数信息 
     * @param ctx
     */
    public void collectDeviceInfo(Context ctx) {
        try {
            PackageManager pm = ctx.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (pi != null) {
            	// A null versionName is stored as the text "null".
            	String versionName = (pi.versionName==null)?"null":pi.versionName;
                String versionCode = pi.versionCode + "";
                deviceInfo.put("versionName", versionName);
                deviceInfo.put("versionCode", versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "an error occured when collect package info", e);
        }
        // Reads each field of Build by reflection with a null receiver; a failure on one field is
        // logged and the rest still run.
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                deviceInfo.put(field.getName(), field.get(null).toString());
                Log.d(TAG, field.getName() + " : " + field.get(null));
            } catch (Exception e) {
                Log.e(TAG, "an error occured when collect crash info", e);
            }
        }
    }
    /**
     * 保存错误信息到文件中
     * 
     * @param ex
     * @return  返回文件名称,失败时返回null
     */
    private String saveCrashLog(Throwable ex) {
        String fileName = null;
        // Entries come from a HashMap, so the key=value lines appear in no fixed order.
        StringBuffer sb = new StringBuffer();
        for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            sb.append(key + "=" + value + "\n");
        }
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        ex.printStackTrace(printWriter);
        Throwable cause = ex.getCause();
        // Appends each chained cause by following getCause until it is null.
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        String result = writer.toString();
        sb.append(result);
        try {
            long timestamp = System.currentTimeMillis();
            String time = TimeUtils.getDateFormat(0);
             fileName = "crash-" + time + "-" + timestamp + ".txt";
            // Writes only when external storage is mounted; otherwise nothing is saved, but the
            // name is still returned.
            if (StringUtils.isStrEqual(Environment.MEDIA_MOUNTED, Environment.getExternalStorageState())) {
                String path = Environment.getExternalStorageDirectory().getPath()+"/"+"facelivedetection";
                String fpath = path + "/Log/";                
                FileUtils.createDir(fpath);
                FileOutputStream fos = new FileOutputStream(fpath + fileName);
                fos.write(sb.toString().getBytes());
                fos.close();
            }
        } catch (Exception e) {
            Log.e(TAG, "an error occured while writing file...", e);
            // Any failure while creating the folder or writing the file returns null.
            fileName = null;
        }
        return fileName;
    }
}
