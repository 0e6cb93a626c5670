/*
 * Sends form-encoded POSTs to the app server over mutual TLS and turns each outcome into one
 * HttpRespHandler callback. getClient builds a single shared AsyncHttpsClient on first use, from a
 * PKCS12 client key store and a BKS trust store read from the app assets. The store paths and
 * numeric passwords come from manifest meta-data. post checks head and body, answers from canned
 * data when Simulation is on, and checks connectivity before posting both strings as form fields.
 * The reply is parsed into HttpMsg, and every early exit reports an ErrCode code through onFailed
 * and returns.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.http;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.telmera.java.http.AsyncHttpResponseHandler;
import com.telmera.java.http.AsyncHttpsClient;
import com.telmera.java.http.RequestParams;
import com.telmera.java.itraffic.errorFiles.ErrCode;
import com.telmera.java.itraffic.managers.MyApp;
import com.telmera.java.itraffic.managers.Simulation;
import com.telmera.java.itraffic.utils.AppUtils;
import com.telmera.java.itraffic.utils.LogUtils;
import com.telmera.java.itraffic.utils.NetUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;

import org.apache.http.Header;
import org.apache.http.client.ClientProtocolException;

public class HttpsReq
{

	private static final String SCHEME_HTTPS = "https";
	private static final int HTTPS_PORT = 443;
	
	/**
	 * Written only inside the synchronized getClient, so concurrent first callers cannot create
	 * two clients.
	 */
	private static AsyncHttpsClient client = null;
    private static KeyStore clientKeyStore;
    private static KeyStore trustKeyStore;
    private static final String KEY_STORE_TYPE_PKCS12 = "PKCS12";
	private static final String KEY_STORE_TYPE_BKS = "BKS";
    
	public static final String TAG = HttpsReq.class.getName();

	public synchronized static AsyncHttpsClient getClient()
	{

		if (client == null)
		{
			long st = System.currentTimeMillis();
			String clientKeyStoreUrl = AppUtils.getManifestApplicationMetaData(MyApp.getInst(), "APP_CONFIG_KEY_STORE_CLIENT_PATH", "");
			int clientKeyStorePwd = AppUtils.getManifestApplicationMetaDataInt(MyApp.getInst(), "APP_CONFIG_KEY_STORE_CLIENT_PASSWORD", 0);
			// A meta-data value of 0 becomes an empty password; any other number is used as its
			// decimal text, so 123456 becomes "123456".
			String clientPwd = (clientKeyStorePwd == 0 ? "" : String.valueOf(clientKeyStorePwd));
			String trustKeyStoreUrl = AppUtils.getManifestApplicationMetaData(MyApp.getInst(), "APP_CONFIG_KEY_STORE_TRUST_PATH", "");
			int trustKeyStorePwd = AppUtils.getManifestApplicationMetaDataInt(MyApp.getInst(), "APP_CONFIG_KEY_STORE_TRUST_PASSWORD", 0);
			String trustPwd = (trustKeyStorePwd == 0 ? "" : String.valueOf(trustKeyStorePwd));
			
			
			LogUtils.logE(TAG, "client keyStore: "+clientKeyStoreUrl);
			LogUtils.logE(TAG, "server trustStore: "+trustKeyStoreUrl);
			
			InputStream cis = null;
			InputStream tis = null;
			
			try {
			    clientKeyStore = KeyStore.getInstance(KEY_STORE_TYPE_PKCS12);
			    trustKeyStore = KeyStore.getInstance(KEY_STORE_TYPE_BKS);
				// Both paths are asset-relative; an empty or wrong path makes open throw into one
				// of the catch clauses below, leaving the stores created but not loaded.
				cis = MyApp.getInst().getResources().getAssets().open(clientKeyStoreUrl);
			    tis = MyApp.getInst().getResources().getAssets().open(trustKeyStoreUrl);

				// Load failures are only printed, and both streams are closed in finally whether
				// or not loading worked.
				try {
					clientKeyStore.load(cis, clientPwd.toCharArray());
					trustKeyStore.load(tis, trustPwd.toCharArray());
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					try {
						cis.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						tis.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			} catch (KeyStoreException e) {
				e.printStackTrace();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (ClientProtocolException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

			// Reached after any of the caught failures above too, so the client is built with the
			// stores in whatever state they reached.
			client = new AsyncHttpsClient(clientKeyStore, clientPwd, trustKeyStore);
			client.setTimeout(5 * 1000);
			LogUtils.logE(TAG, "AsyncHttpsClient init use: "
							+ (System.currentTimeMillis() - st));
		}
		return client;
	}

	/**
	 * 发送POST请求
	 * 
	 * @param head
	 * @param body
	 * @param handler
	 */
	public static void post(String head, String body, final HttpRespHandler handler)
	{
		// Head is checked before body, so a request with both empty reports only "003".
		if (head == null || head.length() <= 0)
		{
			handler.onFailed("003", ErrCode.getErrorTip("003"));
			return;
		}
		if (body == null || body.length() <= 0)
		{
			handler.onFailed("004", ErrCode.getErrorTip("004"));
			return;
		}
		
		// In simulation mode nothing is sent: a found canned reply is reported as "000" with its
		// extracted body, and a missing one as "099".
		if (Simulation.isSimulation())
		{
			String simuData = Simulation.getRespSimuData(head, body);
			if (TextUtils.isEmpty(simuData))
			{
				handler.onFailed("099", ErrCode.getErrorTip("099"));
				return;
			}
			else
			{
				handler.onSuccess("000", Simulation.getRespBody(simuData));
				return;
			}
		}
	
		
		String servUrl = MyApp.getInst().getSeverAddress();
		// With no network the handler gets "005" and nothing is sent.
		if(!NetUtils.isNetworkAvailiable(MyApp.getInst()))
		{
			handler.onFailed("005", ErrCode.getErrorTip("005"));
			return;
		}
		
		RequestParams para = new RequestParams();
		para.add("head", head);
		para.add("body", body);
		LogUtils.logD(TAG, "【send】" + " head:" + head +" Body:" + body);

		getClient().post(servUrl, para,
				new AsyncHttpResponseHandler()
				{
					@Override
					public void onSuccess(int statusCode, Header[] headers, byte[] responseBody)
					{
						try
						{
							String data = null;
							if (responseBody != null)
							{
								// No charset is passed to the String constructor, so the bytes are
								// decoded with the platform default charset.
								data = new String(responseBody);
							}
							LogUtils.logD(TAG, "【receive】【success】" + " Body:" + data);

							if (data == null || data.length() <= 0)
							{
								handler.onFailed("007", ErrCode.getErrorTip("007"));
								return;
							};

							HttpMsg msg = JSON.parseObject(data, HttpMsg.class);
							// An empty body, a missing head or a head whose isValid is false maps
							// to "007"; parse exceptions reach the catch below with the same code.
							if (msg == null || msg.getHead() == null || !msg.getHead().isValid())
							{
								handler.onFailed("007", ErrCode.getErrorTip("007"));
								return;
							};
							
							HttpMsgHead headEntity = msg.getHead();
							
							// The head's ztm value becomes the result code, and msg.getBody() is
							// passed on as the result.
							handler.onSuccess(headEntity.getZtm(), msg.getBody());
						}
						catch (Exception e)
						{
							e.printStackTrace();
							handler.onFailed("007", ErrCode.getErrorTip("007"));
						}
					}

					@Override
					public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error)
					{
						// The text "null" is logged when there is no body; whatever the transport
						// error, the handler receives "002".
						String data = "null";
						if (responseBody != null)
						{
							data = new String(responseBody);
						}
						LogUtils.logD(TAG, "【receive】【failed】" + " Body:" + data);

						handler.onFailed("002", ErrCode.getErrorTip("002"));
						if (error != null)
						{
							error.printStackTrace();
						}

					}
				});
		
	}
	
}
