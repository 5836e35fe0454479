package com.cydefen.haoxueyun;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/** Taps and reads views as the user does. */
public final class Ui {
    private Ui() {
    }

    public static void click(Activity a, int id) throws Exception {
        // Goes through AppUser.click, so a debounced listener does not drop repeated taps.
        AppUser.click(a.findViewById(id));
    }

    public static String text(View v, int id) {
        // Throws if the id is missing or its view is not a TextView.
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    public static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** Row i of a list as laid out on a phone-sized screen. */
    public static View row(RecyclerView rv, int i) {
        // At 8000 px high, rows below a phone screen are laid out too. findViewByPosition gives
        // null for a row that is not.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        return rv.getLayoutManager().findViewByPosition(i);
    }

    /** Lays the screen out on a phone-sized window, as the first frame does (pagers then add their pages). */
    public static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }
}
