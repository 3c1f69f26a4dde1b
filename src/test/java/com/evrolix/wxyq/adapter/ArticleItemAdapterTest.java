package com.evrolix.wxyq.adapter;

import com.evrolix.wxyq.bean.ArticleItemModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ArticleItemAdapterTest {

    @Test
    public void pageOneReplacesLaterPagesAppendAndOwnListIsKept() {
        ArticleItemAdapter adapter = new ArticleItemAdapter(RuntimeEnvironment.getApplication(), items("a", "b"));
        adapter.updateAdapter(items("c", "d"), 1);
        assertEquals(Arrays.asList("c", "d"), ids(adapter));
        adapter.updateAdapter(items("e"), 2);
        assertEquals(Arrays.asList("c", "d", "e"), ids(adapter));
        // the article pickers hand the adapter its own list back after changing the selection
        adapter.updateAdapter(adapter.mList);
        assertEquals(Arrays.asList("c", "d", "e"), ids(adapter));
        assertEquals(3, adapter.getItemCount());
    }

    private static List<ArticleItemModel> items(String... ids) {
        List<ArticleItemModel> list = new ArrayList<>();
        for (String id : ids) {
            ArticleItemModel item = new ArticleItemModel();
            item.setId(id);
            list.add(item);
        }
        return list;
    }

    private static List<String> ids(ArticleItemAdapter adapter) {
        List<String> ids = new ArrayList<>();
        for (ArticleItemModel item : adapter.mList) ids.add(item.getId());
        return ids;
    }
}
