/*
 * Shows the signed-in user's profile and lets them replace the avatar. Every resume repaints the
 * fields from StartApp.getCurrentUser(). A new avatar takes a chain of steps. Tapping the image
 * row offers camera or album through the picture helper, and a received picture is uploaded on a
 * background thread. The upload result reaches the handler, which asks the presenter to save the
 * new image address; on success the presenter fetches the full user again. receiveUser then
 * replaces the stored user in the app and in the local database, and repaints.
 */
package com.dorvizo.paceanorder.ui.personalActivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.StartApp;
import com.dorvizo.paceanorder.greendao.GreenDaoManager;
import com.dorvizo.paceanorder.greendao.UserInfoDao;
import com.dorvizo.paceanorder.mvp.MVPBaseActivity;
import com.dorvizo.paceanorder.network.domain.UserInfo;
import com.dorvizo.paceanorder.network.response.UserLoginResponse;
import com.dorvizo.paceanorder.ui.changephone.ChangePhoneActivity;
import com.dorvizo.paceanorder.util.ActionSheetDialog;
import com.dorvizo.paceanorder.util.AddressManagement;
import com.dorvizo.paceanorder.widget.CircleImageView;
import com.lorvorix.utillib.utils.ToastUtil;
import com.lorvorix.utillib.widget.LoadingDialog;
import com.lorvorix.utillib.widget.photo.PictureResourceCaptureImp;
import com.lorvorix.utillib.widget.photo.PictureResourceContract;

import net.dorvizo.okhttplib.response.JavaCommonResponse;
import net.dorvizo.okhttplib.utils.ImageUrl;
import net.dorvizo.okhttplib.utils.UploadUtil;

