/*
 * Paints its own text line by line along the line breaks of the TextView layout. Numbers, and unit
 * letters that follow digits, are drawn in a bold red paint of size _10sdp unless notColor is set.
 * onDraw justifies each non-final line that does not end in a newline by adding equal spacing
 * after every character. It hands the final line and newline-ended lines to drawSegment, which
 * draws space-separated words unjustified. shouldHighlight decides, for each piece and the piece
 * before it, whether to use the red paint.
 */
package antivirus.allatix.ram.cleaner.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import antivirus.allatix.ram.cleaner.R;

public class MyTextView extends AppCompatTextView {
    public int viewWidth;
    public boolean notColor = false;

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Each piece is drawn with a space appended and advanced by its width in the paint used for
     * it. A line with no space that is not the last is split into single characters instead, each
     * also followed by a space. Since the previous piece passed to shouldHighlight is always empty
     * here, only pieces containing a digit turn red.
     */
    public final void drawSegment(Canvas canvas, String segment, int xOffset, TextPaint paint, boolean isLastLine) {
        String[] temp = segment.split(" ");
        if (temp.length == 1 && !isLastLine)
            temp = segment.split("");
        float startXText = 0;
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(Color.parseColor("#FFE20303"));
        textPaint.setTextSize(getResources().getDimension(R.dimen._10sdp));
        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT_BOLD, Typeface.NORMAL));
        textPaint.setAntiAlias(true);

        for (String text : temp) {
            if (!notColor && shouldHighlight("", text.toString())) {
                text = text + " ";
                canvas.drawText(text, startXText, xOffset, textPaint);
                startXText += StaticLayout.getDesiredWidth(text, textPaint);
            } else {
                text = text + " ";
                canvas.drawText(text, startXText, xOffset, paint);
                startXText += StaticLayout.getDesiredWidth(text, getPaint());
            }

        }
    }

    /**
     * Highlights any piece containing a digit, and the characters . , % M K G B when the previous
     * piece is all digits; B is also highlighted after K, M or G. Tracing "12.5MB" character by
     * character, every character is highlighted; in "GB" alone only B is, since G has no digit
     * before it.
     */
    public boolean shouldHighlight(String previousCharacter, String currentCharacter) {
        boolean shouldHighlight = false;
        // The . in the pattern does not match a line break, so a piece such as "42\n" fails this
        // test.
        boolean containsNumber = currentCharacter.matches(".*\\d+.*") && !currentCharacter.equals(" ");
        if (containsNumber) {
            shouldHighlight = true;
        } else if (currentCharacter.equals(".") && previousCharacter.matches("[0-9]+")) {
            shouldHighlight = true;
        } else if (currentCharacter.equals(",") && previousCharacter.matches("[0-9]+")) {
            shouldHighlight = true;
        } else if (currentCharacter.equals("%") && previousCharacter.matches("[0-9]+")) {
            shouldHighlight = true;
        } else if (currentCharacter.equals("M") && previousCharacter.matches("[0-9]+")){
            shouldHighlight = true;
        } else if (currentCharacter.equals("B") && (previousCharacter.matches("[0-9]+") || previousCharacter.equals("K")||
                previousCharacter.equals("M") || previousCharacter.equals("G"))){
            shouldHighlight = true;
        } else if (currentCharacter.equals("K") && previousCharacter.matches("[0-9]+")){
            shouldHighlight = true;
        } else if (currentCharacter.equals("G") && previousCharacter.matches("[0-9]+")){
            shouldHighlight = true;
        }
        return shouldHighlight;
    }


    @Override
    public void onDraw(final Canvas canvas) {
        TextPaint textPaint = this.getPaint();
        // update base text color
        textPaint.setColor(this.getCurrentTextColor());
        textPaint.drawableState = this.getDrawableState();
        viewWidth = this.getMeasuredWidth();
        String text = getText().toString();
        int xOffset = 0;
        // yOffset is the first baseline, one text size below the top. It moves down fontHeight per
        // line, which is the font's ceiled ascent-to-descent height scaled by the layout's spacing
        // multiplier plus its spacing add.
        int yOffset = (int) (xOffset + this.getTextSize());
        Layout layout = this.getLayout();
        if (layout == null) {
            return;
        }
        float lineHeight = (int) Math.ceil(textPaint.getFontMetrics().descent - textPaint.getFontMetrics().ascent);
        lineHeight = layout.getSpacingMultiplier() * lineHeight + layout.getSpacingAdd();
        int fontHeight = (int) lineHeight;
        // for each line
        for (int i = 0; i < layout.getLineCount(); i++) {

            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);
            // Natural width of the line with the view's paint, before any justification spacing.
            float lineWidth = StaticLayout.getDesiredWidth(text, lineStart, lineEnd, this.getPaint());
            String lineString = text.substring(lineStart, lineEnd);

            if (lineString != null && lineString.length() != 0 && lineString.charAt(lineString.length() - 1) != '\n') {
                if (i == layout.getLineCount() - 1) {
                    drawSegment(canvas, lineString, yOffset, textPaint, i == layout.getLineCount() - 1);
                } else {
                    // spread the characters over the view width to justify the line
                    float startXText = xOffset;
                    // Red highlight paint built anew for each justified line; highlighted
                    // characters are measured with it, so its size sets their advance.
                    TextPaint paint = new TextPaint();
                    paint.setColor(Color.parseColor("#FFE20303"));
                    paint.setTextSize(getResources().getDimension(R.dimen._10sdp));
                    paint.setTypeface(Typeface.create(Typeface.DEFAULT_BOLD, Typeface.NORMAL));
                    paint.setAntiAlias(true);

                    boolean isHaveIndentAtFirst = false;
                    // A line starting with two spaces and longer than three characters gets a
                    // fixed two-space indent. Its two leading spaces are drawn as that indent,
                    // which gets no extra spacing.
                    if (lineString.length() > 3 && lineString.charAt(0) == ' ' && lineString.charAt(1) == ' ') {
                        isHaveIndentAtFirst = true;
                    }

                    String part;
                    if (isHaveIndentAtFirst) {
                        part = "  ";
                        canvas.drawText(part, startXText, yOffset, this.getPaint());
                        startXText += StaticLayout.getDesiredWidth(part, this.getPaint());
                        lineString = lineString.substring(2);
                    }
                    String preChar = "";
                    int lastSpaceIndex = lineString.length() - 1;
                    int startHigh = 0;
                    // Two leading ideographic spaces are drawn as one piece without added spacing,
                    // and startHigh makes the loop skip them.
                    if (lineString.length() > 2 && (lineString.charAt(0) == '\u3000' && lineString.charAt(1) == '\u3000')) {
                        part = lineString.substring(0, 2);
                        if (!notColor && shouldHighlight("", part)) {
                            canvas.drawText(part, startXText, yOffset, paint);
                            startXText += StaticLayout.getDesiredWidth(part, paint);
                        } else {
                            canvas.drawText(part, startXText, yOffset, this.getPaint());
                            startXText += StaticLayout.getDesiredWidth(part, this.getPaint());
                        }
                        startHigh = 2;
                    }
                    // The leftover width is split over length - 1 gaps and added after each
                    // character: viewWidth 300, lineWidth 270 and 31 characters give 1 px per gap.
                    // lastSpaceIndex is taken after the two-space indent is removed, while
                    // lineWidth still includes it.
                    float addWidthSplit = (viewWidth - lineWidth) / lastSpaceIndex;
                    for (int index = startHigh; index < lineString.length(); index++) {
                        part = String.valueOf(lineString.charAt(index));
                        if (!notColor && shouldHighlight(preChar, part)) {
                            canvas.drawText(part, startXText, yOffset, paint);
                            startXText += StaticLayout.getDesiredWidth(part, paint) + addWidthSplit;
                        } else {
                            canvas.drawText(part, startXText, yOffset, this.getPaint());
                            startXText += StaticLayout.getDesiredWidth(part, this.getPaint()) + addWidthSplit;
                        }
                        // preChar lets a unit letter or separator turn red when the character
                        // before it is a digit.
                        preChar = part;
                    }
                }
            } else {
                // Lines ending in a newline, and empty lines, are drawn unjustified like the last
                // line.
                drawSegment(canvas, lineString, yOffset, textPaint, i == layout.getLineCount() - 1);
            }

            yOffset += fontHeight;
        }
    }

    /**
     * Only sets the flag; the view keeps its colours until its next draw.
     */
    public void setNotColor(boolean notColor){
        this.notColor = notColor;
    }
}
