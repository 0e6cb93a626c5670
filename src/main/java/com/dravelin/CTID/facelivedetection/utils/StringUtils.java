/*
 * Null-tolerant string checks and a linear search of an Integer array.
 */
package com.dravelin.CTID.facelivedetection.utils;


public class StringUtils {

    public static boolean isNotNull(String str) {
        return str != null && str.length() > 0;
    }

    public static boolean isStrEqual(String str1, String str2) {
        // Two nulls or two empty strings are not equal; otherwise the comparison ignores case.
        return isNotNull(str1) && isNotNull(str2) && str1.equalsIgnoreCase(str2);
    }

    public static boolean isArrayContainInteger(Integer[] sourceArr, int targetValue){
        boolean isContain = false;
        if( sourceArr.length != 0 ){
            for(int i = 0; i < sourceArr.length ; i++){
                // Each element is unboxed to compare, so a null element reached before a match
                // throws; the array itself must not be null.
                if(targetValue == sourceArr[i]){
                    isContain = true;
                    break;
                }
            }
        }
        return isContain;
    }

}
