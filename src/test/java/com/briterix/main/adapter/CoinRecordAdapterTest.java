package com.briterix.main.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.briterix.common.CommonAppContext;
import com.briterix.common.http.HttpClient;
import com.briterix.main.R;
import com.briterix.main.bean.CoinRecordBean;
import com.briterix.main.http.MainBackend;
import com.briterix.main.http.MainHttpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import server.BackendServer;

/** Wallet detail: income and spending records from the backend, shown by CoinRecordAdapter. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class CoinRecordAdapterTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = MainBackend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private List<CoinRecordBean> records(int type) {
        MainBackend.Answer a = new MainBackend.Answer();
        MainHttpUtil.getCoinRecord(type, 1, a);
        a.await();
        assertEquals(a.msg, 0, (int) a.code);
        return JSON.parseArray(Arrays.toString(a.info), CoinRecordBean.class);
    }

    private TextView row(CoinRecordAdapter adapter, int id) {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        RecyclerView.ViewHolder vh = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(vh, 0);
        return vh.itemView.findViewById(id);
    }

    @Test
    public void walletDetailListsIncomeAndSpending() {
        MainBackend.login(server, "13800000003");
        MainBackend.Answer signed = new MainBackend.Answer();
        HttpClient.getInstance().post("Main.daySign", "daySign").execute(signed);
        signed.await();
        MainBackend.Answer unlock = new MainBackend.Answer();
        MainHttpUtil.friendUnlock(1, "10001", unlock);
        unlock.await();
        assertEquals(unlock.msg, 0, (int) unlock.code);

        CoinRecordAdapter income = new CoinRecordAdapter(RuntimeEnvironment.getApplication());
        income.refreshData(records(1));
        assertEquals(1, income.getItemCount());
        assertEquals("+5", row(income, R.id.num).getText().toString());

        CoinRecordAdapter spending = new CoinRecordAdapter(RuntimeEnvironment.getApplication());
        spending.refreshData(records(2));
        assertEquals(1, spending.getItemCount());
        assertEquals("-10", row(spending, R.id.num).getText().toString());
        assertTrue(row(spending, R.id.title).getText().toString().startsWith("unlock"));
    }

    @Test
    public void unknownRecordKindIsRefused() {
        MainBackend.login(server, "13800000003");
        MainBackend.Answer a = new MainBackend.Answer();
        MainHttpUtil.getCoinRecord(3, 1, a);
        a.await();
        assertEquals(1001, (int) a.code);
    }
}
