/*
 * Static helpers shared by the screen tests, acting on activities the way a user would. start
 * builds an activity with Robolectric and runs it through setup; the interaction helpers then idle
 * the main looper so work posted by a click or selection runs before the test reads results.
 * follow reads the intent that the last action started and launches it, so it must come after a
 * tap or press that starts a screen. ShadowDialog tracks the latest dialog across all screens,
 * which dialog and answer rely on.
 */
package com.nordavel.lighting.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.nordavel.lighting.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Drives the app's screens as a user does: start, tap rows, type, pick, press. */
final class Screens {

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup drives the activity through create, start, postCreate, resume and visible, so its
        // views exist and its list adapters are set when this returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** The screen that the last tap started, opened as the app opens it. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // Null when the last action started nothing, as with a locked row.
        Intent next = shadowOf(from).getNextStartedActivity();
        // Class names are compared as strings, so a screen that starts another class fails here
        // with that intent in the message.
        if (next == null || !next.getComponent().getClassName().equals(expected.getName()))
            throw new AssertionError("expected " + expected.getSimpleName() + " but started " + next);
        // The same intent is reused so extras such as "pos" or "title" reach the new screen as the
        // app sends them.
        return start(expected, next);
    }

    /** The screen that a main-menu row opens. */
    static <T extends Activity> T fromMenu(int row, Class<T> screen) {
        activity_03_mainList menu = start(activity_03_mainList.class);
        tapRow(menu, row);
        return follow(menu, screen);
    }

    static ListView list(Activity activity) {
        // Every list screen shares this id, so one helper serves the menu and all second-level
        // lists.
        return (ListView) activity.findViewById(R.id.homemainlist);
    }

    static void tapRow(Activity activity, int position) {
        // This fires the list's item click listener for the position, the same path a real tap
        // takes.
        shadowOf(list(activity)).performItemClick(position);
        idle();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void pick(Activity activity, int id, int position) {
        ((Spinner) activity.findViewById(id)).setSelection(position);
        // Selection listeners may be delivered through the main looper, so idling lets them run
        // before results are read.
        idle();
    }

    static void press(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A text page's title and body, as its layout shows them. */
    static String page(Activity activity) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // Assumes a fixed nesting: the content view's first child holds a group whose child 0 is
        // the title TextView and child 1 the body; other layouts fail on the casts.
        ViewGroup column = (ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        return ((TextView) column.getChildAt(0)).getText() + "\n" + ((TextView) column.getChildAt(1)).getText();
    }

    static AlertDialog dialog() {
        // Returns the last dialog shown by any screen, or null after ShadowDialog.reset when none
        // has been shown since.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Presses a button of the dialog on screen, such as DialogInterface.BUTTON_POSITIVE. */
    static void answer(int button) {
        // The button is looked up with a DialogInterface constant, so the dialog must be showing
        // and have that button.
        dialog().getButton(button).performClick();
        idle();
    }

    static void idle() {
        // Runs every task queued on the main looper, such as click results and dialog work.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Screens() {
    }
}
