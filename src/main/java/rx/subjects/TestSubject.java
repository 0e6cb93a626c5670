/*
 * Routes every onNext, onError and onCompleted through one worker of the given TestScheduler, so
 * nothing reaches subscribers until that scheduler's virtual clock passes the requested delay in
 * milliseconds. The one-argument overloads schedule with zero delay. When a scheduled action runs,
 * one of the a methods reads observers from the shared subscription manager. Values go to
 * whichever observers exist at that moment. Terminal events first terminate the manager and are
 * delivered only if it was still active.
 */
package rx.subjects;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.internal.operators.NotificationLite;
import rx.schedulers.TestScheduler;
import rx.subjects.SubjectSubscriptionManager.SubjectObserver;

/**
 * Subject whose notifications are scheduled on a worker of the given {@link rx.schedulers.TestScheduler},
 * each after an optional delay in milliseconds.
 *
 * @param <T> the type of items observed and emitted
 */
public final class TestSubject<T> extends Subject<T, T> {

    /**
     * The same manager is both the OnSubscribe and the registry, so observers that subscribe are
     * the ones the a methods later walk.
     */
    public static <T> TestSubject<T> create(final TestScheduler scheduler) {
        final SubjectSubscriptionManager<T> subscriptionManager = new SubjectSubscriptionManager<T>();
        subscriptionManager.onAdded = new Action1<SubjectSubscriptionManager.SubjectObserver<T>>() {

            @Override
            public void call(SubjectSubscriptionManager.SubjectObserver<T> o) {
                o.b(subscriptionManager.getLatest(), subscriptionManager.nl);
            }
        };
        // Observers added or terminated get the same callback, which passes the manager's latest
        // state and nl to b.
        subscriptionManager.onTerminated = subscriptionManager.onAdded;

        return new TestSubject<T>(subscriptionManager, subscriptionManager, scheduler);
    }
    private final SubjectSubscriptionManager<T> c;
    private final Scheduler.Worker d;

    protected TestSubject(Observable.OnSubscribe<T> onSubscribe, SubjectSubscriptionManager<T> subscriptionManager, TestScheduler scheduler) {
        super(onSubscribe);
        this.c = subscriptionManager;
        // A single worker for the subject's lifetime, so pending notifications run in order of due
        // time, not call order.
        d = scheduler.createWorker();
    }

    @Override
    public void onCompleted() {
        onCompleted(0);
    }

    void a() {
        // Once terminated, the manager is no longer active, so a second completion or error does
        // nothing.
        if (c.active) {
            for (SubjectObserver<T> bo : c.terminate(NotificationLite.<T> instance().completed())) {
                bo.onCompleted();
            }
        }
    }

    public void onCompleted(final long delayTime) {
        d.schedule(new Action0() {

            @Override
            public void call() {
                TestSubject.this.a();
            }
        }, delayTime, TimeUnit.MILLISECONDS);
    }

    @Override
    public void onError(final Throwable e) {
        onError(e, 0);
    }

    void a(Throwable e) {
        if (c.active) {
            SubjectObserver<T>[] bos = c.terminate(NotificationLite.<T> instance().error(e));
            for (SubjectObserver<T> bo : bos) {
                bo.onError(e);
            }
        }
    }

    public void onError(final Throwable error, final long delayTime) {
        d.schedule(new Action0() {

            @Override
            public void call() {
                TestSubject.this.a(error);
            }
        }, delayTime, TimeUnit.MILLISECONDS);
    }

    @Override
    public void onNext(T o) {
        onNext(o, 0);
    }

    void a(T o) {
        // Not guarded by the active flag; it reaches whatever observers the manager returns when
        // the action runs.
        SubjectObserver<T>[] bos = c.observers();
        for (SubjectObserver<T> bo : bos) {
            bo.onNext(o);
        }
    }

    public void onNext(final T value, final long delayTime) {
        d.schedule(new Action0() {

            @Override
            public void call() {
                TestSubject.this.a(value);
            }
        }, delayTime, TimeUnit.MILLISECONDS);
    }

    @Override
    public boolean hasObservers() {
        // Counts subscribers at call time and ignores notifications that are still scheduled.
        return c.observers().length > 0;
    }
}
