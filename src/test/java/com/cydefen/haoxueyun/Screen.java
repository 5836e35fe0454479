package com.cydefen.haoxueyun;

import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.model.base.BaseLogin;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What the list and detail screens' tests share: signing out, and the texts a view shows. */
public final class Screen {
    private Screen() {
    }

    public static void signOut() {
        // An empty BaseLogin takes the place of the user.
        CookieUtil.setUser(new BaseLogin());
    }

    /** The first shown TextView under view whose text is text, or null. */
    public static TextView find(View view, String text) {
        // Lays a list out before searching it, so that its rows exist.
        layout(view);
        // Hidden views are skipped even when their text matches.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A list binds its rows when laid out: room for all of them. */
    private static void layout(View view) {
        if (view instanceof RecyclerView) {
            // At 100000 px high every row fits and is bound, not only the ones a phone screen
            // would show.
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 100000);
        }
    }

    /** The texts of the shown TextViews under view, in order. */
    public static List<String> texts(View view) {
        List<String> l = new ArrayList<>();
        // A missing view reads as no texts rather than throwing.
        if (view == null) {
            return l;
        }
        layout(view);
        if (view instanceof TextView && view.isShown()) {
            l.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                l.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return l;
    }

    /** The content of the popup shown last, laid out so that its lists hold their rows. */
    public static View popup() {
        View v = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Phone-sized, 1080 by 1920, so the popup's lists bind their rows.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
        return v;
    }

    /** Answers yes in the confirmation dialog shown last. */
    public static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Lets the main looper's delayed messages due within the given milliseconds run. */
    public static void later(long millis) {
        // Moves the looper clock on by millis and runs every message due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
