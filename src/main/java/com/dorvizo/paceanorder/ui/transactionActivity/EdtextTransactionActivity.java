/*
 * Edits a goods listing. Name and price are prefilled from an item passed in the intent; the
 * category is picked from a server list and up to ten images are chosen. A submit click validates
 * the fields, uploads each selected image on its own thread and collects the returned URLs on the
 * main-thread handler. When the URL count equals the selection count, it joins the URLs and calls
 * the presenter's addGoods, and the success callback finishes the activity. selImageList is shared
 * by the grid adapter and both picker result paths. imageCount mirrors its size, and validation
 * and upload read it.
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
import com.dorvizo.paceanorder.network.domain.GoodsListBean;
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

public class EdtextTransactionActivity extends MVPBaseActivity<GoodsListContract.View, GoodsListPresenter> implements GoodsListContract.View, BottomDialog.OnItemClickLinstener, ImagePickerAdapter.OnRecyclerViewItemClickListener {


    /**
     * This path is handed to the photo popup as its target file.
     */
    private File tempFile;

    @BindView(R.id.tv_title_text)
    TextView tvTitle;
    @BindView(R.id.tv_postnum)
    EditText tv_postnum;
    @BindView(R.id.tv_price)
    EditText tv_price;
    @BindView(R.id.et_yizhu)
    EditText et_yizhu;
    @BindView(R.id.nice_spinner_shouma)
    TextView nice_spinner_shouma;
    /**
     * listname holds the category names shown in the dialog, in the same order as goodsresponse,
     * so a dialog position indexes both lists.
     */
    private ArrayList<String> listname;
    private String class_id;
    private List<GetGoodsClassBean> goodsresponse;
    @BindView(R.id.ll_conten)
    RelativeLayout ll_conten;
    private AvatarPopwindow avatarPopwindow;


    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_releasetransaction;
    }

    @SuppressLint("NewApi")
    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("编辑供需");
        // The popup must exist before initWidget, because initWidget registers the popup's item
        // listener.
        tempFile = new File(FileIOUtil.APP_TEMP_PATH, "avatar.jpg");
        avatarPopwindow = new AvatarPopwindow(context, tempFile);
        initImagePicker();
        initWidget();
    }

    @Override
    protected void onSetEntry() {
        // If the extra is absent, item stays null and the fields stay empty. Only name and price
        // are prefilled; description, category and images must be entered again.
        item= (GoodsListBean) getIntent().getSerializableExtra("item");
        if(item!=null){
            tv_postnum.setText(item.getName());
            tv_price.setText(item.getPrice());
        }
    }

    @Override
    public void showErrMsg(String error) {
        ToastUtil.showToast(getContext(), error);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @OnClick({R.id.tv_down, R.id.nice_spinner_shouma, R.id.iv_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_down:
                // Uploads start only after every field check passes.
                if (checkData()) {
                    toServers();
                }
                break;
            case R.id.nice_spinner_shouma:
                // The category list is fetched from the server on every tap; the dialog opens only
                // when the response arrives.
                presenterImpl.getGoodsClass();
                break;
            case R.id.iv_title_back:
                finishActivity();
                break;
        }
    }

    /**
     * 所有图片上传完成后提交商品
     */
    private void toimageServers() {
        // The upload loading dialog is closed before the presenter shows its own one for the
        // submit request.
        dissmissLoading();
        imagelist = "";
        // Each URL is prefixed with a comma and the leading one is cut below. For example, URLs a
        // and b give ",a,b", which becomes "a,b".
        for (int i = 0; i < img.size(); i++) {
            imagelist = imagelist + "," + img.get(i);
        }
        // The presenter receives user id, session id, name, an empty img, category id,
        // description, the joined image URLs and price, in that order.
        presenterImpl.addGoods(StartApp.getCurrentUser().userid, StartApp.getCurrentUser().sessionid,
                tv_postnum.getText().toString().trim(), "", class_id, et_yizhu.getText().toString().trim(),
                imagelist.substring(1, imagelist.length()), tv_price.getText().toString().trim());
    }

    /**
     * 上传选中的图片
     */
    private void toServers() {
        // imageCount mirrors selImageList.size(). With 0 images nothing is uploaded or submitted.
        if (imageCount > 0) {
            showLoading();
            // Resetting img makes the count start at zero for this submission.
            img = new ArrayList<>();
            for (int i = 0; i < selImageList.size(); i++) {
                // One uploader and one thread are made per image. Threads finish in any order, so
                // the joined URL order may differ from the selection order.
                UploadUtil uploadUtil = new UploadUtil(this, selImageList.get(i).path.toString(), handler);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        uploadUtil.uploadFile();
                    }
                }).start();
            }
        }
    }

    /**
     * A Handler built with no Looper argument binds to the constructing thread's looper. That is
     * the main thread here, so the handler updates img and the views there.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Only what == 1 is counted. Submission fires when the URL count reaches the
                // number of selected images. A failed upload (what == 0) closes the loading dialog
                // and shows the error.
                case 1: // 单张图片上传完成
                    // The uploader puts its result under the key "data" as an ImageUrl.
                    ImageUrl url = msg.getData().getParcelable("data");
                    img.add(url.getImgurl());
                    if (img.size() == selImageList.size()) {
                        toimageServers();
                    }
                    break;
                case 0:
                    dissmissLoading();
                    showErrMsg(msg.getData().getString("info"));
                    break;
            }
        }
    };

    /**
     * 检测发布文章的内容是否正确
     */
    private boolean checkData() {
        // Checks run in order and only the first failure is toasted. For example, with an empty
        // name and an empty price, only the name message appears.
        String postnum = tv_postnum.getText().toString().trim();
        String price = tv_price.getText().toString().trim();
        String yizhu = et_yizhu.getText().toString().trim();
        boolean result = false;
        if (TextUtils.isEmpty(postnum)) {
            ToastUtil.showToast(this, "商品名不能为空");
        } else if (TextUtils.isEmpty(price)) {
            ToastUtil.showToast(this, "单价不能为空");
        } else if (TextUtils.isEmpty(yizhu)) {
            ToastUtil.showToast(this, "商品描述不能为空");
        } else if (TextUtils.isEmpty(class_id)) {
            ToastUtil.showToast(this, "请选择分类");
        } else if (imageCount == 0) {
            ToastUtil.showToast(this, "请添加图片");
        } else {
            result = true;
        }
        return result;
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
        // The full bean list is kept so that onItemClick can map a dialog position back to its
        // category id.
        goodsresponse = response.getData();
        listname = new ArrayList<>();
        for (int i = 0; i < response.getData().size(); i++) {
            listname.add(response.getData().get(i).getName());
        }
        BottomDialog classDialog = new BottomDialog();
        // The dialog lists one row per category name, and this activity receives the chosen
        // position.
        classDialog.deleteOrder(context, "选择配送商", listname);
        classDialog.setOnClickListner(EdtextTransactionActivity.this);
    }

    @Override
    public void addGoods() {
        // The presenter has already toasted the server's success message before this closes the
        // screen.
        finishActivity();
    }

    @Override
    public void onItemClick(int position) {
        // The position comes from the dialog and indexes goodsresponse, which matches listname one
        // to one.
        nice_spinner_shouma.setText(goodsresponse.get(position).getName());
        class_id = goodsresponse.get(position).getId();
    }

    private ArrayList<String> img;
    private String imagelist = "";

    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    /**
     * This cap sets the adapter's grid size and the base for the picker's remaining-slot limit.
     */
    private int maxImgCount = 10;               //允许选择图片最大数
    /**
     * The adapter reports this position for its add tile; onItemClick opens the photo popup for
     * it.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    private ImagePickerAdapter adapter;

    /**
     * Only onActivityResult updates this count, from selImageList's size.
     */
    private int imageCount = 0;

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
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);
        // Selected images show in a three-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        avatarPopwindow.setOnItemSelectListener(onItemSelectListener);
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * 照片上传添加图片
     */
    private AvatarPopwindow.OnItemSelectListener onItemSelectListener = new AvatarPopwindow.OnItemSelectListener() {
        @Override
        public void onItemSelect(int item) {
            if (item == 0) { // 拍照
                // The picker limit is the number of slots left. For example, with 4 images
                // selected it allows 6 more. The camera branch also sets EXTRAS_TAKE_PICKERS so
                // the picker opens the camera directly.
                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                Intent intent = new Intent(context, ImageGridActivity.class);
                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            } else if (item == 1) { // 相册
                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                Intent intent = new Intent(context, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }
        }
    };

    private void selectAvatar() {
        avatarPopwindow.showAtLocation(ll_conten, Gravity.BOTTOM, 0, 0);
    }

    ArrayList<ImageItem> images = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results append to the current selection. Preview results replace it, because the
        // preview returns the whole list after deletions. For example, 3 images with 1 deleted in
        // preview become a list of 2.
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
        // The add tile opens the popup; any other position opens a preview where images can be
        // deleted.
        switch (position) {
            case IMAGE_ITEM_ADD:
                selectAvatar();
                break;
            default:
                //打开预览
                Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
                // The preview receives the adapter's whole image list and the tapped position.
                intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
                intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
                intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
                startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                break;
        }
    }
    private GoodsListBean item;

}
