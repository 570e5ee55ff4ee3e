/*
 * Shows one repair order's details and the actions available on it. initData reads the order id
 * and entry type from the intent and asks the presenter to load. The loaded parts arrive through
 * showBaseInfo and showDetailInfo, which store status, payment state and the comment URL in
 * fields. The ClickHandler methods read those fields to pick a presenter call or a screen for each
 * button. A Handler reposts timerTask every second to advance the elapsed-time label, and reloads
 * from onRestart and the retry button clear it first. Any RESULT_OK from a started screen, or
 * confirming the tip dialog, puts update_key on the calling intent and finishes.
 */
package com.nortazo.building.ui.home.projectfix;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.nortazo.building.R;
import com.nortazo.building.app.App;
import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.databinding.ProjectFixDetailActivityBinding;
import com.nortazo.building.model.home.projectfix.ProjectFixDetailBean;
import com.nortazo.building.projectfix.ProjectFixDetailContract;
import com.nortazo.building.projectfix.ProjectFixDetailPresenter;
import com.nortazo.building.ui.MainActivity;
import com.nortazo.building.utils.ListUtils;
import com.nortazo.building.utils.Logger;
import com.nortazo.building.utils.NetworkUtils;
import com.nortazo.building.utils.DateUtil;
import com.nortazo.building.utils.ToastUtil;
import com.nortazo.building.widget.ConfirmDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements PermissionCallbacks so EasyPermissions can report the result of the call-phone
 * request that telePhone starts.
 */
