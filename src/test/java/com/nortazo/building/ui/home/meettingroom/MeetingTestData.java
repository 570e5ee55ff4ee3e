package com.nortazo.building.ui.home.meettingroom;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nortazo.building.R;

import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import server.BackendServer;

/**
 * What the meeting tests share: records for the backend stand-in and reading the screens.
 */
final class MeetingTestData {

    static final String LIST = "api/ReportAPI/QueryBookDataforResrAdm";

    private MeetingTestData() {
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static Map<String, Object> record(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    static List<Object> list(Object... items) {
        return Arrays.asList(items);
    }

    /** A booking as the list serves it: the fields the list filters on and the booking itself. */
    static void seedListBooking(BackendServer server, String bookId, String day, int status, String floor, String room) {
        String date = day.replace('-', '/');
        server.seed("bookingList", record("StartDate", day, "BookStatus", String.valueOf(status), "OrgID", floor, "ResrId", room,
                "resrBookInfo", record("BookID", bookId, "ResrID", room, "Resrname", "会议室" + bookId,
                        "StartDate", date + " 09:00:00", "EndDate", date + " 10:00:00", "OwnerName", "张三",
                        "CompanyName", "楼宇公司", "BookTitle", "周例会", "Status", status, "WholePayStatus", 1, "Sign", 1,
                        "SettleType", "1", "PayStatus", 1, "DateType", "工作日", "Price", 50,
                        "clsResrHourPriceBackInfo", record("PriceType", "按小时")),
                "resrBookDelayInfoList", list()));
    }

    /** A booking as its detail serves it. */
    static Map<String, Object> detailBooking(String bookId, int status, int sign) {
        return record("BookID", bookId, "ResrID", "R1", "Resrname", "301会议室", "Status", status, "Sign", sign,
                "StartDate", "2024/05/20 09:00:00", "EndDate", "2024/05/20 10:00:00", "BookDate", "2024/05/19 08:00:00",
                "BookTitle", "周例会", "CompanyName", "楼宇公司", "AttenQty", "8", "OwnerName", "张三",
                "OwnerMobile", "13900000000", "ContactName", "李四", "ContactTel", "13700000000", "Remark", "需要投影",
                "SettleType", "1", "WholePayStatus", 0, "PayStatus", 1, "MonthlyPay", "0", "ActualPay", "100",
                "DateType", "工作日", "orderRoleAuthorization", "1", "blAir", true,
                "clsResrHourPriceBackInfo", record("PriceType", "按小时", "AllTime", "1", "Freetime", "0",
                        "CostDetail", "50元/小时", "FreeTotal", "0", "TotalAmount", 100, "SecondPrice", 50),
                "clsCountInfo", record("useDisplayTime", "09:00~10:00", "useLengthTime", "1", "applyArea", "50",
                        "priceDisplay", "30元/小时", "freeTotal", "30", "useAreaOrTime", "1"),
                "ServiceList", list(record("ServiceID", "S1", "Descr", "茶水", "Qty", 2, "Price", 10)),
                "ResourceAProp", record("Descr", "301会议室", "PartOrgIDDescr", "3楼",
                        "PictureName", list(record("PicID", "http://img.example/301.jpg"))),
                "ResrBookDelayList", list(record("BookID", "D1", "ResrID", "R1", "PayStatus", 0, "Price", 50, "AllTime", "1",
                        "StartDate", "2024/05/20 10:00:00", "EndDate", "2024/05/20 11:00:00", "ServiceList", list())),
                "bookApprovalData", record("bookApprovalLs", list(record("roleuser", "王五", "roletime", "2024/05/19 09:00:00",
                        "rolestatus", "1", "remarks", "同意"))));
    }

    /** The binding a screen set its content from. */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T binding(Activity activity) {
        return (T) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).getTag();
    }

    /** Lays the list out (tall enough for every row) and returns the row view at the position. */
    static View row(RecyclerView recyclerView, int position) {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 40000);
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The message of the confirm dialog shown last, or null. */
    static String dialogMessage() {
        if (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()) {
            return null;
        }
        View message = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message);
        return message == null ? null : ((TextView) message).getText().toString();
    }

    static void confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
    }

    static Callable<Boolean> requested(final BackendServer server, final String path) {
        return () -> server.lastRequest(path) != null;
    }
}
