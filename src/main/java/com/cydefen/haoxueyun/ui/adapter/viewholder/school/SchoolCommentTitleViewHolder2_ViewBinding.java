/*
 * Assigns and clears the twelve view fields of SchoolCommentTitleViewHolder2. The constructor
 * looks up each id under the row view with a type check and writes it into the holder, keeping the
 * holder for later. unbind nulls every field through that reference, then drops it, so a second
 * unbind on the same instance throws.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.willy.ratingbar.ScaleRatingBar;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.ui.view.FluidLayout;

public class SchoolCommentTitleViewHolder2_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind, and null afterwards.
     */
    private SchoolCommentTitleViewHolder2 target;

    /**
     * Must run on the main thread, as the annotation requires. source is the root of the row.
     */
    @UiThread
    public SchoolCommentTitleViewHolder2_ViewBinding(SchoolCommentTitleViewHolder2 target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException naming the quoted field if the id is
        // missing or of another class. The lookups run in order, so a failure part-way leaves the
        // remaining fields unset.
        target.tvSchoolScore = Utils.findRequiredViewAsType(source, R.id.tv_school_score, "field 'tvSchoolScore'", TextView.class);
        // The five pairs follow the holder's order, from suffix 5 down to 1.
        target.srbSchoolScore5 = Utils.findRequiredViewAsType(source, R.id.srb_school_score5, "field 'srbSchoolScore5'", ScaleRatingBar.class);
        target.pbSchoolScore5 = Utils.findRequiredViewAsType(source, R.id.pb_school_score5, "field 'pbSchoolScore5'", ProgressBar.class);
        target.srbSchoolScore4 = Utils.findRequiredViewAsType(source, R.id.srb_school_score4, "field 'srbSchoolScore4'", ScaleRatingBar.class);
        target.pbSchoolScore4 = Utils.findRequiredViewAsType(source, R.id.pb_school_score4, "field 'pbSchoolScore4'", ProgressBar.class);
        target.srbSchoolScore3 = Utils.findRequiredViewAsType(source, R.id.srb_school_score3, "field 'srbSchoolScore3'", ScaleRatingBar.class);
        target.pbSchoolScore3 = Utils.findRequiredViewAsType(source, R.id.pb_school_score3, "field 'pbSchoolScore3'", ProgressBar.class);
        target.srbSchoolScore2 = Utils.findRequiredViewAsType(source, R.id.srb_school_score2, "field 'srbSchoolScore2'", ScaleRatingBar.class);
        target.pbSchoolScore2 = Utils.findRequiredViewAsType(source, R.id.pb_school_score2, "field 'pbSchoolScore2'", ProgressBar.class);
        target.srbSchoolScore1 = Utils.findRequiredViewAsType(source, R.id.srb_school_score1, "field 'srbSchoolScore1'", ScaleRatingBar.class);
        target.pbSchoolScore1 = Utils.findRequiredViewAsType(source, R.id.pb_school_score1, "field 'pbSchoolScore1'", ProgressBar.class);
        target.fluidSchoolCommentTag = Utils.findRequiredViewAsType(source, R.id.fluid_school_comment_tag, "field 'fluidSchoolCommentTag'", FluidLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SchoolCommentTitleViewHolder2 target = this.target;
        // Fails fast on a second call instead of quietly nulling fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the fields are cleared. The local copy keeps the holder reachable for the
        // assignments below.
        this.target = null;

        // After this, every view field of the holder is null, and any use of one throws
        // NullPointerException.
        target.tvSchoolScore = null;
        target.srbSchoolScore5 = null;
        target.pbSchoolScore5 = null;
        target.srbSchoolScore4 = null;
        target.pbSchoolScore4 = null;
        target.srbSchoolScore3 = null;
        target.pbSchoolScore3 = null;
        target.srbSchoolScore2 = null;
        target.pbSchoolScore2 = null;
        target.srbSchoolScore1 = null;
        target.pbSchoolScore1 = null;
        target.fluidSchoolCommentTag = null;
    }
}
