/*
 * Toggles one panel, fixed at construction, between shown and gone on each tap.
 */
package app.social.listeners;

import android.view.View;

/**
 * The info button: shows the how-to panel, or hides it when it shows.
 */
public class HowToClickListener implements View.OnClickListener {
    public final View panel;

    public HowToClickListener(View panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        // A panel that is INVISIBLE counts as not shown, so a tap makes it VISIBLE.
        panel.setVisibility(panel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
