/*
 * A menu of anchor services in which each button only opens another screen. The service card and
 * audio buttons both open ServiceCardActivity, the gift box opens GiftCabActivity, and the other
 * two open SayHelloActivity and AuthIntroduceActivity. Nothing is loaded or saved here.
 */
package com.briterix.main.activity;

import android.content.Intent;
import android.view.ViewGroup;

import com.briterix.common.CommonAppConfig;
import com.briterix.common.activity.AbsActivity;
import com.briterix.main.R;
import com.briterix.main.activity.servicecard.ServiceCardActivity;
import com.briterix.main.binding.AnchorServiceBinding;

/**
 * Anchor services (activity_anchor_service): the service cards, the gift cabinet, the greeting
 * setting and the voice-service switch.
 */
public class AnchorServiceActivity extends AbsActivity {
    private AnchorServiceBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_anchor_service;
    }

    @Override
    protected void main() {
        // Binds to the first child of the content frame, which is the layout root.
        binding = AnchorServiceBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.serviceCardButton.setOnClickListener(v -> startActivity(new Intent(mContext, ServiceCardActivity.class)));
        // GiftCabActivity is opened for the logged-in user's own uid, taken from CommonAppConfig.
        binding.giftBoxButton.setOnClickListener(v -> GiftCabActivity.forward(mContext, CommonAppConfig.getInstance().getUid()));
        binding.helloSettingButton.setOnClickListener(v -> startActivity(new Intent(mContext, SayHelloActivity.class)));
        binding.userImpressButton.setOnClickListener(v -> startActivity(new Intent(mContext, AuthIntroduceActivity.class)));
        binding.serviceAudioButton.setOnClickListener(v -> startActivity(new Intent(mContext, ServiceCardActivity.class)));
    }
}
