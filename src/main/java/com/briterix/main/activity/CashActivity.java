/*
 * Lists the user's cash-out accounts and lets them pick one, add one or delete one. main reads the
 * current selection from the intent and loads the list from the server into the adapter. Picking
 * an account stores its id, account and type in preferences and backs out. Deleting asks for
 * confirmation, calls the server, and clears those stored keys if the deleted account was the
 * selected one. An empty-state view is shown or hidden whenever the list changes between empty and
 * non-empty.
 */
package com.briterix.main.activity;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.briterix.common.activity.AbsActivity;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.utils.DialogUitl;
import com.briterix.common.utils.SpUtil;
import com.briterix.common.utils.ToastUtil;
import com.briterix.common.utils.WordUtil;
import com.briterix.main.R;
import com.briterix.main.adapter.CashAccountAdapter;
import com.briterix.main.bean.CashAccountBean;
import com.briterix.main.http.MainHttpUtil;
import com.briterix.main.views.AddCashAccountView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CashActivity extends AbsActivity implements View.OnClickListener, CashAccountAdapter.CashAccountActionListener {

    private RecyclerView accountList;
    private CashAccountAdapter accountAdapter;
    /**
     * Holds the id of the currently selected account. It is never null after main, and it is empty
     * when the intent carries no id.
     */
    private String selectedAccountId;
    private View emptyView;
    private AddCashAccountView addAccountView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash;
    }

    @Override
    protected void main() {
        selectedAccountId = getIntent().getStringExtra("cashAccountID");
        if (selectedAccountId == null) {
            selectedAccountId = "";
        }
        findViewById(R.id.btn_add).setOnClickListener(this);
        emptyView=findViewById(R.id.no_account);
        accountList = findViewById(R.id.recyclerView);
        accountList.setHasFixedSize(true);
        accountList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // The adapter receives the same selected id that this activity later compares against.
        accountAdapter = new CashAccountAdapter(mContext,selectedAccountId);
        accountAdapter.setActionListener(this);
        accountList.setAdapter(accountAdapter);
        loadAccounts();
    }
    private void loadAccounts() {
        MainHttpUtil.getCashAccountList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // On a non-zero code, neither the list nor the empty view changes.
                if (code == 0) {
                    // The info strings are joined into one JSON array. For example,
                    // {"{\"id\":\"1\"}"} becomes "[{\"id\":\"1\"}]", and an empty info array
                    // becomes "[]".
                    List<CashAccountBean> list = JSON.parseArray(Arrays.toString(info), CashAccountBean.class);
                    if(list.size()>0){
                        if(emptyView.getVisibility()==View.VISIBLE){
                            emptyView.setVisibility(View.INVISIBLE);
                        }
                        accountAdapter.setList(list);
                    }else{
                        if(emptyView.getVisibility()!=View.VISIBLE){
                            emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_add) {
            showAddAccountView();
        }
    }

    private void showAddAccountView() {
        // The add-account view is built once and re-attached to the root each time it is opened.
        if (addAccountView == null) {
            addAccountView = new AddCashAccountView(mContext, (ViewGroup) findViewById(R.id.root));
        }
        addAccountView.addToParent();
    }

    @Override
    public void onBackPressed() {
        // Back closes the add-account view first, if it is showing, before leaving the screen.
        if (addAccountView != null && addAccountView.isShowed()) {
            addAccountView.removeFromParent();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 添加账户
     */
    public void insertAccount(CashAccountBean account) {
       // This adds one account and hides the empty view. It does nothing if main has not yet
       // created the adapter.
       if(accountAdapter!=null){
           if(emptyView.getVisibility()==View.VISIBLE){
               emptyView.setVisibility(View.INVISIBLE);
           }
           accountAdapter.addAccount(account);
       }
    }

    @Override
    public void onItemSelect(CashAccountBean bean, int position) {
        // Preferences are written only when a different account is picked. The three keys are set
        // in a single call so they stay consistent.
        if (!bean.getId().equals(selectedAccountId)) {
            Map<String, String> map = new HashMap<>();
            map.put("cashAccountID", bean.getId());
            map.put("cashAccount", bean.getAccount());
            map.put("cashAccountType", String.valueOf(bean.getType()));
            SpUtil.getInstance().setMultiStringValue(map);
        }
        // This goes back through onBackPressed, which finishes the screen unless the add-account
        // view is showing; in that case it only closes that view.
        onBackPressed();
    }

    @Override
    public void onDeleteClick(final CashAccountBean bean, final int position) {
        DialogUitl.showSimpleDialog(mContext, WordUtil.getString(R.string.cash_delete), new DialogUitl.SimpleCallback() {
            @Override
            public void onConfirmClick(Dialog dialog, String content) {
                // The server delete runs only after the user confirms the dialog.
                MainHttpUtil.deleteCashAccount(bean.getId(), new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if (code == 0) {
                            // If the deleted account was the one selected, all three stored keys
                            // are removed so no deleted account remains selected.
                            if (bean.getId().equals(selectedAccountId)) {
                                SpUtil.getInstance().removeValue("cashAccountID","cashAccount",
                                        "cashAccountType");
                            }
                            if(accountAdapter!=null){
                                // The item is removed at the position given when delete was
                                // tapped, and the empty view returns once the count reaches zero.
                                accountAdapter.removeAt(position);
                                if(accountAdapter.getItemCount()==0){
                                    if(emptyView.getVisibility()!=View.VISIBLE){
                                        emptyView.setVisibility(View.VISIBLE);
                                    }
                                }
                            }

                        }
                        // The server message is shown whether or not the delete succeeded.
                        ToastUtil.show(msg);
                    }
                });
            }
        });
    }


    @Override
    protected void onDestroy() {
        // The list, add and delete requests are cancelled by their tags as the screen is
        // destroyed.
        MainHttpUtil.cancel("GetUserAccountList");
        MainHttpUtil.cancel("addCashAccount");
        MainHttpUtil.cancel("deleteCashAccount");
        super.onDestroy();
    }
}
