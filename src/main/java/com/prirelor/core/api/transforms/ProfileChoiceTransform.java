/*
 * Converts API profile choices to db profile choices, copying each choice and its profile value.
 */
package com.prirelor.core.api.transforms;

import com.prirelor.core.api.model.ProfileChoice;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts {@link ProfileChoice} to db {@link com.prirelor.core.db.model.ProfileChoice}
 */
public class ProfileChoiceTransform {

  public static List<com.prirelor.core.db.model.ProfileChoice> tranform(List<ProfileChoice> profileChoices) {
    // Unlike the other list transforms here, a null list yields null rather than an empty list, so
    // callers must check for null; an empty list yields a new empty list.
    if (profileChoices == null) {
      return null;
    }
    List<com.prirelor.core.db.model.ProfileChoice> choices = new ArrayList<>(profileChoices.size());
    for (ProfileChoice choice : profileChoices) {
      choices.add(transform(choice));
    }
    return choices;
  }

  public static com.prirelor.core.db.model.ProfileChoice transform(ProfileChoice profileChoice) {
    return new com.prirelor.core.db.model.ProfileChoice(profileChoice.getChoice(), profileChoice.getProfileValue());
  }
}
