/*
 * Builds the form for posting a goods listing: name, price, description, a category chosen from a
 * server list, and up to ten pictures. Pictures come from the ImagePicker camera or grid and are
 * kept in selImageList, which the grid adapter shows; the preview screen can trim them. On submit,
 * checkData gates the flow and toServers starts one upload thread per picture. The handler
 * collects each returned URL in img, and when their count matches the selection, toimageServers
 * joins them and calls the presenter's addGoods. The presenter's addGoods callback then closes the
 * screen.
 */
package com.dorvizo.paceanorder.ui.transactionActivity;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.StartApp;
import com.dorvizo.paceanorder.mvp.MVPBaseActivity;
import com.dorvizo.paceanorder.network.domain.GetGoodsClassBean;
import com.dorvizo.paceanorder.network.response.GetGoodsClassResponse;
import com.dorvizo.paceanorder.network.response.GoodsListResponse;
import com.dorvizo.paceanorder.ui.addlogActivity.ImagePickerAdapter;
import com.dorvizo.paceanorder.util.AvatarPopwindow;
import com.dorvizo.paceanorder.util.GlideImageLoader;
import com.dorvizo.paceanorder.widget.BottomDialog;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.lorvorix.utillib.utils.ToastUtil;
import com.lorvorix.utillib.widget.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.dorvizo.okhttplib.utils.FileIOUtil;
import net.dorvizo.okhttplib.utils.ImageUrl;
import net.dorvizo.okhttplib.utils.UploadUtil;