public class PersonalActivity extends MVPBaseActivity<UserInfoContract.UserInfoView, UserInfoPresenter>
        implements UserInfoContract.UserInfoView,
        PictureResourceContract.FilesReceiving, PictureResourceContract.PictureCut {
    @BindView(R.id.tv_title_text)
    TextView tvTitle;
    @BindView(R.id.iv_image)
    CircleImageView iv_image;
    @BindView(R.id.rl_image)
    RelativeLayout rl_image;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_hos)
    TextView tv_hos;
    @BindView(R.id.tv_dep)
    TextView tv_dep;
    @BindView(R.id.tv_post)
    TextView tv_post;
    private UserInfoDao dao;
    private UserInfo user;


    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_personal;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("个人信息");
    }


    @Override
    protected void onSetEntry() {
        // Must run before any activity result arrives, because onActivityResult uses mPictureCut
        // without a null check. The activity serves as the capture context and, through
        // setPictureCut, as the crop handler whose shearCriterion builds the crop intent.
        mPictureCut = new PictureResourceCaptureImp(PersonalActivity.this, PersonalActivity.this);
        mPictureCut.setPictureCut(this);

    }


    @Override
    public void showErrMsg(String error) {
        ToastUtil.showToast(getContext(), error);
    }


    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @Override
    protected void onResume() {
        // Runs on every resume, so any change to the current user made elsewhere shows on return.
        // It needs a non-null current user.
        updateuser();
        super.onResume();
    }

    private void updateuser() {
        Glide.with(this).load(StartApp.getCurrentUser().getHead_img()).into(iv_image);
        tv_name.setText(StartApp.getCurrentUser().getUsername());
        // Only the exact string "1" shows the first label; any other value, including null or
        // empty, shows the second.
        if (!TextUtils.isEmpty(StartApp.getCurrentUser().getSex()) && StartApp.getCurrentUser().getSex().equals("1")) {
            tv_sex.setText("男");
        } else {
            tv_sex.setText("女");
        }
        // show the phone number masked as 123****5678
        if (!TextUtils.isEmpty(StartApp.getCurrentUser().getTelephone()) && StartApp.getCurrentUser().getTelephone().length() == 11) {
            // A telephone of any length other than 11 leaves tv_phone as it was, either the
            // layout's text or what an earlier call set.
            tv_phone.setText(StartApp.getCurrentUser().getTelephone().substring(0, 3) + "****" + StartApp.getCurrentUser().getTelephone().substring(7, 11));
        }
        tv_hos.setText(StartApp.getCurrentUser().getHospital_name());
        tv_dep.setText(StartApp.getCurrentUser().getDepartment_name());
        tv_post.setText(StartApp.getCurrentUser().getPosition());
    }

    @OnClick({R.id.iv_title_back, R.id.rl_changephone, R.id.rl_image})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_changephone:
                startActivity(new Intent(this, ChangePhoneActivity.class));
                break;
            case R.id.iv_title_back:
                finishActivity();
                break;
            case R.id.rl_image:
                actionSheetDialogNoTitle();
                break;
        }
    }

    private void actionSheetDialogNoTitle() {

        // The sheet can be cancelled, but a touch outside does not dismiss it. Each item starts a
        // capture through mPictureCut.
        new ActionSheetDialog(this).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(false)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                mPictureCut.photoFromCamera();
                            }
                        })
                .addSheetItem("从手机相册选择", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                Log.d("lorvorix", "从手机相册中选择");
                                mPictureCut.photoFromAlbum();
                            }
                        })
                .show();
    }

    /**
     * 拍照或从图库选择图片
     */
    private PictureResourceContract.PictureResourceCapture mPictureCut = null;

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The helper gets first claim on every result. When it takes a result, nothing more
        // happens here, not even the super call. Otherwise, request 300 with result 200 reloads
        // the avatar from the local path that AddressManagement derives from the current head
        // image value.
        if (!mPictureCut.onActivityResult(requestCode, resultCode, data)) {
            if (requestCode == 300 && resultCode == 200) {

                Glide.with(this).load(AddressManagement.getPicturesPath(StartApp.getCurrentUser().getHead_img())).into(iv_image);
            }
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public void receivePicture(Uri uri) {
        Log.i("----------------", "imgpath = " + uri.getPath().toString());

        UploadUtil uploadUtil = new UploadUtil(PersonalActivity.this, uri.getPath().toString(), handler);

        // uploadFile runs on a new thread and reports back through handler, not through a return
        // value.
        new Thread(new Runnable() {
            @Override
            public void run() {
                uploadUtil.uploadFile();
            }
        }).start();
    }

    // receives the uploaded image url and saves it as the user's photo
    private Handler handler = new Handler() {
        // The handler is built with the no-argument constructor while the activity is constructed,
        // so messages are handled on the main thread, where views and the presenter can be
        // touched.
        @Override
        public void handleMessage(Message msg) {
            // Code 1 carries an ImageUrl under "data"; code 0, a failed upload, shows its error.
            switch (msg.what) {
                case 1:
                    Bundle bundle = msg.getData();
                    ImageUrl imageUrl = bundle.getParcelable("data");
                    // The profile is not refreshed yet; that happens only after the presenter's
                    // success path calls receiveUserPhoto and then updateUserInfo.
                    presenterImpl.updateUserPhoto(StartApp.getCurrentUser().userid, StartApp.getCurrentUser().sessionid, imageUrl.getImgurl());
                    break;
                case 0:
                    showErrMsg(msg.getData().getString("info"));
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void errorMessage(String error) {

    }

    /**
     * 裁剪相关属性
     */
    @Override
    public void shearCriterion(Uri fromUri, Uri toUri, int requestCode) {
        // Asks a crop activity for a square cut: aspect 1 to 1 and an output of 300 by 300 pixels,
        // written to toUri and also returned as data. The result comes back to onActivityResult
        // under requestCode, where mPictureCut sees it first.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(fromUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", true);
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("output", toUri);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        super.startActivityForResult(intent, requestCode);
    }



    @Override
    public void receiveUserPhoto() {
        // Runs after the photo update succeeds. It fetches the whole user again instead of
        // patching head_img locally, and that reply lands in receiveUser.
        presenterImpl.updateUserInfo(StartApp.getCurrentUser().userid, StartApp.getCurrentUser().sessionid);
    }

    @Override
    public void receiveUser(JavaCommonResponse response) {
        // The cast assumes the USER_INFO reply is a UserLoginResponse.
        UserLoginResponse userLoginResponse = (UserLoginResponse) response;
        UserInfo updatedUser = new UserInfo();
        updatedUser.setTelephone(userLoginResponse.getTelephone());
        updatedUser.setPassword(userLoginResponse.getPassword());
        updatedUser.setUserid(userLoginResponse.getId());
        updatedUser.setSessionid(userLoginResponse.getSessionid());
        updatedUser.setUsername(userLoginResponse.getUsername());
        updatedUser.setSessionid(userLoginResponse.getSessionid());
        updatedUser.setHospital_id(userLoginResponse.getHospital_id());
        updatedUser.setHead_img(userLoginResponse.getHead_img());
        updatedUser.setSex(userLoginResponse.getSex());
        updatedUser.setDepartment_name(userLoginResponse.getDepartment_name());
        updatedUser.setHospital_name(userLoginResponse.getHospital_name());
        updatedUser.setPosition(userLoginResponse.getPosition());
        updatedUser.setDepartment_id(userLoginResponse.getDepartment_id());
        updatedUser.setRole(userLoginResponse.getRole());
        updatedUser.setSystem_read(userLoginResponse.getSystem_read());
        updatedUser.setPatient_confirm(userLoginResponse.getPatient_confirm());
        // deleteAll before insert keeps the table at a single row for the current user. setUser
        // must come before insert, because insert reads StartApp.getCurrentUser(); updateuser then
        // reads it again to repaint.
        dao = GreenDaoManager.getInstance().getmDaoSession().getUserInfoDao();
        dao.deleteAll();
        StartApp.setUser(updatedUser);
        dao.insert(StartApp.getCurrentUser());
        updateuser();

    }
}
