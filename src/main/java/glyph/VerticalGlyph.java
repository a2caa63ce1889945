/*
 * A static table of drawing adjustments for characters in vertical text, built once when the class
 * loads from three character strings, each with one fixed set of rotation and offsets. Every entry
 * is an immutable value holding its character, its angle and two offsets in line-height units. The
 * static block is the only logic; it lays the three groups out one after another in ALL.
 */
package glyph;

/**
 * How VerticalTextView places a character that vertical writing does not draw as is: it turns the
 * glyph by rotation degrees about the pen position, then moves it by offsetX / offsetY line heights
 * (in the turned space). Long marks, dashes, ellipses, brackets and colons turn a quarter so they
 * run along the column; small kana and the comma and full stop keep their shape and move into the
 * upper right of their cell.
 */
public final class VerticalGlyph {
    /** Turned a quarter: they lie along the line in horizontal writing. */
    private static final String ROTATED =
            "ーｰ〜～〰~—―‐–－-…‥＝=＿_｜|（）()「」『』【】〔〕〖〗〘〙〚〛［］[]｛｝{}〈〉《》＜＞<>≪≫«»‹›⦅⦆｢｣〝〟“”‘’：:；;";
    /** Small kana: a little up and to the right. */
    private static final String SMALL_KANA =
            "ぁぃぅぇぉっゃゅょゎゕゖァィゥェォッャュョヮヵヶㇰㇱㇲㇳㇴㇵㇶㇷㇸㇹㇺㇻㇼㇽㇾㇿｧｨｩｪｫｬｭｮｯ";
    /** Comma and full stop: from the lower left to the upper right of the cell. */
    private static final String PUNCTUATION = "、。，．､｡";

    /** Every special glyph: 74 turned, 49 small kana, 6 punctuation marks (129). */
    public static final VerticalGlyph[] ALL;

    static {
        // Sized from the three string lengths, which count the same UTF-16 units toCharArray
        // walks, so the loops fill every slot and none stays null.
        ALL = new VerticalGlyph[ROTATED.length() + SMALL_KANA.length() + PUNCTUATION.length()];
        // i runs on across all three loops, so ROTATED starts at index 0, SMALL_KANA at
        // ROTATED.length(), and PUNCTUATION after both.
        int i = 0;
        for (char c : ROTATED.toCharArray()) {
            // Quarter turn; at a 40 px line height the offsets move the glyph by −34 px and −4 px
            // along the turned axes.
            ALL[i++] = new VerticalGlyph(c, 90f, -0.85f, -0.1f);
        }
        for (char c : SMALL_KANA.toCharArray()) {
            ALL[i++] = new VerticalGlyph(c, 0f, 0.1f, -0.1f);
        }
        for (char c : PUNCTUATION.toCharArray()) {
            // Equal and opposite offsets shift diagonally: at a 40 px line height, 22 px right and
            // 22 px up.
            ALL[i++] = new VerticalGlyph(c, 0f, 0.55f, -0.55f);
        }
    }

    public final char character;
    public final float rotation;
    public final float offsetX;
    public final float offsetY;

    public VerticalGlyph(char character, float rotation, float offsetX, float offsetY) {
        this.character = character;
        this.rotation = rotation;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
