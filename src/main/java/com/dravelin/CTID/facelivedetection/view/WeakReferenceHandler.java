/*
 * Handler base that holds its target only through a WeakReference, so queued messages do not keep
 * the target alive. handleMessage passes each message with the live target to dispatchMessage and
 * drops it once the target has been collected.
 */
package com.dravelin.CTID.facelivedetection.view;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public abstract class WeakReferenceHandler<T> extends Handler {

    private WeakReference<T> reference;

    public WeakReferenceHandler(T ref) {
        reference = new WeakReference<>(ref);
    }

    public WeakReferenceHandler(Looper looper, T ref) {
        super(looper);
        reference = new WeakReference<>(ref);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (reference.get() != null) {
            dispatchMessage(reference.get(), msg);
        }
    }


    protected abstract void dispatchMessage(T ref, Message msg);

}