public class ReleaseTransactionActivity extends MVPBaseActivity<GoodsListContract.View, GoodsListPresenter>
        implements GoodsListContract.View, BottomDialog.OnItemClickLinstener, ImagePickerAdapter.OnRecyclerViewItemClickListener {
    /**
     * Views bound by Butter Knife from the layout ids. ll_conten is the anchor the picture-source
     * popup is shown against, and nice_spinner_shouma shows the chosen category name.
     */
    @BindView(R.id.tv_title_text) TextView tvTitle;
    @BindView(R.id.ll_conten) RelativeLayout ll_conten;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.nice_spinner_shouma) TextView nice_spinner_shouma;
    @BindView(R.id.tv_postnum) EditText tv_postnum;
    @BindView(R.id.et_yizhu) EditText et_yizhu;
    @BindView(R.id.tv_price) EditText tv_price;

    /**
     * Category names and beans from the last getGoodsClass reply, kept in the same order so one
     * dialog position indexes both.
     */
    private ArrayList<String> listname;
    private List<GetGoodsClassBean> goodsresponse;
    /**
     * Id of the chosen category. It stays null until onItemClick sets it, and checkData refuses to
     * submit while it is empty.
     */
    private String class_id;
    private int maxImgCount = 10;               //允许选择图片最大数
    /**
     * Position value that onItemClick(View, int) treats as the add tile; any other position opens
     * the preview.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Request codes that onActivityResult pairs with the picker result codes: 100 for a fresh
     * selection and 101 for a return from the preview.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    private ImagePickerAdapter adapter;
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    private File tempFile;
    private AvatarPopwindow avatarPopwindow;

    /**
     * Created on the UI thread with that thread's looper, so messages posted from upload threads
     * are handled here on the UI thread. A message with what 1 carries an ImageUrl under "data";
     * what 0 carries error text under "info".
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    final ImageUrl url = msg.getData().getParcelable("data");
                    // URLs are appended in the order results arrive, not in the order of
                    // selImageList.
                    img.add(url.getImgurl());
                    // Submits only when every selected picture has a URL; for example, 3 selected
                    // pictures need 3 success messages. A failed upload leaves the count short, so
                    // addGoods is not called.
                    if (img.size() == selImageList.size()){
                        toimageServers();
                    }
                    break;
                case 0:
                    // A failed upload closes the loading dialog and shows the error.
                    dissmissLoading();
                    showErrMsg(msg.getData().getString("info"));
                    break;
                default:
                    break;
            }

        }
    };
    /**
     * Comma-joined upload URLs built by toimageServers. img holds the URLs for the current submit
     * and is recreated by toServers.
     */
    private String imagelist="";
    private ArrayList<String> img;
    /**
     * Handles the choice in the picture-source popup: 0 opens the picker straight to the camera, 1
     * opens the gallery grid, and other values do nothing. Both cap the selection at the remaining
     * room, for example 10 - 4 already chosen = 6.
     */
    private AvatarPopwindow.OnItemSelectListener onItemSelectListener = new AvatarPopwindow.OnItemSelectListener() {
        @Override
        public void onItemSelect(int item) {
            if (item == 0) {
                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                Intent intent = new Intent(context, ImageGridActivity.class);
                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            } else if (item == 1) {
                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                Intent intent = new Intent(context, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }
        }
    };
    /**
     * Mirrors selImageList.size() and is updated in onActivityResult. checkData and toServers read
     * it to require at least one picture.
     */
    private int imageCount=0;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_releasetransaction;
    }

    @SuppressLint("NewApi")
    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("发布供需");
        this.tempFile = new File(FileIOUtil.APP_TEMP_PATH, "avatar.jpg");
        this.avatarPopwindow = new AvatarPopwindow(context,tempFile);
        initImagePicker();
        // initWidget must run after the popup is created, because it registers
        // onItemSelectListener on it.
        initWidget();
    }

    @Override
    protected void onSetEntry() {

    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @OnClick({R.id.tv_down, R.id.nice_spinner_shouma, R.id.iv_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finishActivity();
                break;
            case R.id.tv_down: // 添加
                if (checkData()) {
                    toServers();
                }
                break;
            case R.id.nice_spinner_shouma: // 请求分类
                presenterImpl.getGoodsClass();
                break;
        }
    }

    /**
     * Called from the handler once all URLs are in. Each URL is prefixed with a comma, giving
     * ",a,b", and substring(1) drops the leading comma to give "a,b". It hides the loading dialog
     * and then sends the trimmed fields with class_id to addGoods.
     */
    private void toimageServers() {
        dissmissLoading();
        imagelist = "";
        for (int i=0;i<img.size();i++){
            imagelist = imagelist +","+img.get(i);
        }
        presenterImpl.addGoods(StartApp.getCurrentUser().userid, StartApp.getCurrentUser().sessionid,
                tv_postnum.getText().toString().trim(), "", class_id, et_yizhu.getText().toString().trim(),
                imagelist.substring(1,imagelist.length()),tv_price.getText().toString().trim()
        );
    }

    /**
     * Starts one thread per selected picture, each running its own UploadUtil with the shared
     * handler. img is reset first so the handler's count starts from zero. The threads run
     * concurrently and nothing waits on them here.
     */
    private void toServers() {
        if (imageCount>0) {
            showLoading();
            img = new ArrayList<>();
            for (int i=0;i<selImageList.size();i++) {
                final UploadUtil uploadUtil = new UploadUtil(this, selImageList.get(i).path.toString(), handler);
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        uploadUtil.uploadFile();
                    }
                });
                thread.start();
            }
        }
    }

    /**
     * Checks name, price, description, category and pictures in that order and toasts only the
     * first one missing. It returns true only when all are present; trimmed values make blank-only
     * input count as empty.
     */
    private boolean checkData() {
        boolean bl = false;
        String nameStr = tv_postnum.getText().toString().trim();
        String priceStr = tv_price.getText().toString().trim();
        String descriptionStr = et_yizhu.getText().toString().trim();
        if (TextUtils.isEmpty(nameStr)) {
            ToastUtil.showToast(ReleaseTransactionActivity.this, "商品名不能为空");
        } else if (TextUtils.isEmpty(priceStr)) {
            ToastUtil.showToast(ReleaseTransactionActivity.this, "单价不能为空");
        } else if (TextUtils.isEmpty(descriptionStr)) {
            ToastUtil.showToast(ReleaseTransactionActivity.this, "商品描述不能为空");
        } else if (TextUtils.isEmpty(class_id)) {
            ToastUtil.showToast(ReleaseTransactionActivity.this, "请选择分类");
        }else if (imageCount==0) {
            ToastUtil.showToast(ReleaseTransactionActivity.this, "请添加图片");
        } else {
            bl = true;
        }
        return bl;
    }

    @Override
    public void showErrMsg(String error) {
        ToastUtil.showToast(getContext(), error);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Override
    public void goodsList(GoodsListResponse response) {

    }

    @Override
    public void getGoodsClass(GetGoodsClassResponse response) {

        goodsresponse = response.getData();
        listname = new ArrayList<>();
        for (int i=0;i<response.getData().size();i++){
            listname.add(response.getData().get(i).getName());
        }

        BottomDialog classDialog = new BottomDialog();
        classDialog.deleteOrder(context, "选择分类", listname);
        classDialog.setOnClickListner(this);
    }

    @Override
    public void addGoods() {
        finishActivity();
    }

    @Override
    public void onItemClick(int position) {
        nice_spinner_shouma.setText(goodsresponse.get(position).getName());
        class_id = goodsresponse.get(position).getId();
    }

    /**
     * ImagePicker is a shared singleton, so these settings apply to every picker opened
     * afterwards. The limit of 10 set here is replaced with the remaining room each time
     * onItemSelect opens the picker.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(true);                           //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }

    private void initWidget() {
        selImageList = new ArrayList<>();
        // The adapter gets the same selImageList that onActivityResult fills, with maxImgCount as
        // its cap.
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        avatarPopwindow.setOnItemSelectListener(onItemSelectListener);
    }

    private void selectAvatar() {
        avatarPopwindow.showAtLocation(ll_conten, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Last list returned by a picker or preview result; only onActivityResult uses it.
     */
    ArrayList<ImageItem> images = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // A grid selection (RESULT_CODE_ITEMS for request 100) appends to the current pictures. A
        // return from preview (RESULT_CODE_BACK for request 101) replaces them, because items may
        // have been deleted there. Other result codes change nothing.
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
                //打开预览
                Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
                intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
                intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
                intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS,true);
                startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                break;
        }
    }
}
