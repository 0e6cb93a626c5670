/*
 * Captures this process's logcat output into a file on a background thread. A lazily created
 * singleton hands out one manager, and start creates a LogDumper for the current pid only if none
 * is running. The dumper clears the logcat buffer, runs a logcat command and appends matching
 * lines to the file until stop clears its flag or the stream ends. When the dumper finishes it
 * closes its resources and resets the singleton, so the next getInstance builds a fresh manager.
 */
package com.dravelin.CTID.facelivedetection.utils;

import android.app.Activity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;

public class LogcatFileManager {

    /**
     * Created on first getInstance with no locking; the dumper thread sets it back to null when
     * its run method exits.
     */
    private static LogcatFileManager instance = null;
    private LogDumper logDumper = null;
    /**
     * Overwritten on every start, even when a dumper already exists; a running dumper keeps
     * writing to the file it opened earlier.
     */
    private static String logFilePath;
    private Activity activity = null;

    private LogcatFileManager() {
    }

    public static LogcatFileManager getInstance() {
        if (null == instance) {
            instance = new LogcatFileManager();
        }
        return instance;
    }

    public void start(String fileloc) {
        LogcatFileManager.logFilePath =  fileloc;
        if (null == logDumper) {
            logDumper = new LogDumper(String.valueOf(mPid), LogcatFileManager.logFilePath);
            logDumper.start();
        }
    }

    /**
     * Only lowers the dumper's flag and drops the reference; the thread notices after its current
     * readLine returns, so it can keep running while logcat is silent.
     */
    public void stop() {
        if (null != logDumper) {
            logDumper.stopLogs();
            logDumper = null;
        }
    }

    private class LogDumper extends Thread {

        private Process logcatProcess;
        private BufferedReader reader = null;
        private boolean running = true;
        String cmds = null;
        private FileOutputStream output = null;
        private String mPid;

        public LogDumper(String pid, String dir) {
            mPid = pid;
            try {
                // Without the append flag an existing file is truncated; if opening fails, output
                // stays null and lines are read but never written.
                output = new FileOutputStream(new File(dir));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }


            // The command text embeds the pid passed in from the manager's mPid field.
            cmds = "logcat -v time  | grep \"(" + mPid + ")\"";
        }

        public void stopLogs() {
            running = false;
        }

        @Override
        public void run() {
            try {
                // The buffer is cleared and the clear command awaited before capture starts, so
                // the file holds only lines logged after the dumper starts.
                logcatProcess = Runtime.getRuntime().exec("logcat -c");
                logcatProcess.waitFor();
                logcatProcess.destroy();
                logcatProcess = null;
                logcatProcess = Runtime.getRuntime().exec(cmds);
                reader = new BufferedReader(new InputStreamReader(logcatProcess.getInputStream()), 1024);
                String line = null;
                // The flag is checked both before and after each read, so a stop that arrives
                // while blocked in readLine ends the loop once that line arrives.
                while (running && (line = reader.readLine()) != null) {
                    if (!running) {
                        break;
                    }
                    if (line.length() == 0) {
                        continue;
                    }
                    // Only lines containing the SDK tag are kept, and only the text after the
                    // first '='; for "...FaceLiveDetectSDK71: score=87" the file gets "87\r\n". A
                    // line without '=' gives indexOf -1, so substring(0) writes the whole line.
                    if (output != null && line.contains("FaceLiveDetectSDK71")) {
                        int i = line.indexOf( "=" );
                        String subs = line.substring( i + 1 );
                        output.write((subs + "\r\n").getBytes());
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {
                // Cleanup runs on every exit path: process destroyed, reader closed, then file
                // closed.
                if (logcatProcess != null) {
                    logcatProcess.destroy();
                    logcatProcess = null;
                }
                if (reader != null) {
                    try {
                        reader.close();
                        reader = null;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (output != null) {
                    try {
                        output.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    output = null;
                }
                // Clearing the singleton lets a later getInstance and start begin a fresh capture
                // with a new file.
                LogcatFileManager.instance = null;
            }
        }
    }

    /**
     * Filled once when the manager is built; start turns it into the string the dumper uses.
     */
    private int mPid = android.os.Process.myPid();


    public void setActivity(Activity context) {
        this.activity = context;
    }

    private SimpleDateFormat myLogSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private SimpleDateFormat logfile = new SimpleDateFormat("yyyyMMdd-HHmmss");
}
