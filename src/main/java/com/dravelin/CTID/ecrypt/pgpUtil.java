package com.dravelin.CTID.ecrypt;

import android.util.Base64;
import android.util.Log;

import com.dravelin.CTID.FaceSDK.FaceLiveDetect;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Helpers that hash data and pass buffers to FaceLiveDetect.EncData; the key's bytes are passed to
 * it as they are.
 */
public class pgpUtil {
	private static int mode = 1;

	private static final String TAG = "FaceSDKTest";

	/** 
	 * 函数名称getSHA
	 * 函数功能:对字节数组计算SHA-1摘要
	 * @param input 需要计算摘要的字节数组
	 * @return 摘要字节数组
	 */
	public static byte[] getSHA(byte[] input) throws NoSuchAlgorithmException {
		MessageDigest mDigest = MessageDigest.getInstance("SHA-1");
		mDigest.update(input);
		return mDigest.digest();
	}

	/**
	 * 函数名称:getSoapData
	 * 函数功能:未实现，始终返回null
	 * @param strurl 服务请求URL
	 * @param soapaction 服务名
	 * @param Envelop 请求内容
	 * @return null
	 * @throws Exception
	 */
	public static String getSoapData(String strurl, String soapaction, String Envelop) throws Exception {
		return null;
	}

	/**
	 * 函数名称：EncHardwareInfo
	 * 函数功能：硬件信息加密
	 * @param hardInfo：硬件信息
	 * @param key：密钥
	 *
	 * @return Base64编码的加密硬件信息，失败时为null
	 */
	public static String EncHardwareInfo(String hardInfo, String key) {
		String strEncry = null;

		byte[] buffer = null;
		// Uses the platform default charset, while the length below counts chars; for non-ASCII
		// text the byte count exceeds the length passed, so only a prefix is encrypted.
		buffer = hardInfo.getBytes();

		int buffer_length = hardInfo.length();

		// EncData's output may be up to 256 bytes longer than its input.
		byte[] enc_buffer = new byte[buffer_length+256];

		int nEncLen = FaceLiveDetect.EncData(buffer, buffer_length, key.getBytes(), enc_buffer);

		// A zero or negative length from EncData counts as failure and yields null.
		if(nEncLen <= 0){
			return strEncry;
		}

		byte[] tmpInfo = new byte[nEncLen];
		System.arraycopy(enc_buffer, 0, tmpInfo, 0, nEncLen);

		strEncry = Base64.encodeToString(tmpInfo, Base64.DEFAULT);

		return strEncry;
	}

	/**
	 * 函数名称：GetLicenseFromService
	 * 函数功能：未实现，始终返回0
	 * @param publicScan：密文
	 * @param hardInfo：硬件信息
	 *
	 * @return 0
	 */
	public static int GetLicenseFromService(String publicScan, String hardInfo, String userName, int flag) {
		int nRet = 0;
		return nRet;
	}

	/**
	 * 函数名称：buildPGPFromStream
	 * 函数功能：生成二进制文件
	 * @param in：输入流
	 * @param out：输出流
	 * @param raw_num：原始数目
	 * @param key：加密秘钥
	 *
	 */
	public static void buildPGPFromStream(InputStream in, OutputStream out, int raw_num, String key) {
		Log.e(TAG, "buildPGPFromStream...");
		buildPGPFromStream_jni(in, out, raw_num, key);
	}

	/**
	 * 函数名称：buildPGPFile
	 * 函数功能：生成二进制文件
	 * @param in_raw_path：原始文件
	 * @param out_pgp_path：二进制文件
	 * @param key_str：加密秘钥
	 *
	 */
	public static void buildPGPFile(String in_raw_path, String out_pgp_path, String key_str) {
		Log.e(TAG, "buildPGPFile...");
		buildPGPFile_jni(in_raw_path, out_pgp_path, key_str);
	}

	/**
	 *函数名称: buildPGPFromStream_jni
	 *函数功能：将数据流加密,调用com.dravelin.CTID.FaceSDK.FaceLiveDetect.EncData()
	 *@param is: 待加密的流数据
	 *@param os: 加密后的输出流数据
	 *@param raw_num: 流数据长度
	 *@param key_str: 用于加密的秘钥
	 */
	public static void buildPGPFromStream_jni(InputStream is, OutputStream os, int raw_num, String key_str){

		byte[] raw_buf = new byte[raw_num];
		// Output room is the input size plus 976 bytes (256 + 720).
		byte[] enc_buffer = new byte[raw_num+256+720];

		try {

			// Reads until raw_num bytes arrive or the stream ends; if fewer arrive, nothing is
			// written and no error is reported.
			int nReadNum = 0;
			int nChunk;
			while (nReadNum < raw_num && (nChunk = is.read(raw_buf, nReadNum, raw_num - nReadNum)) > 0) {
				nReadNum += nChunk;
			}

			if(raw_num == nReadNum){

				Log.e(TAG, "Begin EncData enc_raw Len = " + enc_buffer.length);
				int nEncLen = FaceLiveDetect.EncData(raw_buf, raw_buf.length, key_str.getBytes(), enc_buffer);
				Log.e(TAG, "After EncData nEncLen=" + nEncLen);
				// A negative nEncLen makes write throw; the catch below only prints it.
				os.write(enc_buffer, 0, nEncLen);
				os.flush();
			}

		}catch (Throwable e) {
			e.printStackTrace();
		}

	}

	/**
	 * 函数名称:buildPGPFile_jni
	 * 函数功能:生成二进制数据
	 * @param raw_path：原始数据文件
	 * @param pgp_path：二进制数据文件
	 * @param key_str：密钥
	 */
	public static void buildPGPFile_jni(String raw_path, String pgp_path,
										String key_str) {

		File fraw = new File(raw_path);
		// Sizes past Integer.MAX_VALUE are truncated by the int cast.
		int raw_num = (int)fraw.length();

		try {
			FileInputStream fin = new FileInputStream(fraw);
			FileOutputStream fp = new FileOutputStream(new File(pgp_path), false);

			buildPGPFromStream_jni(fin, fp, raw_num, key_str);
			// Streams are closed only on the success path; an exception skips both closes.
			fp.close();
			fin.close();

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * 函数名称:readPublicKeyString
	 * 函数功能:public key字符串形式读取pem文件到字符串
	 * @param inPublicKeyStream public key:pem文件
	 * @return 返回字符串形式的公钥
	 * @throws Exception
	 */
	public static String readPublicKeyString(InputStream inPublicKeyStream) throws Exception {
		String ret = null;

		try {

			BufferedReader buff = new BufferedReader(new InputStreamReader(
					inPublicKeyStream));
			StringBuilder sbPublicKeyStr = new StringBuilder();
			String str = null;

			while ((str = buff.readLine()) != null) {
				// Drops PEM header and footer lines beginning with '-'. An empty line makes
				// charAt(0) throw StringIndexOutOfBoundsException, which neither catch handles.
				if (str.charAt(0) != '-') {
					sbPublicKeyStr.append(str);
					// Each kept line ends with '\r', not '\n'.
					sbPublicKeyStr.append('\r');
				}
			}

			ret = sbPublicKeyStr.toString();

		} catch (IOException e) {
			throw new Exception("公钥数据流读取错误");
		} catch (NullPointerException e) {
			throw new Exception("公钥输入流为空");
		}

		return ret;
	}

}
