/*
 * Draws its own text in at most three lines. When the text needs more, it keeps the start on line
 * one and the end on line three, and squeezes the middle into line two around "...". onTextChanged
 * copies the text into fullText, and setMaxLines records the limit in a field that getMaxLines
 * returns. onDraw reads both, fits each line with fitTextToWidth and paints the result without
 * calling the superclass, drawing nothing while the recorded limit is -1.
 */
package antivirus.allatix.ram.cleaner.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class EclipsingTextView extends AppCompatTextView {
    public String fullText;
    public int maxLines = -1;

    public EclipsingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Left empty so TextView never adds its own ellipsis; trimming is done in onDraw.
     */
    @Override
    public void setEllipsize(TextUtils.TruncateAt ignored) {

    }

    /**
     * Grows a prefix one character at a time and stops at the first one at least maxWidth wide,
     * dropping its last character when the overshoot is smaller than that character's width.
     * Example: 12 px characters and maxWidth 100 reach 108 px at nine characters, the overshoot 8
     * is below 12, so eight characters (96 px) are returned. Text narrower than maxWidth comes
     * back whole.
     */
    public CharSequence fitTextToWidth(int maxWidth, CharSequence text, TextPaint textPaint) {
        CharSequence result = null;
        int length = text.length();
        for (int size = 0; size <= length; size++) {
            result = text.subSequence(0, size);
            if (StaticLayout.getDesiredWidth(result, textPaint) >= maxWidth) {
                CharSequence lastCh = text.subSequence(size - 1, size);
                if (StaticLayout.getDesiredWidth(result, textPaint) - maxWidth < StaticLayout.getDesiredWidth(lastCh,
                        textPaint)) {
                    result = text.subSequence(0, size - 1);
                }
                break;
            }
        }
        return result;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (layout == null) {
            return;
        }
        int maxLines = getMaxLines();
        if (maxLines == -1) {
            return;
        }
        TextPaint paint = getPaint();
        // update base text color
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        int maxWidth = getWidth();

        CharSequence line1 = fitTextToWidth(maxWidth, fullText, paint);
        int len = fullText.length();
        CharSequence line2 = null;
        CharSequence line3 = null;
        if (line1.length() < len)
        {
            line2 = fitTextToWidth(maxWidth, fullText.substring(line1.length()), paint);
            int len2 = line1.length() + line2.length();
            if (len2 < len) {
                line3 = fitTextToWidth(
                        maxWidth, fullText.substring(line1.length() + line2.length()), paint);
                int len3 = len2 + line3.length();
                if (len3 < len) {
                    // last line shows the end of the text
                    for (int keepLen = fullText.length(); keepLen > 0; keepLen--) {
                        line3 = fullText.subSequence(keepLen, fullText.length());
                        if (StaticLayout.getDesiredWidth(line3, paint) >= maxWidth) {
                            CharSequence lastCh = fullText.subSequence(keepLen, keepLen + 1);
                            if (StaticLayout.getDesiredWidth(line3, paint) - maxWidth < StaticLayout.getDesiredWidth(lastCh,
                                            paint)) {
                                line3 = fullText.subSequence(keepLen + 1, fullText.length());
                            }

                            break;
                        }
                    }

                    // middle line: start of the second line, "..." and the text just before the last line
                    CharSequence left = line2.subSequence(0, (line2.length() - 3) / 2);
                    left = left + "...";
                    String mid = fullText.substring(0, fullText.length() - line3.length());
                    // Searches tails of the text before line three for the longest one that still
                    // fits after left, using the same overshoot rule.
                    for (int keepLen = mid.length(); keepLen > 0; keepLen--) {
                        line2 = mid.subSequence(keepLen, mid.length());
                        CharSequence line2temp = left + line2.toString();
                        if (StaticLayout.getDesiredWidth(line2temp, paint) >= maxWidth) {
                            CharSequence lastCh = mid.subSequence(keepLen, keepLen + 1);
                            if (StaticLayout.getDesiredWidth(line2temp, paint) - maxWidth < StaticLayout.getDesiredWidth(lastCh,
                                            paint)) {
                                line2 = mid.subSequence(keepLen + 1, mid.length());
                            }

                            break;
                        }
                    }

                    line2 = left + line2.toString();
                }
            }
        }
        // Despite its name, xOffset is the first baseline's y, one text size below the top. Each
        // later line sits fontHeight lower: for example, ascent -20 and descent 5 give 25, and
        // with a 1.2 multiplier and 0 added that becomes 30 px.
        int xOffset = (int) getTextSize();
        float lineHeight = (int) Math.ceil(paint.getFontMetrics().descent - paint.getFontMetrics().ascent);
        lineHeight = layout.getSpacingMultiplier() * lineHeight + layout.getSpacingAdd();
        int fontHeight = (int) lineHeight;
        canvas.drawText(line1.toString(), 0, xOffset, paint);
        if(line2 != null){
            canvas.drawText(line2.toString(), 0, xOffset+fontHeight, paint);
        }
        if(line3 != null){
            canvas.drawText(line3.toString(), 0, xOffset+fontHeight*2, paint);
        }

    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        fullText = text.toString();
    }

    @Override
    public void setLineSpacing(float add, float mult) {
        super.setLineSpacing(add, mult);
    }

    @Override
    public void setMaxLines(int maxlines) {
        super.setMaxLines(maxlines);
        maxLines = maxlines;
    }

    @Override
    public int getMaxLines() {
        return maxLines;
    }
}
