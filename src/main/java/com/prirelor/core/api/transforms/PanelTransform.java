/*
 * Builds db Panel rows and their Interview rows from API panel assignments. The list form runs the
 * single-assignment transform on each assignment, collecting panels into one list and flattening
 * all interviews into another, and returns both in a Panels holder. One assignment yields a panel
 * built from the API panel plus assignment fields such as status, dates and unread count, paired
 * with interviews converted by InterviewTransform under the same panel and assignment ids.
 */
package com.prirelor.core.api.transforms;

import androidx.core.util.Pair;

import com.prirelor.core.api.model.PanelAssignment;
import com.prirelor.core.db.model.Appearance;
import com.prirelor.core.db.model.Interview;
import com.prirelor.core.db.model.Panel;
import com.prirelor.core.db.model.RewardLocal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Transforms {@link PanelAssignment} to {@link Panel}
 */
public class PanelTransform {

  /**
   * Transform a list of {@link PanelAssignment} to the {@link Panel} db models and their {@link Interview}s.
   *
   * @param assignments The {@link PanelAssignment}s
   * @return The {@link Panels}
   */
  public static Panels transform(List<PanelAssignment> assignments) {
    // Null or empty input gives two empty lists, so callers can iterate either getter without a
    // null check.
    if (assignments == null || assignments.isEmpty()) {
      return new Panels(Collections.<Panel>emptyList(), Collections.<Interview>emptyList());
    }
    int size = assignments.size();
    List<Panel> panels = new ArrayList<>(size);
    // Five slots per assignment only sets the starting capacity; the list grows past it as needed.
    List<Interview> interviews = new ArrayList<>(size * 5);
    for (PanelAssignment assignment: assignments) {
      androidx.core.util.Pair<Panel, List<Interview>> interviewListPair = transform(assignment);
      // The two lists are not index-aligned: an assignment with three interviews adds one panel
      // and three interviews, and each interview's panel id is the link back.
      panels.add(interviewListPair.first);
      interviews.addAll(interviewListPair.second);
    }
    return new Panels(panels, interviews);
  }

  /**
   * Transform a {@link PanelAssignment} to the {@link Panel} db model and its {@link Interview}s.
   *
   * @param assignment The {@link PanelAssignment}
   * @return The {@link Panel} paired with its {@link Interview}s
   */
  public static androidx.core.util.Pair<Panel, List<Interview>> transform(PanelAssignment assignment) {
    // assignment.getPanel() must be non-null, because it is read here and again for the panel id
    // below.
    Panel panel = transform(assignment.getPanel(),
                            assignment.getId(),
                            assignment.getStatus(),
                            assignment.getInvitedAt(),
                            assignment.getAcceptedAt(),
                            assignment.getClosedAt(),
                            assignment.getPreTestedAt(),
                            assignment.getUnreadMessagesCount(),
                            assignment.getScoutAgreementAcceptedAt(),
                            assignment.getScoutAgreementSignatureUrl());
    // The assignment id is the fallback application id for any interview without its own panel
    // assignment.
    List<Interview> interviews = InterviewTransform.transform(assignment.getInterviews(), assignment.getPanel().getId(), assignment.getId());
    return new androidx.core.util.Pair<>(panel, interviews);
  }

  /**
   * Transform an api {@link com.prirelor.core.api.model.Panel} to the {@link Panel} db model.
   *
   * @param panel The api {@link com.prirelor.core.api.model.Panel}
   * @return The {@link Panel}
   */
  public static Panel transform(com.prirelor.core.api.model.Panel panel,
                                long applicationId,
                                String status,
                                Date invitedAt,
                                Date acceptedAt,
                                Date closedAt,
                                Date preTestedAt,
                                int unreadMessages,
                                Date agreementAcceptedAt,
                                String agreementSignatureUrl) {
    // Available timeslots mark the panel AUTOMATIC; otherwise it is MANUAL.
    String timeslotType = panel.isTimeslotsAvailable() ? "AUTOMATIC" : "MANUAL";
    // The deletion flag and the three deletion timestamps are fixed here, not read from the API
    // panel.
    boolean dataDeletionRequested = true;
    String deletionRequestedAt = null;
    String deletionCompletedAt = null;
    String deletionCancelledAt = null;
    Appearance appearance = AppearanceTransform.transformToDB(panel.getAppearance());
    // With no local reward, the panel's plain reward is stored with converted set to false;
    // otherwise the local reward's converted flag and amount string are used.
    RewardLocal rewardLocal = panel.getRewardLocal() == null ? new RewardLocal(false, panel.getReward()) : new RewardLocal(panel.getRewardLocal().isConverted(), panel.getRewardLocal().getAmountStr());
    // Argument order must match the db Panel constructor: the third argument is the assignment's
    // status, and the fourth is the API panel's own status.
    return new Panel(panel.getId(),
                     applicationId,
                     status,
                     panel.getStatus(), // panel status
                     panel.getName(),
                     panel.getInviteMessage(), // invite message
                     panel.getInstructions(),
                     panel.getOverview(),
                     panel.getDuration(),
                     panel.getReward(),
                     dataDeletionRequested,
                     panel.isPaidByPrirelor(),
                     deletionRequestedAt,
                     deletionCompletedAt,
                     deletionCancelledAt,
                     null,
                     panel.getBreakInSeconds(),
                     panel.getTimeZone(),
                     timeslotType,
                     panel.getDeviceType(),
                     invitedAt,
                     acceptedAt,
                     closedAt,
                     preTestedAt,
                     panel.getDataDeletedAt(),
                     unreadMessages,
                     agreementAcceptedAt,
                     agreementSignatureUrl,
                     panel.getBillboardUrl(),
                     panel.getFeatures(),
                     panel.isCustomBranding(),
                     appearance,
                     rewardLocal
    );
  }

  /**
   * Holder returned by the list transform; its package-private constructor limits creation to this
   * package, and both lists are stored as given.
   */
  public static class Panels {
    private final List<Panel> panels;

    private final List<Interview> interviews;

    Panels(List<Panel> panels, List<Interview> interviews) {
      this.panels = panels;
      this.interviews = interviews;
    }

    public List<Panel> getPanels() {
      return panels;
    }

    public List<Interview> getInterviews() {
      return interviews;
    }
  }
}
