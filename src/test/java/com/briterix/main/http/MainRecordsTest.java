package com.briterix.main.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.briterix.common.CommonAppContext;
import com.briterix.common.http.HttpClient;
import com.briterix.main.bean.PhotoBean;
import com.briterix.main.bean.friends.DiscoverScanBean;
import com.briterix.main.bean.friends.WechatApplyBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import server.BackendServer;

/** The record lists of the main package (album, visits, WeChat requests) against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class MainRecordsTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = MainBackend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static <T> List<T> list(MainBackend.Answer a, Class<T> type) {
        a.await();
        assertEquals(a.msg, 0, (int) a.code);
        return JSON.parseArray(Arrays.toString(a.info), type);
    }

    @Test
    public void albumAddsAndDeletesPhotos() {
        MainBackend.login(server, "13800000003");
        MainBackend.Answer added = new MainBackend.Answer();
        HttpClient.getInstance().post("Main.addWall", "addWall").params("image", "mine.jpg").execute(added);
        added.await();

        MainBackend.Answer a = new MainBackend.Answer();
        MainHttpUtil.getMyPhotos(1, a);
        List<PhotoBean> photos = list(a, PhotoBean.class);
        assertEquals(1, photos.size());
        assertTrue(photos.get(0).getThumb().endsWith("/files/mine.jpg"));

        MainBackend.Answer del = new MainBackend.Answer();
        MainHttpUtil.deleteWall(photos.get(0).getId(), del);
        assertEquals(0, (int) del.await().code);
        MainBackend.Answer after = new MainBackend.Answer();
        MainHttpUtil.getMyPhotos(1, after);
        assertTrue(list(after, PhotoBean.class).isEmpty());

        MainBackend.Answer again = new MainBackend.Answer();
        MainHttpUtil.deleteWall(photos.get(0).getId(), again);
        assertEquals(1001, (int) again.await().code);
    }

    @Test
    public void visitsShowInBothDirections() {
        String leo = MainBackend.login(server, "13800000003");
        MainBackend.Answer visit = new MainBackend.Answer();
        MainHttpUtil.getFriendRecommond("10004", visit);
        assertEquals(visit.msg, 0, (int) visit.await().code);

        MainBackend.Answer mine = new MainBackend.Answer();
        MainHttpUtil.getScanList(2, 1, mine);
        List<DiscoverScanBean> whomIVisited = list(mine, DiscoverScanBean.class);
        assertEquals("10004", whomIVisited.get(0).getId());

        MainBackend.login(server, "13800000004");
        MainBackend.Answer theirs = new MainBackend.Answer();
        MainHttpUtil.getScanList(1, 1, theirs);
        List<DiscoverScanBean> whoVisitedMe = list(theirs, DiscoverScanBean.class);
        assertEquals(1, whoVisitedMe.size());
        assertEquals(leo, whoVisitedMe.get(0).getId());
    }

    @Test
    public void wechatRequestAnsweredOnce() {
        String leo = MainBackend.login(server, "13800000003");
        MainBackend.Answer ask = new MainBackend.Answer();
        MainHttpUtil.askWx("10002", ask);
        assertEquals(ask.msg, 0, (int) ask.await().code);

        MainBackend.login(server, "13800000002");
        MainBackend.Answer received = new MainBackend.Answer();
        MainHttpUtil.getWechatApplyList(2, 1, received);
        List<WechatApplyBean> requests = list(received, WechatApplyBean.class);
        assertEquals(leo, requests.get(0).getId());
        MainBackend.Answer agree = new MainBackend.Answer();
        MainHttpUtil.dealWechatApply(requests.get(0).getId(), 1, agree);
        assertEquals(agree.msg, 0, (int) agree.await().code);
        MainBackend.Answer twice = new MainBackend.Answer();
        MainHttpUtil.dealWechatApply(requests.get(0).getId(), 0, twice);
        assertEquals(1001, (int) twice.await().code);

        MainBackend.login(server, "13800000003");
        MainBackend.Answer sent = new MainBackend.Answer();
        MainHttpUtil.getWechatApplyList(1, 1, sent);
        WechatApplyBean mine = list(sent, WechatApplyBean.class).get(0);
        assertEquals("10002", mine.getId());
        assertEquals("mia_wx", mine.getWx());
    }
}
