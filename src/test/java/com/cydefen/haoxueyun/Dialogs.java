package com.cydefen.haoxueyun;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;

import org.robolectric.shadows.ShadowDialog;

/** Answers the app's pickers and choice dialogs as the user does. */
public final class Dialogs {
    private Dialogs() {
    }

    /** The showing picker (a list or a date): picks item i, or the date y-m-d, and confirms. */
    public static void pick(int... v) throws Exception {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // Three values are read as a date and any other count as a list item. The month is 1-based
        // here, so pick(2000, 3, 5) picks 5 March.
        if (v.length == 3) {
            find(d.getWindow().getDecorView(), DatePicker.class).updateDate(v[0], v[1] - 1, v[2]);
        } else {
            shadowOf(d).clickOnItem(v[0]);
        }
        AppUser.click(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The showing choice sheet: taps the given views (ids, or the i-th chip of a choice sheet), then 确定. */
    public static void choose(int... chips) throws Exception {
        Dialog d = ShadowDialog.getLatestDialog();
        ViewGroup fluid = (ViewGroup) d.findViewById(R.id.fluid_multiple_choose);
        // A multiple-choice sheet is looked for first, then a single-choice one. With neither,
        // chips are taken as view ids in the dialog.
        fluid = fluid != null ? fluid : (ViewGroup) d.findViewById(R.id.fluid_single_choose);
        for (int c : chips) {
            AppUser.click(fluid == null ? d.findViewById(c) : fluid.getChildAt(c).findViewById(R.id.tv_choose));
        }
        AppUser.click(d.findViewById(R.id.tv_sure));
    }

    /** The showing city picker: searches the name and taps the first city found. */
    public static void city(FragmentActivity a, final String name) throws Exception {
        // Lets the picker fragment be added before it is looked up by its tag.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View root = a.getSupportFragmentManager().findFragmentByTag("CityPicker").getView();
        find(root, EditText.class).setText(name);
        final RecyclerView list = find(root, RecyclerView.class);
        TestServer.waitFor(() -> {
            // The list binds its rows only when laid out. The wait ends when the search leaves
            // exactly one city.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 1000);
            return list.getChildCount() == 1;
        });
        list.getChildAt(0).performClick();
    }

    public static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        // Depth-first, first match wins, null if none. It never looks inside a RecyclerView, so no
        // view from a list row is returned.
        for (int i = 0; v instanceof ViewGroup && !(v instanceof RecyclerView) && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
