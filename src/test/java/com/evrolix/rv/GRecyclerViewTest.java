package com.evrolix.rv;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GRecyclerViewTest {

    /** Built in code, with or without a style, the list is the vertical list a layout gives. */
    @Test
    public void everyConstructorGivesAVerticalList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (GRecyclerView list : new GRecyclerView[]{new GRecyclerView(activity), new GRecyclerView(activity, null, 0)}) {
            assertEquals(GRecyclerView.VERTICAL, ((LinearLayoutManager) list.getLayoutManager()).getOrientation());
        }
    }

    /** Scrolling to the end of a list that sits below another view asks for the next page. */
    @Test
    public void loadMoreFiresBelowAHeader() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout page = new LinearLayout(activity);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(new View(activity), new LinearLayout.LayoutParams(MATCH_PARENT, 100));
        GRecyclerView list = new GRecyclerView(activity, null);
        page.addView(list, new LinearLayout.LayoutParams(MATCH_PARENT, 400));
        activity.setContentView(page);
        final int[] loaded = {0};
        list.setRefreshView(new SwipeRefreshLayout(activity), new GRecyclerView.GRecyclerRefreshListener() {
            public void onRefresh() {
            }

            public void onLoad(int pageIndex) {
                loaded[0] = pageIndex;
            }
        });
        list.setCanLoad(true);
        list.setAdapter(new GRecyclerAdapter<String>(activity, new ArrayList<>(Collections.nCopies(30, ""))) {
            public void onBind(GRecyclerHolder holder, int position) {
            }

            public int getLayoutId(int position) {
                return android.R.layout.simple_list_item_1;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        list.scrollToPosition(29);
        shadowOf(Looper.getMainLooper()).idle();
        list.smoothScrollBy(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, loaded[0]);
    }
}