public class ProjectFixDetaiActivity extends BaseActivity<ProjectFixDetailPresenter> implements
        EasyPermissions.PermissionCallbacks{
    Logger log = Logger.create("ProjectFixDetaiActivity");
    private String detailId;
    /**
     * Last part one received; each load replaces it.
     */
    private ProjectFixDetailBean.ProFixDetPartyBean1 partyOne;
    private int fromType;   //如果1 表示从抢单过来，2表示审核过来的
    /**
     * Seeded from part one on each load, then raised by one on every timerTask tick and formatted
     * by DateUtil.formatDuration into labelFour.
     */
    private long keepTime;
    /**
     * Order status from part one. It is 0 until the first load, which matches no branch in
     * showActionButtons or the status-based click handlers, so those buttons do nothing before
     * data arrives.
     */
    private int status;
    /**
     * Set true for statuses 8 and 400, and for statuses 2, 3 and 4 in the review entry. Nothing in
     * this class clears it, so it stays set across reloads. It blocks the support, material and
     * cost clicks.
     */
    private boolean actionsDisabled;
    /**
     * Payment flag read from part two. It starts at 1, so the cost screen can open before part two
     * loads, and status 3 completion is refused until it becomes 2.
     */
    private int hasPaid = 1;
    /**
     * Comment URL from part two, read by onFinishPriceClick.
     */
    private String commentUrl;
    private int pushFromType; //从psuh过来的
    /**
     * True until a failed load reports otherwise. showExceptionView shows the empty panel only
     * when the device is online and this is false.
     */
    private boolean contentVisible = true;
    private ProjectFixDetailActivityBinding binding;

    /**
     * The extra keys, spelled exactly as here, must match the reads in initData. Without
     * push_fromType the value defaults to 0, so back simply finishes.
     */
    public static Intent buildIntent(Context context, String id, int fromType) {
        Intent intent = new Intent(context, ProjectFixDetaiActivity.class);
        intent.putExtra("detialId_key", id);
        intent.putExtra("fromType_key", fromType);
        return intent;
    }

    /**
     * Same as buildIntent plus the push source. A pushType of 111 makes the back button open
     * MainActivity before finishing.
     */
    public static Intent buildIntentWithPushType(Context context, String id, int fromType,int pushType){
        Intent intent = new Intent(context,ProjectFixDetaiActivity.class);
        intent.putExtra("detialId_key",id);
        intent.putExtra("fromType_key", fromType);
        intent.putExtra("push_fromType",pushType);
        return intent;
    }

    @Override
    protected View createContentView() {
        binding = ProjectFixDetailActivityBinding.inflate(getLayoutInflater());
        // Wires the layout's data-binding click expressions to a ClickHandler, whose methods read
        // this activity's fields at click time.
        binding.setClick(new ClickHandler());
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        pushFromType = getIntent().getIntExtra("push_fromType",0);
        binding.titleMainLayout.tvTitle.setText(getString(R.string.home_part2_title));
       binding.titleMainLayout.backIcon.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // A push opened with type 111 starts MainActivity first, so back lands on the main
               // screen instead of only closing this one.
               if (pushFromType == 111){
                   startActivity(MainActivity.getStartIntent(ProjectFixDetaiActivity.this));
                   finish();
               }else{
                   finish();
               }
           }
       });
        detailId = getIntent().getStringExtra("detialId_key");
        // Defaults to 0 when absent. For 0, showActionButtons and the primary and secondary
        // handlers do nothing.
        fromType = getIntent().getIntExtra("fromType_key", 0);
        // Runs before the load while contentVisible is still true, so it shows something only when
        // offline, and then it inflates the network-error panel with a retry button.
        showExceptionView();
        presenter.loadDetail(detailId);
        // Tapping the phone label calls the number it shows, once the permission check in
        // telePhone passes.
        binding.partOneLayout.labelTen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                telePhone();
            }
        });
    }

    /**
     * The labels set here must match the branches of onPrimaryAction and onSecondaryAction for the
     * same fromType and status, so change both together. Combinations not listed, such as fromType
     * 1 with status 1, leave the views as the layout or an earlier call left them.
     */
    private void showActionButtons() {
        if (fromType == 1) {
            if (status == 2) {
                binding.detailText.setText("抢单");
                binding.detailText.setVisibility(View.VISIBLE);
                binding.titleText.setVisibility(View.GONE);
                binding.subtitleText.setVisibility(View.GONE);
                binding.leftLayout.setVisibility(View.GONE);
                binding.rightLayout.setVisibility(View.GONE);
            } else if (status == 3) {
                binding.detailText.setText("完成");
                binding.detailText.setVisibility(View.VISIBLE);
                binding.titleText.setText("转单");
                binding.titleText.setVisibility(View.VISIBLE);
                binding.subtitleText.setText("挂单");
                binding.subtitleText.setVisibility(View.VISIBLE);
                binding.leftLayout.setVisibility(View.VISIBLE);
                binding.rightLayout.setVisibility(View.GONE);
                binding.ratingLayout.setVisibility(View.GONE);

            } else if (status == 4) {
                binding.detailText.setText("取消挂单");
                binding.detailText.setVisibility(View.VISIBLE);
                binding.titleText.setVisibility(View.VISIBLE);
                binding.titleText.setText("转单");
                binding.subtitleText.setVisibility(View.GONE);
                binding.leftLayout.setVisibility(View.VISIBLE);
                binding.rightLayout.setVisibility(View.GONE);
                // Only this status shows ratingLayout here, but showDetailInfo sets it again from
                // the expected time.
                binding.ratingLayout.setVisibility(View.VISIBLE);

            } else if (status == 5) {
                binding.detailText.setText("接受");
                binding.detailText.setVisibility(View.VISIBLE);
                binding.titleText.setVisibility(View.VISIBLE);
                binding.titleText.setText("拒绝");
                binding.subtitleText.setVisibility(View.GONE);
                binding.leftLayout.setVisibility(View.VISIBLE);
                binding.rightLayout.setVisibility(View.GONE);
            } else if (status == 8) {

                // Finished order: the text buttons are hidden and both side layouts shown.
                // showDetailInfo may hide rightLayout again when a comment exists.
                binding.detailText.setVisibility(View.GONE);
                binding.titleText.setVisibility(View.GONE);
                binding.subtitleText.setVisibility(View.GONE);
                binding.leftLayout.setVisibility(View.VISIBLE);
                binding.rightLayout.setVisibility(View.VISIBLE);

            } else if (status == 10) {
                binding.detailText.setVisibility(View.GONE);
                binding.titleText.setVisibility(View.GONE);
                binding.subtitleText.setVisibility(View.GONE);
                binding.leftLayout.setVisibility(View.GONE);
                binding.rightLayout.setVisibility(View.GONE);
            }
        } else if (fromType == 2) {
            if (status == 1) {
                binding.detailText.setText("通过");
                binding.detailText.setVisibility(View.VISIBLE);
                binding.titleText.setVisibility(View.VISIBLE);
                binding.titleText.setText("拒绝");
                binding.subtitleText.setVisibility(View.GONE);
                binding.leftLayout.setVisibility(View.GONE);
                binding.rightLayout.setVisibility(View.GONE);
            } else if(status == 2||
                    status == 3||
                    status == 4){
                // The review entry shows one button for statuses 2, 3 and 4, and onPrimaryAction
                // opens the transfer screen for all three.
                binding.detailText.setText("派单");
                binding.detailText.setVisibility(View.VISIBLE);
                binding.titleText.setVisibility(View.GONE);
                binding.subtitleText.setVisibility(View.GONE);
                binding.leftLayout.setVisibility(View.GONE);
                binding.rightLayout.setVisibility(View.GONE);
            } else if (status == 8){
                binding.detailText.setVisibility(View.GONE);
                binding.titleText.setVisibility(View.GONE);
                binding.subtitleText.setVisibility(View.GONE);
                binding.leftLayout.setVisibility(View.VISIBLE);
                binding.rightLayout.setVisibility(View.VISIBLE);
                // text19 is made visible here, but showDetailInfo shows or hides it again based on
                // hasComment.
                binding.text19.setVisibility(View.VISIBLE);
            } else if (status == 10){
                binding.detailText.setVisibility(View.GONE);
                binding.titleText.setVisibility(View.GONE);
                binding.subtitleText.setVisibility(View.GONE);
                binding.leftLayout.setVisibility(View.GONE);
                binding.rightLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so RESULT_OK from the transfer screen (11) or the photo
        // preview (21) ends this screen alike. update_key goes on this activity's own intent,
        // which is handed back to the caller.
        if (resultCode == Activity.RESULT_OK) {
            Intent intent = getIntent();
            intent.putExtra("update_key", true);
            setResult(Activity.RESULT_OK,intent);
            finish();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Clear any pending timer ticks before reloading, because showBaseInfo posts timerTask
        // again on each load; without this a second copy of the runnable would run and the elapsed
        // time would advance two seconds per second.
        if (handler!=null)
        handler.removeCallbacksAndMessages(null);
        // Reloading on every restart brings back status and payment changes made in screens opened
        // from here.
        presenter.loadDetail(detailId);
    }

    /**
     * Each run adds one to keepTime, redraws the duration and posts itself again one second later.
     * A single post therefore keeps it ticking until the handler's callbacks are removed.
     */
    private Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            keepTime++;
            binding.partOneLayout.labelFour.setText(DateUtil.formatDuration(keepTime));
            handler.postDelayed(this,1000);
        }
    };
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Binds the first part of the detail response and derives the status, the running timer and
     * whether the support, material and cost actions stay enabled. status must be set before
     * showActionButtons runs at the end, because the action bar layout is chosen from it.
     */
    public void showBaseInfo(ProjectFixDetailBean.ProFixDetPartyBean1 partOne) {
        this.partyOne = partOne;
        contentVisible = true;
        keepTime = this.partyOne.getKeepTime();
        status = partOne.getStatus();
        // The timer is not started for statuses 8 and 10.
        if (status!= 8 &&
                status!= 10){
            handler.postDelayed(timerTask,1000);
        }
        binding.setPartone(this.partyOne);
        // picUrl holds URLs separated by semicolons. For example "a;b" gives two tiles, and split
        // drops trailing empty strings, so "a;b;" also gives two. A null or empty value hides the
        // footer instead.
        String urls = this.partyOne.getPicUrl();
        if (urls!=null&&urls.length()>0) {
            showPictures(Arrays.asList(urls.split(";")));
        }else{
            binding.footerLayout.setVisibility(View.GONE);
        }
        // 400 is checked only here and not in showActionButtons, so it hides the three action
        // images without changing the bottom buttons.
        if (status == 8 || status == 400){
            actionsDisabled = true;
            binding.imageOne.setVisibility(View.GONE);
            binding.imageTwo.setVisibility(View.GONE);
            binding.imageThree.setVisibility(View.GONE);
        }
        if (fromType ==2){
            if (status == 2 ||
                    status == 3||
                    status == 4
                    ){
                actionsDisabled = true;
                binding.imageOne.setVisibility(View.GONE);
                binding.imageTwo.setVisibility(View.GONE);
                binding.imageThree.setVisibility(View.GONE);
            }
        }
        // Runs last so the action bar sees the status just assigned. showDetailInfo reads the same
        // status, so part one must be bound before part two for the comment check to use the
        // current value.
        showActionButtons();
    }

    /**
     * Applies the second part of the detail. It reads status, so it relies on showBaseInfo having
     * already run.
     */
    public void showDetailInfo(ProjectFixDetailBean.ProFixDetPartyBean2 partTwo) {
        binding.setParttwo(partTwo);
        commentUrl = partTwo.getCommentUrl();
        // An empty star clears the rating. Otherwise the string is parsed, so "4.5" sets a rating
        // of 4.5, and a non-numeric value makes Float.parseFloat throw NumberFormatException.
        if (TextUtils.isEmpty(partTwo.getStar())){
            binding.ratingBar.setRating(0);
        }else{
            binding.ratingBar.setRating(Float.parseFloat(partTwo.getStar()));
        }
        // Without an expected time the rating block is hidden, whatever showActionButtons chose.
        // With one, the header shows only when a remark exists.
        if (TextUtils.isEmpty(partTwo.getExpectedTime())){
            binding.ratingLayout.setVisibility(View.GONE);
        }else{
            binding.ratingLayout.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(partTwo.getRemark())){
                binding.headerLayout.setVisibility(View.GONE);
            }else{
                binding.headerLayout.setVisibility(View.VISIBLE);
            }
        }
        hasPaid = partTwo.getHasPaid(); //是否支付 1未支付  2已支付
        // A paid order shows its cost or the no-cost label and hides imageThree. A hasPaid other
        // than 1 or 2 leaves text13 as it was. The stored value also gates onCostClick and status
        // 3 completion.
        if (hasPaid == 1){
            binding.text13.setText("未支付");
        }else if (hasPaid == 2){
            if (partTwo.getRepairCost() > 0){
                binding.text13.setText(partTwo.getRepairCost()+" 元");
            }else{
                binding.text13.setText("无费用");
            }
            binding.imageThree.setVisibility(View.GONE);
        }
        //是否有评论 1有 2无   -- 只显示状体==8的
        if (partTwo.getHasComment() == 1 && status == 8){
            binding.text19.setVisibility(View.VISIBLE);
            binding.rightLayout.setVisibility(View.GONE);
        }else{
            binding.text19.setVisibility(View.GONE);
        }
    }

    /**
     * Confirming reports success to the caller the same way onActivityResult does, with update_key
     * on this intent, and then finishes.
     */
    public void showTipDialog(String msg, int delay) {
        final ConfirmDialog dialog = new ConfirmDialog(this,msg,delay);
        dialog.show();
        dialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
                Intent intent = getIntent();
                intent.putExtra("update_key", true);
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        });
    }

    /**
     * Opens the finish-price screen only for a non-empty URL; null or empty does nothing.
     */
    public void onHandleSuccess(String mCommentUrl) {
        if (!TextUtils.isEmpty(mCommentUrl)){
            startActivity(ProfixFinshPriceActivity.createIntent(this,mCommentUrl));
        }
    }

    /**
     * When visible is false, the content is hidden and showExceptionView inflates either the
     * network-error view or the empty view. contentVisible must be set before that call because
     * showExceptionView checks it.
     */
    public void onDetailLoaded(boolean visible) {
        contentVisible = visible;
        if (visible) {
            binding.contentLayout.setVisibility(View.VISIBLE);
        } else {
            binding.contentLayout.setVisibility(View.GONE);
            showExceptionView();
        }
    }

    /**
     * The maximum count is set to the list size, and editing, adding and sorting are turned off,
     * so the grid is a read-only display of exactly these URLs. setData receives a new ArrayList
     * built from the list.
     */
    private void showPictures(List<String> pictures) {
        if (ListUtils.isListEmpty(pictures)) {
            binding.footerLayout.setVisibility(View.GONE);
        } else {
            binding.ninePhotoLayout.setData(new ArrayList<String>(pictures));
            binding.ninePhotoLayout.setMaxItemCount(pictures.size());
            binding.ninePhotoLayout.setEditable(false);
            binding.ninePhotoLayout.setPlusEnable(false);
            binding.ninePhotoLayout.setSortable(false);
            // Only item taps do anything. The exchange, add and delete callbacks stay empty
            // because editing is off.
            binding.ninePhotoLayout.setDelegate(new BGASortableNinePhotoLayout.Delegate() {
                @Override
                public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

                }

                @Override
                public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {

                }

                @Override
                public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                    // Previews all current grid URLs, starting at the tapped one. Request code 21
                    // reaches onActivityResult, which finishes this screen on RESULT_OK like any
                    // other result.
                    Intent photoPickerPreviewIntent = new BGAPhotoPreviewActivity.IntentBuilder(ProjectFixDetaiActivity.this)
                            .previewPhotos(binding.ninePhotoLayout.getData())
                            .currentPosition(position)
                            .build();
                    startActivityForResult(photoPickerPreviewIntent, 21);
                }

                @Override
                public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {

                }
            });
        }
    }

    @Override
    protected Class getPresenterClass() {
        return ProjectFixDetailContract.class;
    }

    @Override
    protected void onDestroy() {
        // Removing all callbacks stops timerTask from reposting itself and touching binding after
        // the activity is gone.
        super.onDestroy();
        if (handler!=null)
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions call onPermissionsGranted or onPermissionsDenied.
        // Through the AfterPermissionGranted(120) annotation, it also runs telePhone again once
        // the permission is granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults,this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denied call permission sends the user to this app's system settings page, where it can
        // be granted by hand.
        if (requestCode == 120){
            Uri uri = Uri.parse("package:" + getPackageName());
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }
    @AfterPermissionGranted(120)
    private void telePhone(){
        String[] params = {Manifest.permission.CALL_PHONE};
        if (EasyPermissions.hasPermissions(this,params)){
            startActivity(new Intent(Intent.ACTION_CALL
                    , Uri.parse("tel:"+binding.partOneLayout.labelTen.getText().toString().trim())));
        }else{
            EasyPermissions.requestPermissions(this,
                    "需要打开通话权限",
                    120,
                    params);
        }
    }


    /**
     * Each method reads the activity's current fields at click time, so what it does depends on
     * the last loaded data.
     */
    public class ClickHandler{

        public void onSupportClick(View view) {
            // Blocked once showBaseInfo has hidden the action images.
            if (actionsDisabled) {
                return;
            }
            startActivity(ProjectFixSupportActivity.newIntent(ProjectFixDetaiActivity.this, detailId));
        }

        public void onMaterialClick(View view) {
            if (actionsDisabled) {
                return;
            }
            startActivity(ProjectFixMaterialActivity.createIntent(ProjectFixDetaiActivity.this, detailId));
        }

        public void onCostClick(View view) {
            if (actionsDisabled) {
                return;
            }
            // Only an unpaid order opens the cost screen; after payment the click is ignored.
            if (hasPaid == 1){
                startActivity(ProjectFixCostActivity.createIntent(ProjectFixDetaiActivity.this, detailId));
            }
        }

        /**
         * Mirrors the primary label chosen in showActionButtons. In the grab flow, status 3
         * completes only once hasPaid is 2 and otherwise shows a toast. Status 5 passes 1 to
         * completeFix, and review status 1 passes 1 to auditFix, where onSecondaryAction passes 2.
         * Review statuses 2 to 4 start the transfer screen with mode 2 and request code 11.
         */
        public void onPrimaryAction(View view) {
            if (fromType == 1) {
                if (status == 2) {
                    presenter.grabFix(detailId);
                } else if (status == 3) {
                    if (hasPaid == 2){
                        presenter.handleFix(detailId);
                    }else{
                        ToastUtil.showToast("请进行维修费用选择");
                    }
                } else if (status == 4) {
                    presenter.cancelFix(detailId);
                } else if (status == 5) {
                    presenter.completeFix(detailId, 1);
                }
            } else if (fromType == 2) {
                if (status == 1) {
                    presenter.auditFix(detailId, 1);
                }else if (status == 2||
                        status == 3||
                        status == 4
                        ){
                    startActivityForResult(ProfixTransOrderActivity.createIntent(ProjectFixDetaiActivity.this, detailId, 2),
                            11);
                }
            }
        }

        /**
         * Statuses 3 and 4 both open the transfer screen with mode 1 and request code 11. Status 5
         * and review status 1 send 2 to the same presenter calls to which the primary action sends
         * 1.
         */
        public void onSecondaryAction(View view) {
            if (fromType == 1) {
                if (status == 3) {
                    startActivityForResult(ProfixTransOrderActivity.createIntent(ProjectFixDetaiActivity.this, detailId, 1),
                            11);
                } else if (status == 4) {
                    startActivityForResult(ProfixTransOrderActivity.createIntent(ProjectFixDetaiActivity.this, detailId, 1),
                            11);
                } else if (status == 5) {
                    presenter.completeFix(detailId, 2);
                }
            } else if (fromType == 2) {
                if (status == 1) {
                    presenter.auditFix(detailId, 2);
                }
            }
        }

        /**
         * Only status 3 opens the pending-bill screen. fromType is not checked here.
         */
        public void onPendBillClick(View view) {
            if (status == 3) {
                startActivity(ProfixPendBillActivity.createIntent(ProjectFixDetaiActivity.this, detailId));
            }
        }

        public void onFinishPriceClick(View view) {
            // Needs both finished status 8 and a comment URL from part two.
            if (status == 8 &&
                    !TextUtils.isEmpty(commentUrl)){
                startActivity(ProfixFinshPriceActivity.createIntent(ProjectFixDetaiActivity.this,commentUrl));
            }
        }

        public void onNoAction(View view){
            //啥都不干...
        }
    }

    /**
     * Picks an error panel from the same ViewStub. Offline shows the network panel with a retry
     * button, online with contentVisible false shows the empty panel, and online with content
     * visible does nothing. A ViewStub inflates only once, and the null check skips inflating when
     * the stub is no longer found.
     */
    private void showExceptionView() {
        if (!NetworkUtils.isNetworkConnected(App.getAppContext())) {
            ViewStub stub = binding.getRoot().findViewById(R.id.view_excep_stub);
            if (stub != null) {
                View inflated = stub.inflate();
                RelativeLayout rlEmpty = inflated.findViewById(R.id.rl_empty);
                RelativeLayout rlNetwork = inflated.findViewById(R.id.rl_network);
                rlEmpty.setVisibility(View.GONE);
                rlNetwork.setVisibility(View.VISIBLE);
                TextView reloadButton = inflated.findViewById(R.id.tv_reload);
                reloadButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears pending ticks before reloading, for the same reason as in
                        // onRestart.
                        if (handler!=null)
                        handler.removeCallbacksAndMessages(null);
                        presenter.loadDetail(detailId);
                    }
                });
            }
        } else if (NetworkUtils.isNetworkConnected(App.getAppContext()) &&
                !contentVisible) {
            ViewStub stub = binding.getRoot().findViewById(R.id.view_excep_stub);
            if (stub != null) {
                View inflated = stub.inflate();
                RelativeLayout rlEmpty = inflated.findViewById(R.id.rl_empty);
                RelativeLayout rlNetwork = inflated.findViewById(R.id.rl_network);
                rlEmpty.setVisibility(View.VISIBLE);
                rlNetwork.setVisibility(View.GONE);
            }
        }
    }
}
