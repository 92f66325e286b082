/*
 * A form for adding a withdrawal account, shown inside a parent view and closed by tapping its
 * root area. init maps the three account types to label strings, starts on type 3, binds the
 * inputs and builds one HTTP callback that every submission reuses. The type button opens a popup
 * offering the other two types; picking one updates accountType and leaves only that type's input
 * group visible. Confirm checks the inputs of the current type, detaches the form and sends them
 * through MainHttpUtil.addCashAccount; on code 0 the first returned item is parsed and handed to
 * the hosting CashActivity.
 */
package com.briterix.main.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.utils.DpUtil;
import com.briterix.common.utils.ToastUtil;
import com.briterix.common.views.AbsViewHolder;
import com.briterix.main.R;
import com.briterix.main.activity.CashActivity;
import com.briterix.main.bean.CashAccountBean;
import com.briterix.main.http.MainHttpUtil;

public class AddCashAccountView extends AbsViewHolder implements View.OnClickListener {

    private TextView chooseTypeButton;
    private View inputGroup1;
    private View inputGroup2;
    private View inputGroup3;
    private EditText aliAccountInput;
    private EditText aliNameInput;
    private EditText wxAccountInput;
    private EditText bankNameInput;
    private EditText bankAccountInput;
    private EditText bankUserNameInput;
    private HttpCallback addAccountCallback;
    private int accountType;//1支付宝  2微信提现  3银行卡
    /**
     * Keys are the account types 1 to 3 and values are string resource ids. SparseIntArray keeps
     * keys sorted, so index 0, 1 and 2 always hold types 1, 2 and 3, which showTypePopup depends
     * on when it reads by index.
     */
    private SparseIntArray typeNames;
    private LayoutInflater inflater;
    /**
     * True while the form is attached; the addToParent and removeFromParent overrides keep it in
     * step, and isShowed reads it.
     */
    private boolean showed;

    public AddCashAccountView(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_add_cash_account;
    }

