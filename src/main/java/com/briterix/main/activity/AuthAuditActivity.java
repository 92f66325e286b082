/*
 * A static screen for the audit layout whose only action is the back button, which closes it. The
 * binding comes from the first child of the content frame.
 */
package com.briterix.main.activity;

import android.view.ViewGroup;

import com.briterix.common.activity.AbsActivity;
import com.briterix.main.R;
import com.briterix.main.binding.ActivityAuthAuditBinding;

/** Shown while the anchor application is under review (activity_auth_audit). */
public class AuthAuditActivity extends AbsActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_audit;
    }

    @Override
    protected void main() {
        ActivityAuthAuditBinding binding = ActivityAuthAuditBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.btnBack.setOnClickListener(v -> finish());
    }
}
