/*
 * Shows the coin balance and its cash value, lets the user pick a withdrawal account, and
 * withdraws a typed coin count. onResume reads the chosen account from SpUtil and asks
 * Main.getProfit for the balances. The getProfit and setCash answers both go through show, which
 * also sets cashRate. The text watcher turns the typed coins into money with that rate, and cash()
 * needs the accountId that onResume sets before it sends anything. Both request tags are cancelled
 * in onDestroy, so no late answer reaches show after the screen closes.
 */
package com.briterix.main.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briterix.common.activity.AbsActivity;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.http.HttpClient;
import com.briterix.common.utils.SpUtil;
import com.briterix.common.utils.ToastUtil;
import com.briterix.main.R;
import com.briterix.main.binding.MyProfitBinding;
import com.briterix.main.util.IconLookup;

/**
 * Profit (activity_my_profit): the coins held and what they are worth (Main.getProfit), the
 * withdrawal account chosen in CashActivity, and a withdrawal of the coins entered (Main.setCash).
 */
public class MyProfitActivity extends AbsActivity {
    private MyProfitBinding binding;
    /**
     * Coins per money unit, taken from the last answer that held cash_rate. It is 0 until then,
     * and the money preview shows "0" while it is 0.
     */
    private int cashRate;
    /**
     * Chosen account id, reread in every onResume. While it is null or empty, cash() sends nothing
     * and the account group stays hidden.
     */
    private String accountId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_profit;
    }

    @Override
    protected void main() {
        binding = MyProfitBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.btnBack.setOnClickListener(v -> finish());
        binding.btnChooseAccount.setOnClickListener(v ->
                startActivity(new Intent(mContext, CashActivity.class).putExtra("cashAccountID", accountId)));
        binding.edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // isDigitsOnly is true for empty text, hence the length check. Under 10 digits the
                // value is at most 999999999, which fits an int; longer or non-digit text counts
                // as 0.
                int n = TextUtils.isDigitsOnly(s) && s.length() > 0 && s.length() < 10 ? Integer.parseInt(s.toString()) : 0;
                // Integer division drops the remainder: 250 coins at cashRate 100 shows 2, and 99
                // coins shows 0.
                binding.money.setText(cashRate > 0 ? String.valueOf(n / cashRate) : "0");
            }
        });
        binding.btnCash.setOnClickListener(v -> cash());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // CashActivity keeps the chosen account under these keys.
        accountId = SpUtil.getInstance().getStringValue("cashAccountID");
        // Reading the account here rather than in main picks up an account chosen in CashActivity
        // when the user comes back.
        boolean chosen = !TextUtils.isEmpty(accountId);
        binding.chooseTip.setVisibility(chosen ? View.GONE : View.VISIBLE);
        binding.accountGroup.setVisibility(chosen ? View.VISIBLE : View.GONE);
        if (chosen) {
            binding.account.setText(SpUtil.getInstance().getStringValue("cashAccount"));
            binding.accountIcon.setImageResource(IconLookup.getCashIcon(
                    Integer.parseInt(SpUtil.getInstance().getStringValue("cashAccountType"))));
        }
        // Asked on every resume, so returning to the screen refreshes the balances.
        HttpClient.getInstance().post("Main.getProfit", "getProfit").execute(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    show(JSON.parseObject(info[0]));
                }
            }
        });
    }

    private void show(JSONObject obj) {
        binding.all.setText(obj.getString("coin"));
        binding.can.setText(obj.getString("money"));
        // An answer without cash_rate keeps the previous rate instead of zeroing it.
        if (obj.containsKey("cash_rate")) {
            cashRate = obj.getIntValue("cash_rate");
        }
    }

    private void cash() {
        String votes = binding.edit.getText().toString().trim();
        // Nothing is sent without an account or a coin count. The trimmed text goes to the server
        // as typed, not the number parsed by the watcher.
        if (TextUtils.isEmpty(accountId) || TextUtils.isEmpty(votes)) {
            return;
        }
        // the withdrawal answers the new profit: an older profit answer still under way is stale
        HttpClient.getInstance().cancel("getProfit");
        HttpClient.getInstance().post("Main.setCash", "setCash").params("accountid", accountId)
                .params("cashvote", votes).execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if (code == 0 && info.length > 0) {
                            show(JSON.parseObject(info[0]));
                            // Clearing the field also runs the watcher with empty text, which
                            // resets the money preview to "0".
                            binding.edit.setText("");
                        }
                        // The server message is shown on success and failure alike.
                        ToastUtil.show(msg);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancelling by the tags given to post, before super.onDestroy, keeps late answers from
        // reaching show after the screen is gone.
        HttpClient.getInstance().cancel("getProfit");
        HttpClient.getInstance().cancel("setCash");
        super.onDestroy();
    }
}
