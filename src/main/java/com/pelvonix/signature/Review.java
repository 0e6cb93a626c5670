/*
 * Checks at runtime that the running app's signing certificate and package name match expected
 * values. It reports the outcome with toasts and, on a mismatch, prints the actual value to stdout
 * and Logcat. Each static entry point hands off to one shared ReviewChecker. That checker builds a
 * fresh SignatureDigest per call, asks it for an MD5, SHA-1 or key-hash string, and compares the
 * result with the caller's expected text. Digests are always taken from the app's own package, and
 * the pkgName argument is only compared to that package name.
 */
package com.pelvonix.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;


import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Review {
    
    /**
     * ReviewChecker has no fields, so one shared instance serves all three entry points.
     */
    private static ReviewChecker checker = new ReviewChecker();
    
    public static void MD5Review(Context context, String pkgName, String review){
        checker.review(context, pkgName, review, SignatureDigest.MD5_TYPE);
    }
    
    public static void SHA1Review(Context context, String pkgName, String review){
        checker.review(context, pkgName, review, SignatureDigest.SHA1_TYPE);
    }
    
    public static void KeyHashReview(Context context, String pkgName, String review){
        checker.review(context, pkgName, review, SignatureDigest.KEY_HASH_TYPE);
    }
    
    private static class SignatureDigest {
        
        /**
         * These codes only select a branch in ReviewChecker.review, so they just need to be
         * distinct.
         */
        public static final int MD5_TYPE = 171;
        public static final int SHA1_TYPE = 172;
        public static final int KEY_HASH_TYPE = 173;

        private MessageDigest digest;
        
        private String hexResult;

        private String result;
        
        private final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5',
                '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        
        /**
         * Each byte becomes two lowercase hex characters, high nibble first. For example, 0xA7
         * gives (0xA7 & 0xf0) >>> 4 = 10, which is 'a', then 0x07, which is '7', making "a7". The
         * masking keeps sign extension of negative bytes from producing an index outside 0 to 15.
         */
        public void bytesToHex( byte[] b){
            StringBuilder sb = new StringBuilder(b.length * 2);
            for (int i = 0; i < b.length; i++) {
                sb.append(HEX_DIGITS[(b[i] & 0xf0) >>> 4]);
                sb.append(HEX_DIGITS[b[i] & 0x0f]);
            }
            hexResult = sb.toString();
        }
        
        /**
         * Every signature's bytes go into one MD5 digest in array order, so an app with several
         * signers yields a single 32-character hex string covering all of them. Any exception,
         * such as an unknown package, sets result to the empty string.
         */
        public void computeMd5( Context context, String pkgName ){
            
            Signature[] sigs;
            
            try {
                PackageManager pm = context.getPackageManager();
                PackageInfo packageInfo = pm.getPackageInfo(pkgName,
                        PackageManager.GET_SIGNATURES);
                sigs = packageInfo.signatures; 
                MessageDigest digest = MessageDigest.getInstance("MD5");
                // With no signatures the digest still runs over zero bytes, so it returns the hash
                // of empty input rather than failing.
                if (sigs != null) {
                    int sigCount = sigs.length;
                    for (int i = 0; i < sigCount; i++) {
                        digest.update(sigs[i].toByteArray());
                    }
                }
                bytesToHex(digest.digest());
                result = hexResult;
    
            } catch (Exception e) {
                result = "";
            }
        }

        public void computeSha1( Context context, String pkgName ){
            
            Signature[] sigs;
            
            try {
                PackageManager pm = context.getPackageManager();
                PackageInfo packageInfo = pm.getPackageInfo(pkgName,
                        PackageManager.GET_SIGNATURES);
                sigs = packageInfo.signatures; 
                // "SHA" resolves to SHA-1, so the hex result is 40 characters long.
                MessageDigest digest = MessageDigest.getInstance("SHA");
                if (sigs != null) {
                    int sigCount = sigs.length;
                    for (int i = 0; i < sigCount; i++) {
                        digest.update(sigs[i].toByteArray());
                    }
                }
                bytesToHex(digest.digest());
                result = hexResult;
    
            } catch (Exception e) {
                result = "";
            }
        }
        
        /**
         * This is null until a compute method sets it, and computeKeyHash leaves it null when it
         * finds no signatures.
         */
        public String getResult(){
            return result;
        }
        
        /**
         * These are fields rather than locals, so their values stay on the instance after
         * computeKeyHash returns.
         */
        private PackageInfo packageInfo = null;
        private Object keyHashBase64 = null;
        private Signature[] signatures = null;
        // Key hash: Base64 of the SHA digest of the first signing certificate
        public void computeKeyHash(Context context, final String packageName) {

            // A missing package is only logged here. packageInfo then stays null and the signature
            // count below becomes zero.
            try {
                packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            } catch (PackageManager.NameNotFoundException e1) {

                e1.printStackTrace();
            }

            int signatureCount;
            if (packageInfo != null) {
                signatures = packageInfo.signatures;
                signatureCount = signatures.length;
            } else {
                signatureCount = 0;
            }
            // Only the first signature is hashed, while the MD5 and SHA-1 paths combine all of
            // them.
            if (signatureCount > 0) {
                try {
                    digest = MessageDigest.getInstance("SHA");

                } catch (NoSuchAlgorithmException e) {

                    e.printStackTrace();
                }

                digest.update(signatures[0].toByteArray());
                keyHashBase64 = Base64.encodeToString(digest.digest(), Base64.DEFAULT);
                // A 20-byte SHA-1 digest encodes to 28 Base64 characters. Base64.DEFAULT appends a
                // line break, and trim removes it so the value can equal an expected string
                // without one.
                result = keyHashBase64.toString().trim();
            }

        }
        
    }
    
    private static class ReviewChecker {
        
        /**
         * The signature and package checks are independent, so both failure toasts can appear in
         * one call, and the success toast needs both to pass. An unmatched type leaves signRight
         * false and msg empty.
         */
        public void review( Context context, String pkgName, String review, int type){
            
            String msg = "";
            boolean signRight = false;
            SignatureDigest diggest;
            switch (type) {
            case SignatureDigest.MD5_TYPE:
                diggest = new SignatureDigest();
                diggest.computeMd5( context, context.getApplicationContext().getPackageName() );
                // The comparison is exact and case-sensitive, so expected MD5 and SHA-1 values
                // must be lowercase hex. A null result compares as unequal.
                signRight = review.equals(diggest.getResult());
                if( !signRight ){
                    msg = "MD5签名不正确";
                    // On a mismatch the actual digest is printed, so the correct value can be
                    // copied from Logcat.
                    System.out.println("MD5 ------------------> " + diggest.getResult());
                    Log.e("MD5", diggest.getResult() );
                }
                break;
            case SignatureDigest.SHA1_TYPE:
                diggest = new SignatureDigest();
                diggest.computeSha1( context, context.getApplicationContext().getPackageName() );
                signRight = review.equals(diggest.getResult());
                if( !signRight ){
                    msg = "SHA1签名不正确";
                    System.out.println("SHA1 ------------------> " + diggest.getResult());
                    Log.e("SHA1", diggest.getResult() );
                }
                break;
            case SignatureDigest.KEY_HASH_TYPE:
                diggest = new SignatureDigest();
                diggest.computeKeyHash( context, context.getApplicationContext().getPackageName() );
                signRight = review.equals(diggest.getResult());
                if( !signRight ){
                    msg = "KeyHash签名不正确";
                    System.out.println("KeyHash ------------------> " + diggest.getResult());
                    Log.e("KeyHash", diggest.getResult() );
                }
                break;
            }
            
            // pkgName is used only here and never changes which package the digest above was
            // computed for.
            boolean pkgRight = pkgName.equals(context.getApplicationContext().getPackageName());
            if( !signRight ){
                Toast.makeText(context, msg + "查看Logcat正确的签名", Toast.LENGTH_LONG).show();
            }
            if( !pkgRight ){
                Toast.makeText(context, "包名不正确,查看Logcat正确的签名", Toast.LENGTH_LONG).show();
                System.out.println("包名 ------------------> " + context.getApplicationContext().getPackageName());
                Log.e("Package", context.getApplicationContext().getPackageName() );                
            }
            if( signRight && pkgRight ){
                Toast.makeText(context, "签名正确,检查社交平台key正确否后清除—社交软件（微信等）—app缓存然后在重新签名打包测试！", Toast.LENGTH_LONG).show();
            }
        }
        
    }

}
