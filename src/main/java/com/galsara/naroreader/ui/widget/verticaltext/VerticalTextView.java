/*
 * Draws a string as vertical text. Characters run top to bottom in a column, and columns move
 * right to left from the view's right edge. When the width is not exact, onMeasure walks the text
 * with a pen much like the one in onDraw and builds the width from the column breaks. onDraw then
 * starts from that width. Both walks share advanceLine and needsRotation through a CurrentState
 * pen, and TextStyle derives line height and column spacing from the paint's text size. Characters
 * found in VerticalGlyph.ALL are drawn rotated and offset, and both kinds of space are skipped.
 */
package com.galsara.naroreader.ui.widget.verticaltext;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.galsara.naroreader.R;

import glyph.VerticalGlyph;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class VerticalTextView extends View
{
    /**
     * Never null after construction: a missing attribute becomes empty, and setText shortens long
     * newline runs.
     */
    public String text;

    /**
     * Spec height from the last onMeasure, in any mode; it decides when a column is full.
     */
    public int viewHeight;

    /**
     * In EXACTLY mode this is the spec width; otherwise it is the width built from column breaks.
     * onDraw places its first column one line spacing in from this value.
     */
    public int viewWidth;

    /**
     * Shared by drawing and measuring. The setters change it in place rather than replacing it.
     */
    public final TextStyle textStyle;

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        String text;
        int textSize;
        TypedArray typedArray;

        typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerticalTextView, 0, 0);

        text = typedArray.getString(R.styleable.VerticalTextView_verticalText);
        this.text = text == null ? "" : text;

        // The default 14 is taken as pixels, because getDimensionPixelSize does not scale it.
        // setTextSize, by contrast, treats its argument as sp.
        textSize = typedArray.getDimensionPixelSize(R.styleable.VerticalTextView_verticalTextSize, 14);
        float sizeInPixels = textSize;

        int color = typedArray.getColor(R.styleable.VerticalTextView_verticalTextColor, Color.BLACK);

        // The line spacing multiplier comes from app preferences, not from XML attributes, and
        // falls back to 1.3 when unset.
        SharedPreferences sharedPreferences = context.getSharedPreferences("key_novel_detail", Context.MODE_PRIVATE);
        float lineSpacingMultiplier = sharedPreferences != null ? sharedPreferences.getFloat("key_line_spacing_multiplier", 1.3f) : 1.3f;

        this.textStyle = new TextStyle(sizeInPixels, lineSpacingMultiplier, color);

        typedArray.recycle();
    }

    // Whether the next character is one of the glyphs with a special placement
    public static boolean needsRotation(CurrentState currentState) {
        // Only the first 129 entries of VerticalGlyph.ALL are checked. A null charAfter, as at the
        // last character, means no special placement.
        Character charAfter = currentState.charAfter;
        if(charAfter == null) {
            return false;
        }

        char charValue = charAfter;
        VerticalGlyph[] glyphs = VerticalGlyph.ALL;
        VerticalGlyph glyph;
        int i = 0;

        while(true) {
            if (i >= 129) {
                glyph = null;
                break;
            }
            glyph = glyphs[i];

            if (glyph.character == charValue) {
                break;
            }

            i++;
        }

        return glyph != null;
    }

    /**
     * Moves the pen to the top of the next column on the left. x drops by one line spacing, or by
     * half when the previous character was a newline, so a blank column is half width. y restarts
     * one line height down, or two when the current character is a newline. Example: size 20 px
     * and multiplier 1.3 give line height 20.6 and spacing 26.78. From x 300 a wrap goes to 273.22
     * with y 20.6, and a second newline in a row moves x by only 13.39.
     */
    public final void advanceLine(CurrentState currentState) {
        PointF currentPosition = currentState.position;
        float currentX = currentPosition.x;
        TextStyle textStyle = this.textStyle;
        currentPosition.x = currentX - (textStyle.getLineSpacing() * (currentState.prevChar == null || currentState.prevChar != '\n' ? 1.0f : 0.5f));

        currentPosition.y = textStyle.getLineHeight() * (currentState.currentChar != null && currentState.currentChar == '\n' ? 2.0f : 1.0f);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        PointF position;
        Character currentChar;
        VerticalGlyph glyph;
        float lineHeight;
        float glyphX;
        int i = 0;

        // The pen starts one line spacing in from the width and two line heights down. For
        // example, width 90 and spacing 26.78 give a first x of 63.22 and a first baseline of 41.2
        // at size 20.
        CurrentState currentState = new CurrentState();

        int viewWidth = this.viewWidth;
        TextStyle textStyle = this.textStyle;
        float startX = textStyle.getLineSpacing();
        startX = viewWidth - startX;
        position = currentState.position;
        position.x = startX;
        float textStyleLineHeight = textStyle.getLineHeight();
        position.y = (textStyleLineHeight * 2);

        // Each pass sets the previous, current and next characters before any check, so
        // advanceLine and needsRotation see the right neighbours.
        while(i < this.text.length())
        {
            currentState.prevChar = currentState.currentChar;
            currentState.currentChar = this.text.charAt(i);
            i++;
            currentState.charAfter = i < this.text.length() ? this.text.charAt(i) : null;

            currentChar = currentState.currentChar;

            // An ASCII space or U+3000 passes through without drawing or moving the pen. A newline
            // skips drawing and goes straight to advanceLine.
            if(currentChar == null || currentChar != ' ') {
                currentChar = currentState.currentChar;

                if(currentChar == null || currentChar != '\u3000')
                {
                    currentChar = currentState.currentChar;

                    if(currentChar == null || currentChar != '\n') {
                        //If the column is already full and the next character is a special glyph, advance to next line
                        if(position.y+textStyle.getLineHeight() > this.viewHeight && needsRotation(currentState)){
                            this.advanceLine(currentState);
                        }

                        currentChar = currentState.currentChar;

                        if(currentChar != null) {
                            char charValue = currentChar;
                            glyph = null;
                            VerticalGlyph[] glyphs = VerticalGlyph.ALL;
                            // This is the same lookup as needsRotation, but on the current
                            // character, and it keeps the matching glyph for its rotation and
                            // offsets.
                            for(int index = 0; index < 129; index++) {
                                VerticalGlyph candidate = glyphs[index];
                                if(candidate.character == charValue) {
                                    glyph = candidate;
                                    break;
                                }
                            }

                            if(glyph == null) { //Plain character
                                if(canvas != null) {
                                    // drawText takes x as the left edge and y as the baseline.
                                    canvas.drawText(String.valueOf(charValue), position.x, position.y, textStyle.paint);
                                }

                            }else if(canvas != null) {
                                // save and restore limit the rotation to this one character. It
                                // turns about the pen, and the text is then shifted in the rotated
                                // frame by the glyph offsets times the line height. For example,
                                // offsets 0.5 and -0.25 at line height 20.6 shift it by 10.3 and
                                // -5.15.
                                canvas.save();
                                canvas.rotate(glyph.rotation, position.x, position.y);

                                lineHeight = textStyle.getLineHeight();
                                float currentX = position.x;
                                glyphX = (lineHeight * glyph.offsetX) + currentX;
                                float glyphY = (textStyle.getLineHeight() * glyph.offsetY) + position.y;

                                canvas.drawText(String.valueOf(charValue), glyphX, glyphY, textStyle.paint);
                                canvas.restore();
                            }
                        }

                        // If another line fits, the pen moves down one line height; otherwise it
                        // wraps after this character has been drawn. Example: view height 100 and
                        // line height 20.6 give baselines 41.2, 61.8 and 82.4, then wrap, since
                        // 82.4 + 20.6 exceeds 100.
                        if(!(position.y+textStyle.getLineHeight() > this.viewHeight))
                        {
                            position.y = textStyle.getLineHeight() + position.y;
                            continue;
                        }
                    }

                    //Line break or full column: advance to the next line
                    this.advanceLine(currentState);
                }
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int specSize;

        specSize = MeasureSpec.getSize(widthMeasureSpec);
        // Both spec sizes are stored before the mode check. Height is used in every mode, so a
        // height spec of 0 makes every non-space character start a new column.
        this.viewWidth = specSize;

        specSize = MeasureSpec.getSize(heightMeasureSpec);
        this.viewHeight = specSize;

        // In MeasureSpec.EXACTLY mode the given size is used as is and the text is not
        // measured.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY)
        {
            //Exact
            setMeasuredDimension(viewWidth, viewHeight);
            return;
        }

        //Calculate the width of the columns used
        specSize = 0;
        CurrentState currentState;
        currentState = new CurrentState();

        // The walk uses the same CurrentState and advanceLine as onDraw, but only the x steps are
        // summed, each cut to an int. The pen's x is never read here.
        int viewWidth = this.viewWidth;
        TextStyle textStyle = this.textStyle;
        float lineSpacing = textStyle.getLineSpacing();
        lineSpacing = viewWidth - lineSpacing;
        PointF position = currentState.position;
        position.x = lineSpacing;
        position.y = 2 * textStyle.getLineHeight();
        int i = 0;
        while(i < this.text.length()) {
            currentState.prevChar = currentState.currentChar;
            currentState.currentChar = this.text.charAt(i);
            i++;
            currentState.charAfter = i < this.text.length() ? this.text.charAt(i) : null;

            Character character = currentState.currentChar;
            boolean isNull = character == null;
            // Spaces are skipped as onDraw skips them: they neither draw nor move the pen.
            if (!isNull && (character == ' ' || character == '\u3000')) {
                continue;
            }
            float columnStep = 0;

            if(!isNull && character == '\n')
            {
                // A newline adds the step advanceLine is about to take: a full spacing, or half
                // after another newline.
                columnStep = textStyle.getLineSpacing() * (currentState.prevChar == null || currentState.prevChar != '\n' ? 1.0f : 0.5f);
                specSize += (int) columnStep;
                this.advanceLine(currentState);

            }
            else if (position.y+(textStyle.getLineHeight()*2) > this.viewHeight && needsRotation(currentState))
            {
                // This check looks one line further ahead than the one in onDraw. After the wrap
                // the pen also moves down one extra line height.
                specSize += (int)textStyle.getLineSpacing();

                this.advanceLine(currentState);
                position.y = textStyle.getLineHeight() + position.y;

            }
            else if(position.y+textStyle.getLineHeight() > viewHeight) {
                // A full column adds one spacing and wraps, as onDraw does after drawing that
                // column's last character.
                columnStep = textStyle.getLineSpacing();
                specSize += (int) columnStep;
                this.advanceLine(currentState);

            }
            else {
                position.y = textStyle.getLineHeight() + position.y;
            }

        }

        // Adds the first column's line spacing and 12 px when at least one column break occurred.
        // Text that never breaks measures exactly one line spacing, truncated.
        if (specSize != 0) {
            // Example: spacing 26.78 with two breaks sums 26 + 26 = 52, then adds 26 and 12, for a
            // width of 90.
            specSize += (int) textStyle.getLineSpacing() + 12;
        } else {
            specSize = (int) textStyle.getLineSpacing();
        }
        // This replaces the spec width, and onDraw reads it as its right edge.
        this.viewWidth = specSize;

        setMeasuredDimension(this.viewWidth, viewHeight);
    }

    /**
     * Only this view's style changes; the stored preference stays as it is. A relayout is needed
     * because column width depends on the multiplier.
     */
    public final void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.textStyle.lineSpacingMultiplier = lineSpacingMultiplier;
        requestLayout();
    }

    /**
     * Runs of three or more newlines become exactly three; for example, five in a row become
     * three. This limits the blank columns between paragraphs. The text must not be null, because
     * Pattern.matcher rejects null.
     */
    public final void setText(String text) {

        Matcher matcher;

        Pattern pattern = Pattern.compile("\n{3,}");

        matcher = pattern.matcher(text);

        this.text = matcher.replaceAll("\n\n\n");
        requestLayout();
    }

    /**
     * Color has no effect on size, so only a redraw is requested.
     */
    public final void setTextColor(int color) {
        this.textStyle.paint.setColor(color);
        invalidate();
    }

    /**
     * The argument is in sp and is converted with the display metrics. Line height and spacing
     * follow the new paint size on their next call.
     */
    public final void setTextSize(float textSize) {
        float pixelSize;
        pixelSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, getContext().getResources().getDisplayMetrics());

        this.textStyle.paint.setTextSize(pixelSize);
        requestLayout();
    }

    public final void setTypeface(Typeface typeface) {
        this.textStyle.paint.setTypeface(typeface);
        requestLayout();
    }

    /**
     * Mutable pen state shared by one onDraw or onMeasure pass and the helpers it calls. It holds
     * the three neighbouring characters and the current baseline position. Each pass creates a
     * fresh instance, so nothing carries over between passes.
     */
    public static final class CurrentState
    {
        public Character prevChar;
        public Character currentChar;
        public Character charAfter;
        public final PointF position;

        public CurrentState()
        {
            PointF position;

            this.prevChar = null;
            this.currentChar = null;
            this.charAfter = null;

            position = new PointF();
            this.position = position;

        }

        /**
         * Equality by value over all four fields, where two null characters count as equal.
         */
        @Override
        public final boolean equals(Object obj) {
            VerticalTextView.CurrentState currentState;
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof VerticalTextView.CurrentState)) {
                return false;
            }
            currentState = (VerticalTextView.CurrentState) obj;
            if (!Intrinsics.areEqual(this.prevChar, currentState.prevChar)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.currentChar, currentState.currentChar)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.charAfter, currentState.charAfter)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.position, currentState.position)) {
                return false;
            }
            return true;

        }

        /**
         * Matches equals. Because the fields change as the pen moves, the hash changes with them.
         */
        @Override
        public final int hashCode() {
            Character prevChar;
            int prevCharHash = 0;

            prevChar = this.prevChar;
            prevCharHash = prevChar == null ? 0 : prevChar.hashCode();

            Character currentChar = this.currentChar;
            int currentCharHash = currentChar == null ? 0 : currentChar.hashCode();

            Character charAfter = this.charAfter;
            int charAfterHash = charAfter == null ? 0 : charAfter.hashCode();

            return this.position.hashCode() + (((((prevCharHash * 31) + currentCharHash) * 31) + charAfterHash) * 31);
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("CurrentState(charPrev=");
            builder.append(this.prevChar);
            builder.append(", char=");
            builder.append(this.currentChar);
            builder.append(", charAfter=");
            builder.append(this.charAfter);
            builder.append(", pos=");
            builder.append(this.position);
            builder.append(')');
            return builder.toString();
        }

    }

    /**
     * Holds the paint and the line spacing multiplier. Line height and spacing are worked out from
     * the paint's current text size on every call, so size changes need no extra state.
     */
    public static final class TextStyle
    {
        public final TextPaint paint;
        public float lineSpacingMultiplier;

        public TextStyle(float textSize, float lineSpacingMultiplier, int textColor) {
            TextPaint paint;

            paint = new TextPaint();

            paint.setTextSize(textSize);
            paint.setColor(textColor);
            Typeface typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
            paint.setTypeface(typeface);

            paint.setAntiAlias(true);
            paint.setSubpixelText(true);

            this.paint = paint;
            this.lineSpacingMultiplier = lineSpacingMultiplier;
        }

        /**
         * Example: text size 20 gives a line height of 20.6.
         */
        public final float getLineHeight() {
            return this.paint.getTextSize() * 1.03f;
        }

        /**
         * The step between columns, for example 20.6 × 1.3 = 26.78.
         */
        public final float getLineSpacing() {
            return this.getLineHeight() * this.lineSpacingMultiplier;
        }

        @Override
        public final boolean equals(Object obj) {

            boolean equals;
            VerticalTextView.TextStyle textStyle;

            if (this == obj) {
                return true;
            }
            if (!(obj instanceof VerticalTextView.TextStyle)) {
                return false;
            }
            textStyle = (VerticalTextView.TextStyle) obj;
            if (!Intrinsics.areEqual(this.paint, textStyle.paint)) {
                return false;
            }

            // Float.compare treats NaN as equal to itself, and 0.0 and -0.0 as different.
            equals = Float.compare(this.lineSpacingMultiplier, textStyle.lineSpacingMultiplier) == 0;

            if (!equals) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            int multiplierHash;
            multiplierHash = Float.hashCode(lineSpacingMultiplier);
            return this.paint.hashCode() * 31 + multiplierHash;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("TextStyle(paint=");
            builder.append(this.paint);
            builder.append(", lineSpacingMultiplier=");
            builder.append(this.lineSpacingMultiplier);
            builder.append(')');
            return builder.toString();
        }
    }
}
