/*
 * Turns any Throwable into an Observable that only signals an error, passing the input through
 * FactoryException.analysisExcetpion so observers get the analysed exception instead.
 */
package com.yy.yhttputils.http.func;

import com.yy.yhttputils.exception.FactoryException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

/**
 * <desc>
 * 对Http天际异常统一处理
 */
public class ExceptionFunc implements Function<Throwable, ObservableSource>{
    @Override
    public ObservableSource apply(@NonNull Throwable e) throws Exception {
        return Observable.error(FactoryException.analysisExcetpion(e));
    }
}
