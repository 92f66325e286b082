package com.briterix.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.briterix.common.bean.UserBean;
import com.briterix.common.interfaces.CommonCallback;
import com.briterix.common.utils.ClickUtil;
import com.briterix.common.utils.RouteUtil;
import com.briterix.im.activity.ChatRoomActivity;
import com.briterix.main.activity.MainActivity;
import com.briterix.main.activity.UserHomeActivity;
import com.briterix.main.activity.UserReportActivity;
import com.briterix.main.activity.WechatSettingActivity;
import com.briterix.main.http.MainBackend;
import com.briterix.main.http.MainHttpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import server.BackendServer;

/** Screens reached only through the buttons joined to their handlers (see notes/reach.md). */
@RunWith(RobolectricTestRunner.class)
public class ReachTest {
    private BackendServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        server = MainBackend.start();
        main = (MainActivity) AppDriver.logIn(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void usersTabFilterButtonOpensTheAuthFilter() {
        // the logged-in user is an anchor, so the home tab has the users sub-page at 3
        ViewGroup pages = main.findViewById(R.id.viewPager);
        ViewPager home = pages.getChildAt(0).findViewById(R.id.viewPager);
        home.setCurrentItem(3);
        AppDriver.await("the users page", () -> home.findViewById(R.id.main_home_rlv_user_new) != null);
        pages.getChildAt(0).findViewById(R.id.btn_filter).performClick();
        AppDriver.await("the filter", () -> main.getSupportFragmentManager().findFragmentByTag("MainUserFilterDialogFragment") != null);
    }

    @Test
    public void weChatIdIsSavedFromTheMeTab() {
        main.setCurrentPage(4);
        AppDriver.awaitText(main, "Luna");
        ReflectionHelpers.setStaticField(ClickUtil.class, "sLastClickTime", 0L);
        main.findViewById(R.id.scrollView).findViewById(R.id.mmgv_wechat).performClick();
        WechatSettingActivity wechat = AppDriver.follow(main, WechatSettingActivity.class);
        ((EditText) wechat.findViewById(R.id.et_wechat)).setText("luna_new");
        ReflectionHelpers.setStaticField(ClickUtil.class, "sLastClickTime", 0L);
        wechat.findViewById(R.id.btn_submit).performClick();
        UserBean[] me = new UserBean[1];
        AppDriver.await("the new WeChat id", () -> {
            MainHttpUtil.getBaseInfo(new CommonCallback<UserBean>() {
                @Override
                public void callback(UserBean bean) {
                    me[0] = bean;
                }
            });
            return me[0] != null && "luna_new".equals(me[0].getWx());
        });
    }

    @Test
    public void messageButtonOnUserHomeOpensTheChat() {
        main.forwardUserHome("10002");
        Intent[] home = new Intent[1];
        AppDriver.await("the user home opened", () -> (home[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertNotNull(home[0].getStringExtra("userBean"));
        UserHomeActivity activity = Robolectric.buildActivity(UserHomeActivity.class, home[0]).setup().get();
        AppDriver.await("the user", () -> activity.getUserBean() != null);
        View msg = activity.findViewById(R.id.btn_msg);
        msg.performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatRoomActivity.class.getName(), chat.getComponent().getClassName());
    }

    @Test
    public void reportingAUserSendsTheChosenReason() {
        RouteUtil.forwardUserReport("10002");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        UserReportActivity report = Robolectric.buildActivity(UserReportActivity.class, intent).setup().get();
        RecyclerView reasons = report.findViewById(R.id.recyclerView);
        AppDriver.await("the reasons", () -> reasons.getAdapter() != null && reasons.getChildCount() > 2);
        reasons.getChildAt(1).performClick();
        reasons.scrollToPosition(reasons.getAdapter().getItemCount() - 1);
        AppDriver.await("the send button", () -> report.findViewById(R.id.btn_report) != null);
        report.findViewById(R.id.btn_report).performClick();
        AppDriver.await("the report sent", report::isFinishing);
    }
}
