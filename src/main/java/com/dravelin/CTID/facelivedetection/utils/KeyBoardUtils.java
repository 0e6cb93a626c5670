/*
 * Static helpers that show or hide the soft keyboard for an EditText, each fetching the
 * InputMethodManager from the given Context.
 */
package com.dravelin.CTID.facelivedetection.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;


public class KeyBoardUtils {

    public static void openKeybord(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
        // Besides the view-specific show request, a global toggle is sent with SHOW_FORCED as the
        // show flag and HIDE_IMPLICIT_ONLY as the hide flag.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

    }

    public static void closeKeybord(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding goes through the window token the EditText is attached to, so the field need not
        // have focus; flag 0 adds no extra hide conditions.
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);

    }

}
