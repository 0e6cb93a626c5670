/*
 * Posts JSON bodies over plain HTTP or HTTPS, picking the transport from the URL prefix and
 * reusing one lazily built client per transport. The HTTPS client is built once from a PKCS12
 * client key store and a BKS trust store read from app assets. The store paths and numeric
 * passwords come from manifest meta-data. If building the entity or starting the post throws, the
 * caller's ResponseHandlerInterface gets a failure with status -1.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.http;

import com.telmera.java.http.AsyncHttpClient;
import com.telmera.java.http.AsyncHttpsClient;
import com.telmera.java.http.ResponseHandlerInterface;
import com.telmera.java.itraffic.managers.MyApp;
import com.telmera.java.itraffic.utils.AppUtils;
import com.telmera.java.itraffic.utils.LogUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.KeyStore;
import java.security.KeyStoreException;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.entity.StringEntity;

public class HttpRequest {
	public static final String LOG_TAG = HttpRequest.class.getName();
	private static  AsyncHttpClient httpClient = null;
	private static  AsyncHttpsClient httpsClient = null;
	
	/**
	 * synchronized so that concurrent first callers build a single client. The key stores are read
	 * only during this first build and are kept in the static fields declared at the end of the
	 * class.
	 */
	public static synchronized AsyncHttpsClient getHttpsClient()
	{
		if(httpsClient == null){
			long timeBegin = System.currentTimeMillis();
			
			
			String clientKeyStorePath = AppUtils.getManifestApplicationMetaData(MyApp.getInst(),"APP_CONFIG_KEY_STORE_CLIENT_PATH","");
			int clientKeyStorePasswordInt = AppUtils.getManifestApplicationMetaDataInt(MyApp.getInst(),"APP_CONFIG_KEY_STORE_CLIENT_PASSWORD",0);
			String clientKeyStorePassword = "";
			// A meta-data password of 0, which is also the default when the key is absent, maps to
			// an empty password. Any other number becomes its decimal text, so 4711 becomes
			// "4711".
			if(clientKeyStorePasswordInt==0){
				clientKeyStorePassword = "";
			}else{
				clientKeyStorePassword = String.valueOf(clientKeyStorePasswordInt);
			}
		
			
			String serverTrustStorePath = AppUtils.getManifestApplicationMetaData(MyApp.getInst(),"APP_CONFIG_KEY_STORE_TRUST_PATH","");
			int serverTrustStorePasswordInt = AppUtils.getManifestApplicationMetaDataInt(MyApp.getInst(),"APP_CONFIG_KEY_STORE_TRUST_PASSWORD",0);
			String serverTrustStorePassword = "";
			if(serverTrustStorePasswordInt==0){
				serverTrustStorePassword = "";
			}else{
				serverTrustStorePassword = String.valueOf(serverTrustStorePasswordInt);
			}
			
			
			
			
			LogUtils.logE(LOG_TAG,  "client keyStore: " + clientKeyStorePath);			
			LogUtils.logE(LOG_TAG, "server trustStore: " + serverTrustStorePath);
			

			InputStream inputStream  = null;
			InputStream inputStreamTur  = null;

			try {
				clientKeyStore = KeyStore.getInstance("PKCS12");
				trustKeyStore = KeyStore.getInstance("BKS");
				inputStream = MyApp.getInst().getResources().getAssets().open(clientKeyStorePath);
				inputStreamTur = MyApp.getInst().getResources().getAssets().open(serverTrustStorePath);
		        // Load errors are printed and not rethrown; the client below is still constructed
		        // afterwards.
		        try {  
		        	clientKeyStore.load(inputStream , clientKeyStorePassword.toCharArray());
		        	trustKeyStore.load(inputStreamTur, serverTrustStorePassword.toCharArray());  		            
		        } catch(Exception e){  
		            e.printStackTrace();  
		        } finally {
		            // Each stream is closed in its own try, so a failure closing the first does
		            // not skip closing the second.
		            try {
						inputStream.close();
					} catch (Exception e) {
						 e.printStackTrace();
					}
		            try {
		            	inputStreamTur.close();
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
	        
			
			httpsClient = new AsyncHttpsClient(clientKeyStore, clientKeyStorePassword, trustKeyStore);

			// 15 * 1000 = 15000, the same value the plain HTTP client uses; at most 20 connections
			// are allowed.
			httpsClient.setTimeout(15 * 1000);
			httpsClient.setMaxConnections(20);
			
			long timeEnd = System.currentTimeMillis();

			LogUtils.logE(LOG_TAG, "AsyncHttpsClient init use: " + (timeEnd - timeBegin));
		}
		return httpsClient;
	}
	
	/**
	 * Plain HTTP client, separate from the one in HttpReq, and also created once under
	 * synchronized.
	 */
	public static synchronized AsyncHttpClient getClient() {
		if (httpClient == null) {
			httpClient = new AsyncHttpClient();
			httpClient.setTimeout(15 * 1000);
		}
		return httpClient;
	}
	
	/**
	 * The body is sent as a UTF-8 string entity with content type application/json;charset=UTF-8.
	 */
	public static void post(String url, String token, String jsonBody, ResponseHandlerInterface respHandler)
	{
		HttpRequest.dispatch(url, token, jsonBody, respHandler);
	}

	private static void dispatch(String url, String token, String jsonBody, ResponseHandlerInterface respHandler)
	{
		if(url.startsWith("https")){
			HttpRequest.sendHttps(url, token, jsonBody, respHandler);
		} else{
			HttpRequest.sendHttp(url, token, jsonBody, respHandler);
		}
	}

	private static void sendHttp(String url, String token, String jsonBody, ResponseHandlerInterface respHandler)
	{
		LogUtils.logE(LOG_TAG,"[send][http]" + url + " jsonContent:" + jsonBody);
		
		AsyncHttpClient  httpClient = HttpRequest.getClient();

		try {
			StringEntity stringEntity = new StringEntity(jsonBody, "UTF-8");

			// With a null token no header is added on this call; nothing here removes a header
			// that an earlier call added to the shared client.
			if(null != token){
				httpClient.addHeader("Authorization", token);
				httpClient.post(MyApp.getInst(), url, stringEntity, "application/json;charset=UTF-8", respHandler);
			}
			else{
				httpClient.post(MyApp.getInst(), url, stringEntity, "application/json;charset=UTF-8", respHandler);
			}
		}
		catch(UnsupportedEncodingException ex) {
            // -1 stands for a failure raised before any response arrived, so the headers and body
            // arguments are null.
            respHandler.sendFailureMessage(-1, null, null, new Throwable(ex));
		}
		catch(Exception e) {            
            respHandler.sendFailureMessage(-1, null, null, new Throwable(e));
        }
	}

	private static void sendHttps(String url, String token, String jsonBody, ResponseHandlerInterface respHandler)
	{
		LogUtils.logE(LOG_TAG,"[send][https]" + url + " jsonContent:" + jsonBody);
		
		AsyncHttpsClient httpClient = getHttpsClient();

		try {
			StringEntity stringEntity = new StringEntity(jsonBody, "UTF-8");

			// Same token handling as sendHttp, applied to the shared HTTPS client.
			if(null != token){
				httpClient.addHeader("Authorization", token);
				httpClient.post(MyApp.getInst(), url, stringEntity, "application/json;charset=UTF-8", respHandler);
			}
			else{
				httpClient.post(MyApp.getInst(), url, stringEntity, "application/json;charset=UTF-8", respHandler);
			}
		}
		catch(UnsupportedEncodingException ex) {
            respHandler.sendFailureMessage(-1, null, null, new Throwable(ex));
		}
        catch(Exception e) {
            respHandler.sendFailureMessage(-1, null, null, new Throwable(e));
        }
	}


	/**
	 * Static, so the stores loaded in getHttpsClient are the same objects passed to the
	 * AsyncHttpsClient constructor.
	 */
	private static KeyStore clientKeyStore;
	private static KeyStore trustKeyStore;
	/**
	 * These names match the literals passed to KeyStore.getInstance in getHttpsClient.
	 */
	private static final String PKCS12_STORE_TYPE = "PKCS12";
	private static final String BKS_STORE_TYPE = "BKS";
	private static final String HTTPS_SCHEME = "https";
	private static final int HTTPS_PORT = 443;

}
