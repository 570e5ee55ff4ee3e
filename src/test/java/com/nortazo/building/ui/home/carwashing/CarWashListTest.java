/*
 * Drives the car-wash order list against a seeded test backend. The walk covers the tabs shown
 * with wash permission, paging, the queue tab, a keyword search opened from the title, and opening
 * an order's detail. Each list request is checked for its status, pageNo and searchStr fields.
 */
package com.nortazo.building.ui.home.carwashing;

import static com.nortazo.building.TestBackend.awaitRequest;
import static com.nortazo.building.TestBackend.record;
import static com.nortazo.building.TestScreens.awaitCount;
import static com.nortazo.building.TestScreens.awaitDialog;
import static com.nortazo.building.TestScreens.binding;
import static com.nortazo.building.TestScreens.loadMore;
import static com.nortazo.building.TestScreens.open;
import static com.nortazo.building.TestScreens.row;
import static com.nortazo.building.TestScreens.started;
import static com.nortazo.building.TestScreens.tap;
import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.nortazo.building.R;
import com.nortazo.building.TestBackend;
import com.nortazo.building.databinding.CarWashListActivityBinding;
import com.nortazo.building.widget.SearchDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import server.BackendServer;

/**
 * The car-wash orders list as the Home tab's APP_MENU_CARWASH menu opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class CarWashListTest {

    private static final String LIST = "super_service/api/washcar/getOrderList";
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        TestBackend.login();
        // Every third id (3, 6, …, 24, eight orders) gets status 4; the other 17 get status 2.
        for (int i = 1; i <= 25; i++) {
            server.seed("washOrders", order(i, i % 3 == 0 ? 4 : 2));
        }
    }

    /**
     * Builds one order whose id, order number, car number and user name all end in the given id,
     * so order 5 has car number 粤B12345.
     */
    static Map<String, Object> order(int id, int status) {
        return record("id", String.valueOf(id), "orderNo", "W2030" + id, "createTime", "2030-05-01 09:00",
                "carNumber", "粤B1234" + id, "orderContent", "标准洗车", "amount", "35", "status", status,
                "userName", "车主" + id, "mobile", "13800000000");
    }

    @Test
    public void ordersByTabSearchAndPageOpenTheDetail() {
        CarWashListActivity activity = open(CarWashListActivity.class,
                CarWashListActivity.createIntent(RuntimeEnvironment.getApplication()));
        CarWashListActivityBinding binding = binding(activity);
        // with wash permission the queue tab is there too
        assertEquals(4, binding.tabLayout.getTabCount());
        assertEquals("排队中", binding.tabLayout.getTabAt(1).getText().toString());
        awaitCount(binding.swipeRecyclerView, 20);
        // The first tab asks for status "2"; 20 rows is one full page, and loading more brings the
        // remaining 5 of the 25.
        assertEquals("2", server.lastRequest(LIST).field("status"));

        loadMore(binding.swipeRecyclerView);
        awaitCount(binding.swipeRecyclerView, 25);
        assertEquals("2", server.lastRequest(LIST).field("pageNo"));

        server.clearRequests();
        binding.tabLayout.getTabAt(1).select();
        // Tab 1, the queue tab, asks for status "1".
        assertEquals("1", awaitRequest(LIST).field("status"));
        awaitCount(binding.swipeRecyclerView, 20);

        // the search button in the title opens the keyword dialog
        server.clearRequests();
        tap(activity.findViewById(R.id.iv_back_creat));
        EditText keyword = awaitDialog(SearchDialog.class).findViewById(R.id.edit_dialog_content);
        keyword.setText("粤B12345");
        // Firing the search IME action on the field is what submits the keyword; no button is
        // tapped.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("粤B12345", awaitRequest(LIST).field("searchStr"));
        awaitCount(binding.swipeRecyclerView, 20);
        // the next page keeps the search
        loadMore(binding.swipeRecyclerView);
        // Requests were not cleared, so the search's page-1 request is still the last one. Polling
        // until pageNo reads "2" waits for the new page before checking that it kept searchStr.
        TestBackend.await(() -> "2".equals(server.lastRequest(LIST).field("pageNo")));
        assertEquals("粤B12345", server.lastRequest(LIST).field("searchStr"));

        tap(row(binding.swipeRecyclerView, 4));
        // Row 4 is the fifth order, so the detail starts with id "5".
        assertEquals("5", started(CarWashDetailActivity.class).getStringExtra("id_key"));
    }
}
