/*
 * Center popup offering a first-charge deal: it shows the coin amount, the coin name from the app
 * config, the new price and a struck-through old price, then reports through the callback which
 * button closed it. Closing reports true; confirming opens the coin page and reports false.
 */
package com.briterix.main.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.briterix.common.CommonAppConfig;
import com.briterix.common.interfaces.CommonCallback;
import com.briterix.common.utils.RouteUtil;
import com.briterix.common.utils.WordUtil;
import com.briterix.main.R;
import com.briterix.main.bean.FirstChargeBean;
import com.lxj.xpopup.core.CenterPopupView;

public class FirstChargeDialog extends CenterPopupView {


    private TextView coinCountView;
    private TextView coinNameView;
    private TextView newPriceView;
    private TextView oldPriceView;
    private ImageView closeView;
    private TextView confirmView;
    /**
     * May be null; then only the coin name is filled in, and the amount and prices keep their
     * layout text.
     */
    private FirstChargeBean bean;
    private CommonCallback<Boolean> callback;

    public FirstChargeDialog(@NonNull Context context, FirstChargeBean bean, CommonCallback<Boolean> callback) {
        super(context);
        this.bean = bean;
        this.callback = callback;
    }




    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_first_charge;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        String coinName = CommonAppConfig.getInstance().getCoinName();
        closeView = findViewById(R.id.iv_close);
        confirmView = findViewById(R.id.tv_btn);
        coinNameView = findViewById(R.id.tv_liaobi);
        coinCountView = findViewById(R.id.tv_liaobi_num);
        newPriceView = findViewById(R.id.tv_new_rmb_num);
        oldPriceView = findViewById(R.id.tv_old_rmb_num);
        coinNameView.setText(coinName);


        if (bean != null) {
            coinCountView.setText(bean.getCoin());
            // intValue keeps only the whole part, so a money value of 6.99 shows as 6; the
            // original price below is cut the same way.
            String newPrice = bean.getMoney().intValue() + "";
            newPriceView.setText(newPrice);
            // The padding spaces widen the text so the strike-through line runs a little past both
            // ends of the number.
            String oldPrice = " " + String.format(WordUtil.getString(com.briterix.dynamic.R.string.first_charge_old_money), bean.getOriginal().intValue()) + " ";
            oldPriceView.setText(oldPrice);
            oldPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // callback is called without a null check, so the constructor must be given a
                // non-null one.
                callback.callback(true);
                dismiss();
            }
        });
        confirmView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteUtil.forwardMyCoin("", "2");
                callback.callback(false);
                dismiss();
            }
        });
    }
}
