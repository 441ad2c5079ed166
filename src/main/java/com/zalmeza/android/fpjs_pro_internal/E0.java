/*
 * Reads three long values into a D0 through the E9 held in field a. S8.a first turns the input
 * into a lookup text. E9.a is then queried three times in a fixed order, and the method stops at
 * the first l0 result.
 */
package com.zalmeza.android.fpjs_pro_internal;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class E0 {
    public final E9 a;

    public E0(E9 source) {
        this.a = source;
    }

    /**
     * Returns a K7 holding a D0 when every step yields a K7. Otherwise it returns the first l0
     * met, whether from S8.a or from any of the E9.a calls.
     */
    public final f9 a(String value) {
        f9 result = S8.a(CollectionsKt.listOf(new String[]{k7.b.b(), value}));
        if (result instanceof K7) {
            String text = (String) ((K7) result).a;
            E9 source = this.a;
            l0 failure = null;
            try {
                f9 firstResult = E9.a(source, text, V3.b.b());
                if (firstResult instanceof K7) {
                    // Each K7 payload is read as a Number and converted with longValue().
                    long longValue = ((Number) ((K7) firstResult).a).longValue();
                    f9 secondResult = E9.a(source, text, F6.b.b());
                    if (secondResult instanceof K7) {
                        long longValue2 = ((Number) ((K7) secondResult).a).longValue();
                        f9 thirdResult = E9.a(source, text, m4.b.b());
                        if (thirdResult instanceof K7) {
                            // The D0 fields follow the query order: the V3 key fills the first
                            // field, F6 the second and m4 the third.
                            return new K7(new D0(longValue, longValue2, ((Number) ((K7) thirdResult).a).longValue()));
                        } else if (thirdResult instanceof l0) {
                            failure = (l0) thirdResult;
                            // j.a is thrown only to reach the shared catch, after failure has been
                            // recorded.
                            throw j.a;
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    } else if (secondResult instanceof l0) {
                        failure = (l0) secondResult;
                        throw j.a;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                } else if (firstResult instanceof l0) {
                    failure = (l0) firstResult;
                    throw j.a;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } catch (j ignored) {
                // failure is set just before each throw, so this returns the l0 that stopped the
                // chain.
                return failure != null ? failure : null;
            }
        } else if (result instanceof l0) {
            return result;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
