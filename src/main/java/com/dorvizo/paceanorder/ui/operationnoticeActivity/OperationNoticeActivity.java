/*
 * Builds a form of order rows and submits them as one order. Each row holds ids and names that end
 * up sent as service company, brand, product line, tool package, consumables package, special
 * needs, quantity and picked products. Row actions from OperationAdapter reach onItemViewClick,
 * which stores the row index in mPosition and then either starts a picker activity or asks the
 * presenter for an option list. The presenter callbacks keep that list in ceshilistBeans and show
 * a bottom dialog or start a picker. The pick comes back through onItemClick or onActivityResult,
 * which write into the row at mPosition and clear the fields that depend on the changed value. On
 * submit every row is checked, and the first row's chantype picks which of two presenter order
 * calls is made.
 */
package com.dorvizo.paceanorder.ui.operationnoticeActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.StartApp;
import com.dorvizo.paceanorder.greendao.OperationBean;
import com.dorvizo.paceanorder.greendao.ceshilistBean;
import com.dorvizo.paceanorder.mvp.MVPBaseActivity;
import com.dorvizo.paceanorder.network.domain.BrandListBean;
import com.dorvizo.paceanorder.network.domain.ConsumablesPackageListBean;
import com.dorvizo.paceanorder.network.domain.OperProctBean;
import com.dorvizo.paceanorder.network.domain.Orderinfo1Bean;
import com.dorvizo.paceanorder.network.domain.OrderinfoBean;
import com.dorvizo.paceanorder.network.domain.ProductBean;
import com.dorvizo.paceanorder.network.domain.ProductLineListBean;
import com.dorvizo.paceanorder.network.domain.ServiceCompanyListBean;
import com.dorvizo.paceanorder.network.domain.ToolPackageListBean;
import com.dorvizo.paceanorder.network.response.GeToolPackageListResponse;
import com.dorvizo.paceanorder.network.response.GetBrandListResponse;
import com.dorvizo.paceanorder.network.response.GetConsumablesPackageListResponse;
import com.dorvizo.paceanorder.network.response.GetProductLineListResponse;
import com.dorvizo.paceanorder.network.response.GetServiceCompanyListResponse;
import com.dorvizo.paceanorder.network.response.PreciousConsumablePlaceOrderResponse;
import com.dorvizo.paceanorder.network.response.ProductResponse;
import com.dorvizo.paceanorder.ui.healthknowledgeActivity.HealthKnowledge2Activity;
import com.dorvizo.paceanorder.ui.healthknowledgeActivity.HealthKnowledgeActivity;
import com.dorvizo.paceanorder.ui.otherorderAcitivity.OtherOrderActivity;
import com.dorvizo.paceanorder.ui.placeorderActivity.PlaceOrderActivity;
import com.dorvizo.paceanorder.ui.searchuserActivity.SearchUserActivity;
import com.dorvizo.paceanorder.widget.BottomDialog;
import com.lorvorix.utillib.utils.ToastUtil;
import com.lorvorix.utillib.widget.LoadingDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the MVP view for its presenter, as the adapter's row-click listener and as the bottom
 * dialog's pick listener, so all three flows share the fields below.
 */
