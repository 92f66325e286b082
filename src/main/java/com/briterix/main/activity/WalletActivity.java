/*
 * Shows the coin balance under the configured coin name and links to charging, the coin details
 * and MyProfitActivity. The balance is requested in every onResume rather than in main. Coming
 * back from charging or a withdrawal therefore shows the current amount.
 */
package com.briterix.main.activity;

import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.briterix.common.CommonAppConfig;
import com.briterix.common.activity.AbsActivity;
import com.briterix.common.http.CommonHttpUtil;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.utils.RouteUtil;
import com.briterix.main.R;
import com.briterix.main.binding.WalletBinding;

/** Wallet (activity_wallet): coin balance from Common.getBalance; charge, details. */
public class WalletActivity extends AbsActivity {
    private WalletBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void main() {
        binding = WalletBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.coinName.setText(CommonAppConfig.getInstance().getCoinName());
        binding.btnCharge.setOnClickListener(v -> RouteUtil.forwardMyCoin("", "3"));
        binding.btnDetail.setOnClickListener(v -> WalletDetailActivity.launch(mContext));
        binding.btnProfit.setOnClickListener(v -> startActivity(new android.content.Intent(mContext, MyProfitActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        CommonHttpUtil.getBalance(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    // Only coin is read from the first element. A code other than 0, or empty
                    // info, leaves the old text in place.
                    binding.coin.setText(JSON.parseObject(info[0]).getString("coin"));
                }
            }
        });
    }
}
