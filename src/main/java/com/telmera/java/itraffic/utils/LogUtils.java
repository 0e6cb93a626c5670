/*
 * Static Android logger that filters messages by a level threshold and sends them to logcat, to a
 * timestamped text file on external storage, or both. All state is static and shared. initialize()
 * must run first: until it sets outputLevel, the field holds LEVEL_NONE and writeLog drops every
 * message. The level-specific public methods all call the synchronized writeLog, which checks the
 * threshold and then writes to logcat and the file. terminate() writes a closing marker and closes
 * the file.
 */
package com.telmera.java.itraffic.utils;

import android.os.Environment;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class LogUtils {

    public static final int LEVEL_VERBOSE = 0;
    // 调试
    public static final int LEVEL_DEBUG = 1;
    // 信息
    public static final int LEVEL_INFO = 2;
    // 警告
    public static final int LEVEL_WARN = 3;
    // 错误
    public static final int LEVEL_ERROR = 4;
    // 不输出
    public static final int LEVEL_NONE = 5;

    // 保存的日志文件个数
    private static final int MAX_LOG_FILES = 16;
    // 日志文件夹名称
    private static final String LOG_FOLDER = "logs";
    private static final String TAG = LogUtils.class.getName(); // 本类标签

    /**
     * Level used by both log() overloads. Nothing shown changes it, so those calls log at verbose.
     */
    private static int logLevel = 0; // log() 使用的默认日志级别
    /**
     * Starts at LEVEL_NONE, so all output is suppressed until initialize() stores a valid level.
     */
    private static int outputLevel = 5; // 输出日志级别
    private static boolean isOutputTerminal = false; // 是否输出到终端
    private static boolean isOutputFile = false; // 是否输出到文件
    /**
     * Also serves as the "initialized" flag: once it is non-null, later initialize() calls do
     * nothing, and file output requires it.
     */
    private static LogUtils instance = null; // 日志单实例

    private static Writer writer = null; // 文件写对象
    private static SimpleDateFormat dateFormat = null; // 日期格式化

    /**
     * Indexed directly by level 0 to 4. LEVEL_NONE has no entry, because such messages never reach
     * the file write.
     */
    private static final String[] LEVEL_NAMES = {"VERBSE", "DEBUG",
            "INFO", "WARN", "ERROR"}; // 不同级别日志的标签名

    private LogUtils() {
        // 空构造函数
    }

    /**
     * Formats epoch millis as a file-name-safe stamp in the US locale. If formatting throws, it
     * falls back to the raw millisecond number as text.
     */
    public static String millis2Time(long time) {
        SimpleDateFormat format = null;
        String result = null;
        try {
            format = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.US);
            result = format.format(new Date(time));
        } catch (Exception e) {
            result = String.valueOf(time);
        }
        return result;
    }
    /**
     * Keeps at most MAX_LOG_FILES entries in the folder by deleting the oldest. With 20 files,
     * needDel is 4, so the first four keys of the ascending TreeMap (the least recently modified)
     * are removed. A null listFiles() result or any other failure is caught and printed.
     */
    private static void deleteOldLogFiles(String outputPath) {
        try {
            File path = new File(outputPath);
            if (path.exists()) {
                File[] files = path.listFiles();
                int fileCount = files.length;
                if (fileCount > MAX_LOG_FILES) {
                    int needDel = fileCount - MAX_LOG_FILES;
                    // The TreeMap sorts by modification time, so iteration starts at the oldest
                    // file. Files with equal times share one key.
                    Map<Long, File> fileMap = new TreeMap<>();
                    for (File file : files) {
                        fileMap.put(file.lastModified(), file);
                    }

                    Iterator iteKey = fileMap.keySet().iterator();
                    while (iteKey.hasNext() && needDel > 0) {
                        Long lastModifyTime = (Long) iteKey.next();
                        File file = fileMap.get(lastModifyTime);
                        Date date = new Date(lastModifyTime);
                        if (file.delete()) {
                            Log.e(TAG, "delete log file success: "
                                    + file.getPath() + ", " + date.toLocaleString());
                        } else {
                            Log.e(TAG, "delete log file failed: "
                                    + file.getPath() + ", " + date.toLocaleString());
                        }
                        --needDel;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 创建日志文件，文件已存在时返回 null
    public static String creatLogFile(String fileName) {
        String logPath = null;
        try {
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                logPath = Environment.getExternalStorageDirectory()
                        .getAbsolutePath() + File.separator + fileName
                        + File.separator + LOG_FOLDER + File.separator;
                File path = new File(logPath);
                if (!path.exists()) {
                    path.mkdirs();
                }
                // Pruning runs before the new file is added, so up to MAX_LOG_FILES + 1 files can
                // remain afterwards.
                deleteOldLogFiles(logPath);

                // The stamp has one-second resolution, so a second call within the same second
                // finds the file existing and gets null.
                logPath += "log_" + millis2Time(System.currentTimeMillis()) + ".txt";
                Log.e("creatLogFile", "create log file: " + logPath);
                File file = new File(logPath);
                if (!file.exists()) {
                    try {
                        if (file.createNewFile()) {
                            Log.e("creatLogFile", "create log file success");
                        } else {
                            Log.e("creatLogFile", "create log file failed!");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    logPath = null;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            logPath = null;
        }
        return logPath;
    }

    /**
     * Returns the instance only when file output was requested and the file opened. In every other
     * case it returns null, even though the level and output flags may already be set and instance
     * created.
     */
    public static LogUtils initialize(String rootFolder, int logOutputLevel,
                                      boolean isTerminal, boolean isFile) {

        if (isTerminal || isFile) {
            Log.i(TAG, "LogUtils.initialize()  rootFolder-logOutputLevel-isOutputTerminal-isOutputFile: "
                    + rootFolder + "-" + logOutputLevel + "-" + isTerminal + "-" + isFile);
        }
        try {
            // LEVEL_NONE leaves logging off, and a non-null instance makes repeat calls no-ops.
            if ((logOutputLevel != LogUtils.LEVEL_NONE) && instance == null) {

                instance = new LogUtils();
                // An out-of-range level keeps the previous outputLevel, initially LEVEL_NONE, so
                // output stays off even though instance is now set.
                if (logOutputLevel < LEVEL_VERBOSE
                        || logOutputLevel > LEVEL_ERROR) {
                    Log.e(TAG, "LogUtils initialize set output level invalid!");
                } else {
                    outputLevel = logOutputLevel;
                }

                isOutputTerminal = isTerminal;
                isOutputFile = isFile;

                if (isFile) {
                    String logFile = null;
                    Log.i(TAG, "create log file.");
                    logFile = LogUtils.creatLogFile(rootFolder);

                    if (logFile == null) {
                        Log.e(TAG, "LogUtils create log file failed!");
                    } else {

                        // FileWriter opens the freshly created file. The 1024-character buffer is
                        // flushed after every line by writeLog.
                        writer = new BufferedWriter(new FileWriter(logFile),
                                1024);
                        // Uses the default locale and a 12-hour clock (hh) with no AM/PM marker.
                        dateFormat = new SimpleDateFormat("[yy-MM-dd hh:mm:ss]: ");
                        // Logged at LEVEL_ERROR so the marker passes any valid threshold.
                        writeLog(LEVEL_ERROR, TAG, "------------  log initialize  -----------");

                        return instance;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    // 终止日志对象
    public static void terminate() {

        // Written before closing so the marker reaches the file. Afterwards writer is null, so
        // later messages go only to logcat. instance is not cleared, so initialize() cannot reopen
        // a file.
        writeLog(LEVEL_ERROR, TAG, "------------  log terminate  -----------");
        try {
            if (writer != null) {
                writer.close();
                writer = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // 写日志
    private static synchronized void writeLog(int level, String tag, String msg) {

        try {
            if (null == tag || null == msg)
                return;

            if (outputLevel == LEVEL_NONE) {
                return;
            }
            // 大于外部设置日志级别，不输出此日志
            if (outputLevel > level) {
                return;
            }

            if (isOutputTerminal) {
                switch (level) {
                    case LEVEL_VERBOSE:
                        Log.v(tag, msg);
                        break;
                    case LEVEL_DEBUG: // 调试
                        Log.d(tag, msg);
                        break;
                    case LEVEL_INFO: // 信息
                        Log.i(tag, msg);
                        break;
                    case LEVEL_WARN: // 警告
                        Log.w(tag, msg);
                        break;
                    case LEVEL_ERROR: // 错误
                        Log.e(tag, msg);
                        break;
                    default:
                        Log.v(tag, msg);
                        break;
                }
            }

            if (isOutputFile && instance != null && writer != null
                    && dateFormat != null) {
                try {
                    writer.write(dateFormat.format(new Date()));
                    writer.write("[" + LEVEL_NAMES[level] + "] ");
                    writer.write("[" + tag + "] ");
                    writer.write(getCallerInfo() + " " + msg);
                    writer.write("\n");
                    writer.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 返回调用者的文件名、方法名和行号
    private static String getCallerInfo() {
        String result = "";
        try {
            Throwable throwable = new Throwable();
            StackTraceElement[] ste = throwable.getStackTrace();
            result = ste[3].getFileName() + " " + ste[3].getMethodName() + " "
                    + ste[3].getLineNumber();
        } catch (Exception e) {
            e.printStackTrace();
            result = "invalid line number";
        }
        return result;
    }

    // 输出相应级别日志下
    public static void log(String msg) {
        // Logs under this class's own tag at logLevel.
        writeLog(logLevel, TAG, msg);
    }

    public static void log(String tag, String msg) {
        writeLog(logLevel, tag, msg);
    }

    // 输出相应级别日志下
    public static void logV(String tag, String msg) {
        writeLog(LEVEL_VERBOSE, tag, msg);
    }

    // 输出相应级别日志下
    public static void logD(String tag, String msg) {
        writeLog(LEVEL_DEBUG, tag, msg);
    }

    // 输出相应级别日志下
    public static void logI(String tag, String msg) {
        writeLog(LEVEL_INFO, tag, msg);
    }

    // 输出相应级别日志下
    public static void logW(String tag, String msg) {
        writeLog(LEVEL_WARN, tag, msg);
    }

    // 输出相应级别日志下
    public static void logE(String tag, String msg) {
        // Error level passes every valid threshold, so these messages are filtered only when
        // output is off.
        writeLog(LEVEL_ERROR, tag, msg);
    }

}
