/*
 * Shows one complaint, praise or suggestion record and lets a user with reply permission answer
 * it. initData reads the record id from the launch intent and asks the presenter to load it.
 * showDetail fills the bound layout from the record and stores its commentId, which submitReply
 * needs before it passes the typed reply to the presenter. showResultDialog closes the screen with
 * an update flag in the result so the caller can reload. Tapping the phone number places a call
 * after asking for CALL_PHONE through EasyPermissions, and setContentShown swaps between the
 * content and an error view whose reload repeats the load.
 */
package com.nortazo.building.ui.home.suggestion;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.nortazo.building.R;
import com.nortazo.building.app.App;
import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.databinding.SuggestionDetailActivityBinding;
import com.nortazo.building.model.home.suggestion.SuggestionDetailBean;
import com.nortazo.building.presenter.suggestion.SuggestionDetailContract;
import com.nortazo.building.presenter.suggestion.SuggestionDetailPresenter;
import com.nortazo.building.ui.MainActivity;
import com.nortazo.building.utils.ListUtils;
import com.nortazo.building.utils.DateUtil;
import com.nortazo.building.utils.NetworkUtils;
import com.nortazo.building.utils.ToastUtil;
import com.nortazo.building.utils.UserSession;
import com.nortazo.building.widget.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class SuggestionDetailActivity  extends BaseActivity<SuggestionDetailPresenter> implements EasyPermissions.PermissionCallbacks {
    /**
     * Builds the launch intent used from the list; with no push_fromType extra, fromType reads as
     * 0 and the back arrow simply finishes.
     */
    public static Intent getStartIntent(Context context,String id) {
        Intent intent = new Intent(context, SuggestionDetailActivity.class);
        intent.putExtra("detailId_key",id);
        return intent;
    }
    /**
     * Source code read from push_fromType; 111 marks a launch from a push notification, and
     * anything else (default 0) is treated as a launch from the list.
     */
    private int fromType;
    /**
     * Launch variant that also carries a source code; passing 111 makes the back arrow open
     * MainActivity before finishing instead of only closing this screen.
     */
    public static Intent getStartIntentWithType(Context context, String repairsOrderNo, int fromType) {
        Intent intent = new Intent(context, SuggestionDetailActivity.class);
        intent.putExtra("detailId_key", repairsOrderNo);
        intent.putExtra("push_fromType", fromType);
        return intent;
    }
    private SuggestionDetailActivityBinding binding;
    private String detailId;
    /**
     * Id sent with a reply; it stays null until showDetail receives a non-null record, and
     * submitReply refuses to send while it is empty.
     */
    private String commentId;
    /**
     * Set by setContentShown; showExceptionView reads it to pick the failed-request layout.
     */
    private boolean dataLoaded;

    @Override
    protected View createContentView() {
        binding= DataBindingUtil.setContentView(this, R.layout.suggestion_detail_activity);
        return binding.getRoot();
    }
    @Override
    protected void initData(Bundle savedInstanceState) {
        // Both values come from the extras set by the two start-intent builders; a missing
        // detailId_key gives null, which is passed to the presenter unchanged.
        detailId=getIntent().getStringExtra("detailId_key");
        fromType = getIntent().getIntExtra("push_fromType", 0);
        binding.titleLayout.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (fromType == 111) {//从推送进入详情页面
                    startActivity(MainActivity.getStartIntent(SuggestionDetailActivity.this));
                    finish();
                } else {//从列表进入
                    finish();
                }
            }
        });
        binding.titleLayout.tvTitle.setText(getString(R.string.suggestion_title_list));
        // The record is loaded once here; the same call is repeated only by the reload text in the
        // no-network view.
        presenter.loadDetail(detailId);
        binding.btnSubimt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // submitReply checks the input and sends the reply.
                submitReply();
            }
        });
        binding.phoneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    // Goes through telePhone so the permission check runs on every tap.
                    telePhone();

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions so that it calls back onPermissionsGranted or onPermissionsDenied here and then runs the
        // method marked @AfterPermissionGranted(120).
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
    }
    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        // Only the call-permission request uses code 120; on denial the user is sent to this app's
        // system settings page, built from a package:<name> URI, to grant it by hand, and
        // FLAG_ACTIVITY_NEW_TASK starts that page as a separate task.
        if(requestCode==120){//通话权限被拒绝
            Uri packageUri = Uri.parse("package:" + getPackageName());
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }
    @AfterPermissionGranted(120)
    private void telePhone(){
        // An empty or blank phone text means there is nothing to dial, so no permission is
        // requested either.
        if(TextUtils.isEmpty(binding.phoneText.getText().toString().trim())){
            return;
        }
        String[] perms = { Manifest.permission.CALL_PHONE};

        if (EasyPermissions.hasPermissions(this, perms)) {
            // ACTION_CALL dials at once without the dialer asking first, which is why CALL_PHONE
            // must be held; the number is the trimmed text, so " 123 " becomes tel:123.
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+binding.phoneText.getText().toString().trim())));

        } else {
            // Asks for the permission with rationale text and code 120; the answer comes back
            // through onRequestPermissionsResult and leads either to this method again or to
            // onPermissionsDenied.
            EasyPermissions.requestPermissions(this,"需要打开通话权限",120,perms);
        }
    }

    private void submitReply() {
        // commentId is empty while no record has been shown, so a reply would have nothing to
        // attach to; the content is checked only after that.
        if(TextUtils.isEmpty(commentId)){
            ToastUtil.showToast("订单异常");
            return;
        }
        // Trimming makes whitespace-only input count as empty.
        String content=binding.etAdvice.getText().toString().trim();
        if(TextUtils.isEmpty(content)){
            ToastUtil.showToast("请输入回复内容");
            return;
        }
        presenter.sendReply(commentId,content);
    }

    @Override
    protected Class getPresenterClass() {
        return SuggestionDetailContract.class;
    }

    public void showDetail(SuggestionDetailBean detailBean){
        // A null record leaves the screen as it was; neither the content nor the error view is
        // switched.
        if(detailBean==null)
            return;
        binding.setPartone(detailBean);
        // Showing the content also sets dataLoaded to true.
        setContentShown(true);
        commentId=detailBean.getCommentId();
        binding.applyTimeText.setText(DateUtil.formatFullDateTime(detailBean.getCreateTime()));
        //status   0:未回复 1：已回复
        if(detailBean.getStatus()==0){
            // Unreplied: the reply input and submit button appear only for users with reply
            // permission, and the earlier-reply block is hidden in both cases since there is no
            // reply yet.
            binding.statueText.setText("未回复");
            //权限控制
            if (UserSession.hasTsbyReplyPermission()) {//检查是否有投诉建议回复权限
                binding.btnSubimt.setVisibility(View.VISIBLE);
                binding.rlDoReply.setVisibility(View.VISIBLE);
                binding.llReplyInfo.setVisibility(View.GONE);
            } else {//没有投诉建议回复权限
                binding.btnSubimt.setVisibility(View.GONE);
                binding.rlDoReply.setVisibility(View.GONE);
                binding.llReplyInfo.setVisibility(View.GONE);
            }
        }else if (detailBean.getStatus() == 1) {
            // Replied: input and submit are hidden and the reply block is shown; a status other
            // than 0 or 1 changes no visibility at all.
            binding.statueText.setText("已回复");
            binding.rlDoReply.setVisibility(View.GONE);
            binding.llReplyInfo.setVisibility(View.VISIBLE);
            binding.btnSubimt.setVisibility(View.GONE);
        }
        //类型 1:表扬，2：投诉，3：建议
        if (detailBean.getType() == 1) {
            // Type 1 gets the yellow tag, 2 red and 3 green; any other type leaves tvTip0 as the
            // layout set it.
            binding.tvTip0.setText(getString(R.string.suggestion_statue2));
            binding.tvTip0.setBackgroundResource(R.drawable.shape_tip_round_yellow);
        } else if (detailBean.getType() == 2) {
            binding.tvTip0.setText(getString(R.string.suggestion_statue1));
            binding.tvTip0.setBackgroundResource(R.drawable.shape_tip_round_red);
        } else if (detailBean.getType() == 3) {
            binding.tvTip0.setText(getString(R.string.suggestion_statue3));
            binding.tvTip0.setBackgroundResource(R.drawable.shape_tip_round_green);
        }
        // Only the first entry of cpReplys fills the reply block; when the list is empty those
        // texts are left unset.
        if (!ListUtils.isListEmpty(detailBean.getCpReplys())) {
            binding.replyManValueText.setText(detailBean.getCpReplys().get(0).getCreateName());
            binding.replyTimeValueText.setText(DateUtil.formatFullDateTime(detailBean.getCpReplys().get(0).getCreateTime()));
            binding.replyContentValueText.setText(detailBean.getCpReplys().get(0).getContent());
        }
        showImages(detailBean.getFile());
    }
    /**
     * Shows the attached image paths read-only: the grid gets a copy of the list, its capacity is
     * set to exactly the image count so no add slot appears, and editing, the plus item and drag
     * sorting are all turned off.
     */
    private void showImages(List<String> imageList) {
        if (ListUtils.isListEmpty(imageList)) {
            binding.snpl.setVisibility(View.GONE);
        } else {
            binding.snpl.setVisibility(View.VISIBLE);
            binding.snpl.setData(new ArrayList<>(imageList));
            binding.snpl.setMaxItemCount(imageList.size());
            binding.snpl.setEditable(false);
            binding.snpl.setPlusEnable(false);
            binding.snpl.setSortable(false);
            binding.snpl.setDelegate(new BGASortableNinePhotoLayout.Delegate() {
                @Override
                public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
                }
                @Override
                public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                }
                @Override
                public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                    // Opens the full-screen preview over all grid images, starting at the tapped
                    // one; for example, tapping the third picture opens it at index 2.
                    Intent photoPickerPreviewIntent = new BGAPhotoPreviewActivity.IntentBuilder(SuggestionDetailActivity.this)
                            .previewPhotos(binding.snpl.getData())
                            .currentPosition(position)
                            .build();
                    startActivityForResult(photoPickerPreviewIntent, 21);
                }
                @Override
                public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

                }
            });

        }

    }

    public void showResultDialog(String msg, int statueType) {
        // The listener is attached after show; confirming dismisses the dialog and closes the
        // screen.
        ConfirmDialog dialog=new ConfirmDialog(this,msg,statueType);
        dialog.show();
        dialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
                // Reuses this activity's own launch intent as the result data with update_key set,
                // which SuggestionListActivity checks for request 101 to reload its list.
                Intent intent = getIntent();
                intent.putExtra("update_key", true);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Switches between the content and the error stub and stores whether
     * loading worked.
     */
    public void setContentShown(boolean isSuccess) {
        this.dataLoaded=isSuccess;
        if (isSuccess) {//成功加载数据
            binding.homeLayout.setVisibility(View.VISIBLE);
            binding.viewExcepStub.setVisibility(View.GONE);
        }else{
            binding.homeLayout.setVisibility(View.GONE);
            // The content is hidden before the error view is chosen; dataLoaded is already false
            // here, so on a connected device the failed-request layout is shown.
            showExceptionView();
        }

    }
    private void showExceptionView() {
        RelativeLayout rl_empty;
        RelativeLayout rl_network;
        // No network: the network-error layout is shown, and its reload text repeats
        // presenter.loadDetail with the same detailId.
        if (!NetworkUtils.isNetworkConnected(App.getAppContext())) {//无网
            binding.viewExcepStub.setVisibility(View.VISIBLE);
            rl_empty = binding.getRoot().findViewById(R.id.rl_empty);
            rl_network = binding.getRoot().findViewById(R.id.rl_network);
            rl_empty.setVisibility(View.GONE);
            rl_network.setVisibility(View.VISIBLE);
            TextView textView = binding.getRoot().findViewById(R.id.tv_reload);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //重新获取详情
                    presenter.loadDetail(detailId);
                }
            });

        } else if (NetworkUtils.isNetworkConnected(App.getAppContext()) && !dataLoaded) {//请求失败
            // Connected but not loaded: shows the empty layout, which has no reload action here.
            binding.viewExcepStub.setVisibility(View.VISIBLE);
            rl_empty = binding.getRoot().findViewById(R.id.rl_empty);
            rl_network = binding.getRoot().findViewById(R.id.rl_network);
            rl_empty.setVisibility(View.VISIBLE);
            rl_network.setVisibility(View.GONE);
        }
    }
}