    @Override
    public void init() {
        typeNames = new SparseIntArray();
        typeNames.put(1, R.string.cash_type_ali);
        typeNames.put(2, R.string.cash_type_wx);
        typeNames.put(3, R.string.cash_type_bank);
        // Type 3 is the starting choice; only the popup listener changes group visibility, so the
        // layout alone decides which input group shows before the first pick.
        accountType = 3;
        inflater = LayoutInflater.from(mContext);
        // A tap on the root area closes the form without submitting.
        findViewById(R.id.root).setOnClickListener(this);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
        chooseTypeButton = (TextView) findViewById(R.id.btn_choose_type);
        chooseTypeButton.setOnClickListener(this);
        inputGroup1 = findViewById(R.id.input_group_1);
        inputGroup2 = findViewById(R.id.input_group_2);
        inputGroup3 = findViewById(R.id.input_group_3);
        aliAccountInput = (EditText) findViewById(R.id.input_ali_account);
        aliNameInput = (EditText) findViewById(R.id.input_ali_name);
        wxAccountInput = (EditText) findViewById(R.id.input_wx_account);
        bankNameInput = (EditText) findViewById(R.id.input_bank_name);
        bankAccountInput = (EditText) findViewById(R.id.input_bank_account);
        bankUserNameInput = (EditText) findViewById(R.id.input_bank_user_name);
        // Created once and reused for every addCashAccount request. The cast requires the hosting
        // context to be a CashActivity. A code of 0 with an empty info array inserts nothing, and
        // the server message is toasted in every onSuccess case.
        addAccountCallback = new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    CashAccountBean bean = JSON.parseObject(info[0], CashAccountBean.class);
                    ((CashActivity) mContext).insertAccount(bean);
                }
                ToastUtil.show(msg);
            }
        };
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.root) {
            removeFromParent();

        } else if (i == R.id.btn_choose_type) {
            showTypePopup();

        } else if (i == R.id.btn_confirm) {
            submitAccount();

        }
    }

    @Override
    public void addToParent() {
        super.addToParent();
        showed = true;
    }

    @Override
    public void removeFromParent() {
        super.removeFromParent();
        showed = false;
    }

    public boolean isShowed(){
        return showed;
    }

    /**
     * Only the fields of the current type are read, and the others go to the request as null; for
     * example, type 2 sends only account, with account_name and account_bank null. A blank trimmed
     * field shows its prompt toast and returns with the form still open, and each field is emptied
     * as soon as it passes its own check.
     */
    private void submitAccount() {
        String account_name = null;
        String account_bank = null;
        String account = null;
        if (accountType == 1) {
            account = aliAccountInput.getText().toString().trim();
            if (TextUtils.isEmpty(account)) {
                ToastUtil.show(R.string.cash_input_ali_account);
                return;
            }
            aliAccountInput.setText("");
            account_name = aliNameInput.getText().toString().trim();
            if (TextUtils.isEmpty(account_name)) {
                ToastUtil.show(R.string.cash_input_ali_name);
                return;
            }
            aliNameInput.setText("");
        } else if (accountType == 2) {
            account = wxAccountInput.getText().toString().trim();
            if (TextUtils.isEmpty(account)) {
                ToastUtil.show(R.string.cash_input_wx_account);
                return;
            }
            wxAccountInput.setText("");
        } else {
            account = bankAccountInput.getText().toString().trim();
            if (TextUtils.isEmpty(account)) {
                ToastUtil.show(R.string.cash_input_bank_account);
                return;
            }
            bankAccountInput.setText("");
            account_name = bankUserNameInput.getText().toString().trim();
            if (TextUtils.isEmpty(account_name)) {
                ToastUtil.show(R.string.cash_input_bank_user_name);
                return;
            }
            bankUserNameInput.setText("");
            account_bank = bankNameInput.getText().toString().trim();
            if (TextUtils.isEmpty(account_bank)) {
                ToastUtil.show(R.string.cash_input_bank_name);
                return;
            }
            bankNameInput.setText("");
        }
        // The form is detached before the request. The user then sees the outcome only through the
        // callback's toast and the account inserted into CashActivity.
        removeFromParent();
        MainHttpUtil.addCashAccount(account, account_name, account_bank, accountType, addAccountCallback);

    }

    /**
     * Builds a focusable popup 60dp wide that closes on an outside touch. It holds two buttons for
     * the types not currently selected.
     */
    private void showTypePopup() {
        View v = inflater.inflate(R.layout.view_cash_type_pop, null);
        final PopupWindow popupWindow = new PopupWindow(v, DpUtil.dp2px(60), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_pop_cash));
        TextView btn1 = (TextView) v.findViewById(R.id.btn_1);
        TextView btn2 = (TextView) v.findViewById(R.id.btn_2);
        // Each button's tag holds a type key and its text the label. Because index k is type k+1,
        // accountType 1 offers types 2 and 3, accountType 2 offers 1 and 3, and any other value
        // offers 1 and 2.
        if (accountType == 1) {
            btn1.setTag(typeNames.keyAt(1));
            btn1.setText(typeNames.valueAt(1));
            btn2.setTag(typeNames.keyAt(2));
            btn2.setText(typeNames.valueAt(2));
        } else if (accountType == 2) {
            btn1.setTag(typeNames.keyAt(0));
            btn1.setText(typeNames.valueAt(0));
            btn2.setTag(typeNames.keyAt(2));
            btn2.setText(typeNames.valueAt(2));
        } else {
            btn1.setTag(typeNames.keyAt(0));
            btn1.setText(typeNames.valueAt(0));
            btn2.setTag(typeNames.keyAt(1));
            btn2.setText(typeNames.valueAt(1));
        }
        // Dismisses the popup first, then reads the button's Integer tag set above. The chosen
        // type becomes accountType, and only its input group is left visible; each group is
        // changed only when its visibility differs from the target.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Object tag = v.getTag();
                if (tag != null) {
                    int type = (int) tag;
                    chooseTypeButton.setText(typeNames.get(type));
                    accountType = type;
                    if (type == 1) {
                        if (inputGroup1.getVisibility() != View.VISIBLE) {
                            inputGroup1.setVisibility(View.VISIBLE);
                        }
                        if (inputGroup2.getVisibility() == View.VISIBLE) {
                            inputGroup2.setVisibility(View.GONE);
                        }
                        if (inputGroup3.getVisibility() == View.VISIBLE) {
                            inputGroup3.setVisibility(View.GONE);
                        }

                    } else if (type == 2) {
                        if (inputGroup1.getVisibility() == View.VISIBLE) {
                            inputGroup1.setVisibility(View.GONE);
                        }
                        if (inputGroup2.getVisibility() != View.VISIBLE) {
                            inputGroup2.setVisibility(View.VISIBLE);
                        }
                        if (inputGroup3.getVisibility() == View.VISIBLE) {
                            inputGroup3.setVisibility(View.GONE);
                        }

                    } else if (type == 3) {
                        if (inputGroup1.getVisibility() == View.VISIBLE) {
                            inputGroup1.setVisibility(View.GONE);
                        }
                        if (inputGroup2.getVisibility() == View.VISIBLE) {
                            inputGroup2.setVisibility(View.GONE);
                        }
                        if (inputGroup3.getVisibility() != View.VISIBLE) {
                            inputGroup3.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        };
        btn1.setOnClickListener(onClickListener);
        btn2.setOnClickListener(onClickListener);
        // The popup opens anchored just below the type button.
        popupWindow.showAsDropDown(chooseTypeButton);
    }
}
