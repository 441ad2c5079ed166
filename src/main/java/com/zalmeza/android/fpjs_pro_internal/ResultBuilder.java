/*
 * Builds a named FeatureResult from a ValueSupplier. The result is marked missing when a filter
 * accepts the value, and otherwise carries the transformed value marked present.
 */
package com.zalmeza.android.fpjs_pro_internal;

import kotlin.jvm.functions.Function1;

public abstract class ResultBuilder {
    public static FeatureResult build(ValueSupplier value, String featureName, Function1 transform) {
        return build(value, featureName, IdentityFunction.instance, new FunctionAdapter2(transform));
    }

    // When the filter accepts the value, the result carries no value.
    public static final FeatureResult build(ValueSupplier value, String featureName, Function1 filter, Function1 transform) {
        if (((Boolean) filter.invoke(value.getValue())).booleanValue()) {
            return new FeatureResult(featureName, null, MissingValueState.instance);
        } else {
            // getValue is called again here, so the supplier must return the same value on
            // repeated calls.
            Object transformedValue = transform.invoke(value.getValue());
            return new FeatureResult(featureName, transformedValue, PresentValueState.instance);
        }
    }
}
