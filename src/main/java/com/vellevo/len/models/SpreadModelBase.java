package com.vellevo.len.models;

import android.content.Context;

import com.vellevo.len.R;
import com.vellevo.len.database.SpreadFlags;

import java.util.Collections;
import java.util.List;

public abstract class SpreadModelBase extends SpreadItem {

    public final List<CardPosition> getCards_positions() {
        return cards_positions;
    }

    public final void setCards_positions(List<CardPosition> cards_positions) {
        this.cards_positions = cards_positions;
    }

    /**
     * Starts as an empty list, so the getter returns null only if a caller passes null to the
     * setter.
     */
    private List<CardPosition> cards_positions = Collections.emptyList();

    public abstract void setCards_positions_json(String cards_positions_json);

    public abstract String getCards_positions_json();

    public abstract int getFlags();

    public abstract int getTag();

    /**
     * Flags is a bit set. Each check tests one bit, so several can be true at once.
     */
    public final boolean isFree() {
        return (this.getFlags() & SpreadFlags.IS_FREE.getValue()) != 0;
    }

    /**
     * True when either the yearly or the monthly bit is set.
     */
    public final boolean isNY() {
        return isNYYearly() || isNYMonthly();
    }

    public final boolean isNYMonthly() {
        return (this.getFlags() & SpreadFlags.IS_NY_MONTHLY.getValue()) != 0;
    }

    public final boolean isNYYearly() {
        return (this.getFlags() & SpreadFlags.IS_NY.getValue()) != 0;
    }

    // Looks up the drawable "spread_<tag>", falling back to the default schema image.
    public final int schemaImage(Context context) {
        if (context != null) {

            // For example, tag 42 looks up "spread_42". getIdentifier returns 0 when there is no
            // such drawable, and a null context also falls back.
            int resourceId = context.getResources().getIdentifier(
                    "spread_" + this.getTag(),
                    "drawable",
                    context.getApplicationInfo().packageName);
            if (resourceId != 0)
                return resourceId;
        }
        return R.drawable.spread_default;
    }
}
