/*
 * Converts lists of SignalSnapshot objects to UTF-8 JSON bytes and back again. Both directions use
 * the same ten lazily created key strings, so a list written by serialize is read back field by
 * field by deserialize. Each method catches any Throwable and stores it as a failed kotlin Result.
 * The success or failure then goes through ResultUtils.wrapResult, so callers receive an Outcome
 * rather than an exception.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ResponseSerializer {

    /**
     * Each key is created by its provider on the first getValue() call and reused after that.
     * serialize and deserialize must agree on these keys, or the round trip loses fields.
     */
    public final Lazy keyOne = LazyKt.lazy(LabelKeyProvider.INSTANCE);
    public final Lazy keyTwo = LazyKt.lazy(CategoryKeyProvider.INSTANCE);
    public final Lazy keyThree = LazyKt.lazy(CodeKeyProvider.INSTANCE);
    public final Lazy keyFour = LazyKt.lazy(StartTimeKeyProvider.INSTANCE);
    public final Lazy keyFive = LazyKt.lazy(EndTimeKeyProvider.INSTANCE);
    public final Lazy keySix = LazyKt.lazy(FirstSampleKeyProvider.INSTANCE);
    public final Lazy keySeven = LazyKt.lazy(LastSampleKeyProvider.INSTANCE);
    public final Lazy keyEight = LazyKt.lazy(SampleCountKeyProvider.INSTANCE);
    public final Lazy keyNine = LazyKt.lazy(StateKeyProvider.INSTANCE);
    public final Lazy keyTen = LazyKt.lazy(DurationKeyProvider.INSTANCE);

    /**
     * Builds one ten-entry map per snapshot, wraps the maps in a JSONArray and returns its text as
     * UTF-8 bytes. An empty list gives the bytes of an empty JSON array. A non-SignalSnapshot
     * element, or any JSON error, ends in a failed Outcome.
     */
    public final Outcome serialize(List signals) {
        Object value;
        try {
            Result.Companion companion = Result.Companion;
            Iterable signalItems = signals;
            // Initial capacity is the input's size when it is a Collection, otherwise 10.
            Collection maps = new ArrayList(CollectionsKt.collectionSizeOrDefault(signalItems, 10));
            for (Object item : signalItems) {
                SignalSnapshot signal = (SignalSnapshot) item;
                Pair[] pairs = new Pair[10];
                pairs[0] = TuplesKt.to(keyOne.getValue(), signal.label);
                pairs[1] = TuplesKt.to(keyTwo.getValue(), signal.category);
                pairs[2] = TuplesKt.to(keyThree.getValue(), signal.code);
                pairs[3] = TuplesKt.to(keyFour.getValue(), signal.startTime);
                pairs[4] = TuplesKt.to(keyFive.getValue(), signal.endTime);
                pairs[5] = TuplesKt.to(keySix.getValue(), signal.firstSample);
                pairs[6] = TuplesKt.to(keySeven.getValue(), signal.lastSample);
                pairs[7] = TuplesKt.to(keyEight.getValue(), signal.sampleCount);
                // state is a primitive int, so it is boxed here; the other values go in as they
                // are.
                pairs[8] = TuplesKt.to(keyNine.getValue(), Integer.valueOf(signal.state));
                pairs[9] = TuplesKt.to(keyTen.getValue(), signal.durationMillis);
                Map map = MapsKt.mapOf(pairs);
                maps.add(map);
            }

            JSONArray jsonArray = new JSONArray((Collection<?>) maps);
            String json = jsonArray.toString();
            byte[] bytes = json.getBytes(Charsets.UTF_8);
            value = bytes;
        } catch (Throwable throwable) {
            Result.Companion companion2 = Result.Companion;
            value = ResultKt.createFailure(throwable);
        }
        Outcome abstractMarkerBase2 = ResultUtils.wrapResult(value);
        return abstractMarkerBase2;
    }

    /**
     * Parses a UTF-8 JSON array of objects into SignalSnapshot instances in array order. A parse
     * error, or an element that getJSONObject rejects, fails the whole call rather than skipping
     * that element. Missing fields are read through the JsonFields opt helpers.
     */
    public final Outcome deserialize(byte[] bytes) {
        Object value;
        try {
            Result.Companion companion = Result.Companion;
            JSONArray jsonArray = new JSONArray(new String(bytes, Charsets.UTF_8));
            IntRange intRange = RangesKt.until(0, jsonArray.length());
            Collection objects = new ArrayList();
            Iterator iterator = intRange.iterator();

            while (iterator.hasNext()) {
                int index = ((IntIterator) iterator).nextInt();
                JSONObject object = jsonArray.getJSONObject(index);
                if (object != null) {
                    objects.add(object);
                }
            }
            Iterable objectItems = (List) objects;
            Collection signals = new ArrayList(CollectionsKt.collectionSizeOrDefault(objectItems, 10));
            for (Object item : objectItems) {
                JSONObject jsonObject = (JSONObject) item;
                // Fields are read with the same keys that serialize wrote. The final argument 8 is
                // passed to the constructor as it stands.
                SignalSnapshot newSignal = new SignalSnapshot(JsonFields.optStringValue((String) keyOne.getValue(), jsonObject), JsonFields.optStringValue((String) keyTwo.getValue(), jsonObject), JsonFields.optIntValue((String) keyThree.getValue(), jsonObject), JsonFields.optLongValue((String) keyFour.getValue(), jsonObject), JsonFields.optLongValue((String) keyFive.getValue(), jsonObject), JsonFields.optLongValue((String) keySix.getValue(), jsonObject), JsonFields.optLongValue((String) keySeven.getValue(), jsonObject), JsonFields.optLongValue((String) keyEight.getValue(), jsonObject), JsonFields.optLongValue((String) keyTen.getValue(), jsonObject), 8);


                // state is applied after construction and only when its key is present, so an
                // absent state keeps the value the constructor set.
                Number state = JsonFields.optIntValue((String) keyNine.getValue(), jsonObject);
                if (state != null) newSignal.state = state.intValue();
                signals.add(newSignal);
            }
            value = (List) signals;
        } catch (Throwable throwable) {
            Result.Companion companion2 = Result.Companion;
            value = ResultKt.createFailure(throwable);
        }
        Outcome abstractMarkerBase2 = ResultUtils.wrapResult(value);
        return abstractMarkerBase2;
    }
}
