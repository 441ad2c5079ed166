/*
 * Orders interviews by a status rank and then by the timestamp that belongs to that status,
 * earliest first. Invited through Completed rank 1 to 5; Created, null and any other status rank
 * 7. Invited and Accepted have no timestamp case, so they all get Long.MAX_VALUE and tie within
 * their rank.
 */
package com.qualafen.prirelor.utilities.comparator;

import com.prirelor.core.api.model.InterviewStatus;
import com.prirelor.core.db.model.Interview;

import java.util.Comparator;
import java.util.Date;

public class InterviewComparator implements Comparator<Interview> {

    @Override
    public int compare(Interview o1, Interview o2) {
        // Ranks lie in 1..7, so subtracting them cannot overflow; Invited (1) against Completed
        // (5) gives -4, which puts Invited first.
        int compare = getStatusValue(o1.getStatus()) - getStatusValue(o2.getStatus());

        if (compare != 0) {
            return compare;
        }

        // Long.compare is used because times can be Long.MAX_VALUE, and subtracting them could
        // overflow and flip the sign.
        return Long.compare(getTimeForStatus(o1), getTimeForStatus(o2));
    }

    private int getStatusValue(InterviewStatus interviewStatus) {
        if (interviewStatus == null){
            return 7;
        }
        switch (interviewStatus) {
            case Invited:
                return 1;
            case Accepted:
                return 2;
            case Scheduled:
                return 3;
            case Started:
                return 4;
            case Completed:
                return 5;
            default:
                return 7;
        }
    }

    private long getTimeForStatus(Interview interview) {
        long comparableTime;
        Date date = null;
        // A null status has no matching timestamp, so it sorts last within its rank.
        if (interview.getStatus() == null) {
            return Long.MAX_VALUE;
        }
        switch (interview.getStatus()) {
            case Created:
                date = interview.getCreatedAt();
                break;
            case Scheduled:
                date = interview.getScheduledAt();
                break;
            case Started:
                date = interview.getStartedAt();
                break;
            case Completed:
                date = interview.getCompletedAt();
                break;
        }

        // A missing date becomes Long.MAX_VALUE, so dated interviews sort before undated ones of
        // the same rank.
        if (date == null) {
            comparableTime = Long.MAX_VALUE;
        } else {
            comparableTime = date.getTime();
        }

        return comparableTime;
    }
}
