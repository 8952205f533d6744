// Stand-in for HashTagHelper (com.volokh.danylo:hashtaghelper, not served): colours every #hashtag
// of one TextView's text and makes each one a link that reports the tapped hashtag to the listener;
// textWatcher colours the text again after each change.
package com.volokh.danylo.hashtaghelper;

import android.text.Editable;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

public class HashTagHelper {

    /** Told which hashtag (without its '#') was tapped. */
    public interface OnHashTagClickListener {
        void onHashTagClicked(String hashTag);
    }

    public final int hashTagWordColor;
    /**
     * Callers set this field themselves, because the stub has no handle(TextView); in the library,
     * handle(TextView) stores the view, adds textWatcher to it and colours its current hashtags.
     */
    public TextView textView;
    public final OnHashTagClickListener onHashTagClickListener;

    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            if (text.length() > 0) {
                // The old spans may now cover the wrong words: drop them all and colour afresh.
                Spannable spannable = (Spannable) textView.getText();
                for (CharacterStyle span : spannable.getSpans(0, spannable.length(), CharacterStyle.class)) {
                    spannable.removeSpan(span);
                }
                setColorsToAllHashTags(text);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * The feed passes no extra hashtag characters (only letters and digits count) and, as the
     * fourth argument, null for the access tag the compiler adds to the library's private constructor.
     */
    public HashTagHelper(int color, OnHashTagClickListener listener, char[] additionalHashTagChars, Object accessTag) {
        hashTagWordColor = color;
        onHashTagClickListener = listener;
    }

    /** Colours each '#' and the letters and digits after it in textView's (spannable) text. */
    public void setColorsToAllHashTags(CharSequence text) {
        int index = 0;
        while (index < text.length() - 1) {
            int next = index + 1;
            if (text.charAt(index) == '#') {
                while (next < text.length() && Character.isLetterOrDigit(text.charAt(next))) {
                    next++;
                }
                ((Spannable) textView.getText()).setSpan(new ClickableColorSpan(hashTagWordColor, onHashTagClickListener), index, next, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            index = next;
        }
    }

    /** A hashtag that shows in the colour and reports its text when tapped. */
    public static class ClickableColorSpan extends ClickableSpan {
        public final int color;
        public final OnHashTagClickListener listener;

        public ClickableColorSpan(int color, OnHashTagClickListener listener) {
            this.color = color;
            this.listener = listener;
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            paint.setColor(color);
        }

        @Override
        public void onClick(View widget) {
            Spannable text = (Spannable) ((TextView) widget).getText();
            // The span starts at the '#', which the listener is not given.
            listener.onHashTagClicked(text.subSequence(text.getSpanStart(this) + 1, text.getSpanEnd(this)).toString());
        }
    }
}