public class OperationNoticeActivity extends MVPBaseActivity<OperationNoticeContract.View, OperationNoticePresenter>
        implements OperationNoticeContract.View, OperationAdapter.OnItemViewDoClickListener, BottomDialog.OnItemClickLinstener {
    @BindView(R.id.tv_title_text)
    TextView tvTitle;
    @BindView(R.id.rv_home_page)
    RecyclerView rv_home_page;
    @BindView(R.id.ns_titile)
    NestedScrollView ns_titile;
    @BindView(R.id.iv_add)
    ImageView iv_add;

    /**
     * Created in onSetEntry. Every change to the row list is followed by onRefresh with the same
     * list so the rows are redrawn.
     */
    private OperationAdapter operationAdapter;

    /**
     * One entry per form row, edited in place by index. The adapter is handed this same list on
     * every onRefresh.
     */
    private ArrayList<OperationBean> operationBeanArrayList = new ArrayList<>();
    /**
     * Holds the most recent option lists from the presenter callbacks. The same instance is given
     * to the adapter, and onItemClick and onActivityResult index into it with the position the
     * user picked.
     */
    private ceshilistBean ceshilistBeans = new ceshilistBean();

    private ArrayList<String> serviceCompanyNames;//商家
    private ArrayList<String> brandNames;//品牌
    private ArrayList<String> productLineNames;//产品
    private ArrayList<String> consumablesPackageNames;//耗材
    private ArrayList<String> toolPackageNames;//工具

    /**
     * Reused buffer for the first order call. It is cleared before each submit, so a second press
     * of the submit button does not send rows twice.
     */
    private ArrayList<OrderinfoBean> orderinfo = new ArrayList<OrderinfoBean>();
    /**
     * Same kind of reused buffer as orderinfo, for the second order call, whose entries also carry
     * a quantity and product info.
     */
    private ArrayList<Orderinfo1Bean> orderinfo1 = new ArrayList<Orderinfo1Bean>();
    /**
     * Type value passed when requesting product lines. It is reset to "0" whenever a brand or
     * service company change makes the earlier type stale.
     */
    private String hType = "0";
    /**
     * Row index of the last row action. Async presenter callbacks, dialog picks and activity
     * results all write into this row, so it must be set before any request starts.
     */
    private int mPosition;
    /**
     * Tells onItemClick which cached list a bottom-dialog position indexes: 1 service companies, 2
     * brands, 3 product lines, 4 tool packages, 5 consumables packages.
     */
    private int type;

    /**
     * Replaced with a fresh list for each row that has picked products, so rows never share one
     * product list.
     */
    private ArrayList<OperProctBean> operProctBeans = new ArrayList<OperProctBean>();

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_operation;
    }

    @SuppressLint("NewApi")
    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("手术通知单");
    }

    @Override
    protected void onSetEntry() {


        // The adapter gets the handler so it can report row text through messages 6 and 7.
        operationAdapter = new OperationAdapter(this, ceshilistBeans, handler);
        rv_home_page.setHasFixedSize(true);
        // Nested scrolling is turned off because the RecyclerView sits inside a NestedScrollView,
        // which then does the scrolling.
        rv_home_page.setNestedScrollingEnabled(false);
        rv_home_page.setLayoutManager(new LinearLayoutManager(this));
        rv_home_page.setAdapter(operationAdapter);
        operationAdapter.setOnItemViewDoClickListener(this);
        // The form starts with one blank row. Names are set to empty strings rather than left null
        // because onItemClick, onActivityResult and getservers call equals on them. chantype "0"
        // matches neither order branch until a product line sets it.
        OperationBean operationBean = new OperationBean();

        operationBean.setPeiname("");
        operationBean.setPinname("");
        operationBean.setChanname("");
        operationBean.setHaoname("");
        operationBean.setGongname("");
        operationBean.setTeshu("");
        operationBean.setChantype("0");
        operationBeanArrayList.add(operationBean);
        operationAdapter.onRefresh(operationBeanArrayList);
    }

    @Override
    public void showErrMsg(String error) {
        ToastUtil.showToast(getContext(), error);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

 /**
  * iv_add appends a blank row set up the same way as in onSetEntry. tv_down starts submission.
  */
 @OnClick({R.id.iv_add,R.id.iv_title_back,R.id.tv_down})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                OperationBean operationBean = new OperationBean();
                operationBean.setPeiname("");
                operationBean.setPinname("");
                operationBean.setChanname("");
                operationBean.setHaoname("");
                operationBean.setGongname("");
                operationBean.setTeshu("");
                operationBean.setChantype("0");
                operationBeanArrayList.add(operationBean);
                operationAdapter.onRefresh(operationBeanArrayList);
                break;
            case R.id.iv_title_back:
                finishActivity();
                break;
            case R.id.tv_down:
                getservers();
                break;
        }

    }

    /**
     * Runs only after getdate passes. The first row's chantype picks the call for the whole form:
     * "1" or "4" sends OrderinfoBean entries to preciousConsumablePlaceOrder, and "2" or "3" sends
     * Orderinfo1Bean entries to generalPlaceOrder. Any other value, such as the starting "0",
     * sends nothing.
     */
    private void getservers() {
        if (getdate()) {
            if (operationBeanArrayList.get(0).getChantype().equals("1")||operationBeanArrayList.get(0).getChantype().equals("4") ) {
                orderinfo.clear();
                for (int i = 0; i < operationBeanArrayList.size(); i++) {
                    OrderinfoBean orderinfoBean = new OrderinfoBean();
                    // The row fields map one to one onto the request: PeiId to service company,
                    // PinId to brand, ChanId to product line, GongId to tool package, HaoId to
                    // consumables package, and teshu to special needs.
                    orderinfoBean.setService_company_id(operationBeanArrayList.get(i).getPeiId());
                    orderinfoBean.setBrand_id(operationBeanArrayList.get(i).getPinId());
                    orderinfoBean.setProduct_line_id(operationBeanArrayList.get(i).getChanId());
                    orderinfoBean.setTool_package_id(operationBeanArrayList.get(i).getGongId());
                    orderinfoBean.setConsumables_package_id(operationBeanArrayList.get(i).getHaoId());
                    orderinfoBean.setSpecial_needs(operationBeanArrayList.get(i).getTeshu());
                    orderinfo.add(orderinfoBean);
                }
                presenterImpl.preciousConsumablePlaceOrder(StartApp.getCurrentUser().userid, StartApp.getCurrentUser().getSessionid(), operationBeanArrayList.get(0).getChantype(), orderinfo);
            } else if (operationBeanArrayList.get(0).getChantype().equals("2")||operationBeanArrayList.get(0).getChantype().equals("3")) {

                orderinfo1.clear();
                for (int i = 0; i < operationBeanArrayList.size(); i++) {
                    Orderinfo1Bean orderinfoBean = new Orderinfo1Bean();
                    orderinfoBean.setService_company_id(operationBeanArrayList.get(i).getPeiId());
                    orderinfoBean.setBrand_id(operationBeanArrayList.get(i).getPinId());
                    orderinfoBean.setProduct_line_id(operationBeanArrayList.get(i).getChanId());
                    orderinfoBean.setTool_package_id(operationBeanArrayList.get(i).getGongId());
                    orderinfoBean.setConsumables_package_id(operationBeanArrayList.get(i).getHaoId());
                    orderinfoBean.setSpecial_needs(operationBeanArrayList.get(i).getTeshu());
                    // Unlike the first branch, this branch also sends the row quantity typed
                    // through handler message 7.
                    orderinfoBean.setNum(operationBeanArrayList.get(i).getNum());
                    if (operationBeanArrayList.get(i).getOperProctBean() != null && operationBeanArrayList.get(i).getOperProctBean().size() > 0) {
                        operProctBeans = new ArrayList<OperProctBean>();
                        for (int j = 0; j < operationBeanArrayList.get(i).getOperProctBean().size(); j++) {
                            // A picked product is kept only when its estimate number is non-empty
                            // and not "0". For example, products with estimate numbers "", "0" and
                            // "5" give a product info list with one entry, which carries the id,
                            // name and forecast number of the third product.
                            if (!TextUtils.isEmpty(operationBeanArrayList.get(i).getOperProctBean().get(j).getEstimateNum()) && !operationBeanArrayList.get(i).getOperProctBean().get(j).getEstimateNum().equals("0")) {
                                OperProctBean operProctBean = new OperProctBean();
                                operProctBean.setProduct_id(operationBeanArrayList.get(i).getOperProctBean().get(j).getId());
                                operProctBean.setProduct_name(operationBeanArrayList.get(i).getOperProctBean().get(j).getName());
                                operProctBean.setNum(operationBeanArrayList.get(i).getOperProctBean().get(j).getForecast_num());
                                operProctBeans.add(operProctBean);
                            }

                        }
                        // Product info is set only when the row has a non-empty product list.
                        // Otherwise the request entry keeps whatever Orderinfo1Bean holds by
                        // default.
                        orderinfoBean.setProductinfo(operProctBeans);
                    }
                    orderinfo1.add(orderinfoBean);
                }
                presenterImpl.generalPlaceOrder(StartApp.getCurrentUser().userid, StartApp.getCurrentUser().getSessionid(), operationBeanArrayList.get(0).getChantype(), orderinfo1);
            }
        }
    }

    /**
     * Checks rows in order and stops at the first empty service company, brand or product line id,
     * so only one toast is shown per press. Tool and consumables packages are not required.
     */
    private boolean getdate() {
        for (int i = 0; i < operationBeanArrayList.size(); i++) {

            if (TextUtils.isEmpty(operationBeanArrayList.get(i).getPeiId())) {
                ToastUtil.showToast(this, "请选择配送商");
                return false;
            }
            if (TextUtils.isEmpty(operationBeanArrayList.get(i).getPinId())) {
                ToastUtil.showToast(this, "请选择品牌");
                return false;
            }
            if (TextUtils.isEmpty(operationBeanArrayList.get(i).getChanId())) {
                ToastUtil.showToast(this, "请选择产品线");
                return false;
            }
        }
        return true;
    }


    /**
     * Receives row edits from the adapter: arg1 is the row index and obj is the text. Message 6
     * stores special needs and message 7 stores the quantity. Neither calls onRefresh, so the list
     * is updated without redrawing the row being edited.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case 6:
                    String edtext = (String) msg.obj;
                    operationBeanArrayList.get(Integer.valueOf(msg.arg1)).setTeshu(edtext);
                    break;
                case 7:
                    String edtext1 = (String) msg.obj;
                    operationBeanArrayList.get(Integer.valueOf(msg.arg1)).setNum(edtext1);
                    break;
            }


        }

    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemViewClick(int doWhat, int groupPosition, int childPosition) {
        // Set before the switch so that every later callback or result for this action targets the
        // clicked row.
        mPosition = groupPosition;
        switch (doWhat) {
            case R.id.nice_spinner_shoupin:
                // Brand is chosen in SearchUserActivity with type "2". The result comes back in
                // onActivityResult under request code 200.
                Intent intent = new Intent(this, SearchUserActivity.class);
                intent.putExtra("type", "2");
                startActivityForResult(intent, 200);
                break;
            case R.id.nice_spinner_shouchan:
                // Product lines are requested only once the row has a brand. The reply arrives in
                // getProductLineList, and type 3 routes the dialog pick.
                if (!TextUtils.isEmpty(operationBeanArrayList.get(mPosition).getPinId())) {
                    type = 3;
                    // With more than one row, hType becomes the first non-empty chantype in list
                    // order. For example, rows with chantypes "2" and "0" give "2". A single row
                    // always sends "0", so that row can switch to any line type.
                    if (operationBeanArrayList.size() != 1) {
                        for (int i = 0; i < operationBeanArrayList.size(); i++) {
                            if (!TextUtils.isEmpty(operationBeanArrayList.get(i).getChantype())) {
                                hType = operationBeanArrayList.get(i).getChantype();
                                break;
                            }
                        }
                    } else {
                        hType = "0";
                    }

                    presenterImpl.getProductLineList(operationBeanArrayList.get(mPosition).getPinId(), operationBeanArrayList.get(mPosition).getPeiId(), hType);
                }

                break;
            // type 1 makes the next onItemClick index the service company list. The request
            // is only made once a brand is chosen.
            case R.id.nice_spinner_shouma:
                type = 1;
                if (!TextUtils.isEmpty(operationBeanArrayList.get(mPosition).getPinId())) {
                    presenterImpl.getMessagelist(operationBeanArrayList.get(mPosition).getChanId());
                }

                break;
            case R.id.nice_spinner_shougong:
                // Tool packages need both a product line and a service company. The reply is
                // handled in getToolPackageList, which starts a picker activity.
                if (!TextUtils.isEmpty(operationBeanArrayList.get(mPosition).getChanId()) && !TextUtils.isEmpty(operationBeanArrayList.get(mPosition).getPeiId())) {
                    type = 4;
                    presenterImpl.getToolPackageList(operationBeanArrayList.get(mPosition).getPeiId(), operationBeanArrayList.get(mPosition).getChanId());
                }
                break;
            case R.id.nice_spinner_shouhao:
                // Consumables packages need the same two ids. The list comes back in
                // getConsumablesPackageList, which opens its own picker.
                if (!TextUtils.isEmpty(operationBeanArrayList.get(mPosition).getChanId()) && !TextUtils.isEmpty(operationBeanArrayList.get(mPosition).getPeiId())) {
                    type = 5;
                    presenterImpl.getConsumablesPackageList(operationBeanArrayList.get(mPosition).getPeiId(), operationBeanArrayList.get(mPosition).getChanId());
                }
                break;
            case R.id.rl_dele:

                // Removes the row at the clicked position. Later rows shift down one index, so
                // mPosition and the indexes sent in handler messages refer to the new order once
                // onRefresh has run.
                operationBeanArrayList.remove(groupPosition);
                operationAdapter.onRefresh(operationBeanArrayList);
                break;
            case R.id.nice_spinner_goods:
                // Product picking is offered only when the first row's chantype is "2" or "3", the
                // types whose order carries product info.
                if (operationBeanArrayList.get(0).getChantype().equals("2")||operationBeanArrayList.get(0).getChantype().equals("3")) {
                    // A row that already has products reopens the picker with its own list, so
                    // quantities entered earlier are kept. Otherwise the line's products are
                    // fetched and getProductListByLine opens the same picker.
                    if (operationBeanArrayList.get(mPosition).getOperProctBean() != null && operationBeanArrayList.get(mPosition).getOperProctBean().size() > 0) {
                        Intent intentgoods = new Intent(this, SelectGoodsActivity.class);
                        intentgoods.putExtra("id", operationBeanArrayList.get(mPosition).getChanId());
                        intentgoods.putExtra("item", (Serializable) operationBeanArrayList.get(mPosition).getOperProctBean());
                        startActivityForResult(intentgoods, 500);
                    } else {
                        presenterImpl.getProductListByLine(operationBeanArrayList.get(mPosition).getChanId(),"");
                    }

                }

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Brand result. When the name differs from the current one, the brand is set and the
        // product line, consumables, service company and tool fields are cleared, and chantype and
        // hType go back to "0". Picking the same brand leaves the row unchanged.
        if (requestCode == 200 && resultCode == 200) {
            BrandListBean user = (BrandListBean) data.getSerializableExtra("user");
            if (!operationBeanArrayList.get(mPosition).getPinname().equals(user.getName())) {
                operationBeanArrayList.get(mPosition).setPinId(user.getId());
                operationBeanArrayList.get(mPosition).setPinname(user.getName());

                operationBeanArrayList.get(mPosition).setChanId("");
                operationBeanArrayList.get(mPosition).setChanname("");
                operationBeanArrayList.get(mPosition).setHaoId("");
                operationBeanArrayList.get(mPosition).setHaoname("");
                operationBeanArrayList.get(mPosition).setPeiId("");
                operationBeanArrayList.get(mPosition).setGongId("");
                operationBeanArrayList.get(mPosition).setGongname("");
                operationBeanArrayList.get(mPosition).setPeiname("");
                operationBeanArrayList.get(mPosition).setChantype("0");

                hType = "0";
            }
            operationAdapter.onRefresh(operationBeanArrayList);
        } else if (requestCode == 300 && resultCode == 300) {
            // Tool result. The picker returns the chosen index as a string in "pos", which indexes
            // the tool package list that getToolPackageList cached before starting the picker.
            String user = data.getStringExtra("pos");
            operationBeanArrayList.get(mPosition).setGongId(ceshilistBeans.getToolPackages().get(Integer.valueOf(user)).getId());
            operationBeanArrayList.get(mPosition).setGongname(ceshilistBeans.getToolPackages().get(Integer.valueOf(user)).getName());

            operationAdapter.onRefresh(operationBeanArrayList);

        } else if (requestCode == 400 && resultCode == 400) {
            // Consumables result, handled the same way against the list cached by
            // getConsumablesPackageList.
            String user = data.getStringExtra("pos");
            operationBeanArrayList.get(mPosition).setHaoId(ceshilistBeans.getConsumablesPackages().get(Integer.valueOf(user)).getId());
            operationBeanArrayList.get(mPosition).setHaoname(ceshilistBeans.getConsumablesPackages().get(Integer.valueOf(user)).getName());
            operationAdapter.onRefresh(operationBeanArrayList);
        } else if (requestCode == 500 && resultCode == 500) {
            // The product picker returns the whole edited list, which replaces the row's product
            // list.
            List<ProductBean> item=(List<ProductBean>)data.getSerializableExtra("item");
            operationBeanArrayList.get(mPosition).setOperProctBean(item);
            operationAdapter.onRefresh(operationBeanArrayList);
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void getMessagelist(GetServiceCompanyListResponse response) {
        // The list is cached so onItemClick can turn the dialog position back into an entry. The
        // names are built in the same order, so dialog position i is list entry i.
        ceshilistBeans.setServiceCompanies(response.getItemList());
        serviceCompanyNames = new ArrayList<>();

        for (int i = 0; i < response.getItemList().size(); i++) {
            serviceCompanyNames.add(response.getItemList().get(i).getService_company());
        }
        // deleteOrder gets the context, a title and the names. This activity is registered as the
        // listener, so the pick comes back through onItemClick with type 1 set by onItemViewClick.
        BottomDialog serviceCompanyDialog = new BottomDialog();
        serviceCompanyDialog.deleteOrder(context, "选择配送商", serviceCompanyNames);
        serviceCompanyDialog.setOnClickListner(this);
    }

    @Override
    public void getBrandList(GetBrandListResponse response) {
        // Caches brands in the same way for picks with type 2.
        ceshilistBeans.setBrands(response.getItemList());

        brandNames = new ArrayList<>();

        for (int i = 0; i < response.getItemList().size(); i++) {
            brandNames.add(response.getItemList().get(i).getName());
        }
        BottomDialog brandDialog = new BottomDialog();
        brandDialog.deleteOrder(context, "选择品牌", brandNames);
        brandDialog.setOnClickListner(this);
    }

    @Override
    public void getProductLineList(GetProductLineListResponse response) {
        // Caches product lines for picks with type 3. Each line's type later becomes the row's
        // chantype.
        ceshilistBeans.setProductLines(response.getItemList());
        productLineNames = new ArrayList<>();

        for (int i = 0; i < response.getItemList().size(); i++) {
            productLineNames.add(response.getItemList().get(i).getName());
        }
        BottomDialog productLineDialog = new BottomDialog();
        productLineDialog.deleteOrder(context, "选择产品线", productLineNames);
        productLineDialog.setOnClickListner(this);
    }

    @Override
    public void getConsumablesPackageList(GetConsumablesPackageListResponse response) {
        // The cached list is what onActivityResult indexes under request code 400 once the picker
        // returns a position.
        ceshilistBeans.setConsumablesPackages(response.getItemList());
        consumablesPackageNames = new ArrayList<>();
        for (int i = 0; i < response.getItemList().size(); i++) {
            consumablesPackageNames.add(response.getItemList().get(i).getName());
        }

        // A non-empty list opens HealthKnowledge2Activity with request code 400. An empty list
        // only shows a toast, and the row keeps its current consumables.
        if (response.getItemList() != null && response.getItemList().size() > 0) {
            Intent intent = new Intent(this, HealthKnowledge2Activity.class);
            intent.putExtra("list", (Serializable) response.getItemList());
            startActivityForResult(intent, 400);
        } else {
            ToastUtil.showToast(this, "暂无耗材");
        }

    }

    @Override
    public void getToolPackageList(GeToolPackageListResponse response) {
        // Cached for request code 300. A non-empty list opens HealthKnowledgeActivity, and an
        // empty one only shows a toast.
        ceshilistBeans.setToolPackages(response.getItemList());

        toolPackageNames = new ArrayList<>();
        for (int i = 0; i < response.getItemList().size(); i++) {
            toolPackageNames.add(response.getItemList().get(i).getName());
        }
        if (response.getItemList() != null && response.getItemList().size() > 0) {
            Intent intent = new Intent(this, HealthKnowledgeActivity.class);
            intent.putExtra("list", (Serializable) response.getItemList());
            startActivityForResult(intent, 300);
        } else {
            ToastUtil.showToast(this, "暂无工具");
        }
    }

    @Override
    public void preciousConsumablePlaceOrder(PreciousConsumablePlaceOrderResponse response) {

        // After the first kind of order succeeds, the current user's patient_confirm flag picks
        // the next screen: "1" opens OtherOrderActivity and any other value opens
        // PlaceOrderActivity. Both get the new order id, and this screen then closes.
        if (StartApp.getCurrentUser().getPatient_confirm().equals("1")) {
            startActivity(new Intent(this, OtherOrderActivity.class).putExtra("orderid", response.getOrder_id()));
        } else {
            startActivity(new Intent(this, PlaceOrderActivity.class).putExtra("orderid", response.getOrder_id()));
        }
        finishActivity();
    }

    @Override
    public void generalPlaceOrder(PreciousConsumablePlaceOrderResponse response) {
        // The second order call only closes the form. It reads nothing from the response.
        finishActivity();
    }

    @Override
    public void getProductListByLine(ProductResponse  response) {
            // The product list is handed straight to SelectGoodsActivity with request code 500.
            // Its result is then stored like a reopened list in onActivityResult.
            if (response != null && response.getItemList().size() > 0) {
                List<ProductBean> item=response.getItemList();
                Intent intentgoods = new Intent(this, SelectGoodsActivity.class);
                intentgoods.putExtra("id", operationBeanArrayList.get(mPosition).getChanId());
                intentgoods.putExtra("item", (Serializable) item);
                startActivityForResult(intentgoods, 500);
            } else {
                ToastUtil.showToast(this, "暂无产品");
            }
    }

    @Override
    public void onItemClick(int position) {
        // For types 1 to 3 the row changes only when the picked name differs from the current one.
        // Picking the same entry again therefore keeps everything that depends on it.
        if (type == 1) {
            if (!operationBeanArrayList.get(mPosition).getPeiname().equals(ceshilistBeans.getServiceCompanies().get(position).getService_company())) {
                // A new service company clears the tool and consumables packages, because those
                // lists were fetched for the old company, and resets hType.
                operationBeanArrayList.get(mPosition).setPeiId(ceshilistBeans.getServiceCompanies().get(position).getId());
                operationBeanArrayList.get(mPosition).setPeiname(ceshilistBeans.getServiceCompanies().get(position).getService_company());

                operationBeanArrayList.get(mPosition).setGongId("");
                operationBeanArrayList.get(mPosition).setGongname("");
                operationBeanArrayList.get(mPosition).setHaoId("");
                operationBeanArrayList.get(mPosition).setHaoname("");
                hType = "0";
            }

        } else if (type == 2) {
            if (!operationBeanArrayList.get(mPosition).getPinname().equals(ceshilistBeans.getBrands().get(position).getName())) {
                // A new brand clears everything that hangs on it, including chantype and the
                // picked products. This matches what the brand result in onActivityResult does,
                // and also clears the product list.
                operationBeanArrayList.get(mPosition).setPinId(ceshilistBeans.getBrands().get(position).getId());
                operationBeanArrayList.get(mPosition).setPinname(ceshilistBeans.getBrands().get(position).getName());

                operationBeanArrayList.get(mPosition).setChanId("");
                operationBeanArrayList.get(mPosition).setChanname("");
                operationBeanArrayList.get(mPosition).setHaoId("");
                operationBeanArrayList.get(mPosition).setHaoname("");
                operationBeanArrayList.get(mPosition).setGongId("");
                operationBeanArrayList.get(mPosition).setGongname("");
                operationBeanArrayList.get(mPosition).setPeiname("");
                operationBeanArrayList.get(mPosition).setPeiId("");
                operationBeanArrayList.get(mPosition).setChantype("0");
                operationBeanArrayList.get(mPosition).setOperProctBean(null);
                hType = "0";
            }
        } else if (type == 3) {
            // Changing the product line clears consumables, the service company and the picked
            // products, and takes the order type from the selected line.
            if (!operationBeanArrayList.get(mPosition).getChanname().equals(ceshilistBeans.getProductLines().get(position).getName())) {
                operationBeanArrayList.get(mPosition).setChanId(ceshilistBeans.getProductLines().get(position).getId());
                operationBeanArrayList.get(mPosition).setChanname(ceshilistBeans.getProductLines().get(position).getName());

                operationBeanArrayList.get(mPosition).setHaoId("");
                operationBeanArrayList.get(mPosition).setHaoname("");
                operationBeanArrayList.get(mPosition).setPeiname("");
                operationBeanArrayList.get(mPosition).setPeiId("");
                operationBeanArrayList.get(mPosition).setChantype(ceshilistBeans.getProductLines().get(position).getType());
                operationBeanArrayList.get(mPosition).setOperProctBean(null);

            }
        } else if (type == 4) {
            // Types 4 and 5 overwrite the tool or consumables package without comparing names.
            operationBeanArrayList.get(mPosition).setGongId(ceshilistBeans.getToolPackages().get(position).getId());
            operationBeanArrayList.get(mPosition).setGongname(ceshilistBeans.getToolPackages().get(position).getName());

        } else if (type == 5) {
            operationBeanArrayList.get(mPosition).setHaoId(ceshilistBeans.getConsumablesPackages().get(position).getId());
            operationBeanArrayList.get(mPosition).setHaoname(ceshilistBeans.getConsumablesPackages().get(position).getName());

        }
        // Runs for every pick, including a repeat pick that changed nothing.
        operationAdapter.onRefresh(operationBeanArrayList);
    }

}
