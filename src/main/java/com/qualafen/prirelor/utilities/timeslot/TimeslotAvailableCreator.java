/*
 * Turns a list of timeslots into per-day groups of upcoming available slots: only AVAILABLE slots
 * starting at or after the reference time are kept, bucketed by their start formatted with
 * TimeslotDateUtils' date format, wrapped in Day objects and sorted in Day's natural order. Within
 * a day, slots keep input order.
 */
package com.qualafen.prirelor.utilities.timeslot;

import com.prirelor.core.api.model.Timeslot;
import com.prirelor.core.api.model.TimeslotType;
import com.prirelor.core.utils.TimeslotDateUtils;
import com.qualafen.prirelor.models.live.Day;
import com.qualafen.prirelor.models.live.TimeslotAvailable;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimeslotAvailableCreator {
    private final DateFormat dateFormat = TimeslotDateUtils.getDateFormat();
    private final List<Timeslot> timeslots;
    /**
     * Reference time in epoch milliseconds, fixed at construction and used by every build call.
     */
    private final long now;

    public TimeslotAvailableCreator(List<Timeslot> timeslots) {
        this(timeslots, System.currentTimeMillis());
    }

    /**
     * Lets same-package code set the reference time instead of reading the system clock.
     */
    TimeslotAvailableCreator(List<Timeslot> timeslots, long now) {
        this.timeslots = timeslots;
        this.now = now;
    }

    public List<Day> buildAvailableTimeslots() {
        Map<String, List<TimeslotAvailable>> daysMap = new HashMap<>();

        for (Timeslot timeslot : timeslots) {
            if (timeslot.getType() != TimeslotType.AVAILABLE) {
                continue;
            }

            String dayString = dateFormat.format(timeslot.getStartsAt());

            List<TimeslotAvailable> timeslotList = daysMap.get(dayString);
            if (timeslotList == null) {
                timeslotList = new ArrayList<>();
            }

            // filter out past timeslots
            if (isInPast(timeslot.getStartsAt(), now)) {
                continue;
            }

            timeslotList.add(convert(timeslot));
            // Storing only after an add keeps days whose slots are all past out of the result.
            daysMap.put(dayString, timeslotList);
        }

        List<Day> result = new ArrayList<>(daysMap.size());
        for (Map.Entry<String, List<TimeslotAvailable>> entry : daysMap.entrySet()) {
            String key = entry.getKey();
            List<TimeslotAvailable> value = entry.getValue();
            Day day = new Day(key, value);
            result.add(day);
        }

        Collections.sort(result);

        return result;
    }

    private boolean isInPast(Date date, long now) {
        // Strict comparison keeps a slot starting exactly at now, e.g. startsAt 1000 ms with now
        // 1000 ms.
        return date.getTime() < now;
    }

    private TimeslotAvailable convert(Timeslot timeslot) {
        return new TimeslotAvailable(timeslot.getStartsAt(), timeslot.getEndsAt());
    }
}
