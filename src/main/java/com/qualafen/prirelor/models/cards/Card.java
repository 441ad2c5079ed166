/*
 * Base type that list code can hold for any card, exposing the name, billboard image, optional
 * branding and invitation date, with subclasses also supplying Filterable's query matching.
 */
package com.qualafen.prirelor.models.cards;

import com.prirelor.core.db.model.Appearance;
import com.qualafen.prirelor.lists.viewholder.Filterable;

import java.util.Date;

/**
 * Common face of the cards shown in the mission and opportunity lists.
 */
public abstract class Card implements Filterable {

    public abstract String getName();

    public abstract String getBillboardUrl();

    /**
     * Null unless the card shows custom branding.
     */
    public abstract Appearance getAppearance();

    public abstract Date getInvitedAt();
}
