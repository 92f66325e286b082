/*
 * Shows the anchor manual layout with a back button and an apply button; apply opens
 * AuthIntroduceActivity and closes this screen, so going back does not return to the manual.
 */
package com.briterix.main.activity;

import android.content.Intent;
import android.view.ViewGroup;

import com.briterix.common.activity.AbsActivity;
import com.briterix.main.R;
import com.briterix.main.binding.ActivityAnchorManualBinding;

/** The anchor manual (activity_anchor_manual); "apply" goes on to the anchor application. */
public class AnchorManualActivity extends AbsActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_anchor_manual;
    }

    @Override
    protected void main() {
        // Binds to the first child of the window's content frame, which is the root of the layout
        // this activity shows.
        ActivityAnchorManualBinding binding = ActivityAnchorManualBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.btnBack.setOnClickListener(v -> finish());
        binding.tvApply.setOnClickListener(v -> {
            startActivity(new Intent(mContext, AuthIntroduceActivity.class));
            finish();
        });
    }
}
