/*
 * Lists the text layouts a reader can choose between, each pairing a key string for storage with a
 * string resource for its title.
 */
package com.galsara.naroreader.data.local;

import com.galsara.naroreader.R;

public enum DisplayFormatType {
    HORIZONTAL("horizontal", R.string.display_format_horizontal_writing),
    VERTICAL("vertical", R.string.display_format_vertical_writing);

    public static final Companion Companion = new Companion();
    /**
     * Persisted form of the choice; saved preference values are matched against it to restore the
     * selection.
     */
    private final String type;
    private final int titleId;

    DisplayFormatType(String type, int titleId) {
        this.type = type;
        this.titleId = titleId;
    }

    public final int getTitleId() {
        return this.titleId;
    }

    public final String getType() {
        return this.type;
    }

    public static final class Companion {
    }
}
