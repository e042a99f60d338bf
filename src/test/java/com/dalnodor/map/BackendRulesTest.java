package com.dalnodor.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.dalnodor.map.api.StreetViewListAPI;
import com.dalnodor.map.event.StreetMessageEvent;
import com.dalnodor.net.CacheUtils;
import com.dalnodor.net.Linq;
import com.dalnodor.net.PagedList;
import com.dalnodor.net.common.vo.ScenicSpotVO;

import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The spot query's filters and paging as the backend answers them, and the pay rules in CacheUtils. */
@RunWith(RobolectricTestRunner.class)
public class BackendRulesTest {
    @Rule
    public final TestRule freshEventBus = Wait.freshEventBus();

    private final BlockingQueue<Object> posted = new LinkedBlockingQueue<>();

    @BeforeClass
    public static void backend() {
        Wait.backend();
    }

    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onReply(StreetMessageEvent.ResponseEvent<?> event) {
        posted.add(event);
    }

    @Test
    public void spotsAreFilteredByKeywordSourceCountryAndInternational() throws Exception {
        assertEquals("天安门广场", titles(spots("广场", "baidu", 0, false, 0)));
        assertEquals("时代广场,圣马可广场,太阳门广场", titles(spots("广场", "google", 0, true, 0)));
        assertEquals("维多利亚港,大三巴牌坊,东方明珠", titles(spots("", "google", 1, false, 0)));
        assertEquals("", titles(spots("", "google", 1, true, 0)));
        assertEquals("东京塔,浅草寺,河口湖,伏见稻荷大社,清水寺,大阪城", titles(spots("", "google", 2, true, 0)));

        StreetMessageEvent.VRListMessageEvent any = new StreetMessageEvent.VRListMessageEvent();
        StreetViewListAPI.getStreetListNew("", "baidu", false, 0, any);
        await(any);
        assertEquals(12, any.response.getData().getTotalElements());
    }

    @Test
    public void spotsArePagedBy20FromTheRequestedPage() throws Exception {
        PagedList<ScenicSpotVO> first = spots("", "google", 3, true, 0);
        assertEquals(20, first.getContent().size());
        assertEquals(23, first.getTotalElements());
        assertFalse(first.isLast());
        PagedList<ScenicSpotVO> second = spots("", "google", 3, true, 1);
        assertEquals("波士顿公园,法语区,威基基海滩", titles(second));
        assertTrue(second.isLast());
        assertEquals(Collections.emptyList(), spots("", "google", 3, true, 2).getContent());
    }

    @Test
    public void needPayIsTheConfigNumberOneAndABadValueThrows() {
        assertTrue(CacheUtils.isNeedPay());
        CacheUtils.saveConfig(Collections.singletonMap("need_pay", "0"));
        assertFalse(CacheUtils.isNeedPay());
        CacheUtils.saveConfig(Collections.singletonMap("need_pay", "yes"));
        assertThrows(NumberFormatException.class, CacheUtils::isNeedPay);
    }

    private PagedList<ScenicSpotVO> spots(String keyword, String source, int country, boolean international, int page)
            throws InterruptedException {
        StreetMessageEvent.StreetViewListMessageEvent event = new StreetMessageEvent.StreetViewListMessageEvent();
        StreetViewListAPI.getStreetListNew(keyword, source, country, international, page, event);
        await(event);
        assertTrue(event.response.getMsg(), event.response.isSuccess());
        return event.response.getData();
    }

    /** Waits for the event to be posted (other replies may be in flight from an earlier test). */
    private void await(Object event) throws InterruptedException {
        for (Object o; (o = posted.poll(10, TimeUnit.SECONDS)) != event; ) {
            assertNotNull("no reply", o);
        }
    }

    private static String titles(PagedList<ScenicSpotVO> page) {
        return Linq.of(page.getContent()).map(ScenicSpotVO::getTitle).join(",");
    }
}
