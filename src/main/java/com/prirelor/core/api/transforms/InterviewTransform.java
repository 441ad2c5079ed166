/*
 * Converts API interviews to db interviews, attaching the panel id and an application id supplied
 * by the caller. The list form returns an empty list for null or empty input, and otherwise one db
 * interview per input, in order.
 */
package com.prirelor.core.api.transforms;

import com.prirelor.core.api.model.Interview;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Converts {@link Interview} to {@link com.prirelor.core.db.model.Interview}
 */
public class InterviewTransform {

  public static List<com.prirelor.core.db.model.Interview> transform(List<Interview> interviews, long panelId, long panelApplicationId) {
    if (interviews == null || interviews.isEmpty()) {
      return Collections.emptyList();
    }
    List<com.prirelor.core.db.model.Interview> transformed = new ArrayList<>(interviews.size());
    for (Interview interview : interviews) {
      transformed.add(transform(interview, panelId, panelApplicationId));
    }
    return transformed;
  }

  public static com.prirelor.core.db.model.Interview transform(Interview interview, long panelId, long panelApplicationId) {
    // The interview's own panel assignment id wins. panelApplicationId is used only when that
    // assignment is absent, e.g. assignment id 7 with fallback 3 gives 7.
    long applicationId = interview.getPanelAssignment() == null ? panelApplicationId : interview.getPanelAssignment().getId();
    // The timeslot's start and end are copied into a db Timeslot, and a missing timeslot gives a
    // null scheduled time.
    com.prirelor.core.db.model.Interview.Timeslot scheduledTime = interview.getTimeslot() == null ? null : new com.prirelor.core.db.model.Interview.Timeslot(interview.getTimeslot().getStartsAt(), interview.getTimeslot().getEndsAt());
    return new com.prirelor.core.db.model.Interview(
        interview.getId(),
        panelId,
        applicationId,
        interview.getCompletedAt(),
        interview.getCreatedAt(),
        interview.getScheduledAt(),
        interview.getStartedAt(),
        interview.getStatus(),
        interview.getRoomSid(),
        interview.isSimulcast(),
        interview.getMediaRegion(),
        interview.getZoomMeetingUrl(),
        scheduledTime
    );
  }
}
