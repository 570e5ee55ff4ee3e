package com.nortazo.building.ui.home.carwashing;

import static com.nortazo.building.ui.home.airconditioner.Screens.awaitRequest;
import static com.nortazo.building.ui.home.airconditioner.Screens.count;
import static com.nortazo.building.ui.home.airconditioner.Screens.nextStarted;
import static com.nortazo.building.ui.home.airconditioner.Screens.row;
import static com.nortazo.building.ui.home.airconditioner.Screens.rows;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.nortazo.building.R;
import com.nortazo.building.TestBackend;
import com.nortazo.building.databinding.CarWashListActivityBinding;
import com.nortazo.building.ui.home.airconditioner.Screens;
import com.nortazo.building.widget.SearchDialog;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import server.BackendServer;

/**
 * Issue 12, job 1: the car-wash orders list as the Home tab's APP_MENU_CARWASH menu opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class CarWashListTest {

    private static final String LIST = "super_service/api/washcar/getOrderList";
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        TestBackend.login();
        for (int i = 1; i <= 25; i++) {
            server.seed("washOrders", order(i, i % 3 == 0 ? 4 : 2));
        }
    }

    static Map<String, Object> order(int id, int status) {
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("id", String.valueOf(id));
        order.put("orderNo", "W2030" + id);
        order.put("createTime", "2030-05-01 09:00");
        order.put("carNumber", "粤B1234" + id);
        order.put("orderContent", "标准洗车");
        order.put("amount", "35");
        order.put("status", status);
        order.put("userName", "车主" + id);
        order.put("mobile", "13800000000");
        return order;
    }

    private Callable<Boolean> rowsAre(final SwipeMenuRecyclerView list, final int n) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows(list) == n;
            }
        };
    }

    @Test
    public void ordersByTabSearchAndPageOpenTheDetail() {
        CarWashListActivity activity = Robolectric.buildActivity(CarWashListActivity.class,
                CarWashListActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        CarWashListActivityBinding binding = Screens.binding(activity);
        // with wash permission the queue tab is there too
        assertEquals(4, binding.tabLayout.getTabCount());
        assertEquals("排队中", binding.tabLayout.getTabAt(1).getText().toString());
        TestBackend.await(rowsAre(binding.swipeRecyclerView, 20));
        assertEquals("2", server.lastRequest(LIST).field("status"));

        Screens.scrollToEnd(binding.swipeRecyclerView);
        TestBackend.await(rowsAre(binding.swipeRecyclerView, 25));
        assertEquals("2", server.lastRequest(LIST).field("pageNo"));

        int before = count(server, LIST);
        binding.tabLayout.getTabAt(1).select();
        assertEquals("1", awaitRequest(server, LIST, before).field("status"));
        TestBackend.await(rowsAre(binding.swipeRecyclerView, 20));

        // the search button in the title opens the keyword dialog
        before = count(server, LIST);
        activity.findViewById(R.id.iv_back_creat).performClick();
        SearchDialog search = Screens.awaitDialog(SearchDialog.class);
        EditText keyword = search.findViewById(R.id.edit_dialog_content);
        keyword.setText("粤B12345");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("粤B12345", awaitRequest(server, LIST, before).field("searchStr"));
        TestBackend.await(rowsAre(binding.swipeRecyclerView, 20));

        row(binding.swipeRecyclerView, 4).performClick();
        Intent detail = nextStarted(activity);
        assertEquals(CarWashDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("5", detail.getStringExtra("id_key"));
    }
}
