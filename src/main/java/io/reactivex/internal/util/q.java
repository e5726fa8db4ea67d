/*
 * Drain-loop helpers. c polls a queue and hands each value, together with the observer, to qd.b. a
 * decides after every poll whether draining must stop and which terminal signal to send. c calls a
 * once before each inner pass and again after every poll, and it reads qd.d() before poll, so the
 * flag and the emptiness it sees always come in that order. b builds the queue and chooses between
 * two implementations by the sign of its hint.
 */
package io.reactivex.internal.util;

import io.reactivex.a0;

public final class q {

    /**
     * Returns true when draining has to stop, after emitting the terminal signal if there is one.
     */
    public static <T, U> boolean a(boolean d, boolean empty, a0<?> s, boolean delayError,
            io.reactivex.internal.fuseable.j<?> queue, io.reactivex.disposables.Disposable disposable, n<T, U> qd) {
        // When qd.e() is true, the queue is emptied and the disposable disposed before any
        // terminal check, and draining stops without a signal.
        if (qd.e()) {
            queue.clear();
            disposable.dispose();
            return true;
        }
        
        if (d) {
            // With delayError, an error is held back until the queue is empty, so queued values
            // are emitted first. Then the error from qd.a() is sent, or onComplete if it is null.
            if (delayError) {
                if (empty) {
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    Throwable err = qd.a();
                    if (err != null) {
                        s.onError(err);
                    } else {
                        s.onComplete();
                    }
                    return true;
                }
            } else {
                // Without delayError, an error from qd.a() stops at once and clears the queue, so
                // queued values are dropped.
                Throwable error = qd.a();
                if (error != null) {
                    queue.clear();
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    s.onError(error);
                    return true;
                } else
                if (empty) {
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    s.onComplete();
                    return true;
                }
            }
        }
        // The cases that reach here are: not done; done with delayError but items left; or done
        // without an error and items left. Draining continues in each.
        return false;
    }
    
    /**
     * A negative hint selects the other queue type, sized by its absolute value.
     */
    public static <T> io.reactivex.internal.fuseable.j<T> b(int capacityHint) {
        // For example, a hint of -16 builds queue.c with capacity 16, and a hint of 16 builds
        // queue.b with 16. A hint of zero goes to queue.b.
        if (capacityHint < 0) {
            return new io.reactivex.internal.queue.c<T>(-capacityHint);
        }
        return new io.reactivex.internal.queue.b<T>(capacityHint);
    }

    public static <T, U> void c(io.reactivex.internal.fuseable.i<T> queue, a0<? super U> observer, boolean delayError, io.reactivex.disposables.Disposable disposable, n<T, U> qd) {
        // missed starts at 1 and counts the pass this call runs itself.
        int missed = 1;
        
        for (;;) {
         
            // Checks for a terminal state before polling, so an already-finished source is
            // signalled even when nothing is queued.
            if (a(qd.d(), queue.isEmpty(), observer, delayError, queue, disposable, qd)) {
                return;
            }

            for (;;) {
                // The done flag is read before poll. A true flag together with a null value then
                // means nothing was left at that check.
                boolean d = qd.d();
                T v = queue.poll();
                boolean empty = v == null;

                if (a(d, empty, observer, delayError, queue, disposable, qd)) {
                    return;
                }
                
                if (empty) {
                    break;
                }

                qd.b(observer, v);
            }
            
            // Once the queue runs dry, qd.c(-missed) supplies the next count. Zero ends the loop.
            // For example, a result of 2 runs another pass, and the next call passes -2.
            missed = qd.c(-missed);
            if (missed == 0) {
                break;
            }
        }
    }
}
