/*
 * Keeps a growing list of SignalSnapshot values in a ResultCache. An append reads the cached list,
 * adds one item and stores the new list. Both methods are synchronized on the accumulator, so
 * appends made through it do not overwrite each other.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class ResultAccumulator {
	public final ResultCache resultStoreImpl;

	public ResultAccumulator(
			ResultCache resultStoreImpl
	) {
		this.resultStoreImpl = resultStoreImpl;
	}

	public final synchronized void append(SignalSnapshot signalSnapshot){
		Outcome result = read();
		Outcome update;
		if (result instanceof Success) {
			// plus builds a new list, so [a, b] plus c gives [a, b, c], which is then written
			// back.
			List value = CollectionsKt.plus((List)((Success)result).value, CollectionsKt.listOf(signalSnapshot));
			update = new Success(value);
		} else if (result instanceof Failure){
			update = result;
		} else {
			throw new NoWhenBranchMatchedException();
		}
		// When the read failed, nothing is stored, so this snapshot is dropped and the cache keeps
		// its previous content.
		if (update instanceof Success) {
			resultStoreImpl.store((List)((Success)update).value);
		} else if (!(update instanceof Failure)) {
			throw new NoWhenBranchMatchedException();
		}
	}

	public final synchronized Outcome read(){
		Outcome result = resultStoreImpl.load();
		Outcome state;
		if (result instanceof Success) {
			state = result;
		} else if (result instanceof Failure) {
			// Every load failure is replaced by the shared SingletonHolder instance, and the
			// original error is discarded.
			state = new Failure(SingletonHolder.instance);
		} else {
			throw new NoWhenBranchMatchedException();
		}
		return state;
	}
}
