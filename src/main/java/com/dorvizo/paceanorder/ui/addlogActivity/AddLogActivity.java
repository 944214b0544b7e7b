/*
 * Lets the user write a log entry with a title, content and up to three images, then publishes it.
 * Images are chosen through the image picker library and shown in a three-column grid. On submit,
 * each selected image is uploaded on its own thread, and the handler collects the resulting URLs
 * on the main thread. Once every upload has reported back, the URLs are joined into one
 * comma-separated string for the presenter's addLog. Without images, addLog is called at once with
 * an empty string, and a successful publish toasts a message and closes the screen.
 */
package com.dorvizo.paceanorder.ui.addlogActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.StartApp;
import com.dorvizo.paceanorder.mvp.MVPBaseActivity;
import com.dorvizo.paceanorder.util.AvatarPopwindow;
import com.dorvizo.paceanorder.util.GlideImageLoader;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.lorvorix.utillib.utils.ToastUtil;
import com.lorvorix.utillib.widget.LoadingDialog;

import java.io.File;
import java.util.ArrayList;

import net.dorvizo.okhttplib.utils.FileIOUtil;
import net.dorvizo.okhttplib.utils.ImageUrl;
import net.dorvizo.okhttplib.utils.UploadUtil;

public class AddLogActivity extends MVPBaseActivity<AddLogContract.View, AddLogPresenter> implements AddLogContract.View, ImagePickerAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.tv_title_text)
    TextView tvTitle;

    @BindView(R.id.ll_conten)
    LinearLayout ll_conten;
    @BindView(R.id.tv_postnum)
    EditText tv_postnum;
    @BindView(R.id.et_yizhu)
    EditText et_yizhu;
    /**
     * The position the adapter reports for the add tile rather than for an image. onItemClick uses
     * it to open the source popup.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Request codes for picking new images and for previewing, where images can be deleted.
     * onActivityResult tells the two results apart by these codes.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    private int maxImgCount = 3;               //允许选择图片最大数
    private ImagePickerAdapter adapter;
    private AvatarPopwindow avatarPopwindow;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Holds selImageList.size() as last set in onActivityResult. toServers takes the upload path
     * only when it is above zero.
     */
    private int imageCount=0;
    /**
     * Receives upload results from the worker threads on the thread that created this handler.
     * What 1 carries an ImageUrl under "data", what 0 the error text under "info".
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ImageUrl url = msg.getData().getParcelable("data");
                    // URLs arrive in the order the uploads finish, not in selection order. When
                    // the count reaches the number of selected images, such as 3 of 3, every
                    // upload has succeeded and the log is sent.
                    img.add(url.getImgurl());
                    if (img.size()==selImageList.size()){
                        toimageServers();
                    }
                    break;
                case 0:
                    // A failed upload adds no URL, so the count never matches and this round sends
                    // no log. Submitting again restarts every upload with a fresh img list.
                    dissmissLoading();
                    showErrMsg(msg.getData().getString("info"));
                    break;

            }
        }
    };
    private void toimageServers() {
        // Builds the string with a leading comma and removes it with substring(1). For example,
        // URLs a and b give ",a,b" and then "a,b". Only called once img holds at least one URL; on
        // an empty string substring(1) would throw.
        imagelist="";
        for (int i = 0; i <img.size() ; i++) {
            imagelist=imagelist+","+img.get(i);
        }
        presenterImpl.addLog(StartApp.getCurrentUser().userid,StartApp.getCurrentUser().sessionid,tv_postnum.getText().toString().trim(),et_yizhu.getText().toString().trim(),imagelist.substring(1,imagelist.length()));
    }

    /**
     * URLs returned by the upload handler for the current round. toServers creates a fresh list
     * before each round.
     */
    private ArrayList<String> img; //返回图片的地址

    private File tempFile;
    private String imagelist="";

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_addlog;
    }

    @Override
    @SuppressLint("NewApi")
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("添加日志");
    }

    @Override
    protected void onSetEntry() {
        // The temp file is handed to the popup. The picker is configured separately, through its
        // singleton.
        tempFile = new File(FileIOUtil.APP_TEMP_PATH, "avatar.jpg");
        avatarPopwindow = new AvatarPopwindow(context, tempFile);
        initImagePicker();
        initWidget();
    }

    @Override
    public void showErrMsg(String error) {
        ToastUtil.showToast(getContext(), error);

    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }


    @OnClick({R.id.iv_title_back, R.id.tv_down})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finishActivity();
                break;
            case R.id.tv_down:
                if (checkData()){
                    toServers();
                }
                break;

        }
    }

    /**
     * Starts one upload thread per selected image. img is reset first so URLs from an earlier
     * attempt are not counted; the loading dialog keeps the button from starting another round
     * while these run.
     */
    private void toServers() {
        if (imageCount>0){
            showLoading();
            img=new ArrayList<>();
            for (int i = 0; i <selImageList.size() ; i++) {
                // Each UploadUtil gets one image path and the shared handler, and its result comes
                // back through that handler as what 1 or what 0.
                UploadUtil  uploadUtil = new UploadUtil(this,selImageList.get(i).path.toString(), handler);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        uploadUtil.uploadFile();
                    }
                }).start();
            }
        }else {
            // Without images the log is sent directly, with an empty image string.
            presenterImpl.addLog(StartApp.getCurrentUser().userid,StartApp.getCurrentUser().sessionid,tv_postnum.getText().toString().trim(),et_yizhu.getText().toString().trim(),"");

        }

    }

    /**
     * Only the title and content are required; images are optional.
     */
    private boolean checkData() {
        String postnum = tv_postnum.getText().toString().trim();
        String yizhu = et_yizhu.getText().toString().trim();
        if (TextUtils.isEmpty(postnum)){
            ToastUtil.showToast(this,"日志标题不能为空");
            return false;
        }else if (TextUtils.isEmpty(yizhu)){
            ToastUtil.showToast(this,"日志内容不能为空");
            return false;
        }
        return true;
    }
    ArrayList<ImageItem> images = null;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * These settings go on the ImagePicker singleton, so they stay in effect for later uses of the
     * picker until changed. The select limit is set again before each pick in
     * onItemSelectListener.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(true);                            //允许裁剪
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }

    private void initWidget() {
        selImageList = new ArrayList<>();
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
         avatarPopwindow.setOnItemSelectListener(onItemSelectListener);
    }

    private void selectAvatar() {
        avatarPopwindow.showAtLocation(ll_conten,  Gravity.BOTTOM,0, 0);
    }

    private AvatarPopwindow.OnItemSelectListener onItemSelectListener = new AvatarPopwindow.OnItemSelectListener() {
        @Override
        public void onItemSelect(int item) {
            if (item == 0) {
                // Limits this pick to the slots left. For example, with one image already chosen
                // and a maximum of three, two more may be picked.
                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());

                //启动拍照
                Intent intent = new Intent(context, ImageGridActivity.class);
                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 启动拍照
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            } else if (item == 1) {
                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                // 打开选择,本次允许选择的数量
                Intent intent = new Intent(context, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results add to the current selection. Preview results replace it completely,
        // because the preview screen returns the list that remains after deletions.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                    imageCount = selImageList.size();
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {

                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                    imageCount = selImageList.size();
                }
            }
        }
    }
    @Override
    public void onItemClick(View view, int position) {
        switch (position) {
            case IMAGE_ITEM_ADD:
                selectAvatar();
                break;
            default:
                Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
                // Passes the adapter's current list so the preview can show it and delete from it.
                // Its result comes back under REQUEST_CODE_PREVIEW.
                intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
                intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
                intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS,true );
                startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                break;
        }
    }

    @Override
    public void receiveaddLog() {
        ToastUtil.showToast(this,"发布日志成功");
        finishActivity();
    }
}
