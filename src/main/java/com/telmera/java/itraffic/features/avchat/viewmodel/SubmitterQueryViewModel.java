/*
 * Holds a loading flag and three bindable text inputs for a data-bound screen, and forwards the
 * button click to the navigator.
 */
package com.telmera.java.itraffic.features.avchat.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.telmera.java.itraffic.features.avchat.BaseViewModel;
import com.telmera.java.itraffic.features.avchat.navigator.SubmitterQueryNavigator;

public class SubmitterQueryViewModel extends BaseViewModel<SubmitterQueryNavigator> {
    /**
     * loading starts as false. The three input fields start empty, holding null until the view
     * writes them.
     */
    public final ObservableBoolean loading = new ObservableBoolean(false);
    public final ObservableField<String> inputOne = new ObservableField<>();
    public final ObservableField<String> inputTwo = new ObservableField<>();
    public final ObservableField<String> inputThree = new ObservableField<>();

    /**
     * The navigator inherited from BaseViewModel must be set before a click arrives.
     */
    public void onBtnClicked() {
        navigator.onBtnClicked();

    }
}
