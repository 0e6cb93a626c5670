/*
 * Reads and writes 8-bit grayscale BMP files with a 256-entry palette, and copies byte arrays and
 * directory trees to and from disk. saveRawToBmp writes 1078 bytes of header and palette followed
 * by bottom-up padded rows, and getRawFromBMP skips those same 1078 bytes and reads rows back into
 * top-down order. The BMP methods return 0 on success, -2 when the file cannot be opened and -1
 * for other I/O errors; the other methods return false on failure.
 */
package com.dravelin.CTID.utilty;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ComUtilityTMP {


    public static int getRawFromBMP(byte[] raw, String fileName, int width,
                                    int height) {
        int res = 0;
        byte[] buf = new byte[1078];

        try {
            FileInputStream stream = new FileInputStream(fileName);
            // Skips header and palette. Each file row of width bytes goes to raw row height-1-hh,
            // so for height 480 the first row read lands at raw offset width*479; raw must hold
            // width*height bytes.
            stream.read(buf, 0, 1078);
            for (int hh = 0; hh < height; hh++) {
                stream.read(raw, width * (height - 1 - hh), width);
            }

            stream.close();
        } catch (FileNotFoundException e) {
            res = -2;
        } catch (IOException e) {
            res = -1;
        }

        return res;
    }


    public static int saveRawToBmp(byte[] raw, String savePath, int width,
                                   int height) {
        int res = 0;
        // These bytes, together with the six zero bytes and the 1024-byte palette written later,
        // make 48+6+1024 = 1078 bytes before the pixels.
        byte[] bmpFileByte = new byte[48];// 头文件字节数组

        bmpFileByte[0] = 66;// 很重要
        bmpFileByte[1] = 77;// 很重要
        bmpFileByte[2] = 54;
        bmpFileByte[3] = 108;
        bmpFileByte[4] = 1;
        bmpFileByte[10] = 54;
        bmpFileByte[11] = 4;
        bmpFileByte[14] = 40;
        bmpFileByte[18] = (byte) 128;
        bmpFileByte[19] = 2;
        bmpFileByte[22] = (byte) 224;
        bmpFileByte[23] = 1;
        bmpFileByte[26] = 1;
        bmpFileByte[28] = 8;
        bmpFileByte[47] = 1;
        int fileSize = 0;
        int bzSize = 0;
        // Rows are padded to a multiple of 4 bytes, e.g. width 642 gives 642%4 = 2 and bzSize 2,
        // while width 640 needs none.
        if (width % 4 != 0) {
            bzSize = 4 - width % 4;
        }
        // The size is computed with padding, which is written after each row. For example,
        // 640×480 gives 640*480+1078 = 308278.
        fileSize = width * height + 1078 + bzSize * height;
        // Stored low byte first by dividing by powers of 256, with the (byte) cast keeping the low
        // 8 bits; 308278 becomes 54, 180, 4, 0. Width and height follow the same way in bytes 18
        // to 21 and 22 to 25.
        bmpFileByte[2] = (byte) fileSize;
        bmpFileByte[3] = (byte) (fileSize / 256);
        bmpFileByte[4] = (byte) (fileSize / 65536);
        bmpFileByte[5] = (byte) (fileSize / 16777216);
        bmpFileByte[18] = (byte) width;
        bmpFileByte[19] = (byte) (width / 256);
        bmpFileByte[20] = (byte) (width / 65536);
        bmpFileByte[21] = (byte) (width / 16777216);
        bmpFileByte[22] = (byte) height;
        bmpFileByte[23] = (byte) (height / 256);
        bmpFileByte[24] = (byte) (height / 65536);
        bmpFileByte[25] = (byte) (height / 16777216);
        byte[] bzByte = new byte[6];

        try {
            FileOutputStream stream = new FileOutputStream(savePath);
            BufferedOutputStream outStream = new BufferedOutputStream(stream);
            // 写头文件
            outStream.write(bmpFileByte);
            // 补齐空白区域
            outStream.write(bzByte, 0, 6);
            byte[] palette = new byte[256 * 4];

            int i, l;
            l = 0;
            for (i = 0; i < 256; i++) {
                // Entry i has blue, green and red all equal to i plus a zero fourth byte, giving a
                // gray ramp from 0 to 255.
                palette[l + 2] = (byte) i;
                palette[l + 1] = (byte) i;
                palette[l] = (byte) i;
                l += 4;
            }

            outStream.write(palette);

            // Padding bytes stay zero; source row height-1-y becomes file row y, so rows are
            // stored bottom-up.
            byte[] raw_tmp = new byte[(width + bzSize) * height];
            for (int y = 0; y < height; y++) {
                System.arraycopy(raw, width * (height - 1 - y), raw_tmp, (width + bzSize)
                        * y, width);
            }

            outStream.write(raw_tmp);
            outStream.close();
        } catch (FileNotFoundException e) {
            res = -2;
        } catch (IOException e) {
            res = -1;
        }
        return res;
    }


    public static boolean deleteDir(File dir) {
        // Deletes children depth-first and returns false at the first child that fails, leaving
        // the remaining entries in place.
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        // 目录此时为空，可以删除
        return dir.delete();
    }

    public static boolean byteArrToFile(byte[] byteArr, String savePath) {
        boolean hasSave = false;
        try {
            FileOutputStream fos = new FileOutputStream(savePath);
            // Overwrites any existing file; true only when both write and close succeed.
            fos.write(byteArr);
            fos.close();
            hasSave = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            hasSave = false;

        } catch (IOException e) {
            e.printStackTrace();
            hasSave = false;
        }
        return hasSave;

    }

    public static boolean FileToByteArr(byte[] byteArr, String filePath) {
        boolean hasGet = false;
        try {
            FileInputStream fis = new FileInputStream(filePath);
            // One read fills byteArr from the start of the file, up to its length; true when open,
            // read and close raise no exception.
            fis.read(byteArr);
            fis.close();
            hasGet = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            hasGet = false;

        } catch (IOException e) {
            e.printStackTrace();
            hasGet = false;
        }
        return hasGet;

    }

}
